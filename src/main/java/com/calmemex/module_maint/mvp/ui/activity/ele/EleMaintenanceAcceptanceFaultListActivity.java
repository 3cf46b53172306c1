/*
 * Lists the faults of one maintenance task that are waiting for acceptance. Each fault's
 * measurement list can be expanded, and pass or fail is recorded through a dialog. initData reads
 * the task and a read-only flag from the intent, builds the adapter and asks the presenter to load
 * the task. The presenter delivers the records to onLoadDetailSuccess. A successful dialog reloads
 * the same task, and the complete button calls completeAccept, whose success closes the page.
 * openList and itemHeightMap hold the expand state and cached heights, and both the bind code and
 * the click code share them.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.oldmedia.view.DateUtil;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.PatrolUtil;
import com.calmemex.module_maint.di.component.DaggerEleMaintenanceAcceptanceFaultListComponent;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceAcceptanceFaultListContract;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.calmemex.module_maint.mvp.model.bean.EleMeasureInfo;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.calmemex.module_maint.mvp.presenter.EleMaintenanceAcceptanceFaultListPresenter;
import com.calmemex.module_maint.mvp.ui.dialog.EleAcceptDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 机电维修验收带验收故障列表页面
 *
 */
public class EleMaintenanceAcceptanceFaultListActivity extends BaseActivity<EleMaintenanceAcceptanceFaultListPresenter> implements EleMaintenanceAcceptanceFaultListContract.View {
    /**
     * Intent extra that, when true, hides the bottom bar and each item's group view.
     */
    public static final String KEY_ONLY_READ = "onlyread";
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.ll_options)
    LinearLayout llOptions;//验收完成底部
    /**
     * Read from the "KEY_TASK" extra. initData dereferences it at once, so the extra must be
     * present.
     */
    private EleMaintainTaskVo taskVo;
    private boolean onlyRead;

    BaseQuickAdapter<MechanicalFaultRecord,BaseViewHolder> adapter;
    /**
     * Records currently expanded. Membership uses List.contains and remove, so it follows
     * MechanicalFaultRecord.equals.
     */
    List<MechanicalFaultRecord> openList=new ArrayList<>();
    /**
     * Measured height of each expandable area, keyed by record id and filled on first use.
     */
    Map<String,Integer> itemHeightMap=new HashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects the presenter
        // that mPresenter refers to.
        DaggerEleMaintenanceAcceptanceFaultListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_ele_maintenance_acceptance_fault_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        taskVo=getIntent().getParcelableExtra("KEY_TASK");
        onlyRead=getIntent().getBooleanExtra(KEY_ONLY_READ,false);
        setTitle(taskVo.getNo());
        // In read-only mode the complete-acceptance bar is hidden, so completeAccept cannot be
        // triggered.
        if(onlyRead){
            llOptions.setVisibility(View.GONE);
        }
        adapter=new BaseQuickAdapter<MechanicalFaultRecord, BaseViewHolder>(R.layout.ma_item_ele_maintenance_acceptance_fault_list,new ArrayList<MechanicalFaultRecord>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MechanicalFaultRecord item) {
                // Shows the position counted from 1, so adapter position 0 displays "1".
                helper.setText(R.id.tv_no,(helper.getAdapterPosition()+1)+"");
                helper.setText(R.id.tv_system_name,item.getStructName()+" | "+item.getEquipmentFirstTypeName());
                helper.setText(R.id.tv_equipment_type,"设备类型："+item.getEquipmentTypeName());
                helper.setText(R.id.tv_equipment_code,"设备编码："+item.getEquipmentNo());
                helper.setText(R.id.tv_fault_content,"故障内容："+item.getRemark());
                helper.setText(R.id.tv_status, PatrolUtil.getStatsuName(item.getStatus()));
                helper.setText(R.id.tv_failure_level,PatrolUtil.getFaultLevelName(item.getFaultLevel())+"故障");
                helper.setText(R.id.tv_reporter,"上报人："+item.getReportUserName());
                helper.setText(R.id.tv_report_time,"上报时间："+ DateUtil.date2Str(item.getReportDate(),"yyyy-MM-dd"));

                // setGone with false hides the group view. This only runs in read-only mode.
                if(onlyRead){
                    helper.setGone(R.id.group,false);
                }

                // Defaults to an empty list, so a record without a repair object clears the nested
                // list instead of showing stale rows.
                List<EleMeasureInfo> infoList=new ArrayList<>(); //测量信息
                if(item.getEleRepairVo()!=null){
                    infoList=item.getEleRepairVo().getMeasurementList();
                    helper.setText(R.id.tv_register_remark,"备注："+item.getEleRepairVo().getRepairSiteConditions());

                }else{
                    helper.setText(R.id.tv_register_remark,"备注：");
                }
                RecyclerView recyclerView=helper.getView(R.id.rv_content_measure);
                // Rows are recycled, so the nested adapter is created once per row view and
                // reused. Later binds only swap in new data.
                BaseQuickAdapter<EleMeasureInfo, BaseViewHolder> adp = (BaseQuickAdapter<EleMeasureInfo, BaseViewHolder>) recyclerView.getAdapter();
                if(adp==null){
                    // Keeps the inner list from taking over scroll gestures from the outer list.
                    recyclerView.setNestedScrollingEnabled(false);
                    adp = new BaseQuickAdapter<EleMeasureInfo, BaseViewHolder>(R.layout.ma_item_ele_maintenance_acceptance_register,new ArrayList<EleMeasureInfo>()) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder helper, EleMeasureInfo infos) {
                            helper.setText(R.id.tv_no,(helper.getAdapterPosition()+ 1) +"");
                            helper.setText(R.id.tv_num_and_name,infos.getDetailName());
                            helper.setText(R.id.tv_unit,infos.getUnit());
                            helper.setText(R.id.tv_number,infos.getCount());
                        }
                    };
                    adp.bindToRecyclerView(recyclerView);
                }
                adp.setNewData(infoList);



                // Reapplies the stored expand state without animation, because a recycled row may
                // still show the state of the item it held before.
                if (openList.contains(item)) {
                    ViewUtils.openItem(helper.getView(R.id.ll_measure), helper.getView(R.id.iv_more), getItemHeight(item.getId(),helper.getView(R.id.ll_measure)), false);
                } else {
                    ViewUtils.closeItem(helper.getView(R.id.ll_measure),  helper.getView(R.id.iv_more), false);
                }



                // One listener is shared by the arrow and the "more" text. It flips membership in
                // openList and animates the change.
                View.OnClickListener onClickListener = v -> {
                    if (openList.contains(item)) {
                        //open-->close
                        ViewUtils.closeItem(helper.getView(R.id.ll_measure), helper.getView(R.id.iv_more), true);
                        openList.remove(item);
                    } else {
                        //close-->open
                        ViewUtils.openItem(helper.getView(R.id.ll_measure), helper.getView(R.id.iv_more) , getItemHeight(item.getId(),helper.getView(R.id.ll_measure)), true);
                        openList.add(item);
                    }
                };
                helper.getView(R.id.iv_more).setOnClickListener(onClickListener);
                helper.getView(R.id.tv_register_measure_more).setOnClickListener(onClickListener);

                // Routes these two buttons to onItemChildClick instead of the row click.
                helper.addOnClickListener(R.id.tv_btn_acceptance_failed,R.id.tv_btn_acceptance_pass);

            }
        };
        // Tapping anywhere else on the row opens the detail page for that record.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
        toFailureDetail(adapter.getItem(i));
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The dialog receives the record id, and passing is set to false for the fail
                // button and true for the pass button.
                MechanicalFaultRecord record = (MechanicalFaultRecord) baseQuickAdapter.getItem(i);
                EleAcceptDialog dialog =new EleAcceptDialog();
                dialog.setId(record.getId());
                if(view.getId()==R.id.tv_btn_acceptance_failed){
                    dialog.setPassing(false);
                }else if(view.getId()==R.id.tv_btn_acceptance_pass){
                    dialog.setPassing(true);
                }

                dialog.setListener(new EleAcceptDialog.Listener() {
                    @Override
                    public void onSuccess() {
                        // After a successful submit the whole task is reloaded, so the statuses
                        // shown come from the server again.
                        mPresenter.loadTaskDetail(taskVo.getId());
                    }
                });
                dialog.show(getSupportFragmentManager(),"tv_btn_acceptance_failed");
            }
        });
        // The adapter is attached before the load starts, so onLoadDetailSuccess can fill it
        // directly.
        adapter.bindToRecyclerView(rvContent);
        mPresenter.loadTaskDetail(taskVo.getId());
    }

    private void toFailureDetail(MechanicalFaultRecord record){
        Intent intent=new Intent(this, FailureDetailActivity.class);
        intent.putExtra("key_fault_record",record);
        intent.putExtra("title","验收详情");
        launchActivity(intent);
    }


    /**
     * measure(0, 0) passes unspecified specs, so the view reports its natural height. The height
     * is cached per id: if id "A" first measures 240, later calls return 240 without measuring
     * again.
     */
    private Integer getItemHeight(String code,View contentView) {
        if (itemHeightMap.containsKey(code)) {
            return itemHeightMap.get(code);
        }
        contentView.measure(0, 0);
        itemHeightMap.put(code, contentView.getMeasuredHeight());
        return itemHeightMap.get(code);
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws if message is null instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Asks the presenter to close the task. onCompleteSuccess finishes the page.
     */
    @OnClick(R2.id.btn_acceptance_complete)
    public void onViewClicked() {
        mPresenter.completeAccept(taskVo.getId());
    }


    @Override
    public void onLoadDetailSuccess(List<MechanicalFaultRecord> list) {
        // Replaces the whole list. openList and itemHeightMap are left as they are.
        adapter.setNewData(list);
    }

    @Override
    public void onCompleteSuccess() {
        finish();
    }
}
