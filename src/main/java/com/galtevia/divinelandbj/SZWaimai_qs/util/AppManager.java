package com.galtevia.divinelandbj.SZWaimai_qs.util;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈管理
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();

    /**
     * 添加 Activity 到栈
     */
    public static void addActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 结束指定的 Activity 并移出栈
     */
    public static void finishActivity(Activity activity) {
        if (activity == null) return;
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 结束所有 Activity
     */
    public static void finishAllActivity() {
        Activity[] activities = activityStack.toArray(new Activity[0]);
        activityStack.clear();
        for (Activity activity : activities) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
