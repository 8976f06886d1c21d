package com.mobile.bnperks;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import core.common.app.ui.ActionBarHelper;

import com.mobile.bnperks.fragments.TravelServicesController;
import com.mobile.keeslerultimatechecking.R;

/**
 * Facilitates the uniform processing of travel
 * specific services.
 *
 * Abstracts the distribution of travel functionality
 * to the TravelServicesController module
 */

public class TravelProcessingActivity extends AppCompatActivity {

    /**
     * Determines the type of travel service that's
     * registered for this Activity
     */

    public int travelServiceType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_processing);
        Log.d("travel#confusion", " inside TravelProcessingActivity ");
        // readServiceType must run before launchService, which passes travelServiceType on.
        initialize();
    }

    public final void initialize() {
        setupActionBar();
        readServiceType();
        launchService();
    }

    /**
     * Sets up title control of the action bar
     */

    public final void setupActionBar() {
        ActionBarHelper.createActionBarView(this, R.layout.actionbar_plain, "Travel Services");
    }


    /**
     * Reads the service type intent param which
     * indicates to us what travel service
     * to provide
     */

    public final void readServiceType() {
        Bundle params = getIntent().getExtras();

        // With no extras, or no "TRAVEL_SERVICE_TYPE" key, the service type stays 0.
        if(params == null) return;

        // Read constant for the service type
        travelServiceType = params.getInt("TRAVEL_SERVICE_TYPE", 0);
    }


    /**
     * Launches the integrated travel service so
     * users can access it
     */

    public final void launchService() {
        // The new activity starts only when overrideLaunch is true. This activity finishes either
        // way, so it only passes through.
        TravelServicesController.processService(travelServiceType, this, new TravelServicesController.TravelServiceCallback() {
            @Override
            public void onResult(Boolean overrideLaunch, Intent launchIntent) {
                // Should we launch the service?
                if(overrideLaunch) startActivity(launchIntent);

                // Finish this activity
                finish();
            }
        });
    }
}
