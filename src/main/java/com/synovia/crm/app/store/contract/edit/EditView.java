/*
 * Screen view for contract editing. It shows the contract's name, remark and picture count, and
 * runs a three-column picture grid. Taps, deletions, additions, name selection and the confirm
 * menu item go to the presenter returned by getPresenter. showContract keeps a reference to the
 * contract it is given, so the trimmed remark written on confirm lands in the same object that
 * EditActivity later sends.
 */
package com.synovia.crm.app.store.contract.edit;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.store.list.StoreEditPresenter;
import app.store.list.StoreEditView;
import app.core.base.adapter.ImageAdapter2;
import app.listener.OnViewIndexListener;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreContract;

import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

public class EditView extends StoreEditPresenter {

    public TextView mTvName;

    public EditText mEtContractDesc;

    public TextView mTvPicsTitle;

    public RecyclerView mRecyclerView;

    public StoreContract contract;
    public ImageAdapter2 pictureAdapter;

    /**
     * The bound view fields must already be set when super returns, since mRecyclerView is used
     * right away.
     */
    public EditView(Activity activity, StoreEditView editView) {
        super(activity, editView);
        // Recycler.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // The dp_10 spacing is passed for both divider sizes.
        mRecyclerView.addItemDecoration(new Api21ItemDivider(0, spacing, spacing));
        // Adapter.
        pictureAdapter = new ImageAdapter2(getContext(), 30);
        pictureAdapter.setItemClickListener(pictureClickListener);
        pictureAdapter.setDeleteClickListener(pictureDeleteListener);
        pictureAdapter.setAddClickListener(addPictureListener);
        mRecyclerView.setAdapter(pictureAdapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_confirm, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_complete) {
            // The remark is read only here, just before saving, so text typed into the field
            // reaches the contract only through the confirm item.
            contract.setRemark(mEtContractDesc.getText().toString().trim());
            getPresenter().saveContract();
        }
    }

    public OnViewIndexListener pictureClickListener = new OnViewIndexListener() {
        @Override
        public void onViewIndex(View view, int index) {
            getPresenter().previewPicture(index);
        }
    };

    public OnViewIndexListener pictureDeleteListener = new OnViewIndexListener() {
        @Override
        public void onViewIndex(View view, int index) {
            getPresenter().removePicture(index);
        }
    };

    public View.OnClickListener addPictureListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getPresenter().pickPictures();
        }
    };

    @Override
    public void showPictures(List<String> pictures) {
        pictureAdapter.setData(pictures);
    }

    @Override
    public void showContract(StoreContract contract) {
        this.contract = contract;
        mTvName.setText(contract.getContractName());
        mEtContractDesc.setText(contract.getRemark());
        List<String> pictures = contract.getPicture();
        int count = (pictures == null ? 0 : pictures.size());
        // The count comes from the contract's own list, so pictures added or removed later do not
        // change this title.
        mTvPicsTitle.setText(getString(R.string.contract_detail_string, count));
    }

    @Override
    public void showContractName(String name) {
        mTvName.setText(name);
    }

    public void onClickView(View v) {
        // Wired to button_select by EditView_ViewBinding.
        if (v.getId() == R.id.button_select) {
            getPresenter().chooseContractName();
        }
    }
}
