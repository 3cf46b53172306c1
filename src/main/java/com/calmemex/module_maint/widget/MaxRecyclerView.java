/*
 * RecyclerView that measures itself as tall as all of its content.
 */
package com.calmemex.module_maint.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MaxRecyclerView extends RecyclerView {

  public MaxRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MaxRecyclerView(Context context) {
    super(context);
  }

  @Override
  public void onMeasure(int widthSpec, int heightSpec) {
    // 高度不受限制，展开全部内容
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    MeasureSpec.AT_MOST);
    // MAX_VALUE >> 2 stays within the size bits of a MeasureSpec. With AT_MOST, the items set the
    // height up to that bound, whatever height the parent offers.
    super.onMeasure(widthSpec, expandSpec);
  }
}
