package store.goods;

import com.synovia.mvp.BaseView;

/**
 * Callbacks of a store's paged goods list: loading, the type filter, and opening, adding,
 * editing and deleting goods by list position.
 */
public interface GoodsCountView extends BaseView {

    void openGoodsDetails(int position);

    void addGoods();

    void loadData();

    void removeGoods(int position);

    void loadMore();

    void setType(String type);

    void editGoods(int position);
}
