package com.synovia.crm.app.sign;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.sign.entity.RemoteSign;
import com.synovia.http.DialogCallback;
import com.yanzhenjie.album.api.GalleryWrapper;

import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.sign.ui.RemoteSignPresenter;
import app.sign.ui.TalentInfoView;
import d.n.a.b_2;
import d.n.d.b0.j_2;
import d.n.d.b0.k_2;
import d.n.d.i_2;
import d.n.d.v;

import java.util.ArrayList;

/**
 * Screen that loads one record by signId and shows it through DetailView.
 */
public class DetailPresenter extends BaseActivity implements TalentInfoView {

    public String signId;

    public RemoteSignPresenter detailView;

    public RemoteSign sign;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427467);

        detailView = new DetailView(this, this);

        // Injection fills signId from the intent, so it must come before loadDetail(). signId is
        // null if the extra is absent.
        ARouter.getInstance().inject(this);
        loadDetail(signId);
    }

    public void loadDetail(String checkId) {
        v.a_2 builder = i_2.b(ApiUrls.SIGN_DETAIL);
        builder.a(checkId);
        builder.a("id", checkId);
        ((k_2.b_2) builder).a(new DialogCallback<RemoteSign>(this) {
            @Override
            public void a(j_2<RemoteSign, String> response) {
                // sign is set only on success. setPosition() dereferences it, so it must not be
                // called before a successful response.
                if (response.d()) {
                    sign = response.e();
                    detailView.showRemoteSign(sign);
                } else {
                    detailView.showMessage(response.b());
                }
            }
        });
    }

    @Override
    public void setPosition(int position) {
        // The cast requires getPicUrls() to return an ArrayList; any other List type throws
        // ClassCastException.
        ArrayList<String> picUrls = (ArrayList<String>) sign.getWorkClock().getPicUrls();
        ((GalleryWrapper) b_2.b(this)
                .a(picUrls))
                .a(AlbumWidgetFactory.createDefaultWidget(this))
                .a(position)
                .a(false)
                .a();
    }
}
