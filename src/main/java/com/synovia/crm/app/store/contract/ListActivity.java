/*
 * Contract list for one store. onCreate builds a ListView presenter, injects storeId and loads
 * page 1. loadNextPage then appends each following page to the same contracts list, and both loads
 * update the load-more footer from the returned Page. Add, edit and delete go through
 * StoreAuthHelper.checkShop first. Add and edit open other routes for a result, and RESULT_OK from
 * either reloads page 1 and passes RESULT_OK back. The contracts and page fields are shared by
 * every callback.
 */
package com.synovia.crm.app.store.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreContract;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.store.auth.StoreAuthHelper;
import app.store.list.StoreContractPresenter;
import app.store.list.StoreContractView;

import java.util.List;

/**
 * 合同列表页
 */
public class ListActivity extends BaseActivity implements StoreContractView {

    /**
     * Set by ARouter injection and sent as shop_id with every list request.
     */
    public String storeId;
    //presenter
    public StoreContractPresenter presenter;
    //合同集合
    public List<StoreContract> contracts;
    //分页信息
    public Page page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_recycler);
        //绑定Presenter,同时处理所有的Click事件
        presenter = new ListView(this, this);

        //依赖注入
        ARouter.getInstance().inject(this);

        // Shows the spinner before the first request. loadFirstPage turns it off when the response
        // arrives.
        presenter.setRefreshing(true);
        loadFirstPage();
    }

    @Override
    public void loadFirstPage() {
        // The first page is requested as page 1 with 20 items per page.
        Kalle.get(ApiUrls.URL_STORE_CONTRACT)
                .param("shop_id", storeId)
                .param("page", 1)
                .param("per-page", 20)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<StoreContract>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreContract>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreContract> wrapper = response.succeed();
                            // Replaces the list, so a refresh drops pages appended earlier; the
                            // adapter is then handed this same list object.
                            contracts = wrapper.getDataList();
                            page = wrapper.getPage();

                            presenter.showContracts(contracts);
                            // hasMore compares page numbers: current page 1 of pageCount 3 gives
                            // true, and 3 of 3 gives false.
                            presenter.setFlags(null == contracts || contracts.isEmpty(),
                                    page.getCurrentPage() < page.getPageCount());
                        }
                        // Runs on failure as well, so the spinner always stops.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadNextPage() {
        Kalle.get(ApiUrls.URL_STORE_CONTRACT)
                .param("shop_id", storeId)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<StoreContract>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreContract>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreContract> wrapper = response.succeed();
                            List<StoreContract> loadContracts = wrapper.getDataList();
                            page = wrapper.getPage();
                            if (loadContracts != null) {
                                // Appends to the list the adapter already holds, so
                                // notifyContractsChanged below is enough to show the new rows.
                                contracts.addAll(loadContracts);
                            }
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        // Runs after errors as well, so the load-more footer is reset; on failure
                        // page keeps its old value.
                        presenter.notifyContractsChanged();
                        presenter.setFlags(null == contracts || contracts.isEmpty(),
                                page.getCurrentPage() < page.getPageCount());
                    }
                });
    }

    @Override
    public void addContract() {
        StoreAuthHelper.getInstance().checkShop(this, storeId, () -> ARouter.getInstance()
                .build("/app/store/contract/add")
                .withString("KEY_STORE_ID", storeId)
                .navigation(this, 10));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 comes from the edit route and 10 from the add route; any other code or
        // result is ignored.
        if ((requestCode == 1 || requestCode == 10) && resultCode == Activity.RESULT_OK) {
            presenter.setRefreshing(true);
            loadFirstPage();
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void openContract(int adapterPosition) {
        ARouter.getInstance().build("/app/store/contract/detail")
                .withString("KEY_CONTRACT_ID", contracts.get(adapterPosition).getId())
                .navigation();
    }

    @Override
    public void removeContract(int adapterPosition) {
        StoreAuthHelper.getInstance().checkShop(this, storeId, () -> deleteContract(adapterPosition));
    }

    @Override
    public void updateItem(int adapterPosition) {
        // The whole contract is passed as a Parcelable, and the edit screen opens with request
        // code 1.
        StoreAuthHelper.getInstance().checkShop(this, storeId, () -> ARouter.getInstance()
                .build("/app/store/contract/edit")
                .withParcelable("KEY_OBJECT", contracts.get(adapterPosition))
                .withString("KEY_STORE_ID", storeId)
                .navigation(this, 1));
    }

    /**
     * 删除合同
     *
     * @param position 位置
     */
    public final void deleteContract(final int position) {
        // Sends DELETE with the contract id as a path segment; the row is removed locally only
        // after the server reports success.
        Kalle.delete(ApiUrls.URL_STORE_CONTRACT)
                .path(contracts.get(position).getId())
                .tag(this)
                .perform(new MessageCallback<ListWrapper<StoreContract>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreContract>, String> response) {
                        if (response.isSucceed()) {
                            contracts.remove(position);
                            presenter.notifyContractsChanged();
                        } else {
                            presenter.showMessage(response.failed());
                        }
                    }
                });
    }
}
