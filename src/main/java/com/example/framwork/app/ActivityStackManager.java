/*
 * Keeps an ordered list of live activities that lifecycle callbacks maintain: creation appends and
 * destruction removes. Callers close screens by class with finishActivity, or all of them with
 * finishAll. addActivity moves the open instances of a class to the end of the list. Callbacks are
 * registered only if the holder's context is an Application when the singleton is first created.
 * Otherwise the list stays empty.
 */
package com.example.framwork.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import lib.framework.base.AppContextHolder;

/**
 * Activity 栈管理
 * The first getInstance() hooks the Application's activity callbacks, so every activity created
 * after it is on the stack until it is destroyed.
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    private static ActivityStackManager instance;

    private final List<Activity> activities = new ArrayList<>();

    private ActivityStackManager() {
    }

    /**
     * Synchronized so that two threads racing on the first call cannot create two instances and
     * register callbacks twice.
     */
    public static synchronized ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
            Context context = AppContextHolder.get();
            if (context instanceof Application) {
                ((Application) context).registerActivityLifecycleCallbacks(instance);
            }
        }
        return instance;
    }

    /**
     * 记录该类的 activity（已创建的实例入栈）
     */
    public void addActivity(Class<? extends Activity> cls) {
        // Instances are added when created; this keeps the call for a screen that is already open.
        for (Activity activity : new ArrayList<>(activities)) {
            // The class must match exactly, so subclasses of cls are left alone. Matching
            // instances move to the end in their existing order, and nothing new is added.
            if (activity.getClass() == cls) {
                activities.remove(activity);
                activities.add(activity);
            }
        }
    }

    /**
     * 结束该类的所有 activity
     */
    public void finishActivity(Class<? extends Activity> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                // The activity is removed before finish, so the list is already current when the
                // caller continues. The later destroy callback's remove then does nothing.
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 结束所有 activity
     */
    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            // Activities that are already finishing are skipped, so none gets a second finish
            // call.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is cleared at once instead of waiting for each destroy callback.
        activities.clear();
    }

    public void finishAllActivities() {
        finishAll();
    }

    public void finishAllActivity() {
        finishAll();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
