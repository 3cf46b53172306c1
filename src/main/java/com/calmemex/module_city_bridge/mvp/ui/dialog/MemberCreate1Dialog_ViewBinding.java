/*
 * Binds the dialog's views by resource id and wires its four selector labels to onViewClicked,
 * then undoes both on unbind. The constructor looks up each view in the source layout, casts it to
 * the declared type and stores it in the dialog's field. The four clickable views are also kept
 * here so unbind can detach their listeners. After unbind the dialog's view fields are null, and a
 * second unbind throws.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_city_bridge.R;

public class MemberCreate1Dialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private MemberCreate1Dialog target;

    /**
     * The four click-bound views, held only so unbind can remove their listeners.
     */
    private View view2131428216;
    private View view2131428181;
    private View view2131428213;
    private View view2131428217;

    /**
     * Must run on the UI thread. Each lookup fails if the layout lacks the id or the view has
     * another type. The selector labels get a debouncing listener, which drops rapid repeat taps,
     * and all forward to the single onViewClicked, which branches on the view id.
     */
    @UiThread
    public MemberCreate1Dialog_ViewBinding(MemberCreate1Dialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_template, "field 'mTvTemplate' and method 'onViewClicked'");
        target.mTvTemplate = Utils.castView(view, R.id.tv_template, "field 'mTvTemplate'", AppCompatTextView.class);
        view2131428216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_part, "field 'mTvPart' and method 'onViewClicked'");
        target.mTvPart = Utils.castView(view, R.id.tv_part, "field 'mTvPart'", AppCompatTextView.class);
        view2131428181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sub_part, "field 'mTvSubPart' and method 'onViewClicked'");
        target.mTvSubPart = Utils.castView(view, R.id.tv_sub_part, "field 'mTvSubPart'", AppCompatTextView.class);
        view2131428213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_template_params, "field 'mTvTemplateParams' and method 'onViewClicked'");
        target.mTvTemplateParams = Utils.castView(view, R.id.tv_template_params, "field 'mTvTemplateParams'", AppCompatTextView.class);
        view2131428217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are bound without listeners; the inputs get their focus listener from the
        // dialog itself.
        target.mTvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'mTvMemberName'", AppCompatTextView.class);
        target.mTvMemberCode = Utils.findRequiredViewAsType(source, R.id.tv_member_code, "field 'mTvMemberCode'", AppCompatTextView.class);
        target.mTvElement01 = Utils.findRequiredViewAsType(source, R.id.tv_element01, "field 'mTvElement01'", AppCompatTextView.class);
        target.mEtElement01 = Utils.findRequiredViewAsType(source, R.id.et_element01, "field 'mEtElement01'", AppCompatEditText.class);
        target.mTvElement02 = Utils.findRequiredViewAsType(source, R.id.tv_element02, "field 'mTvElement02'", AppCompatTextView.class);
        target.mEtElement02 = Utils.findRequiredViewAsType(source, R.id.et_element02, "field 'mEtElement02'", AppCompatEditText.class);
        target.mTvElement03 = Utils.findRequiredViewAsType(source, R.id.tv_element03, "field 'mTvElement03'", AppCompatTextView.class);
        target.mEtElement03 = Utils.findRequiredViewAsType(source, R.id.et_element03, "field 'mEtElement03'", AppCompatEditText.class);
    }

    /**
     * Clears target first, so any later call hits the exception above.
     */
    @Override
    @CallSuper
    public void unbind() {
        MemberCreate1Dialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls the dialog's view fields so it no longer refers to the layout; dialog code that
        // touches them after this sees null.
        target.mTvTemplate = null;
        target.mTvPart = null;
        target.mTvSubPart = null;
        target.mTvTemplateParams = null;
        target.mTvMemberName = null;
        target.mTvMemberCode = null;
        target.mTvElement01 = null;
        target.mEtElement01 = null;
        target.mTvElement02 = null;
        target.mEtElement02 = null;
        target.mTvElement03 = null;
        target.mEtElement03 = null;

        // Removing the listeners drops each view's reference to the anonymous listener, and
        // through it to the dialog.
        view2131428216.setOnClickListener(null);
        view2131428216 = null;
        view2131428181.setOnClickListener(null);
        view2131428181 = null;
        view2131428213.setOnClickListener(null);
        view2131428213 = null;
        view2131428217.setOnClickListener(null);
        view2131428217 = null;
    }
}
