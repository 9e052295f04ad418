package com.synovia.crm.app.person.talent.add;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.entity.Market;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.crm.widget.MarketTextView;

import app.core.base.adapter.ImageAdapter2;
import app.talent.detail.TalentDetailBasePresenter;
import app.talent.detail.TalentDetailView;
import app.util.DateUtils;
import app.listener.OnViewIndexListener;
import app.listener.SimpleTextWatcher;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.Date;
import java.util.List;

/**
 * "人员库-新建人员" 页面UI
 */
public class Add2View extends TalentDetailBasePresenter {

    /**
     * Shown while setRefreshing(true) is in effect and hidden with GONE otherwise.
     */
    public TextView mTvTip;
    public TextInputLayout mInputPhone;
    public EditText mEdtPhone;
    public TextInputLayout mInputName;
    public EditText mEdtName;
    public TextInputLayout mInputIdCode;
    public EditText mEdtIdCode;
    public TextInputLayout mInputWechat;
    public EditText mEdtWechat;
    public ImageView mIvPhoto;
    public RadioButton mRBtMan;
    public RadioButton mRBtWoman;
    public RadioButton mRBtDefault;
    public TextView mTvBirthday;
    public TextView mTvEducation;
    public TextView mTvAddress;
    public EditText mEdtHobby;
    public TextView mTvCompany;
    public TextInputLayout mTilPost;
    public EditText mEdtPost;
    public TextView mTvKnowledge;
    public TextView mTvProduceType;

    /**
     * Receives its market list from bindMarkets or from bindTalentInfo.
     */
    public MarketTextView mTvMarket;

    public RadioButton mRBtType1;
    public RadioButton mRBtType2;
    public TextView mTvTitleCard;
    public RecyclerView mRvCard;
    public EditText mEdtNote;
    /**
     * Made visible only by bindTalentInfo; otherwise it keeps whatever visibility the layout gives
     * it.
     */
    public View mLayoutStatusRoot;
    public RadioButton mRbtValid;
    public RadioButton mRBtInvalid;
    public EditText mEdtStatusReason;

    /**
     * Created in the constructor; its images change only through bindCards.
     */
    public ImageAdapter2 cardAdapter;

