/*
 * Builds one attachment row from R.layout.widget_attachment and moves it through three states: a
 * download button labeled with the size, a progress text while Kalle downloads the file into the
 * app download directory, and view and share buttons once a local file exists. bind() sets the url
 * and checks the stored path. Clicks start the download or hand the file to another app. The
 * download callback and checkFileExists() switch the buttons and update the stored path. The url
 * and path fields are shared by all of these and are saved with the view state.
 */
package com.synovia.crm.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synovia.crm.R;

import app.storage.AppDirectories;
import app.storage.PreferenceStore;
import app.util.FileUtils;
import app.util.MoneyUtils;
import app.util2.ToastUtils;

import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.secure.Encryption;
import com.yanzhenjie.kalle.download.Callback;
import com.yanzhenjie.kalle.download.Download;
import com.yanzhenjie.kalle.download.UrlDownload;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;

/**
 * Row for one remote attachment: a download button first, then view and share once a local copy
 * exists. The downloaded path is kept in PreferenceStore under Encryption.getMD5ForString(url), so a later
 * bind of the same url skips the download.
 */
public class AttachmentView extends RelativeLayout implements View.OnClickListener {

    private TextView titleView;
    private Button openButton;
    private Button viewButton;
    private Button shareButton;
    private TextView progressView;

    /**
     * Handle returned by perform(); onDetachedFromWindow() uses it to cancel a running download.
     */
    private Canceller downloadTask;

    /**
     * url is set once by bind(); path is the local copy, taken from the stored value or from a
     * finished download.
     */
    private String url;
    private String path;

    public AttachmentView(Context context) {
        this(context, null, 0);
    }

