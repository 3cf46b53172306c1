/*
 * Connects ChangePasswordActivity's three password fields to views in a root view and sends clicks
 * on the confirm button to onViewClicked through a debouncing listener. unbind clears the fields
 * and the listener and may run only once.
 */
package com.calmemex.module_entrance.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_entrance.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    /**
     * Holds the confirm button so unbind can remove its listener.
     */
    private View view7f0b0069;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // Uses the window's decor view as the root to search for views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        // Throws if a view is missing or is not an EditText; the text names the field in the
        // error.
        target.mEtOriginalPwd = Utils.findRequiredViewAsType(source, R.id.et_original_pwd, "field 'mEtOriginalPwd'", EditText.class);
        target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mEtNewPwd'", EditText.class);
        target.mEtNewPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_confirm, "field 'mEtNewPwdConfirm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        view7f0b0069 = view;
        // Extra clicks that come right after one another are dropped before onViewClicked is
        // called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtOriginalPwd = null;
        target.mEtNewPwd = null;
        target.mEtNewPwdConfirm = null;

        // Removes the listener so the button no longer calls into the activity.
        view7f0b0069.setOnClickListener(null);
        view7f0b0069 = null;
    }
}
