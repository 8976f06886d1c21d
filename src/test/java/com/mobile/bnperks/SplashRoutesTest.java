/*
 * Drives SplashScreen with a plain launch and with deep links, and presses the home menu's
 * buttons, checking which activity starts and with which extras. A plain launch measures the
 * screen size and opens the home menu as not logged in exactly one second later. A link's memberId
 * becomes linkToken and its product_id becomes linkTokenValue. The link opens the offer when it
 * names a product and the home menu as logged in otherwise.
 */
package com.mobile.bnperks;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.mobile.keeslerultimatechecking.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.TimeUnit;

import core.common.config.AppConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashRoutesTest extends AppTestBase {

    private SplashScreen startSplash(Intent intent) {
        intent.setClass(app, SplashScreen.class);
        return Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
    }

    @Test
    public void plainStartOpensHomeAfterOneSecond() {
        SplashScreen splash = startSplash(new Intent(Intent.ACTION_MAIN));
        assertTrue(IndexMenuController.screenSizeInches > 0);
        ShadowActivity shadow = shadowOf(splash);
        // Nothing has started at 900 ms, and the next 100 ms reaches the one-second mark, which
        // pins the delay on both sides.
        shadowOf(Looper.getMainLooper()).idleFor(900, TimeUnit.MILLISECONDS);
        assertNull(shadow.peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        Intent home = shadow.getNextStartedActivity();
        assertEquals(IndexMenuController.class.getName(), home.getComponent().getClassName());
        // The default here is true, so the assertion passes only if the extra is present and
        // false.
        assertFalse(home.getBooleanExtra("islogin", true));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deepLinkWithProductOpensThatOfferForTheLinkedMember() throws Exception {
        SplashScreen splash = startSplash(new Intent(Intent.ACTION_VIEW, Uri.parse("bnperks://offers?memberId=M2&product_id=7")));
        assertEquals("offers", AppConfig.openHost);
        assertEquals("M2", AppConfig.linkToken);
        assertEquals("7", AppConfig.linkTokenValue);
        assertTrue(splash.hasToken);
        // The package id 310 arrives only in the stub server's sync answer, so this shows the
        // splash synced with the link's token and saved the returned member.
        waitFor(() -> AppConfig.getPackageId(app).equals("310"));

        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Intent offer = shadowOf(splash).getNextStartedActivity();
        assertEquals(TapTheCardToSave.class.getName(), offer.getComponent().getClassName());
        assertEquals("7", offer.getStringExtra("offer_id"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deepLinkWithoutProductOpensHomeAsLoggedIn() {
        // The extra source parameter does not count as a product, so the home branch is taken,
        // with islogin true because the link has a query.
        SplashScreen splash = startSplash(new Intent(Intent.ACTION_VIEW, Uri.parse("bnperks://home?memberId=M1&source=mail")));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(IndexMenuController.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("islogin", false));
    }

    @Test
    public void linkWithOnlyTheMemberIdKeepsItsToken() {
        SplashScreen splash = startSplash(new Intent(Intent.ACTION_VIEW, Uri.parse("bnperks://home?memberId=M1")));
        assertEquals("M1", AppConfig.linkToken);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(IndexMenuController.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuOpensEachSubScreen() {
        Intent launch = new Intent(app, IndexMenuController.class).putExtra("islogin", true);
        IndexMenuController menu = Robolectric.buildActivity(IndexMenuController.class, launch).setup().get();

        menu.findViewById(R.id.btn_show_my_card).performClick();
        assertTrue(IndexMenuController.isSubScreenOpen);
        assertEquals(ShowMyCard.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        menu.findViewById(R.id.btn_travel_services).performClick();
        Intent travel = shadowOf(menu).getNextStartedActivity();
        assertEquals(TravelProcessingActivity.class.getName(), travel.getComponent().getClassName());

        menu.findViewById(R.id.btn_terms).performClick();
        Intent terms = shadowOf(menu).getNextStartedActivity();
        assertEquals(Terms_condition.class.getName(), terms.getComponent().getClassName());
        // The menu was launched with islogin true, and the Terms button passes that on.
        assertTrue(terms.getBooleanExtra("islogin", false));
    }
}
