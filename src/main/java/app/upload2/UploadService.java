/*
 * Holds the token endpoint that UploadTask calls both for the bucket description and for temporary
 * storage credentials.
 */
package app.upload2;

import app.base.HtmlUtils;
import app.network.ServerConfig;

public class UploadService extends HtmlUtils {

    /**
     * 获取token的接口地址
     */
    public static final String TOKEN_URL = ServerConfig.SERVER_URL + "/v1/upload/token";
}
