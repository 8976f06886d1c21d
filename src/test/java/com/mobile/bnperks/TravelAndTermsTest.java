/*
 * Checks that TravelProcessingActivity shows its title in the custom action bar. For a known type
 * it opens that service's page in Terms_condition and finishes; for an unknown type it finishes
 * without starting anything. termsPage starts Terms_condition with the given extras and returns
 * the URL its web view loaded, showing how the extras choose between the default, logged-in and
 * promo pages. The last test keeps link clicks inside the web view and checks that back clears the
 * menu's isSubScreenOpen flag.
 */
package com.mobile.bnperks;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.mobile.keeslerultimatechecking.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TravelAndTermsTest extends AppTestBase {

    private static final String TERMS = "https://www.terms-service.example/api/includes/terms_and_conditions.php?platformCode=04&programCode=14";

    private TravelProcessingActivity travel(int type) {
        Intent intent = new Intent(app, TravelProcessingActivity.class).putExtra("TRAVEL_SERVICE_TYPE", type);
        return Robolectric.buildActivity(TravelProcessingActivity.class, intent).setup().get();
    }

    private String termsPage(Intent intent) {
        intent.setClass(app, Terms_condition.class);
        Terms_condition page = Robolectric.buildActivity(Terms_condition.class, intent).setup().get();
        return shadowOf(page.webView).getLastLoadedUrl();
    }

    @Test
    public void knownServiceOpensItsPageInTheWebView() {
        TravelProcessingActivity screen = travel(1);
        TextView title = screen.getSupportActionBar().getCustomView().findViewById(R.id.actionbar_title);
        assertEquals("Travel Services", title.getText().toString());
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(Terms_condition.class.getName(), page.getComponent().getClassName());
        // Type 1 ends at the car-rentals page. The started intent is replayed into
        // Terms_condition, so the URL checked is the one the web view actually loads, not just the
        // extra.
        assertEquals("https://www.travel-service.example/car-rentals", termsPage(page));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unknownServiceOpensNothing() {
        // No page exists for type 42, so nothing starts, but the screen still finishes.
        TravelProcessingActivity screen = travel(42);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void termsPagesByExtras() {
        assertEquals(TERMS, termsPage(new Intent()));
        assertEquals("https://www.terms-service.example/api/includes/terms_and_conditions_login.php?platformCode=04&programCode=14",
                termsPage(new Intent().putExtra("islogin", true)));
        assertEquals("http://promo.example/deal", termsPage(new Intent().putExtra("promo", true).putExtra("web_url", "http://promo.example/deal")));
        // A promo web_url with a javascript scheme is not loaded; the default terms page loads
        // instead.
        assertEquals(TERMS, termsPage(new Intent().putExtra("promo", true).putExtra("web_url", "javascript:alert(1)")));
    }

    @Test
    public void linksStayInsideAndBackClearsSubScreen() {
        Terms_condition page = Robolectric.buildActivity(Terms_condition.class).setup().get();
        WebView webView = page.webView;
        // A true result means the web view handles the link itself, and the last loaded URL shows
        // the link opened in this same web view.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://www.terms-service.example/privacy"));
        assertEquals("https://www.terms-service.example/privacy", shadowOf(webView).getLastLoadedUrl());

        IndexMenuController.isSubScreenOpen = true;
        page.onBackPressed();
        assertFalse(IndexMenuController.isSubScreenOpen);
    }
}
