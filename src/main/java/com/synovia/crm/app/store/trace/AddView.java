/*
 * View side of the follow-up form. After the superclass constructor returns, the widget fields
 * must already hold the views that AddView_ViewBinding assigns, because the constructor uses them
 * at once. It sets up the 3-column image grid (up to 9), the phrase panel with keyboard switching,
 * and a focus-driven emotion bar. Clicks, phrase actions and the save menu are forwarded to the
 * TraceAddView returned by getPresenter(). The setter overrides only change widget text or
 * visibility.
 */
package com.synovia.crm.app.store.trace;

import android.app.Activity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.phrase.SelectPresenter;
import com.synovia.crm.app.phrase.entity.Phrase;

import app.core.base.adapter.ImageAdapter2;
import app.util2.KeyboardHelper;
import org.apache.commons.lang3.StringUtils;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;
import store.trace.TraceAddPresenter;
import store.trace.TraceAddView;

import java.util.ArrayList;

/**
 * 门店跟进记录新建
 */
public class AddView extends TraceAddPresenter {

    public NestedScrollView mScrollView;
    public View mViewTalent;
    public TextView mTvName;
    public TextView mTvMethod;
    public RadioButton mRbtResult1;
    public RadioButton mRbtResult2;
    public EditText mEdtContent;
    public TextView mTvTitleImage;
    public RecyclerView mRvImage;
    public TextView mTvLocation;
    public View mLayoutEmotion;
    public ImageView mIvEmotion;
    public SelectPresenter mPhraseView;
    public View mLayoutAuthInventory;
    public TextView mTvStoreInventory;

    public ImageAdapter2 imageAdapter;
    public KeyboardHelper keyboardHelper;

    public AddView(Activity context, TraceAddView view) {
        // Every field used below is dereferenced without a null check, so the superclass
        // constructor must have bound them.
        super(context, view);

        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // 图片列表
        mRvImage.setNestedScrollingEnabled(false);
        mRvImage.addItemDecoration(new Api21ItemDivider(0, space, space));
        mRvImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // 9 matches the picker cap used on the screen side.
        imageAdapter = new ImageAdapter2(getContext(), 9);
        imageAdapter.setDeleteClickListener((v, position) -> getPresenter().removePicture(position));
        imageAdapter.setAddClickListener(v -> getPresenter().pickImages());
        imageAdapter.setItemClickListener((v, position) -> getPresenter().openGallery(position));
        mRvImage.setAdapter(imageAdapter);
        // Starts with an empty grid and a title formatted with the count 0.
        showPictures(null);

        mEdtContent.setOnFocusChangeListener((v, hasFocus) -> {
            // Phrases are loaded the first time the field gains focus, and again only while none
            // are held; the emotion bar is shown only while the field has focus.
            if (hasFocus && !mPhraseView.hasPhrases()) {
                mPhraseView.refresh();
            }
            mLayoutEmotion.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        });

        // The helper coordinates the scroll view, the text field, the emotion toggle and the
        // phrase panel, so the soft keyboard and the panel swap in place.
        keyboardHelper = KeyboardHelper.create((Activity) getContext());
        keyboardHelper.setContentView(mScrollView);
        keyboardHelper.bindEditText(mEdtContent);
        keyboardHelper.bindToggle(mIvEmotion);
        keyboardHelper.setPanel(mPhraseView);
        keyboardHelper.setKeyboardView(mLayoutEmotion);
        keyboardHelper.clickEditTextDelayed();

        // 常用语选择与管理
        mPhraseView.setCallback(new SelectPresenter.SelectCallback() {
            @Override
            public void onSelect(Phrase phrase) {
                String content = mEdtContent.getText().toString();
                // The phrase is appended and the text is cut to 3000 characters. For example, 2990
                // characters plus a 20-character phrase gives 3010, trimmed to 3000, which drops
                // the last 10 characters of the phrase.
                content += phrase.getMessage();
                // 限制文字长度
                if (content.length() > 3000) {
                    content = content.substring(0, 3000);
                }
                // 输入文字
                mEdtContent.setText(content);
                // 移动光标到尾部
                if (StringUtils.isNotEmpty(content)) {
                    // Moves the cursor to the end so typing continues after the inserted phrase.
                    mEdtContent.setSelection(content.length());
                }
            }

            @Override
            public void onCancel() {
                // Cancel opens phrase management, and the screen refreshes the list on return.
                getPresenter().openPhraseManage();
            }
        });
    }

    /**
     * Handles the three rows that have click bindings: talent, follow method and inventory.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.layout_follow_add_talent:
                getPresenter().openEmployeeSelect();
                break;
            case R.id.layout_follow_add_method:
                getPresenter().showFollowMethodDialog();
                break;
            case R.id.layout_follow_add_inventory:
                getPresenter().openAuthInventory();
                break;
            default:
                break;
        }
    }

    @Override
    public void setStoreInventoryText(String text) {
        mTvStoreInventory.setText(text);
    }

    @Override
    public boolean tryHidePhrasePanel() {
        // The screen leaves the page only when this returns false.
        return keyboardHelper.tryHidePanel();
    }

    @Override
    public void setAuthInventoryVisible(boolean visible) {
        mLayoutAuthInventory.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshPhrases() {
        mPhraseView.refresh();
    }

    @Override
    public void setTalentVisible(boolean visible) {
        mViewTalent.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTalentName(String name) {
        mTvName.setText(name);
    }

    @Override
    public void setFollowMethodText(String text) {
        mTvMethod.setText(text);
    }

    @Override
    public void showPictures(ArrayList<String> pictures) {
        imageAdapter.setData(pictures);
        // The title resource is formatted with the picture count, using 0 for a null list.
        String title = getString(R.string.trace_add_title, pictures == null ? 0 : pictures.size());
        mTvTitleImage.setText(title);
    }

    @Override
    public void setLocationText(String text) {
        mTvLocation.setText(text);
    }

    @Override
    public void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_confirm, menu);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_save:
                // Empty text shows a message and reopens the keyboard on the field. Otherwise the
                // keyboard closes and the first radio button maps to result 1, anything else to 0.
                String content = mEdtContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showMessage(R.string.trace_add_message_2);
                    openInputMethod(mEdtContent);
                } else {
                    closeInputMethod();
                    int result = mRbtResult1.isChecked() ? 1 : 0;
                    getPresenter().submitFollow(result, content);
                }
                break;
            default:
                break;
        }
    }
}
