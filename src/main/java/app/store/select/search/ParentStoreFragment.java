/*
 * Hosts the store search as one or two child StoreSearchFragment tabs and forwards the search
 * keyword to them. onViewCreated builds the presenter before onActivityCreated reads the
 * arguments, builds the tabs, and sets the selected tab, the search hint and the header tab state.
 * The first tab searches with scope 0; the second, added only when singleTab is false, searches
 * with scope 1. setKeyword stores the keyword and makes every tab reload its first page, and a tab
 * calls back refreshPresenter after a successful first page.
 */
package app.store.select.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.synovia.crm.R;
import com.synovia.crm.app.store.select.store.SearchParentView;
import app.base.BaseFragment;
import app.store.auth.StoreAuthHelper;

import java.util.ArrayList;
import java.util.List;

public class ParentStoreFragment extends BaseFragment implements ParentStoreView {

    /**
     * Passed to each tab as KEY_INTEGER, which the tab reads as its mode.
     */
    public int index;

    /**
     * Starts at 1 and is not changed by this class; the tabs map 1 to a search by display name,
     * and it also selects the search hint.
     */
    public int type = 1;

    /**
     * Read from KEY_INDEX and passed to onTabSelected as the starting tab.
     */
    public int objectTypeSelector;

    public int objectType;

    public AMapLocation location;

    public String keyword;

    /**
     * When true, only the scope 0 tab is built.
     */
    public boolean singleTab;

    public ParentStorePresenter presenter;

    /**
     * Null until buildChildTabs runs. refreshChildren iterates this list, so setKeyword must come
     * after onActivityCreated.
     */
    public List<StoreSearchFragment> childTabs;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_parent, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            index = bundle.getInt("KEY_INTEGER");
            objectTypeSelector = bundle.getInt("KEY_INDEX");
            location = bundle.getParcelable("KEY_DATA");
            objectType = bundle.getInt("KEY_OBJECT_TYPE");
            singleTab = bundle.getBoolean("KEY_BOOLEAN");
        }
        buildChildTabs();
        presenter.onTabSelected(objectTypeSelector);
        presenter.setSearchHint(type);
        presenter.setHeaderTabVisible(singleTab);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new SearchParentView(view, this);
    }

    public final void buildChildTabs() {
        childTabs = new ArrayList<>();
        // 查看我的/查看所有
        Bundle args = new Bundle();
        args.putInt("KEY_INTEGER", index);
        args.putInt("KEY_TYPE", type);
        args.putParcelable("KEY_DATA", location);
        args.putInt("KEY_SEARCH_SCOPE", 0);
        args.putInt("KEY_OBJECT_TYPE", objectType);
        StoreSearchFragment fragment = createFragmentWithArgs(StoreSearchFragment.class, args);
        childTabs.add(fragment);

        if (!singleTab) {
            args = new Bundle();
            args.putInt("KEY_INTEGER", index);
            args.putInt("KEY_TYPE", type);
            args.putParcelable("KEY_DATA", location);
            args.putInt("KEY_SEARCH_SCOPE", 1);
            args.putInt("KEY_OBJECT_TYPE", objectType);
            fragment = createFragmentWithArgs(StoreSearchFragment.class, args);
            childTabs.add(fragment);
        }

        // The tabs are handed to the presenter only after the list is complete, so it receives one
        // or two entries.
        presenter.loadPages(getChildFragmentManager(), childTabs);
    }

    public void refreshChildren() {
        for (StoreSearchFragment fragment : childTabs) {
            // Each tab sets its own keyword and reloads page 1, so all tabs search for the same
            // text.
            fragment.setKeywordAndLoad(keyword);
        }
    }

    public void refreshPresenter() {
        presenter.showCreateView();
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        refreshChildren();
    }

    @Override
    public void onAddStoreClick() {
        // Navigation to the add-store screen happens only inside the callback given to checkStore.
        StoreAuthHelper.getInstance().checkStore(getContext(),
                () -> ARouter.getInstance().build("/app/store/add/pre").navigation());
    }
}
