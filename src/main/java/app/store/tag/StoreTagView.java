package app.store.tag;

import com.synovia.mvp.BaseView;

/**
 * View contract for the store tag. The visibility value comes from the caller.
 */
public interface StoreTagView extends BaseView {

    void showTag(int visibility);

}
