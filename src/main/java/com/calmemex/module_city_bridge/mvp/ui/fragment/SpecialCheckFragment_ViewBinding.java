/*
 * Binds the views of a SpecialCheckFragment layout to the fragment's fields, and sends clicks on
 * nine of them to the fragment's single onViewClicked(View) method. The constructor finds each
 * view by id in the source view and casts it to the field's type. For each clickable view it also
 * keeps the view in a field here, so unbind can later remove that view's listener. After one
 * unbind call this.target is null and every bound fragment field is null. A second unbind call
 * throws instead of doing the work again.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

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
import com.calmemex.module_city_bridge.R;

public class SpecialCheckFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this class fills. unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  private SpecialCheckFragment target;

  /**
   * Each of these nine fields holds a view that got a click listener. unbind nulls the fragment's
   * own references before it removes listeners, so it needs these copies to reach the views.
   */
  private View btnSpecialTypeView;
  private View btnClearView;
  private View btnSaveView;
  private View btnDeleteView;
  private View btnReuseView;
  private View btmModifyView;
  private View btnDataHandleView;
  private View spFilterSpecialTypeView;
  private View btnRightCloseView;

  @UiThread
  public SpecialCheckFragment_ViewBinding(final SpecialCheckFragment target, View source) {
    this.target = target;

    // This variable is reused for each clickable lookup. findRequiredView throws, with the quoted
    // description in its message, when the id is missing from source, and castView then checks the
    // view's type.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_special_type, "field 'btnSpecialType' and method 'onViewClicked'");
    target.btnSpecialType = Utils.castView(view, R.id.btn_special_type, "field 'btnSpecialType'", Button.class);
    btnSpecialTypeView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks on any debounced view until the main
    // thread has handled the current one. A fast double tap therefore runs onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view sends the clicked view to the same method, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", Button.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one call, and nothing extra is kept for
    // them.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvSpecialType = Utils.findRequiredViewAsType(source, R.id.tv_special_type, "field 'tvSpecialType'", TextView.class);
    // Bound as a TextView. An EditText at this id would also pass the cast, because EditText
    // extends TextView.
    target.etCheckResult = Utils.findRequiredViewAsType(source, R.id.et_check_result, "field 'etCheckResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reuse, "field 'btnReuse' and method 'onViewClicked'");
    target.btnReuse = Utils.castView(view, R.id.btn_reuse, "field 'btnReuse'", Button.class);
    btnReuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btm_modify, "field 'btmModify' and method 'onViewClicked'");
    target.btmModify = Utils.castView(view, R.id.btm_modify, "field 'btmModify'", Button.class);
    btmModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_data_handle, "field 'btnDataHandle' and method 'onViewClicked'");
    target.btnDataHandle = Utils.castView(view, R.id.btn_data_handle, "field 'btnDataHandle'", Button.class);
    btnDataHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_filter_special_type, "field 'spFilterSpecialType' and method 'onViewClicked'");
    // Cast to MISTextView rather than Button, so the view at this id must be a MISTextView or
    // castView throws.
    target.spFilterSpecialType = Utils.castView(view, R.id.sp_filter_special_type, "field 'spFilterSpecialType'", MISTextView.class);
    spFilterSpecialTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right_close, "field 'btnRightClose' and method 'onViewClicked'");
    target.btnRightClose = Utils.castView(view, R.id.btn_right_close, "field 'btnRightClose'", Button.class);
    btnRightCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.listCheckData = Utils.findRequiredViewAsType(source, R.id.list_check_data, "field 'listCheckData'", RecyclerView.class);
    target.listChooseItem = Utils.findRequiredViewAsType(source, R.id.list_choose_item, "field 'listChooseItem'", RecyclerView.class);
    // Group is a ConstraintLayout helper that changes the visibility of all the views it
    // references together.
    target.groupDataList = Utils.findRequiredViewAsType(source, R.id.group_data_list, "field 'groupDataList'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and clears this.target before touching any field. Any later call
    // then finds null and throws.
    SpecialCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to the views, so the view tree is not kept alive through
    // the fragment.
    target.btnSpecialType = null;
    target.btnClear = null;
    target.btnSave = null;
    target.etRemark = null;
    target.tvSpecialType = null;
    target.etCheckResult = null;
    target.btnDelete = null;
    target.btnReuse = null;
    target.btmModify = null;
    target.btnDataHandle = null;
    target.spFilterSpecialType = null;
    target.btnRightClose = null;
    target.listCheckData = null;
    target.listChooseItem = null;
    target.groupDataList = null;

    // Listeners are removed through the views kept here, because the fragment fields were nulled
    // above. Each listener captures target, so a listener left attached would keep the fragment
    // reachable from its view.
    btnSpecialTypeView.setOnClickListener(null);
    btnSpecialTypeView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnReuseView.setOnClickListener(null);
    btnReuseView = null;
    btmModifyView.setOnClickListener(null);
    btmModifyView = null;
    btnDataHandleView.setOnClickListener(null);
    btnDataHandleView = null;
    spFilterSpecialTypeView.setOnClickListener(null);
    spFilterSpecialTypeView = null;
    btnRightCloseView.setOnClickListener(null);
    btnRightCloseView = null;
  }
}
