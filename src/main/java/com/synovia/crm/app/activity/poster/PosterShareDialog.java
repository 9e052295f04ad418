/*
 * Previews a poster banner in a dialog and lets the user save it as an image or share it. The
 * banner comes in through setBanner, is kept in the arguments bundle, is read back in onCreate,
 * and is drawn into the bound BannerView in onActivityCreated. ButterKnife binds the views and the
 * click handler in onViewCreated, and onDestroy releases that binding. Save and share both render
 * the banner into a new, detached BannerView, write it to the images directory, and act on the
 * resulting file path in a callback.
 */
package com.synovia.crm.app.activity.poster;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.storage.AppDirectories;
import app.util2.ToastUtils;

import com.synovia.crm.R;
import com.synovia.crm.app.activity.entity.PosterBanner;
import com.synovia.social.Social;
import com.yanzhenjie.mediascanner.MediaScanner;

public class PosterShareDialog extends DialogFragment {

    public ImageView mIvQRCode;

    public ImageView mIvBanner;

    public View mViewContent;

    public BannerView mBannerView;

    public Unbinder unbinder;

    public PosterBanner banner;

    /**
     * The arguments bundle starts empty. setBanner keeps the banner in it as well as in the field,
     * so a dialog that the system recreates reads it back in onCreate.
     */
    public static PosterShareDialog newInstance() {
        Bundle args = new Bundle();
        PosterShareDialog fragment = new PosterShareDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Call this after newInstance, because it writes into the arguments bundle that newInstance
     * attached. It returns this so the call can be chained before the dialog is shown.
     */
    public PosterShareDialog setBanner(PosterBanner banner) {
        this.banner = banner;
        getArguments().putParcelable("KEY_DATA", banner);
        return this;
    }

    /**
     * The generated binding routes clicks on the save, share and close views here, and the view id
     * picks the action. Any other id does nothing.
     */
    public void dispatchShareAction(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                saveBanner();
                break;
            case R.id.tv_share:
                shareBanner();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point onCreate has restored banner and onViewCreated has bound mBannerView, so
        // both fields are set.
        mBannerView.bindPoster(banner);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reads back what setBanner stored. If setBanner was never called, banner is null
        // here.
        banner = getArguments().getParcelable("KEY_DATA");
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_poster_share, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view fields and click listeners set in onViewCreated, so it depends on
        // onViewCreated having run.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();

        // With no dialog there is no window to style.
        if (getDialog() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        // Status bar colour and these system UI flags need API 21. Together they let the content
        // draw under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null) {
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    public final void shareBanner() {
        // The file is drawn from a new view rather than mBannerView. wrapContent sizes it to its
        // content, and the callback receives the path of the written image.
        BannerView bannerView = new BannerView(getContext());
        wrapContent(bannerView);
        bannerView.saveBanner(banner, AppDirectories.getInstance().imagesDir, path -> {
            Social.ShareBuilder builder = Social.newShareBuilder(getContext());
            // The share types are passed as a one-element array.
            builder.setShareTypes(new int[]{20});
            builder.shareImage("分享", path);
        });
    }

    public final void saveBanner() {
        BannerView bannerView = new BannerView(getContext());
        wrapContent(bannerView);
        bannerView.saveBanner(banner, AppDirectories.getInstance().imagesDir, path -> {
            // Runs once the file is written. It confirms the save, closes the dialog, then asks
            // the media scanner to index the new file so it shows up in the gallery.
            ToastUtils.showToast(getContext(), R.string.text_save_success);
            dismiss();

            // Update gallery.
            MediaScanner mediaScanner = new MediaScanner(getContext());
            mediaScanner.scan(path);
        });
    }

    /**
     * Wrap-content in both directions makes the detached view measure to its content instead of
     * filling a parent.
     */
    public final void wrapContent(View view) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
    }
}
