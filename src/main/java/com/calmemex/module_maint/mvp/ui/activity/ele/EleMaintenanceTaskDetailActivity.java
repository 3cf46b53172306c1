/*
 * Shows one maintenance task's details. initData reads the task id from the launching intent,
 * builds the fault list adapter and asks the presenter to load the task. The presenter then calls
 * onLoadDetailSuccess, which fills the header text views and hands the task's faults to the
 * adapter. Each fault row holds a nested list of media attachments: tapping a photo opens a pager
 * over that fault's photos at the tapped one, and tapping a video plays it. initData uses
 * mPresenter and rvFaultList, so injection in setupActivityComponent and view binding must both be
 * done before it runs.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_media.ui.PhotoViewActivity;
import com.calmemex.common_media.ui.VideoPlayActivity;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.oldmedia.view.DateUtil;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.PatrolUtil;
import com.calmemex.module_maint.di.component.DaggerEleMaintenanceTaskDetailActivityComponent;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceTaskDetailActivityContract;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.calmemex.module_maint.mvp.presenter.EleMaintenanceTaskDetailActivityPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 机电维修任务详情页
 */
public class EleMaintenanceTaskDetailActivity extends BaseActivity<EleMaintenanceTaskDetailActivityPresenter> implements EleMaintenanceTaskDetailActivityContract.View {

    @BindView(R2.id.tv_order_num)
    MISTextView tvOrderNum;
    @BindView(R2.id.tv_status)
    MISTextView tvStatus;
    @BindView(R2.id.tv_maintenance_method)
    MISTextView tvMaintenanceMethod;
    @BindView(R2.id.tv_spare_parts)
    MISTextView tvSpareParts;
    @BindView(R2.id.tv_repair_instructions)
    MISTextView tvRepairInstructions;
    @BindView(R2.id.tv_publisher)
    MISTextView tvPublisher;
    @BindView(R2.id.tv_release_time)
    MISTextView tvReleaseTime;
    @BindView(R2.id.rv_fault_list)
    RecyclerView rvFaultList;

    /**
     * Read from the intent extra "key_maintain_task"; it is null if the extra is absent and is
     * passed to the presenter unchanged.
     */
    private String taskVoId;
    /**
     * Adapter for the fault list; it is created in initData and gets its data in
     * onLoadDetailSuccess.
     */
    BaseQuickAdapter<MechanicalFaultRecord, BaseViewHolder> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // field.
        DaggerEleMaintenanceTaskDetailActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for the base activity to inflate; the bound view fields come from
        // this layout.
        return R.layout.ma_activity_ele_maintenance_task_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        taskVoId = getIntent().getStringExtra("key_maintain_task");

