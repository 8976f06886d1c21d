/*
 * Shows one offer, fetched from the server by the "offer_id" intent extra. The user can mark it as
 * a favourite, or tap it to show the card, which also asks the server to save the coupon. The
 * offer id, the request kind in requestType and the couponInProgress guard are shared between the
 * request methods and onJsonResponse, which routes each reply by requestType. A details reply
 * builds offerModel and the FavoriteController and fills the views; favourite taps are ignored
 * until then. Taps on the shown card turn it to its back and then hide it again behind the offer
 * view, while onConfigurationChanged redraws the side recorded in isFrontSelected.
 */
package com.mobile.bnperks;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import core.common.app.network.JsonRequestTask;
import core.common.app.controllers.FavoriteController;
import core.common.app.ui.ActionBarHelper;
import core.common.app.models.offers.TapCardOffer;
import core.common.config.AppConfig;

import com.mobile.keeslerultimatechecking.R;

import org.json.JSONException;
import org.json.JSONObject;

public class TapTheCardToSave extends AppCompatActivity implements JsonRequestTask.JsonResponseListener {

	/**
	 * Read once from the launching intent and sent with both requests.
	 */
	public String offerId;
	public ImageView favoriteIcon;
	public FavoriteController favoriteController;
	public ActionBar actionBar;
	public ScrollView tapContainer;
	public ImageView tapImage;
	public TextView offerTitle;
	public TextView offerDescription;
	public ImageView cardImage;
	public boolean isFrontSelected = true;
	public String bankId = "";
	/**
	 * 0 for the details request and 1 for the coupon save. onJsonResponse reads it to decide how
	 * to handle the reply that arrives.
	 */
	public int requestType;
	/**
	 * Blocks sending a second save while one is still waiting for its reply.
	 */
	public Boolean couponInProgress = false;

