/*
 * Holds StoreView2, a view type that adds nothing to BaseView.
 */
package app.store.presenter;

import com.synovia.mvp.BaseView;

public interface StoreView2 extends BaseView {
}
