package com.synovia.crm.app.sign;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.AuthInventory;
import com.synovia.crm.app.sign.entity.RemoteSign;
import com.yanzhenjie.album.api.GalleryWrapper;

import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.sign.ui.VisitPlanView;
import d.n.a.b_2;
import d.n.d.b0.h_2;
import d.n.d.b0.j_2;
import d.n.d.b0.k_2;
import d.n.d.i_2;
import d.n.d.v;

import java.util.ArrayList;
import java.util.List;

/**
 * 远程打卡详情
 */
public class RemoteDetailActivity extends BaseActivity implements VisitPlanView {

    /**
     * Read from the "KEY_STRING" extra. It is sent both on the request URL and as its "id"
     * parameter.
     */
    public String recordId;

    public RemoteSign sign;

    public RemoteDetailView view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m_activity_remote_detail);
        view = new RemoteDetailView(this, this);
        recordId = getIntent().getStringExtra("KEY_STRING");
        // The spinner is shown before the request starts. The callback clears it on both success
        // and failure.
        view.setRefreshing(true);
        showPlanLoading();
    }

    /**
     * Opens the gallery over the long-clock photos at the tapped index. The photo taps only exist
     * after bindSign has run, so sign is loaded by then.
     */
    @Override
    public void setPlanIndex(int index) {
        ArrayList<String> urls = new ArrayList<>(sign.getLongClock().getPicUrls());
        ((GalleryWrapper) b_2.b(this).a(urls))
                .a(AlbumWidgetFactory.createDefaultWidget(this))
                .a(index)
                .a(false)
                .a();
    }

    @Override
    public void showPlanLoading() {
        v.a_2 builder = i_2.b(ApiUrls.REMOTE_SIGN_DETAIL);
        builder.a(recordId);
        k_2.b_2 request = (k_2.b_2) builder;
        request.a("id", recordId);
        request.a(new h_2<RemoteSign>() {
            @Override
            public void a(j_2<RemoteSign, String> response) {
                // On failure, sign keeps its previous value and nothing is rebound.
                if (response.d()) {
                    sign = response.e();
                    view.bindSign(sign);
                } else {
                    view.showMessage(response.b());
                }
                view.setRefreshing(false);
            }
        });
    }

    /**
     * Despite its name, this opens the authorized inventory detail for the shop, passing the
     * long-clock inventory list and mode 1.
     */
    @Override
    public void showPlanEmpty() {
        List<AuthInventory> authInventories = sign.getLongClock().getAuthInventoryList();

        Postcard postcard = ARouter.getInstance().build("/app/store/auth/inventory/detail");
        postcard.withString("KEY_STORE_ID", String.valueOf(sign.getShopData().getId()));
        postcard.withInt("KEY_INTEGER", 1);
        postcard.a("KEY_OBJECT", (ArrayList) authInventories);
        postcard.t();
    }
}
