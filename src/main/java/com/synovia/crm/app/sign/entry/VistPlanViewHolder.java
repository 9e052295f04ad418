/*
 * Binds a visit plan into a plain view rather than a RecyclerView row, and handles its own taps.
 * The sign button calls SignClocker with the bound plan, and the map area opens a route through
 * ARouter. The constructor binds the views through ButterKnife, which uses
 * VistPlanViewHolder_ViewBinding. bind stores the plan that later taps use, so bind must run
 * before any tap.
 */
package com.synovia.crm.app.sign.entry;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.VisitPlan;
import com.synovia.crm.app.sign.entity.VisitPurpose;

import app.sign.ui.SignClocker;
import app.util.TextHelper;

import java.util.ArrayList;
import java.util.List;

public class VistPlanViewHolder {

    public TextView mTvShopName;
    public TextView mTvVisitMethod;
    public TextView mTvVisitPurpose;
    public TextView mTvVisitDistance;
    public Button mBtnSign;

    public Context context;
    public View view;
    /**
     * Set only by bind, and null until then.
     */
    public VisitPlan plan;

    public VistPlanViewHolder(Context context,View view){
        this.context = context;
        this.view = view;
        ButterKnife.bind(this, view);
    }
    public void bind(VisitPlan plan) {
        this.plan = plan;
        mTvShopName.setText(plan.getObjectName());
        mTvVisitDistance.setText(plan.getDistance());
        // Types other than 1 and 2 leave the method text and button text unset.
        switch (plan.getType()) {
            case 1:
                String toWork = context.getString(R.string.sign_visit_method_work,
                        context.getString(R.string.sign_visit_type_1));
                mTvVisitMethod.setText(highlight(toWork));
                mBtnSign.setText(R.string.sign_go_to_work);
                break;
            case 2:
                String goDown = context.getString(R.string.sign_visit_method_work,
                        context.getString(R.string.sign_visit_type_2));
                mTvVisitMethod.setText(highlight(goDown));
                mBtnSign.setText(R.string.sign_visit_type_2);
                break;
        }

        List<String> purposeName = new ArrayList<>();
        for (VisitPurpose purpose : plan.getVisitPurpose()) {
            purposeName.add(purpose.getPurposeName());
        }
        String visitPurpose = context.getString(R.string.sign_visit_purpose,
                TextUtils.join("，", purposeName));
        mTvVisitPurpose.setText(highlight(visitPurpose));
    }

    public void dispatchVistplanAction(View view) {
        switch (view.getId()) {
            case R.id.bt_sign:
                // Clocks in with the held view's context rather than the context field.
                SignClocker.getInstance().clockInWithPlan(this.view.getContext(), plan);
                break;
            case R.id.ll_map:
                 // Passes the plan's object id and object type as extras. With no plan bound, plan
                 // is null and this throws NullPointerException.
                 ARouter.getInstance()
                        .build("/app/sign/clockin/map")
                        .withString("KEY_STORE_ID", plan.getObjectId())
                        .withInt("KEY_OBJECT_TYPE", plan.getObjectType())
                        .navigation();
                break;
        }
    }

    /**
     * Same rule as in EntryVistViewHolder: the range from 0 to 5 gets text_value_color.
     */
    public final SpannableString highlight(String goDown) {
        return TextHelper.colorSpan(goDown, 0, 5,
                ContextCompat.getColor(context, R.color.text_value_color));
    }
}
