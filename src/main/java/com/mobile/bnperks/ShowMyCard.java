/*
 * Shows a card image that the user taps through: the first tap turns it from front to back and the
 * second closes the activity. setupCardView picks the front image from the elite flag and package
 * id held in AppConfig, then attaches the tap listener, which goes through onCardTapped to
 * flipCard. The frontVisible and front_facing flags record which side is shown, and
 * onConfigurationChanged reads frontVisible to redraw that side. onStart asks for portrait on
 * every start, and onBackPressed clears the shared sub-screen flag in IndexMenuController.
 */
package com.mobile.bnperks;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import core.common.config.AppConfig;

import com.mobile.keeslerultimatechecking.R;

/**
 * ShowMyCard activity
 */

public class ShowMyCard extends AppCompatActivity {
    /**
     * True while the front is drawn. flipCard clears it, and onConfigurationChanged reads it to
     * choose which side to redraw.
     */
    public boolean frontVisible = true;
    /**
     * Assigned in setupCardView, so every later method that draws an image relies on onCreate
     * having run that first.
     */
    public ImageView cardImage;
    /**
     * Read once in onCreate and only logged in this class.
     */
    public String bankId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_my_card);
        bankId = AppConfig.getBankId(ShowMyCard.this);
        Log.d("show_my_card", "onCreate: bank id=> " + bankId);
        // Must come after setContentView, because setupCardView looks up the card view in that
        // layout.
        setupCardView();
    }

    /**
     * Sets up the main card view and click handler
     */
    public final void setupCardView() {
        cardImage = findViewById(R.id.card);
        // Outside portrait no front is drawn here and the layout's own image stays, but the
        // listener below is still attached.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {


            // The elite flag wins over the package id, so an elite card shows the elite front
            // whatever package id is set.
            if(AppConfig.isEliteCard){
                cardImage.setImageResource(R.drawable.card_front_elite_landscape);

            }else {
                String packageId = AppConfig.getPackageId(this);
                // With an empty package id no image is set, and whatever the layout supplies stays
                // on screen.
                if (packageId.isEmpty()) {
                    Log.d("show_my_card", "initialization: Package id is empty" + packageId);

                } else {
                    Log.d("show_my_card", "initialization: Package id is not empty" + packageId);
                    // Package id "235" (compared ignoring case) selects card_front_landscape, and
                    // any other non-empty id selects the benefits front.
                    if (AppConfig.getPackageId(this).equalsIgnoreCase("235")) {

                        cardImage.setImageResource(R.drawable.card_front_landscape);


                    } else {

                        cardImage.setImageResource(R.drawable.kesler_benefits_front);


                    }
                }
            }
        }
        // Attached after the image choice, so taps work in every orientation.
        cardImage.setOnClickListener(new CardClickListener());
    }

    /**
     * Used internally to handle card clicks
     */

    public class CardClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.card:
                    // Passes the outer activity rather than the tapped view, since flipCard works
                    // on the activity's own fields.
                    onCardTapped(ShowMyCard.this);
                    break;
            }
        }
    }

    /**
     * Called by card click listener
     */

    public static void onCardTapped(ShowMyCard context) {
        context.flipCard();
    }

    /**
     * Turns the card to its back, or closes the screen when it already shows the back
     */
     public Boolean front_facing = true;
    /**
     * A two-state toggle on front_facing. From the front it clears both flags and, in portrait,
     * draws the back. From the back it resets front_facing and calls showCard(false), whose false
     * branch finishes the activity.
     */
    public final void flipCard() {
        if (front_facing) {
            frontVisible = false;
            front_facing = false;
            // In orientations other than portrait only the flags change and the image
            // stays as it was.
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){

                // The back is chosen only from the package id: "235" gives card_back_landscape and
                // any other non-empty id gives the benefits back. An empty id changes no image,
                // although both flags already read back.
                String packageId = AppConfig.getPackageId(this);
                if (packageId.isEmpty()) {
                    Log.d("show_my_card", "handleCardClick: Package id is empty" + packageId);

                } else {
                    Log.d("show_my_card", "handleCardClick: Package id is not empty, ID is=> " + packageId);
                    if (packageId.equalsIgnoreCase("235")) {
                        cardImage.setImageResource(R.drawable.card_back_landscape);

                    } else {
                        cardImage.setImageResource(R.drawable.kesler_benefits_bac);
                    }
                }

            }
        } else {
            // Reset before leaving. showCard(false) then takes the finish branch.
            front_facing = true;
            showCard(false);
        }
    }


    /**
     * Shows the front of the card, or closes the screen
     */

    public final void showCard(Boolean isFront) {
        // With true, it sets frontVisible, draws the front for the current orientation and makes
        // the card visible. With false, it only calls finish() and leaves the flags as they are.
        if (isFront) {
            frontVisible = true;
            // In landscape the elite flag is checked. In every other orientation the else branch
            // below chooses from the package id alone.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Log.d("show_my_card", "inside if statement of landscape orientation condtion");
                if(AppConfig.isEliteCard){
                    cardImage.setImageResource(R.drawable.card_front_elite_landscape);
                }else {
                    String packageId = AppConfig.getPackageId(this);
                    if (packageId.isEmpty()) {

                        Log.d("show_my_card", "handleCardClick: Package id is empty" + packageId);

                    } else {
                        Log.d("show_my_card", "handleCardClick: Package id is not empty" + packageId);

                        if (AppConfig.getPackageId(this).equalsIgnoreCase("235")) {

                            cardImage.setImageResource(R.drawable.card_front_landscape);


                        } else {

                            cardImage.setImageResource(R.drawable.kesler_benefits_front);
                        }
                    }
                }

            }else{
                Log.d("show_my_card", "inside else statement of landscape orientation condtion");

                String packageId = AppConfig.getPackageId(this);
                if (packageId.isEmpty()) {
                    Log.d("show_my_card", "handleCardClick: Package id is empty" + packageId);

                } else {
                    Log.d("show_my_card", "handleCardClick: Package id is not empty" + packageId);
                    if (AppConfig.getPackageId(this).equalsIgnoreCase("235")) {

                        cardImage.setImageResource(R.drawable.card_front_landscape);


                    } else {

                        cardImage.setImageResource(R.drawable.kesler_benefits_front);


                    }
                }
            }

            // Runs even when an empty package id left the image unchanged.
            cardImage.setVisibility(View.VISIBLE);

        } else {
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Set after super.onBackPressed, so the shared flag records that this sub-screen is no
        // longer open.
        IndexMenuController.isSubScreenOpen = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int resId;

        // The redraw picks the side as the taps left it and, like the other draws here, the
        // benefits images for any non-empty package id other than "235".
        String packageId = AppConfig.getPackageId(this);
        // An empty id gives false, so this redraw shows the plain card images. The other draws
        // skip setting an image for an empty id.
        boolean benefitsCard = !packageId.isEmpty() && !packageId.equalsIgnoreCase("235");
        if(frontVisible) {

            if(AppConfig.isEliteCard){
                resId = R.drawable.card_front_elite_landscape;
            }else {
                resId = benefitsCard ? R.drawable.kesler_benefits_front : R.drawable.card_front_landscape;
            }

        } else {

            // As in flipCard, the back is chosen without the elite flag.
            resId = benefitsCard ? R.drawable.kesler_benefits_bac : R.drawable.card_back_landscape;
        }

        cardImage.setImageResource(resId);
    }


    //------- to make the screen fixed to Portrait--------
    @Override
    public void onStart() {
        super.onStart();
        // Requested on every start, not only the first, so coming back to the screen also locks it
        // to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


}
