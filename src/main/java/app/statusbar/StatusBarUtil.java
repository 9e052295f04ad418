package app.statusbar;

import android.app.Activity;

import com.yanzhenjie.statusview.StatusUtils;

/**
 * Status bar colour and icon mode.
 */
public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int color) {
        StatusUtils.setStatusBarColor(activity, color);
    }

    /**
     * Asks for dark status bar icons (a light status bar) or light ones.
     *
     * @return true if the system took the request.
     */
    public static boolean isLightMode(Activity activity, boolean darkFont) {
        return StatusUtils.setStatusBarDarkFont(activity, darkFont);
    }
}
