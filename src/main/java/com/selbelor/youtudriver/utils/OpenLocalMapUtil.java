/*
 * Opens the AMap (Gaode) app with a driving route from a start point to a destination. It first
 * checks through PackageManager that the app is installed and shows a toast if it is not. It then
 * builds an amapuri route URI and starts a VIEW intent aimed only at that package.
 */
package com.selbelor.youtudriver.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

/**
 * 调起手机上的地图 App 导航
 */
public class OpenLocalMapUtil {
    private static final String GAODE_PACKAGE = "com.autonavi.minimap";

    /**
     * 用高德地图规划从起点到终点的驾车路线（高德坐标）；未安装高德地图时提示用户
     */
    public static void openGaoDeMap(Context context, double slat, double slon, String sname,
                                    double dlat, double dlon, String dname) {
        // Returns early so startActivity is never called for an app that is not there.
        if (!isInstalled(context, GAODE_PACKAGE)) {
            Toast.makeText(context, "您尚未安装高德地图", Toast.LENGTH_SHORT).show();
            return;
        }
        // The names and the caller's package name are percent-encoded. The coordinates are
        // appended in Java's default double text form.
        String uri = "amapuri://route/plan/?sourceApplication=" + Uri.encode(context.getPackageName())
                + "&slat=" + slat + "&slon=" + slon + "&sname=" + Uri.encode(sname)
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname)
                + "&dev=0&t=0";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Limits the intent to the AMap package, so no other app that handles the URI can pick it
        // up.
        intent.setPackage(GAODE_PACKAGE);
        // Required when context is not an Activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // The lookup throws NameNotFoundException for a missing package. That exception is the
            // not-installed signal.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
