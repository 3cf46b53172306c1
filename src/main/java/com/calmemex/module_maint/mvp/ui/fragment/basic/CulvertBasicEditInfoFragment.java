/*
 * Shows and edits the basic record of one culvert, keeping a CulvertBasePo in step with a form of
 * text fields and pick lists. initData reads the read-only flag from the arguments, binds each
 * text field to a setter on the record, applies the read-only state and then copies the record
 * into the views. Typed text reaches the record through text-change callbacks. Pick-list rows open
 * a list or date dialog on click and write both the shown name and the chosen id. The host can
 * swap the record with setWriteEditView, toggle editing with setStructReadOnly and read the edited
 * record back through getBasicEditBasicCulvert.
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
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.constants.C_UnitCategory;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CulvertBasePo;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.StructureParamsPo;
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
import com.calmemex.module_maint.di.component.DaggerCulvertBasicEditInfoComponent;
import com.calmemex.module_maint.mvp.contract.CulvertBasicEditInfoContract;
import com.calmemex.module_maint.mvp.presenter.CulvertBasicEditInfoPresenter;
import com.calmemex.module_maint.widget.PileNoEditView;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the View side of the contract; its presenter is supplied through setupFragmentComponent,
 * and in this class it is only checked as a guard in the date callback.
 */
public class CulvertBasicEditInfoFragment extends BaseFragment<CulvertBasicEditInfoPresenter> implements CulvertBasicEditInfoContract.View {
    /**
     * Argument key for the read-only flag; newInstance writes it and initData reads it back.
     */
    private static final String EDIT_INFO_CULVERT_IS = "EDIT_INFO_CULVERT_IS";
    @BindView(R.id.st_cl_section)
    SelectItemView mStClSection;
    @BindView(R.id.st_cl_name)
    SelectItemView mStClName;
    @BindView(R.id.st_cl_code)
    SelectItemView mStClCode;
    @BindView(R.id.st_cl_type)
    SelectItemView mStClType;
    @BindView(R.id.st_cl_pile)
    PileNoEditView mStClPile;
    @BindView(R.id.st_cl_structure)
    SelectItemView mStclStructure;
    @BindView(R.id.st_cl_length)
    SelectItemView mStclLength;
    @BindView(R.id.st_cl_span)
    SelectItemView mStclSpan;
    @BindView(R.id.st_cl_free_board)
    SelectItemView mStclFreeBoard;
    @BindView(R.id.st_cl_segment)
    SelectItemView mStclSegment;
    @BindView(R.id.st_cl_culverts)
    SelectItemView mStclCulverts;
    @BindView(R.id.st_cl_fill_thick)
    SelectItemView mStclFillThick;
    @BindView(R.id.st_cl_pavement_type)
    SelectItemView mStclPavementType;
    @BindView(R.id.st_cl_function)
    SelectItemView mStclFunction;
    @BindView(R.id.st_cl_in_water)
    SelectItemView mStclInWater;
    @BindView(R.id.st_cl_hole_num)
    SelectItemView mStclHoleNum;
    @BindView(R.id.st_cl_in_type)
    SelectItemView mStclInType;
    @BindView(R.id.st_cl_out_type)
    SelectItemView mStclOutType;
    @BindView(R.id.st_cl_line)
    SelectItemView mStclLine;
    @BindView(R.id.st_cl_complete_date)
    SelectItemView mStclCompleteDate;
    @BindView(R.id.et_remark)
    MISEditText mEditRemark;
    /**
     * Record being edited; it is created lazily by getBasicEditBasicCulvert so setters never see
     * null, and it is replaced outright by setWriteEditView.
     */
    private CulvertBasePo culvertBasePo;
    /**
     * When true, every field is locked; changeReadOnly pushes this flag to the views.
     */
    private boolean isReadOnly;

