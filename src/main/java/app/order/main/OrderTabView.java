/*
 * Gives a tab presenter the FragmentManager that holds the tab pages.
 */
package app.order.main;

import android.support.v4.app.FragmentManager;

import com.synovia.mvp.BaseView;

/**
 * 订单Tab显示接口
 */
public interface OrderTabView extends BaseView {

    FragmentManager getTabFragmentManager();
}
