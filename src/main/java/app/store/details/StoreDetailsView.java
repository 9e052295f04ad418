package app.store.details;

import com.synovia.mvp.BaseView;

/**
 * Actions of the store details screen: calls, copies, the pages it opens, hold, give-up and
 * refresh.
 */
public interface StoreDetailsView extends BaseView {

    void copyStoreName();

    void openProfile();

    void callStore();

    void openContracts();

    void openTraceList();

    void copyStorePhone();

    void openEmployees();

    void refresh();

    void openCodeStatistics();

    void callManager();

    void callServicePerson();

    void openAuth();

    void openGoods();

    void openStar();

    void openClockInMap();

    void openDiagnose();

    void onHoldClick();

    void giveUpStore();

    void openActivities();

    void openPurchaseAnalysis();
}
