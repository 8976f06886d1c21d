/*
 * Exercises the offer screen against the stub server. It covers loading offers 8 and 7, the tap
 * that shows the card and saves a coupon, and the favourite prompt that adds and then removes the
 * favourite on the server. It also covers the toasts for a refused offer and for an unreachable
 * server. Every step that depends on a server answer goes through waitFor, since answers arrive
 * from a worker thread through the main looper.
 */
package com.mobile.bnperks;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.mobile.keeslerultimatechecking.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TapTheCardToSaveTest extends AppTestBase {

    private TapTheCardToSave open(String offerId) {
        Intent intent = new Intent(app, TapTheCardToSave.class).putExtra("offer_id", offerId);
        return Robolectric.buildActivity(TapTheCardToSave.class, intent).setup().get();
    }

    @Test
    public void showsOfferThenCardSavesCouponAndFlips() throws Exception {
        member("G200", "310", false);
        final TapTheCardToSave screen = open("8");
        // Waits until the offer-detail answer has been turned into the screen's model.
        waitFor(() -> screen.offerModel != null);
        assertEquals("Free coffee refill", screen.offerTitle.getText().toString());
        assertEquals("Tap the card and show it at Corner Cafe for a free refill.", screen.offerDescription.getText().toString());
        // With package 310, the tap image is the benefits variant, matching the benefits front
        // shown after the tap.
        assertShows(R.drawable.tap_the_card_kesler_benefits, screen.tapImage);
        assertShows(R.drawable.favorite_off, screen.favoriteIcon);

        screen.tapImage.performClick();
        assertEquals(View.INVISIBLE, screen.tapContainer.getVisibility());
        assertEquals(View.VISIBLE, screen.cardImage.getVisibility());
        assertShows(R.drawable.kesler_benefits_front, screen.cardImage);
        // couponInProgress clears when the coupon answer arrives. By then the stub holds one entry
        // made of the genId, the offer id and the On Screen Coupon label, joined by colons.
        waitFor(() -> !screen.couponInProgress);
        assertEquals("G200:8:On Screen Coupon", server.savedCoupons.get(0));

        // The first tap on the card shows its back; the second brings back the tap image and hides
        // the card.
        screen.cardImage.performClick();
        assertShows(R.drawable.kesler_benefits_bac, screen.cardImage);
        screen.cardImage.performClick();
        assertEquals(View.VISIBLE, screen.tapContainer.getVisibility());
        assertEquals(View.INVISIBLE, screen.cardImage.getVisibility());
    }

    @Test
    public void serverImageShowsThroughImageLoader() throws Exception {
        final TapTheCardToSave screen = open("7");
        waitFor(() -> screen.offerModel != null);
        assertEquals("20% off at the Harbor Spa", screen.offerTitle.getText().toString());
        final Drawable layoutImage = app.getDrawable(R.drawable.tap_the_card);
        // Offer 7 carries a server image. The wait ends once the image loader has replaced the
        // layout's tap_the_card drawable, and that image then has no click listener.
        waitFor(() -> screen.tapImage.getDrawable() != null
                && screen.tapImage.getDrawable().getConstantState() != layoutImage.getConstantState());
        assertFalse(screen.tapImage.hasOnClickListeners());
    }

    @Test
    public void okOnFavoritePromptTogglesFavoriteOnServer() throws Exception {
        member("G100", "235", false);
        final TapTheCardToSave screen = open("8");
        waitFor(() -> screen.offerModel != null);

        // Tapping the icon opens a confirmation prompt, and pressing its positive button sends the
        // toggle.
        screen.favoriteIcon.performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Mark as Favorite?", org.robolectric.Shadows.shadowOf(prompt).getMessage().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the success answer that flips the model's flag, then checks both the stub's
        // record and the icon.
        waitFor(() -> screen.offerModel.isFavorite());
        assertTrue(server.isFavorite("G100", "8"));
        assertShows(R.drawable.favorite_on, screen.favoriteIcon);

        // Reopened, the offer comes back marked; Ok again removes it.
        final TapTheCardToSave again = open("8");
        waitFor(() -> again.offerModel != null);
        assertShows(R.drawable.favorite_on, again.favoriteIcon);
        again.favoriteIcon.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !again.offerModel.isFavorite());
        assertFalse(server.isFavorite("G100", "8"));
    }

    @Test
    public void refusedOfferShowsServerMessageAndNoServerShowsToast() throws Exception {
        final TapTheCardToSave screen = open("999");
        // The stub refuses offer 999, and the message from its answer becomes the toast text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This offer is no longer available", ShadowToast.getTextOfLatestToast());
        // With no offer loaded, a tap on the favourite icon does nothing.
        screen.favoriteIcon.performClick();

        // With the stub stopped, the next request cannot connect, so the listener gets null and
        // shows the connection toast.
        StubServer.stop();
        // Cleared so the wait below cannot be met by the earlier toast.
        ShadowToast.reset();
        open("8");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
    }
}
