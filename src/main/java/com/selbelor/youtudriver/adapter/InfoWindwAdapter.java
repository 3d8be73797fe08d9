/*
 * AMap asks for a marker's info window and gets a view built fresh in code on each call. The view
 * is a vertical LinearLayout: a bold title, then a snippet line only when one exists. All sizes go
 * through the dp helper.
 */
package com.selbelor.youtudriver.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;
import com.selbelor.youtudriver.App;

/**
 * Marker info window: the marker's title in bold over its snippet, on a white rounded card. A
 * marker without a snippet shows the title alone.
 */
public class InfoWindwAdapter implements AMap.InfoWindowAdapter {

    @Override
    public View getInfoWindow(Marker marker) {
        // Uses the application context rather than the map's activity, which is why every color
        // and size here is set explicitly.
        Context context = App.getInstance();
        // 8dp of inner padding, e.g. 24px at density 3.0.
        int padding = dp(context, 8);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 4));
        // The stroke width of 1 is in pixels, not dp, so the border stays one pixel thick on every
        // screen.
        background.setStroke(1, Color.parseColor("#DDDDDD"));
        layout.setBackground(background);

        TextView title = new TextView(context);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        // A null title leaves this TextView empty.
        title.setText(marker.getTitle());
        layout.addView(title);

        // isEmpty covers both null and "", so no blank second line is added.
        if (!TextUtils.isEmpty(marker.getSnippet())) {
            TextView snippet = new TextView(context);
            snippet.setTextColor(Color.parseColor("#666666"));
            snippet.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            snippet.setText(marker.getSnippet());
            layout.addView(snippet);
        }
        return layout;
    }

    /**
     * getInfoWindow draws the whole window, so the default frame is not used.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * applyDimension multiplies by density and the cast truncates, e.g. 4dp at density 2.75 gives
     * 11.0 and so 11.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
