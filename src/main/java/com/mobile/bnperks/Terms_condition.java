/*
 * Shows a terms page, or a promotional page supplied by the caller, in a WebView that keeps every
 * followed link inside itself. resolveUrl reads the "islogin" and "promo" extras to choose the
 * address, storing it in pageUrl along with the two flags, and onCreate loads that address.
 * Leaving by back clears the shared sub-screen flag in IndexMenuController.
 */
package com.mobile.bnperks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mobile.keeslerultimatechecking.R;

public class Terms_condition extends AppCompatActivity {

    public WebView webView;
    public boolean isLogin = false, isPromo;
    public String pageUrl = "https://www.terms-service.example/api/includes/terms_and_conditions.php?platformCode=04&programCode=14";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_condition);

        webView = findViewById(R.id.wv_static_page);

        webView.setWebViewClient(new PageWebViewClient());

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        webView.loadUrl(resolveUrl());

        this.setPageTitle("Terms & Conditions");

        // resolveUrl runs a second time here and reads the same intent, so pageUrl ends up equal
        // to the loaded address.
        pageUrl = resolveUrl();

    }


    public String resolveUrl() {

        Intent intent = getIntent();

        isLogin = intent.getBooleanExtra("islogin", false);
        isPromo = intent.getBooleanExtra("promo", false);

        String url;
        // The login flag wins when both extras are true.
        if (isLogin) {
            url = "https://www.terms-service.example/api/includes/terms_and_conditions_login.php?platformCode=04&programCode=14";
        } else if (isPromo) {

            // Set the page title to Latest Offers
            this.setPageTitle("Latest Offers");

            // A promo address is kept only if its scheme is http or https, compared ignoring case;
            // any other scheme falls back to the default terms page. A missing extra leaves url
            // null, and that null is returned and passed to loadUrl.
            url = intent.getStringExtra("web_url");
            if (url != null && !isWebUrl(url)) {
                url = "https://www.terms-service.example/api/includes/terms_and_conditions.php?platformCode=04&programCode=14";
            }
        } else {
            url = "https://www.terms-service.example/api/includes/terms_and_conditions.php?platformCode=04&programCode=14";
        }

        pageUrl = url;
        return pageUrl;
    }

    private static boolean isWebUrl(String url) {
        // Uri.parse accepts any string. Text with no scheme, such as "example.com/page", gives a
        // null scheme, which both equalsIgnoreCase calls reject.
        String scheme = Uri.parse(url).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }


    /**
     * Hook for the page title; currently does nothing
     *
     * @param title Title to set
     */

    public final void setPageTitle(String title) {
    }


    /**
     * Implements a simple callback for our web view result
     */

    public class PageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Keep every link inside this web view
            view.loadUrl(url);
            // Returning true tells the WebView the load has been handled, after loadUrl has
            // already started it in this same view.
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        IndexMenuController.isSubScreenOpen = false;
    }
}
