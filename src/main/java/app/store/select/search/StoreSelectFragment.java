/*
 * Hosts one or two store-search child tabs and sends each keyword to all of them. onViewCreated
 * builds the SearchParentView that every later call relies on. onActivityCreated then reads the
 * arguments, builds the tabs and passes them to that view. Tab 0 searches scope 0, and tab 1 with
 * scope 1 is added only when nearbyOnly is false.
 */
package app.store.select.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.synovia.crm.R;
import com.synovia.crm.app.store.select.store.SearchParentView;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseFragment;
import app.store.auth.StoreAuthHelper;

import java.util.ArrayList;
import java.util.List;

public class StoreSelectFragment extends BaseFragment
        implements ParentStoreView {

    public ParentStorePresenter searchView;

    public int type = 0;

    public String keyword;

    public int index;

    public AMapLocation location;

    public List<StoreSearchFragment> tabFragments;

    public int objectType;
    public boolean nearbyOnly;
    public int storeType;

    /**
     * Each tab gets its own Bundle with the same storeType, type, location and objectType, so the
     * two tabs differ only in KEY_SEARCH_SCOPE. For example, with nearbyOnly true, tabFragments
     * holds one fragment and loadPages receives a one-element list. searchView must already be set
     * by onViewCreated, or the last line throws.
     */
    public final void initTabs() {
        tabFragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_INTEGER", storeType);
        bundle.putInt("KEY_TYPE", type);
        bundle.putParcelable("KEY_DATA", location);
        bundle.putInt("KEY_SEARCH_SCOPE", 0);
        bundle.putInt("KEY_OBJECT_TYPE", objectType);
        StoreSearchFragment storeMineSearchFragment = createFragmentWithArgs(StoreSearchFragment.class, bundle);
        tabFragments.add(storeMineSearchFragment);
        if (!nearbyOnly) {
            Bundle allBundle = new Bundle();
            allBundle.putInt("KEY_INTEGER", storeType);
            allBundle.putInt("KEY_TYPE", type);
            allBundle.putParcelable("KEY_DATA", location);
            allBundle.putInt("KEY_SEARCH_SCOPE", 1);
            allBundle.putInt("KEY_OBJECT_TYPE", objectType);
            StoreSearchFragment storeAllSearchFragment = createFragmentWithArgs(StoreSearchFragment.class, allBundle);
            tabFragments.add(storeAllSearchFragment);
        }

        searchView.loadPages(getChildFragmentManager(), tabFragments);
    }

    /**
     * Requires initTabs to have run, since tabFragments stays null until then. Every tab reloads
     * with the same keyword.
     */
    public void applyKeyword() {
        for (StoreSearchFragment storeSearchFragment : tabFragments) {
            storeSearchFragment.setKeywordAndLoad(keyword);
        }
    }

    public void refresh() {
        searchView.showCreateView();
    }

    @Override
    public void onAddStoreClick() {
        // Navigation to the pre-add screen is passed as a callback, so it happens only if
        // checkStore invokes it.
        StoreAuthHelper.getInstance().checkStore(getContext(),
                () -> ARouter.getInstance().build("/app/store/add/pre").navigation());
    }

    @Override
    public void setKeyword(String keyword) {
        // The keyword is stored before the tabs are updated, so the field always matches what the
        // tabs were last given.
        this.keyword = keyword;
        applyKeyword();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_store_select_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Created here, before onActivityCreated, which uses it right away.
        searchView = new SearchParentView(v, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arguments = getArguments();
        // Without arguments the fields keep their defaults: storeType 0, index 0, no location and
        // nearbyOnly false, which gives two tabs with the first selected.
        if (arguments != null) {
            storeType = arguments.getInt("KEY_INTEGER");
            index = arguments.getInt("KEY_INDEX");
            location = arguments.getParcelable("KEY_DATA");
            objectType = arguments.getInt("KEY_OBJECT_TYPE");
            nearbyOnly = arguments.getBoolean("KEY_BOOLEAN");
        }
        // Tabs must be loaded before onTabSelected, so that the index refers to an existing page.
        initTabs();
        searchView.onTabSelected(index);
        searchView.setSearchHint(type);
        // nearbyOnly is passed straight through as the header-tab visibility flag.
        searchView.setHeaderTabVisible(nearbyOnly);
    }
}
