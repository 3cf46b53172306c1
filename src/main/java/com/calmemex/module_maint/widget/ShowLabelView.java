/*
 * Compound label view that inflates a layout holding a background container, an optional left icon
 * and a text value, then styles them from the LabelItemView XML attributes. The constructors
 * funnel into the three-argument one, which first looks up the child views and only then applies
 * the attributes through the public setters. Each setter checks that its child view was found
 * before touching it, and any setter can be called again at runtime to restyle the label.
 */
package com.calmemex.module_maint.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_maint.R;

/**
 * 可显示样式的标签控件
 */
public class ShowLabelView extends LinearLayout {

    private LinearLayout llContainer;
    private AppCompatImageView ivIcon;
    private MISTextView tvValue;

    public ShowLabelView(Context context){
        this(context, null);
    }

    public ShowLabelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run before initAttrs, because the setters write into the child views that
     * initView finds; in the other order every null check would skip and no XML styling would
     * apply.
     */
    public ShowLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Missing attributes fall back to defaults: icon hidden, the de_text_color text color, the
        // common button selector as background and the warning mipmap as icon.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.LabelItemView);
        boolean visible_left = typedArray.getBoolean(R.styleable.LabelItemView_visible_left_icon,false);
        int value_color = typedArray.getColor(R.styleable.LabelItemView_lb_text_color,ContextCompat.getColor(context, R.color.de_text_color));
        String value = typedArray.getString(R.styleable.LabelItemView_lb_text);
        int background = typedArray.getResourceId(R.styleable.LabelItemView_layout_background_res,R.drawable.de_selector_common_button_bg);
        int icon_background = typedArray.getResourceId(R.styleable.LabelItemView_left_icon_background_res, R.mipmap.ma_icon_warning);
        // -1 marks a tint that was not given. Opaque white (0xFFFFFFFF) is also -1 as an int, so a
        // white tint reads as absent and is not applied.
        int background_tint = typedArray.getColor(R.styleable.LabelItemView_layout_background_tint,-1);
        int icon_background_tint = typedArray.getColor(R.styleable.LabelItemView_left_icon_background_tint,-1);
        // Every value is copied into locals before the TypedArray is recycled, since it must not
        // be read afterwards.
        typedArray.recycle();

        setLeftIconVisibility(visible_left);
        setViewLeftIcon(icon_background);
        setValueColor(value_color);
        setValue(value);
        setViewBackgroundResource(background);
        // The tint is applied after the background resource is set because it acts on the drawable
        // present at that moment; a later setViewBackgroundResource installs a new, untinted
        // drawable.
        if(background_tint != -1)
            setViewBackgroundTint(background_tint);
        if(icon_background_tint != -1)
            setIconBackgroundTint(icon_background_tint);
    }

    @SuppressLint("NewApi")
    public void setViewBackgroundTint(int color) {
        if(llContainer != null && llContainer.getBackground() != null){
            llContainer.getBackground().mutate().setTint(color);
        }
    }

    @SuppressLint("NewApi")
    public void setIconBackgroundTint(int color) {
        if(ivIcon != null && ivIcon.getBackground() != null){
            ivIcon.getBackground().mutate().setTint(color);
        }
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated children become children of this LinearLayout and
        // findViewById on this finds them.
        LayoutInflater.from(context).inflate(R.layout.ma_layout_label_view, this, true);
        llContainer = this.findViewById(R.id.ll_container);
        ivIcon = this.findViewById(R.id.iv_widget_item_icon);
        tvValue = this.findViewById(R.id.tv_widget_item_value);
    }

    public void setValue(String value){
        if(tvValue != null){
            // When StringUtils.isEmpty reports the value empty, an empty string is shown instead.
            tvValue.setText(StringUtils.isEmpty(value) ? "" : value);
        }
    }

    public void setValueColor(int color){
        if(tvValue != null)
            tvValue.setTextColor(color);
    }

    public void setViewBackgroundResource(int resId) {
        if(llContainer != null){
            llContainer.setBackgroundResource(resId);
        }
    }

    public void setViewLeftIcon(int resId){
        if(ivIcon != null){
            // The icon image is set as the background rather than the image source, which is why
            // setIconBackgroundTint tints the background.
            ivIcon.setBackgroundResource(resId);
        }
    }

    public void setLeftIconVisibility(boolean visiable){
        if(ivIcon != null){
            // GONE rather than INVISIBLE, so a hidden icon takes no space in the row.
            ivIcon.setVisibility(visiable ? VISIBLE : GONE);
        }
    }


}
