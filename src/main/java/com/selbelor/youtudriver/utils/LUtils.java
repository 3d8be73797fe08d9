/*
 * Static helpers read display metrics, query LocationManager, open the location settings, show
 * short toasts and build a full-screen image pager in code. dp2px and getScreenWidth only delegate
 * to DensityUtils and getPhoneWidth, so changing those changes these too.
 */
package com.selbelor.youtudriver.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 屏幕尺寸、定位开关、图片地址等常用方法
 */
public class LUtils {

    public static int dp2px(Context context, float dpValue) {
        return DensityUtils.dp2px(context, dpValue);
    }

    /** 屏幕宽度（像素） */
    public static int getPhoneWidth(Context context) {
        // Reflects the current orientation, so the value swaps with the height on rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 屏幕高度（像素） */
    public static int getPhoneHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return getPhoneWidth(context);
    }

    /**
     * 测量 View 在不限制高度时需要的高度
     */
    public static int getViewHeight(View view) {
        // UNSPECIFIED in both directions lets the view take its preferred size; with no width
        // bound, wrapping text measures as fewer lines than it would at its real width.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Calling measure overwrites the view's measured size until its next layout pass.
        view.measure(width, height);
        return view.getMeasuredHeight();
    }

    /** GPS 或网络定位是否打开 */
    public static boolean isGPSOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True when either provider is on, so network location alone counts as open.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** 打开系统定位设置 */
    public static void gotoSetGPS(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // NEW_TASK lets this start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 是否是网络图片地址（已上传到服务器的图片），本地新选的图片为 false
     */
    public static boolean isHttpImg(String img) {
        // null gives false, and the prefix test is case-sensitive.
        return img != null && (img.startsWith("http://") || img.startsWith("https://"));
    }

    public static void showToask(Context context, String msg) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 全屏查看大图，左右滑动切换，点击关闭
     */
    public static void ShowLargeImg(Context context, final List<String> urls, int position) {
        // A plain Dialog with a black full-screen, title-less theme hosts the pager.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager viewPager = new ViewPager(context);
        viewPager.setBackgroundColor(Color.BLACK);
        // Pages are built on demand; ViewPager keeps only pages near the current one and calls
        // destroyItem for the rest.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page key returned by instantiateItem is the ImageView itself, so identity
                // comparison matches it.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // dialog is final so this inner listener can capture it; tapping any page closes
                // the whole viewer.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Glide loads each address into its page's ImageView using the container's
                // context.
                Glide.with(container.getContext()).load(urls.get(position)).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // object is the ImageView returned by instantiateItem, so removing it undoes
                // addView.
                container.removeView((View) object);
            }
        });
        // Called after setAdapter so the item exists; ViewPager clamps an out-of-range position to
        // the first or last page.
        viewPager.setCurrentItem(position);
        // The pager is set as content before show so the dialog opens with it in place.
        dialog.setContentView(viewPager);
        dialog.show();
    }
}
