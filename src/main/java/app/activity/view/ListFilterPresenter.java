/*
 * Abstract presenter for ListFilterView built from an Activity. Subclasses lay out filter
 * fragments through a FragmentManager and react to the position of a tapped tab.
 */
package app.activity.view;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import app.base.BaseFragment;
import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 搜索栏
 */
public abstract class ListFilterPresenter extends BasePresenter<ListFilterView> {

    public ListFilterPresenter(Activity activity, ListFilterView view) {
        super(activity, view);
    }

    /**
     * The wildcard accepts a list typed on any BaseFragment subclass as it stands.
     */
    public abstract void showFilters(FragmentManager fragmentManager, List<? extends BaseFragment> fragments);

    /**
     * tab 点击时回调
     */
    public abstract void onTabSelected(int position);
}
