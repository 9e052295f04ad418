package app.activity.view;

import com.synovia.mvp.BaseView;

/**
 * 上报搜索页面
 */
public interface FilterView extends BaseView {
}
