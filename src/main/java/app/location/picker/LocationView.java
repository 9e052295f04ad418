/*
 * Receives locate and menu actions, and the pin's tip in pixels.
 */
package app.location.picker;

import com.synovia.mvp.BaseView;

public interface LocationView extends BaseView {

    void onLocateClick();

    void onConfirmMenuClick();

    void onSearchMenuClick();

    void onLocationPicked(int x,int y);
}
