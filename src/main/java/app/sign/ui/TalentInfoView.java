/*
 * View contract whose only call passes an int position.
 */
package app.sign.ui;

import com.synovia.mvp.BaseView;

public interface TalentInfoView extends BaseView {

    void setPosition(int position);
}
