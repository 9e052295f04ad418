/*
 * Connects a StoreFollowRecordView to its layout. The constructor finds each required child under
 * the given root by id, casts it to the expected type and stores it in the matching field of the
 * target. It also sends clicks on the shop card and on the authorization-inventory layout to the
 * target's onClickView. The binding keeps the target and those two clickable views so that unbind
 * can later null every injected field and detach both listeners. The constructor runs on the UI
 * thread before the target reads its fields, and unbind may be called only once.
 */
package com.synovia.crm.app.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class StoreFollowRecordView_ViewBinding implements Unbinder {
    /**
     * Target whose fields are filled here; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    public StoreFollowRecordView target;
    /**
     * Kept apart from the target's mCardViewShop so that unbind can still remove the click
     * listener after it has nulled the target's field.
     */
    public View viewCardShop;
    /**
     * Same role as viewCardShop, for the authorization-inventory layout.
     */
    public View viewLayoutAuthInventory;

    /**
     * Every lookup uses a findRequiredView variant, so a layout without one of these ids fails
     * here with an exception that names the field, instead of leaving a null field that fails
     * later. The description strings are used only in that message.
     */
    @UiThread
    public StoreFollowRecordView_ViewBinding(final StoreFollowRecordView storeFollowRecordView, View view) {
        this.target = storeFollowRecordView;
        storeFollowRecordView.mRefreshLayout = Utils.findRequiredViewAsType(view, 2131297063, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        storeFollowRecordView.mTvStoreAddress = Utils.findRequiredViewAsType(view, 2131297242, "field 'mTvStoreAddress'", TextView.class);
        storeFollowRecordView.mTvStorePhone = Utils.findRequiredViewAsType(view, 2131297596, "field 'mTvStorePhone'", TextView.class);
        storeFollowRecordView.mTvStoreName = Utils.findRequiredViewAsType(view, 2131297540, "field 'mTvStoreName'", TextView.class);
        storeFollowRecordView.mTvStatus = Utils.findRequiredViewAsType(view, 2131297716, "field 'mTvStatus'", TextView.class);
        storeFollowRecordView.mTvPercentTop = Utils.findRequiredViewAsType(view, 2131297581, "field 'mTvPercentTop'", TextView.class);
        storeFollowRecordView.mIvFollowPerson = Utils.findRequiredViewAsType(view, 2131296666, "field 'mIvFollowPerson'", ImageView.class);
        storeFollowRecordView.mIvAvatar = Utils.findRequiredViewAsType(view, 2131296635, "field 'mIvAvatar'", ImageView.class);
        storeFollowRecordView.mTvStaffName = Utils.findRequiredViewAsType(view, 2131297702, "field 'mTvStaffName'", TextView.class);
        storeFollowRecordView.mTvFollowTime = Utils.findRequiredViewAsType(view, 2131297417, "field 'mTvFollowTime'", TextView.class);
        storeFollowRecordView.mIvTagAuth = Utils.findRequiredViewAsType(view, 2131296720, "field 'mIvTagAuth'", ImageView.class);
        storeFollowRecordView.mIvTagStar = Utils.findRequiredViewAsType(view, 2131296721, "field 'mIvTagStar'", ImageView.class);
        storeFollowRecordView.mTvFollowPerson = Utils.findRequiredViewAsType(view, 2131297410, "field 'mTvFollowPerson'", TextView.class);
        storeFollowRecordView.mTvFollowContent = Utils.findRequiredViewAsType(view, 2131297407, "field 'mTvFollowContent'", TextView.class);
        storeFollowRecordView.mTvFollowAddress = Utils.findRequiredViewAsType(view, 2131297406, "field 'mTvFollowAddress'", TextView.class);
        storeFollowRecordView.mRvImages = Utils.findRequiredViewAsType(view, 2131297106, "field 'mRvImages'", SwipeRecyclerView.class);
        storeFollowRecordView.mTvType = Utils.findRequiredViewAsType(view, 2131297806, "field 'mTvType'", TextView.class);
        // The shop card is fetched first as a plain View because it serves two bindings, the
        // CardView field and the click handler, and the description names both for the error
        // message.
        View shopView = Utils.findRequiredView(view, 2131296384, "field 'mCardViewShop' and method 'onClickView'");
        storeFollowRecordView.mCardViewShop = Utils.castView(shopView, 2131296384, "field 'mCardViewShop'", CardView.class);
        this.viewCardShop = shopView;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap reaches
        // onClickView once.
        shopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                storeFollowRecordView.onClickView(view2);
            }
        });
        // The auth-inventory layout is stored as a plain View with no cast. Both listeners call
        // the same onClickView with the clicked view, so telling them apart is left to the target.
        View authInventoryView = Utils.findRequiredView(view, 2131296746, "field 'mLayoutAuthInventory' and method 'onClickView'");
        storeFollowRecordView.mLayoutAuthInventory = authInventoryView;
        this.viewLayoutAuthInventory = authInventoryView;
        authInventoryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                storeFollowRecordView.onClickView(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreFollowRecordView storeFollowRecordView = this.target;
        if (storeFollowRecordView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        storeFollowRecordView.mRefreshLayout = null;
        storeFollowRecordView.mTvStoreAddress = null;
        storeFollowRecordView.mTvStorePhone = null;
        storeFollowRecordView.mTvStoreName = null;
        storeFollowRecordView.mTvStatus = null;
        storeFollowRecordView.mTvPercentTop = null;
        storeFollowRecordView.mIvFollowPerson = null;
        storeFollowRecordView.mIvAvatar = null;
        storeFollowRecordView.mTvStaffName = null;
        storeFollowRecordView.mTvFollowTime = null;
        storeFollowRecordView.mIvTagAuth = null;
        storeFollowRecordView.mIvTagStar = null;
        storeFollowRecordView.mTvFollowPerson = null;
        storeFollowRecordView.mTvFollowContent = null;
        storeFollowRecordView.mTvFollowAddress = null;
        storeFollowRecordView.mRvImages = null;
        storeFollowRecordView.mTvType = null;
        storeFollowRecordView.mCardViewShop = null;
        storeFollowRecordView.mLayoutAuthInventory = null;
        this.viewCardShop.setOnClickListener(null);
        this.viewCardShop = null;
        this.viewLayoutAuthInventory.setOnClickListener(null);
        this.viewLayoutAuthInventory = null;
    }
}
