/* Stand-in for the AMap location SDK (com.amap.api.location): once started, reports the DevicePosition to its
 * listener on the main thread, at once and then every interval of its option (or only once). When no position
 * is known the report carries error code 13 and no coordinates. */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> mListeners = new ArrayList<>();
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocation mLastKnown;
    private boolean mStarted;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) return;
            AMapLocation fix = DevicePosition.current(mContext);
            if (fix == null) {
                fix = new AMapLocation("lbs");
                fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
                fix.setErrorInfo("no position is known on this device");
            } else {
                mLastKnown = fix;
                if (!mOption.isNeedAddress()) {
                    fix.setProvince("");
                    fix.setCity("");
                    fix.setDistrict("");
                    fix.setAddress("");
                }
            }
            for (AMapLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onLocationChanged(fix);
            }
            if (mOption.isOnceLocation()) {
                mStarted = false;
            } else if (mStarted) {
                mHandler.postDelayed(this, Math.max(1000, mOption.getInterval()));
            }
        }
    };

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) mOption = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        mListeners.remove(listener);
    }

    public void startLocation() {
        mHandler.removeCallbacks(mTick);
        mStarted = true;
        mHandler.post(mTick);
    }

    public void stopLocation() {
        mStarted = false;
        mHandler.removeCallbacks(mTick);
    }

    public boolean isStarted() {
        return mStarted;
    }

    public AMapLocation getLastKnownLocation() {
        return mLastKnown;
    }

    public void onDestroy() {
        stopLocation();
        mListeners.clear();
    }
}
