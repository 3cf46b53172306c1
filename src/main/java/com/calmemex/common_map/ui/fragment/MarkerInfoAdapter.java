/*
 * Supplies the info window that AMap shows for a marker. One layout is inflated on first use and
 * then reused, and each call renders the marker's coordinates into it. Button clicks are routed by
 * view id to the CallBack, passing the marker that was rendered last.
 */
package com.calmemex.common_map.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.calmemex.common_map.R;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.Util;

/**
 * 地图信息页
 *
 */
public class MarkerInfoAdapter implements AMap.InfoWindowAdapter , View.OnClickListener {

    private Context mContext;
    /**
     * Last marker passed to render; click callbacks report this marker.
     */
    private Marker mMarker;

    private View mInfoView;
    private LinearLayout mViewBtn;
    private MISTextView mTvInfo;
    private MISTextView mTvBack;
    private MISTextView mTvEdit;
    private MISTextView mTvOpen;

    private CallBack callBack;

    public MarkerInfoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Views and click listeners are set up once; later calls go straight to render with the
        // cached view.
        if (mInfoView == null) {
            mInfoView = View.inflate(mContext, R.layout.cm_layout_marker_info_view, null);
            mTvInfo = mInfoView.findViewById(R.id.tv_info);
            mTvBack = mInfoView.findViewById(R.id.tv_back);
            mTvEdit = mInfoView.findViewById(R.id.tv_edit);
            mViewBtn = mInfoView.findViewById(R.id.view_btn);
            mTvOpen = mInfoView.findViewById(R.id.tv_open);

            mTvBack.setOnClickListener(this);
            mTvEdit.setOnClickListener(this);
            mTvOpen.setOnClickListener(this);
        }

        render(marker);

        return mInfoView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returns null; the whole window comes from getInfoWindow, which always returns a view.
        return null;
    }

    @SuppressLint("SetTextI18n")
    public void render(Marker marker) {
        // Sets the text and button row visible again on each call and writes longitude then
        // latitude, in the same format as the fragment's coordinate text.
        mMarker = marker;
        mTvInfo.setVisibility(View.VISIBLE);
        mViewBtn.setVisibility(View.VISIBLE);
        mTvOpen.setVisibility(View.VISIBLE);
        String lng = Util.get6decimals(marker.getPosition().longitude);
        String lat = Util.get6decimals(marker.getPosition().latitude);
        mTvInfo.setText(lng + ", " + lat);
    }

    @Override
    public void onClick(View view) {
        // A click is ignored when no CallBack is set, and ids other than the three buttons do
        // nothing.
        if (view.getId() == R.id.tv_back) {
            if (callBack != null) callBack.onBackClick(mMarker);
        } else if (view.getId() == R.id.tv_edit) {
            if (callBack != null) callBack.onEditClick(mMarker);
        } else if (view.getId() == R.id.tv_open) {
            if (callBack != null) callBack.onOpenClick(mMarker);
        }
    }

    public interface CallBack {
        void onBackClick(Marker marker);
        void onEditClick(Marker marker);
        void onOpenClick(Marker marker);

    }
}
