/*
 * Form view for adding or editing a store: it fills and reads the inputs, checks required fields
 * and passes user actions to AddPresenter. The constructor wires three image grids (logo,
 * environment, license), whose add, click and delete events go to the presenter, and checks the
 * phone number when its field loses focus. onViewClose forwards row clicks to the presenter, which
 * writes chosen values back through the set methods. bindStoreInfo fills the whole form from a
 * StoreInfo, decoding its packed business-hour and payment strings. submit checks four text fields
 * in a fixed order before calling onSubmit.
 */
package com.synovia.crm.app.store.add;

import com.synovia.crm.R;
import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.synovia.crm.app.store.entity.StoreInfo;

import app.store.add.AbstractAddView;
import app.store.add.AddContract;
import app.core.base.adapter.ImageAdapter2;
import app.util.KeyboardUtils;
import app.util.MoneyUtils;
import app.util.TextHelper;

import java.util.List;

public class AddView extends AbstractAddView {
    /**
     * None of the view fields has an initializer, so any value assigned to them while the
     * superclass constructor runs is not overwritten afterwards. The constructor uses mRvLogo,
     * mRvEnvironment, mRvLicense and mEdtPhone right after super returns, so they must already be
     * set by then.
     */
    public EditText mEdtAddressDetail;
    public EditText mEdtName;
    public EditText mEdtPersonName;
    public EditText mEdtPhone;
    public AppCompatEditText mEdtStoreLayer;
    public RecyclerView mRvEnvironment;
    public RecyclerView mRvLicense;
    public RecyclerView mRvLogo;
    public TextView mTvAddress;
    public TextView mTvOpenTime;
    public TextView mTvPayment;
    public TextView mTvPhoneHint;
    public TextView mTvStoreAnnualRent;
    public TextView mTvStoreAssistantNum;
    public TextView mTvStoreBrand;
    public TextView mTvStoreChain;
    public TextView mTvStoreLayerNum;
    public TextView mTvStoreMonthSales;
    public TextView mTvStorePostpartnumCare;
    public TextView mTvStorePropertyType;
    public TextView mTvStoreSwimmingBath;
    public TextView mTvStoreTotalArea;
    public TextView mTvStoreType;
    public TextView mTvWorkTime;
    /**
     * Created in a field initializer, which Java runs after the superclass constructor returns, so
     * getContext() is called only after super(activity, addPresenter) has run. The other two
     * adapters are created inside the constructor.
     */
    public ImageAdapter2 mLogoAdapter = new ImageAdapter2(getContext(), 1);
    public ImageAdapter2 mEnvironmentAdapter;
    public ImageAdapter2 mLicenseAdapter;

