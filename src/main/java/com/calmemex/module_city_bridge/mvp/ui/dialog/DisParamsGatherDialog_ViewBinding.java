/*
 * Connects DisParamsGatherDialog's annotated fields to the views of its inflated layout and routes
 * clicks on the four position labels to onViewClicked. The constructor looks up each id in the
 * source view and assigns the cast view to the dialog's field, while unbind undoes that. The four
 * clickable views are kept here so their listeners can be removed later.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_city_bridge.R;

public class DisParamsGatherDialog_ViewBinding implements Unbinder {
    /**
     * The bound dialog. It is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private DisParamsGatherDialog target;

    /**
     * Clickable label views kept only so unbind can clear their listeners.
     */
    private View viewTvPosition1;
    private View viewTvPosition2;
    private View viewTvPosition3;
    private View viewTvPosition4;

    @UiThread
    public DisParamsGatherDialog_ViewBinding(DisParamsGatherDialog target, View source) {
        this.target = target;

        target.mRvDisAttr = Utils.findRequiredViewAsType(source, R.id.rv_dis_attr, "field 'mRvDisAttr'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_position1, "field 'mTvPosition1' and method 'onViewClicked'");
        target.mTvPosition1 = Utils.castView(view, R.id.tv_position1, "field 'mTvPosition1'", AppCompatTextView.class);
        viewTvPosition1 = view;
        // The debouncing listener ignores further clicks that arrive before the next frame, so a
        // double tap opens only one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_position2, "field 'mTvPosition2' and method 'onViewClicked'");
        target.mTvPosition2 = Utils.castView(view, R.id.tv_position2, "field 'mTvPosition2'", AppCompatTextView.class);
        viewTvPosition2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_position3, "field 'mTvPosition3' and method 'onViewClicked'");
        target.mTvPosition3 = Utils.castView(view, R.id.tv_position3, "field 'mTvPosition3'", AppCompatTextView.class);
        viewTvPosition3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_position4, "field 'mTvSubDis' and method 'onViewClicked'");
        target.mTvSubDis = Utils.castView(view, R.id.tv_position4, "field 'mTvSubDis'", AppCompatTextView.class);
        viewTvPosition4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The parameter inputs take no clicks, so they are only bound and not stored here.
        target.mEtParams1 = Utils.findRequiredViewAsType(source, R.id.tv_params1, "field 'mEtParams1'", AppCompatEditText.class);
        target.mEtParams2 = Utils.findRequiredViewAsType(source, R.id.tv_params2, "field 'mEtParams2'", AppCompatEditText.class);
        target.mEtParams3 = Utils.findRequiredViewAsType(source, R.id.tv_params3, "field 'mEtParams3'", AppCompatEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DisParamsGatherDialog target = this.target;
        // Calling unbind twice throws, because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvDisAttr = null;
        target.mTvPosition1 = null;
        target.mTvPosition2 = null;
        target.mTvPosition3 = null;
        target.mTvSubDis = null;
        target.mEtParams1 = null;
        target.mEtParams2 = null;
        target.mEtParams3 = null;

        // Removing the listeners drops the views' references to the dialog through the click
        // callbacks.
        viewTvPosition1.setOnClickListener(null);
        viewTvPosition1 = null;
        viewTvPosition2.setOnClickListener(null);
        viewTvPosition2 = null;
        viewTvPosition3.setOnClickListener(null);
        viewTvPosition3 = null;
        viewTvPosition4.setOnClickListener(null);
        viewTvPosition4 = null;
    }
}
