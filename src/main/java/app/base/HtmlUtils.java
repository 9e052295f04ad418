/*
 * Static helpers that build strings for web content: a full HTML5 page around a body fragment, and
 * a marker URL for the Amap web map.
 */
package app.base;

import android.content.Context;

import com.synovia.base.R;

import app.network.ServerConfig;
import app.util.UrlUtils;

public abstract class HtmlUtils extends ServerConfig {

    /**
     * 构建 HTML5
     *
     * @param title 标题
     * @param body  HTML5 body
     * @return 返回 HTML5
     */
    public static String buildHtmlPage(String title, String body) {
        // Title and body are concatenated without escaping, so any markup in them becomes part of
        // the page. The viewport fixes the scale at 1.0 and disables zoom, and the onload script
        // turns on controls for each video and stretches each image to full width with auto
        // height.
        return "<!DOCTYPE html><html><head><meta charset='utf-8'>" +
                "<meta name='viewport' content='width=device-width,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no'>" +
                "<title>" + title + "</title>" +
                "<script type='text/javascript'>" +
                "function setupElements(){" +
                "var videoElements = document.getElementsByTagName('video');" +
                "for(var i in videoElements){" +
                "videoElements[i].controls = true;" +
                "}" +
                "var imageElements = document.getElementsByTagName('img');" +
                "for(var j in imageElements){" +
                "imageElements[j].style.width='100%';" +
                "imageElements[j].style.height ='auto';" +
                "}" +
                "}" +
                "</script></head><body onload='setupElements()'>" +
                body +
                "</body></html>";
    }

    /**
     * 高德地图标记点
     *
     * @param context   应用所有信息的上下文
     * @param locateKey 定位点名称
     * @param longitude 地图经度
     * @param latitude  地图纬度
     * @return 标记点 URL
     */
    public static String buildAmapMarkerUrl(Context context, String locateKey, String longitude, String latitude) {
        String appName = context.getString(R.string.app_default_name);
        // Longitude comes first in position: longitude "116.4" and latitude "39.9" give
        // position=116.4,39.9. The marker name and the app name from app_default_name are
        // URL-encoded as UTF-8 for name and src.
        return String.format("http://uri.amap.com/marker?position=%1$s,%2$s&name=%3$s&src=%4$s&coordinate=gaode&callnative=0",
                longitude, latitude, UrlUtils.urlEncode(locateKey, "utf-8"), UrlUtils.urlEncode(appName, "utf-8"));
    }
}
