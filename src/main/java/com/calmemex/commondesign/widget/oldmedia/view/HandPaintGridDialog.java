/*
 * Shows a dialog holding a grid drawing view, passes it the start pile, end pile and part type,
 * and offers save, clear and close buttons. setPileBetween stores the three values and pushes them
 * into the view only once it exists, while initEventAndData applies the stored values when the
 * view is built. Either call order therefore ends with the view holding the latest values. Saving
 * hands the drawing to HandPaintDialog.saveScreen, shows the outcome and closes the dialog whether
 * or not the save worked.
 */
package com.calmemex.commondesign.widget.oldmedia.view;

import android.os.Bundle;
import android.widget.Button;

import com.calmemex.commondesign.R;
import com.calmemex.commondesign.widget.HandPaintDialog;
import com.calmemex.commondesign.widget.HuaBanGridView;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.ToastUtils;

/**
 * 注释：带桩号网格的手绘对话框（隧道检测）
 * The grid between the start and end pile comes from setPileBetween, which may be called before
 * the dialog is shown. The sketch is saved as a JPEG to the path in the arguments under
 * KEY_FILE_PATH.
 */
public class HandPaintGridDialog extends BaseDialog {

    public final static String KEY_FILE_PATH = "KEY_FILE_PATH";

    private HuaBanGridView drawView;
    private String filePath;
    private String startPile;
    private String endPile;
    private String selectType;

    @Override
    protected int getLayoutId() {
        return R.layout.de_hand_paint_grid_dialog;
    }

    @Override
    protected void initEventAndData() {
        // The arguments must be set before showing; without them the bundle is null and reading
        // the path throws.
        Bundle bundle = getArguments();
        filePath = bundle.getString(KEY_FILE_PATH);

        drawView = getView().findViewById(R.id.draw_view);
        // Applies values stored by an earlier setPileBetween; all three are null if it was never
        // called.
        drawView.setPileBetween(startPile, endPile, selectType);
        Button btnSave = getView().findViewById(R.id.btn_save);
        Button btnClear = getView().findViewById(R.id.btn_clear);
        Button btnClose = getView().findViewById(R.id.btn_close);

        btnSave.setOnClickListener(v -> onBtnSaveClicked());
        btnClear.setOnClickListener(v -> drawView.clearScreen());
        btnClose.setOnClickListener(v -> dismiss());
    }

    /**
     * 设置起止桩号和部位类型（路面、检修道、排水系统、衬砌、内装饰）
     */
    public void setPileBetween(String startPile, String endPile, String selectType) {
        this.startPile = startPile;
        this.endPile = endPile;
        this.selectType = selectType;
        // drawView is null until initEventAndData runs, so earlier calls only store the values.
        if (drawView != null) {
            drawView.setPileBetween(startPile, endPile, selectType);
            // Redraws at once so the grid reflects the new piles.
            drawView.invalidate();
        }
    }

    private void onBtnSaveClicked() {
        boolean saved = HandPaintDialog.saveScreen(filePath, drawView);
        ToastUtils.showShort(saved ? "保存成功" : "保存失败，请检查SD卡是否可用！");
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != getDialog()) {
            // Resized on every resume to 90% of each screen dimension, e.g. a 1080 × 1920 px
            // screen gives 972 × 1728 px.
            getDialog().getWindow().setLayout((int) (ScreenUtils.getScreenWidth() * 0.9),
                    (int) (ScreenUtils.getScreenHeight() * 0.9));
        }
    }
}
