/*
 * Checks runtime permissions across a group of permissions. One method checks that every one is
 * already granted, one checks that every result in a request callback is a grant, and one checks
 * whether any needs a rationale shown.
 */
package com.selbelor.youtudriver.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 运行时权限判断
 */
public class PermissionUtils {

    /**
     * 是否已拥有全部权限
     */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        // With no permissions passed the loop never runs, so the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 申请结果是否全部授予
     */
    public static boolean verifyPermissions(int... grantResults) {
        // An empty result array counts as not granted, unlike an empty list in hasSelfPermissions.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否有权限需要向用户说明理由（被拒绝过但未勾选“不再询问”）
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        // Returns true as soon as one permission needs a rationale. It returns false for an empty
        // list.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
