package store.goods;

import com.synovia.mvp.BaseView;

/**
 * View side of the goods details screen, paired with GoodsListPresenter.
 */
public interface GoodsListView extends BaseView {
    void openGallery(int position);
    void loadGoods();
}
