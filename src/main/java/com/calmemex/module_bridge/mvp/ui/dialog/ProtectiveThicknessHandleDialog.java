/*
 * Shows a read-only summary of one protective layer thickness record and its computed result: the
 * location, the maximum, minimum and average values, the standard deviation, the eigen value, the
 * design value and the ratio. initialization must come before initEventAndData, which reads both
 * objects with no null checks. The save button only closes the dialog.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeProtectiveThickness;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeProtectiveThicknessResult;

/**
 * 类似 [保护层厚度数据处理]
 *
 */

public class ProtectiveThicknessHandleDialog extends BaseUIDialog {
    @BindView(R2.id.pt_local)
    MISTextView ptLocal;
    @BindView(R2.id.pt_maximum_value)
    MISTextView ptMaximumValue;
    @BindView(R2.id.pt_minimum_value)
    MISTextView ptMinimumValue;
    @BindView(R2.id.pt_average_value)
    MISTextView ptAverageValue;
    @BindView(R2.id.pt_layout_body)
    LinearLayout ptLayoutBody;
    @BindView(R2.id.pt_standard_deviation)
    MISTextView ptStandardDeviation;
    @BindView(R2.id.pt_eigen_value)
    MISTextView ptEigenValue;
    @BindView(R2.id.pt_design_value)
    MISTextView ptDesignValue;
    @BindView(R2.id.pt_ratio)
    MISTextView ptRatio;

    private SpBridgeProtectiveThickness pt;
    private SpBridgeProtectiveThicknessResult ptResult;

    public ProtectiveThicknessHandleDialog() {
    }

    /**
     * Stores both objects for initEventAndData. Nothing is checked or copied here.
     */
    public void initialization(SpBridgeProtectiveThickness pt,
                               SpBridgeProtectiveThicknessResult ptResult) {
        this.pt = pt;
        this.ptResult = ptResult;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_protective_thickness_handle;
    }

    @Override
    protected void initEventAndData() {
        // The location text is the member name followed directly by the position attribute's name,
        // with no separator. Both must be non-null or this line throws.
        ptLocal.setText(pt.getMemberName().concat(pt.getPositionAttribute().getName()));
        ptMaximumValue.setText(ptResult.getMaximumValue());
        ptMinimumValue.setText(ptResult.getMinimumValue());
        ptAverageValue.setText(ptResult.getAverageValue());
        ptStandardDeviation.setText(ptResult.getStandardDeviation());
        ptEigenValue.setText(ptResult.getEigenValue());
        ptDesignValue.setText(pt.getDesignValue());
        ptRatio.setText(ptResult.getRatio());
    }

    @Override
    protected String getTitleStr() {
        return "数据处理";
    }

    @Override
    protected void onClickSaveBtn() {
        // Nothing is edited in this dialog, so saving just closes it.
        dismiss();
    }
}
