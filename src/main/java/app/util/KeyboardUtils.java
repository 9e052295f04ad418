/*
 * Stateless helpers: one copies text to the system clipboard, and two show or hide the soft
 * keyboard for a view. Each looks up its system service and does nothing when the service is
 * missing.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.synovia.mvp.BasePresenter;

/**
 * Soft keyboard and clipboard helpers.
 */
public class KeyboardUtils {

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // The clip is plain text with no label.
            manager.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    public static void copyToClipboard(BasePresenter<?> presenter, String text) {
        // Uses the presenter's context, so callers holding only a presenter can copy text.
        copyToClipboard(presenter.getContext(), text);
    }

    public static void showKeyboard(View view) {
        // Focus is requested first, because the input method is shown for the focused view.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Needs the window token of a view that is attached to a window; flag 0 hides the
            // keyboard whether it was shown implicitly or explicitly.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
