/*
 * Connects BridgeSubInfoFragment to its inflated layout: the constructor finds twelve
 * SelectItemView rows by id and writes them into the fragment's fields. The seven picker rows also
 * get a debounced listener that calls onViewClicked, which dispatches on the view id. The picker
 * views are kept in this class so unbind can remove their listeners. Binding must finish before
 * setBridgeBase or save touch the rows, and unbind may run only once; it clears the fields and
 * listeners and throws if repeated.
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

public class BridgeSubInfoFragment_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind; a null value makes a second unbind throw.
     */
    private BridgeSubInfoFragment target;

    /**
     * Each Clickable field holds a view that has a listener, so unbind can clear the listener
     * after the fragment's fields are nulled.
     */
    private View pierTypeClickable;

    private View pierBasicTypeClickable;

    private View pierMaterialClickable;

    private View abutmentTypeClickable;

    private View abutmentBasicTypeClickable;

    private View abutmentMaterialClickable;

    private View facilitiesTypeClickable;

    @UiThread
    public BridgeSubInfoFragment_ViewBinding(final BridgeSubInfoFragment target, View source) {
        this.target = target;

        View view;
        // A missing siv_pier_type in source makes findRequiredView throw with this description,
        // and castView throws likewise if the view is not a SelectItemView.
        view = Utils.findRequiredView(source, R.id.siv_pier_type, "field 'mSivPierType' and method 'onViewClicked'");
        target.mSivPierType = Utils.castView(view, R.id.siv_pier_type, "field 'mSivPierType'", SelectItemView.class);
        pierTypeClickable = view;
        // The anonymous listener captures target, so the view references the fragment until unbind
        // removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so onViewClicked can match its id against the
                // seven picker ids.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_pier_basic_type, "field 'mSivPierBasicType' and method 'onViewClicked'");
        target.mSivPierBasicType = Utils.castView(view, R.id.siv_pier_basic_type, "field 'mSivPierBasicType'", SelectItemView.class);
        pierBasicTypeClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_pier_material, "field 'mSivPierMaterial' and method 'onViewClicked'");
        target.mSivPierMaterial = Utils.castView(view, R.id.siv_pier_material, "field 'mSivPierMaterial'", SelectItemView.class);
        pierMaterialClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The count row gets no listener because onViewClicked has no branch for it; save reads
        // its text back.
        target.mSivPierNum = Utils.findRequiredViewAsType(source, R.id.siv_pier_num, "field 'mSivPierNum'", SelectItemView.class);
        view = Utils.findRequiredView(source, R.id.siv_abutment_type, "field 'mSivAbutmentType' and method 'onViewClicked'");
        target.mSivAbutmentType = Utils.castView(view, R.id.siv_abutment_type, "field 'mSivAbutmentType'", SelectItemView.class);
        abutmentTypeClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_abutment_basic_type, "field 'mSivAbutmentBasicType' and method 'onViewClicked'");
        target.mSivAbutmentBasicType = Utils.castView(view, R.id.siv_abutment_basic_type, "field 'mSivAbutmentBasicType'", SelectItemView.class);
        abutmentBasicTypeClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_abutment_material, "field 'mSivAbutmentMaterial' and method 'onViewClicked'");
        target.mSivAbutmentMaterial = Utils.castView(view, R.id.siv_abutment_material, "field 'mSivAbutmentMaterial'", SelectItemView.class);
        abutmentMaterialClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The abutment count, pier body and revetment rows are likewise bound without listeners.
        target.mSivAbutmentNum = Utils.findRequiredViewAsType(source, R.id.siv_abutment_num, "field 'mSivAbutmentNum'", SelectItemView.class);
        target.mSivPierBody = Utils.findRequiredViewAsType(source, R.id.siv_pier_body, "field 'mSivPierBody'", SelectItemView.class);
        target.mSivAbutmentRevetment = Utils.findRequiredViewAsType(source, R.id.siv_abutment_revetment, "field 'mSivAbutmentRevetment'", SelectItemView.class);
        // The facility row is the only picker whose options come from BasicBridgeParam rather than
        // the database.
        view = Utils.findRequiredView(source, R.id.siv_facilities_type, "field 'mSivFacilityType' and method 'onViewClicked'");
        target.mSivFacilityType = Utils.castView(view, R.id.siv_facilities_type, "field 'mSivFacilityType'", SelectItemView.class);
        facilitiesTypeClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mSivStructure is bound last and without a listener; save reads its value into the
        // record.
        target.mSivStructure = Utils.findRequiredViewAsType(source, R.id.siv_structure, "field 'mSivStructure'", SelectItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BridgeSubInfoFragment target = this.target;
        // unbind is one-shot: the second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields lets the fragment drop its row references, so code that touches
        // the rows after unbind meets null.
        target.mSivPierType = null;
        target.mSivPierBasicType = null;
        target.mSivPierMaterial = null;
        target.mSivPierNum = null;
        target.mSivAbutmentType = null;
        target.mSivAbutmentBasicType = null;
        target.mSivAbutmentMaterial = null;
        target.mSivAbutmentNum = null;
        target.mSivPierBody = null;
        target.mSivAbutmentRevetment = null;
        target.mSivFacilityType = null;
        target.mSivStructure = null;

        // Each listener is removed before its field is nulled, because nulling first would lose
        // the only reference to the view.
        pierTypeClickable.setOnClickListener(null);
        pierTypeClickable = null;
        pierBasicTypeClickable.setOnClickListener(null);
        pierBasicTypeClickable = null;
        pierMaterialClickable.setOnClickListener(null);
        pierMaterialClickable = null;
        abutmentTypeClickable.setOnClickListener(null);
        abutmentTypeClickable = null;
        abutmentBasicTypeClickable.setOnClickListener(null);
        abutmentBasicTypeClickable = null;
        abutmentMaterialClickable.setOnClickListener(null);
        abutmentMaterialClickable = null;
        facilitiesTypeClickable.setOnClickListener(null);
        facilitiesTypeClickable = null;
    }
}
