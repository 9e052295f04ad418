/*
 * Loads visit stores near a location from STORE_VISIT_LIST, sorted by distance, 20 per page, and
 * renders them through a ListView presenter. Object type, item group and status arrive as EventBus
 * events while the fragment is started. They are only stored, and the next request uses them.
 * onDataRefresh replaces the list with page 1, and loadMore appends the next page. RefreshEvent
 * and VisitRefreshEvent both trigger a reload from page 1. The anonymous callbacks read and write
 * state through the static accessors.
 */
package app.store.visit.map;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.crm.app.store.visit.ListView;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseFragment;
import app.entity.ApiUrls;
import app.entity.CodeHolder;
import app.entity.LabelHolder;
import com.synovia.crm.app.entity.RefreshEvent;
import app.entity.TagHolder;
import com.example.crm.VisitRefreshEvent;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitListFragment extends BaseFragment implements VisitTabContract {

    /**
     * Set in onViewCreated. Every method below assumes it is non-null.
     */
    public StoreListPresenter listView;

    /**
     * All three are null until their event arrives, and they are sent as request params exactly as
     * they stand.
     */
    public String objectType;
    public String itemGroupId;
    public String status;

    /**
     * Null until the first successful refresh. loadMore reads it, so it must not run before that.
     */
    public Page page;

    public AMapLocation location;
    public List<StoreInfo> stores;

    // Accessors used by the request callbacks.
    public static List<StoreInfo> getStores(VisitListFragment fragment) {
        return fragment.stores;
    }

    public static Page getPage(VisitListFragment fragment) {
        return fragment.page;
    }

    public static StoreListPresenter getListView(VisitListFragment fragment) {
        return fragment.listView;
    }

    /**
     * Both setters return the value they assign.
     */
    public static List<StoreInfo> setStores(VisitListFragment fragment, List<StoreInfo> stores) {
        fragment.stores = stores;
        return stores;
    }

    public static Page setPage(VisitListFragment fragment, Page page) {
        fragment.page = page;
        return page;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_store_visit_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        listView = new ListView(v, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // init params
        location = getArguments().getParcelable("KEY_OBJECT");

        // The spinner is turned on here and turned off by onDataRefresh's callback, whether the
        // request succeeds or fails.
        listView.setLoading(true);
        onDataRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so these non-sticky handlers miss events
        // posted while the fragment is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterChanged(CodeHolder holder) {
        this.objectType = holder.getCode();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthChanged(LabelHolder holder) {
        this.itemGroupId = holder.getLabel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatusChanged(TagHolder holder) {
        this.status = holder.getTag();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chanceToStore(RefreshEvent event) {
        // Resets to page 1 with the current filters.
        listView.setLoading(true);
        onDataRefresh();
    }

    @Override
    public void loadMore() {
        // Uses the same params as onDataRefresh except the page, which is current plus one: if the
        // current page is 2, page 3 is requested. Without a location, lat and lng are sent as 0.
        Kalle.get(ApiUrls.STORE_VISIT_LIST)
                .param("object_type", objectType)
                .param("is_search", 0)
                .param("status", status)
                .param("item_group_id", itemGroupId)
                .param("sort", "distance")
                .param("lat", location == null ? 0 : location.getLatitude())
                .param("lng", location == null ? 0 : location.getLongitude())
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> list = response.succeed();
                            List<StoreInfo> newList = list.getDataList();
                            // A null or empty page leaves both stores and page unchanged, so
                            // repeated calls keep requesting the same next page.
                            if (newList != null && !newList.isEmpty()) {
                                // Assumes the refresh stored a non-null list; addAll on null would
                                // throw.
                                getStores(VisitListFragment.this).addAll(newList);
                                setPage(VisitListFragment.this, list.getPage());
                            }
                        } else {
                            getListView(VisitListFragment.this).showMessage(response.failed());
                        }
                        // Runs in both outcomes, so the presenter always receives the page it
                        // currently has.
                        getListView(VisitListFragment.this).showPage(getPage(VisitListFragment.this));
                    }
                });
    }

    @Override
    public void onDataRefresh() {
        // Always requests page 1, then replaces both the list and the page state.
        Kalle.get(ApiUrls.STORE_VISIT_LIST)
                .param("object_type", objectType)
                .param("is_search", 0)
                .param("status", status)
                .param("item_group_id", itemGroupId)
                .param("sort", "distance")
                .param("lat", location == null ? 0 : location.getLatitude())
                .param("lng", location == null ? 0 : location.getLongitude())
                .param("page", 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> list = response.succeed();
                            // Replaces the whole list, so earlier appended pages are dropped.
                            setStores(VisitListFragment.this, list.getDataList());
                            setPage(VisitListFragment.this, list.getPage());
                            getListView(VisitListFragment.this).showStores(getStores(VisitListFragment.this), getPage(VisitListFragment.this));
                        } else {
                            getListView(VisitListFragment.this).showMessage(response.failed());
                        }
                        // Cleared after both branches, so a failed refresh does not leave the
                        // spinner running.
                        getListView(VisitListFragment.this).setLoading(false);
                    }
                });
    }

    @Override
    public void showToolsDialog() {
        // notify parent
        VisitTabFragment fragment = (VisitTabFragment) getParentFragment();
        // Null when the fragment has no parent. If the parent is not a VisitTabFragment, the cast
        // above throws instead.
        if (fragment != null) {
            fragment.notifyParentStopLocation();
        }
    }

    @Override
    public void openStore(int position) {
        // position must index stores. Object type 1 opens store details, 2 opens chance detail,
        // and any other value does nothing.
        StoreInfo info = stores.get(position);
        switch (info.getObjectType()) {
            case 1: {
                Postcard postcard = ARouter.getInstance().build("/app/store/details");
                postcard.withString("KEY_STORE_ID", info.getId());
                postcard.navigation();
                break;
            }
            case 2: {
                Postcard postcard = ARouter.getInstance().build("/app/store/chance/detail");
                postcard.withString("KEY_STORE_ID", info.getId());
                postcard.navigation();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVistRefresh(VisitRefreshEvent event) {
        // Handled the same way as chanceToStore: show loading and reload page 1.
        listView.setLoading(true);
        onDataRefresh();
    }

}
