package store.star;

import com.synovia.mvp.BaseView;

/**
 * Callbacks of the star screen: loading the store's star record and opening its brands.
 */
public interface StarView extends BaseView {

    void loadStar();

    void openBrands();

}
