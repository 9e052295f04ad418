/*
 * Runs the sign-in entry screen. On create it builds an EntryView with the sign button disabled
 * and starts three requests: sign-in time, server time and sign records. It also asks for location
 * permission. The sign-in time reply sets mSignType, enables the button and picks the label. The
 * server time reply seeds mSeconds and starts a one-second ticker on a shared main-thread handler,
 * which onDestroy stops. Tapping sign calls refreshRecords, which opens the /app/sign page, first
 * loading follow data when the type is 2. showPage opens a gallery of one record's images, where a
 * long press can save an image.
 */
package com.synovia.crm.app.sign;

import com.synovia.crm.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.synovia.crm.app.launcher.home.entity.SignInTime;
import com.synovia.crm.app.sign.entity.SignFollow;
import com.synovia.crm.app.sign.entity.SignRecord;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.crm.entity.ServiceTime;
import com.synovia.http.DialogCallback;

import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.sign.ui.MediaScanCallback;
import app.sign.ui.SignRecordPresenter;
import app.sign.ui.SignRecordView;
import app.network.ImageDownloadTask;
import app.util.DateUtils;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission.Group;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EntryActivity extends BaseActivity implements SignRecordView {

    /**
     * The handler is static and runs on the main looper. A posted mTicker keeps its activity
     * reachable until onDestroy removes it.
     */
    public static final Handler sUiHandler = new Handler(Looper.getMainLooper());

    // Advances the displayed server time by one second and schedules the next tick.
    public Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            // mSeconds counts seconds, so it is multiplied by 1000 because formatDate takes
            // milliseconds; for example, 3600 becomes 3,600,000 ms.
            mSeconds++;
            mView.setDateText(DateUtils.formatDate(mSeconds * 1000, "HH:mm"));
            // Each tick posts the next one only after its own work, so the clock keeps running
            // with a period of at least one second until the callback is removed.
            scheduleTick();
        }
    };

    /**
     * Set to 1 or 2 by loadSignInTime. Until that reply arrives it stays 0, and refreshRecords
     * then takes its non-2 path.
     */
    public int mSignType;

    /**
     * Set only when the sign-in time reply is not null; refreshRecords sends it as the id for type
     * 2.
     */
    public String mSignId;

    /**
     * Stays null until the records request succeeds; showPage indexes into it.
     */
    public List<SignRecord> mRecords;

    public long mSeconds;

    public SignRecordPresenter mView;

    public final void scheduleTick() {
        sUiHandler.postDelayed(mTicker, 1000);
    }

    public final void requestLocationPermission() {
        // If the permission is refused, a dialog that can't be dismissed offers two choices. One
        // opens the permission settings with request code 1, and the other finishes the activity.
        // Granting needs no further action.
        AndPermission.with(this)
                .runtime()
                .permission(Group.LOCATION)
                .onDenied(permission -> {
                    AlertDialog.newBuilder(EntryActivity.this)
                            .setCancelable(false)
                            .setTitle(R.string.title_dialog)
                            .setMessage(R.string.sign_entry_text)
                            .setPositiveButton(R.string.setting, (dialog, which) -> AndPermission.with(EntryActivity.this)
                                    .runtime()
                                    .setting()
                                    .start(1))
                            .setNegativeButton(R.string.cancel, (dialog, which) -> finish())
                            .show();
                })
                .onGranted(permission -> {
                })
                .start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EntryView's constructor uses its list view at once, so the layout is set before the view
        // is built.
        setContentView(R.layout.app_activity_sign_entry);

        mView = new EntryView(this, this);
        // The sign button stays disabled until the sign-in time request succeeds and calls
        // setLoading(true).
        mView.setLoading(false);

        this.loadSignInTime();
        this.loadServiceTime();
        this.loadSignRecords();
        this.requestLocationPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 covers both the settings screen and the /app/sign page. RESULT_OK
        // finishes this screen, and any other result asks for the location permission again.
        if (requestCode == 1 && Activity.RESULT_OK == resultCode) {
            finish();
        } else if (requestCode == 1) {
            requestLocationPermission();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the clock and releases the activity from the static
        // handler.
        sUiHandler.removeCallbacks(mTicker);
    }

    public void loadSignInTime() {
        Request.Api builder = Kalle.get(ApiUrls.SIGN_IN_TIME);
        builder.tag(this);
        ((SimpleUrlRequest.Api) builder).perform(new DialogCallback<SignInTime>(this) {
            @Override
            public void onResponse(SimpleResponse<SignInTime, String> response) {
                if (response.isSucceed()) {
                    // The button is enabled only on success, so a failed reply leaves signing
                    // impossible on this screen.
                    mView.setLoading(true);
                    SignInTime signInTime = response.succeed();
                    // A null body gives type 1. A body gives type 2 together with its clock id,
                    // which refreshRecords needs later.
                    if (signInTime == null) {
                        mSignType = 1;
                    } else if (signInTime != null) {
                        mSignType = 2;
                        mSignId = signInTime.getClockId();
                    }
                    mView.selectTab(mSignType);
                } else {
                    mView.showMessage(response.failed());
                }
            }
        });
    }

    public void loadServiceTime() {
        Kalle.get(ApiUrls.SERVICE_TIME)
                .tag(this)
                .perform(new DialogCallback<ServiceTime>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ServiceTime, String> response) {
                        if (response.isSucceed()) {
                            ServiceTime serviceTime = response.succeed();
                            // The clock starts only on success. On failure the time text is never
                            // set and no tick is scheduled.
                            mSeconds = serviceTime.getTime();
                            mView.setDateText(DateUtils.formatDate(mSeconds * 1000, "HH:mm"));
                            scheduleTick();
                        }
                    }
                });
    }

    public void loadSignRecords() {
        UrlRequest.Api builder = Kalle.get(ApiUrls.SIGN_RECORD_LIST);
        builder.param("order_by", 1);
        ((SimpleUrlRequest.Api) builder).perform(new DialogCallback<List<SignRecord>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<SignRecord>, String> response) {
                if (response.isSucceed()) {
                    mRecords = response.succeed();
                    mView.showRecords(mRecords);
                } else {
                    // On failure an empty list is still shown, so the load-more footer finishes
                    // instead of waiting, and then the error message appears.
                    mView.showRecords(Collections.emptyList());
                    mView.showMessage(response.failed());
                }
            }
        });
    }

    @Override
    public void showPage(int position, int image) {
        mView.showTip(R.string.ui_material_list_toast);
        // position picks the record in mRecords, and image is the index of the picture to open
        // first within that record's images.
        ArrayList<String> imageList = mRecords.get(position).getImages();
        com.yanzhenjie.album.Album.gallery(this).widget(
                AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.sign_entry_text_2))
                .checkedList(imageList)
                .checkable(false)
                .currentPosition(image)
                .itemLongClick((context, path) -> AlertDialog.newBuilder(context)
                        .setCancelable(true)
                        .setItems(R.array.sign_entry_text,
                                (dialog, which) -> {
                                    // Only the first entry of R.array.sign_entry_text starts a
                                    // download of the long-pressed path. MediaScanCallback
                                    // receives the downloaded file.
                                    if (which == 0) {
                                        ImageDownloadTask
                                                .createTask(context, new MediaScanCallback(EntryActivity.this, context))
                                                .execute(path);
                                    }
                                })
                        .show())
                .start();
    }

    @Override
    public void refreshRecords() {
        // Type 2 first loads the follow record for mSignId so its store can be passed along. Any
        // other type opens the sign page directly.
        if (mSignType == 2) {
            UrlRequest.Api builder = Kalle.get(ApiUrls.SIGN_FOLLOW);
            builder.param("id", mSignId);
            ((SimpleUrlRequest.Api) builder).perform(new DialogCallback<SignFollow>(this) {
                @Override
                public void onResponse(SimpleResponse<SignFollow, String> response) {
                    if (response.isSucceed()) {
                        SignFollow signFollow = response.succeed();

                        StoreInfo storeInfo = null;
                        if (signFollow != null) {
                            storeInfo = new StoreInfo();
                            storeInfo.setShopName(signFollow.getShopName());
                            storeInfo.setId(signFollow.getShopId() + "");

                            // A follow type of 10 sets object type 1 and 40 sets 2. Any other
                            // value leaves the object type unset.
                            switch (signFollow.getFollowType()) {
                                case 10:
                                    storeInfo.setObjectType(1);
                                    break;
                                case 40:
                                    storeInfo.setObjectType(2);
                                    break;
                            }
                        }

                        // The page gets the sign type, the inventory flag only when a follow
                        // record exists, and storeInfo, which is null when the body was null.
                        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/sign");
                        postcard.withInt("KEY_INTEGER", mSignType);
                        if (signFollow != null) {
                            postcard.withInt("KEY_INTENGER_IS_INVENTORY", signFollow.getIsTaking());
                        }
                        postcard.withParcelable("KEY_DATA", storeInfo);
                        // The sign page is opened for a result with request code 1, and
                        // onActivityResult handles what it returns.
                        postcard.navigation(EntryActivity.this, 1);
                    } else {
                        mView.showMessage(response.failed());
                    }
                }
            });
        } else {
            // This path sends only the sign type, with no store data and no inventory flag.
            com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/sign");
            postcard.withInt("KEY_INTEGER", mSignType);
            postcard.navigation(EntryActivity.this, 1);
        }
    }
}
