// Generated code from Butter Knife. Do not modify!
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_bridge.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds fifteen views of a SpecialCheckFragment from one root view and hooks nine of them to the
 * fragment's single onViewClicked method; unbind reverses both.
 */
public class SpecialCheckFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses it as its already-cleared flag.
   */
  private SpecialCheckFragment target;

  /**
   * Each of these nine fields keeps one clickable view, so that unbind can still remove its
   * listener after the fragment's own fields have been nulled.
   */
  private View view2131493389;

  private View view2131493382;

  private View view2131493158;

  private View view2131493278;

  private View view2131493388;

  private View view2131493377;

  private View view2131493385;

  private View view2131493390;

  private View view2131493384;

  /**
   * Must run on the UI thread. Each findRequired call throws an exception naming the field when
   * the id is absent from source, and castView throws when the view has another type, so a layout
   * change that drops or retypes a view fails here rather than later.
   */
  @UiThread
  public SpecialCheckFragment_ViewBinding(final SpecialCheckFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the fragment's field
    // and kept in its own field for unbind.
    View view;
    target.tvSpecialType = Utils.findRequiredViewAsType(source, R.id.tv_special_type, "field 'tvSpecialType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btm_modify, "field 'btmModify' and method 'onViewClicked'");
    target.btmModify = Utils.castView(view, R.id.btm_modify, "field 'btmModify'", Button.class);
    view2131493389 = view;
    // DebouncingOnClickListener ignores a click that follows too closely on an earlier one, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method and pass the clicked view, so telling the
        // buttons apart is left to that method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", Button.class);
    view2131493382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131493158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    view2131493278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reuse, "field 'btnReuse' and method 'onViewClicked'");
    target.btnReuse = Utils.castView(view, R.id.btn_reuse, "field 'btnReuse'", Button.class);
    view2131493388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a TextView, so any TextView or subclass with this id in the layout satisfies it.
    target.etCheckResult = Utils.findRequiredViewAsType(source, R.id.et_check_result, "field 'etCheckResult'", TextView.class);
    target.listCheckData = Utils.findRequiredViewAsType(source, R.id.list_check_data, "field 'listCheckData'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.listChooseItem = Utils.findRequiredViewAsType(source, R.id.list_choose_item, "field 'listChooseItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_special_type, "field 'btnSpecialType' and method 'onViewClicked'");
    target.btnSpecialType = Utils.castView(view, R.id.btn_special_type, "field 'btnSpecialType'", Button.class);
    view2131493377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.groupDataList = Utils.findRequiredViewAsType(source, R.id.group_data_list, "field 'groupDataList'", Group.class);
    view = Utils.findRequiredView(source, R.id.sp_filter_special_type, "field 'spFilterSpecialType' and method 'onViewClicked'");
    // The filter must be a MISTextView in the layout, or castView throws.
    target.spFilterSpecialType = Utils.castView(view, R.id.sp_filter_special_type, "field 'spFilterSpecialType'", MISTextView.class);
    view2131493385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_data_handle, "field 'btnDataHandle' and method 'onViewClicked'");
    target.btnDataHandle = Utils.castView(view, R.id.btn_data_handle, "field 'btnDataHandle'", Button.class);
    view2131493390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right_close, "field 'btnRightClose' and method 'onViewClicked'");
    target.btnRightClose = Utils.castView(view, R.id.btn_right_close, "field 'btnRightClose'", Button.class);
    view2131493384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call hits the check above even if a later step
    // throws.
    this.target = null;

    // Nulling the fragment's fields lets its old views be freed once nothing else holds them.
    target.tvSpecialType = null;
    target.btmModify = null;
    target.btnClear = null;
    target.btnSave = null;
    target.btnDelete = null;
    target.btnReuse = null;
    target.etCheckResult = null;
    target.listCheckData = null;
    target.etRemark = null;
    target.listChooseItem = null;
    target.btnSpecialType = null;
    target.groupDataList = null;
    target.spFilterSpecialType = null;
    target.btnDataHandle = null;
    target.btnRightClose = null;

    // Each anonymous listener holds the fragment, so removing the listeners breaks the link from
    // each view back to it.
    view2131493389.setOnClickListener(null);
    view2131493389 = null;
    view2131493382.setOnClickListener(null);
    view2131493382 = null;
    view2131493158.setOnClickListener(null);
    view2131493158 = null;
    view2131493278.setOnClickListener(null);
    view2131493278 = null;
    view2131493388.setOnClickListener(null);
    view2131493388 = null;
    view2131493377.setOnClickListener(null);
    view2131493377 = null;
    view2131493385.setOnClickListener(null);
    view2131493385 = null;
    view2131493390.setOnClickListener(null);
    view2131493390 = null;
    view2131493384.setOnClickListener(null);
    view2131493384 = null;
  }
}
