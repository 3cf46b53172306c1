/*
 * Connects BridgeFloorInfoFragment to its inflated layout: the constructor looks up nine
 * SelectItemView rows by id, stores them in the fragment's mSiv01 to mSiv09 fields, and gives only
 * the first four a debounced click listener that forwards to the fragment's onViewClicked. Those
 * four clicked views are also kept here so unbind can detach their listeners later. unbind may run
 * only once; it clears the fragment's fields and the listeners, and a second call throws.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;
import com.calmemex.module_maint.widget.SelectItemView;

public class BridgeFloorInfoFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind; a null value here is how unbind detects a
     * repeated call.
     */
    private BridgeFloorInfoFragment target;

    /**
     * Kept apart from the fragment field so unbind can still reach the view to remove its
     * listener; the next three fields follow the same pattern.
     */
    private View siv01Clickable;

    private View siv02Clickable;

    private View siv03Clickable;

    private View siv04Clickable;

    @UiThread
    public BridgeFloorInfoFragment_ViewBinding(final BridgeFloorInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception quoting this description when siv_01 is absent from
        // source, so a layout without that id fails at binding time rather than leaving a null
        // field.
        view = Utils.findRequiredView(source, R.id.siv_01, "field 'mSiv01' and method 'onViewClicked'");
        target.mSiv01 = Utils.castView(view, R.id.siv_01, "field 'mSiv01'", SelectItemView.class);
        siv01Clickable = view;
        // The listener captures the final target, so the view keeps the fragment reachable until
        // unbind replaces the listener with null.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_02, "field 'mSiv02' and method 'onViewClicked'");
        target.mSiv02 = Utils.castView(view, R.id.siv_02, "field 'mSiv02'", SelectItemView.class);
        siv02Clickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_03, "field 'mSiv03' and method 'onViewClicked'");
        target.mSiv03 = Utils.castView(view, R.id.siv_03, "field 'mSiv03'", SelectItemView.class);
        siv03Clickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_04, "field 'mSiv04' and method 'onViewClicked'");
        target.mSiv04 = Utils.castView(view, R.id.siv_04, "field 'mSiv04'", SelectItemView.class);
        siv04Clickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Rows five to nine are bound by id and type only and get no click listener, so clicking
        // them never reaches onViewClicked.
        target.mSiv05 = Utils.findRequiredViewAsType(source, R.id.siv_05, "field 'mSiv05'", SelectItemView.class);
        target.mSiv06 = Utils.findRequiredViewAsType(source, R.id.siv_06, "field 'mSiv06'", SelectItemView.class);
        target.mSiv07 = Utils.findRequiredViewAsType(source, R.id.siv_07, "field 'mSiv07'", SelectItemView.class);
        target.mSiv08 = Utils.findRequiredViewAsType(source, R.id.siv_08, "field 'mSiv08'", SelectItemView.class);
        target.mSiv09 = Utils.findRequiredViewAsType(source, R.id.siv_09, "field 'mSiv09'", SelectItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BridgeFloorInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSiv01 = null;
        target.mSiv02 = null;
        target.mSiv03 = null;
        target.mSiv04 = null;
        target.mSiv05 = null;
        target.mSiv06 = null;
        target.mSiv07 = null;
        target.mSiv08 = null;
        target.mSiv09 = null;

        // Removing each listener drops the reference to the fragment that the anonymous listener
        // holds.
        siv01Clickable.setOnClickListener(null);
        siv01Clickable = null;
        siv02Clickable.setOnClickListener(null);
        siv02Clickable = null;
        siv03Clickable.setOnClickListener(null);
        siv03Clickable = null;
        siv04Clickable.setOnClickListener(null);
        siv04Clickable = null;
    }
}
