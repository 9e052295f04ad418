/*
 * Loads one tab of store search results for a keyword and acts on the rows the user taps or picks.
 * onViewCreated builds the presenter. onActivityCreated then turns the arguments into request
 * filters: the search field, is_my and object_type. A parent calls setKeywordAndLoad, which
 * fetches page 1, replaces storeList and notifies the parent fragment; loadMore appends the next
 * page and advances page. Row actions use the position to look up storeList and, based on mode and
 * the store's pick type, open details, return the store to the calling activity, or post a pick
 * request first.
 */
package app.store.select.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.crm.app.store.select.store.SearchView;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import app.base.BaseFragment;
import app.entity.ApiUrls;
import app.store.auth.StoreTypePresenter;
import app.store.auth.StoreTypeView;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

/**
 * refresh fetches the first page and loadMore fetches the next one. onStatusSelected and
 * pickStore receive item actions by list position.
 */
public class StoreSearchFragment extends BaseFragment implements StoreTypeView {

    /**
     * In mode 0 a tap opens details and a pick happens in place; in mode 1 the chosen store is
     * returned to the calling activity.
     */
    public int mode;

    /**
     * 1 searches by display name; any other value searches by phone.
     */
    public int type;

    /**
     * Sent as is_my and derived from searchScope: 1 for scope 0, and 0 for scope 1.
     */
    public int isMy;

    public int searchScope;

    public int objectType;

    /**
     * Sent as object_type: "1" or "2" for object types 1 and 2, and null for any other type.
     */
    public String objectTypeFilter;

    /**
     * Name of the request parameter that carries the keyword, chosen from type.
     */
    public String searchField;

    public AMapLocation location;

    public StoreTypePresenter presenter;

    /**
     * The positions passed to onStatusSelected and pickStore index into this list.
     */
    public List<StoreInfo> storeList;

    /**
     * Paging state from the last response; loadMore needs a prior successful refresh to have set
     * it.
     */
    public Page page;

