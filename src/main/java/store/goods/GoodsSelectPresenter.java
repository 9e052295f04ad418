package store.goods;

import android.app.Activity;

import com.synovia.crm.app.goods.GoodsInfo;
import com.synovia.mvp.BasePresenter;

import java.util.ArrayList;

/**
 * Abstract presenter bound to a StoreEditView; subclasses show the goods being edited, its
 * category and brand names and its pictures.
 */
public abstract class GoodsSelectPresenter extends BasePresenter<StoreEditView> {
    public GoodsSelectPresenter(Activity activity, StoreEditView view) {
        super(activity, view);
    }
    public abstract void showImages(ArrayList<String> images);
    public abstract void showBrandName(String brandName);
    public abstract void showGoodsInfo(GoodsInfo goodsInfo);
    public abstract void showCategoryName(String categoryName);
}
