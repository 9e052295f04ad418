/*
 * View contract for the brand report list: choose a brand by row, filter by keyword, refresh or
 * page further.
 */
package app.person.company.report;

import com.synovia.mvp.BaseView;

/**
 * Brand report view.
 */

public interface BrandReportView extends BaseView {
    void selectBrand(int position);

    void setBrandKeyword(String keyword);

    void refresh();

    void loadMore();
}
