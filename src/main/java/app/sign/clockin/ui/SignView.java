/*
 * Marker view for the sign screen, declaring nothing beyond BaseView.
 */
package app.sign.clockin.ui;

import com.synovia.mvp.BaseView;

public interface SignView extends BaseView {


}
