/*
 * Shows one item's quantities on an acceptance detail page: the estimated and actual quantity
 * values in two SelectItemView rows, and a numbered list of the record's measurements for a given
 * disease id. newInstance packs the record, the disease id and both quantity strings into the
 * arguments, and initView reads them back. initData then builds the list adapter before notifyView
 * fills the views. The presenter is injected through the Dagger component, and of the view
 * callbacks only showMessage and launchActivity do anything.
 */
package com.calmemex.module_maint.mvp.ui.fragment.accept;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.bean.MtcMeasurement;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.PatrolUtil;
import com.calmemex.module_maint.di.component.DaggerAcceptDetailInfoComponent;
import com.calmemex.module_maint.mvp.contract.AcceptDetailInfoContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.presenter.AcceptDetailInfoPresenter;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class AcceptDetailInfoFragment extends BaseFragment<AcceptDetailInfoPresenter> implements AcceptDetailInfoContract.View {
    private BaseQuickAdapter<MtcMeasurement, BaseViewHolder> mLogAdapter;
    private static final String TAB_INDEX_RECORD = "TAB_INDEX_RECORD";
    private static final String TAB_INDEX_DISEASE_ID = "TAB_INDEX_DISEASE_ID";
    private static final String TAB_PRE_QUANTITIES_VALUE="TAB_PRE_QUANTITIES_VALUE";
    private static final String TAB_QUANTITIES_VALUE="TAB_QUANTITIES_VALUE";

    /**
     * These are read from the arguments in initView, and the only place they are set.
     */
    private String curTabQuantitiesValue,curTabPreQuantitiesValue,curDiseaseId;
    private PatrolRecord recordHis;

    @BindView(R2.id.tv_estimate)
    SelectItemView tvEstimate;
    @BindView(R2.id.tv_actual)
    SelectItemView tvActual;
    @BindView(R2.id.rv_metering_list)  //计量
    RecyclerView rvMeterlist;

    /**
     * pDiseaseId selects which measurements are listed; pQuantitiesValue goes to the estimate row
     * and quantitiesValue to the actual row.
     */
    public static AcceptDetailInfoFragment newInstance(String pDiseaseId, String pQuantitiesValue, String quantitiesValue, PatrolRecord record) {
        AcceptDetailInfoFragment fragment = new AcceptDetailInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(TAB_INDEX_RECORD, record);
        bundle.putString(TAB_INDEX_DISEASE_ID, pDiseaseId);
        bundle.putString(TAB_PRE_QUANTITIES_VALUE, pQuantitiesValue);
        bundle.putString(TAB_QUANTITIES_VALUE, quantitiesValue);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAcceptDetailInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ma_fragment_accept_detail_info, container, false);
        Bundle bundle = this.getArguments();
        // The arguments are read here, before initData, so the fields are already set when
        // notifyView runs.
        recordHis = bundle.getParcelable(TAB_INDEX_RECORD);
        curDiseaseId = bundle.getString(TAB_INDEX_DISEASE_ID);
        curTabQuantitiesValue = bundle.getString(TAB_QUANTITIES_VALUE);
        curTabPreQuantitiesValue = bundle.getString(TAB_PRE_QUANTITIES_VALUE);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter must exist first, because notifyView fills the list only when mLogAdapter is
        // non-null.
        initAdapter();
        notifyView();
    }

    private void notifyView() {
        // Without a record nothing is filled in: the quantity rows stay unset and the list keeps
        // its empty view.
        if (recordHis == null) {
            return;
        }
        tvEstimate.setValue(curTabPreQuantitiesValue);
        tvActual.setValue(curTabQuantitiesValue);

        if(mLogAdapter!=null){
            List<MtcMeasurement> mtcMeasurementList = recordHis.getMtcMeasurementList();
            // A null or empty list from the record becomes a new empty list, so the filter always
            // receives a list.
            List<MtcMeasurement> meters = mtcMeasurementList!=null
                    && mtcMeasurementList.size()>0?mtcMeasurementList:new ArrayList<>();
            // The predicate matches a measurement whose disease id equals curDiseaseId. The result
            // replaces the adapter data, so with no match the empty view shows.
            List<MtcMeasurement> recordMeasureList = PatrolUtil.filter(meters, (measurement -> {
                return curDiseaseId.equals(measurement.getDiseaseId());
            }));
            mLogAdapter.setNewData(recordMeasureList);
        }
    }


    private void initAdapter() {
        // A fixed size tells the RecyclerView that data changes do not alter its own size. Turning
        // nested scrolling off leaves scrolling to any scrolling parent.
        rvMeterlist.setHasFixedSize(true);
        rvMeterlist.setNestedScrollingEnabled(false);
        rvMeterlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLogAdapter = new BaseQuickAdapter<MtcMeasurement, BaseViewHolder>(R.layout.ma_item_engineer_log_info_three) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MtcMeasurement item) {
                // Rows are numbered from 1 using the layout position: the first row shows 1 and
                // the third shows 3.
                int position = helper.getLayoutPosition() + 1;
                helper.setText(R.id.no, "" + position)
                        .setText(R.id.unit, item.getUnit())
                        .setText(R.id.num, item.getCount() != null ? item.getCount() : "")
                        .setText(R.id.name, item.getName());
            }
        };
        mLogAdapter.bindToRecyclerView(rvMeterlist);
        // This view is shown in place of rows when the list has no data.
        mLogAdapter.setEmptyView(ViewUtils.configEmptyView(getActivity(), "暂无工程计量"));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before it is shown as a toast.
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

    @Override
    public void setData(@Nullable Object data) {

    }
}
