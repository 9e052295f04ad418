package app.activity.view;

import com.synovia.mvp.BaseView;

/**
 * 数据上报
 */
public interface PosterView2 extends BaseView {
}
