/*
 * Shows long-duration toasts from an Activity, a View or a Context, each with a string resource id
 * or text overload. The View overloads take the view's context, and every overload calls
 * Toast.LENGTH_LONG and shows immediately.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Activity activity, @StringRes int message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Activity activity, CharSequence message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /**
     * view.getContext() supplies the context, so any attached or detached view with a context
     * works here.
     */
    public static void showToast(View view, @StringRes int message) {
        Toast.makeText(view.getContext(), message, Toast.LENGTH_LONG).show();
    }

    public static void showToast(View view, CharSequence message) {
        Toast.makeText(view.getContext(), message, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, @StringRes int message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