	/**
	 * Null until a successful details reply arrives; the favourite tap checks for that.
	 */
	public TapCardOffer offerModel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tap_the_card_to_save);

		bankId = AppConfig.getBankId(TapTheCardToSave.this);
		Log.d("tap_the_card_toSave", "onCreate: bank id=> " + bankId);
		// Requested before the views are set up, so the screen opens in portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		Intent intent = getIntent();

		if(intent != null) {
            offerId = intent.getStringExtra("offer_id");
		}

        // The views must be found before loadOfferDetails, since its reply fills them.
        initViews();
		loadOfferDetails();
	}

	public final void loadOfferDetails() {
		requestOfferDetails();
	}

	public final void initViews() {

		setupActionBar();

		tapContainer = findViewById(R.id.tapContainer);

		// Prepare the following views for click
		favoriteIcon = findViewById(R.id.favoriteIcon);
		// All three views get the same listener class, which tells them apart by view id.
		favoriteIcon.setOnClickListener(new CardClickListener());


		tapImage = findViewById(R.id.tapImage);
		tapImage.setOnClickListener(new CardClickListener());

		offerTitle = findViewById(R.id.offerTitle);
		offerDescription = findViewById(R.id.offerDescription);

		cardImage = findViewById(R.id.card);
		cardImage.setOnClickListener(new CardClickListener());
	}

	public final void setupActionBar() {
		View actionBarView = ActionBarHelper.createActionBarView(this, R.layout.actionbar_plain, "Details");
		actionBar = getSupportActionBar();
		// getSupportActionBar returns null when the theme has no action bar. In that case no
		// custom view is set and actionBar stays null.
		if (actionBar != null) {
			actionBar.setCustomView(actionBarView);
		}
	}

    public final void requestOfferDetails() {

        // Send in the request
        requestType = 0;
        JsonRequestTask requestTask = new JsonRequestTask(this, this, this);

        // Prepare param to send
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("action", "tapTheCardOfferDetail");
            jsonRequest.put("offerId", offerId);
            jsonRequest.put("genId", AppConfig.getGenId(this));

            requestTask.send(jsonRequest, true);

        } catch (JSONException e) {
            Log.d("tap_the_card_toSave", "caught exception in sendJSONRequest in TapTheCardToSave " + e);
        }
    }

    public final void requestCouponSaving() {

		// Any answer, a null one included, clears this flag, so a failed save can be sent again.
		if (couponInProgress) return;

		// Send in the request
		requestType = 1;
		// Set before the request is built, so a repeat tap during the send returns early.
		couponInProgress = true;
		JsonRequestTask requestTask = new JsonRequestTask(this, this, this);

		// Prepare param to send
		JSONObject jsonRequest = new JSONObject();
		try {
			jsonRequest.put("action", "couponSavingHandler");
			jsonRequest.put("offerId", offerId);
			jsonRequest.put("genId", AppConfig.getGenId(this));
			jsonRequest.put("programCode","14");
			jsonRequest.put("platformCode","04");
			jsonRequest.put("transactionType","On Screen Coupon");

			requestTask.send(jsonRequest, false);

		} catch (JSONException e) {
			Log.d("tap_the_card_toSave", "caught exception in sendJSONRequest in TapTheCardToSave " + e);
		}
	}


	@Override public void onJsonResponse(JSONObject jsonResponse) {

        // A null response is taken to mean there is no connection; nothing is parsed, and a
        // pending save is over.
        if(jsonResponse == null) {
            couponInProgress = Boolean.FALSE;
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        } else {

            // Routing uses only the type of the most recent request, so each reply is handled as
            // the answer to that request.
            switch (requestType) {
                case 0:
                    handleOfferDetailResponse(jsonResponse);
                    break;

                case 1:
                    // The body of the save reply is not examined; its arrival alone ends the
                    // pending save.
                    couponInProgress = Boolean.FALSE;
                    break;
            }
        }
	}

	public final void handleOfferDetailResponse(JSONObject jsonResponse) {

		try {
            // getBoolean throws JSONException when "success" is missing or not boolean-like. The
            // catch below only logs it, and the views stay unfilled.
            boolean status = jsonResponse.getBoolean("success");

            if (status) {
                // Get access to the JSON data
                JSONObject jsonData = jsonResponse.getJSONObject("data");

                // Set the main model that drives content of this activity
                offerModel = new TapCardOffer(jsonData);

                // Set the favorite controller
                favoriteController = new FavoriteController(favoriteIcon, TapTheCardToSave.this, TapTheCardToSave.this, offerModel, 0);

                // Update the layout to display the offer details
                displayOffer(offerModel);

            } else {

                // Use the provided message
                String message = jsonResponse.getString("message");
                // A failure reply must carry "message". Without it, getString throws and no toast
                // appears.
                Toast.makeText(TapTheCardToSave.this, message, Toast.LENGTH_SHORT).show();
            }

		} catch (JSONException e) {
			Log.d("error", "caught exception in handleTapTheCardDetailFetch in TapTheCardToSave " + e);
		}


	}

	public final void displayOffer(TapCardOffer offerModel) {

        // A server image replaces the tap graphic and its click listener is removed, so for such
        // offers the card cannot be opened from tapImage.
        if(offerModel.hasImage()) {

            AppConfig.getImageLoader(getApplicationContext()).displayImage(offerModel.getImageUrl(), tapImage);
            tapImage.setOnClickListener(null);
        }
        else{
            if(AppConfig.isEliteCard)
                tapImage.setImageResource(R.drawable.tap_the_card_elite);
            else {
                // Without a server image, the graphic follows the same rules as the card: elite
                // first, then package id "235" or another non-empty id. An empty id leaves the
                // layout's image.
                String packageId = AppConfig.getPackageId(this);
                if (packageId.isEmpty()) {
                    Log.d("tap_the_card_toSave", "handleCardClick: Package id is empty" + packageId);

                } else {
                    Log.d("tap_the_card_toSave", "handleCardClick: Package id is not empty" + packageId);
                    if (AppConfig.getPackageId(this).equalsIgnoreCase("235")) {

                        tapImage.setImageResource(R.drawable.tap_the_card);


                    } else {

                        tapImage.setImageResource(R.drawable.tap_the_card_kesler_benefits);
                    }
                }
            }
        }

		offerTitle.setText(offerModel.getTitle());
		offerDescription.setText(offerModel.getDescription());
		// Relies on favoriteController, which handleOfferDetailResponse creates just before
		// calling this method.
		favoriteController.setFavorite(offerModel.isFavorite());

	}

	public class CardClickListener implements View.OnClickListener {

		@Override
		public void onClick(View view) {

			switch (view.getId()) {
				case R.id.card:
					flipCard();
					break;

				case R.id.favoriteIcon:
					// Until the offer's details have arrived there is nothing to mark.
					if (offerModel == null) break;
					// The prompt is worded from the current favourite state, and toggleFavorite
					// runs only after the user confirms.
					String msg = (offerModel.isFavorite()) ? "Remove as Favorite?" : "Mark as Favorite?";

					AlertDialog.Builder builder = new AlertDialog.Builder(TapTheCardToSave.this);
					builder.setTitle(AppConfig.appTitle);
					builder.setMessage(msg);
					builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							favoriteController.toggleFavorite(offerModel);
							dialog.dismiss();
						}
					});
					builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.create().show();
					break;

				case R.id.tapImage:
					Log.d("tap_the_card_toSave", "onClick: tapImage Called");
					// Opening the card from the tap graphic is what triggers the coupon save.
					showCard(true);
					break;
			}


		}
	}


	/**
	 * Turns the card to its back, or hides it when it already shows the back
	 */

	public Boolean front_facing = true;

	/**
	 * From the front, it clears both flags and, in portrait, draws the back from the package id
	 * alone. From the back, it resets front_facing and hides the card through showCard(false),
	 * which shows the offer view again.
	 */
	public final void flipCard() {
		if (front_facing) {
			isFrontSelected = false;
			front_facing = false;
			// In orientations other than portrait only the flags change.
			if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

				// An empty package id is not "235", so it gets the benefits back here.
				if (AppConfig.getPackageId(this).equalsIgnoreCase("235")) {
					cardImage.setImageResource(R.drawable.card_back_landscape);

				} else {
					cardImage.setImageResource(R.drawable.kesler_benefits_bac);
				}
			}
		} else {
			front_facing = true;
			showCard(false);
			Log.d("tap_the_card_toSave", "handleCardClick: else invoked");

		}
	}

	/**
	 * With true, it marks the front, hides the offer container, draws the front and hides the
	 * action bar in portrait, shows the card and requests the coupon save. With false, it only
	 * swaps visibility back and leaves isFrontSelected as flipCard set it.
	 */
	public final void showCard(Boolean isFront) {

		if (isFront) {
			isFrontSelected = true;
			tapContainer.setVisibility(View.INVISIBLE);
			Log.d("tap_the_card_toSave", "showCard: called & the value of isfront_select is :- " +isFrontSelected);
			if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){

				if(AppConfig.isEliteCard){
					cardImage.setImageResource(R.drawable.card_front_elite_landscape);

				}else {
					String packageId = AppConfig.getPackageId(this);
					if (packageId.isEmpty()) {
						Log.d("tap_the_card_toSave", "handleCardClick: Package id is empty" + packageId);

					} else {
						Log.d("tap_the_card_toSave", "handleCardClick: Package id is not empty" + packageId);
						if (AppConfig.getPackageId(this).equalsIgnoreCase("235")) {

							cardImage.setImageResource(R.drawable.card_front_landscape);


						} else {

							cardImage.setImageResource(R.drawable.kesler_benefits_front);


						}
					}
				}
				// Hidden only in portrait. Nothing in this class shows the action bar again.
				actionBar.hide();
			}

			cardImage.setVisibility(View.VISIBLE);
			// Every showing of the front requests a save. couponInProgress stops a second request
			// until the first reply arrives.
			requestCouponSaving();
		} else {
			tapContainer.setVisibility(View.VISIBLE);
			cardImage.setVisibility(View.INVISIBLE);
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		IndexMenuController.isSubScreenOpen = false;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Only a change to portrait redraws; other orientations leave the image and action bar as
		// they are.
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			actionBar.hide();
			// isFrontSelected stays false after a second tap has hidden the card, so a rotation
			// then draws the back onto the invisible card.
			if(isFrontSelected){

				if(AppConfig.isEliteCard){
					cardImage.setImageResource(R.drawable.card_front_elite_landscape);

				}else {
					String packageId = AppConfig.getPackageId(this);
					if (packageId.isEmpty()) {
						Log.d("tap_the_card_toSave", "handleCardClick: Package id is empty" + packageId);

					} else {
						Log.d("tap_the_card_toSave", "handleCardClick: Package id is not empty" + packageId);
						if (AppConfig.getPackageId(this).equalsIgnoreCase("235")) {

							cardImage.setImageResource(R.drawable.card_front_landscape);


						} else {

							cardImage.setImageResource(R.drawable.kesler_benefits_front);


						}

					}
				}
			}
			else{
				// The back is chosen without the elite flag, and an empty package id falls through
				// to the benefits back.
				if (AppConfig.getPackageId(this).equalsIgnoreCase("235")) {
					cardImage.setImageResource(R.drawable.card_back_landscape);

				}else {
					cardImage.setImageResource(R.drawable.kesler_benefits_bac);
				}

			}
		}

	}

}
