/*
 * Connects MineFragment's annotated fields and its onViewClicked handler to views in the inflated
 * layout, and later undoes that link. The constructor looks up each id in source and stores the
 * views in the fragment's fields. It gives ten clickable views listeners that all forward to
 * onViewClicked. Each clickable view is kept in a private field so that unbind can detach its
 * listener. unbind clears those fields and may be called only once per binding.
 */
package com.calmemex.module_entrance.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_entrance.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private MineFragment target;

  /**
   * These fields are kept only so unbind can remove each view's click listener.
   */
  private View audioSettingView;
  private View productPayView;
  private View infoView;
  private View changePassView;
  private View dataRefreshView;
  private View versionNameView;
  private View logoutView;
  private View pushSettingView;
  private View resetTextSizeView;
  private View dataShareView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // If an id is missing or has the wrong view type, the lookup fails with an exception that uses
    // the description string to name the field.
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", AppCompatImageView.class);
    target.mIvNewVersion = Utils.findRequiredViewAsType(source, R.id.iv_new_version, "field 'mIvNewVersion'", AppCompatImageView.class);
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'mTvRealName'", TextView.class);
    target.mTvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'mTvVersionName'", TextView.class);
    // The audio row is both a field and a click source, so it is looked up once and then cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_audio_setting, "field 'mLlAudioSetting' and method 'onViewClicked'");
    target.mLlAudioSetting = Utils.castView(view, R.id.ll_audio_setting, "field 'mLlAudioSetting'", LinearLayout.class);
    audioSettingView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Each listener passes the clicked view
    // on, and onViewClicked picks the action by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider only has its visibility changed, so it gets no listener and stays a plain View.
    target.mLineAudioSetting = Utils.findRequiredView(source, R.id.line_audio_setting, "field 'mLineAudioSetting'");
    view = Utils.findRequiredView(source, R.id.ll_product_pay, "field 'mLlProductPay' and method 'onViewClicked'");
    target.mLlProductPay = Utils.castView(view, R.id.ll_product_pay, "field 'mLlProductPay'", LinearLayout.class);
    productPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows with no matching field only receive a listener; the view is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'onViewClicked'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_pass, "method 'onViewClicked'");
    changePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_refresh, "method 'onViewClicked'");
    dataRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version_name, "method 'onViewClicked'");
    versionNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_push_setting, "method 'onViewClicked'");
    pushSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reset_text_size, "method 'onViewClicked'");
    resetTextSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_share, "method 'onViewClicked'");
    dataShareView = view;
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
    MineFragment target = this.target;
    // A second call throws here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to its views.
    target.mIvHeader = null;
    target.mIvNewVersion = null;
    target.mTvRealName = null;
    target.mTvVersionName = null;
    target.mLlAudioSetting = null;
    target.mLineAudioSetting = null;
    target.mLlProductPay = null;

    // Each listener is removed before its reference is dropped, so these views no longer call back
    // into the fragment.
    audioSettingView.setOnClickListener(null);
    audioSettingView = null;
    productPayView.setOnClickListener(null);
    productPayView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    changePassView.setOnClickListener(null);
    changePassView = null;
    dataRefreshView.setOnClickListener(null);
    dataRefreshView = null;
    versionNameView.setOnClickListener(null);
    versionNameView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    pushSettingView.setOnClickListener(null);
    pushSettingView = null;
    resetTextSizeView.setOnClickListener(null);
    resetTextSizeView = null;
    dataShareView.setOnClickListener(null);
    dataShareView = null;
  }
}
