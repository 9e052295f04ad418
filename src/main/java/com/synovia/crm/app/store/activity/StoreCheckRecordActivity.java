/*
 * Activity that shows one check-in and check-out record. onCreate reads the record id and a mode
 * from the intent, builds the view and fetches the record. The response is kept in remoteSign,
 * which each later action reads to open the store or business-opportunity detail, the inventory
 * detail, or a photo gallery. Those actions therefore need a successful load first.
 */
package com.synovia.crm.app.store.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.AuthInventory;
import com.synovia.crm.app.sign.entity.RemoteSign;
import com.synovia.http.MessageCallback;

import app.entity.ApiUrls;
import app.store.activity.CheckRecordPresenter;
import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到签退记录详情
 */
public class StoreCheckRecordActivity extends BaseActivity implements CheckRecordPresenter {

    public StoreCheckRecordView view;

    public int mode;

    public String followRecordsId;

    public RemoteSign remoteSign;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_store_check_record);

        followRecordsId = getIntent().getStringExtra("KEY_FOLLOWRECORDS_ID");
        // The mode defaults to 1 when the extra is missing.
        mode = getIntent().getIntExtra("KEY_INTEGER",1);
        view = new StoreCheckRecordView(this, this);
        view.showRefreshing(true);
        loadRecord();
    }

    @Override
    public void loadRecord() {

        // Mode 2 uses the sign-record endpoint and sends the id both as a query parameter and as a
        // path segment. Mode 1, and any other value, uses the follow-up endpoint keyed by
        // follow_id.
        SimpleUrlRequest.Api record;
        if (mode == 1) {
            record = Kalle.get(ApiUrls.FOLLOW_SIGN_DETAIL)
                    .param("follow_id", followRecordsId);
        } else if (mode == 2){
            record = Kalle.get(ApiUrls.SIGN_RECORD_DETAIL)
                   .param("id", followRecordsId)
                    .path(followRecordsId);
        } else {
            record = Kalle.get(ApiUrls.FOLLOW_SIGN_DETAIL)
                    .param("follow_id", followRecordsId);
        }
        // Tagging the request with this activity lets its pending requests be found by tag, for
        // example to cancel them.
        record.tag(this)
                .perform(new MessageCallback<RemoteSign>(this) {
                    @Override
                    public void onResponse(SimpleResponse<RemoteSign, String> response) {
                        // On failure remoteSign keeps its previous value, which is null on the
                        // first load, and an error is shown. The spinner stops either way.
                        if (response.isSucceed()) {
                            remoteSign = response.succeed();
                            view.showRecord(remoteSign);
                        } else {
                            view.showError(response.failed());
                        }
                        view.showRefreshing(false);
                    }
                });
    }

    @Override
    public void openShopDetail() {
        // Object type 1 opens the store detail and type 2 the business-opportunity detail, both
        // keyed by the shop data id as a string. Other types do nothing.
        switch (remoteSign.getShopData().getObjectType()) {
            case 1: //门店
                ARouter.getInstance()
                        .build("/app/store/details")
                        .withString("KEY_STORE_ID", String.valueOf(remoteSign.getShopData().getId()))
                        .navigation();
                break;
            case 2: //商机
                ARouter.getInstance()
                        .build("/app/store/chance/detail")
                        .withString("KEY_STORE_ID", String.valueOf(remoteSign.getShopData().getId()))
                        .navigation();
                break;
        }
    }

    @Override
    public void openAuthInventory() {
        // The list is passed as a Serializable through an ArrayList cast, so at runtime it must be
        // an ArrayList, or the cast throws.
        List<AuthInventory> authInventories = remoteSign.getLeaveClock().getAuthInventoryList();
        ARouter.getInstance()
                .build("/app/store/auth/inventory/detail")
                .withString("KEY_STORE_ID", String.valueOf(remoteSign.getShopData().getId()))
                .withInt("KEY_INTEGER", 1)
                .withSerializable("KEY_OBJECT", (ArrayList) authInventories)
                .navigation();
    }

    @Override
    public void previewEnterClock(int currentPosition) {
        // Copies the enter-clock photo URLs into an ArrayList for the gallery, which opens at the
        // tapped index with selection turned off.
        ArrayList<String> paths = new ArrayList<>(remoteSign.getEnterClock().getPicUrls());
        Album.gallery(this)
                .checkedList(paths)
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .currentPosition(currentPosition)
                .checkable(false)
                .start();
    }

    @Override
    public void previewLeaveClock(int currentPosition) {
        // Works like previewEnterClock, but uses the leave-clock photos.
        ArrayList<String> paths = new ArrayList<>(remoteSign.getLeaveClock().getPicUrls());
        Album.gallery(this)
                .checkedList(paths)
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .currentPosition(currentPosition)
                .checkable(false)
                .start();
    }
}
