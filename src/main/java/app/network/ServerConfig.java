package app.network;

import android.text.TextUtils;

import app.storage.PreferenceStore;

/**
 * Base address of the backend. It is never built in: it comes from the Java system property
 * "crm.server.url" (or the environment variable CRM_SERVER_URL), read once when this class loads.
 * The environment chosen on the login screen (dev, beta, release) picks "crm.server.url.&lt;env&gt;"
 * when that property is given, and falls back to "crm.server.url" otherwise.
 */
public class ServerConfig {

    public static final String SERVER_URL = resolveServerUrl();

    public static final String API_URL = SERVER_URL;

    private static String resolveServerUrl() {
        String url = setting("crm.server.url." + environment());
        if (TextUtils.isEmpty(url)) {
            url = setting("crm.server.url");
        }
        if (TextUtils.isEmpty(url)) {
            url = System.getenv("CRM_SERVER_URL");
        }
        if (TextUtils.isEmpty(url)) {
            throw new IllegalStateException("No server address: set the system property crm.server.url");
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    private static String setting(String key) {
        return System.getProperty(key);
    }

    private static String environment() {
        try {
            return PreferenceStore.getInstance().getEnvironment();
        } catch (IllegalStateException e) {
            // Read before the preferences were set up: no environment chosen yet.
            return "release";
        }
    }
}
