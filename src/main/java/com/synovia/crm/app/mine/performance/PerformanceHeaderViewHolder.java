/*
 * Header row showing a performance summary with a dial pointer. bindData fills titles and values
 * for order count (type 3) or order amount (type 1, stored in hundredths and divided by 100 for
 * display). It then shows the completion percentage and rotates the pointer, mapping 0 to 100
 * percent onto 0 to 180 degrees. currentAngle keeps the end angle between binds, so each animation
 * starts where the last one stopped.
 */
package com.synovia.crm.app.mine.performance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.PerformanceData;

import app.util.MoneyUtils;

public class PerformanceHeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvTopValue;
    public TextView mTvBottomValue;
    public TextView mTvTopTitle;
    public TextView mTvBottomTitle;
    public View mViewZhiZhen;
    public TextView mTvStatPercent;

    public float currentAngle = 0; //当前旋转角度

    public PerformanceHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(PerformanceData data, int type) {
        if (data == null) {
            return;
        }

        switch (type) {
            case 3: {
                mTvTopTitle.setText(R.string.performance_order_count);
                mTvBottomTitle.setText(R.string.performance_order_count_target);
                mTvTopValue.setText(String.valueOf(data.getTypeValue()));
                int targetValue = data.getTargetValue();
                // -1 marks a target that has not been set.
                if (targetValue == -1) {
                    mTvBottomValue.setText(R.string.not_set);
                } else {
                    mTvBottomValue.setText(String.valueOf(targetValue));
                }
                break;
            }
            case 1: {
                mTvTopTitle.setText(R.string.performance_order_amount);
                mTvBottomTitle.setText(R.string.performance_order_amount_target);
                // Example: a typeValue of 12345 is shown as the currency form of 123.45.
                mTvTopValue.setText(MoneyUtils.formatCurrency((double) data.getTypeValue() / 100.0));
                int targetValue = data.getTargetValue();
                if (targetValue == -1) {
                    mTvBottomValue.setText(R.string.not_set);
                } else {
                    mTvBottomValue.setText(MoneyUtils.formatCurrency((double) targetValue / 100.0));
                }
                break;
            }
            // Other types leave titles and values as they were and only update the percent and
            // pointer.
            default:
                break;
        }

        // 设置完成百分比
        float percent = data.getComplete();
        mTvStatPercent.setText(itemView.getContext().getString(R.string.performance_order_amount_stat, percent));

        // 设置指针转动
        float toDegree;
        // Clamped to the half circle: 50 percent gives 90 degrees, 150 gives 180, and a negative
        // value gives 0.
        if (percent >= 100) {
            toDegree = 180;
        } else if (percent <= 0) {
            toDegree = 0;
        } else {
            toDegree = 180 * (percent / 100);
        }
        rotatePointer(currentAngle, toDegree);
    }

    public final void rotatePointer(float fromDegrees, float toDegrees) {
        // The pivot is at the right edge and vertical middle of the pointer view, so the pointer
        // swings about that point.
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees,
                RotateAnimation.RELATIVE_TO_SELF, 1.0f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        // Holds the pointer at the end angle once the animation finishes instead of snapping back.
        animation.setFillAfter(true);
        mViewZhiZhen.startAnimation(animation);
        currentAngle = toDegrees;
    }
}
