// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.LimitLine (not served by any registry).
package com.github.mikephil.charting.components;

/**
 * A limit line of an axis. The app only declares a field of this type and never creates one.
 */
public class LimitLine extends ComponentBase {
}
