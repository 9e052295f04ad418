package app.order.main;

import com.synovia.mvp.BaseView;

public interface OrderSubView extends BaseView {

    /**
     * onLoadStart and onLoadEnd bracket a load.
     */
    void onLoadStart();

    void onLoadEnd();

    /**
     * 展示列表为空的视图
     */
    void showEmpty();
}
