/*
 * The static fields hold per-process state that other code sets. The member getters never cache:
 * each call reads the current preference value through ConfigManager, so a sync's saveMember shows
 * on the next call. getImageLoader sets up the Universal Image Loader singleton with default
 * settings on the application context the first time it is asked for.
 */
package core.common.config;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import core.common.app.sync.tasks.ConfigManager;

/**
 * App-wide settings: what the deep link gave, the member's card flags, and the member's values
 * that the last sync saved.
 */
public class AppConfig {

    /** Host of the deep link that opened the app. */
    public static String openHost;
    /** Member token and value taken from the deep link's query. */
    public static String linkToken;
    public static String linkTokenValue;
    public static boolean isEliteCard = false;
    public static String appTitle = "";

    public static String getBankId(Context context) {
        return ConfigManager.getInstance(context).getValue(ConfigManager.BANK_ID);
    }

    public static String getGenId(Context context) {
        return ConfigManager.getInstance(context).getValue(ConfigManager.GEN_ID);
    }

    public static String getPackageId(Context context) {
        return ConfigManager.getInstance(context).getValue(ConfigManager.PACKAGE_ID);
    }

    /**
     * The image loader, configured on first use.
     */
    public static ImageLoader getImageLoader(Context context) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        return loader;
    }
}
