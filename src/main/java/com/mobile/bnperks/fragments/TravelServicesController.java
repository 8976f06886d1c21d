/*
 * Maps a service type to a Terms_condition intent that is flagged as promo and carries the chosen
 * page URL. It reports the result through a callback instead of starting anything itself, so the
 * caller decides whether to launch.
 */
package com.mobile.bnperks.fragments;

import android.app.Activity;
import android.content.Intent;

import com.mobile.bnperks.Terms_condition;
import com.mobile.keeslerultimatechecking.R;

/**
 * Turns a travel service type into the launch of that service's page in the app's web view.
 */
public class TravelServicesController {

    public interface TravelServiceCallback {
        void onResult(Boolean overrideLaunch, Intent launchIntent);
    }

    /**
     * A known type (an index of the travel_service_pages setting) gives onResult(true, intent);
     * an unknown one gives onResult(false, null).
     */
    public static void processService(int type, Activity activity, TravelServiceCallback callback) {
        String[] pages = activity.getResources().getStringArray(R.array.travel_service_pages);
        // Both ends are checked: a negative type, or one at or past the end (for example 2 with
        // two pages), gives the unknown-service result instead of an index exception.
        if (type < 0 || type >= pages.length) {
            callback.onResult(false, null);
            return;
        }
        Intent intent = new Intent(activity, Terms_condition.class);
        intent.putExtra("promo", true);
        intent.putExtra("web_url", pages[type]);
        callback.onResult(true, intent);
    }
}
