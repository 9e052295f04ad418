/*
 * Shows a paged list of stores near a location and acts on the one the user taps. newInstance
 * packs mode, type, search scope and location into the arguments. onViewCreated builds the
 * presenter, and onActivityCreated, which runs after it, reads the arguments and starts the first
 * page request. Both page loads hit the same endpoint with 20 rows per page: the first page
 * replaces storeList, later pages append to it, and page holds the paging state the next request
 * builds on. A tap looks up the row in storeList and, depending on mode, either routes to the
 * clock-in screen or returns the store to the calling activity.
 */
package app.store.select.all;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.crm.app.store.select.all.SelectView;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import app.base.BaseFragment;
import app.entity.ApiUrls;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

public class SelectStoreFragment extends BaseFragment implements SearchStoreView {

    /**
     * Chooses what a tap does: 0 routes to clock-in and 2 returns the store as the activity
     * result.
     */
    public int mode;

    /**
     * Read only when mode is 0, where 1 and 5 choose the KEY_INTEGER value sent to clock-in.
     */
    public int type;

    /**
     * Sent as search_type on every page request, and also passed to the presenter as the tab
     * index.
     */
    public int searchScope;

    public SearchStorePresenter presenter;

    /**
     * Rows as last loaded here; tap positions index into this list, so it must match what the
     * presenter shows.
     */
    public List<StoreInfo> storeList;

    /**
     * May be null, in which case both page requests send 0 for lat and lng.
     */
    public AMapLocation location;

    /**
     * Set by the first-page response; loadNextPage reads its current page to build the next
     * request.
     */
    public Page page;

    /**
     * These keys must match the ones read in onActivityCreated; the location travels as a
     * Parcelable.
     */
    public static SelectStoreFragment newInstance(int mode, int type, int searchScope, AMapLocation aMapLocation) {
        Bundle args = new Bundle();
        args.putInt("KEY_INTEGER", mode);
        args.putInt("KEY_TYPE", type);
        args.putInt("KEY_SEARCH_SCOPE", searchScope);
        args.putParcelable("KEY_DATA", aMapLocation);
        SelectStoreFragment fragment = new SelectStoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults, so mode, type and searchScope stay 0
        // and location stays null.
        if (bundle != null) {
            mode = bundle.getInt("KEY_INTEGER");
            type = bundle.getInt("KEY_TYPE");
            searchScope = bundle.getInt("KEY_SEARCH_SCOPE");
            location = bundle.getParcelable("KEY_DATA");
        }
        // presenter is already set here because the fragment lifecycle runs onViewCreated before
        // onActivityCreated.
        presenter.setTypeIndex(searchScope);
        presenter.setRefreshing(true);
        loadFirstPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_store, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built from the fresh view each time onViewCreated runs, so a recreated view gets a new
        // presenter.
        presenter = new SelectView(view, this);

    }

    /**
     * 加载第一页
     */
    @Override
    public void loadFirstPage() {
        // 分页列表请求
        Kalle.get(ApiUrls.SELECT_STORE_LIST)
                .param("lat", location == null ? 0 : location.getLatitude())
                .param("lng", location == null ? 0 : location.getLongitude())
                .param("page", 1)
                .param("per-page", 20)
                .param("list_type", 1)
                .param("search_type", searchScope)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> wrapper = response.succeed();
                            // Replaces the list outright, so a reload discards any pages appended
                            // earlier.
                            storeList = wrapper.getDataList();
                            page = wrapper.getPage();
                            presenter.showStores(storeList, page);
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        // Runs after both success and failure, so the refresh indicator stops
                        // either way.
                        presenter.setRefreshing(false);
                    }
                });
    }

    /**
     * 加载第N页
     */
    @Override
    public void loadNextPage() {
        // 分页列表请求
        Kalle.get(ApiUrls.SELECT_STORE_LIST)
                .param("lat", location == null ? 0 : location.getLatitude())
                .param("lng", location == null ? 0 : location.getLongitude())
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .param("list_type", 1)
                .param("search_type", searchScope)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> wrapper = response.succeed();
                            List<StoreInfo> list = wrapper.getDataList();
                            // An empty or missing list leaves both storeList and page unchanged,
                            // so the next call asks for the same page again; for example, with
                            // current page 2 the request was for page 3, and page 3 is requested
                            // once more.
                            if (list != null && !list.isEmpty()) {
                                storeList.addAll(list);
                                page = wrapper.getPage();
                            }
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        // Called after both outcomes, so the load-more state is updated even when
                        // the request fails.
                        presenter.showPage(page);
                    }
                });

    }

    /**
     * listView点击事件
     *
     * @param position itemposition
     */
    @Override
    public void onItemClick(int position) {
        // position must be inside storeList, because it indexes the rows as this fragment holds
        // them.
        StoreInfo info = storeList.get(position);
        selectStore(info);
    }

    /**
     * 处理选中的门店
     */
    public final void selectStore(StoreInfo info) {
        // Only modes 0 and 2 are handled here; any other mode leaves the screen as it is.
        if (mode == 0) {
            switch (type) {
                // Type 1 opens clock-in with KEY_INTEGER 1 and type 5 opens it with 3; any other
                // type does nothing.
                case 1:
                    Postcard build = ARouter.getInstance().build("/app/sign/clockin")
                            .withString("KEY_STRING", info.getId())
                            .withInt("KEY_OBJECT_TYPE", info.getObjectType())
                            .withInt("KEY_INTEGER", 1);
                    build.navigation();
                    break;
                case 5:
                    Postcard build1 = ARouter.getInstance().build("/app/sign/clockin")
                            .withString("KEY_STRING", info.getId())
                            .withInt("KEY_OBJECT_TYPE", info.getObjectType())
                            .withInt("KEY_INTEGER", 3);
                    build1.navigation();
                    break;
            }
        } else if (mode == 2) {
            // The store goes back under KEY_OBJECT, so StoreInfo has to be storable as an intent
            // extra.
            Intent intent = new Intent();
            intent.putExtra("KEY_OBJECT", info);
            Activity activity = getActivity();
            // getActivity returns null once the fragment is detached, and in that case no result
            // is set.
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }
}
