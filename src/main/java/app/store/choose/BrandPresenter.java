/*
 * Presenter built from a View rather than an Activity; subclasses show a brand list, then redraw
 * all of it or one row by position after a brand's checked flag changes.
 */
package app.store.choose;

import android.view.View;

import com.synovia.crm.app.store.entity.Brand;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class BrandPresenter extends BasePresenter<BrandView> {

    public BrandPresenter(View view, BrandView brandView) {
        super(view, brandView);
    }

    public abstract void notifyBrandsChanged();

    public abstract void showBrands(List<Brand> brands);

    public abstract void notifyBrandChanged(int position);

}
