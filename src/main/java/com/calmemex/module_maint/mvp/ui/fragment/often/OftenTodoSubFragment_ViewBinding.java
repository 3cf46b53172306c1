/*
 * Connects the fragment to its layout. The constructor finds seven views by id and stores them in
 * the fragment's fields, then sends clicks on four more views to onViewClicked. unbind undoes both
 * steps, and a second call is an error.
 */
package com.calmemex.module_maint.mvp.ui.fragment.often;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

public class OftenTodoSubFragment_ViewBinding implements Unbinder {
    private OftenTodoSubFragment target;

    /**
     * The four clickable views are kept so unbind can remove their listeners.
     */
    private View viewad0;
    private View viewac8;
    private View viewac5;
    private View viewaa9;

    @UiThread
    public OftenTodoSubFragment_ViewBinding(final OftenTodoSubFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // string names the field in that error.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AppCompatEditText.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", MISTextView.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        target.mSwipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'mSwipeContent'", SwipeRefreshLayout.class);
        target.mTvStructType = Utils.findRequiredViewAsType(source, R.id.tv_struct_type, "field 'mTvStructType'", MISTextView.class);
        target.mTvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'mTvSection'", MISTextView.class);
        target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
        viewad0 = view;
        // DebouncingOnClickListener drops clicks that come right after another one. onViewClicked
        // still applies its own ClickFilter check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_struct_type, "method 'onViewClicked'");
        viewac8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_section, "method 'onViewClicked'");
        viewac5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
        viewaa9 = view;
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
        OftenTodoSubFragment target = this.target;
        // target is cleared first, so a repeated unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null. The null check on mSwipeContent in
        // setUserVisibleHint depends on that.
        target.mEtSearch = null;
        target.mTvTitle = null;
        target.mRvContent = null;
        target.mSwipeContent = null;
        target.mTvStructType = null;
        target.mTvSection = null;
        target.mLlBtn = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // call back into the fragment.
        viewad0.setOnClickListener(null);
        viewad0 = null;
        viewac8.setOnClickListener(null);
        viewac8 = null;
        viewac5.setOnClickListener(null);
        viewac5 = null;
        viewaa9.setOnClickListener(null);
        viewaa9 = null;
    }
}
