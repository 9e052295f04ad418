/*
 * Declares the presenter for a tabbed company screen, built from an Activity and a
 * CompanyTabsContract that adds nothing to BaseView. Subclasses attach the given fragment list to
 * the screen through the supplied FragmentManager in bindFragments.
 */
package app.person.tabs;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import app.base.BaseFragment;
import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 客户页面表现层接口
 */

public abstract class CompanyTabsPresenter extends BasePresenter<CompanyTabsContract> {

    public CompanyTabsPresenter(Activity activity, CompanyTabsContract view) {
        super(activity, view);
    }

    /*
     * 绑定列表。
     * @param fragmentManager FragmentManager。
     * @param list            所有 Fragment 列表。
     */
    public abstract void bindFragments(FragmentManager fragmentManager, List<BaseFragment> list);
}
