/*
 * Sizes a view in proportion to the screen width and tears down a WebView in a fixed order.
 */
package app.viewutil;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.util.ScreenUtils;

public class ViewUtils {

    public static void resizeView(View view, int item, int width, int height) {
        int[] size = computeSize(item, width, height);
        view.getLayoutParams().width = size[0];
        view.getLayoutParams().height = size[1];
        view.requestLayout();
    }

    /**
     * 按屏幕宽度等比换算宽高
     */
    public static int[] computeSize(int item, int width, int height) {
        int[] size = new int[2];
        // Integer arithmetic that truncates; item and height must be non-zero. With screenWidth
        // 1080, item 1, width 3 and height 2, size[0] is 540 and size[1] is 1620.
        size[0] = ScreenUtils.screenWidth * item / height;
        size[1] = size[0] * width / item;
        return size;
    }

    public static void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        // Blanks and stops loading, then detaches the WebView from its parent before destroy. The
        // parent must be a non-null ViewGroup, or the cast and removeView throw.
        webView.loadUrl("about:blank");
        webView.stopLoading();
        webView.onPause();
        webView.clearHistory();
        webView.setVisibility(View.GONE);
        webView.removeAllViews();
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
    }
}
