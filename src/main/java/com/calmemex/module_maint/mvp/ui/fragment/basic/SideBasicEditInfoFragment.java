/*
 * Shows and edits one slope record (SideBasePo) in a form. notifyView copies the record's values
 * into the bound widgets, and the text watchers from initEditView write each edit back into that
 * same record, so the record is the state shared with any caller of getBasicEditSlope. Length and
 * size are not typed in: calcLengthAndHeight derives them from the two stake numbers and the
 * height. Pick-list fields open list dialogs or a date picker and store the chosen code in the
 * record. initData sets up the watchers, then applies read-only mode, then fills the form;
 * setWriteEditView and setStructReadOnly later swap the record or the mode.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.bean.SpinnerItem1;
import com.calmemex.common_data.constants.C_UnitCategory;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.SideBasePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.NumberMaxMinFilter;
import com.calmemex.commondesign.utils.NumberValueFilter;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.PileNoUtil;
import com.calmemex.module_maint.di.component.DaggerSideBasicEditInfoComponent;
import com.calmemex.module_maint.mvp.contract.SideBasicEditInfoContract;
import com.calmemex.module_maint.mvp.presenter.SideBasicEditInfoPresenter;
import com.calmemex.module_maint.widget.PileNoEditView;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SideBasicEditInfoFragment extends BaseFragment<SideBasicEditInfoPresenter> implements SideBasicEditInfoContract.View {
    /**
     * Bundle key for the read-only flag passed through newInstance.
     */
    private static final String EDIT_INFO_SIDE_IS = "EDIT_INFO_SIDE_IS";

    @BindView(R2.id.st_sp_section)
    SelectItemView mStSpSection;
    @BindView(R2.id.st_sp_code)
    SelectItemView mStSpCode;
    @BindView(R2.id.st_sp_direction)
    SelectItemView mStSpDirection;
    @BindView(R2.id.st_sp_start_pile)
    PileNoEditView mStSpStartPile;
    @BindView(R2.id.st_sp_end_pile)
    PileNoEditView mStSpEndPile;
    @BindView(R2.id.st_sp_type)
    SelectItemView mStSpType;
    @BindView(R2.id.st_sp_protect_type)
    SelectItemView mStSpProtectType;
    @BindView(R2.id.st_sp_length)
    SelectItemView mStSpLength;
    @BindView(R2.id.st_sp_height)
    SelectItemView mStSpheight;
    @BindView(R2.id.st_sp_size)
    SelectItemView mStSpSize;
    @BindView(R2.id.st_sp_height_type)
    SelectItemView mStSpHeighType;
    @BindView(R2.id.st_sp_situation)
    SelectItemView mStSpSituation;
    @BindView(R2.id.st_sp_address)
    SelectItemView mStSpAddress;
    @BindView(R2.id.st_sp_complete_date)
    SelectItemView mStSpCompleteDate;
    @BindView(R2.id.et_remark)
    MISEditText mEtRemark;

    private boolean isReadOnly;//是否只读
    /**
     * Replaced by setWriteEditView and created empty on demand by getBasicEditSlope; read by
     * notifyView and written by the watchers and the dialog callbacks.
     */
    private SideBasePo sideBasePo;//边坡

    /**
     * Puts the flag into the fragment arguments rather than a field, so it is still there when
     * Android recreates the fragment.
     */
    public static SideBasicEditInfoFragment newInstance(boolean isReadOnly) {
        SideBasicEditInfoFragment fragment = new SideBasicEditInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EDIT_INFO_SIDE_IS, isReadOnly);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSideBasicEditInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_fragment_side_basic_edit_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing argument falls back to true, so the form opens read-only unless edit mode was
        // asked for.
        isReadOnly = getArguments().getBoolean(EDIT_INFO_SIDE_IS, true);

        // Watchers are bound before notifyView fills the fields, and changeReadOnly runs after the
        // views exist, so its getView guard passes here.
        initEditView();

        changeReadOnly();

        notifyView();
    }

    private void notifyView() {
        // getBasicEditSlope creates the record when it is absent, so the reads below never see a
        // null sideBasePo.
        if (getBasicEditSlope() == null) {
            return;
        }

        // Only the section id is stored, so the name comes from the local database; an unknown id
        // shows an empty name.
        SectionPo section = CommonDBHelper.get().querySection(sideBasePo.getSectionId());
        mStSpSection.setValue(section != null ? section.getName() : "");
        mStSpCode.setEditValue(sideBasePo.getSideCode() != null ? sideBasePo.getSideCode() : "");
        // The Integer code is turned into a string and mapped to its label; a code other than 1 or
        // 2 shows blank.
        mStSpDirection.setValue(sideBasePo.getDirection() != null ? queryDirectionDesc(sideBasePo.getDirection() + "") : "");
        mStSpStartPile.setPegNo(sideBasePo.getStartStakeNo());
        mStSpEndPile.setPegNo(sideBasePo.getEndStakeNo());
        mStSpType.setValue(sideBasePo.getSideType() != null ? querySideTypeDesc(sideBasePo.getSideType() + "") : "");
        mStSpProtectType.setEditValue(sideBasePo.getProtectionType());
        mStSpheight.setEditValue(sideBasePo.getHigh() != null ? sideBasePo.getHigh() : "");

        // Fills the derived length and size fields from the record's stake numbers and height.
        calcLengthAndHeight();

        mStSpHeighType.setValue(sideBasePo.getSideFlag() != null ? querySideFlagDesc(sideBasePo.getSideFlag() + "") : "");
        mStSpSituation.setEditValue(sideBasePo.getConstructionSituation() != null ? sideBasePo.getConstructionSituation() : "");
        mStSpAddress.setEditValue(sideBasePo.getParamGeology() != null ? sideBasePo.getParamGeology() : "");
        mStSpCompleteDate.setValue(sideBasePo.getConstructionDate());
        mEtRemark.setText(sideBasePo.getDescription());
    }

    /**
     * Converts both stake strings to numbers with PileNoUtil and takes the absolute difference
     * divided by 1000, so swapping start and end gives the same length. If the numbers come out as
     * 1200 and 3450, the length is 2250 / 1000 = 2.25, shown as "2.25000". If either stake is
     * empty, the length is cleared.
     */
    private void calcLengthAndHeight() {
        if (StringUtils.isNotEmpty(sideBasePo.getStartStakeNo()) &&
                StringUtils.isNotEmpty(sideBasePo.getEndStakeNo())) {
            double startStakeNo = PileNoUtil.INSTANCE.getStakeNum(sideBasePo.getStartStakeNo());
            double endStakeNo = PileNoUtil.INSTANCE.getStakeNum(sideBasePo.getEndStakeNo());

            double length = Math.abs(endStakeNo - startStakeNo) / 1000;
            // setScale(5, ROUND_HALF_UP) keeps exactly five decimal places, so toString pads with
            // zeros, e.g. 2.25 becomes "2.25000".
            BigDecimal bigDecimal = new BigDecimal(length).setScale(5, BigDecimal.ROUND_HALF_UP);
            mStSpLength.setEditValue(bigDecimal.toString());
        } else {
            mStSpLength.setEditValue("");
        }

        // Reads the length back from its widget, so it must run after the length branch above; the
        // size is filled only when both length and height are present.
        if (StringUtils.isNotEmpty(mStSpLength.getEditValue()) &&
                StringUtils.isNotEmpty(sideBasePo.getHigh())) {
            mStSpSize.setEditValue("长" + mStSpLength.getEditValue() + "*高" + sideBasePo.getHigh());
        } else {
            mStSpSize.setEditValue("");
        }
    }

    /**
     * Public so a caller can collect the edited record; it creates an empty record the first time
     * rather than returning null.
     */
    public SideBasePo getBasicEditSlope() {
        if (sideBasePo == null) {
            sideBasePo = new SideBasePo();
        }
        return sideBasePo;
    }

    /**
     * 切换只读状态
     */
    private void changeReadOnly() {
        // Before the view exists the bound widgets are not set, so the new flag is only stored and
        // no widget changes.
        if (getView() == null) {
            return;
        }

        mStSpSection.isReadOnly(isReadOnly);
        mStSpCode.isReadOnly(isReadOnly);
        mStSpDirection.isReadOnly(isReadOnly);
        // The stake editors are switched through setEnabled, unlike the other widgets, which use
        // isReadOnly.
        mStSpStartPile.setEnabled(!isReadOnly);
        mStSpEndPile.setEnabled(!isReadOnly);
        mStSpType.isReadOnly(isReadOnly);
        mStSpProtectType.isReadOnly(isReadOnly);
        // Length and size are derived values, so they stay read-only whatever isReadOnly is.
        mStSpLength.isReadOnly(true);
        mStSpheight.isReadOnly(isReadOnly);
        mStSpSize.isReadOnly(true);
        mStSpHeighType.isReadOnly(isReadOnly);
        mStSpSituation.isReadOnly(isReadOnly);
        mStSpAddress.isReadOnly(isReadOnly);
        mStSpCompleteDate.isReadOnly(isReadOnly);

        mEtRemark.setEnabled(!isReadOnly);
    }

    /**
     * Each watcher fetches the record through getBasicEditSlope on every change, so edits go to
     * whichever record is current, including one set later by setWriteEditView. Changes to a stake
     * number or the height also call calcLengthAndHeight to refresh length and size.
     */
    private void initEditView() {
        EditTextChangeUtils.bindTextChange(mStSpCode.getEditView(), s -> {
            getBasicEditSlope().setSideCode(s);
        });
        mStSpStartPile.bindTextChange(s -> {
            getBasicEditSlope().setStartStakeNo(s);
            calcLengthAndHeight();
        });
        mStSpEndPile.bindTextChange(s -> {
            getBasicEditSlope().setEndStakeNo(s);
            calcLengthAndHeight();
        });
        EditTextChangeUtils.bindTextChange(mStSpProtectType.getEditView(), s -> {
            getBasicEditSlope().setProtectionType(s);
        });
        EditTextChangeUtils.bindTextChange(mStSpheight.getEditView(), s -> {
            getBasicEditSlope().setHigh(s);
            calcLengthAndHeight();
        });
        EditTextChangeUtils.bindTextChange(mStSpSituation.getEditView(), s -> {
            getBasicEditSlope().setConstructionSituation(s);
        });
        EditTextChangeUtils.bindTextChange(mStSpAddress.getEditView(), s -> {
            getBasicEditSlope().setParamGeology(s);
        });
        EditTextChangeUtils.bindTextChange(mEtRemark, s -> {
            getBasicEditSlope().setDescription(s);
        });

        // Height input is limited by a NumberMaxMinFilter with the bounds 100000 and 0, and by a
        // NumberValueFilter set to 3 digits.
        mStSpheight.getEditView().setFilters(new InputFilter[]{new NumberMaxMinFilter(100000,
                false, 0, true),
                new NumberValueFilter().setDigits(3)});
    }

    /**
     * Nothing is passed in through setData; the record comes through setWriteEditView instead.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(getActivity());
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

    }

    /**
     * Replaces the shared record and refreshes every field from it. A null argument leads
     * getBasicEditSlope to create an empty record, so the form shows blanks.
     */
    public void setWriteEditView(SideBasePo sideBasePo) {
        this.sideBasePo = sideBasePo;
        notifyView();
    }

    /**
     * Stores the flag and reapplies it to the widgets when the view exists.
     */
    public void setStructReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
        changeReadOnly();
    }

    @OnClick({R2.id.st_sp_section, R2.id.st_sp_direction, R2.id.st_sp_type, R2.id.st_sp_height_type, R2.id.st_sp_complete_date})
    public void onClickView(View view) {
        // Captured when the click happens, so each dialog callback writes into this record even if
        // another record is set while the dialog is open.
        final SideBasePo sideBasePo = this.getBasicEditSlope();

        if (view.getId() == R.id.st_sp_section) {
            List<SectionPo> sections = new ArrayList<>();
            // The section list depends on the user's unit category: a main manager sees the
            // tenant's sections and a sub manager sees the unit's sections. Any other category
            // gets an empty list.
            Integer role = UserHelper.getUnitCategory();

            if (role.equals(C_UnitCategory.MAIN_MANAGER)) {
                sections = CommonDBHelper.get().querySectionByTenantId(UserHelper.getTenantId());
            } else if (role.equals(C_UnitCategory.SUB_MANAGER)) {
                sections = CommonDBHelper.get().querySectionByUnit(UserHelper.getUnitId());
            }

            DialogUtils.showListDialog(getChildFragmentManager(), sections, sectionPo -> {
                mStSpSection.setValue(sectionPo.getName());
                sideBasePo.setSectionId(sectionPo.getId());
            });
        } else if (view.getId() == R.id.st_sp_direction) {
            List<SpinnerItem1> directionList = queryDirectionType();
            DialogUtils.showListDialog(getChildFragmentManager(), directionList, spinnerItem -> {
                mStSpDirection.setValue(spinnerItem.getName());
                // Item ids are the numeric strings from queryDirectionType, so Integer.valueOf
                // turns them back into the stored code.
                sideBasePo.setDirection(Integer.valueOf(spinnerItem.getId()));
            });
        } else if (view.getId() == R.id.st_sp_type) {
            List<SpinnerItem1> sideTypeList = querySideType();
            DialogUtils.showListDialog(getChildFragmentManager(), sideTypeList, spinnerItem -> {
                mStSpType.setValue(spinnerItem.getName());
                sideBasePo.setSideType(Integer.valueOf(spinnerItem.getId()));
            });
        } else if (view.getId() == R.id.st_sp_height_type) {
            List<SpinnerItem1> sideFlagList = querySideFlag();
            DialogUtils.showListDialog(getChildFragmentManager(), sideFlagList, spinnerItem -> {
                mStSpHeighType.setValue(spinnerItem.getName());
                sideBasePo.setSideFlag(Integer.valueOf(spinnerItem.getId()));
            });
        } else if (view.getId() == R.id.st_sp_complete_date) {
            showDatePick();
        }
    }

    private void showDatePick() {
        // The picker opens on the current date, whatever date is already stored.
        Calendar c = Calendar.getInstance();

        DatePickerDialog mDialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
            // The date is stored only once the presenter has been injected.
            if (mPresenter != null) {
                SideBasePo sideBasePo = getBasicEditSlope();

                // DatePickerDialog gives months starting at 0, so month + 1 is needed, e.g. March
                // arrives as 2 and is written as 3. ViewUtils.format is applied to the month and
                // the day.
                String dateStr = year + "-" + ViewUtils.format(month + 1) + "-" + ViewUtils.format(dayOfMonth);
                sideBasePo.setConstructionDate(dateStr);
                mStSpCompleteDate.setValue(sideBasePo.getConstructionDate());
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        mDialog.show();
    }

    /**
     * 方向-上下行
     */
    private List<SpinnerItem1> queryDirectionType() {
        // The codes here must match the cases in queryDirectionDesc, which turns a stored code
        // back into its label.
        List<SpinnerItem1> directionList = new ArrayList<>();
        directionList.add(new SpinnerItem1("1", "上行"));
        directionList.add(new SpinnerItem1("2", "下行"));
        return directionList;
    }

    /**
     * Returns an empty string for any code that is not listed.
     */
    private String queryDirectionDesc(String type) {
        String typeDesc = "";
        switch (type) {
            case "1":
                typeDesc = "上行";
                break;
            case "2":
                typeDesc = "下行";
                break;
        }

        return typeDesc;
    }

    /**
     * Codes match querySideFlagDesc; the chosen code is stored through setSideFlag.
     */
    private List<SpinnerItem1> querySideFlag() {
        List<SpinnerItem1> directionList = new ArrayList<>();
        directionList.add(new SpinnerItem1("1", "是"));
        directionList.add(new SpinnerItem1("2", "否"));
        return directionList;
    }

    /**
     * Returns an empty string for any code that is not listed.
     */
    private String querySideFlagDesc(String type) {
        String typeDesc = "";
        switch (type) {
            case "1":
                typeDesc = "是";
                break;
            case "2":
                typeDesc = "否";
                break;
        }

        return typeDesc;
    }

    /**
     * 边坡类型
     */
    private List<SpinnerItem1> querySideType() {
        List<SpinnerItem1> directionList = new ArrayList<>();
        directionList.add(new SpinnerItem1("1", "土质边坡"));
        directionList.add(new SpinnerItem1("2", "岩质边坡"));
        directionList.add(new SpinnerItem1("3", "二元介质边坡"));
        directionList.add(new SpinnerItem1("4", "填方边坡"));
        return directionList;
    }

    /**
     * Returns an empty string for any code outside 1 to 4.
     */
    private String querySideTypeDesc(String type) {
        String typeDesc = "";
        switch (type) {
            case "1":
                typeDesc = "土质边坡";
                break;
            case "2":
                typeDesc = "岩质边坡";
                break;
            case "3":
                typeDesc = "二元介质边坡";
                break;
            case "4":
                typeDesc = "填方边坡";
                break;
        }

        return typeDesc;
    }
}
