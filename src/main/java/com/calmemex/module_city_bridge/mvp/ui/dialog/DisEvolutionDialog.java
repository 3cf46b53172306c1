/*
 * Shows, as a vertical list, the RcCityBridgeRecordPo records stored for one tracking id, each
 * with its files loaded. newInstance puts the id in the fragment arguments; initEventAndData reads
 * it back, queries DBHelper, attaches each record's files and hands the list to
 * DisEvolutionAdapter. It uses the same layout as DisEvolution1Dialog.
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
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordPo;
import com.calmemex.module_city_bridge.mvp.ui.adapter.DisEvolutionAdapter;

import java.util.List;
import java.util.Objects;

/**
 * 发育过程
 */
public class DisEvolutionDialog extends BaseUIDialog {


    @BindView(R2.id.rv_dis_tracking)
    RecyclerView mRvDisTracking;

    /**
     * Passing the id through arguments keeps it when Android recreates the fragment, which a
     * constructor parameter would not.
     */
    public static DisEvolutionDialog newInstance(String trackingId) {
        Bundle args = new Bundle();
        args.putString("trackingId", trackingId);
        DisEvolutionDialog fragment = new DisEvolutionDialog();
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
        List<RcCityBridgeRecordPo> data = DBHelper.getInstance().queryRcCityBridgeRecordByTrackingId(trackingId);
        // Issues one file query per record, so n records cost n+1 database calls.
        for (RcCityBridgeRecordPo disRecord : data) {
            disRecord.setAttachments(DBHelper.getInstance().queryRcCityBridgeRecordFile(disRecord.getId(), false));
        }
        DisEvolutionAdapter adapter = new DisEvolutionAdapter(getContext(), data);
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
