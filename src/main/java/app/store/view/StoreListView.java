package app.store.view;

import com.synovia.mvp.BaseView;

/**
 * Store profile contract: picture previews by position, map, brand check, refresh and edit.
 */
public interface StoreListView extends BaseView {
    void previewLogo(int position);

    void previewLicense(int position);
    void openBrandCheck();

    void refresh();

    void editStore();

    void openMap();
}
