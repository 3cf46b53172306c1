/*
 * Static helpers shared by screens: building a label-value HTML line, setting the pull-to-refresh
 * color, configuring the image picker singleton, inflating an empty-state view, formatting short
 * text, showing dialogs outside the AutoSize density adaptation, raising the soft keyboard, and
 * animating expandable sections. The open and close helpers work as a pair. Both change a
 * container's layout height and rotate an optional indicator, and they share one animation
 * duration. No state is held here beyond the ImagePicker singleton, which initImagePicker
 * configures for later picker screens.
 */
package com.calmemex.commondesign.utils;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.calmemex.commondesign.R;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commonsdk.utils.StringUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;

import java.lang.reflect.Field;
import java.util.Optional;

import me.jessyan.autosize.AutoSizeCompat;

public class ViewUtils {

    /**
     * Duration in milliseconds of both the expand and collapse animations.
     */
    private static final int ANIM_DURATION = 300;

    public static Spanned generateInfoHtmlCode (String name, String value) {

        // Below API 24 the single-argument fromHtml is used. In both branches a null name or value
        // becomes an empty string. Example: name "Size" and value "3" render "Size：" followed by
        // "3" in gray.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Html.fromHtml((name == null ? "" : name) + "：<font color='#666666'>" +
                    (value == null ? "" : value) + "</font>"
            );
        }

        return Html.fromHtml(Optional.ofNullable(name).orElse("") + "：<font color='#666666'>" +
                        Optional.ofNullable(value).orElse("") + "</font>",
                Html.FROM_HTML_MODE_LEGACY);
    }

    public static void configColorSchemeResources(SwipeRefreshLayout sw) {
        sw.setColorSchemeResources(R.color.colorPrimary);
    }

    /**
     * Sets app-wide options on the ImagePicker singleton: camera tile shown, cropping off, up to
     * 50 images, an 800x800 rectangular focus frame and 1000x1000 output.
     */
    public static void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(50);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    public static View configEmptyView(Context mContext){
        return configEmptyView(mContext,null);
    }

    public static View configEmptyView(Context mContext, String msg){
        View view= View.inflate(mContext, R.layout.de_layout_empty,null);
        // A null or empty message keeps whatever text the layout defines.
        if(!StringUtils.isEmpty(msg)){
            ((AppCompatTextView)view.findViewById(R.id.tv_empty_message)).setText(msg);
        }
        return view;
    }

    /**
     * 向前补零
     */
    public static String format(int value) {
        String string = "";
        // Any value below 10 gets the prefix, negatives included: 7 becomes "07" and 12 stays
        // "12".
        if (value < 10) {
            string = "0" + value;
        } else {
            string = String.valueOf(value);
        }

        return string;
    }

    /**
     * 格式化时间
     */
    public static String formatDateTen(String date) {
        if (TextUtils.isEmpty(date)) {
            return "无";
        }
        // Longer strings keep only their first 10 characters, while null or empty input returns
        // "无".
        return date.length() > 10 ? date.substring(0, 10) : date;
    }

    /**
     * 为空时返回无
     */
    public static String emptyToNone(String src) {
        return TextUtils.isEmpty(src) ? "无" : src;
    }


    /**
     * The listener is set before showing, so the global AutoSize density is restored when the
     * dialog closes. Adaptation is cancelled on these resources first, so the dialog lays out at
     * unconverted density.
     */
    public static void configDialogAdaptAndShow(Resources resources, Dialog convertDialog) {
        convertDialog.setOnDismissListener(dialog -> {
            AutoSizeCompat.autoConvertDensityOfGlobal(resources);
        });
        AutoSizeCompat.cancelAdapt(resources);
        convertDialog.show();
    }

    public static void showSoftInputFromWindow(EditText et) {
        // Clearing and then requesting focus re-triggers focus even if the field already had it.
        // The keyboard request runs 500 ms later on the view's message queue.
        et.clearFocus();
        et.requestFocus();
        et.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, 0);
        }, 500);
    }

    /**
     * Expands ll to height h. With flag false it jumps there and turns iv to 180 degrees;
     * otherwise it animates from the current layout height.
     */
    public static void openItem(View ll, View iv, int h, boolean flag) {
        if (!flag) {
            ll.getLayoutParams().height = h;
            if (iv != null) {
                iv.setRotation(180);
            }
            ll.requestLayout();
        } else {
            int start = ll.getLayoutParams().height;
            int end = h;
            ValueAnimator va = ValueAnimator.ofInt(start, end).setDuration(ANIM_DURATION);
            va.setInterpolator(new DecelerateInterpolator());
            va.addUpdateListener(animation -> {
                int animatedValue = (int) animation.getAnimatedValue();
                ll.getLayoutParams().height = animatedValue;
                if (iv != null) {
                    // Rotation follows progress. Going from start 0 to h 200, a value of 100 gives
                    // 90 degrees, and the rotation reaches 180 at the end.
                    iv.setRotation(1f*(animatedValue-start)/(h-start) * 180);
                }
                ll.requestLayout();
            });
            va.start();
        }
    }

    /**
     * Mirror of openItem with the argument order changed: collapses to h and turns iv back to 0.
     */
    public static void closeItem(View ll, View iv, boolean flag, int h) {
        if (!flag) {
            ll.getLayoutParams().height = h;
            ll.requestLayout();
            if (iv != null) iv.setRotation(0);
        } else {
            int start = ll.getLayoutParams().height;
            int end = h;
            ValueAnimator va = ValueAnimator.ofInt(start, end).setDuration(ANIM_DURATION);
            va.setInterpolator(new DecelerateInterpolator());
            va.addUpdateListener(animation -> {
                int animatedValue = (int) animation.getAnimatedValue();
                ll.getLayoutParams().height = animatedValue;
                if (iv != null) {
                    // Rotation runs from 180 at the start height down to 0 at h. Going from 200 to
                    // 0, a value of 50 gives 45 degrees.
                    iv.setRotation(1f * (animatedValue - end) / (start - end) * 180);
                }
                ll.requestLayout();
            });
            va.start();
        }
    }

    /**
     * Collapses fully, to height 0.
     */
    public static void closeItem(View item, ImageView zhankai, boolean flag) {
        closeItem(item,zhankai,flag,0);
    }

    /**
     * 移除edittext的输入框监听
     */
    public static void removeAllTextChangedListener(MISEditText editText) {

        Class<?> aClass = null;
        try {
            // Reflection climbs three levels above the runtime class and nulls its mListeners
            // field. Any failure, such as a missing field, is caught and printed, and the
            // listeners stay attached.
            aClass = editText.getClass().getSuperclass().getSuperclass().getSuperclass();
            Field declaredField = aClass.getDeclaredField("mListeners");
            declaredField.setAccessible(true);

            declaredField.set(editText, null);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
