package com.synovia.crm.app.store.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.AuthInventory;
import com.synovia.crm.app.sign.entity.RemoteSign;
import com.synovia.http.MessageCallback;

import app.entity.ApiUrls;
import common.crm.app.module.store.contract.CheckRecordPresenter;
import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import d.n.a.b_2;
import d.n.d.b0.j_2;
import d.n.d.b0.k_2;
import d.n.d.i_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到签退记录详情
 */
public class StoreCheckRecordActivity extends BaseActivity implements CheckRecordPresenter {

    public StoreCheckRecordView view;

    /**
     * Mode 2 fetches a sign record by id. Mode 1 and any other value fetch by follow id. The mode
     * defaults to 1 when the extra is missing.
     */
    public int mode;

    public String followRecordsId;

    public RemoteSign remoteSign;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_store_check_record);

        // This is null when the extra is absent, and it is sent as is.
        followRecordsId = getIntent().getStringExtra("KEY_FOLLOWRECORDS_ID");
        mode = getIntent().getIntExtra("KEY_INTEGER",1);
        view = new StoreCheckRecordView(this, this);
        view.showRefreshing(true);
        loadRecord();
    }

    @Override
    public void loadRecord() {

        k_2.b_2 record;
        // Modes other than 1 and 2 fall back to the mode 1 request.
        if (mode == 1) {
            record = i_2.b(ApiUrls.FOLLOW_SIGN_DETAIL)
                    .a("follow_id", followRecordsId);
        } else if (mode == 2){
            record = i_2.b(ApiUrls.SIGN_RECORD_DETAIL)
                   .a("id", followRecordsId)
                    .a(followRecordsId);
        } else {
            record = i_2.b(ApiUrls.FOLLOW_SIGN_DETAIL)
                    .a("follow_id", followRecordsId);
        }
        // The open and preview methods read remoteSign, so call them only after a record has
        // loaded.
        record.a(this)
                .a(new MessageCallback<RemoteSign>(this) {
                    @Override
                    public void a(j_2<RemoteSign, String> response) {
                        if (response.d()) {
                            remoteSign = response.e();
                            view.showRecord(remoteSign);
                        } else {
                            view.showError(response.b());
                        }
                        // The refresh indicator is cleared on both branches.
                        view.showRefreshing(false);
                    }
                });
    }

    @Override
    public void openShopDetail() {
        // Object type 1 opens store details and type 2 opens the chance detail. Both pass the id
        // as a string under KEY_STORE_ID. Other types do nothing.
        switch (remoteSign.getShopData().getObjectType()) {
            case 1: //门店
                ARouter.getInstance()
                        .build("/app/store/details")
                        .withString("KEY_STORE_ID", String.valueOf(remoteSign.getShopData().getId()))
                        .t();
                break;
            case 2: //商机
                ARouter.getInstance()
                        .build("/app/store/chance/detail")
                        .withString("KEY_STORE_ID", String.valueOf(remoteSign.getShopData().getId()))
                        .t();
                break;
        }
    }

    @Override
    public void openAuthInventory() {
        // The cast to ArrayList requires getAuthInventoryList to return an ArrayList, or it throws
        // ClassCastException.
        List<AuthInventory> authInventories = remoteSign.getLeaveClock().getAuthInventoryList();
        ARouter.getInstance()
                .build("/app/store/auth/inventory/detail")
                .withString("KEY_STORE_ID", String.valueOf(remoteSign.getShopData().getId()))
                .withInt("KEY_INTEGER", 1)
                .a("KEY_OBJECT", (ArrayList) authInventories)
                .t();
    }

    @Override
    public void previewEnterClock(int currentPosition) {
        // The enter-clock picture URLs are copied into a new ArrayList before they are handed to
        // the viewer.
        ArrayList<String> paths = new ArrayList<>(remoteSign.getEnterClock().getPicUrls());
        b_2.b(this)
                .a(paths)
                .a(AlbumWidgetFactory.createDefaultWidget(this))
                .a(currentPosition)
                .a(false)
                .a();
    }

    @Override
    public void previewLeaveClock(int currentPosition) {
        // Same as previewEnterClock, but for the leave-clock pictures.
        ArrayList<String> paths = new ArrayList<>(remoteSign.getLeaveClock().getPicUrls());
        b_2.b(this)
                .a(paths)
                .a(AlbumWidgetFactory.createDefaultWidget(this))
                .a(currentPosition)
                .a(false)
                .a();
    }
}
