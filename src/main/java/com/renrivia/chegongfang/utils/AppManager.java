/*
 * Keeps a process-wide stack of Activity objects so the most recently added one can be looked up
 * or finished, a given one dropped from tracking, or all of them finished at once. The instance
 * from getAppManager holds no state itself. The stack is a static field created by the first
 * addActivity call, so addActivity must run before currentActivity, finishActivity(),
 * removeActivity or finishAllActivity, which read the stack without a null check.
 */
package com.renrivia.chegongfang.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 应用程序Activity管理类：用于Activity管理和应用程序退出
 */
public class AppManager {


    private static Stack<Activity> activitystack;
    private static AppManager instance;

    private AppManager() {

    }

    /**
     * 单一实例
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        if (activitystack == null) {
            activitystack = new Stack<Activity>();
        }
        activitystack.add(activity);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity() {
        // lastElement throws NoSuchElementException when the stack is empty.
        Activity activity = activitystack .lastElement();
        return activity;
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishActivity() {
        Activity activity =  activitystack.lastElement();
        // Only calls finish; the activity stays on the stack until removeActivity is called for
        // it.
        finishActivity(activity);
    }


    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 移除指定的Activity
     * */

    public void removeActivity(Activity activity) {
        // Matches are gathered first and removed after the loop, because removing from the Stack
        // while iterating it throws ConcurrentModificationException; every equal entry goes,
        // duplicates included.
        List<Activity> save = new ArrayList<>();
        for (Activity temp : activitystack) {
            if (temp.equals(activity)) {
                save.add(temp);
            }
        }
        activitystack.removeAll(save);
    }

    /**结束所有Activity*/
    public void finishAllActivity() {
        for (Activity activity : activitystack) {
            if (activity != null) {
                activity.finish();
            }
        }
        // Cleared after finishing so the stack no longer holds the finished activities.
        activitystack.clear();
    }

}
