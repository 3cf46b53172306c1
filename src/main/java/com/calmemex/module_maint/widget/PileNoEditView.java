/*
 * Compound input for a pile number made of an optional unit chosen from a list, a km part and a
 * metre part. initView inflates the layout into this LinearLayout and binds the three children.
 * Edits to either number field, and each unit choice, rebuild the formatted string with getPileNo
 * and pass it to the listener set by bindTextChange. setPegNo fills the fields from a formatted
 * string, and getPileNum joins them into one number.
 */
package com.calmemex.module_maint.widget;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.PileNoUtil;

import java.util.Arrays;

/**
 * 桩号输入框
 */
public class PileNoEditView extends LinearLayout {

    @BindView(R2.id.edt_appear_unit)
    TextView edtUnit;
    @BindView(R2.id.edt_appear_pegNo)
    EditText edtPegNoM;
    @BindView(R2.id.edt_appear_pegNo_k)
    EditText edtPegNoKm;

    AppCompatActivity activity;

    private OnTextChangeAfter onTextChangeAfter;

    public interface OnTextChangeAfter{
        void onChange(String s);
    }

    public PileNoEditView(Context context) {
        super(context);
        initView(context);
    }

    public PileNoEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        // The unit picker needs a fragment manager, so the constructor context must be an
        // AppCompatActivity; any other context throws ClassCastException here.
        activity = (AppCompatActivity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.ma_view_pile_no_edit,this);
        // Binding must come before the watchers below, which use edtPegNoKm and edtPegNoM.
        ButterKnife.bind(this,view);

