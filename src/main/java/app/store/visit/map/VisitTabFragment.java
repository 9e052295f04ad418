/*
 * Hosts the visit map and list tabs and turns filter choices into EventBus messages for them. The
 * location in the arguments is passed unchanged to both child fragments. Item-group filters are
 * fetched once and categories are built once, and both are cached for later calls. Each filter
 * choice posts holder messages first and then a RefreshEvent, so the subscribers reload with the
 * new values.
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
import com.synovia.crm.app.store.visit.VisitView;
import com.synovia.crm.entity.CheckableIdName;
import com.synovia.http.DialogCallback;
import com.synovia.location.SimpleLocation;
import app.base.BaseFragment;
import app.entity.ApiUrls;
import app.entity.CodeHolder;
import app.entity.LabelHolder;
import com.synovia.crm.app.entity.RefreshEvent;
import app.entity.TagHolder;
import app.launcher.store.StoreFragment;
import store.category.CategoryItem;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 拜访地图模板
 */
public class VisitTabFragment extends BaseFragment implements VisitFilterView {
    public SimpleLocation mLocationHelper;

    /**
     * Filter list cached after the first successful fetch, with an added "all" entry at index 0.
     */
    public List<CheckableIdName> mCheckableItems;

    /**
     * Child tabs in order: index 0 is the map, index 1 is the list.
     */
    public List<BaseFragment> mFragments;
    /**
     * Category tree built once by loadCategories; its ids are the keys that onFilterSelected
     * switches on.
     */
    public List<CategoryItem> mCategories;

    /**
     * Location from this fragment's arguments, passed unchanged to both child tabs.
     */
    public AMapLocation mLocation;

    /**
     * Created in onViewCreated, which runs before onActivityCreated uses it to show the tabs.
     */
    public VisitFilterPresenter mPresenter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both children receive the same Bundle, so they start from the same location under the
        // KEY_OBJECT key.
        mLocation = getArguments().getParcelable("KEY_OBJECT");
        // 携带定位参数
        Bundle arguments = new Bundle();
        arguments.putParcelable("KEY_OBJECT", mLocation);
        mFragments = new ArrayList<>();
        // 地图
        BaseFragment fragment = BaseFragment.createFragmentWithArgs(StoreMapFragment.class, arguments);
        mFragments.add(fragment);
        // 列表
        fragment = BaseFragment.createFragmentWithArgs(VisitListFragment.class, arguments);
        mFragments.add(fragment);

        mPresenter.showTabs(getChildFragmentManager(), mFragments);
    }

    @Override
    public void onLabelSelected(String itemGroupIds) {
        // The label is posted before RefreshEvent so the map has its category id set when it
        // reloads.
        EventBus.getDefault().post(new LabelHolder(itemGroupIds));

        EventBus.getDefault().post(new RefreshEvent());
    }

    @Override
    public void onFilterSelected(String categoryId) {

        // Maps a category id to an object type and a status. "0" clears both with null; "1" sets
        // type 2 with an empty status; "20" sets type 1 with an empty status; "21", "22" and "23"
        // set type 1 with status "0", "10" and "20". Any other id, including the parent "2", posts
        // neither, so the refresh below reuses the previous filters.
        switch (categoryId) {
            case "0":
                // 全部
                EventBus.getDefault().post(new CodeHolder(null));
                EventBus.getDefault().post(new TagHolder(null));
                break;
            case "1":
                // 机会客户
                EventBus.getDefault().post(new CodeHolder("2"));
                EventBus.getDefault().post(new TagHolder(""));
                break;
            case "21":
                EventBus.getDefault().post(new CodeHolder("1"));
                EventBus.getDefault().post(new TagHolder("0"));
                break;
            case "22":
                EventBus.getDefault().post(new CodeHolder("1"));
                EventBus.getDefault().post(new TagHolder("10"));
                break;
            case "23":
                EventBus.getDefault().post(new CodeHolder("1"));
                EventBus.getDefault().post(new TagHolder("20"));
                break;
            case "20":
                EventBus.getDefault().post(new CodeHolder("1"));
                EventBus.getDefault().post(new TagHolder(""));
                break;
            default:
                break;
        }

        // Posted after the filter messages so subscribers reload with the values just set.
        EventBus.getDefault().post(new RefreshEvent());
    }

    @Override
    public void loadFilters() {
        // A failed fetch leaves the cache null, so the next call requests again; a cached list is
        // shown without a request.
        if (mCheckableItems == null) {
            Kalle.get(ApiUrls.ITEM_GROUP_LIST).perform(new DialogCallback<List<CheckableIdName>>(getContext()) {
                @Override
                public void onResponse(SimpleResponse<List<CheckableIdName>, String> response) {
                    if (response.isSucceed()) {
                        mCheckableItems = response.succeed();
                        // 添加到筛选框第一个中
                        CheckableIdName all = new CheckableIdName();
                        // The added entry has a null id and goes first, ahead of the server items.
                        all.setId(null);
                        all.setName(getString(R.string.app_visit_filter_all));
                        mCheckableItems.add(0, all);

                        mPresenter.showFilters(mCheckableItems);
                    } else {
                        mPresenter.showMessage(response.failed());
                    }
                }
            });
        } else {
            mPresenter.showFilters(mCheckableItems);
        }
    }

    @Override
    public void loadCategories() {
        // Built only once; later calls show the same list.
        if (mCategories == null) {
            mCategories = new ArrayList<>();

            CategoryItem item = new CategoryItem();
            item.setName(getString(R.string.app_visit_filter_category_all));
            item.setId("0");
            mCategories.add(item);

            item = new CategoryItem();
            item.setName(getString(R.string.app_visit_filter_category_chance));
            item.setId("1");
            mCategories.add(item);

            item = new CategoryItem();
            item.setName(getString(R.string.app_visit_filter_category_store));
            item.setId("2");
            item.setChildren(new ArrayList<>());
            mCategories.add(item);

            // Index 2 is the item with id "2" added just above; its four children carry ids "20"
            // to "23", matching onFilterSelected.
            List<CategoryItem> categoryItems = mCategories.get(2).getChildren();
            item = new CategoryItem();
            item.setName(getString(R.string.app_visit_filter_category_new));
            item.setId("20");
            categoryItems.add(item);

            item = new CategoryItem();
            item.setName(getString(R.string.app_visit_filter_category_apply));
            item.setId("21");
            categoryItems.add(item);

            item = new CategoryItem();
            item.setName(getString(R.string.app_visit_filter_category_loss));
            item.setId("22");
            categoryItems.add(item);

            item = new CategoryItem();
            item.setName(getString(R.string.app_visit_filter_category_common));
            item.setId("23");
            categoryItems.add(item);
        }
        mPresenter.showCategories(mCategories);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_store_visit_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is built from the inflated view, with this fragment as its filter view.
        mPresenter = new VisitView(view, this);
    }

    @Override
    public void onDestroy() {
        stopLocation();
        super.onDestroy();
    }

    public void notifyParentStopLocation() {
        // With no parent nothing happens; otherwise the parent must be a StoreFragment, and its
        // openUserCenter is called.
        StoreFragment storeFragment = (StoreFragment) getParentFragment();
        if (storeFragment != null) {
            storeFragment.openUserCenter();
        }
    }

    public final void stopLocation() {
        // 停止定位
        if (mLocationHelper != null) {
            mLocationHelper.destroy();
            mLocationHelper = null;
        }
    }

}
