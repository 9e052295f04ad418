/*
 * Marker contract that adds nothing to BaseView and gives SimplePresenter its view type.
 */
package app.activity.view;

import com.synovia.mvp.BaseView;

public interface SimpleView extends BaseView {
}
