package app.store.tag;

import com.synovia.mvp.BaseView;

/**
 * Actions of the contract detail screen.
 */
public interface StoreTagView extends BaseView {

    void previewPicture(int position);

}