    /**
     * Every adapter callback casts getPresenter() to AddPresenter, so the presenter held by the
     * superclass must be of that type for image events to work.
     */
    public AddView(Activity activity, AddPresenter addPresenter) {
        super(activity, addPresenter);
        this.mLogoAdapter.setAddClickListener(view -> {
            ((AddPresenter) getPresenter()).onAddLogo();
        });
        this.mLogoAdapter.setItemClickListener((view, position) -> {
            ((AddPresenter) getPresenter()).onLogoClick(position);
        });
        this.mLogoAdapter.setDeleteClickListener((view, position) -> {
            ((AddPresenter) getPresenter()).onLogoDelete(position);
        });
        // One pixel spacing value taken from dp_10 is passed as both gap arguments of the divider
        // on all three grids.
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // Nested scrolling is turned off so the grid does not scroll on its own inside the
        // enclosing form.
        this.mRvLogo.setNestedScrollingEnabled(false);
        this.mRvLogo.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api21ItemDivider(0, spacing, spacing));
        // The logo grid has four columns; the environment and license grids below use three.
        this.mRvLogo.setLayoutManager(new GridLayoutManager(getContext(), 4));
        this.mRvLogo.setAdapter(this.mLogoAdapter);
        this.mEnvironmentAdapter = new ImageAdapter2(getContext(), 9);
        this.mEnvironmentAdapter.setDeleteClickListener((view, position) -> {
            ((AddPresenter) getPresenter()).onEnvironmentDelete(position);
        });
        this.mEnvironmentAdapter.setAddClickListener(view -> {
            ((AddPresenter) getPresenter()).onAddEnvironment();
        });
        this.mEnvironmentAdapter.setItemClickListener((view, position) -> {
            ((AddPresenter) getPresenter()).onEnvironmentClick(position);
        });
        this.mRvEnvironment.setNestedScrollingEnabled(false);
        this.mRvEnvironment.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api21ItemDivider(0, spacing, spacing));
        this.mRvEnvironment.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.mRvEnvironment.setAdapter(this.mEnvironmentAdapter);
        this.mLicenseAdapter = new ImageAdapter2(getContext(), 1);
        this.mLicenseAdapter.setItemClickListener((view, position) -> {
            ((AddPresenter) getPresenter()).onLicenseClick(position);
        });
        this.mLicenseAdapter.setAddClickListener(view -> {
            ((AddPresenter) getPresenter()).onAddLicense();
        });
        this.mLicenseAdapter.setDeleteClickListener((view, position) -> {
            ((AddPresenter) getPresenter()).onLicenseDelete(position);
        });
        this.mRvLicense.setNestedScrollingEnabled(false);
        this.mRvLicense.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api21ItemDivider(0, spacing, spacing));
        this.mRvLicense.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.mRvLicense.setAdapter(this.mLicenseAdapter);
        // Validate the phone number shortly after the field loses focus
        this.mEdtPhone.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                return;
            }
            // The check runs 300 ms later and reads the text as it is then, not as it was at focus
            // loss. A valid number is sent to the presenter's checkPhone; otherwise the field
            // shows add_string_2 as an inline error.
            view.postDelayed(() -> {
                String phone = this.mEdtPhone.getText().toString();
                if (TextHelper.isPhoneNumber(phone)) {
                    ((AddPresenter) getPresenter()).checkPhone(phone);
                } else {
                    this.mEdtPhone.setError(getString(R.string.add_string_2));
                }
            }, 300L);
        });
    }

    @Override
    public void setPayment(String payment) {
        this.mTvPayment.setText(payment);
    }

    @Override
    public void setAddress(String address) {
        this.mTvAddress.setText(address);
    }

    @Override
    public void setAssistantNum(String number) {
        this.mTvStoreAssistantNum.setText(number);
    }

    /**
     * Maps a three-state flag to text: 0 shows task_host_target_tv_content, the same string
     * bindStoreInfo uses as the empty hint; 1 shows add_string_6; any other value, such as 2 or
     * -1, shows add_string. setSwimmingBath and setPostpartumCare use the same mapping.
     */
    @Override
    public void setChain(int status) {
        this.mTvStoreChain.setText(status == 0 ? getString(R.string.task_host_target_tv_content) : status == 1 ? getString(R.string.add_string_6) : getString(R.string.add_string));
    }

    @Override
    public void setAddressDetail(String detail) {
        this.mEdtAddressDetail.setText(detail);
    }

    @Override
    public void setSwimmingBath(int status) {
        this.mTvStoreSwimmingBath.setText(status == 0 ? getString(R.string.task_host_target_tv_content) : status == 1 ? getString(R.string.add_string_6) : getString(R.string.add_string));
    }

    @Override
    public void setStoreName(String name) {
        this.mEdtName.setText(name);
    }

    @Override
    public void setPropertyType(String type) {
        this.mTvStorePropertyType.setText(type);
    }

    @Override
    public void setTotalArea(String area) {
        this.mTvStoreTotalArea.setText(area);
    }

    /**
     * Single click handler for the form rows, chosen by view id. The submit button runs the local
     * checks in submit. Every other listed row goes to a presenter callback, except
     * fl_store_layer_num, which makes the floor field focusable, focuses it and shows the
     * keyboard. Ids not listed are ignored.
     */
    public void onViewClose(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_2:
                submit();
                return;
            case R.id.fl_address:
                getPresenter().onAddressClick();
                return;
            case R.id.fl_store_assistant_num:
                getPresenter().onAssistantNumClick();
                return;
            case R.id.fl_store_chain:
                getPresenter().onChainClick();
                return;
            case R.id.fl_store_brand:
                getPresenter().onBrandClick();
                return;
            case R.id.fl_open_time:
                getPresenter().onOpenTimeClick();
                return;
            case R.id.fl_store_postpartnum_care:
                getPresenter().onPostpartumCareClick();
                return;
            case R.id.fl_store_property_type:
                getPresenter().onPropertyTypeClick();
                return;
            case R.id.fl_store_annual_rent:
                getPresenter().onAnnualRentClick();
                return;
            case R.id.fl_store_layer_num:
                // Focusability is switched on before requestFocus, because requestFocus has no
                // effect on a view that is not focusable.
                this.mEdtStoreLayer.setFocusable(true);
                this.mEdtStoreLayer.setFocusableInTouchMode(true);
                this.mEdtStoreLayer.requestFocus();
                KeyboardUtils.showKeyboard(this.mEdtStoreLayer);
                return;
            case R.id.fl_store_month_sales:
                getPresenter().onMonthSalesClick();
                return;
            case R.id.fl_store_swimming_bath:
                getPresenter().onSwimmingBathClick();
                return;
            case R.id.fl_store_total_area:
                getPresenter().onTotalAreaClick();
                return;
            case R.id.fl_store_type:
                getPresenter().onStoreTypeClick();
                return;
            case R.id.fl_work_time:
                getPresenter().onWorkTimeClick();
                return;
            case R.id.fl_payment:
                getPresenter().onPaymentClick();
                return;
            default:
                return;
        }
    }

    @Override
    public void setWorkTime(String time) {
        this.mTvWorkTime.setText(time);
    }

    /**
     * Returns an empty string rather than null when the floor field is empty.
     */
    @Override
    public String getLayer() {
        return TextUtils.isEmpty(this.mEdtStoreLayer.getText()) ? "" : this.mEdtStoreLayer.getText().toString();
    }

    /**
     * Checks owner name, phone, store name and address detail in that order, and stops at the
     * first empty one by focusing it. The first two show an inline error on the field and the last
     * two show a message. Only emptiness is checked here; the phone format is checked only by the
     * focus listener. When all four are present, they go to onSubmit.
     */
    public final void submit() {
        // The input method is closed on every path, including the failing ones.
        closeInputMethod();
        String ownerName = this.mEdtPersonName.getText().toString();
        if (TextUtils.isEmpty(ownerName)) {
            focusInput(this.mEdtPersonName);
            this.mEdtPersonName.setError(getString(R.string.add_string_4));
            return;
        }
        String phone = this.mEdtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            focusInput(this.mEdtPhone);
            this.mEdtPhone.setError(getString(R.string.add_string_5));
            return;
        }
        String storeName = this.mEdtName.getText().toString();
        if (TextUtils.isEmpty(storeName)) {
            focusInput(this.mEdtName);
            showMessage(R.string.add_message_2);
            return;
        }
        String addressDetail = this.mEdtAddressDetail.getText().toString();
        if (TextUtils.isEmpty(addressDetail)) {
            focusInput(this.mEdtAddressDetail);
            showMessage(R.string.add_message);
        } else {
            getPresenter().onSubmit(ownerName, phone, storeName, addressDetail);
        }
    }

    @Override
    public void setBrand(String brand) {
        this.mTvStoreBrand.setText(brand);
    }

    @Override
    public void setOpenTime(String time) {
        this.mTvOpenTime.setText(time);
    }

    @Override
    public void setPostpartumCare(int status) {
        this.mTvStorePostpartnumCare.setText(status == 0 ? getString(R.string.task_host_target_tv_content) : status == 1 ? getString(R.string.add_string_6) : getString(R.string.add_string));
    }

    /**
     * Overwrites the form from an existing store. Some fields show the empty hint when their value
     * is empty, and the work time, payment and store type rows are left unchanged when their data
     * is absent.
     */
    @Override
    public void bindStoreInfo(StoreInfo storeInfo) {
        String emptyHint = getString(R.string.task_host_target_tv_content);
        this.mEdtName.setText(storeInfo.getBusinessName());
        String telphone = storeInfo.getTelphone();
        // A known phone number is shown and locked against editing. The gray text colour and the
        // hidden phone hint are applied even when no number is present.
        if (!TextUtils.isEmpty(telphone)) {
            this.mEdtPhone.setText(telphone);
            this.mEdtPhone.setEnabled(false);
        }
        this.mEdtPhone.setTextColor(Color.GRAY);
        this.mTvPhoneHint.setVisibility(View.GONE);
        this.mEdtPersonName.setText(storeInfo.getShopOwner());
        this.mLogoAdapter.setData(storeInfo.getMentouList());
        String areaName = storeInfo.getAreaName();
        String address = storeInfo.getAddress();
        this.mTvAddress.setText(areaName);
        this.mEdtAddressDetail.setText(address);
        setChain(storeInfo.getHasChain());
        setSwimmingBath(storeInfo.getHasSwimming());
        setPostpartumCare(storeInfo.getHasPostpartumCare());
        // Annual rent is first taken from getHasYearRent, but it is overwritten further down
        // whenever the rent computed from getMonthRent is not zero.
        if (TextUtils.isEmpty(storeInfo.getHasYearRent())) {
            this.mTvStoreAnnualRent.setText((CharSequence) null);
            this.mTvStoreAnnualRent.setHint(emptyHint);
        } else {
            this.mTvStoreAnnualRent.setText(storeInfo.getHasYearRent());
        }
        String hasMonthSale = storeInfo.getHasMonthSale();
        if (TextUtils.isEmpty(hasMonthSale)) {
            this.mTvStoreMonthSales.setText((CharSequence) null);
            this.mTvStoreMonthSales.setHint(emptyHint);
        } else {
            this.mTvStoreMonthSales.setText(hasMonthSale);
        }
        // Business hour format: "<comma separated weekdays 1-7>|<time range>"
        String businessHour = storeInfo.getBusinessHour();
        // Without a '|', the work time row is left as it was. Example: '1,3,7|09:00-18:00' gives
        // weekNames[0],weekNames[2],weekNames[6], then a space and '09:00-18:00'. Day tokens
        // outside 1 to 7 are skipped.
        if (!TextUtils.isEmpty(businessHour) && businessHour.contains("|")) {
            String[] parts = businessHour.split("\\|");
            StringBuilder sb = new StringBuilder();
            // String.split drops trailing empty strings. So a value of just '|' gives an empty
            // array and the row is set to an empty string, and '1,2|' gives one part with no time
            // appended.
            if (parts.length > 0) {
                // weekNames must hold at least seven entries: index 0 for day 1 through index 6
                // for day 7.
                String[] weekNames = getStringArray(R.array.add_week_names);
                String weekdays = parts[0];
                for (String day : weekdays.split(",")) {
                    switch (day) {
                        case "1":
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            sb.append(weekNames[0]);
                            break;
                        case "2":
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            sb.append(weekNames[1]);
                            break;
                        case "3":
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            sb.append(weekNames[2]);
                            break;
                        case "4":
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            sb.append(weekNames[3]);
                            break;
                        case "5":
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            sb.append(weekNames[4]);
                            break;
                        case "6":
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            sb.append(weekNames[5]);
                            break;
                        case "7":
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            sb.append(weekNames[6]);
                            break;
                        default:
                            break;
                    }
                }
            }
            if (parts.length > 1) {
                sb.append(" ");
                sb.append(parts[1]);
            }
            this.mTvWorkTime.setText(sb.toString());
        }
        String shopPayment = storeInfo.getShopPayment();
        if (!TextUtils.isEmpty(shopPayment)) {
            // Payment keys are separated by '|', and each maps to an index in add_string_array:
            // cash 0, bank_card 1, credit_card 2, alipay 3, weixin 4, other 5. Unknown keys map to
            // -1 and are skipped. Names are joined with commas in input order, so 'weixin|cash'
            // shows paymentNames[4],paymentNames[0]. An empty value leaves the row unchanged.
            String[] paymentKeys = shopPayment.split("\\|");
            String[] paymentNames = getResources().getStringArray(R.array.add_string_array);
            StringBuilder payments = new StringBuilder();
            for (String key : paymentKeys) {
                int paymentIndex;
                switch (key) {
                    case "bank_card":
                        paymentIndex = 1;
                        break;
                    case "alipay":
                        paymentIndex = 3;
                        break;
                    case "weixin":
                        paymentIndex = 4;
                        break;
                    case "credit_card":
                        paymentIndex = 2;
                        break;
                    case "cash":
                        paymentIndex = 0;
                        break;
                    case "other":
                        paymentIndex = 5;
                        break;
                    default:
                        paymentIndex = -1;
                        break;
                }
                // For indices 0 to 5, the nested checks append paymentNames[paymentIndex] with a
                // comma before every name but the first; -1 falls through every branch and adds
                // nothing.
                if (paymentIndex != 0) {
                    if (paymentIndex != 1) {
                        if (paymentIndex != 2) {
                            if (paymentIndex != 3) {
                                if (paymentIndex != 4) {
                                    if (paymentIndex == 5) {
                                        if (payments.length() > 0) {
                                            payments.append(",");
                                        }
                                        payments.append(paymentNames[5]);
                                    }
                                } else {
                                    if (payments.length() > 0) {
                                        payments.append(",");
                                    }
                                    payments.append(paymentNames[4]);
                                }
                            } else {
                                if (payments.length() > 0) {
                                    payments.append(",");
                                }
                                payments.append(paymentNames[3]);
                            }
                        } else {
                            if (payments.length() > 0) {
                                payments.append(",");
                            }
                            payments.append(paymentNames[2]);
                        }
                    } else {
                        if (payments.length() > 0) {
                            payments.append(",");
                        }
                        payments.append(paymentNames[1]);
                    }
                } else {
                    if (payments.length() > 0) {
                        payments.append(",");
                    }
                    payments.append(paymentNames[0]);
                }
            }
            this.mTvPayment.setText(payments.toString());
        }
        this.mEnvironmentAdapter.setData(storeInfo.getEnvironmentList());
        this.mLicenseAdapter.setData(storeInfo.getLicenseList());
        this.mTvOpenTime.setText(storeInfo.getOpeningTime());
        this.mTvStoreAssistantNum.setText(storeInfo.getHasPersonnelNumber());
        this.mEdtStoreLayer.setText(storeInfo.getFloor());
        // Annual rent is twelve times the monthly value, divided by 100 and rounded to two places.
        // For example, a monthly value of 150000 gives 1800000 / 100 = 18000.0, shown as
        // '18000.0'. A zero result sets only the hint and leaves in place any text set above from
        // getHasYearRent.
        double yearRent = storeInfo.getMonthRent() * 12L;
        double annualRent = MoneyUtils.round(yearRent / 100.0d, 2);
        if (annualRent != 0.0d) {
            this.mTvStoreAnnualRent.setText(Double.toString(annualRent));
        } else {
            this.mTvStoreAnnualRent.setHint(emptyHint);
        }
        if (TextUtils.isEmpty(storeInfo.getArea())) {
            this.mTvStoreTotalArea.setHint(emptyHint);
        } else {
            this.mTvStoreTotalArea.setText(storeInfo.getArea());
        }
        // Nature 0 and 1 select the two property-type strings; any other value only sets the empty
        // hint and keeps the existing text.
        int nature = storeInfo.getNature();
        if (nature == 0) {
            this.mTvStorePropertyType.setText(R.string.add_tv_store_property_type);
        } else if (nature != 1) {
            this.mTvStorePropertyType.setHint(emptyHint);
        } else {
            this.mTvStorePropertyType.setText(R.string.add_tv_store_property_type_2);
        }
        if (storeInfo.getStoreMainType() != null) {
            this.mTvStoreType.setText(storeInfo.getStoreMainType().getName());
        }
        // The brand row shows the fixed text add_string_3 whenever the category list is non-empty,
        // not the category names, and is cleared otherwise.
        this.mTvStoreBrand.setText(org.apache.commons.collections4.CollectionUtils.isNotEmpty(storeInfo.getCategoryList()) ? getString(R.string.add_string_3) : "");
    }

    @Override
    public void setLicenseImages(List<String> list) {
        this.mLicenseAdapter.setData(list);
    }

    @Override
    public void setLogoImages(List<String> list) {
        this.mLogoAdapter.setData(list);
    }

    @Override
    public void setPhoneError(String error) {
        this.mEdtPhone.setError(error);
    }

    @Override
    public void setStoreType(String type) {
        this.mTvStoreType.setText(type);
    }

    @Override
    public void setAnnualRent(String rent) {
        this.mTvStoreAnnualRent.setText(rent);
    }

    @Override
    public void setMonthSales(String sales) {
        this.mTvStoreMonthSales.setText(sales);
    }

    @Override
    public void setEnvironmentImages(List<String> list) {
        this.mEnvironmentAdapter.setData(list);
    }

    @Override
    public void setStoreLayerNum(String layer) {
    }
}
