/*
 * Abstract presenter for FilterView built from an Activity. Subclasses implement showFilters,
 * which receives a FragmentManager and the BaseFragment pages to lay out.
 */
package app.activity.view;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import app.base.BaseFragment;
import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 上报搜索页面
 */
public abstract class FilterPresenter extends BasePresenter<FilterView> {

    public FilterPresenter(Activity activity, FilterView view) {
        super(activity, view);
    }

    public abstract void showFilters(FragmentManager fragmentManager, List<BaseFragment> fragments);
}
