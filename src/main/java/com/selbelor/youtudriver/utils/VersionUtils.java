/*
 * Compares two dotted numeric version strings segment by segment and reports which one is newer,
 * or -2 for invalid input.
 */
package com.selbelor.youtudriver.utils;

import android.text.TextUtils;

public class VersionUtils {
    /**
     * versionValue 用于比较的本地版本号,
     * compareValue 用于进行比较的服务器的版本号
     * 返回 1：服务器版本较新，-1：本地版本较新，0：相同，-2：版本号无效
     */
    public static int compareVersions(String versionValue, String compareValue) {
        int result = -2;
        if (TextUtils.isEmpty(versionValue) || TextUtils.isEmpty(compareValue)) {
            return result;
        }
        String verMatchStr = "[0-9]+(\\.[0-9]+)*";
        versionValue = versionValue.trim();
        compareValue = compareValue.trim();
        // After trimming, both strings must be digit groups joined by single dots, such as
        // "1.2.10"; input like "1.2a" or "1." gives -2.
        if (versionValue.matches(verMatchStr) && compareValue.matches(verMatchStr)) {
            result = 0;
            String[] versionVs = versionValue.split("\\.");
            String[] compareVs = compareValue.split("\\.");
            int curindex = 0;
            int versionVslen = versionVs.length;
            int compareVslen = compareVs.length;
            int maxIndex = versionVslen > compareVslen ? versionVslen : compareVslen;

            // Segments compare as integers, so "1.10" is newer than "1.9", and the first differing
            // segment decides the result. A segment beyond int range throws NumberFormatException.
            while (curindex < maxIndex) {
                if (curindex < versionVslen && curindex < compareVslen) {
                    int curVValue = Integer.parseInt(versionVs[curindex]);
                    int curCValue = Integer.parseInt(compareVs[curindex]);
                    //用于比较的版本号的第curindex位置的值大于进行比较版本号的第curindex位置的值,
                    if (curVValue > curCValue) {
                        result = -1;
                        break;
                    } else if (curVValue < curCValue) {
                        result = 1;
                        break;
                    }
                } else {
                    //前面各位都相同时，位数较多的版本号剩余部分有大于0的位，则该版本号较大
                    if (versionVslen > compareVslen) {
                        // When the shorter version runs out, only non-zero extra segments count.
                        // "1.2.0" against "1.2" gives 0, while "1.2.1" against "1.2" gives -1.
                        for (int i = curindex; i < versionVslen; i++) {
                            if (Integer.parseInt(versionVs[i]) > 0) {
                                result = -1;
                            }
                        }

                    } else if (versionVslen < compareVslen) {
                        for (int i = curindex; i < compareVslen; i++) {
                            if (Integer.parseInt(compareVs[i]) > 0) {
                                result = 1;
                            }
                        }
                    }
                    // This branch is reached only when every shared segment matched, so no further
                    // comparison is needed.
                    break;//跳出当前循环
                }
                curindex++;
            }
        } else {
            result = -2;
        }
        return result;
    }
}
