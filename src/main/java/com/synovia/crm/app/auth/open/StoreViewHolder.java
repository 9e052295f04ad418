/*
 * Shows one dot as a row: its name, a base icon for the master dot, area plus address, an optional
 * phone, and a brand button labelled with the brand count. Clicks on the edit, brand and delete
 * controls reach dispatchItemAction. It picks the listener by view id and passes the row's current
 * adapter position.
 */
package com.synovia.crm.app.auth.open;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.UploadDot;

import app.listener.OnViewIndexListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class StoreViewHolder extends RecyclerView.ViewHolder {

    public OnViewIndexListener editListener;
    public OnViewIndexListener authListener;
    public OnViewIndexListener deleteListener;

    public Button mBtnAuth;
    public Button mBtnEdit;
    public TextView mTvDotAddress;
    public TextView mTvDotName;
    public TextView mTvDotPhone;
    public View mViewDelete;

    public StoreViewHolder(View itemView) {
        super(itemView);
        // Fills the view fields and click handlers through StoreViewHolder_ViewBinding. bind needs
        // those fields to be set.
        ButterKnife.bind(this, itemView);
    }

    public void setAuthListener(OnViewIndexListener listener) {
        this.authListener = listener;
    }

    public void setDeleteListener(OnViewIndexListener listener) {
        this.deleteListener = listener;
    }

    public void setEditListener(OnViewIndexListener listener) {
        this.editListener = listener;
    }

    /**
     * The position is read at click time, so after a removal above this row the index still
     * matches dots.
     */
    public void dispatchItemAction(View view) {
        switch (view.getId()) {
            case R.id.btn_edit:
                // Without a listener the click does nothing.
                if (editListener != null) {
                    editListener.onViewIndex(view, getAdapterPosition());
                }
                break;
            case R.id.btn_auth:
                if (authListener != null) {
                    authListener.onViewIndex(view, getAdapterPosition());
                }
                break;
            case R.id.view_delete:
                if (deleteListener != null) {
                    deleteListener.onViewIndex(view, getAdapterPosition());
                }
                break;
        }
    }

    public void bind(UploadDot dot) {
        mTvDotName.setText(dot.getDotName());

        // New dots can be edited or deleted. Existing ones, the master included, show neither
        // control.
        if (dot.isNew()) {
            mTvDotName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBtnEdit.setVisibility(View.VISIBLE);
            mViewDelete.setVisibility(View.VISIBLE);
        } else {
            // Only the master dot (isMaster 1) gets the base icon on the left.
            if (dot.getIsMaster() == 1) {
                mTvDotName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.app_auth_iv_base, 0, 0, 0);
            } else {
                mTvDotName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            mBtnEdit.setVisibility(View.GONE);
            mViewDelete.setVisibility(View.GONE);
        }

        // Joined with no separator: area "A" and address "B" give "AB".
        String address = dot.getAreaName() + dot.getAddress();
        mTvDotAddress.setText(address);
        // TextUtils.isEmpty is true for null as well as "", so the phone is hidden in both cases.
        if (TextUtils.isEmpty(dot.getMobile())) {
            mTvDotPhone.setVisibility(View.GONE);
        } else {
            mTvDotPhone.setVisibility(View.VISIBLE);
            mTvDotPhone.setText(dot.getMobile());
        }

        List brands = dot.getBrandList();
        // A null or empty list formats the label with 0; otherwise the size is used, so three
        // brands give the label with 3.
        if (CollectionUtils.isEmpty(brands)) {
            mBtnAuth.setText(itemView.getContext().getString(R.string.auth_submit, 0));
        } else {
            mBtnAuth.setText(itemView.getContext().getString(R.string.auth_submit, brands.size()));
        }
    }
}
