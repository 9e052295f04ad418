/*
 * Abstract presenter for the address screen that adds setAddress and setArea, through which
 * callers push values into a subclass's views.
 */
package app.location.area;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class AddressPresenter extends BasePresenter<AddressView> {

    public AddressPresenter(Activity activity, AddressView view) {
        super(activity, view);
    }

    /**
     * 设置地址
     *
     * @param address 地址
     */
    public abstract void setAddress(String address);

    /**
     * 设置城市行政区域
     *
     * @param area 城市行政区域
     */
    public abstract void setArea(String area);
}
