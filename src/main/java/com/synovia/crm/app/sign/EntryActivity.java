package com.synovia.crm.app.sign;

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

import d.n.b.a_2;
import d.n.d.b0.j_2;
import d.n.d.b0.k_2;
import d.n.d.i_2;
import d.n.d.o;
import d.n.d.v;
import d.n.g.b_2;
import d.n.g.k.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sign entry screen. It shows the server clock ticking every second, lists the user's sign records
 * and opens the sign page.
 */
public class EntryActivity extends BaseActivity implements SignRecordView {

    /**
     * This handler is static and shared. onDestroy must remove mTicker, or the ticks keep
     * reposting and keep this activity reachable.
     */
    public static final Handler sUiHandler = new Handler(Looper.getMainLooper());

    // Advances the displayed server time by one second and schedules the next tick.
    public Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            // mSeconds counts seconds, so it is multiplied by 1000 for milliseconds. With "HH:mm"
            // the text changes only once every 60 ticks.
            mSeconds++;
            mView.setDateText(DateUtils.formatDate(mSeconds * 1000, "HH:mm"));
            scheduleTick();
        }
    };

    public int mSignType;

    public String mSignId;

    public List<SignRecord> mRecords;

    public long mSeconds;

    public SignRecordPresenter mView;

    /**
     * Each tick posts the next one. Calling this while a tick is pending starts a second chain,
     * and then the clock gains two seconds per second.
     */
    public final void scheduleTick() {
        sUiHandler.postDelayed(mTicker, 1000);
    }

    /**
     * On the denied path, one dialog button starts a request with code 1, which onActivityResult
     * checks. The other button closes this screen.
     */
    public final void requestLocationPermission() {
        b_2.a(this)
                .a()
                .a(e_2.a)
                .b(permission -> {
                    a_2.a(EntryActivity.this)
                            .a(false)
                            .setTitle(2131756968)
                            .a(2131755911)
                            .a(2131756932, (dialog, which) -> b_2.a(EntryActivity.this)
                                    .a()
                                    .a()
                                    .a(1))
                            .d(2131756826, (dialog, which) -> finish())
                            .show();
                })
                .a(permission -> {
                })
                .start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427469);

        mView = new EntryView(this, this);
        mView.setLoading(false);

        // These three requests run independently, and their responses can arrive in any order.
        this.loadSignInTime();
        this.loadServiceTime();
        this.loadSignRecords();
        this.requestLocationPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sign pages opened in refreshRecords also use request code 1. A sign page that does
        // not return RESULT_OK therefore re-runs the permission request too.
        if (requestCode == 1 && Activity.RESULT_OK == resultCode) {
            finish();
        } else if (requestCode == 1) {
            requestLocationPermission();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sUiHandler.removeCallbacks(mTicker);
    }

    public void loadSignInTime() {
        o.a_2 builder = i_2.b(ApiUrls.SIGN_IN_TIME);
        builder.a(this);
        ((k_2.b_2) builder).a(new DialogCallback<SignInTime>(this) {
            @Override
            public void a(j_2<SignInTime, String> response) {
                // The sign button stays disabled until this succeeds, so refreshRecords never sees
                // the initial mSignType of 0. Type 1 means no record came back. Type 2 also sets
                // mSignId, which refreshRecords sends.
                if (response.d()) {
                    mView.setLoading(true);
                    SignInTime signInTime = response.e();
                    if (signInTime == null) {
                        mSignType = 1;
                    } else if (signInTime != null) {
                        mSignType = 2;
                        mSignId = signInTime.getClockId();
                    }
                    mView.selectTab(mSignType);
                } else {
                    mView.showMessage(response.b());
                }
            }
        });
    }

    public void loadServiceTime() {
        i_2.b(ApiUrls.SERVICE_TIME)
                .a(new DialogCallback<ServiceTime>(this) {
                    @Override
                    public void a(j_2<ServiceTime, String> response) {
                        if (response.d()) {
                            ServiceTime serviceTime = response.e();
                            // The time is in seconds. Ticking starts only after this response.
                            mSeconds = serviceTime.getTime();
                            mView.setDateText(DateUtils.formatDate(mSeconds * 1000, "HH:mm"));
                            scheduleTick();
                        }
                    }
                });
    }

    public void loadSignRecords() {
        v.a_2 builder = i_2.b(ApiUrls.SIGN_RECORD_LIST);
        builder.a("order_by", 1);
        ((k_2.b_2) builder).a(new DialogCallback<List<SignRecord>>(this) {
            @Override
            public void a(j_2<List<SignRecord>, String> response) {
                if (response.d()) {
                    // mRecords is set only on success. On failure the view gets an empty list, so
                    // no row exists for showPage to index.
                    mRecords = response.e();
                    mView.showRecords(mRecords);
                } else {
                    mView.showRecords(Collections.emptyList());
                    mView.showMessage(response.b());
                }
            }
        });
    }

    @Override
    public void showPage(int position, int image) {
        mView.showTip(2131755548);
        // position indexes mRecords, the same list the adapter shows. image is the album's
        // starting index.
        ArrayList<String> imageList = mRecords.get(position).getImages();
        d.n.a.b_2.b(this).a(
                AlbumWidgetFactory.createWidgetWithTitleRes(this, 2131756635))
                .a(imageList)
                .a(false)
                .a(image)
                .a((context, path) -> a_2.a(context)
                        .a(true)
                        .b(2130903051,
                                (dialog, which) -> {
                                    // Only the first dialog item, index 0, downloads the image.
                                    // Other items do nothing here.
                                    if (which == 0) {
                                        ImageDownloadTask
                                                .createTask(context, new MediaScanCallback(EntryActivity.this, context))
                                                .execute(path);
                                    }
                                })
                        .show())
                .a();
    }

    @Override
    public void refreshRecords() {
        // Type 2 first fetches the follow data for mSignId and then opens the sign page. Other
        // types open it at once, with no store data.
        if (mSignType == 2) {
            v.a_2 builder = i_2.b(ApiUrls.SIGN_FOLLOW);
            builder.a("id", mSignId);
            ((k_2.b_2) builder).a(new DialogCallback<SignFollow>(this) {
                @Override
                public void a(j_2<SignFollow, String> response) {
                    if (response.d()) {
                        SignFollow signFollow = response.e();

                        StoreInfo storeInfo = null;
                        if (signFollow != null) {
                            storeInfo = new StoreInfo();
                            storeInfo.setShopName(signFollow.getShopName());
                            storeInfo.setId(signFollow.getShopId() + "");

                            // Follow types other than 10 and 40 leave the object type unset.
                            switch (signFollow.getFollowType()) {
                                case 10:
                                    storeInfo.setObjectType(1);
                                    break;
                                case 40:
                                    storeInfo.setObjectType(2);
                                    break;
                            }
                        }

                        d.a.a.a.d.a_2 postcard = d.a.a.a.e.a_2.b().a("/app/sign");
                        postcard.a("KEY_INTEGER", mSignType);
                        if (signFollow != null) {
                            // This key must match the spelling the sign page reads. It is put only
                            // when follow data came back.
                            postcard.a("KEY_INTENGER_IS_INVENTORY", signFollow.getIsTaking());
                        }
                        // storeInfo is null when the response had no body.
                        postcard.a("KEY_DATA", storeInfo);
                        postcard.a(EntryActivity.this, 1);
                    } else {
                        mView.showMessage(response.b());
                    }
                }
            });
        } else {
            d.a.a.a.d.a_2 postcard = d.a.a.a.e.a_2.b().a("/app/sign");
            postcard.a("KEY_INTEGER", mSignType);
            postcard.a(EntryActivity.this, 1);
        }
    }
}
