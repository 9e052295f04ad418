/*
 * User actions on the brand checklist: toggling one brand by position, setting all, confirming.
 */
package app.auth.presenter;

import com.synovia.mvp.BaseView;

/**
 * {@link BrandListPresenter} 管理的视图的基本协议
 */
public interface BrandListView extends BaseView {

    void toggleBrand(int position);

    void selectAllBrands(boolean checked);

    void confirmSelection();
}
