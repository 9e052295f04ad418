/*
 * Binds one authorization row: the brand name and amount, a status label for each address, and an
 * expandable list of branch rows. Sub-rows are inflated into two LinearLayouts, which are emptied
 * on every bind because holders are reused. The arrow's tag holds the expanded state as a Boolean.
 * The constructor sets it to false, and dispatchAction flips it and shows or hides the branch
 * rows.
 */
package com.synovia.crm.app.auth;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.AuthInfo;
import com.synovia.crm.app.auth.entity.BrandAddress;
import com.synovia.crm.app.auth.entity.BrandDot;
import com.synovia.widget.Label;

import app.util.DateUtils;
import app.util.MoneyUtils;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 代理授权
 */

public class AuthViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvBrandName;

    public TextView mTvBrandAmount;

    public ImageView mIvArrow;

    public View mLineDots;

    public LinearLayout mContainerBrandAddress;

    public LinearLayout mContainerBrandDots;

    public LayoutInflater inflater;

    public AuthViewHolder(View itemView) {
        super(itemView);
        // Must run before the tag is set below, because it assigns mIvArrow.
        ButterKnife.bind(this, itemView);
        inflater = LayoutInflater.from(itemView.getContext());
        // A Boolean tag is required, because dispatchAction casts it back. false means collapsed.
        mIvArrow.setTag(false);
    }

    public void bind(AuthInfo authInfo) {
        mTvBrandName.setText(authInfo.getBrandName());
        // Amounts are stored in hundredths. For example, 123456 divided by 100 is 1234.56, which
        // is formatted to two decimals.
        mTvBrandAmount.setText(itemView.getContext().getString(R.string.format_brand_amount,
                MoneyUtils.formatDecimal(authInfo.getBrandTask() / 100D, 2)));
        bindBrandAddresses(authInfo);
        bindBrandDots(authInfo);
    }

    public final void bindBrandAddresses(AuthInfo authInfo) {
        // Without clearing, address rows from the holder's previous item would stay above the new
        // ones.
        mContainerBrandAddress.removeAllViews();
        for (BrandAddress address : authInfo.getBrandAddresses()) {
            View viewItem = inflater.inflate(R.layout.view_auth_brand_address, mContainerBrandAddress, false);
            Label mLabel = viewItem.findViewById(R.id.label);
            TextView mTvBrandAddress = viewItem.findViewById(R.id.tv_brand_address);
            mTvBrandAddress.setText(itemView.getContext().getString(R.string.format_brand_address, address.getAreaNames()));
            // Statuses 1 to 4 choose the label text and colour. Any other value leaves the label
            // as the layout defines it.
            switch (address.getStatus()) {
                case 1: {
                    mLabel.setText(itemView.getContext().getString(R.string.text_auth_status_agree));
                    mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.state_blue));
                    break;
                }
                case 2: {
                    mLabel.setText(itemView.getContext().getString(R.string.text_auth_status_apply_cancle));
                    mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.state_dark_orange));
                    break;
                }
                case 3: {
                    mLabel.setText(itemView.getContext().getString(R.string.text_auth_status_agree_cancle));
                    mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.state_blue));
                    break;
                }
                case 4: {
                    mLabel.setText(itemView.getContext().getString(R.string.text_auth_status_cancle));
                    mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.state_light_orange));
                    break;
                }
                default:
                    break;
            }
            mContainerBrandAddress.addView(viewItem);
        }
    }

    public final void bindBrandDots(AuthInfo authInfo) {
        // Cleared for the same reason as the address container, since the holder may have shown
        // another item.
        mContainerBrandDots.removeAllViews();
        for (BrandDot dot : authInfo.getBrandDots()) {
            View viewItem = inflater.inflate(R.layout.view_auth_brand_dot, mContainerBrandDots, false);
            TextView mTvBrandDotName = viewItem.findViewById(R.id.tv_brand_dot_name);
            TextView mTvBrandDotAmount = viewItem.findViewById(R.id.tv_brand_dot_amount);
            TextView mTvBrandDotTime = viewItem.findViewById(R.id.tv_brand_dot_time);
            mTvBrandDotName.setText(dot.getBranchName());
            // Same hundredths conversion as the brand amount: 50000 is shown as 500.00.
            mTvBrandDotAmount.setText(MoneyUtils.formatDecimal(dot.getYearTask() / 100D, 2));
            // Start and end times are in seconds and are multiplied by 1000L to get milliseconds;
            // for example, 1000 becomes 1000000. The long factor keeps the product in long
            // arithmetic.
            mTvBrandDotTime.setText(itemView.getContext().getString(R.string.format_brand_date,
                    DateUtils.formatDate(dot.getStartTime() * 1000L,
                            "yyyy-MM-dd"),
                    DateUtils.formatDate(dot.getEndTime() * 1000L, "yyyy-MM-dd")));
            mContainerBrandDots.addView(viewItem);
        }
        // The arrow is hidden when there are no branch rows, so the row offers nothing to expand.
        mIvArrow.setVisibility(CollectionUtils.isEmpty(authInfo.getBrandDots()) ? View.GONE : View.VISIBLE);
    }

    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.iv_arrow: {
                // The tag holds the state set in the constructor or by the previous click.
                boolean expand = (boolean) mIvArrow.getTag();
                if (expand) {
                    mIvArrow.setImageResource(R.drawable.ic_arrow_down_black_24dp);
                    mContainerBrandDots.setVisibility(View.GONE);
                    mLineDots.setVisibility(View.GONE);
                } else {
                    mIvArrow.setImageResource(R.drawable.ic_arrow_up_black_24dp);
                    // Expanding with no branch rows flips the arrow icon and the state but leaves
                    // the container and the divider line hidden.
                    if (mContainerBrandDots.getChildCount() > 0) {
                        mContainerBrandDots.setVisibility(View.VISIBLE);
                        mLineDots.setVisibility(View.VISIBLE);
                    }
                }
                mIvArrow.setTag(!expand);
                break;
            }
            default:
                break;
        }
    }
}