    public String keyword;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_store_category, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mode = bundle.getInt("KEY_INTEGER");
            type = bundle.getInt("KEY_TYPE");
            location = bundle.getParcelable("KEY_DATA");
            searchScope = bundle.getInt("KEY_SEARCH_SCOPE");
            objectType = bundle.getInt("KEY_OBJECT_TYPE");
        }

        if (type != 1) {
            searchField = "telphone"; // 电话搜索
        } else {
            searchField = "display_name"; // 门店搜索
        }

        // A scope other than 0 or 1 leaves isMy at its default of 0, which is the same as scope 1.
        switch (searchScope) {
            case 0:
                isMy = 1;
                break;
            case 1:
                isMy = 0;
                break;
        }

        // 门店对象
        switch (objectType) {
            case 1:
                objectTypeFilter = "1";
                break;
            case 2:
                objectTypeFilter = "2";
                break;
            default:
                objectTypeFilter = null;
                break;
        }

        // Runs after the filters are set. presenter exists here because onViewCreated precedes
        // onActivityCreated.
        presenter.setupList(searchScope);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new SearchView(view, this);
    }

    /**
     * 设置搜索词，并加载
     *
     * @param keyword keyword
     */
    public void setKeywordAndLoad(String keyword) {
        // The keyword must be stored before the request, because refresh reads it.
        this.keyword = keyword;
        // Shows the refresh indicator before the request; the response callback clears it.
        presenter.setRefreshing(true);
        refresh();
    }

    @Override
    public void refresh() {
        // Fetches page 1 with 20 rows using the current filters; a null location sends 0 for lat
        // and lng.
        Kalle.get(ApiUrls.SEARCH_STORE_LIST)
                .tag(this)
                .param(searchField, keyword)
                .param("page", 1)
                .param("per-page", 20)
                .param("is_my", isMy)
                .param("object_type", objectTypeFilter)
                .param("lat", location == null ? 0 : location.getLatitude())
                .param("lng", location == null ? 0 : location.getLongitude())
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> wrapper = response.succeed();
                            // Replaces the previous results, so a new keyword discards any pages
                            // loaded earlier.
                            storeList = wrapper.getDataList();
                            page = wrapper.getPage();
                            presenter.showStores(storeList, page);
                            // The parent is notified only after a successful load.
                            notifyParentFragment();
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        // Runs after both outcomes, so the refresh indicator stops even after a
                        // failure.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadMore() {
        // Requests the page after page's current one, with the same filters as refresh; for
        // example, current page 1 gives page 2.
        Kalle.get(ApiUrls.SEARCH_STORE_LIST)
                .tag(this)
                .param(searchField, keyword)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .param("is_my", isMy)
                .param("object_type", objectTypeFilter)
                .param("lat", location == null ? 0 : location.getLatitude())
                .param("lng", location == null ? 0 : location.getLongitude())
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> wrapper = response.succeed();
                            List<StoreInfo> list = wrapper.getDataList();
                            // Rows are appended only when the response carries some.
                            if (list != null && !list.isEmpty()) {
                                storeList.addAll(list);
                            }
                            // page is updated even when no rows came back, so a later call asks
                            // for the page after the one just returned.
                            page = wrapper.getPage();
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        // Called after both success and failure, so the list and load-more state
                        // are redrawn either way.
                        presenter.showPage(page);
                    }
                });
    }

    @Override
    public void onStatusSelected(int position) {
        StoreInfo info = storeList.get(position);
        // Mode 0 opens details, mode 1 branches on the store's pick type, and other modes do
        // nothing.
        if (mode == 0) {
            openDetails(info);
        } else if (mode == 1) {
            switch (info.getPickType()) {
                // Pick type 2 shows an alert instead of returning the store; object type 1 gets
                // the store text and any other type the chance text.
                case 2:
                    if (info.getObjectType() == 1) {
                        presenter.showDialog(R.string.dialog_alert_title, R.string.already_exists_store);
                    } else {
                        presenter.showDialog(R.string.dialog_alert_title, R.string.already_exists_chance);
                    }
                    break;
                // Pick type 1 returns the store at once, while type 3 first posts a pick and
                // returns only on success; any other pick type does nothing.
                case 1:
                    finishWithResult(info);
                    break;
                case 3:
                    confirmPick(info);
                    break;
            }
        }
    }

    /**
     * 确认挑选
     *
     * @param info info
     */
    public final void confirmPick(StoreInfo info) {
        // Posts the pick with the store id as the path. On success the store is returned to the
        // caller; on failure the screen stays open and shows the error.
        Kalle.post(ApiUrls.PICK_STORE)
                .path(info.getId())
                .perform(new DialogCallback<String>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            presenter.showMessageRes(R.string.save_success);
                            finishWithResult(info);
                        } else {
                            presenter.showMessage(response.failed());
                        }
                    }
                });
    }

    @Override
    public void pickStore(int position) {
        StoreInfo info = storeList.get(position);
        // In mode 0 the pick happens in place and does not close the screen.
        if (mode == 0) {
            Kalle.post(ApiUrls.PICK_STORE)
                    .path(info.getId())
                    .perform(new DialogCallback<String>(getContext()) {
                        @Override
                        public void onResponse(SimpleResponse<String, String> response) {
                            if (response.isSucceed()) {
                                presenter.showMessageRes(R.string.save_success);
                                // info is the same object held in storeList, so the row redrawn
                                // below shows its new pick type.
                                info.setPickType(1);
                                // Uses the position captured when the pick started to redraw just
                                // that row.
                                presenter.notifyStoreChanged(position);
                            } else {
                                presenter.showMessage(response.failed());
                            }
                        }
                    });
        } else if (mode == 1) {
            // In mode 1 a pick goes through confirmPick and finishes the activity on success.
            confirmPick(info);
        }
    }

    /**
     * 打开详情
     *
     * @param info info
     */
    public final void openDetails(StoreInfo info) {
        // Object type 1 opens store details and any other type opens the chance detail route; both
        // pass the id as KEY_STORE_ID.
        if (info.getObjectType() == 1) {
            Postcard build = ARouter.getInstance().build("/app/store/details")
                    .withString("KEY_STORE_ID", info.getId());
            build.navigation();
        } else {
            Postcard build = ARouter.getInstance().build("/app/store/chance/detail")
                    .withString("KEY_STORE_ID", info.getId());
            build.navigation();
        }
    }

    /**
     * 返回上一页
     *
     * @param info info
     */
    public final void finishWithResult(StoreInfo info) {
        Intent res = new Intent();
        res.putExtra("KEY_OBJECT", info);
        Activity activity = getActivity();
        // getActivity is null once the fragment is detached, which can happen when a pick response
        // arrives late; in that case nothing is returned.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, res);
            activity.finish();
        }
    }

    /**
     * 通知父Fragment刷新presenter
     */
    public final void notifyParentFragment() {
        // A parent of any other type, or no parent, gets no callback.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // A StoreSelectFragment parent has its refresh called, while a ParentStoreFragment
            // parent asks its presenter to show the create view.
            if (parentFragment instanceof StoreSelectFragment) {
                ((StoreSelectFragment) parentFragment).refresh();
            } else if (parentFragment instanceof ParentStoreFragment) {
                ((ParentStoreFragment) parentFragment).refreshPresenter();
            }
        }
    }
}
