/*
 * Shows the detail of one remote clock-in. onCreate reads the record id from the intent, creates
 * RemoteDetailView, shows the refresh spinner and calls loadSignDetail; the view's pull-to-refresh
 * calls back into the same method. A successful response is stored in sign and handed to the view.
 * openGallery and openInventoryDetail read that stored sign, so they rely on a load having
 * succeeded first.
 */
package com.synovia.crm.app.sign;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.AuthInventory;
import com.synovia.crm.app.sign.entity.RemoteSign;

import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.sign.ui.VisitPlanView;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 远程打卡详情
 */
public class RemoteDetailActivity extends BaseActivity implements VisitPlanView {

    public String recordId;

    public RemoteSign sign;

    public RemoteDetailView view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m_activity_remote_detail);
        view = new RemoteDetailView(this, this);
        // The id has to be read before loadSignDetail, which puts it both in the path and in the
        // query.
        recordId = getIntent().getStringExtra("KEY_STRING");
        view.setRefreshing(true);
        loadSignDetail();
    }

    @Override
    public void openGallery(int index) {
        // The long-clock picture URLs are copied into a new list for the gallery, which opens at
        // the tapped index with checking turned off, so it only displays.
        ArrayList<String> urls = new ArrayList<>(sign.getLongClock().getPicUrls());
        Album.gallery(this).checkedList(urls)
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .currentPosition(index)
                .checkable(false)
                .start();
    }

    @Override
    public void loadSignDetail() {
        // recordId is added as a path segment and is also sent as the id query parameter.
        UrlRequest.Api builder = Kalle.get(ApiUrls.REMOTE_SIGN_DETAIL);
        builder.path(recordId);
        // The builder is cast to the simple request type to reach perform with a typed callback.
        SimpleUrlRequest.Api request = (SimpleUrlRequest.Api) builder;
        request.param("id", recordId);
        request.perform(new SimpleCallback<RemoteSign>() {
            @Override
            public void onResponse(SimpleResponse<RemoteSign, String> response) {
                if (response.isSucceed()) {
                    sign = response.succeed();
                    view.bindSign(sign);
                } else {
                    view.showMessage(response.failed());
                }
                // The spinner stops after both success and failure.
                view.setRefreshing(false);
            }
        });
    }

    /**
     * Opens the authorized inventory detail for the shop, passing the long-clock inventory list
     * and mode 1.
     */
    @Override
    public void openInventoryDetail() {
        List<AuthInventory> authInventories = sign.getLongClock().getAuthInventoryList();

        Postcard postcard = ARouter.getInstance().build("/app/store/auth/inventory/detail");
        // The shop id is passed as a string under KEY_STORE_ID.
        postcard.withString("KEY_STORE_ID", String.valueOf(sign.getShopData().getId()));
        postcard.withInt("KEY_INTEGER", 1);
        // The list is cast to ArrayList so it can travel as a Serializable extra.
        postcard.withSerializable("KEY_OBJECT", (ArrayList) authInventories);
        postcard.navigation();
    }
}
