package com.calmemex.common_push.utils;

import android.app.Application;
import android.content.Context;

import timber.log.Timber;

/**
 * Registration with the push service: the app is initialised once, and the logged-in user is set
 * as the target (alias) that pushes are addressed to. No push service runs on this device, so the
 * client only keeps the registration.
 */
public class PushClient {

    private boolean mInitialized;
    private boolean mDebug;
    private String mTarget;

    private static class InstanceHolder {
        private static final PushClient INSTANCE = new PushClient();
    }

    private PushClient() {
    }

    public static PushClient getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public synchronized void init(Application application, boolean debug) {
        mDebug = debug;
        mInitialized = true;
        if (mDebug) {
            Timber.tag("PushClient").d("push initialised for %s", application.getPackageName());
        }
    }

    /**
     * Addresses pushes to userId; null (nobody logged in) clears the target. Ignored before init.
     */
    public synchronized void setPushTarget(Context context, String userId) {
        if (!mInitialized) return;
        mTarget = userId;
        if (mDebug) {
            Timber.tag("PushClient").d("push target: %s", mTarget);
        }
    }
}
