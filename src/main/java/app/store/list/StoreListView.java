package app.store.list;

import com.synovia.mvp.BaseView;

/**
 * Actions of the contract add screen: removing, picking and previewing pictures, choosing the
 * contract name and saving with the typed remark.
 */
public interface StoreListView extends BaseView {

    void removePicture(int position);

    void saveContract(String remark);

    void pickPictures();

    void chooseContractName();

    void previewPicture(int position);

}
