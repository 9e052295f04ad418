package store.trace;

import com.synovia.mvp.BaseView;

/**
 * View contract for adding a trace, including inventory item rows.
 */
public interface TraceAddView extends BaseView {

    void showLoading();

    void hideLoading();

    void showCamera();

    void showEmpty();

    void close();

    void setSelectedInventory(int index);

    void setInventoryItem(int pos, String name);

    void removeItem(int pos);
}
