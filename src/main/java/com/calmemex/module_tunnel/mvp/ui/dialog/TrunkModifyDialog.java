/*
 * A BaseUIDialog that builds one row per trunk, with the trunk's description and two stake fields
 * filled from its current stakes. initEventAndData reads the trunk list once, so setTrunkData must
 * be called before the dialog builds its view. On save, the rows are read in the same order as the
 * trunks, and the result goes to the listener set by setTrunkModifyListener.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the start and end stake of each trunk of the chosen tunnel. Saving checks every stake
 * (for example K27+850) and hands copies of the trunks, with the new stakes and their numbers in
 * metres, to the listener; the caller stores them.
 */
public class TrunkModifyDialog extends BaseUIDialog {

    public interface TrunkModifyListener {
        void onModify(List<BasicsTunnelTrunkVo> modifiedTrunks);
    }

    private List<BasicsTunnelTrunkVo> trunks = new ArrayList<>();
    private TrunkModifyListener listener;
    /**
     * One pair per row, with the start field at index 0 and the end field at index 1, in the same
     * order as trunks; onClickSaveBtn looks pairs up by trunk index.
     */
    private final List<MISEditText[]> stakeInputs = new ArrayList<>();

    public void setTrunkData(List<BasicsTunnelTrunkVo> trunks) {
        // Keeps the caller's list without copying it. Null becomes an empty list, which gives a
        // dialog with no rows whose save hands an empty list to the listener.
        this.trunks = trunks == null ? new ArrayList<>() : trunks;
    }

    public void setTrunkModifyListener(TrunkModifyListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tl_dialog_trunk_modify;
    }

    @Override
    protected String getTitleStr() {
        return "修改洞别桩号";
    }

    @Override
    protected void initEventAndData() {
        LinearLayout rows = getView().findViewById(R.id.ll_trunk_rows);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Clears pairs from an earlier build, so stale fields cannot sit ahead of the new rows and
        // shift every index.
        stakeInputs.clear();
        for (BasicsTunnelTrunkVo trunk : trunks) {
            View row = inflater.inflate(R.layout.tl_item_trunk_modify, rows, false);
            ((TextView) row.findViewById(R.id.tv_title)).setText(trunk.getParamTunnelTrunkDes());
            MISEditText start = row.findViewById(R.id.et_start_stake);
            MISEditText end = row.findViewById(R.id.et_end_stake);
            start.setText(trunk.getStartStakeNo());
            end.setText(trunk.getEndStakeNo());
            // Added in the same loop as the row, which keeps stakeInputs index i matched to trunks
            // index i.
            stakeInputs.add(new MISEditText[]{start, end});
            rows.addView(row);
        }
        setBtnStr("保存");
    }

    @Override
    protected void onClickSaveBtn() {
        List<BasicsTunnelTrunkVo> modified = new ArrayList<>();
        // Stops at the first trunk with a bad stake and shows its description. The listener then
        // gets nothing, including the trunks that passed before it.
        for (int i = 0; i < trunks.size(); i++) {
            // Values are trimmed first, so surrounding spaces neither fail the check nor end up in
            // the stored stake.
            String startNo = stakeInputs.get(i)[0].getText().toString().trim();
            String endNo = stakeInputs.get(i)[1].getText().toString().trim();
            if (!TunnelUtils.checkPegNo(startNo) || !TunnelUtils.checkPegNo(endNo)) {
                showMessage(trunks.get(i).getParamTunnelTrunkDes() + "桩号格式不正确，例如K27+850");
                return;
            }
            // The new values go on the object returned by TunnelUtils.copy and not on
            // trunks.get(i) itself.
            BasicsTunnelTrunkVo trunk = TunnelUtils.copy(trunks.get(i));
            trunk.setStartStakeNo(startNo);
            // The number comes from the same trimmed text, so the stake text and its number stay
            // in step.
            trunk.setStartStakeNum(TunnelUtils.formatPegNoToNum(startNo));
            trunk.setEndStakeNo(endNo);
            trunk.setEndStakeNum(TunnelUtils.formatPegNoToNum(endNo));
            modified.add(trunk);
        }
        // With no listener the edits are dropped, but the dialog still closes.
        if (listener != null) {
            listener.onModify(modified);
        }
        // Reached only after every row has passed the format check.
        dismiss();
    }
}
