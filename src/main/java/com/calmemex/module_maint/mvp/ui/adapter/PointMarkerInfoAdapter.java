/*
 * Provides AMap marker info windows from one inflated view that is reused. The window shows either
 * the marker's coordinates or a LocationPoint description with a close icon. getInfoWindow
 * inflates the view on its first call, then calls render for the given marker. render stores that
 * marker, so onClick always acts on the marker rendered last. isShow records whether this adapter
 * considers a window open. setShowCoordinate switches the mode used by later renders.
 */
package com.calmemex.module_maint.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.app.utils.PileNoUtil;
import com.calmemex.module_maint.mvp.model.bean.LocationPoint;

public class PointMarkerInfoAdapter implements AMap.InfoWindowAdapter, View.OnClickListener {
    private Context mContext;
    /**
     * Inflated on first use and shared by every marker, so it holds only the last rendered
     * marker's contents.
     */
    private View mInfoView;

    private MISTextView mTvInfo;

    private MISTextView mTvLatlng;
    private MISTextView mTvConfirm;
    private MISTextView mTvRemove;
    private MISTextView mTvEdit;
    private AppCompatImageView mIvClose;
    private LinearLayout mViewBtn;
    private LinearLayout mViewCoordinate;

    /**
     * Null until the first render, so clicks on the window must come after a marker has been
     * rendered.
     */
    private Marker mMarker;
    private boolean isShowCoordinate;
    private boolean isShow = false;
    private CallBack callBack;

    public PointMarkerInfoAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        if (mInfoView == null) {
            mInfoView = View.inflate(this.mContext, R.layout.ma_layout_marker_info_view, null);
            mTvInfo = mInfoView.findViewById(R.id.tv_info);
            mTvLatlng = mInfoView.findViewById(R.id.tv_latlng);
            mTvConfirm = mInfoView.findViewById(R.id.tv_confirm);
            mTvRemove = mInfoView.findViewById(R.id.tv_remove);
            mTvEdit = mInfoView.findViewById(R.id.tv_edit);
            mIvClose = mInfoView.findViewById(R.id.iv_close);
            mViewCoordinate = mInfoView.findViewById(R.id.view_coordinate);
            mViewBtn = mInfoView.findViewById(R.id.view_btn);
            mTvRemove.setOnClickListener(this);
            mTvConfirm.setOnClickListener(this);
            mTvEdit.setOnClickListener(this);
            mIvClose.setOnClickListener(this);
        }
        // 刷新布局
        render(marker);
        return mInfoView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @SuppressLint("SetTextI18n")
    public void render(Marker marker) {
        // render reads the child views found in getInfoWindow, so it must not run before that
        // first inflation.
        this.mMarker = marker;
        if(isShowCoordinate){
            mViewCoordinate.setVisibility(View.VISIBLE);
            mTvInfo.setVisibility(View.GONE);
            mViewBtn.setVisibility(View.GONE);
            mIvClose.setVisibility(View.GONE);
            // Coordinates are written longitude first with six decimals, as "lng, lat".
            String lng=PileNoUtil.INSTANCE.get6decimals(marker.getPosition().longitude);
            String lat=PileNoUtil.INSTANCE.get6decimals(marker.getPosition().latitude);
            mTvLatlng.setText(lng+", "+lat);
        }else {
            mViewCoordinate.setVisibility(View.GONE);
            mTvInfo.setVisibility(View.VISIBLE);
            mViewBtn.setVisibility(View.GONE);
            mIvClose.setVisibility(View.VISIBLE);
            Object o = marker.getObject();
            // A marker whose object is not a LocationPoint has its window hidden at once, and
            // isShow becomes false.
            if (o instanceof LocationPoint) {
                String desc = ((LocationPoint) o).getDesc();
                mTvInfo.setText(desc);
                isShow = true;
            } else {
                marker.hideInfoWindow();
                isShow = false;
            }
        }
    }

    /**
     * 是否显示坐标信息
     */
    public boolean isShowCoordinate() {
        return isShowCoordinate;
    }

    /**
     * 设置显示坐标信息
     */
    public void setShowCoordinate(boolean flag) {
        isShowCoordinate = flag;
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * Only resets the flag; the marker's window is not hidden.
     */
    public void setHide() {
        isShow = false;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // Confirm hides the window and clears isShow before the callback runs.
            mMarker.hideInfoWindow();
            isShow = false;
            if (callBack != null) {
                mMarker.hideInfoWindow();
                isShow = false;
                callBack.onConfirmClick(mMarker);
            }
        } else if (v.getId() == R.id.tv_remove) {
            // Remove and edit leave the window open and isShow unchanged; the callback decides
            // what follows.
            if (callBack != null) {
                callBack.onRemoveClick(mMarker);
            }
        } else if (v.getId() == R.id.tv_edit) {
            if (callBack != null) {
                callBack.onEditClick(mMarker);
            }
        } else if (v.getId() == R.id.iv_close) {
            // The close icon hides the window without notifying the callback.
            mMarker.hideInfoWindow();
            isShow = false;
        }
    }

    public interface CallBack {

        void onConfirmClick(Marker marker);

        void onRemoveClick(Marker marker);

        void onEditClick(Marker marker);
    }
}
