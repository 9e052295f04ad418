/*
 * An abstract presenter built from an activity and a view. Subclasses implement showStoreTabs,
 * which shows the given fragments as store tabs through the fragment manager passed in.
 */
package app.store.auth;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import app.base.BaseFragment;
import com.synovia.mvp.BaseView;
import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class StoreFragmentPresenter extends BasePresenter {

    public StoreFragmentPresenter(Activity activity, BaseView view) {
        super(activity, view);
    }

    /**
     * Show store fragments.
     */
    public abstract void showStoreTabs(FragmentManager fragmentManager, List<BaseFragment> fragments);

}
