/*
 * Edits a pile number string of the form unit + "K" + kilometres + "+" + metres, such as
 * "AK12+345.67", in a dialog. setPegNo splits an incoming string into the unit control and the two
 * number fields. The fields can be typed into directly or changed by dragging the two
 * ValueController widgets. After each edit, getPileNo rebuilds the string and passes it to
 * mListener. setData must run before initEventAndData, because that method reads mPileNo to fill
 * the fields.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;

import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.widget.PileUnitController;
import com.calmemex.module_maint.widget.ValueController;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class PileSelectorDialog extends BaseDialog implements TextWatcher {
    @BindView(R2.id.edt_appear_unit)
    PileUnitController edtUnit;

    @BindView(R2.id.edt_appear_pegNo_k)
    EditText edtPegNoKm;

    @BindView(R2.id.edt_appear_pegNo)
    EditText edtPegNoM;

    @BindView(R2.id.tv_appear_controller)
    ValueController controllerKM;
    @BindView(R2.id.tv_appear_controller2)
    ValueController controllerM;

    /**
     * Set by setData and read once, in initEventAndData; mType is stored but never read in this
     * class.
     */
    String mPileNo;
    TYPE mType;
    /**
     * Created in initEventAndData and used by the drag callbacks to post their setText calls
     * instead of setting text inline.
     */
    Handler mHandler;


    /**
     * Optional; every change path checks it for null, so with no listener edits are simply not
     * reported.
     */
    ChangeListener mListener;
    public enum TYPE{
        KM,
        M
    }
    public void setData(@NotNull TYPE type,@NotNull String pileNo){
        mType = type;
        mPileNo = pileNo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_pileselector;
    }

    /**
     * The API level requirement comes from java.util.Objects, which exists from KitKat on.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void initEventAndData() {
        // The touch handler returns true, so any touch on the background view is consumed and
        // closes the dialog.
        Objects.requireNonNull(getView()).findViewById(R.id.allview_bg).setOnTouchListener((v, event) -> {
            dismiss();
            return true;
        });
        // Fields are filled before the text watchers are added at the end of this method, so the
        // initial value does not trigger a change report.
        setPegNo(mPileNo);
        mHandler = new Handler();

        // A unit change reports the whole rebuilt string, not just the unit.
        edtUnit.setListener(buildUnit -> {
            if(mListener != null){
                mListener.changeValue(getPileNo());
            }
        });

        controllerKM.setmChangeListener(new ValueController.ChangeListener() {
            @Override
            public void changedValue(float deltaY) {
                // Worked example: km text "12" and deltaY 3.7 give 15.7, which is shown as "15".
                // The result is clamped to 0..9999 first, and the cast truncates toward zero.
                float km = parseOrZero(edtPegNoKm.getText().toString());
                float realValueKn  = km + deltaY;
                if(realValueKn < 0) realValueKn = 0;
                if(realValueKn >= 10000){
                    realValueKn = 9999;
                }
                int showKm = (int) realValueKn;
                Log.w("valueChanged","mKm:"+realValueKn +"   km:" + showKm);
                // The setText fires afterTextChanged, which reports the new value, so each drag
                // step reports once and onComplete reports again.
                mHandler.post(()->  edtPegNoKm.setText(showKm+""));
            }

            @Override
            public void onComplete() {
                if(mListener != null){
                    mListener.changeValue(getPileNo());
                }
            }
        });


        controllerM.setmChangeListener(new ValueController.ChangeListener() {
            @Override
            public void changedValue(float deltaY) {
                // Same as the kilometre controller, but the range is 0..999, so the field never
                // goes past three digits. A fractional part already in the field, such as
                // "345.67", is dropped on the first drag step.
                float m = parseOrZero(edtPegNoM.getText().toString());
                float realValue  = m + deltaY;
                if(realValue < 0) realValue = 0;
                if(realValue >= 1000){
                    realValue = 999;
                }
                float tmpValue = realValue;
                mHandler.post(()->  edtPegNoM.setText((int)tmpValue+""));
            }

            @Override
            public void onComplete() {
                if(mListener != null){
                    mListener.changeValue(getPileNo());
                }
            }
        });

        // Both fields share this dialog as their TextWatcher, so typing in either one reports the
        // full rebuilt string.
        edtPegNoM.addTextChangedListener(this);
        edtPegNoKm.addTextChangedListener(this);
    }

    /** Empty or unparseable text, such as a lone ".", counts as 0. */
    private static float parseOrZero(String value) {
        if(!TextUtils.isEmpty(value)) {
            try {
                return Float.parseFloat(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Worked example: unit "A", km "12", m "45" gives "AK12+", then 45.0 is at least 10, so one
     * "0" is added, and then the double is appended, which gives "AK12+045.0". An empty unit, or
     * the unit "/", adds no prefix. An empty km field gives "K+". Metre values of 100 or more get
     * no padding. Negative metre values fall through every branch unpadded.
     */
    public String getPileNo(){
        StringBuilder pileKm = new StringBuilder();
        String unit = edtUnit.getText();
        if(!TextUtils.isEmpty(unit) && !"/".equals(unit)) {
            pileKm.append(unit);
        }

        pileKm.append("K");
        pileKm.append(edtPegNoKm.getText().toString());
        pileKm.append("+");

        String valueM = edtPegNoM.getText().toString();
        // An empty metre field becomes "000", with no decimal part.
        if(TextUtils.isEmpty(valueM)){
            pileKm.append("000");
        }else {
            double value;
            try {
                value = Double.parseDouble(valueM);
            } catch (NumberFormatException e) {
                // Unparseable meter text, such as a lone ".", is treated like an empty field.
                pileKm.append("000");
                return pileKm.toString();
            }
            if(value >= 100){
            }else if(value >= 10){
                pileKm.append("0");
            }else if(value >= 0){
                pileKm.append("00");
            }
            // Appending the double, not the text, means an integer entry such as "5" comes out as
            // "005.0".
            pileKm.append(value);
        }
        return  pileKm.toString();
    }

    public void setPegNo(String pegNo){
        // Empty input leaves the fields unchanged.
        if(TextUtils.isEmpty(pegNo)) return;

        // Only the first "K" splits the string. Without a "K", the unit control keeps whatever it
        // already shows.
        if(pegNo.contains("K")){
            String buildPart = pegNo.substring(0,pegNo.indexOf("K"));
            edtUnit.setText(buildPart);

            String pegNoPart = pegNo.substring(pegNo.indexOf("K") +1);
            setPegNum(pegNoPart);
        }else {
            setPegNum(pegNo);
        }
    }

    /**
     * Worked example: "12+345.678" loses its "+" and becomes "12345.678". The fraction ".678" is
     * cut to ".67", the last three integer digits "345" go to metres, and "12" goes to kilometres.
     * Input of three digits or fewer, such as "45", leaves the kilometre field empty.
     */
    private  void setPegNum(String pegNoPart){
        // Every "+" is removed, not just the first, before the digits are split.
        if(pegNoPart.contains("+")){
            pegNoPart = pegNoPart.replace("+","");
        }

        String km="",m="",mDisplay="",point="";
        if(pegNoPart.contains(".")){
            int index = pegNoPart.indexOf(".");
            point = pegNoPart.substring(index);
            pegNoPart = pegNoPart.substring(0,index);
        }

        if(pegNoPart.length() > 3){
            km = pegNoPart.substring(0,pegNoPart.length()-3);
            m = pegNoPart.substring(pegNoPart.length()-3);
        }else {
            m = pegNoPart;
        }
        mDisplay = point;
        // The fraction keeps at most the dot plus two digits.
        if(point.contains(".") && point.length() > 3){
            mDisplay = point.substring(0,3);
        }

        edtPegNoKm.setText(km);
        edtPegNoM.setText(m+mDisplay);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Centres the window at 90% of the display width and 60% of its height. The transparent
        // background lets the layout draw its own backdrop, which is also the touch target that
        // dismisses the dialog.
        WindowManager.LayoutParams layoutParams= getDialog().getWindow().getAttributes();
        layoutParams.gravity= Gravity.CENTER;
        layoutParams.width= (int) (getDialog().getWindow().getWindowManager().getDefaultDisplay().getWidth()*0.9);
        layoutParams.height= (int) (getDialog().getWindow().getWindowManager().getDefaultDisplay().getHeight()*0.6);

        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        if(mListener != null){
            mListener.changeValue(getPileNo());
        }
    }

    public void setmListener(ChangeListener mListener) {
        this.mListener = mListener;
    }

    public interface ChangeListener{
        void changeValue(String value);
    }
}
