/*
 * Receives the city list's check changes, by group and child index, and the confirm action.
 */
package app.location.city;

import com.synovia.mvp.BaseView;

public interface CityListView extends BaseView {

    void onGroupChecked(int groupPosition, boolean check);

    void onChildChecked(int groupPosition, int childPosition, boolean selected);

    void onConfirm();
}
