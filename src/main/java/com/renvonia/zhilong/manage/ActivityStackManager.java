/*
 * Tracks open activities in one process-wide stack. pushActivity and popActivity add and remove a
 * given activity. popAllActivity finishes every remaining activity, newest first, and leaves the
 * stack empty.
 */
package com.renvonia.zhilong.manage;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity栈管理
 */
public class ActivityStackManager {

    private static final ActivityStackManager instance = new ActivityStackManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityStackManager getActivityStackManager() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void popActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void popAllActivity() {
        while (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
    }
}
