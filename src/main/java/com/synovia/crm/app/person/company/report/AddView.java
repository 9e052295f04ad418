/*
 * Presents the report form: a name field with an inline error, a brand label, a note field, and a
 * four-column picture grid with a count label. User actions go out through getPresenter(): picture
 * add, delete and tap, the brand click, and the confirm menu item. AddActivity pushes data back in
 * through the setter overrides. Confirming checks that the name is non-empty before handing the
 * name and note to submitReport.
 */
package com.synovia.crm.app.person.company.report;

import com.synovia.crm.R;
import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.core.base.adapter.ImageAdapter2;
import app.person.company.report.BrandSelectPresenter;
import app.person.company.report.BrandSelectView;
import app.listener.OnViewIndexListener;
import app.listener.SimpleTextWatcher;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

/**
 * 报备编辑
 */
public class AddView extends BrandSelectPresenter {

    /**
     * 报备名称输入框
     */
    public TextInputLayout mTilName;
    /**
     * 报备名称编辑
     */
    public EditText mEdtName;
    /**
     * 所属品牌
     */
    public TextView mTvBrand;
    /**
     * 报备备注编辑
     */
    public EditText mEdtNote;
    /**
     * 上传图片数量
     */
    public TextView mTvImage;
    /**
     * 上传图片列表
     */
    public RecyclerView mRvImage;

    /**
     * Capped at 30 items; showPictures replaces its contents on every call.
     */
    public ImageAdapter2 imageAdapter;

    /**
     * Form for a single report. Adding, deleting and tapping images go to pickPictures,
     * removePicture and previewPicture.
     */
    public AddView(Activity activity, BrandSelectView brandSelectView) {
        super(activity, brandSelectView);
        mEdtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Typing clears the "name required" error that onMenuItemClick sets.
                mTilName.setErrorEnabled(false);
            }
        });

        // 初始化图片列表
        imageAdapter = new ImageAdapter2(getContext(), 30);
        // The adapter's limit of 30 matches the 30-picture cap in AddActivity.pickPictures.
        imageAdapter.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().pickPictures();
            }
        });
        imageAdapter.setDeleteClickListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int index) {
                getPresenter().removePicture(index);
            }
        });
        imageAdapter.setItemClickListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int index) {
                getPresenter().previewPicture(index);
            }
        });
        // dp_10 in pixels sets the gap size; 0 is the divider's first argument.
        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRvImage.addItemDecoration(new Api21ItemDivider(0, space, space));
        mRvImage.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvImage.setAdapter(imageAdapter);
    }

    // 设置报备名称
    @Override
    public void setReportName(String name) {
        mEdtName.setText(name);
        // Moves the cursor to the end of the filled text. A null or empty name skips this step.
        if (!TextUtils.isEmpty(name) && name.length() > 0) {
            mEdtName.setSelection(name.length());
        }
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            // Any clicked view whose id is not report_add_on_click_view_2 is ignored.
            case R.id.report_add_on_click_view_2:
                getPresenter().showBrandDialog();
                break;
        }
    }

    // 显示所选品牌
    @Override
    public void selectBrand(String brandName) {
        mTvBrand.setText(brandName);
    }

    // 设置备注
    @Override
    public void setNote(String note) {
        mEdtNote.setText(note);
    }

    @Override
    public void inflateMenu(Menu menu) {
        // onMenuItemClick reacts to the action_trace_add item.
        getMenuInflater().inflate(R.menu.only_confirm, menu);
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_trace_add) {
            String name = mEdtName.getText().toString();
            // An empty name stops here with an error on the field. The brand is checked later, in
            // submitReport.
            if (TextUtils.isEmpty(name)) {
                mTilName.setError(getString(R.string.report_add_string_2));
                return;
            }
            // The note may be empty and is passed on as it is.
            String note = mEdtNote.getText().toString();
            getPresenter().submitReport(name, note);
        }
    }

    // 展示图片
    @Override
    public void showPictures(List<String> images) {
        imageAdapter.setImages(images);
        // Null counts as 0 pictures, so the label still updates; 3 pictures format
        // report_add_string with 3.
        int size = images == null ? 0 : images.size();
        mTvImage.setText(getString(R.string.report_add_string, size));
    }
}
