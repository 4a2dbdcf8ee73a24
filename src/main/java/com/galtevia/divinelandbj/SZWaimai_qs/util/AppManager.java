/*
 * Keeps a static record of open activities so they can be finished one at a time or all together.
 * addActivity skips null and duplicates. Both finish methods drop activities from the record and
 * finish each one unless it is already finishing.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.util;

import android.app.Activity;

import java.util.Stack;

/** Activity 栈管理 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();

    public static void addActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public static void finishActivity(Activity activity) {
        if (activity == null) return;
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public static void finishAllActivity() {
        // Copying and clearing first means the loop walks a fixed array, so nothing that removes
        // from the stack while activities finish can disturb it.
        Activity[] activities = activityStack.toArray(new Activity[0]);
        activityStack.clear();
        for (Activity activity : activities) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
