/*
 * Turns a deep-link URI into one started activity. When the link names a product, that is the
 * offer screen with the link's product_id as offer_id. Otherwise it is the home intent from
 * IntentBuilder, whose islogin extra is true whenever the link has any query at all.
 */
package core.common.app.controllers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.mobile.bnperks.TapTheCardToSave;

import core.common.app.routing.IntentBuilder;

/**
 * Opens a deep link: a link with a product_id opens that offer, any other link the home screen.
 */
public class LinkManagerLauncher {

    private final Activity activity;

    public LinkManagerLauncher(Activity activity, boolean newTask, int requestCode, int launchId) {
        this.activity = activity;
    }

    public void launch(Uri link) {
        // getQueryParameter returns null when the parameter is absent, and that selects the home
        // branch.
        String productId = link.getQueryParameter("product_id");
        Intent intent;
        if (productId != null) {
            intent = new Intent(activity, TapTheCardToSave.class);
            intent.putExtra("offer_id", productId);
        } else {
            // As the splash does, a link with a query carries a member token.
            intent = new IntentBuilder(activity).buildLaunchIntent(link.getQuery() != null);
        }
        activity.startActivity(intent);
    }
}
