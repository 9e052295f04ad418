package app.activity.view;

import app.main.mvp.BaseView;

/**
 * 搜索栏
 */
public interface ListFilterView extends BaseView {
}
