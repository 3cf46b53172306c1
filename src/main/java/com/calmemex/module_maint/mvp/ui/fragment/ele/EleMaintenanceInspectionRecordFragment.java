/*
 * Shows a list of electrical inspection records for one completion and upload status pair, lets
 * the user tick records, and sends the ticked ones that still wait for upload to the presenter.
 * The presenter is injected, receives the two statuses from the fragment arguments, then loads the
 * data and hands it back through showData. Each row's checkbox writes into its record, and the
 * header check-all box is kept in step through a lock flag. The options panel's visibility is the
 * only store of edit mode: setData changes it and getEditMode reads it back.
 */
package com.calmemex.module_maint.mvp.ui.fragment.ele;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.commondesign.widget.oldmedia.view.DateUtil;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.di.component.DaggerEleMaintenanceInspectionRecordComponent;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspectionRecordContract;
import com.calmemex.module_maint.mvp.model.event.InspectionRefresh;
import com.calmemex.module_maint.mvp.model.po.EleCheckFrequency;
import com.calmemex.module_maint.mvp.model.po.EleCheckType;
import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecord;
import com.calmemex.module_maint.mvp.presenter.EleMaintenanceInspectionRecordPresenter;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceInspecationDetailActivity;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceInspecationReportActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.Subscriber;

/**
 * ========================
 * 电子设备 - 检查检测
 * ========================
 */
public class EleMaintenanceInspectionRecordFragment extends BaseFragment<EleMaintenanceInspectionRecordPresenter> implements EleMaintenanceInspectionRecordContract.View {

    /**
     * Argument keys for the two statuses, written by newInstance and read back in initData.
     */
    public static final String KEY_STATUS1 = "KEY_STATUS1";
    public static final String KEY_STATUS2 = "KEY_STATUS2";

    /**
     * Use this factory rather than the constructor, since initData calls getArguments() without a
     * null check and reads both keys.
     */
    public static EleMaintenanceInspectionRecordFragment newInstance(int completeStatus, int uploadStatus) {
        EleMaintenanceInspectionRecordFragment fragment = new EleMaintenanceInspectionRecordFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS1, completeStatus);
        args.putInt(KEY_STATUS2, uploadStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.ll_options)
    LinearLayout llOptions;
    @BindView(R2.id.check_all)
    MISCheckBox checkAll;

    /**
     * Created in initData, so it is null before that point.
     */
    BaseQuickAdapter<MechanicalInspectionRecord, BaseViewHolder> adapter;

    /**
     * Building the component injects mPresenter, which initData and the other callbacks use
     * without checking for null.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEleMaintenanceInspectionRecordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // The container is not attached here (false), because the fragment framework adds the
        // returned view itself.
        return layoutInflater.inflate(R.layout.ma_activity_ele_maintenance_inspection_record, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The statuses go to the presenter before loadData at the end of this method, and the
        // adapter is bound in between, so showData always has an adapter to fill.
        mPresenter.initData(getArguments().getInt(KEY_STATUS1), getArguments().getInt(KEY_STATUS2));

        rvContent.setHasFixedSize(true);
        adapter = new BaseQuickAdapter<MechanicalInspectionRecord, BaseViewHolder>(R.layout.ma_item_ele_maintenance_inspection_record
                , new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, MechanicalInspectionRecord item) {
                // A null check type shows empty text, and the row number is 1-based: position 0
                // shows "1".
                holder.setText(R.id.tv_type_title, item.getCheckType() != null ? item.getCheckType().getName() : null)
                        .setText(R.id.tv_no, holder.getAdapterPosition() + 1 + "")
                        .setText(R.id.tv_check_cycle, "检查频率：" + StringUtils.joinForObject(",", EleCheckFrequency::getName, item.getFrequencies()))
                        .setText(R.id.tv_checker, "" + StringUtils.joinForObject(",", SysUserPo::getName, item.getCheckUsers()))
                        .setText(R.id.tv_check_time, "检查日期：" + DateUtil.date2Str(item.getInspectionTime(), "yyyy-MM-dd"));

                // Status "1" gets the first label, colour and button text; any other value,
                // including null, gets the second set.
                if (Objects.equals(item.getInspectionStatus(), "1")) {
                    holder.setText(R.id.tv_status, "检查中");
                    holder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    holder.setText(R.id.tv_btn, "继续巡查");
                } else {
                    holder.setText(R.id.tv_status, "已完成");
                    holder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.text_color_02));
                    holder.setText(R.id.tv_btn, "巡查详情");
                }

                //根据状态修改CheckBox的显示状态
                holder.setGone(R.id.check_box, getEditMode() == 1 && item.getWaitUpload() == 1);
                // The listener is removed before setChecked so that binding a reused holder does
                // not fire the previous row's listener and overwrite that record's flag.
                holder.setOnCheckedChangeListener(R.id.check_box, null);
                holder.setChecked(R.id.check_box, item.isCheck());
                // Each tick updates the record itself, so the selection survives rebinding, and
                // then the check-all box is recomputed.
                holder.setOnCheckedChangeListener(R.id.check_box, (buttonView, isChecked) -> {
                    item.setCheck(isChecked);
                    checkChange();
                });

                holder.addOnClickListener(R.id.tv_btn);
            }
        };
        adapter.bindToRecyclerView(rvContent);
        // The button's click goes to clickItemBtn with both the position and the record at that
        // position.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> clickItemBtn(position, this.adapter.getItem(position)));
        checkAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Set while checkChange updates this box, so one unticked row does not clear every
            // other row.
            if (checkAllLock) return;

            for (MechanicalInspectionRecord r : adapter.getData()) {
                r.setCheck(isChecked);
            }
            adapter.notifyDataSetChanged();
        });

        mPresenter.loadData();
    }

    /**
     * Status "1" opens the report screen with the record id and its check type, with that type's
     * frequencies loaded from the local database; any other status opens the detail screen with
     * only the id. If no check type is found for the record, the click does nothing.
     */
    private void clickItemBtn(int position, MechanicalInspectionRecord record) {
        MechanicalInspectionRecord bean = adapter.getItem(position);

        if (Objects.equals(bean.getInspectionStatus(), "1")) {
            //检查项目
            EleCheckType type = DBHelper.get().queryEleCheckType(record.getCheckTypeId());
            if (type == null) return;

            type.setListFrequency(DBHelper.get().queryEleCheckFrequencyByCheckType(type.getId()));
            launchActivity(new Intent(getContext(), EleMaintenanceInspecationReportActivity.class)
                    .putExtra("KEY_RECORD_ID", bean.getId())
                    .putExtra("KEY_CHECK_TYPE", type)
            );
        } else {
            launchActivity(new Intent(getContext(), EleMaintenanceInspecationDetailActivity.class)
                    .putExtra("KEY_RECORD_ID", bean.getId())
            );
        }
    }

