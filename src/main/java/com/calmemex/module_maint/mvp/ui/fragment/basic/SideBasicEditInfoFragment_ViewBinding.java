/*
 * Connects the fragment's widget fields to views found by id in its inflated layout. The
 * constructor requires every view to exist and be of the declared type. It routes clicks on the
 * five pick-list widgets (section, direction, type, height type and completion date) to the
 * fragment's onClickView through debouncing listeners. unbind reverses this by clearing every
 * field and click listener, and it throws if the bindings were already cleared.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.widget.PileNoEditView;
import com.calmemex.module_maint.widget.SelectItemView;

public class SideBasicEditInfoFragment_ViewBinding implements Unbinder {
  private SideBasicEditInfoFragment target;

  /**
   * The five clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields have been cleared.
   */
  private View sectionView;
  private View directionView;
  private View typeView;
  private View heightTypeView;
  private View completeDateView;

  @UiThread
  public SideBasicEditInfoFragment_ViewBinding(final SideBasicEditInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout;
    // castView then checks that the view is a SelectItemView.
    view = Utils.findRequiredView(source, R.id.st_sp_section, "field 'mStSpSection' and method 'onClickView'");
    target.mStSpSection = Utils.castView(view, R.id.st_sp_section, "field 'mStSpSection'", SelectItemView.class);
    sectionView = view;
    // The debouncing listener suppresses rapid repeated clicks before calling onClickView with the
    // clicked view, whose id onClickView uses to pick the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Fields without a click handler are found and cast in one call, since no separate view
    // reference is kept for them.
    target.mStSpCode = Utils.findRequiredViewAsType(source, R.id.st_sp_code, "field 'mStSpCode'", SelectItemView.class);
    view = Utils.findRequiredView(source, R.id.st_sp_direction, "field 'mStSpDirection' and method 'onClickView'");
    target.mStSpDirection = Utils.castView(view, R.id.st_sp_direction, "field 'mStSpDirection'", SelectItemView.class);
    directionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mStSpStartPile = Utils.findRequiredViewAsType(source, R.id.st_sp_start_pile, "field 'mStSpStartPile'", PileNoEditView.class);
    target.mStSpEndPile = Utils.findRequiredViewAsType(source, R.id.st_sp_end_pile, "field 'mStSpEndPile'", PileNoEditView.class);
    view = Utils.findRequiredView(source, R.id.st_sp_type, "field 'mStSpType' and method 'onClickView'");
    target.mStSpType = Utils.castView(view, R.id.st_sp_type, "field 'mStSpType'", SelectItemView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mStSpProtectType = Utils.findRequiredViewAsType(source, R.id.st_sp_protect_type, "field 'mStSpProtectType'", SelectItemView.class);
    target.mStSpLength = Utils.findRequiredViewAsType(source, R.id.st_sp_length, "field 'mStSpLength'", SelectItemView.class);
    target.mStSpheight = Utils.findRequiredViewAsType(source, R.id.st_sp_height, "field 'mStSpheight'", SelectItemView.class);
    target.mStSpSize = Utils.findRequiredViewAsType(source, R.id.st_sp_size, "field 'mStSpSize'", SelectItemView.class);
    view = Utils.findRequiredView(source, R.id.st_sp_height_type, "field 'mStSpHeighType' and method 'onClickView'");
    target.mStSpHeighType = Utils.castView(view, R.id.st_sp_height_type, "field 'mStSpHeighType'", SelectItemView.class);
    heightTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mStSpSituation = Utils.findRequiredViewAsType(source, R.id.st_sp_situation, "field 'mStSpSituation'", SelectItemView.class);
    target.mStSpAddress = Utils.findRequiredViewAsType(source, R.id.st_sp_address, "field 'mStSpAddress'", SelectItemView.class);
    view = Utils.findRequiredView(source, R.id.st_sp_complete_date, "field 'mStSpCompleteDate' and method 'onClickView'");
    target.mStSpCompleteDate = Utils.castView(view, R.id.st_sp_complete_date, "field 'mStSpCompleteDate'", SelectItemView.class);
    completeDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", MISEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SideBasicEditInfoFragment target = this.target;
    // Clearing target first makes a second unbind fail instead of touching fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's widget fields are null, so fragment code that runs later must not
    // use them without a check such as the getView guard in changeReadOnly.
    target.mStSpSection = null;
    target.mStSpCode = null;
    target.mStSpDirection = null;
    target.mStSpStartPile = null;
    target.mStSpEndPile = null;
    target.mStSpType = null;
    target.mStSpProtectType = null;
    target.mStSpLength = null;
    target.mStSpheight = null;
    target.mStSpSize = null;
    target.mStSpHeighType = null;
    target.mStSpSituation = null;
    target.mStSpAddress = null;
    target.mStSpCompleteDate = null;
    target.mEtRemark = null;

    // Removing the listeners stops a late click from calling onClickView on a fragment whose
    // fields are now null.
    sectionView.setOnClickListener(null);
    sectionView = null;
    directionView.setOnClickListener(null);
    directionView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    heightTypeView.setOnClickListener(null);
    heightTypeView = null;
    completeDateView.setOnClickListener(null);
    completeDateView = null;
  }
}
