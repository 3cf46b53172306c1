// Generated code from Butter Knife. Do not modify!
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmemex.module_bridge.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects DataPickFragment's view fields to the views under source and sends the clicks of twelve
 * views to target.onViewClicked, which must branch on the clicked view's id; unbind undoes both.
 * Four picker buttons, the prefix and suffix texts and six controls without fields take clicks,
 * while the other ten fields are only looked up.
 */
public class DataPickFragment_ViewBinding implements Unbinder {
  private DataPickFragment target;

  /**
   * The twelve view fields hold the clicked views so unbind can detach their listeners.
   */
  private View view2131493327;

  private View view2131493328;

  private View view2131493329;

  private View view2131493330;

  private View view2131493337;

  private View view2131493339;

  private View view2131493332;

  private View view2131493341;

  private View view2131493342;

  private View view2131493344;

  private View view2131493340;

  private View view2131493326;

  @UiThread
  public DataPickFragment_ViewBinding(final DataPickFragment target, View source) {
    this.target = target;

    View view;
    // A single required lookup feeds both the field and the listener; a missing id or a view that
    // is not a Button throws, naming the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.btn_choose_component, "field 'mBtnChoosePart' and method 'onViewClicked'");
    target.mBtnChoosePart = Utils.castView(view, R.id.btn_choose_component, "field 'mBtnChoosePart'", Button.class);
    view2131493327 = view;
    // Debounced, so a second tap arriving before the main thread re-enables the listener is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose_number, "field 'mBtnChooseMember' and method 'onViewClicked'");
    target.mBtnChooseMember = Utils.castView(view, R.id.btn_choose_number, "field 'mBtnChooseMember'", Button.class);
    view2131493328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose_disease, "field 'mBtnChooseDisease' and method 'onViewClicked'");
    target.mBtnChooseDisease = Utils.castView(view, R.id.btn_choose_disease, "field 'mBtnChooseDisease'", Button.class);
    view2131493329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose_level, "field 'mBtnChooseLevel' and method 'onViewClicked'");
    target.mBtnChooseLevel = Utils.castView(view, R.id.btn_choose_level, "field 'mBtnChooseLevel'", Button.class);
    view2131493330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are looked up and cast without listeners; a wrong type in the layout throws
    // here, not when the field is first used.
    target.mEtNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'mEtNote'", EditText.class);
    target.mTvDiseaseMess = Utils.findRequiredViewAsType(source, R.id.tv_dis_mess, "field 'mTvDiseaseMess'", TextView.class);
    target.mEtSpanLock = Utils.findRequiredViewAsType(source, R.id.et_span_lock, "field 'mEtSpanLock'", AppCompatEditText.class);
    target.mChooseItemList = Utils.findRequiredViewAsType(source, R.id.choose_item_list, "field 'mChooseItemList'", RecyclerView.class);
    // Bound as a plain View, so any View subclass in the layout is accepted.
    target.mViewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'mViewLine1'");
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AppCompatEditText.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    // The prefix text takes clicks and is also kept as a field, so the fragment can both change it
    // and react to taps on it.
    view = Utils.findRequiredView(source, R.id.tv_prefix, "field 'mTvPrefix' and method 'onViewClicked'");
    target.mTvPrefix = Utils.castView(view, R.id.tv_prefix, "field 'mTvPrefix'", AppCompatTextView.class);
    view2131493337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_suffix, "field 'mTvSuffix' and method 'onViewClicked'");
    target.mTvSuffix = Utils.castView(view, R.id.tv_suffix, "field 'mTvSuffix'", AppCompatTextView.class);
    view2131493339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtExtraPhotoName = Utils.findRequiredViewAsType(source, R.id.et_extra_photo_name, "field 'mEtExtraPhotoName'", AppCompatEditText.class);
    target.mRvExtraPhoto = Utils.findRequiredViewAsType(source, R.id.rv_extra_photo, "field 'mRvExtraPhoto'", RecyclerView.class);
    // The checkbox gets no listener here; its state has to be read or watched by the fragment.
    target.mCheckBoxFixed = Utils.findRequiredViewAsType(source, R.id.check_box_fixed, "field 'mCheckBoxFixed'", AppCompatCheckBox.class);
    // From here on the clickable views have no field on the fragment; each is stored only in a
    // view field for unbind.
    view = Utils.findRequiredView(source, R.id.btn_pop, "method 'onViewClicked'");
    view2131493332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
    view2131493341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    view2131493342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_item_close, "method 'onViewClicked'");
    view2131493344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_extra_photo, "method 'onViewClicked'");
    view2131493340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; if any lookup before it throws, the constructor never returns, so there is no
    // binding object to unbind.
    view = Utils.findRequiredView(source, R.id.choose_item_check_part, "method 'onViewClicked'");
    view2131493326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears fields and listeners in one pass.
   */
  @Override
  @CallSuper
  public void unbind() {
    DataPickFragment target = this.target;
    // A repeated call throws because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen fields are set to null, including the ones bound without listeners.
    target.mBtnChoosePart = null;
    target.mBtnChooseMember = null;
    target.mBtnChooseDisease = null;
    target.mBtnChooseLevel = null;
    target.mEtNote = null;
    target.mTvDiseaseMess = null;
    target.mEtSpanLock = null;
    target.mChooseItemList = null;
    target.mViewLine1 = null;
    target.mEtSearch = null;
    target.mNestedScrollView = null;
    target.mTvPrefix = null;
    target.mTvSuffix = null;
    target.mEtExtraPhotoName = null;
    target.mRvExtraPhoto = null;
    target.mCheckBoxFixed = null;

    // Each listener references the fragment, so it is removed before the view reference is
    // dropped.
    view2131493327.setOnClickListener(null);
    view2131493327 = null;
    view2131493328.setOnClickListener(null);
    view2131493328 = null;
    view2131493329.setOnClickListener(null);
    view2131493329 = null;
    view2131493330.setOnClickListener(null);
    view2131493330 = null;
    view2131493337.setOnClickListener(null);
    view2131493337 = null;
    view2131493339.setOnClickListener(null);
    view2131493339 = null;
    view2131493332.setOnClickListener(null);
    view2131493332 = null;
    view2131493341.setOnClickListener(null);
    view2131493341 = null;
    view2131493342.setOnClickListener(null);
    view2131493342 = null;
    view2131493344.setOnClickListener(null);
    view2131493344 = null;
    view2131493340.setOnClickListener(null);
    view2131493340 = null;
    view2131493326.setOnClickListener(null);
    view2131493326 = null;
  }
}
