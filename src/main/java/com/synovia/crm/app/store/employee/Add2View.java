/*
 * Binds the employee form's widgets and forwards user actions to the activity's methods through
 * getPresenter(). The constructor wires error-clearing text watchers, the card grid and the
 * children list, whose taps call the preview, remove and pick methods. The activity in turn calls
 * the setters and show methods here to redraw after each change. Saving starts in
 * onOptionsItemSelected, which runs submit: it checks the required fields and hands the plain text
 * and sex values to saveTalentInfo, while dates, photo, address, cards and children stay on the
 * activity's TalentInfo.
 */
package com.synovia.crm.app.store.employee;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.entity.Child;
import com.synovia.crm.app.person.talent.entity.TalentInfo;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import app.core.base.adapter.ImageAdapter2;
import app.person.talent.TalentDetailPresenter;
import app.person.talent.TalentDetailView;
import app.util.DateUtils;
import app.listener.SimpleTextWatcher;

import java.util.Date;
import java.util.List;

public class Add2View extends TalentDetailPresenter {

    public EditText mEdtName;
    public RadioButton mRBtMan;
    public RadioButton mRBtWoman;
    public RadioButton mRBtDefault;
    public TextView mTvEntryTime;
    public TextView mTvBirthday;
    public TextView mTvEducation;
    public TextView mTvAddress;
    public EditText mEdtWechat;
    public EditText mEdtHobby;
    public EditText mEdtPost;
    public EditText mEdtPhone;
    public EditText mEdtNote;
    public RecyclerView mRvCard;
    public ImageAdapter2 cardAdapter;

    public RecyclerView mRvChild;
    public AddChildAdapter childAdapter;

    public Button mBtnAddChild;

    /**
     * These wrappers show the validation errors that submit sets; the watcher on each field clears
     * the error as soon as its text changes.
     */
    public TextInputLayout mInputName;
    public TextInputLayout mInputPhone;
    public TextInputLayout mInputWechat;
    public TextInputLayout mTilPost;

    public TextView mTvTitleCard;
    public ImageView mIvPhoto;

