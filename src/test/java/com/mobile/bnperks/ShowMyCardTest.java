/*
 * Checks which card image ShowMyCard shows for the saved member, and how taps and rotations change
 * it. The first test opens fresh screens in turn: with no saved member it shows the landscape
 * front, with package 310 the benefits front, and for an elite member the elite front. A first tap
 * turns the card to its back, a second tap finishes the screen, and the side shown survives a
 * configuration change.
 */
package com.mobile.bnperks;

import android.content.res.Configuration;

import com.mobile.keeslerultimatechecking.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import core.common.config.AppConfig;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ShowMyCardTest extends AppTestBase {

    private ShowMyCard open() {
        return Robolectric.buildActivity(ShowMyCard.class).setup().get();
    }

    @Test
    public void frontFollowsPackageIdAndEliteFlag() {
        // Opened before any member is saved in this test.
        assertShows(R.drawable.card_front_landscape, open().cardImage);
        member("G200", "310", false);
        assertShows(R.drawable.kesler_benefits_front, open().cardImage);
        member("G300", "235", true);
        assertShows(R.drawable.card_front_elite_landscape, open().cardImage);
    }

    @Test
    public void tapShowsBackSecondTapCloses() {
        member("G100", "235", false);
        ActivityController<ShowMyCard> controller = Robolectric.buildActivity(ShowMyCard.class).setup();
        ShowMyCard screen = controller.get();
        screen.cardImage.performClick();
        assertShows(R.drawable.card_back_landscape, screen.cardImage);
        assertFalse(screen.frontVisible);

        Configuration landscape = new Configuration(screen.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The back that the tap chose is still shown after the change to landscape.
        controller.configurationChange(landscape);
        assertShows(R.drawable.card_back_landscape, screen.cardImage);

        screen.cardImage.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void turningTheScreenKeepsTheBenefitsCard() {
        member("G200", "310", false);
        ActivityController<ShowMyCard> controller = Robolectric.buildActivity(ShowMyCard.class).setup();
        ShowMyCard screen = controller.get();
        Configuration upright = new Configuration(screen.getResources().getConfiguration());
        Configuration landscape = new Configuration(upright);
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        assertShows(R.drawable.kesler_benefits_front, screen.cardImage);

        screen.cardImage.performClick();
        // Turned to the back in landscape and then rotated upright; the benefits back must follow,
        // not the standard back.
        controller.configurationChange(upright);
        assertShows(R.drawable.kesler_benefits_bac, screen.cardImage);
    }
}
