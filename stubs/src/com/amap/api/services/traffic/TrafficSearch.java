/* Stand-in for the AMap search SDK (com.amap.api.services): traffic questions. There is no traffic feed here,
 * so the answer names the road asked about with status "0" (unknown), on the main thread. */
package com.amap.api.services.traffic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class TrafficSearch {
    public static final int ROAD_LEVEL_NORMAL_WAY = 6;
    private static final int CODE_SUCCESS = 1000;

    public interface OnTrafficSearchListener {
        void onRoadTrafficSearched(TrafficStatusResult result, int rCode);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnTrafficSearchListener mListener;

    public TrafficSearch(Context context) {
    }

    public void setTrafficSearchListener(OnTrafficSearchListener listener) {
        mListener = listener;
    }

    public void loadTrafficByRoadAsyn(RoadTrafficQuery query) {
        final OnTrafficSearchListener listener = mListener;
        if (listener == null || query == null) return;
        mHandler.post(() -> {
            String description = query.getName() + ": 路况未知";
            TrafficStatusResult result = new TrafficStatusResult(description,
                    new TrafficStatusEvaluation("0", description),
                    Collections.singletonList(new TrafficStatusInfo(query.getName(), "0")));
            listener.onRoadTrafficSearched(result, CODE_SUCCESS);
        });
    }
}
