package app.activity.view;

import com.synovia.mvp.BaseView;

/**
 * 上报内容列表
 */
public interface FormDetailView extends BaseView {

    /**
     * Called once an edit finishes, separately from the loading and empty states.
     */
    void onEditComplete();

    /**
     * 显示加载中动画
     */
    void showLoading();

    /**
     * 显示空数据状态
     */
    void onDataEmpty();
}
