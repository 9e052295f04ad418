/*
 * Lays out a shareable banner (a QR code image, a poster image and a shop name) and turns it into
 * an image file. bindPoster only starts the image loads and sets the name. saveBanner binds, shows
 * a loading dialog, waits on an ImageLoader for both images, then hands the view to ViewSnapshot
 * and reports the file path to the caller.
 */
package com.synovia.crm.app.activity.poster;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.activity.entity.PosterBanner;
import com.synovia.http.LoadingDialog;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import app.viewutil.ViewUtils;
import app.image.ImageLoader;
import app.image.ViewSnapshot;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends FrameLayout {

    @BindView(R.id.iv_qrcode)
    public ImageView mIvQRCode;
    @BindView(R.id.iv_banner)
    public ImageView mIvBanner;
    @BindView(R.id.tv_name)
    public TextView mTvName;

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this view before ButterKnife.bind, which looks the annotated
        // fields up among those children; reversing the two would make bind fail on the first
        // required view.
        inflate(context, R.layout.layout_view_banner, this);
        ButterKnife.bind(this);
        ViewUtils.resizeView(mIvBanner, 250, 333, 375);
    }

    public void bindPoster(PosterBanner data) {
        // The QR code load has no placeholder, while the poster shows image_fail until its own
        // load finishes.
        Glide.with(getContext()).load(data.getXcxQrcode()).into(mIvQRCode);
        DrawableTypeRequest request = Glide.with(getContext()).load(data.getPosterUrl());
        request.placeholder(R.drawable.image_fail);
        request.into(mIvBanner);
        mTvName.setText(data.getShopName());
    }

    // Waits until both images are loaded, then captures the view into a file.
    public void saveBanner(PosterBanner bean, String filename, ViewSnapshot.OnSnapshotListener callback) {
        bindPoster(bean);

        LoadingDialog dialog = new LoadingDialog(getContext());
        dialog.show();

        List<ImageLoader.ImageTask> taskList = new ArrayList<>();
        taskList.add(new ImageLoader.ImageTask(bean.getXcxQrcode(), mIvQRCode));
        // An empty or null poster URL is swapped for the image_fail drawable, so the banner slot
        // still gets an image for ImageLoader to wait on.
        if (TextUtils.isEmpty(bean.getPosterUrl())) {
            taskList.add(new ImageLoader.ImageTask(R.drawable.image_fail, mIvBanner));
        } else {
            taskList.add(new ImageLoader.ImageTask(bean.getPosterUrl(), mIvBanner));
        }
        new ImageLoader(getContext(), taskList, success -> {
            if (success) {
                new ViewSnapshot(this, filePath -> {
                    dialog.dismiss();
                    // A null path means the capture failed: the user sees a toast and callback is
                    // not invoked. The dialog is dismissed on each of the three outcomes.
                    if (filePath == null) {
                        ToastUtils.showToast(this, R.string.save_failure);
                        return;
                    }
                    callback.onSnapshot(filePath);
                }).snapshot(filename, false);
            } else {
                ToastUtils.showToast(this, R.string.crm_poster_tip_1);
                dialog.dismiss();
            }
        }).loadAll();
    }
}
