package app.store.select.search;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class ParentStorePresenter extends BasePresenter<ParentStoreView> {

    public ParentStorePresenter(View rootView, ParentStoreView view) {
        super(rootView, view);
    }

    /**
     * 设置childItem
     *
     * @param fragmentManager fragmentManager
     * @param fragments       fragments
     */
    public abstract void loadPages(FragmentManager fragmentManager, List<StoreSearchFragment> fragments);

    /**
     * onTabSelected
     *
     * @param index index
     */
    public abstract void onTabSelected(int index);

    /**
     * 设置hint
     *
     * @param type type
     */
    public abstract void setSearchHint(int type);

    /**
     * 显示创建页
     */
    public abstract void showCreateView();

    /**
     * 设置tab是否隐藏
     *
     * @param visible visible
     */
    public abstract void setHeaderTabVisible(boolean visible);
}
