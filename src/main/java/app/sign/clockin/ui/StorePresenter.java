/*
 * Abstract store-sign presenter that binds a StoreSignView to an Activity. Concrete forms must
 * show the chosen store, host fragment pages through a FragmentManager, switch tabs and pages, and
 * show loading and location status.
 */
package app.sign.clockin.ui;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.synovia.crm.app.store.entity.StoreInfo;
import app.base.BaseFragment;
import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Description：门店签到
 */
public abstract class StorePresenter extends BasePresenter<StoreSignView> {

    public StorePresenter(Activity activity, StoreSignView view) {
        super(activity, view);
    }

    public abstract void bindStore(StoreInfo store);

    public abstract void showPages(FragmentManager supportFragmentManager, List<BaseFragment> baseFragments);

    public abstract void setLoading(boolean loading);

    public abstract void setStatus(boolean warning, String address);

    public abstract void setStore(StoreInfo data);

    public abstract void selectTab(int position);

    public abstract void selectPage(int position);
}
