/*
 * Creates badge dots on any view and returns them hidden, so callers show them when needed. Both
 * overloads build the same empty-text yellow dot at the top-end corner and differ only in the
 * gravity offset.
 */
package app.scroll;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;

import com.synovia.crm.R;

import q.rorbin.badgeview.QBadgeView;

/**
 * 消息提示助手。
 */
public class BadgeHelper {

    /**
     * 给控件添加消息提示。
     *
     * @param context 上下文。
     * @param view    消息提示控件。
     * @return 消息提示。
     */
    public static q.rorbin.badgeview.Badge createBadge(Context context, View view) {
        // The id is saved before binding and put back after it, so the view keeps the id it had
        // before.
        int viewId = view.getId();
        q.rorbin.badgeview.Badge badge = new QBadgeView(context)
                .bindTarget(view)
                .setBadgeText("")
                .setBadgeGravity(Gravity.TOP | Gravity.END)
                .setGravityOffset(0, 0, true)
                .setBadgeBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
        view.setId(viewId);
        // hide(false) hides the badge without animating, so it starts out invisible.
        badge.hide(false);
        return badge;
    }

    /**
     * 给控件添加消息提示。
     *
     * @param context 上下文。
     * @param view    消息提示控件。
     * @return 消息提示。
     */
    public static q.rorbin.badgeview.Badge createBadge(Context context, View view, int marginRight, int marginTop) {
        int viewId = view.getId();
        q.rorbin.badgeview.Badge badge = new QBadgeView(context)
                .bindTarget(view)
                .setBadgeText("")
                .setBadgeGravity(Gravity.TOP | Gravity.END)
                .setGravityOffset(marginRight, marginTop, true)
                .setBadgeBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
        view.setId(viewId);
        badge.hide(false);
        return badge;
    }

}
