/*
 * Wires a DetailsView to its layout. Each field on the target is filled with the matching view
 * found under source. Taps on the address, phone, contact icons, hold button and section rows go
 * to target.onViewClick, and long presses on the name and phone go to target.copy. The constructor
 * does every lookup and attaches every listener in one pass on the UI thread, and throws
 * IllegalStateException if any required id is missing or has the wrong type. The view* fields keep
 * each view that got a listener so unbind can detach it; unbind also nulls the target's fields and
 * may run only once.
 */
package com.synovia.crm.app.store.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.Label;

public class DetailsView_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; unbind uses its being null to detect a second
     * call.
     */
    public DetailsView target;

    /**
     * Each view* field holds a view that received a listener here, so unbind can remove that
     * listener later; views that only fill a target field need no such handle.
     */
    public View viewBtnHold;

    public View viewIvPersonPhone1;

    public View viewIvPersonPhone2;

    public View viewDrop;

    public View viewPurchaseAnalysis;

    public View viewContact;

    public View viewLayoutAuth;

    public View viewLayoutDiagnose;

    public View viewEdit;

    public View viewHoming;

    public View viewMap;

    public View viewLayoutProfile;

    public View viewQuotation;

    public View viewLayoutStar;

    public View viewVisitList;

    public View viewTvAddress;

    /**
     * Holds tv_name, which gets only a long-click listener, so unbind removes just that one.
     */
    public View viewTvName;

    /**
     * Holds tv_phone, the one view with both a click and a long-click listener, so unbind clears
     * both.
     */
    public View viewTvPhone;

    /**
     * source is the root searched for every id, and target receives both the views and the events.
     * If an id is missing, the constructor throws part way, the target is left partly filled and
     * no Unbinder is returned.
     */
    @UiThread
    public DetailsView_ViewBinding(final DetailsView target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id under source and casts the view; the quoted text
        // names the field in the exception when the view is missing or of another type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        // Looked up once with findRequiredView and then cast, so the object stored on the target
        // is the same one that gets the listener; the message names both uses.
        viewTvName = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'copy'");
        target.mTvName = Utils.castView(viewTvName, R.id.tv_name, "field 'mTvName'", TextView.class);
        viewTvName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p) {
                // copy's result becomes the long-click result, which tells Android whether the
                // press was consumed.
                return target.copy(p);
            }
        });
        target.mIvTagAuth = Utils.findRequiredViewAsType(source, R.id.iv_tag_auth, "field 'mIvTagAuth'", ImageView.class);
        target.mIvTagStar = Utils.findRequiredViewAsType(source, R.id.iv_tag_star, "field 'mIvTagStar'", ImageView.class);
        target.mLabel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mLabel'", Label.class);
        viewTvAddress = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClick'");
        target.mTvAddress = Utils.castView(viewTvAddress, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        // DebouncingOnClickListener gates doClick so that rapid repeat taps, on this view or any
        // other debounced view, reach onViewClick once.
        viewTvAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                // Every click in this class goes to the single method onViewClick, which receives
                // the tapped view and must tell the sources apart by it.
                target.onViewClick(p);
            }
        });
        // tv_phone gets both listeners: a tap goes to onViewClick and a long press goes to copy.
        viewTvPhone = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone', method 'onViewClick', and method 'copy'");
        target.mTvPhone = Utils.castView(viewTvPhone, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        viewTvPhone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClick(p);
            }
        });
        viewTvPhone.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p) {
                return target.copy(p);
            }
        });
        target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
        target.mTvCloseTip = Utils.findRequiredViewAsType(source, R.id.tv_close_tip, "field 'mTvCloseTip'", TextView.class);
        // Layout containers are fetched with findRequiredView and stored as plain View, so no type
        // check is made on them.
        target.mLayoutManger = Utils.findRequiredView(source, R.id.layout_manager, "field 'mLayoutManger'");
        target.mLayoutManager1 = Utils.findRequiredView(source, R.id.layout_manager1, "field 'mLayoutManager1'");
        target.mLayoutManager2 = Utils.findRequiredView(source, R.id.layout_manager2, "field 'mLayoutManager2'");
        target.mIvPersonAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_person_avatar1, "field 'mIvPersonAvatar1'", ImageView.class);
        target.mIvPersonAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_person_avatar2, "field 'mIvPersonAvatar2'", ImageView.class);
        target.mTvPersonName1 = Utils.findRequiredViewAsType(source, R.id.tv_person_name1, "field 'mTvPersonName1'", TextView.class);
        target.mTvPersonName2 = Utils.findRequiredViewAsType(source, R.id.tv_person_name2, "field 'mTvPersonName2'", TextView.class);
        target.mTvPerson1Tag1 = Utils.findRequiredViewAsType(source, R.id.tv_person1_tag1, "field 'mTvPerson1Tag1'", TextView.class);
        target.mTvPerson2Tag1 = Utils.findRequiredViewAsType(source, R.id.tv_person2_tag1, "field 'mTvPerson2Tag1'", TextView.class);
        target.mTvPerson1Tag2 = Utils.findRequiredViewAsType(source, R.id.tv_person1_tag2, "field 'mTvPerson1Tag2'", TextView.class);
        target.mTvPerson2Tag2 = Utils.findRequiredViewAsType(source, R.id.tv_person2_tag2, "field 'mTvPerson2Tag2'", TextView.class);
        viewIvPersonPhone1 = Utils.findRequiredView(source, R.id.iv_person_phone1, "field 'mIvPersonPhone1' and method 'onViewClick'");
        target.mIvPersonPhone1 = Utils.castView(viewIvPersonPhone1, R.id.iv_person_phone1, "field 'mIvPersonPhone1'", ImageView.class);
        viewIvPersonPhone1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClick(p);
            }
        });
        viewIvPersonPhone2 = Utils.findRequiredView(source, R.id.iv_person_phone2, "field 'mIvPersonPhone2' and method 'onViewClick'");
        target.mIvPersonPhone2 = Utils.castView(viewIvPersonPhone2, R.id.iv_person_phone2, "field 'mIvPersonPhone2'", ImageView.class);
        viewIvPersonPhone2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClick(p);
            }
        });
        target.mLinePerson = Utils.findRequiredView(source, R.id.line_person, "field 'mLinePerson'");
        viewBtnHold = Utils.findRequiredView(source, R.id.btn_hold, "field 'mBtnHold' and method 'onViewClick'");
        target.mBtnHold = Utils.castView(viewBtnHold, R.id.btn_hold, "field 'mBtnHold'", Button.class);
        viewBtnHold.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClick(p);
            }
        });
        // The star, profile, diagnose and auth rows are stored on the target as plain View, the
        // same object that then gets the click listener.
        viewLayoutStar = Utils.findRequiredView(source, R.id.ll_star, "field 'mLayoutStar' and method 'onViewClick'");
        target.mLayoutStar = viewLayoutStar;
        viewLayoutStar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClick(p);
            }
        });
        viewLayoutProfile = Utils.findRequiredView(source, R.id.ll_profile, "field 'mLayoutProfile' and method 'onViewClick'");
        target.mLayoutProfile = viewLayoutProfile;
        viewLayoutProfile.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClick(p);
            }
        });
        viewLayoutDiagnose = Utils.findRequiredView(source, R.id.ll_diagnose, "field 'mLayoutDiagnose' and method 'onViewClick'");
        target.mLayoutDiagnose = viewLayoutDiagnose;
        viewLayoutDiagnose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClick(p);
            }
        });
        viewLayoutAuth = Utils.findRequiredView(source, R.id.ll_auth, "field 'mLayoutAuth' and method 'onViewClick'");
        target.mLayoutAuth = viewLayoutAuth;
        viewLayoutAuth.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClick(p);
            }
        });
        // The cast checks against the support-library GridLayout class, so a platform
        // android.widget.GridLayout under this id would fail with IllegalStateException.
        target.mGridLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'mGridLayout'", GridLayout.class);
        // From here on, views are bound only for clicks. Nothing is set on the target, so this
        // class's field is the only reference kept, and unbind must clear it.
        viewVisitList = Utils.findRequiredView(source, R.id.ll_visit_list, "method 'onViewClick'");
        viewVisitList.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClick(p);
            }
        });
        // The field name does not follow the id. unbind detaches listeners by field, so any change
        // here must keep the field and its unbind lines paired.
        viewQuotation = Utils.findRequiredView(source, R.id.details_layout_key_info, "method 'onViewClick'");
        viewQuotation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClick(p);
            }
        });
        viewEdit = Utils.findRequiredView(source, R.id.details_ll_yearly_meeting, "method 'onViewClick'");
        viewEdit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClick(p);
            }
        });
        viewMap = Utils.findRequiredView(source, R.id.ll_map, "method 'onViewClick'");
        viewMap.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClick(p);
            }
        });
        viewContact = Utils.findRequiredView(source, R.id.details_ll_photo_teacher, "method 'onViewClick'");
        viewContact.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClick(p);
            }
        });
        viewHoming = Utils.findRequiredView(source, R.id.details_ll_store_dynamics, "method 'onViewClick'");
        viewHoming.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClick(p);
            }
        });
        viewDrop = Utils.findRequiredView(source, R.id.details_ll_activity, "method 'onViewClick'");
        viewDrop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClick(p);
            }
        });
        viewPurchaseAnalysis = Utils.findRequiredView(source, R.id.details_ll_purchase_analysis, "method 'onViewClick'");
        viewPurchaseAnalysis.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClick(p);
            }
        });
    }

    /**
     * May run at most once per instance; a second call throws before touching any field, so the
     * already-nulled view handles are never dereferenced.
     */
    @Override
    @CallSuper
    public void unbind() {
        DetailsView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the check above rejects every later call.
        this.target = null;

        // Nulls every field the constructor set on the target, so the target no longer holds these
        // views after unbind.
        target.mRefreshLayout = null;
        target.mIvAvatar = null;
        target.mTvName = null;
        target.mIvTagAuth = null;
        target.mIvTagStar = null;
        target.mLabel = null;
        target.mTvAddress = null;
        target.mTvPhone = null;
        target.mTvPercent = null;
        target.mTvCloseTip = null;
        target.mLayoutManger = null;
        target.mLayoutManager1 = null;
        target.mLayoutManager2 = null;
        target.mIvPersonAvatar1 = null;
        target.mIvPersonAvatar2 = null;
        target.mTvPersonName1 = null;
        target.mTvPersonName2 = null;
        target.mTvPerson1Tag1 = null;
        target.mTvPerson2Tag1 = null;
        target.mTvPerson1Tag2 = null;
        target.mTvPerson2Tag2 = null;
        target.mIvPersonPhone1 = null;
        target.mIvPersonPhone2 = null;
        target.mLinePerson = null;
        target.mBtnHold = null;
        target.mLayoutStar = null;
        target.mLayoutProfile = null;
        target.mLayoutDiagnose = null;
        target.mLayoutAuth = null;
        target.mGridLayout = null;

        // Removing each listener drops the anonymous class that captures target; nulling the
        // handle then releases the view from this object as well.
        viewTvName.setOnLongClickListener(null);
        viewTvName = null;
        viewTvAddress.setOnClickListener(null);
        viewTvAddress = null;
        viewTvPhone.setOnClickListener(null);
        viewTvPhone.setOnLongClickListener(null);
        viewTvPhone = null;
        viewIvPersonPhone1.setOnClickListener(null);
        viewIvPersonPhone1 = null;
        viewIvPersonPhone2.setOnClickListener(null);
        viewIvPersonPhone2 = null;
        viewBtnHold.setOnClickListener(null);
        viewBtnHold = null;
        viewLayoutStar.setOnClickListener(null);
        viewLayoutStar = null;
        viewLayoutProfile.setOnClickListener(null);
        viewLayoutProfile = null;
        viewLayoutDiagnose.setOnClickListener(null);
        viewLayoutDiagnose = null;
        viewLayoutAuth.setOnClickListener(null);
        viewLayoutAuth = null;
        viewVisitList.setOnClickListener(null);
        viewVisitList = null;
        viewQuotation.setOnClickListener(null);
        viewQuotation = null;
        viewEdit.setOnClickListener(null);
        viewEdit = null;
        viewMap.setOnClickListener(null);
        viewMap = null;
        viewContact.setOnClickListener(null);
        viewContact = null;
        viewHoming.setOnClickListener(null);
        viewHoming = null;
        viewDrop.setOnClickListener(null);
        viewDrop = null;
        viewPurchaseAnalysis.setOnClickListener(null);
        viewPurchaseAnalysis = null;
    }
}
