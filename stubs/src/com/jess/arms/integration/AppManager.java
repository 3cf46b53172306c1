/* Stand-in for MVPArms (com.jess.arms): keeps the open activities and the one in front, so that
 * ArmsUtils.startActivity / snackbarText work from anywhere. Fed by ActivityLifecycle. */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class AppManager {
    private static volatile AppManager sAppManager;
    private Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        return this;
    }

    public void addActivity(Activity activity) {
        synchronized (mActivityList) {
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (mActivityList) {
            mActivityList.remove(activity);
        }
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    /** The resumed activity, else the last one opened that is still alive, else null. */
    public Activity getCurrentActivity() {
        if (mCurrentActivity != null) {
            return mCurrentActivity;
        }
        synchronized (mActivityList) {
            return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
        }
    }

    /** Starts from the current activity; with none, from the application in a new task. */
    public void startActivity(Intent intent) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        activity.startActivity(intent);
    }

    /** Starts the activity of the given class (as {@link #startActivity(Intent)}). */
    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(mApplication, activityClass));
    }

    /** Shows the message in a Snackbar on the current activity's content view. */
    public void showSnackbar(String message, boolean isLong) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            Log.w("AppManager", "no activity to show the snackbar on: " + message);
            return;
        }
        View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        Snackbar.make(view, message, isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
    }
}
