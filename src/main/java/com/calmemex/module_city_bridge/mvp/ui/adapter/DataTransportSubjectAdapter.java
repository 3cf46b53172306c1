/*
 * Binds CheckTaskStructurePo rows that each carry a main check box and a bridge-info check box,
 * and stores both flags on the item objects. A tick on the bridge-info box is refused with a toast
 * when UnitPerUtil.bridgeEditable returns a message for that structure. A tick that is accepted
 * also checks the row itself and redraws it. The list helpers read or set the row flag across
 * mData.
 */
package com.calmemex.module_city_bridge.mvp.ui.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.app.utils.UnitPerUtil;

import java.util.ArrayList;
import java.util.List;

public class DataTransportSubjectAdapter extends BaseQuickAdapter<CheckTaskStructurePo, BaseViewHolder> {

    /**
     * Passed to setGone for the bridge-info box, so it decides whether that box is shown.
     */
    private boolean isUpload;
    public DataTransportSubjectAdapter(int layoutId,boolean isUpload) {
        super(layoutId);
        this.isUpload = isUpload;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CheckTaskStructurePo po) {
        // The bridge box's listener is cleared before its state is set, so restoring a recycled
        // view does not run the previous row's listener against this item. The main box gets no
        // listener here and only reflects po.
        helper.setText(R.id.tv_bridge_name, "桥梁名称："+po.getName())
                .setText(R.id.tv_bridge_code, "桥梁编码："+po.getCode())
                .setText(R.id.tv_bridge_peg, "养护类别："+po.getMaintainTypeName())
                .setText(R.id.tv_disease_count, "病害数量："+po.getDisCount())
                .setText(R.id.tv_check_date, "检测时间："+ ViewUtils.formatDateTen(po.getCheckDate()))
                .setChecked(R.id.check_box,po.isChecked())
                .setOnCheckedChangeListener(R.id.check_box_bridge,null)
                .setChecked(R.id.check_box_bridge,po.isBridgeInfoChecked())
                .setGone(R.id.check_box_bridge,isUpload)
                .setOnCheckedChangeListener(R.id.check_box_bridge,(buttonView, isChecked) -> {

                    // A non-null result is the message to show and blocks the tick. Unticking is
                    // never blocked.
                    String e = UnitPerUtil.bridgeEditable(po.getStructId());
                    if (isChecked && e!=null) {
                        ToastUtils.showLong(e);
                        // Resetting the box fires this listener again with false, which passes the
                        // check and stores false on the item.
                        buttonView.setChecked(false);
                        return;
                    }
                    po.setBridgeInfoChecked(isChecked);
                    if (isChecked) {
                        po.setChecked(true);
                        // Posted so the redraw runs after the current check callback has finished,
                        // and it then shows the main box as ticked.
                        getRecyclerView().post(()-> {
                            notifyItemChanged(helper.getAdapterPosition());

                        });

                    }
                });


    }


    /**
     * Collects items in list order by the row flag only; the bridge-info flag plays no part.
     */
    public List<CheckTaskStructurePo> getCheckedList(){
        List<CheckTaskStructurePo> checkedList = new ArrayList<>();
        for (CheckTaskStructurePo entity : mData) {
            if (entity.isChecked()) {
                checkedList.add(entity);
            }
        }
        return checkedList;
    }

    /**
     * An empty list returns true, since no item fails the check.
     */
    public boolean isCheckAll() {
        for (CheckTaskStructurePo entity : mData) {
            if (!entity.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every item gets the row flag, but only items whose editability check returns null get the
     * bridge-info flag. Blocked items keep their earlier bridge-info value, even when unchecking
     * all.
     */
    public void checkAllOrNone(boolean isCheckAll) {
        for (CheckTaskStructurePo entity : mData) {
            entity.setChecked(isCheckAll);
            String e = UnitPerUtil.bridgeEditable(entity.getStructId());
            if (e==null) {
                entity.setBridgeInfoChecked(isCheckAll);
            }
        }
        notifyDataSetChanged();
    }
}
