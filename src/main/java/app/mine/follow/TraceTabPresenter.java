/*
 * Abstract presenter over FollowFragmentView. Implementations first set up tab pages from a
 * FragmentManager and a fragment list, then switch the selected page by position.
 */
package app.mine.follow;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import app.base.BaseFragment;
import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class TraceTabPresenter extends BasePresenter<FollowFragmentView> {

    public TraceTabPresenter(Activity activity, FollowFragmentView view) {
        super(activity, view);
    }

    /**
     * 显示 Tab 页签
     */
    public abstract void showTabs(FragmentManager fm, List<BaseFragment> fragments);

    /**
     * 选择指定位置的Fragment
     */
    public abstract void selectTab(int position);
}
