// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.Description (not served by any registry).
package com.github.mikephil.charting.components;

/**
 * The chart's description text; the app only switches it off, so it has no text.
 */
public class Description extends ComponentBase {
}
