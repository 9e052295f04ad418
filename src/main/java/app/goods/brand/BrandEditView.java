package app.goods.brand;

import com.synovia.mvp.BaseView;

/**
 * View for editing a brand, addressed by index and name.
 */
public interface BrandEditView extends BaseView {

    void setEditIndex(int index);

    void setName(String name);

    void showProgress();

    void hideProgress();

}
