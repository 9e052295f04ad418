/*
 * View-side contract the store fragment drives: it installs the tab fragments under the child
 * fragment manager, toggles the location error state and switches the selected tab.
 */
package app.launcher.store;

import android.support.v4.app.FragmentManager;
import android.view.View;

import app.base.BaseFragment;
import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class StorePresenter extends BasePresenter<StoreContract2> {

    public StorePresenter(View rootView, StoreContract2 uiInterface) {
        super(rootView, uiInterface);
    }

    public abstract void setupTabs(FragmentManager fm, List<BaseFragment> fragments);

    public abstract void setErrorVisible(boolean visible);

    public abstract void selectTab(int index);
}
