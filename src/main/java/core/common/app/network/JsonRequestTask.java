/*
 * send optionally shows a blocking progress dialog, then runs post on a new thread. It hands the
 * parsed answer back through a Handler on the main looper, which dismisses the dialog before
 * calling the listener. post writes the request as UTF-8 JSON to the server_url string resource
 * and reads the whole body back. Any IO or parse failure becomes null, so listeners see a single
 * null case for no connection, an error status and a non-JSON body.
 */
package core.common.app.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mobile.keeslerultimatechecking.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts one JSON request to the app's server off the main thread and hands the answer to the
 * listener on the main thread: null when there is no connection or no JSON answer.
 */
public class JsonRequestTask {

    public interface JsonResponseListener {
        void onJsonResponse(JSONObject jsonResponse);
    }

    private final Context context;
    private final Activity activity;
    private final JsonResponseListener listener;
    /**
     * Set only when send shows a dialog; it stays null for background calls, such as a sync made
     * with no activity.
     */
    private ProgressDialog progressDialog;

    public JsonRequestTask(Context context, Activity activity, JsonResponseListener listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    public void send(final JSONObject request, boolean showProgress) {
        // The null check lets callers without a screen pass null, and a finishing activity gets no
        // dialog window.
        if (showProgress && activity != null && !activity.isFinishing()) {
            // Indeterminate and not cancelable, so the user waits until the answer arrives.
            progressDialog = ProgressDialog.show(activity, null, "Loading...", true, false);
        }
        // Read on the calling thread before the worker starts, so the worker thread touches no
        // Context.
        final String serverUrl = context.getString(R.string.server_url);
        final Handler mainHandler = new Handler(Looper.getMainLooper());

        new Thread(new Runnable() {
            @Override
            public void run() {
                final JSONObject response = post(serverUrl, request);
                // Dismissal and the listener both run on the main thread, so listeners may update
                // views directly.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        listener.onJsonResponse(response);
                    }
                });
            }
        }).start();
    }

    private static JSONObject post(String serverUrl, JSONObject request) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(serverUrl).openConnection();
            // At most 10 s to connect and 15 s per read, so an unresponsive server yields a null
            // answer in bounded time instead of holding the worker thread.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(request.toString().getBytes("UTF-8"));
            out.close();

            // For an HTTP error status this throws IOException, which ends in the null answer.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the body in 4096-byte chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return new JSONObject(body.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            Log.d("json#request", "no answer from " + serverUrl + ": " + e);
            return null;
        } finally {
            // Runs on both the success and the failure path, so the connection is released either
            // way.
            if (connection != null) connection.disconnect();
        }
    }
}
