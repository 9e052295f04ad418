package app.person.company.report;

import com.synovia.mvp.BaseView;

/**
 * Brand Select view.
 */

public interface BrandSelectView extends BaseView {

    void showBrandDialog();

    /**
     * Takes both an id and a name, while the presenter passes names only.
     */
    void setBrandName(String brandId, String brandName);

    void setBrandType(int brandType);

    void setBrandPosition(int position);

    void finishBrandSelect();
}
