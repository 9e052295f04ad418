/*
 * Lets the user record a contract for a store: pick a contract name from a list fetched from the
 * server, attach up to 30 pictures from the album or camera, enter a remark and submit. AddView
 * turns clicks and the menu action into calls on the StoreListView methods here, and this class
 * sends results back through mView. mSelectedContract and mPictures hold the user's choices
 * between those calls. Saving needs a selected contract, uploads any pictures first, then posts
 * the uploaded list with storeId. On success it opens the new contract's detail page and finishes
 * with RESULT_OK.
 */
package com.synovia.crm.app.store.contract.add;

import com.synovia.crm.R;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.crm.app.store.entity.ContractName;
import com.synovia.crm.app.store.entity.StoreContract;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.yanzhenjie.album.AlbumFile;

import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.store.list.StoreListPresenter;
import app.store.list.StoreListView;
import app.upload2.UploadManager;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同账款——编辑页。
 */
public class AddActivity extends BaseActivity implements StoreListView {

    /**
     * Sent as shop_id by postContract.
     */
    public String storeId;

    /**
     * Holds the AddView built in onCreate; every screen update in this class goes through it.
     */
    public StoreListPresenter mView;

    /**
     * 用户选择的合同类型。
     */
    public ContractName mSelectedContract;

    /**
     * 用户添加的合同图片。
     */
    public ArrayList<String> mPictures;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_add_contract);

        // The AddView constructor uses its RecyclerView at once, so the layout must be set before
        // this line.
        mView = new AddView(this, this);

        // 注入路由参数。
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
    }

    /**
     * Multi-select with camera, capped at the room left under 30: with 12 pictures already chosen,
     * up to 18 more can be picked.
     */
    @Override
    public void pickPictures() {
        // 选择合同图片。
        Album.image(this).multipleChoice().widget(AlbumWidgetFactory.createDefaultWidget(this))
                .selectCount(30 - (mPictures == null ? 0 : mPictures.size())).camera(true)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // New picks are appended, so earlier ones are kept; a new list is made
                        // only when nothing was picked yet.
                        ArrayList<String> pictures = mPictures == null ? new ArrayList<String>() : mPictures;
                        for (AlbumFile pic : result) {
                            pictures.add(pic.getPath());
                        }
                        mPictures = pictures;
                        mView.showPictures(mPictures);
                    }
                })
                .start();
    }

    /**
     * A null or empty name list shows edit_message instead of opening an empty chooser, and a
     * failed request shows the failure text.
     */
    @Override
    public void chooseContractName() {
        Kalle.get(ApiUrls.CONTRACT_NAMES).perform(new DialogCallback<List<ContractName>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<ContractName>, String> response) {
                if (response.isSucceed()) {
                    final List<ContractName> contracts = response.succeed();
                    if (contracts == null || contracts.isEmpty()) {
                        mView.showMessage(R.string.edit_message);
                        return;
                    }
                    showContractDialog(contracts);
                } else {
                    mView.showMessage(response.failed());
                }
            }
        });
    }

    /**
     * Labels are built in the same order as contracts, so the clicked index maps straight back to
     * its ContractName; the back key and outside touches don't dismiss the dialog.
     */
    public final void showContractDialog(final List<ContractName> contracts) {
        CharSequence[] strings = new CharSequence[contracts.size()];
        for (int i = 0; i < contracts.size(); i++) {
            strings[i] = contracts.get(i).getName();
        }
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this).setCancelable(false).setTitle(R.string.edit_title)
                .setItems(strings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // saveContract refuses to save while this is still null.
                        mSelectedContract = contracts.get(which);
                        mView.showContractName(mSelectedContract.getName());
                    }
                }).show();
    }

    /**
     * checkable(false) makes the gallery view-only; it starts at the tapped picture.
     */
    @Override
    public void previewPicture(int postion) {
        Album.gallery(this).checkedList(mPictures)
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .currentPosition(postion).checkable(false).start();
    }

    @Override
    public void removePicture(int postion) {
        // The index matches the grid position because showPictures gives the adapter this same
        // list.
        mPictures.remove(postion);
        mView.showPictures(mPictures);
    }

    @Override
    public void saveContract(final String desc) {
        // With pictures, postContract runs only from the upload success callback, using the list
        // it returns, and a failed upload shows an error and posts nothing. Without pictures it
        // posts at once with null.
        if (mSelectedContract == null) {
            mView.showMessage(R.string.add_view);
            return;
        }
        if (mPictures != null && mPictures.size() > 0) {
            UploadManager.getInstance().uploadFiles(this, mPictures, true, new UploadManager.EmptyCallback<List<String>>() {
                @Override
                public void onSuccess(List<String> pictures) {
                    postContract(mSelectedContract, desc, pictures);
                }

                @Override
                public void onFailure() {
                    mView.showMessage(R.string.error_image_upload_failed);
                }
            });
        } else {
            postContract(mSelectedContract, desc, null);
        }
    }

    /**
     * Pictures are joined with commas, so [a.jpg, b.jpg] is sent as "a.jpg,b.jpg" and null as an
     * empty string.
     */
    public final void postContract(ContractName contract, String remark, List<String> pictures) {
        Kalle.post(ApiUrls.STORE_CONTRACT)
                .param("shop_id", storeId)
                .param("contract_id", contract.getId())
                .param("contract_name", contract.getName())
                .param("picture", pictures == null ? "" : TextUtils.join(",", pictures))
                .param("remark", remark)
                .tag(this)
                .perform(new MessageCallback<StoreContract>(this) {
                    @Override
                    public void onResponse(SimpleResponse<StoreContract, String> response) {
                        if (response.isSucceed()) {
                            // The new id goes out under KEY_CONTRACT_ID, the key
                            // ContractDetailActivity reads. RESULT_OK is set before this page
                            // closes.
                            com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/contract/detail");
                            postcard.withString("KEY_CONTRACT_ID", response.succeed().getId());
                            postcard.navigation();
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            mView.showMessage(response.failed());
                        }
                    }
                });
    }
}
