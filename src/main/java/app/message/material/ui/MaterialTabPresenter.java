/*
 * Abstract presenter for the tabbed material screen, built from an Activity and a
 * MaterialTabContract. setupTabs receives the fragment manager, the fragments and their titles.
 */
package app.message.material.ui;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import app.base.BaseFragment;
import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class MaterialTabPresenter extends BasePresenter<MaterialTabContract> {

    public MaterialTabPresenter(Activity activity, MaterialTabContract baseView) {
        super(activity, baseView);
    }

    /**
     * 初始化 Tab.
     */
    public abstract void setupTabs(FragmentManager fragmentManager, List<BaseFragment> fragments, String[] titles);
}
