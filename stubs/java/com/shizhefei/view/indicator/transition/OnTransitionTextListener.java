// Stand-in for ViewPagerIndicator com.shizhefei.view.indicator.transition.OnTransitionTextListener (not served by any registry).
package com.shizhefei.view.indicator.transition;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

/**
 * Colours a TextView tab between the unselected and the selected colour by how selected it is.
 */
public class OnTransitionTextListener implements Indicator.OnTransitionListener {
    private boolean colorSet;
    private int selectColor;
    private int unSelectColor;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.colorSet = true;
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    /**
     * Only text colour follows selectPercent here; the library's listener can also move text size
     * between two sizes given to setSize.
     */
    @Override
    public void onTransition(View view, int position, float selectPercent) {
        if (colorSet && view instanceof TextView) {
            ((TextView) view).setTextColor(blend(unSelectColor, selectColor, selectPercent));
        }
    }

    private static int blend(int from, int to, float percent) {
        return Color.argb(
                (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * percent),
                (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * percent),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * percent),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * percent));
    }
}