    /**
     * 构造函数
     * @param isReadOnly 是否是只读模式
     */
    public static CulvertBasicEditInfoFragment newInstance(boolean isReadOnly) {
        // Fragment arguments are kept by the framework when the fragment is recreated, so the flag
        // travels in the bundle rather than only in a field.
        CulvertBasicEditInfoFragment fragment = new CulvertBasicEditInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EDIT_INFO_CULVERT_IS,isReadOnly);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app graph and this view, then injects the presenter into
        // this fragment.
        DaggerCulvertBasicEditInfoComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.ma_fragment_culvert_basic_edit_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs the arguments set by newInstance; when the key is absent, the fragment falls back
        // to read-only.
        isReadOnly = getArguments().getBoolean(EDIT_INFO_CULVERT_IS,true);
        // By now initView has returned and the views are bound, so listeners, lock state and
        // values can be applied in turn.
        initEditView();
        changeReadOnly();
        notifyView();
    }

    /**
     * 绑定EditView的值改变事件
     */
    private void initEditView() {

        // Each callback calls getBasicEditBasicCulvert instead of holding a reference, so after
        // setWriteEditView swaps the record, later typing lands in the new one.
        EditTextChangeUtils.bindTextChange(mStClName.getEditView(), s -> getBasicEditBasicCulvert().setName(s));
        EditTextChangeUtils.bindTextChange(mStClCode.getEditView(), s -> getBasicEditBasicCulvert().setCode(s));
        mStClPile.bindTextChange(s -> getBasicEditBasicCulvert().setCenterStakeNo(s));
        EditTextChangeUtils.bindTextChange(mStclStructure.getEditView(), s -> getBasicEditBasicCulvert().setParamStructuralForm(s));
        EditTextChangeUtils.bindTextChange(mStclLength.getEditView(), s -> getBasicEditBasicCulvert().setLength(s));
        EditTextChangeUtils.bindTextChange(mStclSpan.getEditView(), s -> getBasicEditBasicCulvert().setWide(s));
        EditTextChangeUtils.bindTextChange(mStclFreeBoard.getEditView(), s -> getBasicEditBasicCulvert().setHeight(s));
        // Integer fields: empty text stores 0, and "12" stores 12. Text that Integer.valueOf
        // rejects, such as a number beyond the int range, throws inside the try and is caught, so
        // the record keeps its previous count.
        EditTextChangeUtils.bindTextChange(mStclSegment.getEditView(), s -> {
            CulvertBasePo culvert = getBasicEditBasicCulvert();
            try {
                culvert.setSegment(StringUtils.isNotEmpty(s) ? Integer.valueOf(s) : 0);
            }catch (Exception e) {
                e.printStackTrace();
            }

        });
        EditTextChangeUtils.bindTextChange(mStclCulverts.getEditView(), s -> {
            CulvertBasePo culvert = getBasicEditBasicCulvert();
            try {
                culvert.setCulvertNumber(StringUtils.isNotEmpty(s) ? Integer.valueOf(s) : 0);
            }catch (Exception e) {
                e.printStackTrace();
            }
        });
        EditTextChangeUtils.bindTextChange(mStclFillThick.getEditView(), s -> getBasicEditBasicCulvert().setThickness(s));
        EditTextChangeUtils.bindTextChange(mStclHoleNum.getEditView(), s -> {
            CulvertBasePo culvert = getBasicEditBasicCulvert();
            try {
                culvert.setHoleCount(StringUtils.isNotEmpty(s) ? Integer.valueOf(s) : 0);
            }catch (Exception e) {
                e.printStackTrace();
            }
        });
        EditTextChangeUtils.bindTextChange(mEditRemark,s -> getBasicEditBasicCulvert().setRemark(s));
        // Length, span and free board share the same range filter and pass digit setting 1 to
        // NumberValueFilter; fill thickness below uses 2.
        mStclLength.getEditView().setFilters(new InputFilter[]{new NumberMaxMinFilter(100000D,false,0D,true),new NumberValueFilter().setDigits(1)});
        mStclSpan.getEditView().setFilters(new InputFilter[]{new NumberMaxMinFilter(100000D,false,0D,true),new NumberValueFilter().setDigits(1)});
        mStclFreeBoard.getEditView().setFilters(new InputFilter[]{new NumberMaxMinFilter(100000D,false,0D,true),new NumberValueFilter().setDigits(1)});
        mStclFillThick.getEditView().setFilters(new InputFilter[]{new NumberMaxMinFilter(100000D,false,0D,true),new NumberValueFilter().setDigits(2)});

    }

    /**
     * 更改只读模式
     */
    private void changeReadOnly() {
        // setStructReadOnly can call this before the view exists; in that case the bound fields
        // are not touched.
        if (getView() == null) {
            return;
        }
        // Pick-list rows take isReadOnly directly, while the pile editor and remark box use the
        // enabled flag, hence the negation there.
        mStClSection.isReadOnly(isReadOnly);
        mStClName.isReadOnly(isReadOnly);
        mStClCode.isReadOnly(isReadOnly);
        mStClType.isReadOnly(isReadOnly);
        mStClPile.setEnabled(!isReadOnly);
        mStclStructure.isReadOnly(isReadOnly);
        mStclLength.isReadOnly(isReadOnly);
        mStclSpan.isReadOnly(isReadOnly);
        mStclFreeBoard.isReadOnly(isReadOnly);
        mStclSegment.isReadOnly(isReadOnly);
        mStclCulverts.isReadOnly(isReadOnly);
        mStclFillThick.isReadOnly(isReadOnly);
        mStclPavementType.isReadOnly(isReadOnly);
        mStclFunction.isReadOnly(isReadOnly);
        mStclInWater.isReadOnly(isReadOnly);
        mStclHoleNum.isReadOnly(isReadOnly);
        mStclInType.isReadOnly(isReadOnly);
        mStclOutType.isReadOnly(isReadOnly);
        mStclLine.isReadOnly(isReadOnly);
        mStclCompleteDate.isReadOnly(isReadOnly);
        mEditRemark.setEnabled(!isReadOnly);
    }

    /**
     * 更新View
     */
    private void notifyView() {
        // getBasicEditBasicCulvert creates an empty record when none is set, so the fields can
        // always be filled; an empty record shows blank values.
        if (getBasicEditBasicCulvert() == null) {
            return;
        }
        // The record stores ids; the shown names come from the local database, and an id with no
        // match shows an empty string.
        SectionPo section = CommonDBHelper.get().querySection(culvertBasePo.getSectionId());
        mStClSection.setValue(section != null ? section.getName() : "");

        mStClName.setEditValue(culvertBasePo.getName());
        mStClCode.setEditValue(culvertBasePo.getCode());
        StructureParamsPo type = CommonDBHelper.get().queryStructureParam(culvertBasePo.getParamCulvertType());
        mStClType.setValue(type != null ? type.getName() : "");
        mStClPile.setPegNo(culvertBasePo.getCenterStakeNo());
        mStclStructure.setEditValue(culvertBasePo.getParamStructuralForm());
        mStclLength.setEditValue(culvertBasePo.getLength());
        mStclSpan.setEditValue(culvertBasePo.getWide());
        mStclFreeBoard.setEditValue(culvertBasePo.getHeight());
        // Integer counts are turned into text by concatenation; a null count shows as empty text
        // rather than "null".
        mStclSegment.setEditValue(culvertBasePo.getSegment() != null ? culvertBasePo.getSegment() + "" : "");
        mStclCulverts.setEditValue(culvertBasePo.getCulvertNumber() != null ? culvertBasePo.getCulvertNumber() + "" : "");
        mStclFillThick.setEditValue(culvertBasePo.getThickness());
        StructureParamsPo pavementType = CommonDBHelper.get().queryStructureParam(culvertBasePo.getParamPavementType());
        mStclPavementType.setValue(pavementType != null ? pavementType.getName() : "");
        // Function and line codes are stored as integers; they are turned into strings and mapped
        // through the fixed tables below, so a null or unknown code shows an empty label.
        mStclFunction.setValue(queryFunctionDesc(culvertBasePo.getFunction() != null ? culvertBasePo.getFunction().toString() : ""));
        StructureParamsPo inWater = CommonDBHelper.get().queryStructureParam(culvertBasePo.getParamIntakePosition());
        mStclInWater.setValue(inWater != null ? inWater.getName() : "");
        mStclHoleNum.setEditValue(culvertBasePo.getHoleCount() != null ? culvertBasePo.getHoleCount() + "" : "");
        StructureParamsPo inType = CommonDBHelper.get().queryStructureParam(culvertBasePo.getParamAditForm());
        mStclInType.setValue(inType != null ? inType.getName() : "");
        StructureParamsPo outType = CommonDBHelper.get().queryStructureParam(culvertBasePo.getParamExitForm());
        mStclOutType.setValue(outType != null ? outType.getName() : "");
        mStclLine.setValue(queryLineDesc(culvertBasePo.getBiased() != null ? culvertBasePo.getBiased().toString() : ""));
        mStclCompleteDate.setValue(culvertBasePo.getConstructionDate());
        mEditRemark.setText(culvertBasePo.getRemark());
    }

    /**
     * 返回may需要更新信息
     */
    public CulvertBasePo getBasicEditBasicCulvert() {
        // Lazily creates a blank record so that callers, including the text callbacks, always get
        // a non-null object to write into.
        if (culvertBasePo == null) {
            culvertBasePo = new CulvertBasePo();
        }
        return culvertBasePo;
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

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 设置涵洞基本编辑数据
     */
    public void setWriteEditView(CulvertBasePo culvertBasePo) {
        // Keeps the caller's object itself rather than copying it, so that object is the one
        // edited from now on; notifyView then refreshes every field from it.
        this.culvertBasePo = culvertBasePo;
        notifyView();
    }

    /**
     * 设置可编辑还是不可编辑
     */
    public void setStructReadOnly(boolean readOnly) {
        // Takes effect at once when the view exists; otherwise changeReadOnly returns early, and
        // initData later re-reads the flag from the arguments.
        isReadOnly = readOnly;
        changeReadOnly();
    }

    @OnClick({R.id.st_cl_section,R.id.st_cl_type,R.id.st_cl_pavement_type,R.id.st_cl_function,R.id.st_cl_in_water,R.id.st_cl_in_type,R.id.st_cl_out_type,R.id.st_cl_line,R.id.st_cl_complete_date})
    public void onClickView(View view) {
        // The record is fetched once per click and captured by the dialog callbacks below, which
        // set the shown name and the stored id together.
        CulvertBasePo basicCulvert = getBasicEditBasicCulvert();
        if (view.getId() == R.id.st_cl_section) {
            List<SectionPo> sectionList = new ArrayList<>();
            // Main managers see every section of their tenant, and sub managers see the sections
            // of their unit; any other category leaves the list empty.
            Integer unitCategory = UserHelper.getUnitCategory();
            if(unitCategory.equals(C_UnitCategory.MAIN_MANAGER)){
                sectionList = CommonDBHelper.get().querySectionByTenantId(UserHelper.getTenantId());
            }else if(unitCategory.equals(C_UnitCategory.SUB_MANAGER)){
                sectionList = CommonDBHelper.get().querySectionByUnit(UserHelper.getUnitId());
            }
            DialogUtils.showListDialog(getChildFragmentManager(), sectionList, section -> {
                mStClSection.setValue(section.getName());
                basicCulvert.setSectionId(section.getId());
            });
        }else if (view.getId() == R.id.st_cl_type) {
            // Choices are structure parameters under a parent code, limited to the culvert
            // profession; the parameter id is stored and resolved back to a name in notifyView.
            List<StructureParamsPo> structureParams = CommonDBHelper.get().queryStructureParamsByParentCode("culvert_type",CProfession.CULVERT.byteValue());
            DialogUtils.showListDialog(getChildFragmentManager(), structureParams, type -> {
                mStClType.setValue(type.getName());
                basicCulvert.setParamCulvertType(type.getId());
            });
        }else if (view.getId() == R.id.st_cl_pavement_type) {
            List<StructureParamsPo> pavementTypes = CommonDBHelper.get().queryStructureParamsByParentCode("pavement_type",CProfession.CULVERT.byteValue());
            DialogUtils.showListDialog(getChildFragmentManager(), pavementTypes, pavementType -> {
                mStclPavementType.setValue(pavementType.getName());
                basicCulvert.setParamPavementType(pavementType.getId());
            });
        }else if (view.getId() == R.id.st_cl_function) {
            DialogUtils.showListDialog(getChildFragmentManager(), queryFunction(), function -> {
                mStclFunction.setValue(function.getName());
                // SpinnerItem1 ids are strings, so the "1" to "3" ids from queryFunction are
                // parsed back into the integer code the record holds.
                basicCulvert.setFunction(Integer.valueOf(function.getId()));
            });
        }else if (view.getId() == R.id.st_cl_in_water) {
            List<StructureParamsPo> inWaters = CommonDBHelper.get().queryStructureParamsByParentCode("intake_position",CProfession.CULVERT.byteValue());
            DialogUtils.showListDialog(getChildFragmentManager(), inWaters, inWater -> {
                mStclInWater.setValue(inWater.getName());
                basicCulvert.setParamIntakePosition(inWater.getId());
            });
        }else if (view.getId() == R.id.st_cl_in_type) {
            // Inlet form and outlet form both list the parameters found under the "import_type"
            // parent code.
            List<StructureParamsPo> inTypes = CommonDBHelper.get().queryStructureParamsByParentCode("import_type",CProfession.CULVERT.byteValue());
            DialogUtils.showListDialog(getChildFragmentManager(), inTypes, inType -> {
                mStclInType.setValue(inType.getName());
                basicCulvert.setParamAditForm(inType.getId());
            });
        }else if (view.getId() == R.id.st_cl_out_type) {
            List<StructureParamsPo> outTypes = CommonDBHelper.get().queryStructureParamsByParentCode("import_type",CProfession.CULVERT.byteValue());
            DialogUtils.showListDialog(getChildFragmentManager(), outTypes, outType -> {
                mStclOutType.setValue(outType.getName());
                basicCulvert.setParamExitForm(outType.getId());
            });
        }else if (view.getId() == R.id.st_cl_line) {
            DialogUtils.showListDialog(getChildFragmentManager(), queryLineType(), lineType -> {
                mStclLine.setValue(lineType.getName());
                basicCulvert.setBiased(Integer.valueOf(lineType.getId()));
            });
        }else if (view.getId() == R.id.st_cl_complete_date) {
            showDatePick();
        }


    }

    /**
     * 显示日期选择框
     */
    private void showDatePick() {
        // The dialog opens on today's date from the default calendar.
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        int mMonth = c.get(Calendar.MONTH);// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext,
            (view, year, monthOfYear, dayOfMonth) -> {
                // The chosen date is stored only while a presenter is injected.
                if (mPresenter != null) {
                    CulvertBasePo basicCulvert = getBasicEditBasicCulvert();
                    // DatePickerDialog reports a zero-based month, so monthOfYear 0 becomes 1;
                    // year, month and day are joined with hyphens, and the month and day pass
                    // through ViewUtils.format.
                    String date = year + "-" + ViewUtils.format(monthOfYear + 1) + "-" + ViewUtils.format(dayOfMonth);
                    basicCulvert.setConstructionDate(date);
                    mStclCompleteDate.setValue(basicCulvert.getConstructionDate());
                }
            }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * 获取功能
     */
    private List<SpinnerItem1> queryFunction(){
        // Fixed function table with ids "1", "2" and "3"; queryFunctionDesc must keep the same
        // id-to-label pairs, since the record stores only the id.
        List<SpinnerItem1> list = new ArrayList<>();
        SpinnerItem1 spinnerItem = new SpinnerItem1("1", "排水");
        list.add(spinnerItem);

        spinnerItem = new SpinnerItem1("2", "通道");
        list.add(spinnerItem);

        spinnerItem = new SpinnerItem1("3","通道兼排水");
        list.add(spinnerItem);

        return list;
    }

    /**
     * 根据id查询功能名称
     */
    private String queryFunctionDesc(String id){
        // Reverse lookup for notifyView; an empty or unknown id returns an empty string. Callers
        // pass "" for a null code because switching on a null string would throw.
        switch (id) {
            case "1":
               return "排水";
            case "2":
                return "通道";
            case "3":
                return "通道兼排水";
        }
        return "";
    }

    /**
     * 获取线相类型
     */
    private List<SpinnerItem1> queryLineType(){
        // Two line types with ids "1" and "2"; queryLineDesc must mirror these pairs.
        List<SpinnerItem1> list = new ArrayList<>();
        SpinnerItem1 spinnerItem = new SpinnerItem1("1", "正交");
        list.add(spinnerItem);

        spinnerItem = new SpinnerItem1("2", "斜交");
        list.add(spinnerItem);

        return list;
    }

    /**
     * 根据id查询线相名称
     */
    private String queryLineDesc(String id) {
        // Maps a stored biased code back to its label; empty or unknown codes give an empty
        // string.
        switch (id) {
            case "1":
                return "正交";
            case "2":
                return "斜交";
        }
        return "";
    }
}
