package com.synovia.crm.base.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ActionProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.synovia.crm.base.R;

import q.rorbin.badgeview.QBadgeView;

/**
 * <p>Badge ActionProvider, you can add some red dot at support toolbar's menu.</p>
 */
public class BadgeActionProvider extends ActionProvider {

    private View mParentView;
    private View mActionView;
    private ImageView mIvIcon;

    private q.rorbin.badgeview.Badge mBadge;

    private View.OnClickListener mOnClickListener;

    public BadgeActionProvider(Context context) {
        super(context);
        // The view is inflated without a parent, so it is sized here and by the toolbar rather
        // than by a container.
        mParentView = LayoutInflater.from(context).inflate(R.layout.widget_badge_action_provider, null);
        mActionView = mParentView.findViewById(R.id.layout_action);
        mIvIcon = (ImageView) mParentView.findViewById(R.id.iv_icon);

        // Makes the action area a square as tall as the default action bar, so the icon lines up
        // with standard menu items.
        int actionBarHeight = getContext().getResources().getDimensionPixelSize(android.support.design.R.dimen.abc_action_bar_default_height_material);
        mActionView.getLayoutParams().width = actionBarHeight;
        mActionView.getLayoutParams().height = actionBarHeight;

        // The listener goes on the root view, so the whole area is clickable. It forwards to the
        // listener set later, and does nothing while none is set.
        mParentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) mOnClickListener.onClick(v);
            }
        });
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public View onCreateActionView() {
        return mParentView;
    }

    /**
     * Sets the icon res for this action provider item.
     *
     * @param iconId The res Id of the icon.
     */
    public void setIcon(@DrawableRes int iconId) {
        mIvIcon.setImageResource(iconId);
    }

    /**
     * Display the number of red dots at the upper right of the icon.
     * when {@param count} greater than 0 show text, otherwise hide
     *
     * @param count the number of red dots
     */
    public void setBadge(int count) {
        // The badge is built on first use, so providers that never show a count create no badge
        // view.
        createBadge();
        if (count > 0) {
            mBadge.setBadgeNumber(count);
        } else {
            mBadge.hide(true);
        }
    }

    /**
     * Built once and reused, anchored to the top-end corner of the action view.
     */
    private void createBadge() {
        if (mBadge == null) {
            mBadge = new QBadgeView(getContext()).bindTarget(mActionView).setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgeTextColor(ContextCompat.getColor(getContext(), R.color.fontColorWhite))
                    .setBadgeBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        }
    }
}
