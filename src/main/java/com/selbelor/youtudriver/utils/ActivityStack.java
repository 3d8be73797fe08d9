/*
 * A lazily created singleton keeps activities in the order they were added. push and pop add and
 * remove by reference, and popAllActivityExceptOne finishes every activity whose exact class
 * differs from the one given.
 */
package com.selbelor.youtudriver.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 已打开的 Activity 栈（BaseActivity 创建时入栈、销毁时出栈）
 */
public class ActivityStack {
    private static ActivityStack instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityStack getScreenManager() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void popActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 关闭除 cls 以外的所有 Activity
     */
    public void popAllActivityExceptOne(Class<?> cls) {
        // Iterating a copy allows removal from the Stack inside the loop without
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Classes are compared exactly, so a subclass of cls is finished too.
            if (!activity.getClass().equals(cls)) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }
}
