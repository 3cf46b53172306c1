/*
 * Shows the records stored for one tracking id in a vertical list inside a dialog, with each
 * record's attachments loaded first. newInstance puts the id into the fragment arguments, and
 * initEventAndData later reads it back, queries the records, fills in their attachments and hands
 * the list to the adapter. The save button only closes the dialog.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.app.utils.DBHelper;
import com.calmemex.module_bridge.mvp.model.po.RCDisRecordPo;
import com.calmemex.module_bridge.mvp.ui.adapter.DisEvolutionAdapter;

import java.util.List;
import java.util.Objects;

public class DisEvolutionDialog extends BaseUIDialog {

    @BindView(R2.id.rv_dis_tracking)
    RecyclerView mRvDisTracking;

    /**
     * Create the dialog through this factory, because initEventAndData fails when the "trackingId"
     * argument is missing.
     */
    public static DisEvolutionDialog newInstance(String trackingId) {
        Bundle b = new Bundle();
        b.putString("trackingId", trackingId);
        DisEvolutionDialog dialog = new DisEvolutionDialog();
        dialog.setArguments(b);

        return dialog;
    };

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_dis_tracking;
    }

    @Override
    protected void initEventAndData() {
        // requireNonNull throws at once if the dialog was built without arguments, rather than
        // failing later inside the query.
        String trackingId = Objects.requireNonNull(getArguments()).getString("trackingId");
        mRvDisTracking.setLayoutManager(new LinearLayoutManager(getContext()));
        List<RCDisRecordPo> list = DBHelper.getInstance().queryRCDisRecordByTrackingId(trackingId);
        // Runs one attachment query per record, so a list of ten records costs ten extra database
        // calls before the adapter is set.
        for (RCDisRecordPo po : list) {
            po.setAttachments(DBHelper.getInstance().queryAttachments(po.getId(), false));
        }
        DisEvolutionAdapter adapter = new DisEvolutionAdapter(getContext(), list);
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
