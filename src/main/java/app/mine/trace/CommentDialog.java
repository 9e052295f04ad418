/*
 * Shows a bottom-sheet comment box whose unsent text survives between openings. The draft is read
 * from PreferenceStore under "COMMENT_" plus the caller's key and rewritten on every edit. It is
 * cleared only when a non-empty comment is submitted, after which the listener receives the
 * trimmed text.
 */
package app.mine.trace;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.design.widget.BottomSheetDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.synovia.crm.R;

import app.listener.SimpleTextWatcher;
import app.storage.PreferenceStore;
import app.util2.ToastUtils;

/**
 * Description：评论Dialog
 */
public class CommentDialog {

    /**
     * Passes an empty hint, which the hint check below skips, so the layout's own hint is kept.
     */
    public static void showCommentDialog(final Context context, final CommentListener listener, final String preferenceKey) {
        showCommentDialog(context, listener, preferenceKey, "");
    }

    public static void showCommentDialog(final Context context, final CommentListener listener,
                                         final String preferenceKey, String hint) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.Dialog);
        Window window = dialog.getWindow();
        // On Lollipop and later, and only when the dialog has a window, the status bar is made
        // transparent and the content is laid out behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_trace_comment, null);
        final EditText etContent = contentView.findViewById(R.id.et_content);
        final Button button = contentView.findViewById(R.id.btn_submit);

        String preferenceContent = PreferenceStore.getInstance().getString(
                "COMMENT_" + preferenceKey, "");
        etContent.setText(preferenceContent);
        // Puts the cursor after a restored draft, so a saved "abc" gives selection 3.
        if (!TextUtils.isEmpty(preferenceContent) && preferenceContent.length() > 0) {
            etContent.setSelection(preferenceContent.length());
        }
        if (!TextUtils.isEmpty(hint)) {
            etContent.setHint(hint);
        }

        etContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                final String content = s.toString().trim();
                button.setEnabled(!TextUtils.isEmpty(content));
                // Stores the trimmed text on each change, so clearing the field also stores an
                // empty draft; the button is enabled only while the trimmed text is non-empty.
                PreferenceStore.getInstance().saveString(
                        "COMMENT_" + preferenceKey, content);
            }
        });
        button.setOnClickListener((View view) -> {
            String content = etContent.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                // Dismisses first, then clears the draft so the next opening starts empty, and
                // only then passes the trimmed text on; blank input shows an error toast instead.
                dialog.dismiss();
                PreferenceStore.getInstance().saveString(
                        "COMMENT_" + preferenceKey, "");
                listener.onCommentSubmitted(content);
            } else {
                ToastUtils.showToast(button, R.string.errorDataInvalid);
            }
        });
        dialog.setContentView(contentView);
        dialog.show();
    }

    public interface CommentListener {
        void onCommentSubmitted(String content);
    }
}
