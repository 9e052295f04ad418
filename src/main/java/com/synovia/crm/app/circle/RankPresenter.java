package com.synovia.crm.app.circle;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.circle.entity.RankWrapper;
import com.synovia.http.MessageCallback;

import d.a.a.a.e.a_2;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.circle.presenter.CircleMvpView;
import app.circle.presenter.RankContractView;
import d.n.d.b0.j_2;
import d.n.d.b0.k_2;
import d.n.d.i_2;
import d.n.d.v;

/**
 * Ranking screen. Fetches one ranking by rankId and shows it as either a shop rank or a store
 * rank.
 */
public class RankPresenter extends BaseActivity implements CircleMvpView {

    public String rankId;

    public boolean isShopRank;

    public RankContractView rankView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank);
        rankView = new RankView(this, this);
        a_2.b().a(this);
        // isShopRank must be set before this point. Left unset it stays false, and the store-rank
        // title is shown.
        if (isShopRank) {
            rankView.setTitle(R.string.shop_rank);
        } else {
            rankView.setTitle(R.string.store_rank);
        }
        // The spinner is started here. The request callback stops it on both success and failure.
        rankView.requestRank(true);
        loadRank();
    }

    @Override
    public void loadRank() {
        v.a_2 requestBuilder = i_2.b(ApiUrls.RANK);
        requestBuilder.a(rankId);
        ((k_2.b_2) requestBuilder).a("id", rankId);
        ((k_2.b_2) requestBuilder).a(new MessageCallback<RankWrapper>(getApplicationContext()) {
            @Override
            public void a(j_2<RankWrapper, String> httpResponse) {
                // On success the body is shown in the mode read at creation; otherwise the
                // response message is shown.
                if (httpResponse.d()) {
                    RankWrapper body = httpResponse.e();
                    rankView.showRank(body, isShopRank);
                } else {
                    rankView.showMessage(httpResponse.b());
                }
                rankView.requestRank(false);
            }
        });
    }

}
