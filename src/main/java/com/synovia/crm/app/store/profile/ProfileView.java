/*
 * Shows one store's profile on screen and passes user actions on to the object returned by
 * getPresenter(). The constructor sets up pull-to-refresh and three image grids, each forwarding a
 * tapped position to its own preview call. showStore copies a StoreInfo into the bound widgets,
 * choosing a placeholder hint or a fallback view wherever a value is empty. onViewClick receives
 * taps from three bound views. The widget fields are public and are assigned from outside, by
 * ProfileView_ViewBinding, which also routes clicks into onViewClick.
 */
package com.synovia.crm.app.store.profile;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.base.adapter.ImageAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;

import org.apache.commons.collections4.CollectionUtils;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;
import store.profile.ProfilePresenter;
import store.profile.ProfileView2;
import app.storage.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 门店档案界面视图
 */

public class ProfileView extends ProfilePresenter {

    // 门店LOGO识别
    public ImageAdapter logoAdapter;

    // 门店运营环境
    public ImageAdapter environmentAdapter;

    // 营业执照
    public ImageAdapter licenseAdapter;

    public SwipeRefreshLayout mRefreshLayout;

    public Button mBtnEdit;

    public TextView mTvPersonName;

    public TextView mTvContact;

    public TextView mTvStoreName;

    public RecyclerView mRvLogo;

    public ImageView mIvLogo;

    public TextView mTvAddress;

    public TextView mTvAddressMap;

    public TextView mTvWorkTime;

    public TextView mTvPayment;

    public RecyclerView mRvEnvironment;

    public TextView mTvEnvironment;

    public RecyclerView mRvLicense;

    public TextView mTvLicense;

    public TextView mTvCommunity;

    public TextView mTvStreet;

    public TextView mTvBuilding;

    public TextView mTvOpenTime;

    public TextView mTvProperty;

    public TextView mTvBuildArea;

    public TextView mTvLayer;

    public TextView mTvEmployeeCount;

    public TextView mTvMonthSale;

    public TextView mTvStoreType;

    public TextView mTvStoreBrand;

    public TextView mTvIsChain;

    public TextView mTvIsPostCare;

    public TextView mTvIsSwimming;

    public TextView mTvAnnualRent;

    /**
     * Every widget field is dereferenced right after super returns, so they must all be assigned
     * by then, or the first setOnRefreshListener call throws a NullPointerException. A pull
     * gesture only asks the presenter to reload; the spinner is stopped later through
     * setRefreshing.
     */
    public ProfileView(View root, ProfileView2 presenter) {
        super(root, presenter);

        // 下拉刷新
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadStore());

        // LOGO识别
        int block = getResources().getDimensionPixelSize(R.dimen.dp_8);
        // Each grid sits inside an outer scrolling layout, so its own nested scrolling is turned
        // off and the page scrolls as one piece.
        mRvLogo.setNestedScrollingEnabled(false);
        // The same 8dp spacing from the dimension resource is used by all three grids.
        mRvLogo.addItemDecoration(new Api21ItemDivider(0, block, block));
        // The logo grid has 4 columns, while the environment and license grids below use 3.
        mRvLogo.setLayoutManager(new GridLayoutManager(getContext(), 4));
        logoAdapter = new ImageAdapter(getContext());
        // The adapter reports only the item position, so the presenter must index the same list
        // that was passed to setImages in showStore.
        logoAdapter.setClickListener((view, position) -> getPresenter().previewMentou(position));
        mRvLogo.setAdapter(logoAdapter);

        // 运营环境
        mRvEnvironment.setNestedScrollingEnabled(false);
        mRvEnvironment.addItemDecoration(new Api21ItemDivider(0, block, block));
        mRvEnvironment.setLayoutManager(new GridLayoutManager(getContext(), 3));
        environmentAdapter = new ImageAdapter(getContext());
        environmentAdapter.setClickListener((view, position) -> getPresenter().previewEnvironment(position));
        mRvEnvironment.setAdapter(environmentAdapter);