    public Add2View(Activity activity, TalentDetailView talentDetailView) {
        // Every view field is dereferenced right after this call, so the fields must already be
        // assigned when the base constructor returns, or the first addTextChangedListener throws a
        // NullPointerException.
        super(activity, talentDetailView);

        // Any edit to the phone box clears the error that submit set on its layout, so the message
        // disappears as soon as the user types; the name and post watchers below do the same for
        // their own layouts.
        mEdtPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputPhone.setErrorEnabled(false);
            }
        });

        mEdtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputName.setErrorEnabled(false);
            }
        });

        mEdtPost.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mTilPost.setErrorEnabled(false);
            }
        });

        // Nested scrolling is turned off so the grid does not run its own nested scroll; its rows
        // are laid out in three columns.
        mRvCard.setNestedScrollingEnabled(false);
        mRvCard.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The same x8 pixel size is given for two of the divider's three arguments.
        int space = getResources().getDimensionPixelSize(R.dimen.x8);
        mRvCard.addItemDecoration(new Api21ItemDivider(0, space, space));
        cardAdapter = new ImageAdapter2(getContext(), 10);
        // The card callbacks only forward the tapped position, or the add tap, to the presenter.
        // The adapter's list is not changed here.
        cardAdapter.setOnItemClickListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int position) {
                getPresenter().previewCards(position);
            }
        });
        cardAdapter.setOnDeleteClickListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int position) {
                getPresenter().removeCard(position);
            }
        });
        cardAdapter.setOnAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().addCards();
            }
        });
        mRvCard.setAdapter(cardAdapter);

        // Only the invalid radio's state drives the reason field: checked shows it, unchecked
        // hides it with GONE so it takes no space.
        mRBtInvalid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mEdtStatusReason.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        // With null the adapter gets a null list and the card title is formatted with a count of
        // 0, so the title is filled before any data arrives.
        bindCards(null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text_button, menu);
    }

    @Override
    public void bindMarkets(List<Market> list) {
        mTvMarket.setMarketList(list);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mTvTip.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCompanyName(String companyName) {
        mTvCompany.setText(companyName);
    }

    @Override
    public void setEducation(String education) {
        mTvEducation.setText(education);
    }

    @Override
    public void setKnowWay(String knowWay) {
        mTvKnowledge.setText(knowWay);
    }

    @Override
    public void setMobile(String mobile) {
        mEdtPhone.setText(mobile);
        // After the phone is filled, focus moves to the name field, the next entry submit
        // requires.
        focusEditText(mEdtName);
    }

    @Override
    public void setNativePlace(String nativePlace) {
        mTvAddress.setText(nativePlace);
    }

    @Override
    public void setPhoto(String photoUrl) {
        // Only network URLs are loaded; any other value, including null or empty, leaves mIvPhoto
        // showing what it had. The same ic_photo drawable serves as placeholder and error image,
        // and dontAnimate skips the load animation.
        boolean networkUrl = URLUtil.isNetworkUrl(photoUrl);
        if (networkUrl) {
            DrawableTypeRequest builder = Glide.with(getContext()).load(photoUrl);
            builder.placeholder(R.drawable.ic_photo);
            builder.error(R.drawable.ic_photo);
            builder.dontAnimate();
            builder.into(mIvPhoto);
        }
    }

    @Override
    public void setProductTypes(String text) {
        mTvProduceType.setText(text);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // The input method is closed first; then submit validates and may move focus to a failing
        // field.
        if (item.getItemId() == R.id.action_button) {
            closeInputMethod();
            submit();
        }
    }

    /**
     * Maps the id of each clicked view to one presenter picker; an id not listed here does
     * nothing. The binding class routes the photo view and seven other ids here.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_photo:
                getPresenter().pickPhoto();
                break;
            case R.id.btn_retry:
                getPresenter().pickBirthday();
                break;
            case R.id.tv_empty:
                getPresenter().pickCompany();
                break;
            case R.id.btn_view_card:
                getPresenter().pickEducation();
                break;
            case R.id.tv_hide:
                getPresenter().pickKnowWay();
                break;
            case R.id.layout_birthday:
                getPresenter().pickMarkets();
                break;
            case R.id.layout_market:
                getPresenter().pickNativePlace();
                break;
            case R.id.btn_chat:
                getPresenter().pickProductTypes();
                break;
        }
    }

    /**
     * Checks in a fixed order, phone, then name, then the reason for an invalid status, and
     * returns at the first failure without calling the presenter. Phone and name failures set the
     * error on their layout and focus the field. A missing reason only shows a message. Id code,
     * WeChat, hobby, post and note are passed as typed, even when empty.
     */
    public final void submit() {
        String phone = mEdtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            mInputPhone.setError(getString(R.string.talent_detail_error_telephone));
            focusEditText(mEdtPhone);
            return;
        }

        String name = mEdtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            mInputName.setError(getString(R.string.talent_detail_error_name));
            focusEditText(mEdtName);
            return;
        }

        String idCard = mEdtIdCode.getText().toString();
        String wechat = mEdtWechat.getText().toString();

        String hobby = mEdtHobby.getText().toString();
        String post = mEdtPost.getText().toString();
        String desc = mEdtNote.getText().toString();

        // Man gives 1 and woman gives 2. Anything else, the default radio or no radio checked,
        // gives 3. Since bindTalentInfo checks the default radio for any sex other than 1 or 2, a
        // loaded 0 is submitted as 3.
        int sex;
        if (mRBtMan.isChecked()) {
            sex = 1;
        } else if (mRBtWoman.isChecked()) {
            sex = 2;
        } else {
            sex = 3;
        }

        // Stays null when neither type radio is checked and is passed to the presenter as null.
        String type = null;
        if (mRBtType1.isChecked()) {
            type = "1";
        } else if (mRBtType2.isChecked()) {
            type = "2";
        }

        // Example: invalid checked with an empty reason shows the status-reason message and stops.
        // With any non-empty reason, the status sent is -10.
        boolean invalid = mRBtInvalid.isChecked();
        String statueReason = mEdtStatusReason.getText().toString();
        if (invalid && TextUtils.isEmpty(statueReason)) {
            showMessage(R.string.talent_detail_error_status_reason);
            return;
        }
        // 10 = valid, -10 = invalid
        int status = invalid ? -10 : 10;

        getPresenter().submitTalent(phone, name, idCard, sex, wechat, hobby, type, post, desc, status);
    }

    @Override
    public void setBirthday(String birthday) {
        mTvBirthday.setText(birthday);
    }

    @Override
    public void bindTalentInfo(TalentInfo info) {
        // Overwrites the form from info. Birthday, talent type and photo keep their current state
        // when info holds no matching value.
        mEdtPhone.setText(info.getMobile());

        String name = info.getFullName();
        mEdtName.setText(name);
        // Places the cursor after a loaded name so typing appends to it; focus moves to the name
        // field either way.
        if (!TextUtils.isEmpty(name)) {
            mEdtName.setSelection(name.length());
        }
        focusEditText(mEdtName);

        mEdtIdCode.setText(info.getIdCode());
        setPhoto(info.getPhoto());

        int sex = info.getSex();
        if (sex == 1) {
            mRBtMan.setChecked(true);
        } else if (sex == 2) {
            mRBtWoman.setChecked(true);
        } else {
            mRBtDefault.setChecked(true);
        }

        // The birthday is in seconds and becomes milliseconds, e.g. 1000 gives 1000000. The long
        // literal keeps the product in long arithmetic so it can't overflow int range. A result of
        // 0 or less leaves mTvBirthday unchanged.
        long time = info.getBirthday() * 1000L;
        if (time > 0) {
            mTvBirthday.setText(DateUtils.formatDate(new Date(time), "yyyy-MM-dd"));
        }

        mTvEducation.setText(info.convertEducation(getResources()));

        String npAreaName = info.getNpAreaName();
        String address = info.getAddress();
        // Area name followed by the detail address. With no area name the text is blank even if a
        // detail address exists. A null detail counts as empty, e.g. "AreaX" with null gives
        // "AreaX".
        mTvAddress.setText(TextUtils.isEmpty(npAreaName) ? "" : npAreaName + (address == null ? "" : address));
        mEdtWechat.setText(info.getWechat());
        mEdtHobby.setText(info.getHobby());

        mTvCompany.setText(info.getCompanyName());
        mEdtPost.setText(info.getPost());

        mTvKnowledge.setText(info.convertKnowledge(getResources()));
        mTvProduceType.setText(info.convertProductType(getResources()));
        mTvMarket.setMarketList(info.getMarkets());

        // A talentType other than 1 or 2 leaves both type radios as they were.
        if (info.getTalentType() == 1) {
            mRBtType1.setChecked(true);
        } else if (info.getTalentType() == 2) {
            mRBtType2.setChecked(true);
        }

        bindCards(info.getCardList());

        mEdtNote.setText(info.getNote());

        // The status block is shown only when a record is bound. A status other than 10 or -10
        // unchecks both radios. If that unchecks the invalid radio, its listener hides the reason
        // field.
        mLayoutStatusRoot.setVisibility(View.VISIBLE);
        int status = info.getStatus();
        mRbtValid.setChecked(status == 10);
        mRBtInvalid.setChecked(status == -10);
    }

    @Override
    public void bindCards(List<String> images) {
        // A null list counts as 0 in the title; e.g. three URLs format the title string with 3.
        cardAdapter.setImages(images);
        int size = images == null ? 0 : images.size();
        String title = getString(R.string.talent_detail_title_card, new Object[]{size});
        mTvTitleCard.setText(title);
    }
}
