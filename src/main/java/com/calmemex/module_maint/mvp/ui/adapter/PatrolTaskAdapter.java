/*
 * Fills each patrol task row with its one-based sequence label, the task type, a status text
 * colored by plan status, the unit, the date and an action label. The row shows either the patrol
 * user or the section. startEnable decides whether a task may be started. For patrol types 1 and 2
 * it refuses a task held by another operator, and it refuses when the user's flag marks another
 * task as running. In both cases it shows a dialog, and findCurTaskItem locates the running task
 * so the list can scroll to it. getActionTextColor applies the same two checks, greying the action
 * text of in-patrol tasks.
 */
package com.calmemex.module_maint.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.app.constants.C_PlanStatus;
import com.calmemex.module_maint.mvp.model.bean.PatrolInfoSimple;
import com.calmemex.module_maint.mvp.model.bean.PatrolTaskItem;

import java.util.Objects;

public class PatrolTaskAdapter extends BaseQuickAdapter<PatrolTaskItem, BaseViewHolder> {


    public PatrolTaskAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PatrolTaskItem item) {
        // Position 0 shows 任务1. Taps on tv_action are registered as child clicks, so the adapter's
        // item child click listener handles them.
        helper.setText(R.id.tv_sequence, "任务" + (helper.getAdapterPosition() + 1))
                .setText(R.id.tv_task_type, item.getTaskType())
                .setText(R.id.tv_task_status, item.getPlanStatusName())
                .setTextColor(R.id.tv_task_status, ContextCompat.getColor(mContext,C_PlanStatus.getStatusColor(item.getPlanStatus())))
                .setText(R.id.tv_patrol_unit, item.getUnitName())
                .setText(R.id.tv_date, ViewUtils.formatDateTen(item.getPlanDate()))
                .setText(R.id.tv_action, getActionText(item.getPlanStatus().intValue()))
                .setTextColor(R.id.tv_action,getActionTextColor(item))
                .addOnClickListener(R.id.tv_action);
        // Travel flag 3 shows the registering user's name. Any other flag shows the section, and
        // an empty section name is shown as 所有路段.
        if (item.getTravelFlag().intValue()==3){//传人员名称
            helper.setText(R.id.tv_section_tip, "巡查人员：")
                    .setText(R.id.tv_section, item.getRegistUserName());
        }else {
            helper.setText(R.id.tv_section_tip, "巡查路段：")
                    .setText(R.id.tv_section, TextUtils.isEmpty(item.getSectionName()) ? "所有路段" : item.getSectionName());
        }

        PatrolInfoSimple patrolDoingInfo = item.getPatrolDoingInfo();
        // In this adapter library, setGone with true keeps the view visible. The divider and the
        // disease count appear only when the item has in-progress patrol info.
        helper.setGone(R.id.dis_count_line,patrolDoingInfo != null)
                .setGone(R.id.tv_dis_count, patrolDoingInfo != null)
                .setText(R.id.tv_dis_count, patrolDoingInfo != null ? patrolDoingInfo.getDisease() + "条病害" : "");
    }

    //获得当前状态文案
    private String getActionText(int taskStatus) {
        // Values are compared as ints, not boxed objects; any status other than these three gives
        // an empty label.
        if (taskStatus == C_PlanStatus.NOT_START.intValue()) {
            return "开始执行";
        } else if (taskStatus == C_PlanStatus.IN_PATROL.intValue()) {
            return "继续执行";
        } else if (taskStatus == C_PlanStatus.FINISH.intValue()) {
            return "巡查详情";
        }
        return "";
    }
    private int getActionTextColor(PatrolTaskItem item){
        // The default color is the status color. The grey hint color replaces it only for
        // in-patrol tasks of type 1 or 2.
        int color=ContextCompat.getColor(mContext,C_PlanStatus.getStatusColor(item.getPlanStatus()));

        if(item.getPatrolType()!=null &&(item.getPatrolType().equals(1)
                ||item.getPatrolType().equals(2))){
            //执行中的任务分为三种：1.执行人为null 任何人都可执行  2.当前用户 可以继续执行  3.其它人执行(不能继续执行)
            if(item.getPlanStatus()!=null &&item.getPlanStatus().equals(C_PlanStatus.IN_PATROL)){
                // The operator check comes first, so a task held by someone else is greyed even
                // when the user flag is valid.
                if(item.getResult()!=null && !TextUtils.isEmpty(item.getResult().getOperatorId())
                        && !TextUtils.equals(item.getResult().getOperatorId(), UserHelper.getUserId())){
                    color=ContextCompat.getColor(mContext,R.color.de_text_color_hint);
                }
                else if(item.getUserFlag()!=null && item.getUserFlag().equals(CDConstants.STATUS_INVALID)){
                    //当前用户执行其他任务也置灰
                    color=ContextCompat.getColor(mContext,R.color.de_text_color_hint);
                }
            }
        }
        return color;
    }

    /**
     * Returns false after showing a dialog when the task may not be started. Patrol types other
     * than 1 and 2 always return true.
     */
    public boolean startEnable(PatrolTaskItem item) {

        if(item.getPatrolType()!=null &&(item.getPatrolType().equals(1)
                ||item.getPatrolType().equals(2)))
        {
            if(item.getResult()!=null && !TextUtils.isEmpty(item.getResult().getOperatorId())
                    && !TextUtils.equals(item.getResult().getOperatorId(), UserHelper.getUserId())){
                // The dialog's confirm callback does nothing; the dialog only informs the user.
                MISEnsureDialog mNoDoingPlanDialog = new MISEnsureDialog("提示", "不能执行别人的任务", confirm -> {
                });
                // The cast requires the adapter's context to be a FragmentActivity.
                mNoDoingPlanDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(),null);
                return false;
            }
            if(item.getUserFlag()!=null && item.getUserFlag().equals(CDConstants.STATUS_INVALID)){
                //当前用户正在执行其他任务
                int curTask = findCurTaskItem();
                // If no loaded item has a valid user flag, no dialog is shown, but the start is
                // still refused.
                if(curTask != -1){
                    MISEnsureDialog mNoDoingPlanDialog = new MISEnsureDialog("提示", "同时只能执行一个巡查任务，你当前正在执行编号：" +
                            Objects.requireNonNull(getItem(curTask)).getPlanNo() +"的任务，如果需要执行其它任务，请先结束正在执行的任务", confirm -> {
                        // Confirming scrolls to the running task, which needs the adapter to be
                        // attached to a RecyclerView.
                        if(confirm) getRecyclerView().smoothScrollToPosition(curTask);
                    });
                    mNoDoingPlanDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(),null);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the index of the first item in the loaded data whose user flag equals STATUS_VALID,
     * or -1 if there is none. Tasks that are not loaded are not found.
     */
    private int findCurTaskItem() {
        for (int i = 0; i < mData.size(); i++) {
            Byte userFlag = mData.get(i).getUserFlag();
            if(userFlag!=null && userFlag.equals(CDConstants.STATUS_VALID)){
                return i;
            }
        }
        return -1;
    }
}
