/*
 * Shows one store follow-up record. onCreate reads the record id from the launching intent, builds
 * StoreFollowRecordView with this activity as its presenter, turns on the refresh indicator and
 * calls loadRecord. loadRecord fetches the record over HTTP with Kalle and, on success, stores it
 * in record and passes it to the view. The navigation and image-preview callbacks then read that
 * stored record, so they work only after a successful load.
 */
package com.synovia.crm.app.store.activity;

import com.synovia.crm.R;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.store.entity.StoreFollowRecord;
import com.synovia.http.MessageCallback;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.UrlRequest;
import app.entity.ApiUrls;
import app.store.activity.FollowRecordPresenter;
import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;

import java.util.ArrayList;

public class StoreFollowUpRecoredActivity extends BaseActivity implements FollowRecordPresenter {

    /**
     * Value of the intent extra KEY_FOLLOWRECORDS_ID, sent as the follow_id query parameter; it is
     * null when the extra is absent.
     */
    public String followId;

    public StoreFollowRecordView recordView;

    /**
     * Null until the first successful loadRecord; every navigation and preview method dereferences
     * it.
     */
    public StoreFollowRecord record;

    /**
     * Whether the request succeeds or fails, the callback ends by turning the refresh indicator
     * off, matching the setRefresh(true) made before the call. On failure, any record loaded
     * earlier is kept.
     */
    @Override
    public void loadRecord() {
        UrlRequest.Api request = Kalle.get(ApiUrls.STORE_FOLLOW_RECORD_DETAIL);
        request.param("follow_id", this.followId);
        Request.Api api = (SimpleUrlRequest.Api) request;
        api.tag(this);
        ((SimpleUrlRequest.Api) api).perform(new MessageCallback<StoreFollowRecord>(this) {
            @Override
            public void onResponse(SimpleResponse<StoreFollowRecord, String> response) {
                if (response.isSucceed()) {
                    // Stored before the view is updated, so clicks that arrive after this point
                    // can use it.
                    StoreFollowUpRecoredActivity.this.record = response.succeed();
                    StoreFollowUpRecoredActivity.this.recordView.setStoreInfo(StoreFollowUpRecoredActivity.this.record);
                    StoreFollowUpRecoredActivity.this.recordView.setFollowRecord(StoreFollowUpRecoredActivity.this.record);
                } else {
                    StoreFollowUpRecoredActivity.this.recordView.showMessage(response.failed());
                }
                StoreFollowUpRecoredActivity.this.recordView.setRefresh(false);
            }
        });
    }

    /**
     * Passes the shop id as a string under KEY_STORE_ID. It throws a NullPointerException if
     * record, or its shop data, has not been loaded.
     */
    @Override
    public void openStoreAuthInventory() {
        ARouter router = ARouter.getInstance();
        Postcard postcard = router.build("/app/store/auth/inventory/detail");
        postcard.withString("KEY_STORE_ID", String.valueOf(this.record.getShopData().getId()));
        postcard.navigation();
    }

    @Override
    public void openStoreDetail() {
        ARouter router = ARouter.getInstance();
        Postcard postcard = router.build("/app/store/details");
        postcard.withString("KEY_STORE_ID", String.valueOf(this.record.getShopData().getId()));
        postcard.navigation();
    }

    /**
     * Opens the gallery at position over a copy of the record's picture list; checkable(false)
     * makes it a view-only preview.
     */
    @Override
    public void previewImage(int position) {
        ArrayList pictures = new ArrayList(this.record.getFollow_record().getPicture());
        com.yanzhenjie.album.Album.gallery(this).checkedList(pictures).widget(AlbumWidgetFactory.createDefaultWidget(this)).currentPosition(position).checkable(false).start();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.app_activity_store_follow_record);
        this.recordView = new StoreFollowRecordView(this, this);
        this.followId = getIntent().getStringExtra("KEY_FOLLOWRECORDS_ID");
        this.recordView.setRefresh(true);
        loadRecord();
    }
}