        // 执照
        mRvLicense.setNestedScrollingEnabled(false);
        mRvLicense.addItemDecoration(new Api21ItemDivider(0, block, block));
        mRvLicense.setLayoutManager(new GridLayoutManager(getContext(), 3));
        licenseAdapter = new ImageAdapter(getContext());
        licenseAdapter.setClickListener((view, position) -> getPresenter().previewLicense(position));
        mRvLicense.setAdapter(licenseAdapter);
    }

    /**
     * Called for the edit button, the address-map row and the category view. Any other id falls
     * through the switch and does nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            // 编辑门店信息
            case R.id.btnEdit:
                getPresenter().editStore();
                break;
            // 地址地图
            case R.id.ll_address_map:
                getPresenter().openMap();
                break;
            // 门店分类
            case R.id.tv_category:
                getPresenter().openCategory();
                break;
        }
    }

    /**
     * Fills every section from one StoreInfo and can be called again on each reload. Some fields
     * (work time, employee count, store type) are written only when data is present, so a later
     * call without that data leaves the earlier text in place. The brand view gets the
     * please-select hint as its actual text when the category list is null or empty, and an empty
     * string otherwise.
     */
    @Override
    public void showStore(StoreInfo store) {
        // Shared hint for empty fields. The three yes/no flags below are tri-state: 0 shows this
        // no-data text, 1 shows yes, and any other value shows no.
        String holder = getString(R.string.key_no_data);

        // 是否有泳池
        mTvIsSwimming.setText(store.getHasSwimming() == 0 ? getString(R.string.key_no_data) : (store.getHasSwimming() == 1 ? getString(R.string.key_yes) : getString(R.string.key_no)));

        // 是否连锁
        mTvIsChain.setText(store.getHasChain() == 0 ? getString(R.string.key_no_data) : (store.getHasChain() == 1 ? getString(R.string.key_yes) : getString(R.string.key_no)));

        // 是否有产后护理
        mTvIsPostCare.setText(store.getHasPostpartumCare() == 0 ? getString(R.string.key_no_data) : (store.getHasPostpartumCare() == 1 ? getString(R.string.key_yes) : getString(R.string.key_no)));

        // 是否可以编辑
        List staffIdList = new ArrayList<>();
        // Only the material and service staff ids of the store are collected, and either can be
        // absent.
        if (store.getMaterial() != null) {
            staffIdList.add(store.getMaterial().getId());
        }
        if (store.getService() != null) {
            staffIdList.add(store.getService().getId());
        }
        // contains compares with equals, so the edit button shows only when the user id equals one
        // of these ids in both type and value. If both staff entries are null, the list is empty
        // and the button is hidden.
        boolean canEdit = staffIdList.contains(PreferenceStore.getInstance().getUserToken().getUserId());
        mBtnEdit.setVisibility(canEdit ? View.VISIBLE : View.GONE);

        // 个人信息
        mTvPersonName.setText(store.getShopOwner());
        mTvContact.setText(store.getTelphone());

        // 门店信息
        mTvStoreName.setText(store.getBusinessName());

        // 门店LOGO识别
        List mentouList = store.getMentouList();
        // The list goes to the adapter even when it is null or empty. Visibility is decided
        // separately below.
        logoAdapter.setImages(mentouList);
        boolean hasImage = mentouList != null && !mentouList.isEmpty();
        // With no logo images, the single ImageView stands in as a placeholder and the grid is
        // hidden.
        mIvLogo.setVisibility(hasImage ? View.GONE : View.VISIBLE);
        mRvLogo.setVisibility(hasImage ? View.VISIBLE : View.GONE);

        // 门店地址
        String region = store.getAreaName();
        String street = store.getAddress();
        // Area name and address are joined with no separator, and a null or empty part becomes "".
        // For example, region "A" with a null street gives "A".
        mTvAddress.setText(new StringBuilder().append(TextUtils.isEmpty(region) ? "" : region).append(TextUtils.isEmpty(street) ? "" : street).toString());
        // The map row always shows the same fixed string resource, whatever the store's address
        // is.
        mTvAddressMap.setText(R.string.msg_edit_store_profile_file_teach_baidu);

        // 营业时间
        String workTime = store.getBusinessHour();
        // Expected format is "days|hours", for example "1,3|09:00-18:00", which becomes
        // arrayWeek[0] + "," + arrayWeek[2] + " 09:00-18:00". A value without "|" skips the whole
        // block and leaves the view unchanged.
        if (!TextUtils.isEmpty(workTime) && workTime.contains("|")) {
            // split drops trailing empty strings: "|" gives an empty array, and "1,2|" gives a
            // single element, so no hours are appended.
            String[] times = workTime.split("\\|");
            StringBuilder builder = new StringBuilder();

            // Guards the "|" case above, where times is empty and times[0] would throw.
            if (times.length > 0) {
                String[] arrayWeek = getStringArray(R.array.array_week);

                // Tokens "1" to "7" map to arrayWeek indices 0 to 6. Any other token, including ""
                // from a leading "|", is skipped without adding a separator.
                String[] weeks = times[0].split(",");
                for (String week : weeks) {
                    switch (week) {
                        case "1":
                            if (builder.length() > 0) {
                                builder.append(",");
                            }
                            builder.append(arrayWeek[0]);
                            break;
                        case "2":
                            if (builder.length() > 0) {
                                builder.append(",");
                            }
                            builder.append(arrayWeek[1]);
                            break;
                        case "3":
                            if (builder.length() > 0) {
                                builder.append(",");
                            }
                            builder.append(arrayWeek[2]);
                            break;
                        case "4":
                            if (builder.length() > 0) {
                                builder.append(",");
                            }
                            builder.append(arrayWeek[3]);
                            break;
                        case "5":
                            if (builder.length() > 0) {
                                builder.append(",");
                            }
                            builder.append(arrayWeek[4]);
                            break;
                        case "6":
                            if (builder.length() > 0) {
                                builder.append(",");
                            }
                            builder.append(arrayWeek[5]);
                            break;
                        case "7":
                            if (builder.length() > 0) {
                                builder.append(",");
                            }
                            builder.append(arrayWeek[6]);
                            break;
                    }
                }
            }

            // The hours part is appended after one space, exactly as stored.
            if (times.length > 1) {
                builder.append(" ").append(times[1]);
            }
            mTvWorkTime.setText(builder.toString());
        }

        // 支付方式
        String payment = store.getShopPayment();
        StringBuilder paymentBuilder = new StringBuilder();
        // Tokens are parsed only if the string contains "|". A single value such as "cash"
        // therefore produces no text, and the hint is shown instead.
        if (!TextUtils.isEmpty(payment) && payment.contains("|")) {
            String[] typeArray = getStringArray(R.array.array_store_payment_type);
            String[] array = payment.split("\\|");
            // Known tokens map to typeArray indices 0 to 5 and are joined with single spaces. For
            // example, "cash|weixin" becomes typeArray[0] + " " + typeArray[4]. Unknown tokens are
            // dropped.
            for (String s : array) {
                switch (s) {
                    case "cash":
                        if (paymentBuilder.length() > 0) {
                            paymentBuilder.append(" ");
                        }
                        paymentBuilder.append(typeArray[0]);
                        break;
                    case "bank_card":
                        if (paymentBuilder.length() > 0) {
                            paymentBuilder.append(" ");
                        }
                        paymentBuilder.append(typeArray[1]);
                        break;
                    case "credit_card":
                        if (paymentBuilder.length() > 0) {
                            paymentBuilder.append(" ");
                        }
                        paymentBuilder.append(typeArray[2]);
                        break;
                    case "alipay":
                        if (paymentBuilder.length() > 0) {
                            paymentBuilder.append(" ");
                        }
                        paymentBuilder.append(typeArray[3]);
                        break;
                    case "weixin":
                        if (paymentBuilder.length() > 0) {
                            paymentBuilder.append(" ");
                        }
                        paymentBuilder.append(typeArray[4]);
                        break;
                    case "other":
                        if (paymentBuilder.length() > 0) {
                            paymentBuilder.append(" ");
                        }
                        paymentBuilder.append(typeArray[5]);
                        break;
                }
            }
        }
        String paymentText = paymentBuilder.toString();
        // The text is cleared to null so the no-data hint becomes visible, instead of leftover
        // text from an earlier call.
        if (TextUtils.isEmpty(paymentText)) {
            mTvPayment.setText(null);
            mTvPayment.setHint(holder);
        } else {
            mTvPayment.setText(paymentText);
        }

        // 门店运营环境
        List environmentList = store.getEnvironmentList();
        // Same pattern as the logo grid, except the fallback is a TextView. It is shown when the
        // list is null or empty, and the grid is hidden.
        environmentAdapter.setImages(environmentList);
        boolean hasEnvironment = environmentList != null && !environmentList.isEmpty();
        mTvEnvironment.setVisibility(hasEnvironment ? View.GONE : View.VISIBLE);
        mRvEnvironment.setVisibility(hasEnvironment ? View.VISIBLE : View.GONE);

        // 执照
        List licenseList = store.getLicenseList();
        // The license grid follows the same show-grid-or-fallback-text rule.
        licenseAdapter.setImages(licenseList);
        boolean hasLicense = licenseList != null && !licenseList.isEmpty();
        mTvLicense.setVisibility(hasLicense ? View.GONE : View.VISIBLE);
        mRvLicense.setVisibility(hasLicense ? View.VISIBLE : View.GONE);

        // 附近配套
        mTvCommunity.setText(store.getNearbyVillage());
        mTvStreet.setText(store.getNearbyStreet());
        mTvBuilding.setText(store.getNearbyBuilding());

        // 开业时间
        mTvOpenTime.setText(store.getOpeningTime());

        // 物业属性
        switch (store.getNature()) {
            // A nature value of 0 shows the rent label and 1 shows the own label.
            case 0:
                mTvProperty.setText(R.string.msg_shop_building_property_rent);
                break;
            case 1:
                mTvProperty.setText(R.string.msg_shop_building_property_own);
                break;
            // Any other nature value clears the text and shows the no-data hint.
            default:
                mTvProperty.setText(null);
                mTvProperty.setHint(holder);
                break;
        }

        // 门面面积
        String area = store.getArea();
        if (TextUtils.isEmpty(area)) {
            mTvBuildArea.setText(null);
            mTvBuildArea.setHint(holder);
        } else {
            // The raw area string is inserted into a formatted resource string. Floor below works
            // the same way.
            mTvBuildArea.setText(getString(R.string.text_build_area, area));
        }

        // 门店楼层
        String floor = store.getFloor();
        if (TextUtils.isEmpty(floor)) {
            mTvLayer.setText(null);
            mTvLayer.setHint(holder);
        } else {
            mTvLayer.setText(getString(R.string.text_build_layer, floor));
        }

        // 员工数量
        if (!TextUtils.isEmpty(store.getHasPersonnelNumber())) {
            // There is no hint branch here, so an empty value leaves whatever text the view
            // already had.
            mTvEmployeeCount.setText(store.getHasPersonnelNumber());
        }

        // 月销售额
        String monthSale = store.getHasMonthSale();
        // Month sale and annual rent below show the raw string, or the no-data hint when empty.
        if (TextUtils.isEmpty(monthSale)) {
            mTvMonthSale.setText(null);
            mTvMonthSale.setHint(holder);
        } else {
            mTvMonthSale.setText(monthSale);
        }

        // 年租金
        if (TextUtils.isEmpty(store.getHasYearRent())) {
            mTvAnnualRent.setText(null);
            mTvAnnualRent.setHint(holder);
        } else {
            mTvAnnualRent.setText(store.getHasYearRent());
        }

        // 门店类型
        if (store.getStoreMainType() != null) {
            // The view is written only when a main type exists; otherwise the previous text stays.
            mTvStoreType.setText(store.getStoreMainType().getName());
        }
        // 门店品牌
        mTvStoreBrand.setText(CollectionUtils.isEmpty(store.getCategoryList()) ? getString(R.string.hint_please_selected_brand) : "");
    }

    /**
     * The presenter calls this to start or stop the refresh spinner, including after a
     * pull-triggered loadStore.
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }
}
