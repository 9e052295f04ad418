/*
 * Binds the contract edit screen's widgets and turns user input into calls on the StoreListView
 * passed in: the name button, the confirm menu item and the grid's add, preview and delete taps.
 * It also shows what the activity sends back, which is the chosen contract name and the picture
 * list, in a three-column grid.
 */
package com.synovia.crm.app.store.contract.add;

import com.synovia.crm.R;
import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.core.base.adapter.ImageAdapter2;
import app.store.list.StoreListPresenter;
import app.store.list.StoreListView;
import app.listener.OnViewIndexListener;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

/**
 * 合同编辑页面 View 控制中心。
 */
public class AddView extends StoreListPresenter {

    public TextView mTvName;
    public EditText mEtContractDesc;
    public TextView mTvPicsTitle;
    public RecyclerView mRecyclerView;

    public ImageAdapter2 mAdapter;

    @Override
    public void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_confirm, menu);
    }

    public AddView(Activity activity, StoreListView listView) {
        super(activity, listView);

        // Nested scrolling is turned off and the grid uses three columns with dp_10 spacing.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new Api21ItemDivider(0, spacing, spacing));
        mAdapter = new ImageAdapter2(getContext(), 30);
        // Field initializers run before the rest of this constructor body, so the three listener
        // fields are already set here.
        mAdapter.setPreviewListener(mPreviewListener);
        mAdapter.setDeleteListener(mDeleteListener);
        mAdapter.setAddPictureListener(mAddPictureListener);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showContractName(String name) {
        mTvName.setText(name);
    }

    @Override
    public void showPictures(List<String> data) {
        // An empty list restores the default title. Otherwise the count goes into
        // contract_detail_string, so 4 pictures formats it with 4.
        if (data.isEmpty()) {
            mTvPicsTitle.setText(R.string.add_tv_pics_title);
        } else {
            mTvPicsTitle.setText(getString(R.string.contract_detail_string, data.size()));
        }
        mAdapter.setImages(data);
    }

    /**
     * 統一處理視圖點擊事件。
     *
     * @param view 被點擊的控件
     */
    public void onClickView(View view) {
        // This id is the contract-name control; chooseContractName in AddActivity then fetches
        // contract names.
        if (view.getId() == R.id.button_select) {
            getStoreListView().chooseContractName();
        }
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_trace_add) {
            // The trimmed text is sent as it is, so an empty remark is allowed.
            String desc = mEtContractDesc.getText().toString().trim();
            getStoreListView().saveContract(desc);
        }
    }

    /**
     * 图片预览监听。
     */
    public OnViewIndexListener mPreviewListener = new OnViewIndexListener() {
        @Override
        public void onViewIndex(View view, int position) {
            getStoreListView().previewPicture(position);
        }
    };

    /**
     * 图片删除监听。
     */
    public OnViewIndexListener mDeleteListener = new OnViewIndexListener() {
        @Override
        public void onViewIndex(View view, int position) {
            getStoreListView().removePicture(position);
        }
    };

    /**
     * 图片选择监听。
     */
    public View.OnClickListener mAddPictureListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getStoreListView().pickPictures();
        }
    };

}
