/*
 * Activity that shows one stored record. ARouter injection gives it the record id, it fetches the
 * record over HTTP with Kalle, and a DetailView displays the result. As the TalentInfoView, it
 * also opens the record's photos in a read-only Album gallery at the position it is given. Resume,
 * pause and destroy are forwarded to the view.
 */
package com.synovia.crm.app.sign;

import com.synovia.crm.R;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.sign.entity.RemoteSign;
import com.synovia.http.DialogCallback;

import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.sign.ui.RemoteSignPresenter;
import app.sign.ui.TalentInfoView;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;

import java.util.ArrayList;

public class DetailPresenter extends BaseActivity implements TalentInfoView {

    public String signId;

    public RemoteSignPresenter detailView;

    public RemoteSign sign;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_sign_detail);

        // The view is built before injection and gets this activity as its TalentInfoView, so
        // setPosition() calls come back here.
        detailView = new DetailView(this, this);

        // Must run before loadDetail, because injection is what sets signId.
        ARouter.getInstance().inject(this);
        loadDetail(signId);
    }

    /**
     * The id is sent twice: as a path segment and as the "id" query parameter.
     */
    public void loadDetail(String checkId) {
        UrlRequest.Api builder = Kalle.get(ApiUrls.SIGN_DETAIL);
        builder.path(checkId);
        builder.param("id", checkId);
        ((SimpleUrlRequest.Api) builder).perform(new DialogCallback<RemoteSign>(this) {
            @Override
            public void onResponse(SimpleResponse<RemoteSign, String> response) {
                // On success the record is kept in sign for later setPosition() calls. Otherwise
                // the failure message is handed to the view.
                if (response.isSucceed()) {
                    sign = response.succeed();
                    detailView.showRemoteSign(sign);
                } else {
                    detailView.showMessage(response.failed());
                }
            }
        });
    }

    @Override
    public void setPosition(int position) {
        // Relies on sign having been set by a successful loadDetail. The gallery opens at the
        // given position and, with checkable(false), is view-only.
        ArrayList<String> picUrls = (ArrayList<String>) sign.getWorkClock().getPicUrls();
        Album.gallery(this)
                .checkedList(picUrls)
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .currentPosition(position)
                .checkable(false)
                .start();
    }

    @Override
    public void onResume() {
        super.onResume();
        detailView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        detailView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        detailView.onDestroy();
    }
}
