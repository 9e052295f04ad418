package store.goods;

import com.synovia.mvp.BaseView;

/**
 * Callbacks of the store goods add-or-edit screen: saving, the category and brand picks, and the
 * picture grid.
 */
public interface StoreEditView extends BaseView {
    void saveGoods(String name, String price, String enterPrice, int salesVolume);
    void selectBrand();
    void pickImages();
    void selectCategory();
    void openGallery(int position);
    void removeImage(int position);
}
