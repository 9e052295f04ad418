/*
 * Shows one visit plan in a RecyclerView row. Taps on the sign button or the map area go to
 * separate listeners along with the adapter position. bind writes the name, distance, method line,
 * button text and purpose line, and highlight marks the start of each composed line. Views come
 * from EntryVistViewHolder_ViewBinding, whose click listeners call dispatchVistplanAction.
 */
package com.synovia.crm.app.sign.entry;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.VisitPlan;
import com.synovia.crm.app.sign.entity.VisitPurpose;

import app.util.TextHelper;
import app.listener.OnViewIndexListener;

import java.util.ArrayList;
import java.util.List;

public class EntryVistViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvShopName;
    public Button mBtnSign;
    public TextView mTvVisitMethod;
    public TextView mTvVisitPurpose;
    public TextView mTvVisitDistance;

    /**
     * Either listener may be null; a tap on its view is then ignored.
     */
    public OnViewIndexListener signClickListener, mapClickListener;

    public EntryVistViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setSignClickListener(OnViewIndexListener signClickListener) {
        this.signClickListener = signClickListener;
    }

    public void setMapClickListener(OnViewIndexListener mapClickListener) {
        this.mapClickListener = mapClickListener;
    }

    public void dispatchVistplanAction(View view) {
        switch (view.getId()) {
            case R.id.bt_sign:
                if (signClickListener != null) {
                    // The position may be RecyclerView.NO_POSITION (-1) while the row is laid out
                    // or removed.
                    signClickListener.onViewIndex(view, getAdapterPosition());
                }
                break;
            case R.id.ll_map:
                if (mapClickListener != null){
                    mapClickListener.onViewIndex(view, getAdapterPosition());
                }
                break;
        }
    }

    public void bind(VisitPlan visitPlan) {
        mTvShopName.setText(visitPlan.getObjectName());
        mTvVisitDistance.setText(visitPlan.getDistance());
        // Only types 1 and 2 are handled. Any other type leaves the method line and button text
        // from the plan last bound to this recycled row.
        switch (visitPlan.getType()) {
            case 1:
                String toWork = itemView.getContext().getString(R.string.sign_visit_method_work,
                        itemView.getContext().getString(R.string.sign_visit_type_1));
                mTvVisitMethod.setText(highlight(toWork));
                mBtnSign.setText(R.string.sign_go_to_work);
                break;
            case 2:
                String goDown = itemView.getContext().getString(R.string.sign_visit_method_work,
                        itemView.getContext().getString(R.string.sign_visit_type_2));
                mTvVisitMethod.setText(highlight(goDown));
                mBtnSign.setText(R.string.sign_visit_type_2);
                break;
        }

        List<String> purposeName = new ArrayList<>();
        // A null purpose list throws NullPointerException here. An empty one gives an empty join,
        // so the purpose line shows only its template text.
        for (VisitPurpose purpose : visitPlan.getVisitPurpose()) {
            purposeName.add(purpose.getPurposeName());
        }
        String visitPurpose = itemView.getContext().getString(R.string.sign_visit_purpose,
                TextUtils.join("，", purposeName));
        mTvVisitPurpose.setText(highlight(visitPurpose));
    }

    /**
     * Colors the range from index 0 to 5 of the given text with text_value_color, whatever the
     * string; TextHelper.colorSpan applies the span.
     */
    public final SpannableString highlight(String goDown) {
        return TextHelper.colorSpan(goDown, 0, 5,
                ContextCompat.getColor(itemView.getContext(), R.color.text_value_color));
    }

}
