/*
 * Actions of the account-cancel screen: check all or one item, load brands, proceed.
 */
package app.auth.cancel.view;

import com.synovia.mvp.BaseView;

public interface CancelAuthAccountView extends BaseView {

    void checkAll(boolean isChecked);

    void setItemChecked(int position, boolean isChecked);

    void loadBrands();

    void next();

}
