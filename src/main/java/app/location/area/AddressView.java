package app.location.area;

import com.synovia.mvp.BaseView;

/**
 * 地址详情视图层接口
 */
public interface AddressView extends BaseView {

    /**
     * 提交地址
     *
     * @param address 地址
     */
    void submitAddress(String address);

    /**
     * 打开城市区域选择界面
     */
    void openAreaSelect();
}
