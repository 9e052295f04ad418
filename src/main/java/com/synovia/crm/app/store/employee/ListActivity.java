/*
 * Shows a paged list of a store's employees and lets the user add, edit, delete or open one, or,
 * when launched from an add flow, pick one. The activity holds the list and paging state and talks
 * to the server. ListView, the presenter created in onCreate, owns the widgets and calls back into
 * it through the TalentChildListView methods. The list fetched for page one is handed to the
 * adapter, so later appends and removals on dataList show up once the presenter is notified. Add
 * and edit pages are started for a result, and a RESULT_OK return reloads page one.
 */
package com.synovia.crm.app.store.employee;

import com.synovia.crm.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.store.auth.StoreAuthHelper;
import app.person.talent.TalentAddDialog;
import app.person.talent.TalentChildListPresenter;
import app.person.talent.TalentChildListView;

import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class ListActivity extends BaseActivity implements TalentChildListView {

    /**
     * Read from the KEY_INTEGER extra. A value of 1 routes permission checks through
     * checkShopByCode, and the server gets shop_type 1 when this is 0 and 2 otherwise.
     */
    public int shopType;
    public String storeId;
    public String storeName;

    // 来源
    public String comeFrom;

    /**
     * Employee passed in under KEY_OBJECT; in the add-flow mode its id marks which row starts out
     * checked.
     */
    public TalentInfo talentInfo;

    public TalentChildListPresenter presenter;
    /**
     * Same list object the adapter displays once page one arrives; null until then.
     */
    public List<TalentInfo> dataList;
    /**
     * Paging state of the last successful load; each later request asks for its current page plus
     * one.
     */
    public Page page;

    /**
     * Index of the row marked checked on the last page-one load; starts at 0.
     */
    public int selectedPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_store_employee_list);

        presenter = new ListView(this, this);

        // Must run before the first load, because loadFirstEmployeePage reads storeId and
        // shopType, which the injection fills from the intent.
        ARouter.getInstance().inject(this);

        presenter.setRefreshing(true);
        loadFirstEmployeePage();
    }

    @Override
    public void addEmployee() {
        // In the add-flow mode a dialog collects the new employee and posts it straight away,
        // skipping both the shop permission check and the separate add page used otherwise.
        if ("ADD_ACTIVITY".equals(comeFrom)) {
            TalentAddDialog dialog = TalentAddDialog.newInstance(storeId);
            dialog.show(getSupportFragmentManager(), "" + hashCode());
            dialog.setListener(new TalentAddDialog.OnTalentConfirmListener() {
                @Override
                public void onConfirm(String mobile, String fullName, String post) {
                    dialog.dismiss();
                    submitEmployee(mobile, fullName, post);
                }
            });
            return;
        }


        // A shopType of 1 checks permission by code, passing 0 as the extra argument; every other
        // value uses checkShop. Either way, the add page opens from the callback's onComplete.
        if (shopType == 1) {
            StoreAuthHelper.getInstance().checkShopByCode(this, storeId, 0, createAddAction());
        } else {
            StoreAuthHelper.getInstance().checkShop(this, storeId, createAddAction());
        }
    }

    @NonNull
    public final StoreAuthHelper.Callback createAddAction() {
        return new StoreAuthHelper.Callback() {
            @Override
            public void onComplete() {
                Postcard postcard = ARouter.getInstance().build("/app/store/employee/add/pre");
                postcard.withString("KEY_STORE_ID", storeId);
                postcard.withString("KEY_STORE_NAME", storeName);
                // Example: shopType 0 sends 1, and shopType 1 sends 2.
                postcard.withInt("KEY_INTEGER", shopType == 0 ? 1 : 2);
                // Request code 1 is handled in onActivityResult.
                postcard.navigation(ListActivity.this, 1);
            }
        };
    }

    public final void submitEmployee(String mobile, String fullName, String post) {
        SimpleBodyRequest.Api params = Kalle.post(ApiUrls.STORE_EMPLOYEE);
        params.param("shop_id", storeId);
        params.param("mobile", mobile);
        params.param("full_name", fullName);
        params.param("shop_type", shopType == 0 ? 1 : 2);
        params.param("position", post);
        // Sex is always sent as 3, which the list row shows with no sex icon.
        params.param("sex", 3);
        params.perform(new DialogCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    presenter.showToast(ListActivity.this.getString(R.string.employee_list_string));
                    presenter.setRefreshing(true);
                    // 添加后刷新列表
                    loadFirstEmployeePage();
                } else {
                    presenter.showMessage(response.failed());
                }
            }
        });
    }

    @Override
    public void editEmployee(final int position) {
        // Same split as for adding: the edit is reached only through the permission callback.
        if (shopType == 1) {
            StoreAuthHelper.getInstance().checkShopByCode(this, storeId, 0, new StoreAuthHelper.Callback() {
                @Override
                public void onComplete() {
                    editTalentAt(position);
                }
            });
        } else {
            StoreAuthHelper.getInstance().checkShop(this, storeId, new StoreAuthHelper.Callback() {
                @Override
                public void onComplete() {
                    editTalentAt(position);
                }
            });
        }
    }

    /**
     * Reads the row when the permission callback fires, so position must still index dataList at
     * that moment.
     */
    public final void editTalentAt(int position) {
        TalentInfo info = dataList.get(position);
        openEditPage(info.getId());
    }

    @Override
    public void deleteEmployee(final int position) {
        if (shopType == 1) {
            StoreAuthHelper.getInstance().checkShopByCode(this, storeId, 0, new StoreAuthHelper.Callback() {
                @Override
                public void onComplete() {
                    deleteTalent(position);
                }
            });
        } else {
            StoreAuthHelper.getInstance().checkShop(this, storeId, new StoreAuthHelper.Callback() {
                @Override
                public void onComplete() {
                    deleteTalent(position);
                }
            });
        }
    }

    public final void deleteTalent(final int position) {
        TalentInfo info = dataList.get(position);
        SimpleBodyRequest.Api params = Kalle.delete(ApiUrls.STORE_EMPLOYEE);
        // The employee id goes in the URL path.
        params.path(info.getId());
        params.perform(new DialogCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    // The row leaves the shared list before the adapter is told, so the adapter's
                    // count already matches when it removes the row.
                    dataList.remove(position);
                    presenter.removeRow(position);
                    presenter.showMessage(R.string.employee_list_message);
                } else {
                    presenter.showMessage(response.failed());
                }
            }
        });
    }

    @Override
    public void loadFirstEmployeePage() {
        SimpleUrlRequest.Api request = Kalle.get(ApiUrls.STORE_EMPLOYEE);

        request.param("shop_id", storeId);
        // Page size 20, always starting from page 1, which replaces whatever was loaded before.
        request.param("per-page", 20);
        request.param("page", 1);
        request.param("shop_type", shopType == 0 ? 1 : 2);

        request.tag(this);

        request.perform(new MessageCallback<ListWrapper<TalentInfo>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<TalentInfo>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<TalentInfo> wrapper = response.succeed();
                    // This list replaces dataList and becomes the adapter's list through
                    // showChildren.
                    dataList = wrapper.getDataList();
                    page = wrapper.getPage();

                    presenter.showChildren(dataList, page);

                    // Only in the add-flow mode with a passed-in employee: the first row whose id
                    // equals that employee's id is checked and redrawn. If none matches,
                    // selectedPosition keeps its earlier value and that row is only redrawn
                    // unchanged.
                    if (!CollectionUtils.isEmpty(dataList) && talentInfo != null && "ADD_ACTIVITY".equals(comeFrom)) {
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i).getId().equals(talentInfo.getId())) {
                                selectedPosition = i;
                                dataList.get(i).setChecked(true);
                                break;
                            }
                        }
                        presenter.updateRow(selectedPosition);
                    }
                } else {
                    presenter.showMessage(response.failed());
                }
                // Runs on both success and failure, so the refresh spinner started by the caller
                // always stops.
                presenter.setRefreshing(false);
            }
        });
    }

    @Override
    public void loadNextEmployeePage() {
        SimpleUrlRequest.Api request = Kalle.get(ApiUrls.STORE_EMPLOYEE);

        request.param("shop_id", storeId);
        request.param("per-page", 20);
        // Example: after page 2 has loaded, the request asks for page 3.
        request.param("page", page.getCurrentPage() + 1);
        request.param("shop_type", shopType == 0 ? 1 : 2);

        request.tag(this);

        request.perform(new MessageCallback<ListWrapper<TalentInfo>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<TalentInfo>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<TalentInfo> listWrapper = response.succeed();
                    List<TalentInfo> dataList = listWrapper.getDataList();
                    // An empty or null result leaves page unchanged; otherwise the rows are
                    // appended to the shared list the adapter already shows.
                    if (dataList != null && !dataList.isEmpty()) {
                        ListActivity.this.dataList.addAll(dataList);
                        page = listWrapper.getPage();
                    }
                } else {
                    presenter.showMessage(response.failed());
                }
                // Also called on failure, so the load-more footer finishes with the has-more flag
                // of the last good page.
                presenter.showPage(page);
            }
        });
    }

    public final void openEditPage(String id) {
        SimpleUrlRequest.Api request = Kalle.get(ApiUrls.STORE_EMPLOYEE);
        // The id is sent both as a path segment and as an id parameter, and expand asks for the
        // children to be included.
        request.path(id);
        request.param("id", id);
        request.param("expand", "childrens");
        request.perform(new DialogCallback<TalentInfo>(this) {
            @Override
            public void onResponse(SimpleResponse<TalentInfo, String> response) {
                if (response.isSucceed()) {
                    Postcard postcard = ARouter.getInstance().build("/app/store/employee/add");
                    postcard.withParcelable("KEY_TALENT", response.succeed());
                    // Request code 2 reloads page one on RESULT_OK.
                    postcard.navigation(ListActivity.this, 2);
                } else {
                    presenter.showMessage(response.failed());
                }
            }
        });
    }

    @Override
    public void openEmployee(final int position) {
        final String id = dataList.get(position).getId();

        // In the add-flow mode the tapped employee goes back to the caller under KEY_OBJECT, the
        // same key read on entry for preselection, and the activity closes. Otherwise the full
        // record is fetched and the details page is opened without expecting a result.
        if ("ADD_ACTIVITY".equals(comeFrom)) {
            Intent intent = new Intent();
            intent.putExtra("KEY_OBJECT", dataList.get(position));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            SimpleUrlRequest.Api request = Kalle.get(ApiUrls.STORE_EMPLOYEE);
            request.path(id);
            request.param("id", id);
            request.param("expand", "childrens");
            request.perform(new DialogCallback<TalentInfo>(this) {
                @Override
                public void onResponse(SimpleResponse<TalentInfo, String> response) {
                    if (response.isSucceed()) {
                        Postcard postcard = ARouter.getInstance().build("/app/store/employee/details");
                        postcard.withParcelable("KEY_TALENT", response.succeed());
                        postcard.navigation();
                    } else {
                        presenter.showMessage(response.failed());
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and results other than RESULT_OK change nothing.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // After an add, the list is reloaded from page 1, however many rows it holds.
                    presenter.setRefreshing(true);
                    loadFirstEmployeePage();
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    presenter.setRefreshing(true);
                    loadFirstEmployeePage();
                }
                break;
        }
    }
}
