package app.person.company.report;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Brand Select presenter.
 */

public abstract class BrandSelectPresenter extends BasePresenter<BrandSelectView> {

    public BrandSelectPresenter(Activity activity, BrandSelectView view) {
        super(activity, view);
    }

    /**
     * Select, remove and search all identify a brand by its name string. No id is passed on this
     * side.
     */
    public abstract void showBrands(List<String> brands);

    public abstract void selectBrand(String brandName);

    public abstract void removeBrand(String brandName);

    public abstract void searchBrand(String brandName);

}
