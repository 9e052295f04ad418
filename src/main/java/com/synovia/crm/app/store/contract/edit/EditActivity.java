/*
 * Screen that edits an existing store contract. It holds the contract and a list of picture paths,
 * and the EditView it creates draws them and sends user actions back here through StoreEditView.
 * onCreate must build the view, inject the Intent extras and then show the contract, in that
 * order. Choosing a contract name writes the picked id and name into the shared contract. Saving
 * uploads any pictures first, then sends one PUT and closes with RESULT_OK on success.
 */
package com.synovia.crm.app.store.contract.edit;

import com.synovia.crm.R;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.entity.ApiUrls;
import app.store.list.StoreEditPresenter;
import app.store.list.StoreEditView;
import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.upload2.UploadManager;

import com.synovia.crm.app.store.entity.ContractName;
import com.synovia.crm.app.store.entity.StoreContract;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.yanzhenjie.album.AlbumFile;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.List;

public class EditActivity extends BaseActivity implements StoreEditView {

    /**
     * Filled from the "KEY_OBJECT" extra by the Inject step in onCreate. It must be set before
     * showContract runs, because that call and every later step read it.
     */
    public StoreContract contract;

    /**
     * Sent as "shop_id" with the edit request and filled from the "KEY_STORE_ID" extra.
     */
    public String storeId;

    public StoreEditPresenter editView;
    /**
     * Picture paths shown in the grid; stays null when the contract has no pictures, until the
     * user adds some.
     */
    public ArrayList<String> pictures;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_add_contract);
        // View.
        editView = new EditView(this, this);
        // Inject.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // Contract.
        editView.showContract(contract);
        // List Image.
        List<String> picture = contract.getPicture();
        // Copies the contract's list, so later adds and removals change only this screen's list; a
        // null or empty list leaves pictures null.
        if (picture != null && !picture.isEmpty()) {
            pictures = new ArrayList<>(picture);
        }
        editView.showPictures(pictures);
    }

    @Override
    public void removePicture(int index) {
        pictures.remove(index);
        editView.showPictures(pictures);
    }

    @Override
    public void previewPicture(int position) {
        // Opens a gallery over all current pictures, starting at the tapped one, with checking
        // turned off.
        Album.gallery(this)
                .checkedList(pictures)
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .currentPosition(position)
                .checkable(false)
                .start();
    }

    @Override
    public void pickPictures() {
        // The cap keeps the total at 30: with 12 pictures already present the user may choose up
        // to 18 more, and with none up to 30. This matches the limit given to the grid adapter in
        // EditView.
        Album.image(this).multipleChoice().widget(AlbumWidgetFactory.createDefaultWidget(this))
                .selectCount(30 - (pictures == null ? 0 : pictures.size())).camera(true)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // New paths are appended in place to the existing list, or to a fresh one
                        // when there is none yet.
                        ArrayList<String> selected = pictures == null ? new ArrayList<String>() : pictures;
                        // 读取图片路径列表。
                        for (AlbumFile file : result) {
                            selected.add(file.getPath());
                        }
                        pictures = selected;
                        editView.showPictures(pictures);
                    }
                }).start();
    }

    @Override
    public void chooseContractName() {
        // A null or empty list of names shows edit_message instead of a dialog, and a failed
        // request shows the server's message.
        Kalle.get(ApiUrls.STORE_CONTRACT_NAMES).perform(new DialogCallback<List<ContractName>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<ContractName>, String> response) {
                if (response.isSucceed()) {
                    List<ContractName> names = response.succeed();
                    if (names == null || names.isEmpty()) {
                        editView.showMessage(R.string.edit_message);
                    } else {
                        showContractNames(names);
                    }
                } else {
                    editView.showMessage(response.failed());
                }
            }
        });
    }

    public final void showContractNames(final List<ContractName> names) {
        // Labels are built in the same order as names, so the tapped index which maps straight
        // back to its ContractName.
        CharSequence[] items = new CharSequence[names.size()];
        for (int i = 0; i < names.size(); i++) {
            items[i] = names.get(i).getName();
        }
        // Not cancellable, so back presses and outside taps do not close it.
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this).setCancelable(false).setTitle(R.string.edit_title).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ContractName name = names.get(which);
                // Writes into the same contract object that postContract later sends as
                // contract_id and contract_name.
                contract.setContractId(name.getId());
                contract.setContractName(name.getName());
                editView.showContractName(name.getName());
            }
        }).show();
    }

    @Override
    public void saveContract() {
        // With no pictures the upload step is skipped and the edit is posted with an empty picture
        // field.
        if (pictures == null || pictures.isEmpty()) {
            postContract(null);
        } else {
            // Every path in pictures is uploaded. Only onSuccess leads on to postContract, so a
            // failed upload sends nothing and shows error_image_upload_failed.
            UploadManager.getInstance().uploadFiles(this, pictures, true, new UploadManager.EmptyCallback<List<String>>() {
                @Override
                public void onSuccess(List<String> urls) {
                    postContract(urls);
                }

                @Override
                public void onFailure() {
                    editView.showMessage(R.string.error_image_upload_failed);
                }
            });
        }
    }

    public final void postContract(List<String> urls) {
        // The contract id is added as a path segment. URLs are joined with commas, so ["a.jpg",
        // "b.jpg"] becomes "a.jpg,b.jpg", and null becomes an empty string.
        Kalle.put(ApiUrls.STORE_CONTRACT_EDIT)
                .path(contract.getId())
                .param("picture", urls == null ? "" : TextUtils.join(",", urls))
                .param("remark", contract.getRemark())
                .param("shop_id", storeId)
                .param("contract_id", contract.getContractId())
                .param("contract_name", contract.getContractName())
                .tag(this)
                .perform(new MessageCallback<ListWrapper<StoreContract>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreContract>, String> response) {
                        if (response.isSucceed()) {
                            // When isSucceed() is true, opens the detail route with this contract's id,
                            // then returns RESULT_OK and closes.
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/contract/detail")
                                    .withString("KEY_CONTRACT_ID", contract.getId())
                                    .navigation();
                            // Set before finish so the screen that opened this one receives
                            // RESULT_OK.
                            setResult(Activity.RESULT_OK);
                            EditActivity.this.finish();
                        } else {
                            // On failure the screen stays open with the server's message, so the
                            // user can save again.
                            editView.showMessage(response.failed());
                        }
                    }
                });
    }
}
