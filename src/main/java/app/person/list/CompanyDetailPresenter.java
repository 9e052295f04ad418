package app.person.list;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * Defines client 's detail presenter.
 */

public abstract class CompanyDetailPresenter extends BasePresenter<CompanyDetailContract> {

    /*
     * @param activity 传递的上下文。
     * @param view     View CompanyDetailContract。
     */
    public CompanyDetailPresenter(Activity activity, CompanyDetailContract view) {
        // Declares the field setters for the detail screen. Loading, empty, error and content
        // states, dismissal and the save and delete results belong to CompanyDetailContract.
        super(activity, view);
    }

    /**
     * 设置标题。
     *
     * @param title 标题。
     */
    public abstract void setTitle(String title);


    /**
     * 设置是否可编辑。
     *
     * @param editable 是否可编辑
     */
    public abstract void setEditable(boolean editable);

    /**
     * 设置客户电话号码。
     *
     * @param phone 客户电话号码
     */
    public abstract void setPhone(String phone);

    /**
     * 设置客户地址
     *
     * @param address 客户地址
     */
    public abstract void setAddress(String address);

    /**
     * 设置客户邮箱。
     *
     * @param email 客户邮箱
     */
    public abstract void setEmail(String email);

}
