/*
 * Checks that AppSyncer.sync stores the member the server returns for a link token, and that a
 * refused or unanswered sync leaves the stored package id and gen id as they were. Persistence is
 * shown by clearing the static elite flag and re-running ConfigManager initialization, which must
 * restore it.
 */
package core.common.app.sync.tasks;

import com.mobile.bnperks.AppTestBase;

import org.junit.Test;

import core.common.config.AppConfig;
import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AppSyncerTest extends AppTestBase {

    @Test
    public void syncWithLinkTokenSavesThatMember() throws Exception {
        AppConfig.linkToken = "M3";
        AppConfig.linkTokenValue = "7";
        new AppSyncer(app).sync();
        waitFor(() -> AppConfig.getPackageId(app).equals("235"));
        assertEquals("G300", AppConfig.getGenId(app));
        assertTrue(AppConfig.isEliteCard);

        // The next start puts the saved elite flag into AppConfig.
        AppConfig.isEliteCard = false;
        ConfigManager.getInstance(app).initialize(app);
        assertTrue(AppConfig.isEliteCard);
        assertEquals("BN Perks", AppConfig.appTitle);
    }

    @Test
    public void refusedOrUnansweredSyncKeepsSavedConfig() throws Exception {
        member("G200", "310", false);
        AppConfig.linkToken = "NOBODY";
        new AppSyncer(app).sync();
        // With no change to wait for, a fixed 500 ms pause gives the sync time to finish before
        // the id is checked.
        Thread.sleep(500);
        waitFor(() -> true);
        assertEquals("310", AppConfig.getPackageId(app));

        // Stopping the server leaves the next sync unanswered instead of refused.
        StubServer.stop();
        AppConfig.linkToken = "M1";
        new AppSyncer(app).sync();
        Thread.sleep(500);
        waitFor(() -> true);
        assertEquals("310", AppConfig.getPackageId(app));
        assertEquals("G200", AppConfig.getGenId(app));
    }
}
