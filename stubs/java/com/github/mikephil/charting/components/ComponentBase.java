// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.ComponentBase (not served by any registry).
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Whether a chart part is drawn, and its text size and colour.
 */
public abstract class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    /** Text size in dp. */
    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }
}
