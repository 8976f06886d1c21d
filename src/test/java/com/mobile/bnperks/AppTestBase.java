/*
 * Each test gets the Robolectric application and a StubServer listening at the app's server_url.
 * The static fields that screens share are reset because they would otherwise carry over between
 * tests in the same process. Subclasses seed a member through the same saveMember path a sync
 * uses. They call waitFor to let answers from worker threads be delivered through the main looper.
 */
package com.mobile.bnperks;

import android.app.Application;
import android.os.Looper;
import android.widget.ImageView;

import com.mobile.keeslerultimatechecking.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import core.common.app.sync.tasks.ConfigManager;
import core.common.config.AppConfig;
import stubs.StubServer;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the server replacement and clears the app's static state before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Application app;
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StubServer.start(app.getString(R.string.server_url));
        AppConfig.openHost = null;
        AppConfig.linkToken = null;
        AppConfig.linkTokenValue = null;
        AppConfig.isEliteCard = false;
        IndexMenuController.isSubScreenOpen = false;
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** Saves a member as a sync does. */
    protected void member(String genId, String packageId, boolean elite) {
        // The bank id is always B1 here; only the genId, package id and elite flag vary between
        // tests.
        ConfigManager.getInstance(app).saveMember(genId, "B1", packageId, elite);
    }

    /** Runs the main looper until the condition holds, as answers from the server arrive. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // 250 rounds with a 20 ms sleep give the 5 s limit in the failure message. Each round
        // first idles the main looper, so any posted answer runs before the condition is checked.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        fail("condition not met in 5 s");
    }

    protected void assertShows(int drawableId, ImageView view) {
        // Compares constant states: each getDrawable call returns a new Drawable, but drawables
        // from the same resource share one constant state.
        assertSame(app.getDrawable(drawableId).getConstantState(), view.getDrawable().getConstantState());
    }
}
