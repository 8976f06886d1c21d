/*
 * Keeps one offer's favourite icon in step with the server. setFavorite only swaps the drawable.
 * toggleFavorite posts an add or remove request chosen from the offer's current flag; when the
 * answer arrives on the main thread, it flips the flag and redraws the icon. The flag changes only
 * after a successful answer, so a failed or refused request leaves both the flag and the icon as
 * they were.
 */
package core.common.app.controllers;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.mobile.keeslerultimatechecking.R;

import org.json.JSONException;
import org.json.JSONObject;

import core.common.app.models.offers.TapCardOffer;
import core.common.app.network.JsonRequestTask;
import core.common.config.AppConfig;

/**
 * Shows an offer's favourite icon and toggles the favourite on the server.
 */
public class FavoriteController {

    private final ImageView icon;
    private final Context context;
    private final Activity activity;

    public FavoriteController(ImageView icon, Context context, Activity activity, TapCardOffer offer, int position) {
        this.icon = icon;
        this.context = context;
        this.activity = activity;
    }

    public void setFavorite(boolean favorite) {
        icon.setImageResource(favorite ? R.drawable.favorite_on : R.drawable.favorite_off);
    }

    /**
     * Sends the add or remove request; on success flips the offer's flag and the icon.
     */
    public void toggleFavorite(final TapCardOffer offer) {
        JSONObject request = new JSONObject();
        try {
            request.put("action", "favoriteOfferHandler");
            request.put("offerId", offer.getOfferId());
            request.put("genId", AppConfig.getGenId(context));
            request.put("mode", offer.isFavorite() ? "remove" : "add");
        } catch (JSONException e) {
            Log.d("favorite", "favorite request not built " + e);
            return;
        }
        // The true argument shows a progress dialog on activity while the request runs, unless
        // activity is null or finishing.
        new JsonRequestTask(context, activity, new JsonRequestTask.JsonResponseListener() {
            @Override
            public void onJsonResponse(JSONObject jsonResponse) {
                // Null is what the request task delivers when the post failed, the status was an
                // error or the body was not JSON.
                if (jsonResponse == null) {
                    Toast.makeText(context, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                } else if (jsonResponse.optBoolean("success")) {
                    // Negates the flag read before the request was sent. The icon is then redrawn
                    // from the model, so the two stay equal.
                    offer.setFavorite(!offer.isFavorite());
                    setFavorite(offer.isFavorite());
                } else {
                    Toast.makeText(context, jsonResponse.optString("message"), Toast.LENGTH_SHORT).show();
                }
            }
        }).send(request, true);
    }
}
