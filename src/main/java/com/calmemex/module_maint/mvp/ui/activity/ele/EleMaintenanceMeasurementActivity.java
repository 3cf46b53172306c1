/*
 * Shows a filter list of titles above a numbered list of measurement items, with both adapters
 * bound in initData and filled at once from fixed strings rather than from the presenter. The
 * presenter is injected through setupActivityComponent, and clicks on the cb_check box are routed
 * to onViewClicked.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.di.component.DaggerEleMaintenanceMeasurementComponent;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceMeasurementContract;
import com.calmemex.module_maint.mvp.presenter.EleMaintenanceMeasurementPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;

public class EleMaintenanceMeasurementActivity extends BaseActivity<EleMaintenanceMeasurementPresenter> implements EleMaintenanceMeasurementContract.View {
    @BindView(R2.id.rv_filter_list)
    RecyclerView rvFilterList;
    @BindView(R2.id.cb_check)
    MISCheckBox cbCheck;
    @BindView(R2.id.rv_content_measure)
    RecyclerView rvContentMeasure;

    /**
     * Both adapters are created in initData and start with empty lists; setNewData later replaces
     * each list as a whole.
     */
    BaseQuickAdapter<String, BaseViewHolder> adapter;
    BaseQuickAdapter<String, BaseViewHolder> filterAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEleMaintenanceMeasurementComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_ele_maintenance_measurement;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Declares that item changes do not change the RecyclerView's own size, so it can skip
        // re-measuring itself when data changes.
        rvFilterList.setHasFixedSize(true);
        filterAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.ma_item_ele_maintenance_measurement_filter, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_title, item);
            }
        };
        filterAdapter.bindToRecyclerView(rvFilterList);

        rvContentMeasure.setHasFixedSize(true);
        // Each row shows the item text and its 1-based position, so the first row is numbered "1".
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.ma_item_ele_maintenance_measurement_list, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_num_and_name, item).setText(R.id.tv_no, (helper.getAdapterPosition() + 1) + "");
            }
        };
        adapter.bindToRecyclerView(rvContentMeasure);

        // fromArray, toList and blockingGet turn the literal values into a List; because the
        // source is an in-memory array, blockingGet returns at once on the calling thread.
        filterAdapter.setNewData(Observable.fromArray("一级目录", "二级目录").toList().blockingGet());

        // The second and third entries are equal strings, and they are shown as two separate rows
        // numbered 2 and 3.
        adapter.setNewData(Observable.fromArray("c.混凝土泥缝注浆修补( 0.15mm≤β≤0.5mm注 浆器注入灌注浆）",
                "202-1-a.边沟、排水及 截水沟疏通",
                "202-1-a.边沟、排水及 截水沟疏通").toList().blockingGet());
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

    @OnClick(R2.id.cb_check)
    public void onViewClicked() {
    }
}
