package store.goods;

import android.app.Activity;

import com.synovia.crm.app.goods.GoodsInfo;
import com.synovia.mvp.BasePresenter;

import java.util.ArrayList;

/**
 * Abstract presenter bound to a StoreEditView; subclasses keep the goods selection, adding by
 * GoodsInfo and removing by id.
 */
public abstract class GoodsSelectPresenter extends BasePresenter<StoreEditView> {
    public GoodsSelectPresenter(Activity activity, StoreEditView view) {
        super(activity, view);
    }
    public abstract void setGoodsNames(ArrayList<String> goodsNames);
    public abstract void searchGoods(String keyword);
    public abstract void addGoods(GoodsInfo goodsInfo);
    public abstract void removeGoods(String id);
}
