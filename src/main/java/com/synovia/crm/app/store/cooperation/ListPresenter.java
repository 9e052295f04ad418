/*
 * Screen that lists a store's cooperations and lets the user check or uncheck each one. The
 * ListView it creates shows the data, and refresh, load-more and toggle events come back here
 * through CooperationView. showEmpty loads page 1 and replaces the list, hideLoading appends the
 * next page, and setStatus posts one item's new state. Each request sends storeId, which the
 * injection in onCreate sets before the first load. The cooperations list is the same object the
 * adapter draws from.
 */
package com.synovia.crm.app.store.cooperation;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.entity.ApiUrls;
import app.store.cooperation.CooperationPresenter;
import app.store.cooperation.CooperationView;
import app.base.BaseActivity;

import com.synovia.crm.app.store.entity.Cooperation;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

public class ListPresenter extends BaseActivity implements CooperationView {

    public String storeId;

    public Page page;
    public List<Cooperation> cooperations;
    public CooperationPresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427490);
        view = new ListView(this, this);
        ARouter.getInstance().inject(this);

        // The spinner is shown before the first load; the callback turns it off.
        view.setRefreshing(true);
        showEmpty();
    }

    @Override
    public void showEmpty() {
        Kalle.get(ApiUrls.STORE_COOPERATION_LIST)
                .param("shop_id", storeId)
                .param("per-page", 30)
                .param("page", 1)
                .perform(new MessageCallback<ListWrapper<Cooperation>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Cooperation>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Cooperation> cooperation = response.succeed();
                            cooperations = cooperation.getDataList();
                            // page is first set here, and hideLoading reads it, so loading more
                            // depends on a successful first load.
                            page = cooperation.getPage();
                            view.showCooperations(cooperations, page);
                        } else {
                            view.showMessage(response.failed());
                        }
                        // Runs after success and failure alike, so the spinner always stops.
                        view.setRefreshing(false);
                    }
                });
    }

    @Override
    public void hideLoading() {
        Kalle.get(ApiUrls.STORE_COOPERATION_LIST)
                .param("shop_id", storeId)
                .param("per-page", 30)
                .param("page", page.getCurrentPage() + 1)
                .perform(new MessageCallback<ListWrapper<Cooperation>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Cooperation>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Cooperation> cooperation = response.succeed();
                            List<Cooperation> cooperations = cooperation.getDataList();
                            if (cooperations != null && !cooperations.isEmpty()) {
                                // Appends to the list the adapter already holds. An empty page
                                // leaves page unchanged, so loadPage reports the same paging state
                                // as before.
                                ListPresenter.this.cooperations.addAll(cooperations);
                                page = cooperation.getPage();
                            }
                        } else {
                            view.showMessage(response.failed());
                        }
                        view.loadPage(page);
                    }
                });
    }

    @Override
    public void setStatus(final int position, final boolean check) {
        // position is the data index reported by the adapter, with the header offset already
        // removed.
        final Cooperation cooperation = cooperations.get(position);
        // The server takes 1 for checked and 2 for unchecked.
        Kalle.post(ApiUrls.STORE_COOPERATION_CHECK)
                .param("shop_id", storeId)
                .param("consociation_id", cooperation.getId())
                .param("check", check ? 1 : 2)
                .perform(new MessageCallback<Boolean>(this) {
                    @Override
                    public void onResponse(SimpleResponse<Boolean, String> response) {
                        if (response.isSucceed()) {
                            // Local state uses 1 and 0, unlike the 1 and 2 sent to the server.
                            cooperation.setIsChecked(check ? 1 : 0);
                        } else {
                            view.showMessage(response.failed());
                        }
                        // The row is redrawn either way, so after a failure its checkbox shows the
                        // stored state again.
                        view.removeCooperation(position);
                    }
                });
    }

}
