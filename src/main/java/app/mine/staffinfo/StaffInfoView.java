package app.mine.staffinfo;

import app.mvp.BaseView;

/**
 * Actions the staff info presenter can call on its screen.
 */
public interface StaffInfoView extends BaseView {

    void loadData();

}
