/*
 * Form fragment that shows and edits a traffic-safety facility's base record. setTsFacilityBase
 * keeps the caller's TsFacilityBasePo and fills the direction, start and end stake numbers and
 * description from it. save validates the input and writes it back into that same object, which
 * getTsFacilityBase returns. Direction is picked from a two-item dialog that writes straight into
 * the record, and setStructReadOnly enables or disables the four inputs.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.constants.C_Direction;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.TsFacilityBasePo;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.di.component.DaggerTrafficSafetyInfoComponent;
import com.calmemex.module_maint.mvp.contract.TrafficSafetyInfoContract;
import com.calmemex.module_maint.mvp.presenter.TrafficSafetyInfoPresenter;
import com.calmemex.module_maint.widget.PileNoEditView;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class TrafficSafetyInfoFragment extends BaseFragment<TrafficSafetyInfoPresenter> implements TrafficSafetyInfoContract.View {

    public static TrafficSafetyInfoFragment newInstance() {
        return new TrafficSafetyInfoFragment();
    }

    @BindView(R2.id.siv_stake_direction)
    SelectItemView mSivStakeDirection;
    @BindView(R2.id.pe_start_stake_no)
    PileNoEditView mPeStartStakeNo;
    @BindView(R2.id.pe_end_stake_no)
    PileNoEditView mPeEndStakeNo;
    @BindView(R2.id.siv_remark)
    MISEditText mSivRemark;

    /**
     * Null until setTsFacilityBase runs, and both save and the direction picker read it without a
     * null check.
     */
    private TsFacilityBasePo mTsFacilityBase;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTrafficSafetyInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_fragment_traffic_safety_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Needs the bound views, so call it after the view is created. The record's numeric direction
     * is shown through C_Direction.getDes.
     */
    public void setTsFacilityBase(TsFacilityBasePo tsFacilityBase) {
        this.mTsFacilityBase = tsFacilityBase;
        mSivStakeDirection.setValue(C_Direction.getDes(tsFacilityBase.getDirection()));
        mPeStartStakeNo.setPegNo(tsFacilityBase.getStartStakeNo());
        mPeEndStakeNo.setPegNo(tsFacilityBase.getEndStakeNo());
        mSivRemark.setText(tsFacilityBase.getDescription());
    }

    /**
     * Direction is checked on the record because only the picker sets it. The start and end stake
     * numbers only need to be non-empty. On the first failure a long toast is shown and false is
     * returned, with nothing written to the record.
     */
    public boolean save() {
        if (mTsFacilityBase.getDirection() == null) {
            ToastUtils.showLong("请选择方向");
            return false;
        }
        if (TextUtils.isEmpty(mPeStartStakeNo.getPileNo())) {
            ToastUtils.showLong("请输入开始桩号");
            return false;
        }
        if (TextUtils.isEmpty(mPeEndStakeNo.getPileNo())) {
            ToastUtils.showLong("请输入结束桩号");
            return false;
        }
        mTsFacilityBase.setStartStakeNo(mPeStartStakeNo.getPileNo());
        mTsFacilityBase.setEndStakeNo(mPeEndStakeNo.getPileNo());
        // The description is trimmed before it is stored, so "  cracked rail " is saved as
        // "cracked rail".
        mTsFacilityBase.setDescription(mSivRemark.getText().toString().trim());
        return true;
    }

    /**
     * Returns without change while the fragment has no view. Otherwise it sets each of the four
     * inputs by its field.
     */
    public void setStructReadOnly(boolean isReadOnly) {
        View view = getView();
        if (view == null) {
            return;
        }
        mSivRemark.setEnabled(!isReadOnly);
        mSivStakeDirection.isReadOnly(isReadOnly);
        mPeStartStakeNo.setEnabled(!isReadOnly);
        mPeEndStakeNo.setEnabled(!isReadOnly);
    }

    @OnClick(R2.id.siv_stake_direction)
    public void onViewClicked() {
        // Each option carries a direction constant as a string, and the picker parses the chosen
        // string back to an int. The value therefore round-trips to the same constant that save
        // checks is set.
        List<SpinnerItem> spinnerItems = new ArrayList<>();
        spinnerItems.add(new SpinnerItem(C_Direction.UP + "", "上行"));
        spinnerItems.add(new SpinnerItem(C_Direction.DOWN + "", "下行"));
        DialogUtils.showListDialog(getChildFragmentManager(), "桩号方向", spinnerItems, spinnerItem -> {
            mTsFacilityBase.setDirection(Integer.parseInt(spinnerItem.getValue()));
            mSivStakeDirection.setValue(spinnerItem.getText());
        });
    }

    public TsFacilityBasePo getTsFacilityBase() {
        return mTsFacilityBase;
    }
}
