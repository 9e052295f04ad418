package app.activity.view;

import app.main.mvp.BaseView;

/**
 * 上报搜索页面
 */
public interface FilterView extends BaseView {
}
