/*
 * Store summary presenter that can also place a fragment into the crm_fl_store_fragment container
 * of the hosting activity's layout.
 */
package app.store.profile;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.synovia.crm.R;

import app.base.BaseFragment;
import app.store.view.StoreSummaryPresenter;
import app.store.view.StoreSummaryView;

public class ProfilePagePresenter extends StoreSummaryPresenter {

    public ProfilePagePresenter(Activity activity, StoreSummaryView view) {
        super(activity, view);
    }

    public void showFragment(FragmentManager fragmentManager,BaseFragment fragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // add, unlike replace, stacks the fragment over any fragment already in the container, so
        // each call adds another one.
        fragmentTransaction.add(R.id.crm_fl_store_fragment,fragment);
        // The transaction still commits after the activity has saved its state, but the add can
        // then be lost if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
