package app.store.list;

import com.synovia.mvp.BaseView;

/**
 * Actions of the contract edit screen: removing, picking and previewing pictures, choosing the
 * contract name and saving.
 */
public interface StoreEditView extends BaseView {

    void removePicture(int index);

    void pickPictures();

    void chooseContractName();

    void previewPicture(int position);

    void saveContract();

}
