/*
 * Abstract presenter for a ProfileFragmentView whose subclasses show a given BaseFragment through
 * the FragmentManager they are passed.
 */
package store.profile;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import app.base.BaseFragment;
import com.synovia.mvp.BasePresenter;

public abstract class FragmentPresenter extends BasePresenter<ProfileFragmentView> {
    public FragmentPresenter(Activity activity, ProfileFragmentView view) {
        super(activity, view);
    }
    public abstract void showFragment(FragmentManager supportFragmentManager, BaseFragment fragment);
}
