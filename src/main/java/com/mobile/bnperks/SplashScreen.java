/*
 * Acts as the entry screen: it measures the display, reads any deep link that opened the app and,
 * after a one-second delay, hands off either to the link manager or to the intent that
 * IntentBuilder builds. onCreate stores the screen diagonal in IndexMenuController, copies the
 * link host, token and token value into AppConfig, and sets hasToken, linkUri and separateTask
 * before it starts config set-up and sync. checkLoginThenNavigate has to run after those fields
 * are set, because it builds the launch intent from hasToken, and the posted task reads
 * separateTask and linkUri when it fires. The splash finishes itself after either hand-off.
 */
package com.mobile.bnperks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import core.common.app.controllers.LinkManagerLauncher;
import core.common.app.sync.tasks.AppSyncer;
import core.common.app.sync.tasks.ConfigManager;
import core.common.app.routing.IntentBuilder;
import core.common.config.AppConfig;

import com.mobile.keeslerultimatechecking.R;

public class SplashScreen extends AppCompatActivity {

    public ImageView logoView;
    /**
     * Set only when the link carries a query. It is passed to IntentBuilder to choose the launch
     * intent.
     */
    public boolean hasToken = false;
    /**
     * The parsed link kept for LinkManagerLauncher. It stays null when there is no link data or
     * the launch came from history.
     */
    public Uri linkUri = null;
    /**
     * Set by a link in onCreate, then overwritten by the launch intent's "separateTask" extra when
     * that key is present. The delayed task reads it to pick the hand-off.
     */
    public boolean separateTask = false;
    public Intent launchIntent;
    public String deepLinkQuery;

    public void checkLoginThenNavigate() {
        Log.d("link#univ", "checking login in Splash");

        IntentBuilder builder = new IntentBuilder(this);
        launchIntent = builder.buildLaunchIntent(hasToken);

        Bundle extras = launchIntent.getExtras();

        // Only a key that is present changes the flag, so a true set by a link survives an intent
        // without the extra.
        if (extras != null && extras.containsKey("separateTask")) {
            separateTask = extras.getBoolean("separateTask");
        }

        // new Handler() binds to the looper of the calling thread, which is the main thread when
        // called from onCreate, so the hand-off runs on the UI thread after 1000 ms.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (separateTask) {
                    Log.d("#count", "goingToLinkManager through splash");
                    LinkManagerLauncher launcher = new LinkManagerLauncher(SplashScreen.this, false, -1, 777);

                    // Cleared before launching, so the flag does not carry over to a later pass.
                    separateTask = false;
                    launcher.launch(linkUri);
                } else {
                    Log.d("#count", "going To Guest Act");
                    startActivity(launchIntent);
                }
                // Close this activity
                finish();
                Log.d("#count", "SplashFinished ");

            }
        }, 1000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_screen);

        Log.e("#First", "Splash First");
        Log.d("#count", "inside SplashAct ");

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        // Screen diagonal in inches
        double screenSize = Math.sqrt(Math.pow((double) screenWidth / displayMetrics.xdpi, 2) +
                Math.pow((double) screenHeight / displayMetrics.ydpi, 2));

        // For example, 1080 by 1920 pixels at 420 dpi on both axes gives sqrt(2.571² + 4.571²),
        // about 5.24 inches.
        IndexMenuController.screenSizeInches = screenSize;

        logoView = findViewById(R.id.splash_logo);
        Log.d("#size", "Screen Size is : " + screenSize);
        Log.d("#count", "isRoot " + isTaskRoot());

        Intent intent = getIntent();
        // Link data is read only for VIEW intents.
        if(intent.getAction() == Intent.ACTION_VIEW){
            Uri data = intent.getData();

            if(data != null) {
                AppConfig.openHost = data.getHost();
                Log.d("link#univ", "OPEN_HOST" + AppConfig.openHost);
                deepLinkQuery = data.getQuery();
                Log.d("myurl11", "scheme " + data );
                Log.d("myurl11", "scheme query received");
            }

            String uriString = intent.getDataString();

            Log.d("link#univ", "urlString " + uriString);

            // A launch reopened from the recents list carries the old link again. Dropping the
            // string here keeps that link from being handled a second time, but the query read
            // above is still used for the token.
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
                uriString = null;
            }

            if(uriString != null) {
                linkUri = Uri.parse(uriString);
                Log.d("link#univ", "uriString " + linkUri);
                linkUri.getQueryParameter("product_id");

                Log.d("link#univ", "scheme " + uriString);

                // Marks the launch for LinkManagerLauncher unless the launch intent's extras later
                // say otherwise.
                separateTask = true;
            }
            if(deepLinkQuery != null){

                Log.e("TAG", "Token received");

                // Takes the characters from index 9 up to the first '&', or to the end when there
                // is none. For "xxxxxxxx=abc&t=42" this gives "abc"; a first parameter shorter than
                // that gives an empty token.
                int tokenEnd = deepLinkQuery.indexOf('&');
                if (tokenEnd < 0) tokenEnd = deepLinkQuery.length();
                AppConfig.linkToken = deepLinkQuery.substring(Math.min(9, tokenEnd), tokenEnd);

                // For "xxxxxxxx=abc&t=42", splitting on "=" gives three parts, so the value is
                // "42", the text after the last '='. A query with no '=' yields the whole query.
                String[] tokenSet = deepLinkQuery.split("=");
                AppConfig.linkTokenValue = tokenSet[tokenSet.length - 1];

                // Read by checkLoginThenNavigate when it builds the launch intent.
                hasToken = true;
            }
        }

        // Both config set-up and sync are started before checkLoginThenNavigate schedules the
        // hand-off.
        ConfigManager.getInstance(this).initialize(this);

        Log.d("#config","SplashActivity ConfigURLManager().sync is called");
        new AppSyncer(this).sync();

        checkLoginThenNavigate();

        Intent notificationIntent = getIntent();
        notificationIntent.getAction();
        notificationIntent.getData();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only replaces the stored intent. onCreate does not run again, so a link that arrives
        // this way is not parsed by this class.
        setIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
