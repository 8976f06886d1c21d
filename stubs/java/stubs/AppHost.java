/*
 * Stand-in for the device's launcher: starts the server replacement, launches SplashScreen under
 * Robolectric (the app's host) as the launcher does, or with the deep link given as -Dlink, lets
 * the splash's 1 s delay run, brings up the activity it starts, and prints what each screen shows.
 * Run it with: mvn -q test -Dtest=AppHost [-Dlink='bnperks://offers?memberId=M1&product_id=7']
 */
package stubs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mobile.bnperks.SplashScreen;
import com.mobile.keeslerultimatechecking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer.start(app.getString(R.string.server_url));

        String link = System.getProperty("link", "");
        Intent intent = link.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // On a device a deep link goes to whichever activity's intent filter matches it; setClass
        // pins both this and the launcher intent to SplashScreen, so the manifest's filters are
        // never consulted.
        intent.setClass(app, SplashScreen.class);

        Activity screen = Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
        settle();
        print(screen);

        // The splash waits 1 s, then starts the next screen and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Intent next = shadowOf(screen).getNextStartedActivity();
        System.out.println("splash finished: " + screen.isFinishing());
        if (next == null) return;
        Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        screen = Robolectric.buildActivity(nextClass, next).setup().get();
        settle();
        print(screen);
    }

    /** Lets the answers from the server arrive. */
    private static void settle() throws InterruptedException {
        // Unlike a device, where answers arrive whenever the network returns them, only about 1 s
        // is allowed here: 20 rounds of running queued main-looper work, each followed by a 50 ms
        // sleep, and any later answer is missed.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void print(Activity screen) throws IllegalAccessException {
        System.out.println("== " + screen.getClass().getSimpleName() + " ==");
        print(screen, screen.getWindow().getDecorView());
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(Activity screen, View view) throws IllegalAccessException {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() > 0 ? " " + screen.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof WebView) {
            System.out.println("web view" + id + ": " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text" + id + ": " + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println("image" + id + ": " + drawableName(screen, ((ImageView) view).getDrawable()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(screen, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The app's drawable that an image shows, or where it came from. */
    private static String drawableName(Activity screen, Drawable drawable) throws IllegalAccessException {
        for (Field field : R.drawable.class.getFields()) {
            Drawable candidate = screen.getDrawable(field.getInt(null));
            if (candidate.getConstantState() == drawable.getConstantState()) return "drawable " + field.getName();
        }
        return "image from the server";
    }
}
