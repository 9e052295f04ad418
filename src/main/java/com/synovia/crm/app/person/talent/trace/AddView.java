/*
 * Renders the add-follow-up form and forwards user actions to its TraceAddPresenter: the confirm
 * menu item, taps on the person card, and taps on the picture grid. The presenter pushes state
 * back through setTalentName, setFollowMethodText and showPictures. The widget fields are assigned
 * by AddView_ViewBinding.
 */
package com.synovia.crm.app.person.talent.trace;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.synovia.crm.R;

import app.core.base.adapter.ImageAdapter2;
import common.app.module.page.talent.trace.TraceAddDisplay;
import common.app.module.page.talent.trace.TraceAddPresenter;
import app.listener.OnViewIndexListener;

import java.util.List;

/**
 * 说明：达人轨迹添加界面。
 */

public class AddView extends TraceAddDisplay {

    public TextView mTvPerson;
    public TextView mTvMethod;
    public RadioButton mRbtValid;
    public RadioButton mRbtInvalid;
    public EditText mEdtDetails;
    public TextView mTvTitleImage;
    public RecyclerView mRvImage;

    public ImageAdapter2 imageAdapter;

    /**
     * Builds a 3-column picture grid whose adapter holds up to 9 images, matching the 9-picture
     * cap in AddActivity.pickImages. Tapping an item previews it, delete removes it and add opens
     * the picker, all through the presenter.
     */
    public AddView(Activity activity, TraceAddPresenter presenter) {
        super(activity, presenter);

        mRvImage.setNestedScrollingEnabled(false);
        mRvImage.setLayoutManager(new GridLayoutManager(getContext(), 3));

        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRvImage.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api21ItemDivider(0, space, space));
        imageAdapter = new ImageAdapter2(getContext(), 9);
        imageAdapter.setItemClickListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int index) {
                getPresenter().openGallery(index);
            }
        });
        imageAdapter.setDeleteClickListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int index) {
                getPresenter().removePicture(index);
            }
        });

        imageAdapter.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().pickImages();
            }
        });

        mRvImage.setAdapter(imageAdapter);
        // Starts with an empty grid and a picture count of 0 in the title.
        showPictures(null);
    }

    @Override
    public void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_confirm, menu);
    }

    @Override
    public void handleMenuItem(MenuItem menuItem) {
        // Empty details show message 4 and reopen the keyboard on the field, and nothing is
        // submitted. Otherwise the keyboard closes and the presenter receives the result code and
        // the text.
        if (menuItem.getItemId() == R.id.action_trace_add) {
            String content = mEdtDetails.getText().toString();
            if (TextUtils.isEmpty(content)) {
                showMessage(R.string.trace_add_message_4);
                openInputMethod(mEdtDetails);

                return;
            }

            // 10：有效，20：无效
            int result = mRbtValid.isChecked() ? 10 : 20;

            closeInputMethod();
            getPresenter().submitFollow(result, content);
        }
    }

    public void onViewClick(View v) {
        // cv_person is the card wired in AddView_ViewBinding. Tapping it asks the presenter for
        // the follow-method dialog.
        if (v.getId() == R.id.cv_person) {
            getPresenter().showFollowMethodDialog();
        }
    }

    @Override
    public void setFollowMethodText(String followMethod) {
        mTvMethod.setText(followMethod);
    }

    @Override
    public void setTalentName(String name) {
        mTvPerson.setText(name);
    }

    @Override
    public void showPictures(List<String> pictures) {
        imageAdapter.setImages(pictures);

        // The title is formatted with the picture count, treating null as 0. For example, three
        // paths give trace_add_title_2 with 3.
        String title = getString(R.string.trace_add_title_2, pictures == null ? 0 : pictures.size());
        mTvTitleImage.setText(title);
    }
}
