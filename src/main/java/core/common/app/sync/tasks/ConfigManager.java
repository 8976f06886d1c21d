/*
 * A process-wide singleton over the member_config preferences file. saveMember writes the four
 * member values in one edit and mirrors the elite flag into AppConfig. getValue reads the values
 * back for AppConfig's getters, and initialize copies the saved elite flag and the app name into
 * AppConfig. Until initialize or saveMember runs in a process, AppConfig.isEliteCard keeps its
 * default of false.
 */
package core.common.app.sync.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import com.mobile.keeslerultimatechecking.R;

import core.common.config.AppConfig;

/**
 * Keeps the member's config that the sync saves, and puts it into AppConfig.
 */
public class ConfigManager {

    public static final String GEN_ID = "genId";
    public static final String BANK_ID = "bankId";
    public static final String PACKAGE_ID = "packageId";
    public static final String ELITE = "isElite";

    private static ConfigManager instance;

    private final Context appContext;
    private final SharedPreferences prefs;

    private ConfigManager(Context appContext) {
        this.appContext = appContext;
        prefs = appContext.getSharedPreferences("member_config", Context.MODE_PRIVATE);
    }

    /** One instance for the application. */
    public static synchronized ConfigManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Rebuilt when the application context differs, as when a test run gets a new application,
        // so the returned instance always belongs to the caller's current application context.
        if (instance == null || instance.appContext != appContext) {
            instance = new ConfigManager(appContext);
        }
        return instance;
    }

    /**
     * Puts the saved config into AppConfig and takes the app's title from its name.
     */
    public void initialize(Context context) {
        AppConfig.isEliteCard = prefs.getBoolean(ELITE, false);
        AppConfig.appTitle = context.getString(R.string.app_name);
    }

    /** A saved value, "" when there is none. */
    public String getValue(String key) {
        return prefs.getString(key, "");
    }

    public void saveMember(String genId, String bankId, String packageId, boolean isElite) {
        // apply writes to disk in the background but updates the in-memory values at once, so
        // getValue sees the new member immediately.
        prefs.edit()
                .putString(GEN_ID, genId)
                .putString(BANK_ID, bankId)
                .putString(PACKAGE_ID, packageId)
                .putBoolean(ELITE, isElite)
                .apply();
        AppConfig.isEliteCard = isElite;
    }
}
