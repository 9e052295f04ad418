/*
 * Abstract presenter for a GoodsCountView; subclasses render a goods count, the refreshing state,
 * paging, a page of goods and the removal of one goods row by index.
 */
package store.goods;

import android.app.Activity;

import com.synovia.crm.app.goods.GoodsInfo;
import com.synovia.crm.app.store.entity.GoodsCount;
import com.synovia.http.entity.Page;
import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class GoodsCountPresenter extends BasePresenter<GoodsCountView> {

    public GoodsCountPresenter(Activity activity, GoodsCountView view) {
        super(activity, view);
    }

    public abstract void showCount(GoodsCount goodsCount);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void showPage(Page page);

    public abstract void showGoods(List<GoodsInfo> list, Page page);

    public abstract void notifyGoodsRemoved(int index);
}