        //故障list
        adapter = new BaseQuickAdapter<MechanicalFaultRecord, BaseViewHolder>(R.layout.ma_item_ele_maintenance_task_detail, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MechanicalFaultRecord item) {
                // The row number is the adapter position plus one, so the first fault shows 1.
                helper.setText(R.id.tv_no, "" + (helper.getAdapterPosition() + 1));
                // String concatenation turns a null name into the text "null" instead of failing.
                helper.setText(R.id.tv_system_name, item.getStructName() + " | " + item.getEquipmentFirstTypeName());
                helper.setText(R.id.tv_equipment_type, item.getEquipmentName());
                helper.setText(R.id.tv_equipment_code, item.getEquipmentNo());

                helper.setText(R.id.tv_fault_content, "故障内容：" + item.getRemark());
                helper.setText(R.id.tv_status, PatrolUtil.getStatsuName(item.getStatus()));
                helper.setText(R.id.tv_failure_level, PatrolUtil.getFaultLevelName(item.getFaultLevel()) + "故障");
                helper.setText(R.id.tv_reporter, "上报人：" + item.getReportUserName());
                // Only the date part of the report time is shown, formatted as year-month-day.
                helper.setText(R.id.tv_report_time, "上报时间：" + DateUtil.date2Str(item.getReportDate(), "yyyy-MM-dd"));

                //附件（图片、视频）
                RecyclerView rvMediaInfo = helper.getView(R.id.rv_media_info);
                // Row views are recycled, so the inner adapter is created only the first time a
                // row view is bound; later binds reuse it and only replace its data at the end.
                BaseQuickAdapter itemAdapter = (BaseQuickAdapter) rvMediaInfo.getAdapter();
                if (itemAdapter == null) {
                    // Turning off nested scrolling stops the inner list from scrolling on its own
                    // inside the outer fault list.
                    rvMediaInfo.setHasFixedSize(true);
                    rvMediaInfo.setNestedScrollingEnabled(false);

                    itemAdapter = new BaseQuickAdapter<MediaAttachment, BaseViewHolder>(R.layout.ma_item_ele_maintenance_task_detail_media, new ArrayList<>()) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder helper, MediaAttachment item) {
                            // Glide is tied to this activity, so its image loads follow the
                            // activity's lifecycle.
                            Glide.with(EleMaintenanceTaskDetailActivity.this).load(item.getUrl()).centerCrop().into((ImageView) helper.getView(R.id.iv_media));
                        }
                    };
                    itemAdapter.bindToRecyclerView(rvMediaInfo);
                }

                // A final copy lets the anonymous listener use itemAdapter, because that variable
                // is reassigned above.
                BaseQuickAdapter finalItemAdapter = itemAdapter;
                // The listener is set again on every bind and replaces the old one; it reads its
                // data from the same inner adapter.
                itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        MediaAttachment mediaAttachment = (MediaAttachment) finalItemAdapter.getItem(position);
                        // File type 1 opens the photo pager, type 3 opens the video player, and
                        // any other type does nothing on tap.
                        if (mediaAttachment.getFileType() == 1) {
                            //图片
                            List<MediaAttachment> photoData = Observable.fromIterable((List<MediaAttachment>) finalItemAdapter.getData())
                                    .filter(attachment -> attachment.getFileType() == 1)
                                    .toList()
                                    .blockingGet();
                            // Finds the tapped photo's index in the photo-only list by id. For
                            // [photo A, video, photo B], tapping B at adapter position 2 gives
                            // currentPosition 1.
                            int currentPosition = 0;
                            for (MediaAttachment photo : photoData) {
                                if (photo.getId().equals(mediaAttachment.getId())) {
                                    break;
                                }
                                currentPosition++;
                            }
                            PhotoViewActivity.startIntent(EleMaintenanceTaskDetailActivity.this, new ArrayList<>(photoData), currentPosition);
                        } else if (mediaAttachment.getFileType() == 3) {
                            VideoPlayActivity.startIntent(EleMaintenanceTaskDetailActivity.this, mediaAttachment);
                        }
                    }
                });
                // Sets this fault's attachments on the inner list after the listener is in place,
                // replacing whatever the recycled row showed before.
                itemAdapter.setNewData(item.getAttachment());
            }
        };
        // The adapter is attached before the load request, so onLoadDetailSuccess always has an
        // adapter to fill.
        adapter.bindToRecyclerView(rvFaultList);

        mPresenter.loadTaskDetail(taskVoId);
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
        // Throws on a null message before any toast is shown.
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

    @Override
    public void onLoadDetailSuccess(EleMaintainTaskVo vo) {
        // A null result leaves every view as it was.
        if(vo != null){
            tvOrderNum.setText(vo.getNo());
            // PatrolUtil turns the numeric handle type, and below the status, into display labels.
            tvMaintenanceMethod.setText("维修方式：" + PatrolUtil.getHandleTypeName(vo.getHandleType()));
            tvRepairInstructions.setText("维修说明：" + vo.getRemark());
            tvPublisher.setText("发布人：" + vo.getReleasePersonName());
            tvReleaseTime.setText("发布时间：" + DateUtil.date2Str(vo.getReleaseDate(), "yyyy-MM-dd"));
            tvStatus.setText(PatrolUtil.getStatsuName(vo.getStatus()));

            // Replaces the whole fault list with the task's faults.
            adapter.setNewData(vo.getFaultList());
        }
    }
}
