/*
 * Turns a single view into a BadgeTab. Clicks on the view go to the registered listener with this
 * tab, click() triggers the same path, and both selection and the badge dot live on that view. The
 * dot is built at the first positive count and hidden, not removed, when the count drops to zero
 * or below.
 */
package app.image;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;

import com.synovia.crm.R;

import q.rorbin.badgeview.QBadgeView;

/**
 * 无图标的Tab视图。
 */
public class TextBadgeTab implements BadgeTab {

    public q.rorbin.badgeview.Badge badge;

    public Context context;
    public View view;
    public OnTabClickListener clickListener;
    public int position;

    public TextBadgeTab(Context context, View view, int position) {

        this.context = context;
        this.view = view;
        this.position = position;
        this.view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onTabClick(TextBadgeTab.this);
            }
        });
    }

    @Override
    public boolean isSelected() {
        return view.isSelected();
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void setOnTabClickListener(OnTabClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void click() {
        view.performClick();
    }

    @Override
    public void setBadgeCount(int count) {
        if (count > 0) {
            if (badge == null) {
                int viewId = view.getId();
                // The badge is an empty-text dot at the top-end corner whatever the count, so any
                // positive count looks the same.
                badge = new QBadgeView(context)
                        .bindTarget(view)
                        .setBadgeText("")
                        .setBadgeGravity(Gravity.TOP | Gravity.END)
                        .setGravityOffset(12, 0, true)
                        .setBadgeBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                // Restores the id the view had before bindTarget, so the view keeps the id it had
                // before binding.
                view.setId(viewId);

            } else {
                badge.setBadgeText("");
            }
        } else {
            if (badge != null) {
                badge.hide(true);
            }
        }
    }

    @Override
    public void setSelected(boolean selected) {
        view.setSelected(selected);
    }
}
