/*
 * Form view for the follow-up screen. It holds the widgets, sets up a three-column picture grid
 * and forwards clicks to the presenter returned by getPresenter, which here is the AddActivity
 * passed in. The constructor uses mRvImage right after super, so the widget fields must already be
 * bound by then. The activity sends data back through showPictures, showTalentName,
 * showFollowMethod and showLocation.
 */
package com.synovia.crm.app.person.company.trace;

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
import app.listener.OnViewIndexListener;
import app.person.company.trace.TraceDetailPresenter;
import app.person.company.trace.TraceDetailView;

import java.util.ArrayList;

public class AddView extends TraceDetailPresenter {
    public TextView mTvName;
    public TextView mTvMethod;
    public RadioButton mRbtResult1;
    public RadioButton mRbtResult2;
    public EditText mEdtContent;
    public TextView mTvTitleImage;
    public RecyclerView mRvImage;
    public TextView mTvLocation;

    public ImageAdapter2 imageAdapter;

    public AddView(Activity activity, TraceDetailView view) {
        super(activity, view);

        // The dp_5 size is used for both gap values of the grid divider.
        int defaultSpace = getResources().getDimensionPixelSize(R.dimen.dp_5);
        mRvImage.setNestedScrollingEnabled(false);
        mRvImage.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api21ItemDivider(0, defaultSpace, defaultSpace));
        mRvImage.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // 9 matches the picker cap computed in pickPictures.
        imageAdapter = new ImageAdapter2(getContext(), 9);
        // The adapter callbacks pass the item index straight to the presenter, so indexes must
        // match the list last given to showPictures.
        imageAdapter.setDeleteClickListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View v, int index) {
                getPresenter().removePicture(index);
            }
        });

        imageAdapter.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().pickPictures();
            }
        });

        imageAdapter.setItemClickListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View v, int index) {
                getPresenter().previewPicture(index);
            }
        });
        mRvImage.setAdapter(imageAdapter);
        // Draws the empty grid and a count of 0 before any picture exists.
        showPictures((ArrayList) null);
    }

    @Override
    public void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.submit_activity, menu);
    }

    @Override
    public void showPictures(ArrayList<String> pictures) {
        imageAdapter.notifyDataSetChanged(pictures);
        // The title is formatted with the picture count, which is 0 for a null list.
        String title = getString(R.string.trace_photo, pictures == null ? 0 : pictures.size());
        mTvTitleImage.setText(title);
    }

    @Override
    public void showFollowMethod(String followMethod) {
        mTvMethod.setText(followMethod);
    }

    @Override
    public void showTalentName(String name) {
        mTvName.setText(name);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_trace_method:
                getPresenter().showFollowMethodDialog();
                break;
            case R.id.btn_add_talent:
                getPresenter().selectTalent();
                break;
        }
    }

    @Override
    public void onSubmitClick(MenuItem item) {
        // Only the done action is handled, and any other menu item is ignored.
        switch (item.getItemId()) {
            case R.id.action_done:
                String content = mEdtContent.getText().toString();
                // Empty text blocks submission: a message is shown and the keyboard opens on the
                // content box.
                if (!TextUtils.isEmpty(content)) {
                    closeInputMethod();
                    boolean flag = mRbtResult1.isChecked();
                    // A checked first radio button gives result 1 and anything else gives 0, which
                    // AddActivity sends as 10 or 20.
                    int result = flag ? 1 : 0;
                    getPresenter().submitTrace(result, content);
                } else {
                    showMessage(R.string.trace_input_content);
                    openInputMethod(mEdtContent);
                }
        }
    }

    @Override
    public void showLocation(String address) {
        mTvLocation.setText(address);
    }
}