        EditTextChangeUtils.bindTextChange(edtPegNoKm, s -> {
            if(onTextChangeAfter != null){
                // The field's watcher is detached while the callback runs, so text changes the
                // callback makes to this field do not fire it again; it is re-added even when
                // parsing fails, since the exception is caught.
                TextWatcher textWatcher = EditTextChangeUtils.getBindTextChange(edtPegNoKm);
                edtPegNoKm.removeTextChangedListener(textWatcher);
                try {
                    String pileNo = getPileNo();
                    // getPileNo returns null when the metre field is empty, so onChange can
                    // receive null.
                    onTextChangeAfter.onChange(pileNo);
                } catch (NumberFormatException ignored) {
                    // metres is not yet a complete number, e.g. "."
                }
                edtPegNoKm.addTextChangedListener(textWatcher);
            }

        });
        // Same pattern for the metre field; only the watcher of the field being edited is
        // detached.
        EditTextChangeUtils.bindTextChange(edtPegNoM, s -> {
            if(onTextChangeAfter != null){
                TextWatcher textWatcher = EditTextChangeUtils.getBindTextChange(edtPegNoM);
                edtPegNoM.removeTextChangedListener(textWatcher);
                try {
                    String pileNo = getPileNo();
                    onTextChangeAfter.onChange(pileNo);
                } catch (NumberFormatException ignored) {
                    // metres is not yet a complete number, e.g. "."
                }
                edtPegNoM.addTextChangedListener(textWatcher);
            }

        });
    }

    @OnClick(R2.id.edt_appear_unit)
    protected void onPileNo(View view) {
        // ClickFilter screens the tap before the dialog opens.
        if (!ClickFilter.checkEnable(view)) {
            return;
        }
        String[] strings = getResources().getStringArray(R.array.maPileUnit);

        DialogUtils.showListDialog(activity.getSupportFragmentManager(), Arrays.asList(strings), unit -> {
            // Choosing "/" clears the unit, so getPileNo adds no prefix.
            if("/".equals(unit)){
                edtUnit.setText("");
            } else {
                edtUnit.setText(unit);
            }
            // A unit choice changes no number field, so the listener is called here directly.
            if(onTextChangeAfter != null){
                try {
                    String pileNo = getPileNo();
                    onTextChangeAfter.onChange(pileNo);
                } catch (NumberFormatException ignored) {
                    // metres is not yet a complete number, e.g. "."
                }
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
     * 获取桩号 单位 + K + **+ / + ***.**
     */
    public String getPileNo(){
        // Example: no unit, km "12", metres "5.5" gives "K12+005.5"; metres "20" gives "K12+020";
        // metres "150" gives "K12+150". An empty km becomes "K0+". Non-numeric metres throw
        // NumberFormatException, which callers here catch.
        StringBuilder pileNo = new StringBuilder();

        String pileUnit = edtUnit.getText().toString();
        if(!TextUtils.isEmpty(pileUnit) && !"/".equals(pileUnit)){
            pileNo.append(pileUnit);
        }
        pileNo.append("K");
        String pileKm = edtPegNoKm.getText().toString();
        pileNo.append(TextUtils.isEmpty(pileKm) ? "0" : pileKm).append("+");
        String pileM = edtPegNoM.getText().toString();
        if(TextUtils.isEmpty(pileM)){
            // Metres are required: an empty metre field returns null even when the unit and km are
            // filled.
            return null;
        } else {
            double pileMNo = Double.parseDouble(pileM);
            if(pileMNo >= 100){
            } else if(pileMNo >= 10){
                pileNo.append("0");
            } else if(pileMNo >= 0){
                pileNo.append("00");
            }
            // Whole values print without a decimal point, e.g. 20.0 appends "20", while 20.5
            // appends "20.5".
            int pileMNoInt = (int) (pileMNo);
            if(pileMNo - pileMNoInt > 0){
                pileNo.append(pileMNo);
            } else {
                pileNo.append(pileMNoInt);
            }
            return pileNo.toString();
        }
    }

    /**
     * 获取桩号纯数字
     */
    public Double getPileNum(){
        // Example: km "12", metres "5" builds "12005.0", which gives 12005.0; an empty metre field
        // builds "12000"; empty km with metres "150" gives 150.0. Unlike getPileNo, the double is
        // always appended, e.g. "20.0".
        StringBuilder pileNo = new StringBuilder();
        String pileKm = edtPegNoKm.getText().toString();
        pileNo.append(pileKm);
        String pileM = edtPegNoM.getText().toString();
        if(TextUtils.isEmpty(pileM)){
            pileNo.append("000");
        } else {
            double pileMNo = Double.parseDouble(pileM);
            if(pileMNo >= 100){
            } else if(pileMNo >= 10){
                pileNo.append("0");
            } else if(pileMNo >= 0){
                pileNo.append("00");
            }
            pileNo.append(pileMNo);
        }

        return Double.parseDouble(pileNo.toString());
    }

    /**
     * 设置桩号
     * 单位 + K + **+ / + ***.**
     */
    public void setPegNo(String pileNo){
        // PileNoUtil splits the string. Setting km and then metres fires both watchers, so a bound
        // listener can be called twice, first with the old metre value.
        String pileUnit = PileNoUtil.INSTANCE.getStakeUnit(pileNo);
        edtUnit.setText(pileUnit);
        String pileKm = PileNoUtil.INSTANCE.getStakeKM(pileNo);
        edtPegNoKm.setText(pileKm);
        String pileM = PileNoUtil.INSTANCE.getStakeM(pileNo);
        edtPegNoM.setText(pileM);
    }

    /**
     * 纯数字
     */
    private void setPegNum(String pileNo){
        if(pileNo.contains("+")){
            pileNo = pileNo.replace("+","");
        }
        String part1 = "";
        String part2 = "";
        if(pileNo.contains(".")){
            int index = pileNo.indexOf(".");
            part2 = pileNo.substring(index);
            pileNo = pileNo.substring(0, index);
        }

        String pileM = pileNo;
        if(pileNo.length() > 3){
            part1 = pileNo.substring(0,pileNo.length() - 3);
            pileM = pileNo.substring(pileNo.length() - 3);
        }

        if(part2.contains(".") && part2.length() > 3){
            part2 = part2.substring(0, 3);
        }

        edtPegNoKm.setText(part1);
        edtPegNoM.setText(pileM + part2);
    }

    /**
     * Replaces any earlier listener; null turns notification off.
     */
    public void bindTextChange(OnTextChangeAfter onTextChangeAfter) {
        this.onTextChangeAfter = onTextChangeAfter;
    }

    @Override
    public void clearFocus(){
        // Focus is cleared from both number fields before the container's own clearFocus runs.
        edtPegNoKm.clearFocus();
        edtPegNoM.clearFocus();
        super.clearFocus();
    }
}
