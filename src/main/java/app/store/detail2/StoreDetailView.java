/*
 * Actions the store detail view exposes: calling, copying name or phone, opening related pages,
 * refreshing, deleting and submitting.
 */
package app.store.detail2;

import com.synovia.mvp.BaseView;

public interface StoreDetailView extends BaseView {
    void callStore();

    void openClockInMap();

    void openTraces();

    void openEmployees();

    void copyPhone();

    void confirmDelete();

    void callStaff();

    void refreshDetail();

    void openProfile();

    void submitChance();

    void copyName();

}
