// Stand-in for BadgeView's Badge interface: the badge settings the app makes. QBadgeView is the
// implementation.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    /** 0 hides the badge, a negative number shows a dot, otherwise the number is shown. */
    Badge setBadgeNumber(int badgeNumber);

    /** false shows numbers over 99 as "99+". */
    Badge setExactMode(boolean isExact);

    Badge setShowShadow(boolean showShadow);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    /** A Gravity of START/END/CENTER with TOP/BOTTOM/CENTER: where the badge sits on the target. */
    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge bindTarget(View view);
}
