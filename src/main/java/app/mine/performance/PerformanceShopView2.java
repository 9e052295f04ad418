/*
 * Actions the store list calls on its fragment: open a row, reload everything, fetch the next
 * page.
 */
package app.mine.performance;

import com.synovia.mvp.BaseView;

public interface PerformanceShopView2 extends BaseView {

    // 打开门店
    void openStore(int position);

    // 加载数据
    void loadData();

    // 加载更多
    void loadMore();
}
