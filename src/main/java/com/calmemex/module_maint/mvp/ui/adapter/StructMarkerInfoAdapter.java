/*
 * Supplies a custom AMap info window for structure markers from one inflated layout that is reused
 * for every marker. getInfoWindow inflates the views and wires their listeners on its first call,
 * then render fills them for the given marker and records it as the current marker. A shared flag
 * chooses between a coordinate readout and a name panel with action buttons. Button clicks act on
 * the last rendered marker and are forwarded through CallBack.
 */
package com.calmemex.module_maint.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.app.utils.PileNoUtil;

public class StructMarkerInfoAdapter implements AMap.InfoWindowAdapter, View.OnClickListener {
    private Context mContext;
    /**
     * Marker passed to the latest render call; onClick acts on it, so it is null until a window
     * has been rendered.
     */
    private Marker mMarker;

    private MISTextView mTvInfo;
    private MISTextView mTvLatlng;
    private MISTextView mTvConfirm;
    private MISTextView mTvRemove;
    private MISTextView mTvEdit;
    private AppCompatImageView mIvClose;
    private LinearLayout mViewCoordinate;
    private View mInfoView;
    private LinearLayout mViewBtn;
    private MISTextView mTvOpen;
    /**
     * Applies to every marker this adapter renders and takes effect at the next render, not on a
     * window already on screen.
     */
    private boolean isShowCoordinate;

    public boolean isShowCoordinate() {
        return isShowCoordinate;
    }

    public void setShowCoordinate(boolean showCoordinate) {
        isShowCoordinate = showCoordinate;
    }

    public StructMarkerInfoAdapter(Context context){
        mContext = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Inflation and listener setup happen once; later calls reuse this single view and only
        // re-render it for the new marker.
        if(mInfoView == null){
            mInfoView = View.inflate(mContext, R.layout.ma_layout_marker_info_view,null);
            mTvInfo = mInfoView.findViewById(R.id.tv_info);
            mTvLatlng = mInfoView.findViewById(R.id.tv_latlng);
            mTvConfirm = mInfoView.findViewById(R.id.tv_confirm);
            mTvRemove = mInfoView.findViewById(R.id.tv_remove);
            mTvEdit = mInfoView.findViewById(R.id.tv_edit);
            mIvClose = mInfoView.findViewById(R.id.iv_close);
            mViewCoordinate = mInfoView.findViewById(R.id.view_coordinate);
            mViewBtn = mInfoView.findViewById(R.id.view_btn);
            mTvOpen = mInfoView.findViewById(R.id.tv_open);

            mTvRemove.setOnClickListener(this);
            mTvConfirm.setOnClickListener(this);
            mTvEdit.setOnClickListener(this);
            mIvClose.setOnClickListener(this);
            mTvOpen.setOnClickListener(this);
        }
        render(marker);
        return mInfoView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @SuppressLint("SetTextI18n")
    public void render(Marker marker) {
        mMarker = marker;
        // Coordinate mode hides the name, buttons, open and close views and shows longitude before
        // latitude, each formatted by get6decimals and joined as "lng, lat".
        if(isShowCoordinate){
            mViewCoordinate.setVisibility(View.VISIBLE);
            mTvInfo.setVisibility(View.GONE);
            mViewBtn.setVisibility(View.GONE);
            mTvOpen.setVisibility(View.GONE);
            mIvClose.setVisibility(View.GONE);
            String lng = PileNoUtil.INSTANCE.get6decimals(marker.getPosition().longitude);
            String lat = PileNoUtil.INSTANCE.get6decimals(marker.getPosition().latitude);

            mTvLatlng.setText(lng + ", " + lat);
        } else {
            mViewCoordinate.setVisibility(View.GONE);
            mTvInfo.setVisibility(View.VISIBLE);
            mViewBtn.setVisibility(View.VISIBLE);
            mIvClose.setVisibility(View.VISIBLE);
            mTvOpen.setVisibility(View.VISIBLE);

            Object object = marker.getObject();
            // Only a marker whose attached object is a MISStructure gets a name panel; any other
            // object, including null, hides the window right away.
            if(object instanceof MISStructure){
                MISStructure structure = (MISStructure) object;
                String name = structure.getName();
                mTvInfo.setText(name);
            } else {
                marker.hideInfoWindow();
            }
        }
    }

    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }

    private CallBack callBack;

    @Override
    public void onClick(View v) {
        // Confirm hides the window before notifying, while remove, edit and open only notify, so
        // the window stays open unless the callback closes it; with no callback set, those three
        // do nothing.
        if(v.getId() == R.id.tv_confirm){
            mMarker.hideInfoWindow();
            if(callBack != null){
                callBack.onConfirmClick(mMarker);
            }
        } else if(v.getId() == R.id.tv_remove){
            if(callBack != null){
                callBack.onRemoveClick(mMarker);
            }
        } else if(v.getId() == R.id.tv_edit){
            if(callBack != null){
                callBack.onEditClick(mMarker);
            }
        } else if(v.getId() == R.id.iv_close){
            // Close only hides the window and never reaches the callback.
            mMarker.hideInfoWindow();
        } else if(v.getId() == R.id.tv_open){
            if(callBack != null){
                callBack.onOpenClick(mMarker);
            }
        }
    }

    /**
     * Each method receives the marker that was last rendered into the shared window view.
     */
    public interface CallBack {
        void onConfirmClick(Marker marker);
        void onRemoveClick(Marker marker);
        void onEditClick(Marker marker);
        void onOpenClick(Marker marker);
    }
}
