/*
 * Shows the same three-tab layout and titles as the plain record screen, narrowed to one disease.
 * The disease id and record project id are read from the launching Intent, and each
 * BuildRecordDiseaseFragment gets both ids plus its tab position 0, 1 or 2.
 */
package com.calmemex.module_maint.mvp.ui.activity.construction;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.calmemex.commondesign.ui.TabActivity;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.mvp.ui.fragment.construction.BuildRecordDiseaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class BuildRecordDiseaseActivity extends TabActivity {

    /**
     * Intent extra key under which callers must put the disease id; a missing extra reaches the
     * fragments as null.
     */
    public static final String DISEASE_ID = "DISEASE_ID";

    @Override
    protected String[] getTitleRes() {
        return getResources().getStringArray(R.array.ma_tab_repair);
    }

    @Override
    protected List<Fragment> getFragments() {
        Intent intent = getIntent();
        String diseaseId = intent.getStringExtra(DISEASE_ID);
        // Unlike the disease id, this key is a literal with no public constant, so callers must
        // spell "RECORD_PROJECT_ID" exactly.
        String recordProjectId = intent.getStringExtra("RECORD_PROJECT_ID");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(BuildRecordDiseaseFragment.newInstance(diseaseId, recordProjectId, 0));
        fragments.add(BuildRecordDiseaseFragment.newInstance(diseaseId, recordProjectId, 1));
        fragments.add(BuildRecordDiseaseFragment.newInstance(diseaseId, recordProjectId, 2));
        return fragments;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
