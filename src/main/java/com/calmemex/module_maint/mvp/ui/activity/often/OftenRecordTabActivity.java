/*
 * Tab screen listing the diseases of one structure. The first tab always shows the disease record
 * list, and a second history tab is added unless the tag is TAG_COMMITTED. getTitleRes reads the
 * structure and tag from the intent and sets the screen title from the structure name.
 * getFragments uses those same fields, so it relies on getTitleRes having run first.
 */
package com.calmemex.module_maint.mvp.ui.activity.often;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.calmemex.commondesign.ui.TabActivity;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.calmemex.module_maint.mvp.ui.fragment.often.OftenDiseaseRecFragment;
import com.calmemex.module_maint.mvp.ui.fragment.often.OftenHistoryRecFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class OftenRecordTabActivity extends TabActivity {
    public static final byte TAG_GATHER = 1; //采集
    public static final byte TAG_UNCOMMITTED = 2; //未提交
    public static final byte TAG_COMMITTED = 3; //已提交
    public static final byte TAG_HISTORY = 4; //历史病害
    /**
     * Defaults to TAG_GATHER, which is also the fallback when the intent carries no tag extra.
     */
    private byte mTag = TAG_GATHER;
    private OftenTaskStructurePo mStructure;

    public static void startIntent(Context context, OftenTaskStructurePo structure, byte tag) {
        Intent intent = new Intent(context, OftenRecordTabActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("oftenTaskStructure", structure);
        context.startActivity(intent);
    }

    /**
     * No injection is done for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected String[] getTitleRes() {
        // Reading the extras here fills mStructure and mTag, which getFragments needs.
        mStructure = getIntent().getParcelableExtra("oftenTaskStructure");
        mTag = getIntent().getByteExtra("tag", TAG_GATHER);
        if (mStructure != null) {
            setTitle(mStructure.getStructureName());
        }

        List<String> titleList = new ArrayList<>();
        titleList.add("病害列表");
        // Titles and fragments use the same test, so their counts match: two for any tag except
        // TAG_COMMITTED, and one for TAG_COMMITTED.
        if (mTag != TAG_COMMITTED) {
            titleList.add("历史病害");
        }

        return titleList.toArray(new String[0]);
    }

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(OftenDiseaseRecFragment.newInstance(mStructure, mTag));
        if (mTag != TAG_COMMITTED) {
            fragmentList.add(OftenHistoryRecFragment.newInstance(mStructure, mTag));
        }
        return fragmentList;
    }
}
