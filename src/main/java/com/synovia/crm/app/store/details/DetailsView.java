/*
 * Binds a loaded StoreInfo to the store details screen and forwards user actions to the
 * StoreDetailsView obtained through getPresenter(). The activity creates it, calls showInfo after
 * each successful fetch, and drives setRefreshing and showDiagnoseBadge. Clicks reach onViewClick,
 * copy(view) opens a copy popup, and the menu item triggers giveUpStore. showInfo sets most
 * visibilities again from the item on each call, including the person blocks, the hold button, the
 * status label and whether the auth entry sits in the grid. onCreateOptionsMenu must run before
 * showInfo, because showInfo sets the menu item's visibility.
 */
package com.synovia.crm.app.store.details;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.synovia.base.task.glide.CircleBorderTransform;
import app.storage.PreferenceStore;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.crm.app.store.entity.StorePerson;
import com.synovia.widget.Label;
import app.store.details.StoreDetailsPresenter;
import app.store.details.StoreDetailsView;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class DetailsView extends StoreDetailsPresenter {
    /**
     * Container for both person blocks; hidden when the store has neither a material nor a service
     * person.
     */
    public View mLayoutManger;
    /**
     * mLayoutManager1 shows the material person and mLayoutManager2 the service person.
     */
    public View mLayoutManager1;
    public View mLayoutManager2;
    /**
     * Moved into and out of mGridLayout by addAuthLayout and hideAuthLayout, depending on status.
     */
    public View mLayoutAuth;
    public GridLayout mGridLayout;
    /**
     * Status label; its mode, color and text are set per status in showInfo.
     */
    public Label mLabel;
    /**
     * Made visible only for status 30.
     */
    public TextView mTvCloseTip;
    public TextView mTvPercent;

    /**
     * Give-up menu item; assigned in onCreateOptionsMenu and shown by showInfo only when the
     * current user is one of the store's two people.
     */
    public MenuItem mMenuItem;

    public SwipeRefreshLayout mRefreshLayout;

    // 店面
    public ImageView mIvAvatar;
    public TextView mTvName;
    public ImageView mIvTagAuth;
    public ImageView mIvTagStar;
    public TextView mTvAddress;
    public TextView mTvPhone;

    // 负责人 服务人
    public TextView mTvPersonName1;
    public TextView mTvPerson1Tag1;
    public TextView mTvPerson1Tag2;
    public ImageView mIvPersonAvatar1;
    public ImageView mIvPersonPhone1;
    /**
     * Divider between the two person blocks, shown only when both exist and have different ids.
     */
    public View mLinePerson;
    public TextView mTvPersonName2;
    public TextView mTvPerson2Tag1;
    public TextView mTvPerson2Tag2;
    public ImageView mIvPersonAvatar2;
    public ImageView mIvPersonPhone2;

    /**
     * Its visibility depends on which people are missing, the user's work type and the status.
     */
    public Button mBtnHold;
    /**
     * showDiagnoseBadge replaces this view's id and caches a badge on it.
     */
    public View mLayoutDiagnose;
    public View mLayoutProfile;
    public View mLayoutStar;

    /**
     * mRefreshLayout must already be set when super returns, because the listener is attached to
     * it next.
     */
    public DetailsView(Activity activity, StoreDetailsView storeDetailsView) {
        super(activity, storeDetailsView);

        // refresh() ends by calling setRefreshing(false), which stops this spinner.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_actionbar_cancel, menu);
        mMenuItem = menu.findItem(R.id.menu_right_text);
        // Hidden until showInfo decides whether the user may give up the store.
        mMenuItem.setVisible(false);
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_right_text) {
            // Only the right-text item triggers giving up; the presenter then asks for
            // confirmation.
            getPresenter().giveUpStore();
        }
    }

    @Override
    public void showInfo(StoreInfo item) {
        // The store image uses the same drawable as placeholder and error image, with Glide's
        // animation turned off.
        Glide.with(getContext())
                .load(item.getPicUrl())
                .placeholder(R.drawable.app_store_name)
                .error(R.drawable.app_store_name)
                .dontAnimate()
                .into(mIvAvatar);

        mTvName.setText(item.getBusinessName());
        mIvTagAuth.setVisibility(item.getIsAuth() == 1 ? View.VISIBLE : View.GONE);
        mIvTagStar.setVisibility(item.getIsStar() == 1 ? View.VISIBLE : View.GONE);

        String areaName = item.getAreaName();
        String address = item.getAddress();
        // Area and address are joined with no separator and empty parts skipped, e.g. area "North"
        // with no address gives "North"; if both are empty the line is hidden.
        String notice = new StringBuilder()
                .append(TextUtils.isEmpty(areaName) ? "" : areaName)
                .append(TextUtils.isEmpty(address) ? "" : address)
                .toString();
        if (TextUtils.isEmpty(notice)) {
            mTvAddress.setVisibility(View.GONE);
        } else {
            mTvAddress.setVisibility(View.VISIBLE);
            mTvAddress.setText(notice);
        }

        String telphone = item.getTelphone();
        if (TextUtils.isEmpty(telphone)) {
            mTvPhone.setVisibility(View.GONE);
        } else {
            mTvPhone.setVisibility(View.VISIBLE);
            mTvPhone.setText(telphone);
        }

        // Example: a rate of 85 displays "85%".
        mTvPercent.setText(item.getCompleteRate() + "%");

        // The logged-in user's id is compared with each person's id below, so it must be non-null.
        String userId = PreferenceStore.getInstance().getUser().getUserId();
        StorePerson material = item.getMaterial();
        StorePerson service = item.getService();

        // The container stays visible when at least one person exists.
        mLayoutManger.setVisibility(material == null && service == null ? View.GONE : View.VISIBLE);
        if (material != null) {
            mLayoutManager1.setVisibility(View.VISIBLE);

            loadAvatar(mIvPersonAvatar1, material.getAvatar());
            mTvPersonName1.setText(material.getName());
            mTvPerson1Tag1.setVisibility(View.VISIBLE);
            mTvPerson1Tag2.setVisibility(View.GONE);
            // The call icon is hidden when this person is the logged-in user.
            mIvPersonPhone1.setVisibility(userId.equals(material.getId()) ? View.GONE : View.VISIBLE);
        } else {
            mLayoutManager1.setVisibility(View.GONE);
        }
        if (service != null) {
            mLayoutManager2.setVisibility(View.VISIBLE);

            loadAvatar(mIvPersonAvatar2, service.getAvatar());
            mTvPersonName2.setText(service.getName());
            mTvPerson2Tag1.setVisibility(View.GONE);
            mTvPerson2Tag2.setVisibility(View.VISIBLE);
            mIvPersonPhone2.setVisibility(userId.equals(service.getId()) ? View.GONE : View.VISIBLE);
        } else {
            mLayoutManager2.setVisibility(View.GONE);
        }

        // When both people are present with the same id, one block stands for both roles: its
        // second tag is turned on, and the service block and the divider are hidden.
        if (material == null || service == null) {
            mLinePerson.setVisibility(View.GONE);
        } else if (material.getId().equals(service.getId())) {
            mTvPerson1Tag2.setVisibility(View.VISIBLE);
            mLayoutManager2.setVisibility(View.GONE);
            mLinePerson.setVisibility(View.GONE);
        } else {
            mLinePerson.setVisibility(View.VISIBLE);
        }

        String materialId = material == null ? "" : material.getId();
        String serviceId = service == null ? "" : service.getId();
        // The give-up item is visible only when the user's id matches the material or service
        // person's id.
        boolean isValid = userId.equals(materialId) || userId.equals(serviceId);
        mMenuItem.setVisible(isValid);

        // With both people set the hold button is hidden; otherwise the work type decides, e.g.
        // type 2 with only a material person shows it because service is missing.
        if (!(material == null || service == null)) {
            mBtnHold.setVisibility(View.GONE);
        } else {
            int workType = PreferenceStore.getInstance().getUser().getWorkType();
            // A work type other than 1, 2 or 3 leaves the button as it was after the previous
            // call.
            switch (workType) {
                case 3:
                    mBtnHold.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mBtnHold.setVisibility(service == null ? View.VISIBLE : View.GONE);
                    break;
                case 1:
                    mBtnHold.setVisibility(material == null ? View.VISIBLE : View.GONE);
                    break;
            }
        }

        // The label is made visible first; a status outside 0, 10, 20 and 30 keeps its previous
        // mode, color and text.
        mLabel.setVisibility(View.VISIBLE);
        switch (item.getStatus()) {
            case 0:
                mLabel.setMode(1);
                mLabel.setColorValue(ContextCompat.getColor(getContext(), R.color.app_literal_grey));
                mLabel.setText(R.string.app_common_store_reject);
                // Statuses 0 and 10 put the auth entry into the grid; 20 and 30 take it out.
                addAuthLayout();
                mTvCloseTip.setVisibility(View.GONE);
                break;
            case 10:
                mLabel.setMode(1);
                mLabel.setColorValue(ContextCompat.getColor(getContext(), R.color.app_literal_green));
                mLabel.setText(R.string.app_common_store_review);
                addAuthLayout();
                mTvCloseTip.setVisibility(View.GONE);
                break;
            case 20:
                mLabel.setMode(1);
                mLabel.setColorValue(ContextCompat.getColor(getContext(), R.color.app_literal_yellow));
                mLabel.setText(R.string.app_common_store_progress);
                hideAuthLayout();
                mTvCloseTip.setVisibility(View.GONE);
                break;
            case 30:
                mLabel.setMode(1);
                mLabel.setColorValue(ContextCompat.getColor(getContext(), R.color.app_literal_blue));
                mLabel.setText(R.string.app_common_store_company_close);
                hideAuthLayout();
                // Status 30 hides the hold button whatever the work-type logic above decided, and
                // shows the close tip.
                mBtnHold.setVisibility(View.GONE);
                mTvCloseTip.setVisibility(View.VISIBLE);
                break;
        }
    }

    public final void addAuthLayout() {
        // Checking first keeps repeated showInfo calls from adding the view twice; inserting at
        // index 4 needs the grid to hold at least four children.
        if (mGridLayout.indexOfChild(mLayoutAuth) == -1) {
            mGridLayout.addView(mLayoutAuth, 4);
        }
    }

    public final void hideAuthLayout() {
        int indexInAuth = mGridLayout.indexOfChild(mLayoutAuth);
        // indexOfChild returns -1 when the view is absent, and then nothing is removed.
        if (indexInAuth > 0) {
            mGridLayout.removeViewAt(indexInAuth);
        }
    }

    @Override
    public void showDiagnoseBadge(boolean isNew) {
        // The badge is cached as a tag on the diagnose layout, so it is built once and reused by
        // later calls.
        Badge badge = (Badge) mLayoutDiagnose.getTag(R.id.app_id_store_details_diagnose);
        if (null == badge) {
            badge = new QBadgeView(getContext())
                    .bindTarget(mLayoutDiagnose)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setGravityOffset(15, 8, true)
                    .setBadgeBackgroundColor(ContextCompat.getColor(getContext(), R.color.app_badge_color_1))
                    .setBadgeTextColor(ContextCompat.getColor(getContext(), R.color.app_text_title))
                    .setBadgeTextSize(11, true);
            // Assigning this id is what makes a click on the layout match the openDiagnose case in
            // onViewClick.
            mLayoutDiagnose.setId(R.id.app_id_store_details_diagnose);
            mLayoutDiagnose.setTag(R.id.app_id_store_details_diagnose, badge);
        }

        // isNew comes from the saved preference; false hides the badge rather than clearing its
        // text.
        if (isNew) {
            badge.setBadgeText("new");
        } else {
            badge.hide(true);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public final void loadAvatar(ImageView imageView, String url) {
        // Used for both person blocks; avatars get a circular border transform and the default
        // avatar as placeholder and error image.
        Glide.with(getContext())
                .load(url)
                .placeholder(R.drawable.app_ic_default_avatar)
                .error(R.drawable.app_ic_default_avatar)
                .bitmapTransform(new Transformation[]{new CircleBorderTransform(getContext())})
                .dontAnimate().into(imageView);
    }

    /*@formatter:off*/
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View view) {
        // Each view id maps to one presenter action; any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_phone:                         getPresenter().callStore(); break;            // 门店电话
            case R.id.ll_map:                           getPresenter().openClockInMap(); break;       // 签到打卡
            case R.id.iv_person_phone2:                 getPresenter().callServicePerson(); break;    // 服务人电话
            case R.id.details_layout_key_info:          getPresenter().openGoods(); break;            // 商品列表
            case R.id.iv_person_phone1:                 getPresenter().callManager(); break;          // 负责人电话
            // This id is assigned at runtime in showDiagnoseBadge, not in the layout.
            case R.id.app_id_store_details_diagnose:    getPresenter().openDiagnose(); break;         // 门店诊断
            case R.id.details_ll_yearly_meeting:        getPresenter().openContracts(); break;        // 门店合同
            case R.id.ll_auth:                          getPresenter().openAuth(); break;             // 门店授权
            case R.id.ll_star:                          getPresenter().openStar(); break;             // 门店明星
            case R.id.details_ll_photo_teacher:         getPresenter().openEmployees(); break;        // 店员列表
            case R.id.details_ll_purchase_analysis:     getPresenter().openPurchaseAnalysis(); break; // 活动采购分析
            case R.id.details_ll_activity:              getPresenter().openActivities(); break;       // 活动列表
            case R.id.details_ll_store_dynamics:        getPresenter().openCodeStatistics(); break;   // 码店统计
            case R.id.ll_visit_list:                    getPresenter().openTraceList(); break;        // 跟踪记录
            case R.id.btn_hold:                         getPresenter().onHoldClick(); break;          // 抢单
            case R.id.ll_profile:                       getPresenter().openProfile(); break;          // 门店信息
            default:
                break;
        }
    }
    /*@formatter:on*/

    @SuppressLint("InflateParams")
    public boolean copy(final View view) {
        // A new popup is inflated on each call, with a null root since it has no parent yet.
        View popupView = View.inflate(getContext(), R.layout.app_store_details_popup_view, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background is set so that touches outside can dismiss the popup on older platform
        // versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupView.findViewById(R.id.details_btn_copy).setOnClickListener(v -> {
            // The action depends on which view the popup was shown for: the store name copies the
            // name, the phone copies the phone, and any other view only dismisses.
            switch (view.getId()) {
                case R.id.tv_name:
                    getPresenter().copyStoreName();
                    break;
                case R.id.tv_phone:
                    getPresenter().copyStorePhone();
                    break;
            }

            popupWindow.dismiss();
        });
        // Anchored just below the pressed view.
        popupWindow.showAsDropDown(view);

        // Returning true follows the long-click listener convention of marking the event as
        // handled.
        return true;
    }
}
