/*
 * Renders one brand row in the selection list: name, business area, a checkbox, and a status
 * label. bind works out the checkbox state in two passes. dotStatus comes first, then accessStatus
 * 1 can override it. Checkbox clicks arrive through selectBrand, bound by
 * BrandViewHolder_ViewBinding, and are passed to the listener with the row's adapter position.
 */
package com.synovia.crm.app.auth.open.brand;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.Brand;
import com.synovia.widget.Label;

import app.listener.OnViewIndexListener;

public class BrandViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvBrandName;
    public TextView mTvBrandArea;
    public CheckBox mCbSelect;
    public Label mLabelStatus;

    public OnViewIndexListener listener;

    public BrandViewHolder(View itemView) {
        super(itemView);
        // This sets the four view fields and the checkbox click handler before bind can run.
        ButterKnife.bind(this, itemView);
    }

    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    public void bind(Brand brand) {
        mTvBrandName.setText(brand.getBrandName());
        mTvBrandArea.setText(itemView.getContext().getString(
                R.string.main_business_area_dynamic, brand.getAreaName()));

        // With dotStatus 0 the checkbox follows the brand's own flag and can be changed. Otherwise
        // it is shown checked and locked.
        if (brand.getDotStatus() == 0) {
            mCbSelect.setChecked(brand.isChecked());
            mCbSelect.setEnabled(true);
        } else {
            mCbSelect.setChecked(true);
            mCbSelect.setEnabled(false);
        }

        // accessStatus 1 also locks the box and checks it only when dotStatus is 1. Example:
        // dotStatus 0, accessStatus 1 and isChecked true still shows an unchecked, disabled box.
        // Statuses 2 to 4 only set the label text and colour. Any other value hides the label.
        switch (brand.getAccessStatus()) {
            case 1: {
                mLabelStatus.setVisibility(View.VISIBLE);
                mLabelStatus.setText(R.string.auth_in);
                mLabelStatus.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.auth_wait));
                mCbSelect.setEnabled(false);
                mCbSelect.setChecked(brand.getDotStatus() == 1);
                break;
            }
            case 2: {
                mLabelStatus.setVisibility(View.VISIBLE);
                mLabelStatus.setText(R.string.auth_fail);
                mLabelStatus.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.auth_fail));
                break;
            }
            case 3: {
                mLabelStatus.setVisibility(View.VISIBLE);
                mLabelStatus.setText(R.string.auth_wait);
                mLabelStatus.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.auth_wait));
                break;
            }
            case 4: {
                mLabelStatus.setVisibility(View.VISIBLE);
                mLabelStatus.setText(R.string.auth_pass);
                mLabelStatus.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.auth_pass));
                break;
            }
            default:
                mLabelStatus.setVisibility(View.GONE);
                break;
        }
    }

    public void selectBrand(View view) {
        if (listener != null) {
            // getAdapterPosition gives the row's current position, not the one it had at bind
            // time, so the index stays right after the list changes.
            listener.onViewIndex(view, getAdapterPosition());
        }
    }
}
