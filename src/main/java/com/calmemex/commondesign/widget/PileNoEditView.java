/*
 * Edits a road pile number as three parts: a unit picked from a list, a kilometre field and a
 * metre field. getPileNo joins them into text such as "K12+005", and getPileNum joins them into a
 * number. setPegNo splits a stored string back into the fields with PileNoUtil. Typing in either
 * number field, or picking a unit, passes the rebuilt text to the listener registered with
 * bindTextChange.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmemex.commondesign.R;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.PileNoUtil;
import com.calmemex.commonsdk.utils.ScreenUtils;

import java.util.Arrays;

public class PileNoEditView extends LinearLayout {

    AppCompatActivity activity;
    TextView edtUnit;
    EditText edtPegNoKm;
    EditText edtPegNoM;
    private OnTextChangeAfter onTextChangeAfter;

    public PileNoEditView(Context context) {
        super(context);
        initView(context);
    }

    public PileNoEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // The cast throws ClassCastException for any other context; the unit picker needs the
        // activity's fragment manager.
        activity = (AppCompatActivity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.de_view_pile_no_edit, this);
        edtUnit = view.findViewById(R.id.edt_appear_unit);
        edtPegNoKm = view.findViewById(R.id.edt_appear_pegNo_k);
        edtPegNoM = view.findViewById(R.id.edt_appear_pegNo);

        // Detach the watcher while notifying so the callback can change the text without re-triggering
        EditTextChangeUtils.bindTextChange(edtPegNoKm, s -> {
            if (onTextChangeAfter != null) {
                TextWatcher tw = EditTextChangeUtils.getBindTextChange(edtPegNoKm);
                edtPegNoKm.removeTextChangedListener(tw);
                try {
                    String pileNo = getPileNo();
                    onTextChangeAfter.onChange(pileNo);
                } catch (NumberFormatException ignored) {
                    // metres is not yet a complete number, e.g. "." or "-"
                }
                edtPegNoKm.addTextChangedListener(tw);
            }
        });
        EditTextChangeUtils.bindTextChange(edtPegNoM, s -> {
            if (onTextChangeAfter != null) {
                TextWatcher tw = EditTextChangeUtils.getBindTextChange(edtPegNoM);
                edtPegNoM.removeTextChangedListener(tw);
                try {
                    String pileNo = getPileNo();
                    onTextChangeAfter.onChange(pileNo);
                } catch (NumberFormatException ignored) {
                    // metres is not yet a complete number, e.g. "." or "-"
                }
                edtPegNoM.addTextChangedListener(tw);
            }
        });
        edtUnit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilter.checkEnable(view))
                    return;

                String[] pileUnits = PileNoEditView.this.getResources().getStringArray(R.array.dePileUnit);

                DialogUtils.showListDialog(
                        activity.getSupportFragmentManager(),
                        Arrays.asList(pileUnits), (value) -> {
                            // The "/" entry means no unit and clears the field; getPileNo also
                            // treats a literal "/" as no unit.
                            if ("/".equals(value)) {
                                edtUnit.setText("");
                            } else {
                                edtUnit.setText(value);
                            }

                            if (onTextChangeAfter != null) {
                                try {
                                    String pileNo = getPileNo();
                                    onTextChangeAfter.onChange(pileNo);
                                } catch (NumberFormatException ignored) {
                                    // metres is not yet a complete number, e.g. "." or "-"
                                }
                            }

                        },
                        window -> window.setLayout((int) (ScreenUtils.getAppScreenWidth() * 0.75),
                                (int) (ScreenUtils.getAppScreenHeight() * 0.55)));

            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        edtUnit.setEnabled(enabled);
        edtUnit.setFocusable(enabled);
        edtUnit.setFocusableInTouchMode(enabled);
        edtPegNoKm.setEnabled(enabled);
        edtPegNoKm.setFocusable(enabled);
        edtPegNoKm.setFocusableInTouchMode(enabled);
        edtPegNoM.setEnabled(enabled);
        edtPegNoM.setFocusable(enabled);
        edtPegNoM.setFocusableInTouchMode(enabled);
    }

    /**
     * Builds unit + "K" + km + "+" + metres padded to three integer digits; an empty km becomes 0
     * and an empty metre field gives null. With no unit, km "12" and m "5" give "K12+005", and m
     * "45.5" gives "K12+045.5". Throws NumberFormatException when the metre text does not parse.
     */
    public String getPileNo() {

        StringBuilder builder = new StringBuilder();
        String unit = edtUnit.getText().toString();
        if (!TextUtils.isEmpty(unit) && !"/".equals(unit))
            builder.append(unit);
        builder.append("K");
        String km = edtPegNoKm.getText().toString();
        builder.append(TextUtils.isEmpty(km) ? "0" : km);
        builder.append("+");
        String m = edtPegNoM.getText().toString();
        if (TextUtils.isEmpty(m)) {
            return null;
        }
        double num = Double.parseDouble(m);
        // Only metres from 0 to below 100 get zero padding; 100 or more, and negative values, are
        // appended as they are.
        if (num < 100.0) {
            if (num >= 10.0) {
                builder.append("0");
            } else if (num >= 0) {
                builder.append("00");
            }
        }

        // Whole values drop the decimal part, so "5.0" is written as 5, while 45.5 keeps its
        // fraction.
        if (num - ((int) num) > 0.0) {
            builder.append(num);
        } else {
            builder.append((int) num);
        }

        return builder.toString();
    }

    /**
     * Joins the km digits and the padded metres into one number: km "12" with m "5" gives
     * "12"+"00"+"5.0", which is 12005.0, and m "45.5" gives 12045.5.
     */
    public Double getPileNum() {

        StringBuilder builder = new StringBuilder();
        builder.append(edtPegNoKm.getText().toString());
        String m = edtPegNoM.getText().toString();

        // Empty metres count as 000, so km "12" gives 12000.0 and two empty fields give 0.0.
        if (TextUtils.isEmpty(m)) {
            builder.append("000");
            return Double.parseDouble(builder.toString());
        }
        double num = Double.parseDouble(m);
        if (num < 100.0) {
            if (num >= 10.0) {
                builder.append("0");
            } else if (num >= 0) {
                builder.append("00");
            }
        }
        // Unlike getPileNo, the double is appended with its ".0", which parses back to the same
        // value.
        builder.append(num);

        return Double.parseDouble(builder.toString());
    }

    public void setPegNo(String val) {
        this.edtUnit.setText(PileNoUtil.getStakeUnit(val));
        this.edtPegNoKm.setText(PileNoUtil.getStakeKM(val));
        this.edtPegNoM.setText(PileNoUtil.getStakeM(val));
    }

    private void setPegNum(String num) {
        if (num.contains("+")) {
            num = num.replace("+", "");
        }
        String km = "";
        String dot = "";

        if (num.contains(".")) {
            int idx = num.indexOf(".");
            dot = num.substring(idx);
            num = num.substring(0, idx);
        }
        if (num.length() > 3) {
            km = num.substring(0, num.length() - 3);
            num = num.substring(num.length() - 3);
        }

        if (dot.contains(".")) {
            if (dot.length() > 3) {
                dot = dot.substring(0, 3);
            }
        }

        edtPegNoKm.setText(km);
        edtPegNoM.setText(num + dot);
    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and null stops the
     * callbacks.
     */
    public void bindTextChange(OnTextChangeAfter onTextChangeAfter) {
        this.onTextChangeAfter = onTextChangeAfter;
    }

    @Override
    public void clearFocus() {
        // The two number fields give up focus before the view itself does.
        edtPegNoKm.clearFocus();
        edtPegNoM.clearFocus();
        super.clearFocus();
    }

    public interface OnTextChangeAfter {
        void onChange(String newTxt);
    }
}
