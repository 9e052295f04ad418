/*
 * Shows short Snackbars on a view with the message text turned white.
 */
package app.util2;

import android.graphics.Color;
import android.support.annotation.StringRes;
import android.support.design.R;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

public class SnackbarUtils {
    public static void showSnackbar(View view, CharSequence text) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Same as the CharSequence overload, but takes a string resource id instead of text.
     */
    public static void showSnackbar(View view, @StringRes int textId) {
        Snackbar snackbar = Snackbar.make(view, textId, Snackbar.LENGTH_SHORT);
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        snackbar.show();
    }
}
