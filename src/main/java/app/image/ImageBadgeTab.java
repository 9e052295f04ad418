/*
 * Drives a tab container through BadgeTab: child 0 is the icon and child 1 the label. Clicks on
 * the container go to the registered listener with this tab, and click() triggers the same path.
 * Selection is mirrored on both children, and a badge dot is created on the icon at the first
 * positive count.
 */
package app.image;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.crm.R;

import q.rorbin.badgeview.QBadgeView;

/**
 * 带图标的Tab视图。
 */
public class ImageBadgeTab implements BadgeTab {

    public q.rorbin.badgeview.Badge badge;

    public Context context;
    public ViewGroup container;
    public OnTabClickListener clickListener;
    public ImageView icon;
    public TextView label;
    public int position;

    public ImageBadgeTab(Context context, ViewGroup container, int position) {
        this.context = context;
        this.container = container;
        this.position = position;
        // The container's child 0 must be an ImageView and child 1 a TextView; any other types
        // fail these casts.
        this.icon = (ImageView) container.getChildAt(0);
        this.label = (TextView) container.getChildAt(1);
        this.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onTabClick(ImageBadgeTab.this);
            }
        });
    }

    @Override
    public boolean isSelected() {
        // Reports selected if either child is, though setSelected sets both together.
        return icon.isSelected() || label.isSelected();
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
        container.performClick();
    }

    @Override
    public void setBadgeCount(int count) {
        if (count > 0) {
            if (badge == null) {
                int viewId = icon.getId();
                // Only a dot is shown: the text is empty whatever the count, so 1 and 99 look the
                // same.
                badge = new QBadgeView(context)
                        .bindTarget(icon)
                        .setBadgeText("")
                        .setBadgeGravity(Gravity.TOP | Gravity.END)
                        .setGravityOffset(12, 0, true)
                        .setBadgeBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                // Puts back the id the icon had before bindTarget, so the icon keeps the id it had
                // before binding.
                icon.setId(viewId);
            } else {
                badge.setBadgeText("");
            }
        } else {
            if (badge != null) {
                // A count of zero or less hides the dot but keeps the badge object, so a later
                // positive count reuses it.
                badge.hide(true);
            }
        }
    }

    @Override
    public void setSelected(boolean selected) {
        icon.setSelected(selected);
        label.setSelected(selected);
    }
}
