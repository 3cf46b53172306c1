/*
 * Asks for an end mileage and a remark to finish a patrol, then returns them through DataBack.
 * setStartMileage and setTravelType must be called before the view is built, because init reads
 * both once. Travel type 1 requires an end mileage. Types 2 and 3 hide both mileage rows and
 * report a null mileage, and a null type also reports null.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.module_maint.R;

import java.text.NumberFormat;

public class PatrolFinishDialog extends BaseDialog {
    DataBack dataBack;
    private Button cancel, ok;
    private TextView startMileageTv;
    private EditText mileageTv, remarkTv;
    double mStartMileage;
    private LinearLayout mileStartContainer, mileEndContainer;
    /**
     * A null type matches none of the checks: the mileage rows stay visible, but no mileage is
     * required or returned.
     */
    private Integer mTravelType; //行程类型

    public void setStartMileage(double startMileage) {
        this.mStartMileage = startMileage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_finish_patrol;
    }

    @Override
    protected void initEventAndData() {
        // Back presses and taps outside cannot close the dialog; only cancel or a valid confirm
        // do.
        setCancelable(false);
        init();
    }

    public void init() {
        // When the view is not yet created, nothing is wired and the buttons do nothing.
        View view = getView();
        if (view != null) {
            cancel = view.findViewById(R.id.cancel_action);
            ok = view.findViewById(R.id.sure_action);
            startMileageTv = view.findViewById(R.id.dialog_start_mileage);
            mileageTv = view.findViewById(R.id.dialog_finish_mileage);
            remarkTv = view.findViewById(R.id.dialog_finish_remark);
            mileStartContainer = view.findViewById(R.id.mileage_start_container);
            mileEndContainer = view.findViewById(R.id.mileage_end_container);

            cancel.setOnClickListener(v -> dismiss());

            // travel types 2 and 3 hide the mileage fields
            if (mTravelType != null && (mTravelType == 2 || mTravelType == 3)) {
                mileStartContainer.setVisibility(View.GONE);
                mileEndContainer.setVisibility(View.GONE);
            }

            // Formats with the device locale and at most two decimals, so 1234.5678 shows as
            // 1,234.57 in an English locale.
            NumberFormat format = NumberFormat.getNumberInstance();
            format.setMaximumFractionDigits(2);
            startMileageTv.setText(format.format(mStartMileage));

            ok.setOnClickListener(v -> {
                // With no DataBack set, confirm does nothing and the dialog stays open.
                if (dataBack != null) {
                    if (mTravelType != null && mTravelType == 1 && TextUtils.isEmpty(mileageTv.getText().toString())) {
                        showMessage("请输入里程");
                        return;
                    }
                    // Stays null for every travel type except 1, so the callback must accept a
                    // null mileage.
                    Double endMileage = null;
                    if (mTravelType != null && mTravelType == 1) {
                        endMileage = Double.valueOf(mileageTv.getText().toString());
                    }
                    dataBack.result(endMileage, remarkTv.getText().toString());
                    dismiss();
                }
            });
        }
    }

    public void setDataBack(DataBack dataBack) {
        this.dataBack = dataBack;
    }

    public void setTravelType(Integer travelType) {
        this.mTravelType = travelType;
    }

    public interface DataBack {
        void result(Double endMileage, String remark);
    }
}
