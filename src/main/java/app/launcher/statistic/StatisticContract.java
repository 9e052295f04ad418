/*
 * Actions the statistic presenter calls back on its fragment: navigation, loading, tools dialog,
 * item clicks.
 */
package app.launcher.statistic;

import android.view.View;

import com.synovia.mvp.BaseView;

public interface StatisticContract extends BaseView {

    void openDataSubManage();

    void showToolsDialog();

    void loadData();

    /**
     * 子项点击
     */
    void onItemClick(View v, int position);
}
