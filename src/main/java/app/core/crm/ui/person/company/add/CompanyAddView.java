/*
 * Passes the host activity and the CompanyAddPresenter straight to BasePresenter; subclasses
 * supply the drawing.
 */
package app.core.crm.ui.person.company.add;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * 添加/编辑公司界面的显示层，把操作交给 {@link CompanyAddPresenter}。
 */
public abstract class CompanyAddView extends BasePresenter<CompanyAddPresenter> {

    public CompanyAddView(Activity activity, CompanyAddPresenter presenter) {
        super(activity, presenter);
    }
}
