package store.balance;

import com.synovia.mvp.BaseView;

/**
 * View contract with a single entry point that loads exclusive cards.
 */
public interface ExclusiveView extends BaseView {
    void loadExclusive();
}
