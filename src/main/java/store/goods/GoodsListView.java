package store.goods;

import com.synovia.mvp.BaseView;

/**
 * View side of the goods list, paired with GoodsListPresenter.
 */
public interface GoodsListView extends BaseView {
    void setCount(int count);
    void loadGoods();
}
