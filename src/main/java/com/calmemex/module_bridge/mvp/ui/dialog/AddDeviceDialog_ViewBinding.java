/*
 * Binds AddDeviceDialog's views and clicks through ButterKnife. The constructor looks up each view
 * in source, casts it and stores it in the dialog's fields. It also attaches a
 * DebouncingOnClickListener to the six clickable views, which forwards each click to the matching
 * dialog method. Those six views are kept here as well so that unbind can detach their listeners.
 * unbind nulls every bound field and this binder's own target, so a second call throws.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.MarqueTextView;
import com.calmemex.module_bridge.R;

public class AddDeviceDialog_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; a null value marks the binding as already released.
     */
    private AddDeviceDialog target;

    /**
     * Each of these six fields holds one view that received a click listener, kept so that unbind
     * can remove it.
     */
    private View view2131428193;
    private View view2131428253;
    private View view2131427446;
    private View view2131427508;
    private View view2131427744;
    private View view2131427986;

    /**
     * Every lookup is required: a missing id or a view of the wrong type fails with the quoted
     * field description, and no later bindings run.
     */
    @UiThread
    public AddDeviceDialog_ViewBinding(AddDeviceDialog target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MISTextView.class);
        target.tvItemLymc = Utils.findRequiredViewAsType(source, R.id.tv_item_lymc, "field 'tvItemLymc'", MISTextView.class);
        View view;
        // A view that has both a field and a click method is found once, cast separately, and
        // remembered in a view field for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_lymc, "field 'tvLymc' and method 'onTvLymcClicked'");
        target.tvLymc = Utils.castView(view, R.id.tv_lymc, "field 'tvLymc'", MarqueTextView.class);
        view2131428193 = view;
        // The debouncing listener drops a click that follows another too quickly, which helps keep
        // a double tap from opening two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvLymcClicked();
            }
        });
        target.ivLymc = Utils.findRequiredViewAsType(source, R.id.iv_lymc, "field 'ivLymc'", ImageView.class);
        target.rlLymc = Utils.findRequiredViewAsType(source, R.id.rl_lymc, "field 'rlLymc'", RelativeLayout.class);
        target.tvItemXylx = Utils.findRequiredViewAsType(source, R.id.tv_item_xylx, "field 'tvItemXylx'", MISTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_xylx, "field 'tvXylx' and method 'onTvXylxClicked'");
        target.tvXylx = Utils.castView(view, R.id.tv_xylx, "field 'tvXylx'", MarqueTextView.class);
        view2131428253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvXylxClicked();
            }
        });
        target.ivXylx = Utils.findRequiredViewAsType(source, R.id.iv_xylx, "field 'ivXylx'", ImageView.class);
        target.rlXylx = Utils.findRequiredViewAsType(source, R.id.rl_xylx, "field 'rlXylx'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onBtnCancelClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", MISButton.class);
        view2131427446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnCancelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onBtnSaveClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", MISButton.class);
        view2131427508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnSaveClicked();
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvItemSblx = Utils.findRequiredViewAsType(source, R.id.tv_item_sblx, "field 'tvItemSblx'", MISTextView.class);
        // tv_sblx gets only a field; device-type picking is wired to the surrounding rl_sblx row
        // below.
        target.tvSblx = Utils.findRequiredViewAsType(source, R.id.tv_sblx, "field 'tvSblx'", MarqueTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_sblx, "field 'ivSblx' and method 'onIvSblxClicked'");
        target.ivSblx = Utils.castView(view, R.id.iv_sblx, "field 'ivSblx'", ImageView.class);
        view2131427744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvSblxClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sblx, "field 'rlSblx' and method 'onRlSblxClicked'");
        target.rlSblx = Utils.castView(view, R.id.rl_sblx, "field 'rlSblx'", RelativeLayout.class);
        view2131427986 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlSblxClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDeviceDialog target = this.target;
        // Guards against a second unbind, since target is set to null just after.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the dialog's references to its views, so its fields read null after unbinding.
        target.ivIcon = null;
        target.tvTitle = null;
        target.tvItemLymc = null;
        target.tvLymc = null;
        target.ivLymc = null;
        target.rlLymc = null;
        target.tvItemXylx = null;
        target.tvXylx = null;
        target.ivXylx = null;
        target.rlXylx = null;
        target.btnCancel = null;
        target.btnSave = null;
        target.llBottom = null;
        target.tvItemSblx = null;
        target.tvSblx = null;
        target.ivSblx = null;
        target.rlSblx = null;

        // Each stored view loses its listener before its reference is dropped, so no later click
        // reaches the released dialog.
        view2131428193.setOnClickListener(null);
        view2131428193 = null;
        view2131428253.setOnClickListener(null);
        view2131428253 = null;
        view2131427446.setOnClickListener(null);
        view2131427446 = null;
        view2131427508.setOnClickListener(null);
        view2131427508 = null;
        view2131427744.setOnClickListener(null);
        view2131427744 = null;
        view2131427986.setOnClickListener(null);
        view2131427986 = null;
    }
}
