/*
 * Lists CheckTaskStructurePo entries for bridge data transfer. Each row has a selection box, plus
 * a bridge-info box whose visibility follows isUpload. Checking bridge info is refused when
 * UnitPerUtil.bridgeEditable returns a message, and a successful check also selects the row.
 * getCheckedList, isCheckAll and checkAllOrNone read and write the isChecked flags held on the
 * items in mData.
 */
package com.calmemex.module_bridge.mvp.ui.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.app.utils.UnitPerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据传输-桥梁
 */
public class DataTransportSubjectAdapter extends BaseQuickAdapter<CheckTaskStructurePo, BaseViewHolder> {

    private boolean isUpload;
    public DataTransportSubjectAdapter(int layoutResId, boolean isUpload) {
        super(layoutResId);
        this.isUpload = isUpload;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CheckTaskStructurePo item) {

        // The bridge-info listener is cleared before its checked state is restored. Otherwise a
        // recycled row's old listener would fire and write into the previous item.
        helper.setText(R.id.tv_bridge_name, "桥梁名称：" + item.getName())
                .setText(R.id.tv_bridge_code, "桥梁编码：" + item.getCode())
                .setText(R.id.tv_bridge_peg, "桥位桩号：" + item.getCenterStakeNo())
                .setText(R.id.tv_disease_count, "病害数量：" + item.getDisCount())
                .setText(R.id.tv_check_date, "检测时间：" + ViewUtils.formatDateTen(item.getCheckDate()))
                .setOnCheckedChangeListener(R.id.check_box_bridge, null)
                .setChecked(R.id.check_box, item.isChecked())
                .setChecked(R.id.check_box_bridge, item.isBridgeInfoChecked())
                .setGone(R.id.check_box_bridge, isUpload)
                .setOnCheckedChangeListener(R.id.check_box_bridge, (buttonView, isChecked) -> {
                    // A null result means the bridge may be edited; a non-null result is the
                    // reason shown to the user.
                    String faildMessage = UnitPerUtil.bridgeEditable(item.getStructId());
                    if (isChecked && faildMessage != null) {
                        ToastUtils.showLong(faildMessage);
                        // Unchecking here calls this listener again with false, which stores false
                        // on the item.
                        buttonView.setChecked(false);
                        return;
                    }
                    item.setBridgeInfoChecked(isChecked);
                    if(isChecked) {
                        item.setChecked(true);
                        // The refresh is posted rather than run directly, so the RecyclerView is
                        // not changed inside a callback. Once it runs, the row shows check_box as
                        // checked. Unchecking bridge info leaves the row selected.
                        getRecyclerView().post(() -> notifyItemChanged(helper.getAdapterPosition()));
                    }
                });
    }

    public List<CheckTaskStructurePo> getCheckedList() {
        List<CheckTaskStructurePo> checkedList = new ArrayList<>();
        // Only isChecked counts here; the bridge-info flag does not affect which items are
        // returned.
        for (CheckTaskStructurePo inspectionPlanBridgePo: mData){
            if (inspectionPlanBridgePo.isChecked()){
                checkedList.add(inspectionPlanBridgePo);
            }
        }
        return checkedList;
    }

    /**
     * An empty list counts as all checked, so this returns true.
     */
    public boolean isCheckAll(){
        for (CheckTaskStructurePo inspectionPlanBridgePo: mData){
            if (!inspectionPlanBridgePo.isChecked()){
                return false;
            }
        }
        return true;
    }

    public void checkAllOrNone(boolean isCheckAll){
        for (CheckTaskStructurePo inspectionPlanBridgePo: mData){
            inspectionPlanBridgePo.setChecked(isCheckAll);
            // Items whose bridgeEditable call returns a message keep their bridge-info flag
            // unchanged, while their row selection still follows isCheckAll.
            if (UnitPerUtil.bridgeEditable(inspectionPlanBridgePo.getStructId())  == null) {
                inspectionPlanBridgePo.setBridgeInfoChecked(isCheckAll);
            }
        }
        notifyDataSetChanged();
    }
}
