/*
 * Reads an offer's fields once from a JSON object with the opt getters, so a missing key gives an
 * empty string or false instead of an exception. Only the favourite flag can change afterwards;
 * FavoriteController sets it after a confirmed toggle.
 */
package core.common.app.models.offers;

import org.json.JSONObject;

/**
 * One tap-the-card offer, from the data of the offer-detail answer.
 */
public class TapCardOffer {

    private final String offerId;
    private final String title;
    private final String description;
    private final String imageUrl;
    private boolean favorite;

    public TapCardOffer(JSONObject data) {
        offerId = data.optString("offerId");
        title = data.optString("title");
        description = data.optString("description");
        imageUrl = data.optString("image");
        favorite = data.optBoolean("isFavorite");
    }

    public String getOfferId() {
        return offerId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Relies on optString never returning null, so a missing image key counts as no image.
     */
    public boolean hasImage() {
        return !imageUrl.isEmpty();
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
