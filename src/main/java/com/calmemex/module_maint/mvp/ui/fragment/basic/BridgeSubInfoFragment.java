/*
 * Shows and edits the substructure data of a bridge record held in a BridgeBasePo. setBridgeBase
 * stores the record and fills every row, turning stored parameter ids into display names through
 * CommonDBHelper lookups and BasicBridgeParam.getDes. Clicking one of seven picker rows opens a
 * list dialog, and the choice is written straight into the same record. save copies the five value
 * rows back into the record. setBridgeBase must therefore run after the views are bound and before
 * any picker click or save, since both write through mBridgeBasePo.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.CustListDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.BasicBridgeParam;
import com.calmemex.module_maint.di.component.DaggerBridgeSubInfoComponent;
import com.calmemex.module_maint.mvp.contract.BridgeSubInfoContract;
import com.calmemex.module_maint.mvp.presenter.BridgeSubInfoPresenter;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class BridgeSubInfoFragment extends BaseFragment<BridgeSubInfoPresenter>
        implements BridgeSubInfoContract.View {

    @BindView(R2.id.siv_pier_type)
    SelectItemView mSivPierType;

    @BindView(R2.id.siv_pier_basic_type)
    SelectItemView mSivPierBasicType;

    @BindView(R2.id.siv_pier_material)
    SelectItemView mSivPierMaterial;

    @BindView(R2.id.siv_pier_num)
    SelectItemView mSivPierNum;

    @BindView(R2.id.siv_abutment_type)
    SelectItemView mSivAbutmentType;

    @BindView(R2.id.siv_abutment_basic_type)
    SelectItemView mSivAbutmentBasicType;

    @BindView(R2.id.siv_abutment_material)
    SelectItemView mSivAbutmentMaterial;

    @BindView(R2.id.siv_abutment_num)
    SelectItemView mSivAbutmentNum;

    @BindView(R2.id.siv_pier_body)
    SelectItemView mSivPierBody;                //壳体污染

    @BindView(R2.id.siv_abutment_revetment)
    SelectItemView mSivAbutmentRevetment;       //墙体破损、护坡破损

    @BindView(R2.id.siv_facilities_type)
    SelectItemView mSivFacilityType;

    @BindView(R2.id.siv_structure)
    SelectItemView mSivStructure;               //地面构造物(xxx) xx下构造物(xxx)
    /**
     * Shared record that setBridgeBase sets and that the dialog callbacks and save change in
     * place; only the reference is stored, so the caller's object sees every change.
     */
    private BridgeBasePo mBridgeBasePo;


    /**
     * Takes no arguments; the record arrives later through setBridgeBase.
     */
    public static BridgeSubInfoFragment newInstance() {
        return new BridgeSubInfoFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then inject fills the
        // presenter field.
        DaggerBridgeSubInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to
        // container, not this call.
        return inflater.inflate(R.layout.ma_fragment_bridge_sub_info, container, false);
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
        // A null message throws here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);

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
     * Only these seven rows open pickers; the count, body, revetment and structure rows are read
     * back by save instead.
     */
    @OnClick({R2.id.siv_pier_type, R2.id.siv_pier_basic_type, R2.id.siv_pier_material,
            R2.id.siv_abutment_type, R2.id.siv_abutment_basic_type, R2.id.siv_abutment_material, R2.id.siv_facilities_type})
    public void onViewClicked(View v) {
        // Each id picks the parent code of the parameter list to offer; the two basic-type rows
        // share "form" and the two material rows share "material", so the row passed along is what
        // later tells them apart.
        int vId = v.getId();
        if (vId == R.id.siv_pier_type) {
            showStructureParams("pierStyle", mSivPierType);
        } else if (vId == R.id.siv_pier_basic_type) {
            showStructureParams("form", mSivPierBasicType);
        } else if (vId == R.id.siv_pier_material) {
            showStructureParams("material", mSivPierMaterial);
        } else if (vId == R.id.siv_abutment_type) {
            showStructureParams("style", mSivAbutmentType);
        } else if (vId == R.id.siv_abutment_basic_type) {
            showStructureParams("form", mSivAbutmentBasicType);
        } else if (vId == R.id.siv_abutment_material) {
            showStructureParams("material", mSivAbutmentMaterial);
        } else if (vId == R.id.siv_facilities_type) {
            showStructureParams("dtfzsslx", mSivFacilityType);
        }
    }

    /**
     * 选择附属类型
     *
     * @param parentCode
     * @param itemView
     */
    private void showStructureParams(String parentCode, SelectItemView itemView) {
        // Only "dtfzsslx" takes its options from BasicBridgeParam; the chosen id goes to
        // setDtfzsslx and the row shows the item's toString text.
        if (("dtfzsslx").equals(parentCode)) {
            //从内存表中获得当前列表
            DialogUtils.showListDialog(this.getChildFragmentManager(), BasicBridgeParam.getSpinnerList(parentCode), new CustListDialog.OnItemClickListener<SpinnerItem>() {
                @Override
                public void onItemClick(SpinnerItem item) {
                    mBridgeBasePo.setDtfzsslx(item.getId());
                    itemView.setValue(item.toString());
                }
            });
        } else {
            //从sqlLite中获得当前列表
            List<StructureParamsPo> listDialog = CommonDBHelper.get().queryStructureParamsByParentCode(parentCode);
            // Only "pierStyle" and "style" allow several choices, stored as a comma-separated id
            // string.
            if ("pierStyle".equals(parentCode) || "style".equals(parentCode)) {
                //墩台身类型、边墩台 背墙翼墙类型
                DialogUtils.showMultiListDialog(getChildFragmentManager(), listDialog, list -> {
                    // For picks with ids 3 and 7 named A and B, the loop builds "3," then "3,7,"
                    // and "A,B,", and the trim below leaves "3,7" and "A,B"; an empty pick leaves
                    // both strings empty.
                    StringBuilder sbIds = new StringBuilder();
                    StringBuilder sbName = new StringBuilder();
                    for (StructureParamsPo type : list) {
                        sbIds.append(type.getId()).append(",");
                        sbName.append(type.getName()).append(",");
                    }
                    // Both builders get the same number of appends, so checking one length guards
                    // both deletes.
                    if (sbIds.length() > 0) {
                        sbIds.deleteCharAt(sbIds.length() - 1);
                        sbName.deleteCharAt(sbName.length() - 1);
                    }

                    // Only "pierStyle" or "style" reaches this branch, so the else case stores the
                    // abutment style.
                    if ("pierStyle".equals(parentCode)) {
                        mBridgeBasePo.setParamPierStyle(sbIds.toString());
                    } else {
                        mBridgeBasePo.setParamAbutmentStyle(sbIds.toString());
                    }
                    itemView.setValue(sbName.toString());
                });
            } else {
                //墩台身基础形式、边墩台 背墙翼墙基础形式、材质
                DialogUtils.showListDialog(getChildFragmentManager(), listDialog, type -> {
                    itemView.setValue(type.getName());
                    // Rows are compared by identity because "form" and "material" each serve two
                    // rows; a pick from mSivAbutmentMaterial updates only the abutment material
                    // id.
                    if (itemView == mSivPierBasicType) {
                        mBridgeBasePo.setParamPierBaseForm(type.getId());
                    } else if (itemView == mSivPierMaterial) {
                        mBridgeBasePo.setParamPierMaterial(type.getId());
                    } else if (itemView == mSivAbutmentBasicType) {
                        mBridgeBasePo.setParamAbutmentBaseForm(type.getId());
                    } else if (itemView == mSivAbutmentMaterial) {
                        mBridgeBasePo.setParamAbutmentMaterial(type.getId());
                    }
                });
            }
        }

    }

    /**
     * Writes to every row, so the views must already be bound.
     */
    public void setBridgeBase(BridgeBasePo data) {
        mBridgeBasePo = data;
        //墩台身类型
        List<StructureParamsPo> typeList = CommonDBHelper.get().queryStructureParams(data.getParamPierStyle());
        StringBuilder sb = new StringBuilder();
        // The trailing comma is deleted only when at least one name was appended; on a null or
        // empty list the row shows an empty string.
        if (!ObjectUtils.isEmpty(typeList)) {
            for (StructureParamsPo type : typeList) {
                sb.append(type.getName()).append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
        }
        mSivPierType.setValue(sb.toString());

        //墩台身基础形式
        StructureParamsPo paramsPo = CommonDBHelper.get().queryStructureParam(data.getParamPierBaseForm());
        // When the lookup returns null the row shows an empty value.
        mSivPierBasicType.setValue(paramsPo == null ? "" : paramsPo.getName());

        //墩台身材质
        StructureParamsPo materialBean = CommonDBHelper.get().queryStructureParam(data.getParamPierMaterial());
        mSivPierMaterial.setValue(materialBean == null ? "" : materialBean.getName());

        // The count, structure, body and revetment rows show the record's stored text as is, and
        // save reads them back.
        mSivPierNum.setValue(data.getUnderPierNumber());

        //边墩台 背墙翼墙类型
        List<StructureParamsPo> abutTypeList = CommonDBHelper.get().queryStructureParams(data.getParamAbutmentStyle());
        StringBuilder abutTypeNames = new StringBuilder();
        if (!ObjectUtils.isEmpty(abutTypeList)) {
            for (StructureParamsPo type : abutTypeList) {
                abutTypeNames.append(type.getName()).append(",");
            }
            abutTypeNames.deleteCharAt(abutTypeNames.length() - 1);
        }
        mSivAbutmentType.setValue(abutTypeNames.toString());

        //边墩台 背墙翼墙基础形式
        StructureParamsPo abutBaseFormPo = CommonDBHelper.get().queryStructureParam(data.getParamAbutmentBaseForm());
        mSivAbutmentBasicType.setValue(abutBaseFormPo == null ? "" : abutBaseFormPo.getName());

        //边墩台 背墙翼墙材质
        StructureParamsPo abutMaterialBean = CommonDBHelper.get().queryStructureParam(data.getParamAbutmentMaterial());
        mSivAbutmentMaterial.setValue(abutMaterialBean == null ? "" : abutMaterialBean.getName());

        mSivAbutmentNum.setValue(data.getUnderAbutmentNumber());

        mSivStructure.setValue(data.getDygzw());

        // Resolves the stored facility id against the same "dtfzsslx" list the picker offers.
        mSivFacilityType.setValue(BasicBridgeParam.getDes("dtfzsslx", data.getDtfzsslx()));

        mSivPierBody.setValue(data.getHdt());

        mSivAbutmentRevetment.setValue(data.getQthp());

    }

    /**
     * 保存
     */
    public void save() {
        // Picker rows need no copying here because their dialogs wrote the chosen ids into the
        // record when they were picked; only these five value rows are taken from the views.
        mBridgeBasePo.setUnderPierNumber(mSivPierNum.getValue());
        mBridgeBasePo.setUnderAbutmentNumber(mSivAbutmentNum.getValue());
        mBridgeBasePo.setQthp(mSivAbutmentRevetment.getValue());
        mBridgeBasePo.setHdt(mSivPierBody.getValue());
        mBridgeBasePo.setDygzw(mSivStructure.getValue());
    }

    /**
     * 设置只读模式
     */
    public void setStructReadOnly(boolean isReadOnly) {
        // Before the view exists or after it is destroyed, getView is null and the call does
        // nothing.
        View view = getView();
        if (view == null) return;
        ViewGroup vg = (ViewGroup) view;
        // Only direct children of the root are visited; a SelectItemView nested inside another
        // container keeps its current mode.
        for (int i = 0; i < vg.getChildCount(); i++) {
            View childAt = vg.getChildAt(i);
            if (childAt instanceof SelectItemView) {
                ((SelectItemView) childAt).isReadOnly(isReadOnly);
            }
        }

    }

}
