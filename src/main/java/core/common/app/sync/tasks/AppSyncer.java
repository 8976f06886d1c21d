/*
 * sync builds a syncConfig request from the saved genId and the two link fields in AppConfig. It
 * posts the request with no activity and no dialog. This same object is the listener, so the
 * answer returns to onJsonResponse on the main thread. Only a successful answer with a data object
 * reaches ConfigManager.saveMember, which also updates AppConfig.isEliteCard.
 */
package core.common.app.sync.tasks;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import core.common.app.network.JsonRequestTask;
import core.common.config.AppConfig;

/**
 * Syncs the member's config with the server: sends the saved genId and the deep link's token, and
 * saves the member that the server answers with. A null or refused answer keeps what was saved.
 */
public class AppSyncer implements JsonRequestTask.JsonResponseListener {

    private final Context context;

    public AppSyncer(Context context) {
        this.context = context;
    }

    public void sync() {
        JSONObject request = new JSONObject();
        try {
            request.put("action", "syncConfig");
            request.put("genId", AppConfig.getGenId(context));
            // The link fields are null when no deep link set them. JSONObject.put with a null
            // value removes the key, so such a request simply lacks them.
            request.put("linkToken", AppConfig.linkToken);
            request.put("linkTokenValue", AppConfig.linkTokenValue);
        } catch (JSONException e) {
            Log.d("#config", "sync request not built " + e);
            return;
        }
        new JsonRequestTask(context, null, this).send(request, false);
    }

    @Override
    public void onJsonResponse(JSONObject jsonResponse) {
        if (jsonResponse == null || !jsonResponse.optBoolean("success")) {
            Log.d("#config", "sync refused or no connection; the saved config stays");
            return;
        }
        JSONObject member = jsonResponse.optJSONObject("data");
        if (member == null) return;
        ConfigManager.getInstance(context).saveMember(member.optString("genId"),
                member.optString("bankId"), member.optString("packageId"),
                member.optBoolean("isElite"));
    }
}
