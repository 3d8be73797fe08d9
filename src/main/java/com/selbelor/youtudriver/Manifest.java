/*
 * Exposes one permission name as a compile-time String constant.
 */
package com.selbelor.youtudriver;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.selbelor.youtudriver.permission.JPUSH_MESSAGE";
    }
}
