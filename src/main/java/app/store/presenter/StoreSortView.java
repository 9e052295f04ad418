package app.store.presenter;

import com.synovia.mvp.BaseView;

/**
 * Sort screen view; implementers receive range updates and per-position count updates.
 */
public interface StoreSortView extends BaseView {

    void updateRange(int from, int to);

    void updateCount(int pos, int count);
}
