/*
 * Activity for the rank screen. onCreate builds a RankView on the activity layout, injects the
 * intent extras, titles the screen by rank kind and starts loadRank. loadRank hands its response
 * to the view, and RankView's refresh listener calls it again through getView().
 */
package com.synovia.crm.app.circle;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.circle.entity.RankWrapper;
import com.synovia.http.MessageCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.circle.presenter.CircleMvpView;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;

public class RankPresenter extends BaseActivity implements CircleMvpView {

    public String rankId;

    public boolean isShopRank;

    public app.circle.presenter.RankPresenter rankView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank);
        rankView = new RankView(this, this);
        // Injection must come before the title choice and loadRank, because both read isShopRank
        // and rankId, which are set only here.
        ARouter.getInstance().inject(this);
        if (isShopRank) {
            rankView.setTitle(R.string.shop_rank);
        } else {
            rankView.setTitle(R.string.store_rank);
        }
        // The spinner is shown before the request, and the callback hides it on success and
        // failure alike.
        rankView.requestRank(true);
        loadRank();
    }

    @Override
    public void loadRank() {
        UrlRequest.Api requestBuilder = Kalle.get(ApiUrls.RANK);
        // rankId is sent twice: appended to the URL path and as the id query parameter.
        requestBuilder.path(rankId);
        ((SimpleUrlRequest.Api) requestBuilder).param("id", rankId);
        ((SimpleUrlRequest.Api) requestBuilder).perform(new MessageCallback<RankWrapper>(getApplicationContext()) {
            @Override
            public void onResponse(SimpleResponse<RankWrapper, String> httpResponse) {
                // On success the body and the rank kind go to showRank; otherwise the failure
                // message is shown.
                if (httpResponse.isSucceed()) {
                    RankWrapper body = httpResponse.succeed();
                    rankView.showRank(body, isShopRank);
                } else {
                    rankView.showMessage(httpResponse.failed());
                }
                rankView.requestRank(false);
            }
        });
    }

}