    public Add2View(Activity activity, TalentDetailView talentView) {
        super(activity, talentView);

        // Typing in the phone, name or post field removes any error that submit placed on its
        // wrapper.
        mEdtPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mInputPhone.setErrorEnabled(false);
            }
        });

        mEdtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mInputName.setErrorEnabled(false);
            }
        });

        mEdtPost.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mTilPost.setErrorEnabled(false);
            }
        });

        // 名片
        mRvCard.setNestedScrollingEnabled(false);
        // Cards show in a 3-column grid. The adapter's limit of 10 matches the pick limit in
        // Add2Activity.pickCards.
        mRvCard.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Cells in the card grid are spaced by a 10dp gap.
        int small = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRvCard.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api21ItemDivider(0, small, small));

        cardAdapter = new ImageAdapter2(getContext(), 10);
        //预览
        cardAdapter.setItemClickListener((view, index) -> getPresenter().previewCard(index));
        //删除
        cardAdapter.setDeleteClickListener((view, index) -> getPresenter().removeCard(index));
        //新增
        cardAdapter.setAddClickListener(view -> getPresenter().pickCards());

        mRvCard.setAdapter(cardAdapter);

        mRvChild.setNestedScrollingEnabled(false);
        mRvChild.setLayoutManager(new LinearLayoutManager(getContext()));
        int smallLine = getResources().getDimensionPixelSize(R.dimen.dp_2);
        mRvChild.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api20ItemDivider(getColor(R.color.dividerLineColor), 0, smallLine));

        childAdapter = new AddChildAdapter(getContext());
        // Tapping a child row removes that child through the activity, which then calls
        // showChildren.
        childAdapter.setItemClickListener((view, index) -> getPresenter().removeChild(index));

        mRvChild.setAdapter(childAdapter);

        // Starts with an empty grid and a card count of 0 in the title.
        showCards((List<String>) null);
    }

    @Override
    public void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_confirm, menu);
    }

    @Override
    public void setBirthday(String birthday) {
        mTvBirthday.setText(birthday);
    }

    @Override
    public void setEducation(String education) {
        mTvEducation.setText(education);
    }

    @Override
    public void setEntryDate(String entryDate) {
        mTvEntryTime.setText(entryDate);
    }

    @Override
    public void lockPhone(String mobile) {
        // New records keep the mobile they were opened with: the field is filled and disabled, and
        // the keyboard opens on the name field instead.
        mEdtPhone.setText(mobile);
        mEdtPhone.setEnabled(false);
        openInputMethod(mEdtName);
    }

    @Override
    public void setAddress(String address) {
        mTvAddress.setText(address);
    }

    @Override
    public void showPhoto(String url) {
        // Only http or https URLs are loaded; null, empty or local paths leave the current image
        // as it is.
        if (URLUtil.isNetworkUrl(url)) {
            DrawableTypeRequest builder = Glide.with(getContext()).load(url);
            // The same default avatar shows while loading and on failure, with no transition
            // animation.
            builder.placeholder(R.drawable.default_failed_avatar);
            builder.error(R.drawable.default_failed_avatar);
            builder.dontAnimate();
            builder.into(mIvPhoto);
        }
    }

    /**
     * Checks phone, name and post in that order; the first empty one gets its error and the save
     * stops, so at most one error shows per tap.
     */
    public final void submit() {
        String phone = mEdtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            mInputPhone.setError(getString(R.string.employee_add2_string));
            return;
        }

        String name = mEdtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            mInputName.setError(getString(R.string.employee_add2_string_2));
            return;
        }

        String post = mEdtPost.getText().toString();
        if (TextUtils.isEmpty(post)) {
            mTilPost.setError(getString(R.string.employee_add2_string_3));
            return;
        }

        String wechat = mEdtWechat.getText().toString();
        String hobby = mEdtHobby.getText().toString();
        String remark = mEdtNote.getText().toString();
        // Sex codes are 1 for man, 2 for woman and 3 when neither is checked; showTalent checks
        // the default button for any code other than 1 or 2.
        int sex = mRBtMan.isChecked() ? 1 : (mRBtWoman.isChecked() ? 2 : 3);

        getPresenter().saveTalentInfo(phone, name, sex, wechat, hobby, post, remark);
    }

    /**
     * btn_add_child adds a child row, tv_entry_time_container picks the entry date, tv_birth_container the
     * birthday, tv_education_container the education, iv_photo the photo and tv_address_container the
     * address.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_child:
                getPresenter().addChild();
                break;
            case R.id.tv_entry_time_container:
                getPresenter().chooseEntryDate();
                break;
            case R.id.tv_birth_container:
                getPresenter().chooseBirthday();
                break;
            case R.id.tv_education_container:
                getPresenter().chooseEducation();
                break;
            case R.id.iv_photo:
                getPresenter().pickPhoto();
                break;
            case R.id.tv_address_container:
                getPresenter().chooseAddress();
                break;
        }
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_save:
                closeInputMethod();
                submit();
                break;
        }
    }

    @Override
    public void showCards(List<String> cards) {
        cardAdapter.setData(cards);
        // The title is formatted with the card count, which is 0 for a null list.
        String title = getString(R.string.employee_add2_title, cards == null ? 0 : cards.size());
        mTvTitleCard.setText(title);
    }

    @Override
    public void showChildren(List<Child> children) {
        childAdapter.setChildren(children);
        // The whole list is redrawn, because both additions and removals pass the full list.
        childAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTalent(TalentInfo screenTalent) {
        // Puts the cursor at the end of the phone text and opens the keyboard on that field.
        String phone = screenTalent.getMobile();
        mEdtPhone.setText(phone);
        if (!TextUtils.isEmpty(phone)) {
            mEdtPhone.setSelection(phone.length());
        }
        openInputMethod(mEdtPhone);

        mEdtName.setText(screenTalent.getFullName());

        String url = screenTalent.getPhoto();
        showPhoto(url);

        int sex = screenTalent.getSex();
        if (sex == 1) {
            mRBtMan.setChecked(true);
        } else if (sex == 2) {
            mRBtWoman.setChecked(true);
        } else {
            mRBtDefault.setChecked(true);
        }

        mEdtPost.setText(screenTalent.getPost());

        // Stored times are in seconds, so 86,400 becomes 86,400,000 ms; 0 means unset and leaves
        // the date text empty.
        long entryTime = screenTalent.getEntryTime() * 1000L;
        if (entryTime > 0) {
            String time = DateUtils.formatDate(new Date(entryTime), "yyyy-MM-dd");
            setEntryDate(time);
        }

        long birthday = screenTalent.getBirthday() * 1000L;
        if (birthday > 0) {
            String birth = DateUtils.formatDate(new Date(birthday), "yyyy-MM-dd");

            setBirthday(birth);
        }

        String edu = screenTalent.convertEducation(getResources());
        setEducation(edu);

        String npAreaName = screenTalent.getNpAreaName();
        String address = screenTalent.getAddress();
        // The address shows only when an area name exists: area A with street S shows AS, while a
        // street with no area shows blank.
        String area = TextUtils.isEmpty(npAreaName) ? "" : npAreaName + address;

        setAddress(area);

        mEdtWechat.setText(screenTalent.getWechat());
        mEdtHobby.setText(screenTalent.getHobby());

        // Fills the cards, card title and children directly, the same way showCards and
        // showChildren do.
        cardAdapter.setData(screenTalent.getCardList());
        mTvTitleCard.setText(getString(R.string.employee_add2_title, screenTalent.getCardList() == null ? 0 : screenTalent.getCardList().size()));
        childAdapter.setChildren(screenTalent.getChildren());
        childAdapter.notifyDataSetChanged();
        mEdtNote.setText(screenTalent.getNote());
    }
}
