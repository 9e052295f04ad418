/*
 * Shows the quick dialog over a blurred screenshot of the launcher activity: it captures the
 * screen, blurs it, sets the result as the dialog window background, then shows the dialog.
 */
package app.tools;

import com.synovia.crm.R;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Window;

import com.synovia.crm.app.launcher.LauncherActivity;
import com.synovia.crm.app.tools.QuickNaDialog;

import app.util.BitmapBlur;
import app.util.ScreenshotUtils;

/**
 * 以当前页面的模糊截图作为背景显示快捷对话框
 */
public class ToolsDialogHelper {

    public static void showBlurredDialog(LauncherActivity activity) {
        Dialog dialog = new QuickNaDialog(activity, R.style.AppEntranceDialogStyle);
        Window window = dialog.getWindow();
        if (window != null) {
            Bitmap screenshot = ScreenshotUtils.takeScreenshot(activity);
            Bitmap bitmap = BitmapBlur.blurBitmap(activity, screenshot);

            window.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), bitmap));
            // The screenshot is recycled only after the blurred bitmap has been built from it.
            screenshot.recycle();
        }
        dialog.show();
    }
}
