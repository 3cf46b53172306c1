/*
 * Lets the user add a new disease type under a given patrol item and saves it to the local
 * database with no network call. setPatrolItem must be called before the view is created, because
 * initData closes the dialog when the item is missing. The attribute picker is filled from
 * DBHelper's disease attribute list, and the tapped position indexes that same list to choose
 * curAttrPo. On confirm, three rows are inserted in order: the disease type, its attribute
 * relation and its tenant link, all tied together by the type's newly generated ID. The saved
 * DisTypePo then goes to the listener.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.model.po.AttrRelationPo;
import com.calmemex.module_maint.mvp.model.po.AttributePo;
import com.calmemex.module_maint.mvp.model.po.DisTypePo;
import com.calmemex.module_maint.mvp.model.po.PatrolItemPo;
import com.calmemex.module_maint.mvp.model.po.RDiseaseTenant;
import com.calmemex.module_maint.widget.spinner.SelectEditSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public class PatrolDisNewlyDialog extends DialogFragment {
    private PatrolItemPo mPatrol;
    /**
     * Created when the dialog is built and filled in only on confirm.
     */
    private DisTypePo mDisType = new DisTypePo();
    private OnSelectAddDataListener onSelectAddDataListener;

    public void setOnSelectAddDataListener(OnSelectAddDataListener onSelectAddDataListener) {
        this.onSelectAddDataListener = onSelectAddDataListener;
    }

    public static PatrolDisNewlyDialog getInstance() {
        return new PatrolDisNewlyDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_dialog_newly_patrol_dis, container);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(view);
    }

    public void setPatrolItem(PatrolItemPo patrol) {
        this.mPatrol = patrol;
    }

    /**
     * The attribute chosen in the picker. It stays null until the user taps one, and confirm will
     * not save without it.
     */
    private AttributePo curAttrPo;
    private void initData(View view) {
        TextView tvTitle = view.findViewById(R.id.title);
        SelectEditSpinner spinnerPatrolName = view.findViewById(R.id.item_patrol_name);
        SelectEditSpinner spinnerName = view.findViewById(R.id.item_name);
        SelectEditSpinner spinnerAttr = view.findViewById(R.id.item_attr);
        MISButton btnConfirm = view.findViewById(R.id.btn_confirm);

        // Checked after the view lookups but before the first use of mPatrol.
        if (null == mPatrol) {
            ToastUtils.showShort("数据异常");
            dismiss();
            return;
        }
        tvTitle.setText("新增病害");
        spinnerPatrolName.setText(mPatrol.getName());
        spinnerPatrolName.setEnabled(false);

        //填入所有属性
        List<AttributePo> attrList = DBHelper.get().queryDisAttributeList();
        // Builds one label per attribute so that list positions line up with attrList. The label
        // is name(unit) when both are present, the bare name when the unit is empty, and the
        // remark when the name is empty; for example, name W with unit m gives W(m).
        List<String> items = new ArrayList<>(attrList.size());
        for (AttributePo attr : attrList) {
            String name = attr.getName();
            String unit = attr.getUnit();
            String remark = attr.getRemark();
            if (StringUtils.isNotEmpty(name)) {
                if (StringUtils.isNotEmpty(unit)) {
                    items.add(name + "(" + unit + ")");
                } else {
                    items.add(name);
                }
            } else {
                items.add(remark);
            }
        }
        spinnerAttr.setItems(items);
        // Relies on the spinner reporting positions in the order of items, which is the order of
        // attrList.
        spinnerAttr.setOnItemClickListener((parent, view1, position, id) ->
                curAttrPo = attrList.get(position));
        btnConfirm.setOnClickListener(v -> {
            if (null==mDisType) {
                ToastUtils.showShort("数据异常,请重新再试!");
                return;
            }
            if (StringUtils.isEmpty(spinnerName.getText())) {//病害名称不能为空
                ToastUtils.showShort("请输入病害名称!");
                return;
            }
            if (null == curAttrPo) {//属性不能为空
                ToastUtils.showShort("请选择病害属性参数");
                return;
            }
            // Random UUIDs give each inserted row its own ID. setIsNewly marks this type as one
            // created on the device.
            mDisType.setId(UUID.randomUUID().toString());
            mDisType.setSort(0);
            mDisType.setIsNewly(true);//关键字段
            mDisType.setGmtCreate(TimeUtils.getNowString());
            mDisType.setIsDeleted((byte) 0);
            mDisType.setName(spinnerName.getText());
            mDisType.setStatus((byte) 1);
            mDisType.setType((byte) 1);
            mDisType.setTenantId(UserHelper.getTenantId());
            mDisType.setStructureType(mPatrol.getStructureType());
            mDisType.setMaintenanceFlag((byte) 1);
            mDisType.setPatrolItemId(mPatrol.getId());
            // Inserted before the relation and tenant rows, because both of them store this type's
            // ID.
            DBHelper.get().insertDisType(mDisType);
            //关系依附属性
            AttrRelationPo attrRelation = new AttrRelationPo();
            attrRelation.setId(UUID.randomUUID().toString());
            attrRelation.setDiseaseId(mDisType.getId());
            attrRelation.setPropId(curAttrPo.getId());
            attrRelation.setType((byte) 1);
            DBHelper.get().insertAttrRelation(attrRelation);
            RDiseaseTenant rDiseaseTenant = new RDiseaseTenant();
            rDiseaseTenant.setId(UUID.randomUUID().toString());
            rDiseaseTenant.setDiseaseId(mDisType.getId());
            rDiseaseTenant.setTenantId(UserHelper.getTenantId());
            rDiseaseTenant.setIsDeleted(0);
            DBHelper.get().insertRDiseaseTenant(rDiseaseTenant);
            // The listener receives the same object that was just inserted.
            if (onSelectAddDataListener != null) onSelectAddDataListener.onAddClick(mDisType);
            dismiss();
        });
    }

    @Override
    public void onResume() {
        // Sizes the window on every resume to 85% of the app screen width and 60% of its height.
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout((int) (ScreenUtils.getAppScreenWidth() * 0.85),
                    (int) (ScreenUtils.getAppScreenHeight() * 0.6));
        }
    }

    /**
     * Called once, after all three inserts.
     */
    public interface OnSelectAddDataListener {
        void onAddClick(DisTypePo disType);
    }
}