    /**
     * Read by the check-all listener and set only inside checkChange.
     */
    boolean checkAllLock = false;

    private void checkChange() {
        // b is true when at least one record is unticked, so check-all is ticked only when every
        // row is ticked. For example, rows ticked as true, true, false give b = true, and
        // check-all is cleared.
        Boolean b = Observable.fromIterable(adapter.getData())
                .any(iBridgeFacilitiesRecord -> !iBridgeFacilitiesRecord.isCheck())
                .blockingGet();
        checkAllLock = true;
        checkAll.setChecked(!b);
        checkAllLock = false;
    }

    /**
     * 设置列表编辑状态
     *
     * @param data 0：编辑模式，1：普通状态
     */
    @Override
    public void setData(@Nullable Object data) {
        // 0 shows the options panel, so getEditMode then returns 1. 1 hides it. Any other value
        // leaves the visibility unchanged but still rebinds the rows, so the checkbox visibility
        // follows the current mode.
        if (Objects.equals(data, 0)) {
            llOptions.setVisibility(View.VISIBLE);
        } else if (Objects.equals(data, 1)) {
            llOptions.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * @return 编辑模式 1：编辑模式，0：普通状态
     */
    public int getEditMode() {
        // Returns 0 if the views are not bound yet (llOptions is null), so a call made before
        // binding reads as normal mode.
        if (llOptions != null && llOptions.getVisibility() == View.VISIBLE) {
            return 1;
        }
        return 0;
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(getContext());
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the toast.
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
    }

    @Subscriber(tag = "InspectionRefresh")
    public void onRefresh(InspectionRefresh refresh) {
        // The event can arrive while mPresenter is null, so the reload runs only after injection.
        if (mPresenter != null) {
            mPresenter.loadData();
        }
    }

    public String getFragmentId(){
        // The two statuses are joined as text: completion status 1 and upload status 0 give "10".
        return mPresenter.getCompleteStatus() + String.valueOf(mPresenter.getUploadStatus());
    }

    /**
     * 呈现数据，并更新列表数据
     *
     * @param datas 列表数据
     */
    @Override
    public void showData(List<MechanicalInspectionRecord> datas) {
        // The lock is off here, so the check-all listener fires and unticks the rows still held by
        // the adapter before the new list replaces them.
        checkAll.setChecked(false);
        adapter.setNewData(datas);
    }

    @OnClick(R2.id.btn_report)
    public void onBtnReportClick() {
        //首先判断列表状态
        if (getEditMode() == 0) {
            // Does nothing in normal mode, where the row checkboxes are hidden.
            return;
        }

        //获取待上报数据
        List<MechanicalInspectionRecord> records = Observable.fromIterable(adapter.getData())
                .filter(record -> record.isCheck() && Objects.equals(record.getWaitUpload(), 1))
                .toList()
                .blockingGet();
        // The filter keeps only records that are ticked and have waitUpload equal to 1; if none
        // match, the user gets a prompt and nothing is sent.
        if (Util.isEmpty(records)) {
            showMessage("请选择未上报数据");
            return;
        }

        mPresenter.uploadRecordDetail(records);
    }
}
