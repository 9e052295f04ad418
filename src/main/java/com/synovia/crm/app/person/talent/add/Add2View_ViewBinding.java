/*
 * Connects Add2View's public view fields to views looked up by id in a source layout, and routes
 * clicks on eight views to Add2View.onViewClick through debouncing listeners. The constructor
 * assigns each field, keeps references to the clickable views and attaches their listeners. unbind
 * undoes all of this by nulling every field, detaching the eight listeners and dropping the
 * target, and it may run only once.
 */
package com.synovia.crm.app.person.talent.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.crm.widget.MarketTextView;

public class Add2View_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    public Add2View target;

    /**
     * photoView and actionView1 to actionView7 are kept only so unbind can remove their click
     * listeners.
     */
    public View photoView;
    public View actionView1;
    public View actionView2;
    public View actionView3;
    public View actionView4;
    public View actionView5;
    public View actionView6;
    public View actionView7;

    @UiThread
    public Add2View_ViewBinding(final Add2View target, View source) {
        this.target = target;

        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", TextInputLayout.class);
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
        target.mInputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'mInputName'", TextInputLayout.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
        target.mInputIdCode = Utils.findRequiredViewAsType(source, R.id.input_id_code, "field 'mInputIdCode'", TextInputLayout.class);
        target.mEdtIdCode = Utils.findRequiredViewAsType(source, R.id.edt_id_code, "field 'mEdtIdCode'", EditText.class);
        target.mInputWechat = Utils.findRequiredViewAsType(source, R.id.input_wechat, "field 'mInputWechat'", TextInputLayout.class);
        target.mEdtWechat = Utils.findRequiredViewAsType(source, R.id.edt_wechat, "field 'mEdtWechat'", EditText.class);
        View view;
        // The photo view both fills mIvPhoto and gets a click listener, so it is found once as a
        // plain View, cast separately, and then kept in photoView.
        view = Utils.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto' and method 'onViewClick'");
        target.mIvPhoto = Utils.castView(view, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
        photoView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a quick double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The three sex radios are bound separately; Add2View reads and sets them one by one
        // rather than through a group.
        target.mRBtMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'mRBtMan'", RadioButton.class);
        target.mRBtWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'mRBtWoman'", RadioButton.class);
        target.mRBtDefault = Utils.findRequiredViewAsType(source, R.id.rb_default, "field 'mRBtDefault'", RadioButton.class);
        target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
        target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mEdtHobby = Utils.findRequiredViewAsType(source, R.id.edt_hobby, "field 'mEdtHobby'", EditText.class);
        target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
        target.mTilPost = Utils.findRequiredViewAsType(source, R.id.til_post, "field 'mTilPost'", TextInputLayout.class);
        target.mEdtPost = Utils.findRequiredViewAsType(source, R.id.edt_post, "field 'mEdtPost'", EditText.class);
        target.mTvKnowledge = Utils.findRequiredViewAsType(source, R.id.tv_knowledge, "field 'mTvKnowledge'", TextView.class);
        target.mTvProduceType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'mTvProduceType'", TextView.class);
        // The custom MarketTextView class is requested here, so the layout view at tv_market must
        // be of that type or binding fails.
        target.mTvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'mTvMarket'", MarketTextView.class);
        target.mRBtType1 = Utils.findRequiredViewAsType(source, R.id.rb_type1, "field 'mRBtType1'", RadioButton.class);
        target.mRBtType2 = Utils.findRequiredViewAsType(source, R.id.rb_type2, "field 'mRBtType2'", RadioButton.class);
        target.mTvTitleCard = Utils.findRequiredViewAsType(source, R.id.tv_title_card, "field 'mTvTitleCard'", TextView.class);
        target.mRvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'mRvCard'", RecyclerView.class);
        target.mEdtNote = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'mEdtNote'", EditText.class);
        // Bound as a plain View with no cast, since Add2View only changes its visibility.
        target.mLayoutStatusRoot = Utils.findRequiredView(source, R.id.layout_status_root, "field 'mLayoutStatusRoot'");
        target.mRbtValid = Utils.findRequiredViewAsType(source, R.id.rbt_valid, "field 'mRbtValid'", RadioButton.class);
        target.mRBtInvalid = Utils.findRequiredViewAsType(source, R.id.rb_invalid, "field 'mRBtInvalid'", RadioButton.class);
        target.mEdtStatusReason = Utils.findRequiredViewAsType(source, R.id.edt_status_reason, "field 'mEdtStatusReason'", EditText.class);

        // The remaining seven ids bind only the click method and no field. Each passes the clicked
        // view on, and onViewClick chooses the presenter call by that view's id.
        actionView1 = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClick'");
        actionView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        actionView2 = Utils.findRequiredView(source, R.id.btn_view_card, "method 'onViewClick'");
        actionView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        actionView3 = Utils.findRequiredView(source, R.id.layout_market, "method 'onViewClick'");
        actionView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        actionView4 = Utils.findRequiredView(source, R.id.tv_empty, "method 'onViewClick'");
        actionView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        actionView5 = Utils.findRequiredView(source, R.id.tv_hide, "method 'onViewClick'");
        actionView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        actionView6 = Utils.findRequiredView(source, R.id.btn_chat, "method 'onViewClick'");
        actionView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        actionView7 = Utils.findRequiredView(source, R.id.layout_birthday, "method 'onViewClick'");
        actionView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * A second call finds target null and throws. The target is cleared before the fields, so the
     * guard still stops a repeat call if a later step fails.
     */
    @Override
    @CallSuper
    public void unbind() {
        Add2View target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views Add2View holds; any use of them after this throws
        // a NullPointerException.
        target.mTvTip = null;
        target.mInputPhone = null;
        target.mEdtPhone = null;
        target.mInputName = null;
        target.mEdtName = null;
        target.mInputIdCode = null;
        target.mEdtIdCode = null;
        target.mInputWechat = null;
        target.mEdtWechat = null;
        target.mIvPhoto = null;
        target.mRBtMan = null;
        target.mRBtWoman = null;
        target.mRBtDefault = null;
        target.mTvBirthday = null;
        target.mTvEducation = null;
        target.mTvAddress = null;
        target.mEdtHobby = null;
        target.mTvCompany = null;
        target.mTilPost = null;
        target.mEdtPost = null;
        target.mTvKnowledge = null;
        target.mTvProduceType = null;
        target.mTvMarket = null;
        target.mRBtType1 = null;
        target.mRBtType2 = null;
        target.mTvTitleCard = null;
        target.mRvCard = null;
        target.mEdtNote = null;
        target.mLayoutStatusRoot = null;
        target.mRbtValid = null;
        target.mRBtInvalid = null;
        target.mEdtStatusReason = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // into the released target.
        photoView.setOnClickListener(null);
        photoView = null;
        actionView1.setOnClickListener(null);
        actionView1 = null;
        actionView2.setOnClickListener(null);
        actionView2 = null;
        actionView3.setOnClickListener(null);
        actionView3 = null;
        actionView4.setOnClickListener(null);
        actionView4 = null;
        actionView5.setOnClickListener(null);
        actionView5 = null;
        actionView6.setOnClickListener(null);
        actionView6 = null;
        actionView7.setOnClickListener(null);
        actionView7 = null;
    }
}
