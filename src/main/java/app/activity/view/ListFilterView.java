package app.activity.view;

import com.synovia.mvp.BaseView;

/**
 * 搜索栏
 */
public interface ListFilterView extends BaseView {
}
