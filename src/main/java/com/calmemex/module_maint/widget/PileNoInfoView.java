/*
 * Edits a road stake number split into three text views: a unit prefix, a kilometre part and a
 * metre part. setPegNo parses a string such as "AK12+345.67" into those views, and getPileNo and
 * getPileNum rebuild it as text or as a plain number. Tapping the kilometre or metre view passes
 * the current stake text to the ClickListener. Tapping the unit view opens a list dialog, and the
 * chosen unit is written back and reported to the ValueChangeListener. The context must be an
 * AppCompatActivity, because the dialog needs its support fragment manager.
 */
package com.calmemex.module_maint.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.CustListDialog;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.PegNoFilter;

import java.util.Arrays;

public class PileNoInfoView extends LinearLayout {

    @BindView(R2.id.edt_appear_pegNo)
    TextView edtPegNoM;
    @BindView(R2.id.edt_appear_pegNo_k)
    TextView edtPegNoKm;
    @BindView(R2.id.edt_appear_unit)
    TextView edtUnit;

    AppCompatActivity activity;

    ClickListener mClickListener;

    ValueChangeListener mChangeListener;

    public void setmChangeListener(ValueChangeListener mChangeListener) {
        this.mChangeListener = mChangeListener;
    }

    public void setClickListener(ClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public PileNoInfoView(Context context) {
        super(context);
        initView(context);
    }

    public PileNoInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // The cast throws ClassCastException for any other context, so the view cannot be built
        // from a plain Context.
        activity = (AppCompatActivity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.ma_view_pile_no_info, this);
        ButterKnife.bind(this, view);
        // Only the metre field gets input filters, and the length filter caps it at six
        // characters.
        edtPegNoM.setFilters(new InputFilter[]{new PegNoFilter(), new InputFilter.LengthFilter(6)});
    }

    @OnClick(R2.id.edt_appear_pegNo_k)
    protected void onPileNoKm(View view) {
        if (mClickListener != null) {
            mClickListener.pegNoKmClicked(getPileNo());
        }
    }

    @OnClick(R2.id.edt_appear_pegNo)
    protected void onPileNoM(View view) {
        if (mClickListener != null) {
            mClickListener.pegNoMClicked(getPileNo());
        }
    }

    @OnClick(R2.id.edt_appear_unit)
    protected void onPileNoUnit(View view) {
        // Returns early when ClickFilter.checkEnable rejects this click.
        if (!ClickFilter.checkEnable(view)) return;

        String[] values = getResources().getStringArray(R.array.maPileUnit);
        DialogUtils.showListDialog(activity.getSupportFragmentManager(), Arrays.asList(values), new CustListDialog.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item) {
                // The "/" entry means no unit: the view is cleared and the listener gets an empty
                // string rather than "/".
                if ("/".equals(item)) {
                    edtUnit.setText("");
                } else {
                    edtUnit.setText(item);
                }
                if (mChangeListener != null) {
                    mChangeListener.pegUnitChenged(!"/".equals(item) ? item : "");
                }
            }
        });
    }

    public void setUnit(String unit) {
        edtUnit.setText(unit);
    }

    public String getUnit() {
        return edtUnit.getText().toString();
    }

    /**
     * Builds "<unit>K<km>+<metre>". The unit is left out when it is empty or "/", and the metre
     * part is zero-padded to three digits before the point. The metre text is parsed as a double,
     * so the appended value keeps a decimal part: unit "A", km "12" and metre "5" give
     * "AK12+005.0". Empty metre text gives "+000", and non-numeric text makes parseDouble throw
     * NumberFormatException.
     */
    public String getPileNo() {
        StringBuilder strb = new StringBuilder();
        String unit = edtUnit.getText().toString();
        if (!TextUtils.isEmpty(unit) && !"/".equals(unit)) {
            strb.append(unit);
        }
        strb.append("K");
        strb.append(edtPegNoKm.getText().toString());
        strb.append("+");
        String peg = edtPegNoM.getText().toString();

        if (TextUtils.isEmpty(peg)) {
            strb.append("000");
        } else {
            double pegNo = Double.parseDouble(peg);
            // Values of 100 or more need no padding, and negatives fall past every branch and are
            // appended as parsed.
            if (pegNo >= 100) {
            } else if (pegNo >= 10) {
                strb.append("0");
            } else if (pegNo >= 0) {
                strb.append("00");
            }
            strb.append(pegNo);
        }


        return strb.toString();
    }

    /**
     * Joins the km text and the padded metre value, then parses the result. Km "12" and metre "5"
     * give "12" + "00" + "5.0", which is 12005.0. Empty km and metre give "000", which is 0.0. The
     * unit is ignored.
     */
    public Double getPileNum() {
        StringBuilder strb = new StringBuilder();
        strb.append(edtPegNoKm.getText().toString());
        String peg = edtPegNoM.getText().toString();

        if (TextUtils.isEmpty(peg)) {
            strb.append("000");
        } else {
            double pegNo = Double.parseDouble(peg);
            if (pegNo >= 100) {
            } else if (pegNo >= 10) {
                strb.append("0");
            } else if (pegNo >= 0) {
                strb.append("00");
            }

            strb.append(pegNo);
        }
        return Double.parseDouble(strb.toString());
    }

    /**
     * Text before the first "K" becomes the unit, even when that text is empty. Without a "K" the
     * unit view is left unchanged, and empty or null input changes nothing.
     */
    public void setPegNo(String value) {
        if (!TextUtils.isEmpty(value)) {
            if (value.contains("K")) {
                String head = value.substring(0, value.indexOf("K"));
                edtUnit.setText(head);
                setPegNum(value.substring(value.indexOf("K") + 1));
            } else {
                setPegNum(value);
            }
        }
    }

    /**
     * Drops "+" signs and splits off the decimal part. The last three integer digits become metres
     * and anything before them becomes km. For "12+345.678", "12345" and ".678" become km "12" and
     * metre "345.67". For "45", km is empty and metre is "45".
     */
    private void setPegNum(String head) {
        if (head.contains("+")) head = head.replace("+", "");
        String km = "";
        String decimal = "";

        if (head.contains(".")) {
            int index = head.indexOf(".");
            decimal = head.substring(index);
            head = head.substring(0, index);
        }

        if (head.length() > 3) {
            km = head.substring(0, head.length() - 3);
            head = head.substring(head.length() - 3);
        }
        //只保留两位小数
        if (decimal.contains(".") && decimal.length() > 3) {
            decimal = decimal.substring(0, 3);
        }
        edtPegNoKm.setText(km);
        edtPegNoM.setText(head + decimal);
    }


    /**
     * Both callbacks receive the full stake text produced by getPileNo.
     */
    public interface ClickListener {
        void pegNoKmClicked(String value);

        void pegNoMClicked(String value);
    }

    /**
     * 桩号单位改变回调
     */
    public interface ValueChangeListener {
        void pegUnitChenged(String value);

        void pegNoChenged(String value);
    }

}