    public AttachmentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachmentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.widget_attachment, this);
        titleView = findViewById(R.id.tv_title);
        openButton = findViewById(R.id.btn_open);
        viewButton = findViewById(R.id.btn_view);
        shareButton = findViewById(R.id.btn_share);
        progressView = findViewById(R.id.tv_progress);
        openButton.setOnClickListener(this);
        viewButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    /**
     * 文件名显示大小为M
     */
    public void bind(CharSequence title, String url, long size) {
        // Each view may be bound once: a second call finds url already set and throws an
        // AssertionError. URLUtil.isNetworkUrl accepts only http and https urls, and anything else
        // throws IllegalStateException.
        if (!TextUtils.isEmpty(this.url))
            throw new AssertionError("Please do not repeat initialization.");
        if (!URLUtil.isNetworkUrl(url)) {
            throw new IllegalStateException("The format of the url is wrong.");
        }

        titleView.setText(title);

        this.url = url;

        // Size text: for size 1048576 bytes, fileSize is 1024, mFileSize 1.0 and m1 100.0, which
        // is passed to MoneyUtils.formatDecimal with 2, and M is appended before the text goes
        // into the download label.
        double fileSize = ((double) size / 1024);
        double mFileSize = fileSize / 1024;
        double m1 = mFileSize * 100;
        String sizeText = MoneyUtils.formatDecimal(m1, 2) + "M";
        openButton.setText(getContext().getString(R.string.app_download_attachment, sizeText));

        // The MD5 of the url is the PreferenceStore key, so every row bound to the same url shares
        // one stored path.
        String key = Encryption.getMD5ForString(url);
        String path = PreferenceStore.getInstance().getString(key, null);
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            // The stored path counts only if it still names an existing regular file; otherwise
            // the download button stays visible and the stale entry is left as it is.
            if (file.exists() && file.isFile()) {
                openButton.setVisibility(GONE);
                viewButton.setVisibility(VISIBLE);
                shareButton.setVisibility(VISIBLE);
                this.path = path;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A download still running when the row leaves the window is cancelled through its
        // Canceller, and the handle is dropped.
        if (downloadTask != null) {
            downloadTask.cancel();
            downloadTask = null;
        }
        super.onDetachedFromWindow();
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        // Only url and path are added on top of the superclass state.
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState savedState = new SavedState(parcelable);
        savedState.url = url;
        savedState.path = path;
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState);
        url = savedState.url;
        path = savedState.path;
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by id; view and share first confirm that the file at path still
        // exists.
        switch (v.getId()) {
            case R.id.btn_open:
                startDownload();
                break;
            case R.id.btn_view:
                if (checkFileExists())
                    openFile(getContext(), path);
                break;
            case R.id.btn_share:
                if (checkFileExists())
                    shareFile(getContext(), path);
                break;
        }
    }

    /**
     * Returns true when path is set and the file exists. Otherwise it shows a toast, puts the row
     * back into its download state, and clears the stored entry by saving null under the url's
     * key, so a later bind() will not reuse the missing file.
     */
    private boolean checkFileExists() {
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            return true;
        }

        ToastUtils.showToast(this, R.string.app_file_not_found);
        openButton.setVisibility(VISIBLE);
        viewButton.setVisibility(GONE);
        shareButton.setVisibility(GONE);
        progressView.setVisibility(GONE);

        String key = Encryption.getMD5ForString(url);
        PreferenceStore.getInstance().saveString(key, null);

        return false;
    }

    private void startDownload() {

        // Downloads url into the downloadDir of AppDirectories; each progress report rewrites the
        // progress text with the reported percentage value.
        UrlDownload.Api builder = Kalle.Download.get(url);
        builder.directory(AppDirectories.getInstance().downloadDir);
        builder.onProgress(new Download.ProgressBar() {
            @Override
            public void onProgress(int progress, long totalLength, long completedSize) {
                progressView.setText(getContext().getString(R.string.app_file_download_progress, progress));
            }
        });
        // The Canceller returned by perform() is kept in downloadTask so onDetachedFromWindow()
        // can reach it.
        downloadTask = builder.perform(new Callback() {
            @Override
            public void onStart() {
                openButton.setVisibility(GONE);
                progressView.setVisibility(VISIBLE);
                progressView.setText(getContext().getString(R.string.app_file_download_progress, 0));
            }

            @Override
            public void onEnd() {

            }

            // On success the row switches to view and share, and the new path is stored under the
            // url's MD5 key.
            @Override
            public void onFinish(String filePath) {
                AttachmentView.this.path = filePath;
                openButton.setVisibility(GONE);
                viewButton.setVisibility(VISIBLE);
                shareButton.setVisibility(VISIBLE);
                progressView.setVisibility(GONE);

                String key = Encryption.getMD5ForString(AttachmentView.this.url);
                PreferenceStore.getInstance().saveString(key, filePath);
                ToastUtils.showToast(getContext(), R.string.app_file_download_success);
            }

            // On failure the download button comes back so the user can retry; path and the stored
            // entry are left unchanged.
            @Override
            public void onException(Exception e) {
                openButton.setVisibility(VISIBLE);
                progressView.setVisibility(GONE);
                ToastUtils.showToast(AttachmentView.this, R.string.app_file_download_fail);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the chooser start from a non-Activity context, and
     * FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the uri built by
     * AndPermission.getFileUri.
     */
    private static void shareFile(Context context, String path) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = AndPermission.getFileUri(context, new File(path));
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType(FileUtils.getMimeType(path));
        // Any exception from starting the chooser, such as no matching activity, is caught and
        // reported with the open-failure toast.
        try {
            context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.app_dialog_title_share)));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(context, R.string.app_file_open_fail);
        }
    }

    /**
     * Same as shareFile(), but uses ACTION_VIEW and sets the uri as data, so the receiving app
     * opens the file instead of sharing it.
     */
    private static void openFile(Context context, String path) {
        Intent openIntent = new Intent(Intent.ACTION_VIEW);
        openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = AndPermission.getFileUri(context, new File(path));
        openIntent.setDataAndType(uri, FileUtils.getMimeType(path));
        try {
            context.startActivity(Intent.createChooser(openIntent, context.getString(R.string.app_dialog_title_open)));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(context, R.string.app_file_open_fail);
        }
    }

    /**
     * Saved state for the row: the superclass state, then url, then path, in that order for both
     * write and read.
     */
    public static class SavedState extends BaseSavedState {

        public String url;
        public String path;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel source) {
            super(source);
            url = source.readString();
            path = source.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(url);
            out.writeString(path);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
