package com.calmemex.commondesign.widget.mis_tablayout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * 注释：项目统一样式的TabLayout
 * Tabs, the selection listener (MISTabLayout.OnTabSelectedListener, MISTabLayout.Tab) and the
 * link to a ViewPager are those of the design library's TabLayout; colours and indicator are set
 * in the layouts.
 */
public class MISTabLayout extends TabLayout {

    public MISTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public MISTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
