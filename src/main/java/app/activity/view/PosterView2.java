package app.activity.view;

import app.main.mvp.BaseView;

/**
 * 数据上报
 */
public interface PosterView2 extends BaseView {
}
