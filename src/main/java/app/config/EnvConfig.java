/*
 * Picks the app key from the stored environment: exactly "release" gives the release key, and any
 * other value gives the debug key.
 */
package app.config;

import app.storage.PreferenceStore;

public class EnvConfig {

    public static String getDingTalkAppId() {
        switch (PreferenceStore.getInstance().getEnvironment()) {
            case "release":
                return "RELEASE_APP_KEY_PLACEHOLDER";
            default:
                return "DEBUG_APP_KEY_PLACEHOLDER";
        }
    }

}
