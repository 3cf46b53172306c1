/*
 * Shows the computed statistics of one protective-thickness record as read-only text: location,
 * maximum, minimum, average, standard deviation, eigen value, design value and ratio.
 * initialization must run before the views are built, because initEventAndData dereferences both
 * objects it stores. Saving writes nothing back and only closes the dialog.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThickness;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThicknessResult;

public class ProtectiveThicknessHandleDialog extends BaseUIDialog {

    @BindView(R2.id.pt_local)
    MISTextView ptLocal;
    @BindView(R2.id.pt_maximum_value)
    MISTextView ptMaximumValue;
    @BindView(R2.id.pt_minimum_value)
    MISTextView ptMinimumValue;
    @BindView(R2.id.pt_average_value)
    MISTextView ptAverageValue;
    @BindView(R2.id.pt_standard_deviation)
    MISTextView ptStandardDeviation;
    @BindView(R2.id.pt_eigen_value)
    MISTextView ptEigenValue;
    @BindView(R2.id.pt_design_value)
    MISTextView ptDesignValue;
    @BindView(R2.id.pt_ratio)
    MISTextView ptRatio;
    @BindView(R2.id.pt_layout_body)
    LinearLayout ptLayoutBody;

    private SpBridgeProtectiveThickness pt;

    private SpBridgeProtectiveThicknessResult ptResult;

    /**
     * Keeps references to both objects; nothing in this dialog changes them.
     */
    public void initialization(SpBridgeProtectiveThickness protectiveThickness, SpBridgeProtectiveThicknessResult ptResult) {

        pt = protectiveThickness;

        this.ptResult = ptResult;
    }


    @Override
    protected String getTitleStr() {
        return "数据处理";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cbr_dialog_protective_thickness_handle;
    }

    @Override
    protected void initEventAndData() {

        // The location label is the member name followed directly by the position attribute's
        // name, with no separator between them.
        ptLocal.setText(pt.getMemberName().concat(pt.getPositionAttribute().getName()));

        ptMaximumValue.setText(ptResult.getMaximumValue());
        ptMinimumValue.setText(ptResult.getMinimumValue());
        ptAverageValue.setText(ptResult.getAverageValue());
        ptStandardDeviation.setText(ptResult.getStandardDeviation());
        ptEigenValue.setText(ptResult.getEigenValue());
        // Only the design value comes from the record itself; every other figure comes from the
        // result object.
        ptDesignValue.setText(pt.getDesignValue());
        ptRatio.setText(ptResult.getRatio());
    }

    @Override
    protected void onClickSaveBtn() {
        // Nothing is validated or returned, so save and dismiss have the same effect here.
        dismiss();
    }
}
