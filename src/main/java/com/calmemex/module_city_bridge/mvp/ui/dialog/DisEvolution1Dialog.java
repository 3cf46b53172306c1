/*
 * Shows, as a vertical list, the RCDisRecordPo records stored for one tracking id, each with its
 * attachments loaded. newInstance puts the id in the fragment arguments; initEventAndData reads it
 * back, queries DBHelper, attaches files to each record and hands the list to
 * DisEvolution1Adapter. The save button only closes the dialog.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.mvp.model.po.RCDisRecordPo;
import com.calmemex.module_city_bridge.mvp.ui.adapter.DisEvolution1Adapter;

import java.util.List;
import java.util.Objects;

/**
 * 发育过程
 */
public class DisEvolution1Dialog extends BaseUIDialog {


    @BindView(R2.id.rv_dis_tracking)
    RecyclerView mRvDisTracking;

    /**
     * Passing the id through arguments keeps it when Android recreates the fragment, which a
     * constructor parameter would not.
     */
    public static DisEvolution1Dialog newInstance(String trackingId) {
        Bundle args = new Bundle();
        args.putString("trackingId", trackingId);
        DisEvolution1Dialog fragment = new DisEvolution1Dialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cbr_dialog_dis_tracking;
    }

    @Override
    protected void initEventAndData() {
        // Throws if the dialog was built without arguments, i.e. not through newInstance.
        String trackingId = Objects.requireNonNull(getArguments()).getString("trackingId");
        mRvDisTracking.setLayoutManager(new LinearLayoutManager(getContext()));
        List<RCDisRecordPo> data = DBHelper.getInstance().queryRCDisRecordByTrackingId(trackingId);
        // Issues one attachment query per record, so n records cost n+1 database calls.
        for (RCDisRecordPo disRecord : data) {
            disRecord.setAttachments(DBHelper.getInstance().queryAttachments(disRecord.getId(), false));
        }
        DisEvolution1Adapter adapter = new DisEvolution1Adapter(getContext(), data);
        mRvDisTracking.setAdapter(adapter);
    }

    @Override
    protected void onClickSaveBtn() {
        dismiss();
    }

    @Override
    protected String getTitleStr() {
        return "发育过程";
    }
}
