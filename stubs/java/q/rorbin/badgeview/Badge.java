/*
 * Stand-in for BadgeView (q.rorbin.badgeview), which no registry here serves: a small coloured
 * badge with a number or text drawn over a target view.
 */
package q.rorbin.badgeview;

import android.view.View;

/**
 * A badge bound to a target view. Each setter returns the badge.
 */
public interface Badge {

    Badge bindTarget(View view);

    View getTargetView();

    Badge setBadgeNumber(int number);

    int getBadgeNumber();

    Badge setBadgeText(String text);

    String getBadgeText();

    Badge setBadgeGravity(int gravity);

    int getBadgeGravity();

    Badge setGravityOffset(float offset, boolean isDpValue);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setBadgeBackgroundColor(int color);

    int getBadgeBackgroundColor();

    Badge setBadgeTextColor(int color);

    int getBadgeTextColor();

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);

    void hide(boolean animate);
}
