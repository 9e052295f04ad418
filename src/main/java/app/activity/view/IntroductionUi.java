/*
 * Marker view type for the introduction screen; it adds no methods.
 */
package app.activity.view;

import com.synovia.mvp.BaseView;

public interface IntroductionUi extends BaseView {
}
