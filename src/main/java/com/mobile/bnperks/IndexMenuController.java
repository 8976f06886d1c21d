/*
 * Wires the three buttons of the index_menu layout to one click handler, which builds an intent
 * for the pressed button, sets the shared isSubScreenOpen flag and starts that screen. The Terms
 * button passes on the islogin extra that this activity was itself started with. A member who
 * arrived with a token therefore sees the logged-in terms. Travel Services always asks for type 0.
 */
package com.mobile.bnperks;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.mobile.keeslerultimatechecking.R;

/**
 * The home menu: opens Show My Card, Travel Services and Terms & Conditions.
 */
public class IndexMenuController extends AppCompatActivity implements View.OnClickListener {

    /** The screen's diagonal in inches, measured by the splash. */
    public static double screenSizeInches;
    /** Set while a sub-screen opened from this menu is showing; the sub-screens clear it on back. */
    public static boolean isSubScreenOpen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_menu);
        findViewById(R.id.btn_show_my_card).setOnClickListener(this);
        findViewById(R.id.btn_travel_services).setOnClickListener(this);
        findViewById(R.id.btn_terms).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_show_my_card:
                intent = new Intent(this, ShowMyCard.class);
                break;
            case R.id.btn_travel_services:
                intent = new Intent(this, TravelProcessingActivity.class);
                intent.putExtra("TRAVEL_SERVICE_TYPE", 0);
                break;
            case R.id.btn_terms:
                intent = new Intent(this, Terms_condition.class);
                // Defaults to false when this activity was started without the extra, as after a
                // plain launch.
                intent.putExtra("islogin", getIntent().getBooleanExtra("islogin", false));
                break;
            // An id other than the three buttons returns before the flag is set, so
            // isSubScreenOpen becomes true only when a screen is actually started.
            default:
                return;
        }
        isSubScreenOpen = true;
        startActivity(intent);
    }
}
