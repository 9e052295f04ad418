/*
 * Callback fired when the brand at a list position is clicked.
 */
package app.store.choose;

import com.synovia.mvp.BaseView;

public interface BrandView extends BaseView {

    void onItemClick(int position);

}
