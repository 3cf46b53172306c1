/*
 * Form fragment that shows and edits a toll station's base record. The caller passes a
 * TollStationBasePo to setTollStationBase, which fills the stake-number, ramp and remark views
 * from it. After the user edits, save checks the required fields and writes the view values back
 * into that same object, which getTollStationBase returns. Ramp type is the only field picked from
 * a list instead of typed: onViewClicked loads the options from the local database and writes the
 * chosen id straight into the record. setStructReadOnly switches the inputs between editable and
 * read-only.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.common_data.po.TollStationBasePo;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.NumberMaxMinFilter;
import com.calmemex.commondesign.utils.NumberValueFilter;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.di.component.DaggerTollStationInfoComponent;
import com.calmemex.module_maint.mvp.contract.TollStationInfoContract;
import com.calmemex.module_maint.mvp.presenter.TollStationInfoPresenter;
import com.calmemex.module_maint.widget.PileNoEditView;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class TollStationInfoFragment extends BaseFragment<TollStationInfoPresenter> implements TollStationInfoContract.View {

    public static TollStationInfoFragment newInstance() {
        return new TollStationInfoFragment();
    }

    @BindView(R2.id.pe_stake_no)
    PileNoEditView mPeStakeNo;
    @BindView(R2.id.siv_ramp_count)
    SelectItemView mSivRampCount;
    @BindView(R2.id.siv_ramp_type)
    SelectItemView mSivRampType;
    @BindView(R2.id.siv_ramp_length)
    SelectItemView mSivRampLength;
    @BindView(R2.id.siv_ramp_code)
    SelectItemView mSivRampCode;
    @BindView(R2.id.siv_remark)
    MISEditText mSivRemark;

    /**
     * The caller's own object, not a copy, so save changes the instance the caller holds. It is
     * null until setTollStationBase runs, and both save and the ramp-type picker read it without a
     * null check.
     */
    private TollStationBasePo mTollStationBase;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTollStationInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_fragment_toll_station_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Android applies these input filters in array order, each to the output of the one
        // before. The ramp-length entry therefore passes the range filter first and then the
        // digits filter.
        mSivRampLength.getEditView().setFilters(new InputFilter[]{new NumberMaxMinFilter(100000, false, 0d, true), new NumberValueFilter().setDigits(3)});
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

    /**
     * Call this only after the view is created, because it writes into the bound views. Ramp count
     * is turned into text by string concatenation, so 3 is shown as "3".
     */
    public void setTollStationBase(TollStationBasePo tollStationBasePo) {
        this.mTollStationBase = tollStationBasePo;
        mPeStakeNo.setPegNo(tollStationBasePo.getCenterStakeNo());
        mSivRampCount.setValue(tollStationBasePo.getRampCount() + "");
        // The record stores ramp type as an id, so the matching parameter is looked up to show its
        // name. When no parameter matches, the row is shown empty.
        StructureParamsPo po = CommonDBHelper.get().queryStructureParam(tollStationBasePo.getRampType());
        mSivRampType.setValue(po != null ? po.getName() : "");
        mSivRampLength.setValue(tollStationBasePo.getLength());
        mSivRampCode.setValue(tollStationBasePo.getRampNumber());
        mSivRemark.setText(tollStationBasePo.getRemark());
    }

    /**
     * Checks run in a fixed order and stop at the first gap with a long toast, returning false and
     * leaving the record unchanged. Only when every check passes are the view values copied into
     * the record and true returned.
     */
    public boolean save() {
        // Ramp type is checked on the record rather than on a view, because only the picker sets
        // it.
        if (mTollStationBase.getRampType() == null) {
            ToastUtils.showLong("请选择匝道类型");
            return false;
        }
        if (TextUtils.isEmpty(mPeStakeNo.getPileNo())) {
            ToastUtils.showLong("请输入桩号");
            return false;
        }
        if (TextUtils.isEmpty(mSivRampCount.getValue())) {
            ToastUtils.showLong("请输入匝道数量");
            return false;
        }
        if (TextUtils.isEmpty(mSivRampLength.getValue())) {
            ToastUtils.showLong("请输入匝道总长");
            return false;
        }
        if (TextUtils.isEmpty(mSivRampCode.getValue())) {
            ToastUtils.showLong("请输入匝道编码");
            return false;
        }
        mTollStationBase.setCenterStakeNo(mPeStakeNo.getPileNo());
        // The count text must parse as an int; text such as "2.5" makes Integer.parseInt throw
        // NumberFormatException instead of returning false.
        mTollStationBase.setRampCount(Integer.parseInt(mSivRampCount.getValue()));
        mTollStationBase.setLength(mSivRampLength.getValue());
        mTollStationBase.setRampNumber(mSivRampCode.getValue());
        mTollStationBase.setRemark(mSivRemark.getText().toString());
        return true;
    }

    /**
     * Scans only the direct children of the fragment's root view and sets read-only on each
     * SelectItemView among them. Select views nested inside another group are not reached. Does
     * nothing if the fragment has no view yet.
     */
    public void setStructReadOnly(boolean isReadOnly) {
        View view = getView();
        if (view == null) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView instanceof SelectItemView) {
                ((SelectItemView) childView).isReadOnly(isReadOnly);
            }
        }
        // The stake-number view is not a SelectItemView, so it is toggled separately.
        mPeStakeNo.setEnabled(!isReadOnly);
    }

    @OnClick(R2.id.siv_ramp_type)
    public void onViewClicked() {
        // The options are queried again on every click, as the children of the "rampType" parent
        // code.
        List<StructureParamsPo> structureParamsPos = CommonDBHelper.get().queryStructureParamsByParentCode("rampType");
        DialogUtils.showListDialog(getChildFragmentManager(), structureParamsPos, s -> {
            String selectVal = s.getName();
            mSivRampType.setValue(selectVal);
            // Storing the id here is what satisfies the ramp-type check in save.
            mTollStationBase.setRampType(s.getId());
        });
    }

    public TollStationBasePo getTollStationBase() {
        return mTollStationBase;
    }
}
