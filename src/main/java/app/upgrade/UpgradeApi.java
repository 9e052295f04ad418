/*
 * Holds the endpoint UpgradeManager queries for the latest version, built on the configured API
 * base address.
 */
package app.upgrade;

import app.base.HtmlUtils;
import app.network.ServerConfig;

public class UpgradeApi extends HtmlUtils {

    /**
     * 最新版本信息地址
     */
    public static final String LATEST_VERSION_URL = ServerConfig.API_URL + "/v1/base/android/app/crm/version/latest";

}
