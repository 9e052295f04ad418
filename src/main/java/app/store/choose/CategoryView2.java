package app.store.choose;

import com.synovia.mvp.BaseView;

/**
 * Callbacks from the category chooser; a selection is a group and child index pair.
 */
public interface CategoryView2 extends BaseView {

    void setSelection(int groupPosition, int childPosition);

    void selectTab(int tabIndex);

    void onConfirm();

}
