/*
 * Shows one saved contract. It reads the contract id from the KEY_CONTRACT_ID extra, builds
 * ContractDetailView and loads the record from the server, passing it to the view on success.
 * Tapping a picture opens a view-only gallery titled with the contract name.
 */
package com.synovia.crm.app.store.contract.detail;

import com.synovia.crm.R;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.app.store.entity.StoreContract;
import com.synovia.http.MessageCallback;

import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.store.tag.StoreTagPresenter;
import app.store.tag.StoreTagView;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

/**
 * 合同账款——详情页。
 */
public class ContractDetailActivity extends BaseActivity implements StoreTagView {

    public String contractId;

    public StoreTagPresenter mView;

    public StoreContract mContract;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_activity_contract_detail);

        // AddActivity uses this same key when it opens the page; loadContract appends the id to
        // the request path.
        contractId = getIntent().getStringExtra("KEY_CONTRACT_ID");

        mView = new ContractDetailView(this, this);

        loadContract();
    }

    /**
     * Pictures reach the grid only through showContract, which runs after mContract is assigned.
     */
    @Override
    public void previewPicture(int position) {
        Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitle(this, mContract.getContractName()))
                .checkedList(mContract.getPicture()).checkable(false).currentPosition(position).start();
    }

    /**
     * 加载账款信息。
     */
    public void loadContract() {
        Kalle.get(ApiUrls.STORE_CONTRACT).path(contractId).tag(this)
                .perform(new MessageCallback<StoreContract>(this) {
                    @Override
                    public void onResponse(SimpleResponse<StoreContract, String> response) {
                        // A failed response is not handled further here, so the page stays
                        // unfilled.
                        if (response.isSucceed()) {
                            mContract = response.succeed();
                            mView.showContract(mContract);
                        }
                    }
                });
    }
}
