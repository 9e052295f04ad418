/*
 * Actions on the add-trace screen: choosing a follow method, picking, removing and viewing
 * pictures, opening phrase, employee and inventory screens, and submitting a result with its
 * content.
 */
package store.trace;

import com.synovia.mvp.BaseView;

public interface TraceAddView extends BaseView {

    void showFollowMethodDialog();

    void pickImages();

    void removePicture(int position);

    void openPhraseManage();

    void openEmployeeSelect();

    void openAuthInventory();

    void openGallery(int currentPosition);

    void submitFollow(int result, String content);
}
