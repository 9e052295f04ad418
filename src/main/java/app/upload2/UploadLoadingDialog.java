/*
 * Wraps a loading dialog so that upload code on any thread can show it, update its progress text
 * and hide it; each call is posted to the main thread through a shared main-thread executor. A
 * null context leaves the dialog absent, and every operation then does nothing.
 */
package app.upload2;

import android.content.Context;
import android.support.annotation.AnyThread;
import android.support.annotation.MainThread;

import com.synovia.http.LoadingDialog;
import com.synovia.crm.R;

import com.yanzhenjie.kalle.util.MainExecutor;

@MainThread
public class UploadLoadingDialog {

    /**
     * Shared by all instances; it runs each posted runnable on the main thread, where dialog
     * methods have to be called.
     */
    private static final MainExecutor executor = new MainExecutor();
    private LoadingDialog dialog;

    @MainThread
    public UploadLoadingDialog(Context context) {
        if (context != null) {
            dialog = new LoadingDialog(context);
        }
    }

    @AnyThread
    public void show() {
        executor.execute(() -> {
            // The isShowing check makes repeated show calls do nothing after the first.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        });
    }

    @AnyThread
    public void updateProgress(int progress) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    // The message comes from a format resource, with the integer percent as its
                    // argument.
                    dialog.setMessage(dialog.getContext().getString(R.string.upload_loading_progress_message, progress));
                }
            }
        });
    }

    @AnyThread
    public void hide() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Hiding a dialog that is not showing is skipped, so hide after a failed start
                // does nothing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
