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
        // Declares the field setters for the detail screen. Loading, copying and opening the
        // related screens belong to CompanyDetailContract.
        super(activity, view);
    }

    /**
     * 设置客户地址
     *
     * @param address 客户地址
     */
    public abstract void setAddress(String address);


    /**
     * 设置是否刷新
     *
     * @param refreshing 是否刷新
     */
    public abstract void setRefreshing(boolean refreshing);

    /**
     * 设置客户电话号码。
     *
     * @param phone 客户电话号码
     */
    public abstract void setPhone(String phone);

    /**
     * 设置公司名称
     *
     * @param companyName 公司名称
     */
    public abstract void setCompanyName(String companyName);

    /**
     * 设置公司类型
     *
     * @param companyType 公司类型
     */
    public abstract void setCompanyType(String companyType);

}
