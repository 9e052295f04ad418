/*
 * Callback contract for the staff info screen, exposing only a request to load its data.
 */
package app.mine.staffinfo;

import com.synovia.mvp.BaseView;

public interface StaffInfoView extends BaseView {

    void loadData();

}
