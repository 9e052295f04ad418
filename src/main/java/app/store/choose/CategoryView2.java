package app.store.choose;

import com.synovia.mvp.BaseView;

/**
 * Callbacks from the brands-by-category screen; a brand is a group and child index pair.
 */
public interface CategoryView2 extends BaseView {

    void removeBrand(int groupPosition, int childPosition);

    void openBrandChooser(int categoryPosition);

    void onConfirm();

}
