/*
 * Collects the engineering quantity for each disease record and hands the results back to an
 * earlier screen. initData reads a record id, a project id and two measurement lists from the
 * intent, then asks the presenter for the patrol records. The presenter's onResultData callback
 * builds one tab and one RepairDiseaseTabFragment per record. Each page gets that record, the
 * project id, its first quantity and unit, and the measurements with the same disease id. The
 * fragments list links page building to the release button: each page's result items are checked
 * for a missing count, and only when none is missing are they posted on the EventBus and the
 * screen closed.
 */
package com.calmemex.module_maint.mvp.ui.activity.repair;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.bean.MtcMeasurement;
import com.calmemex.commondesign.adapter.TabViewPagerAdapter;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.MyCustomViewPager;
import com.calmemex.commondesign.widget.mis_tablayout.MISTabLayout;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.PatrolUtil;
import com.calmemex.module_maint.di.component.DaggerEstimateComponent;
import com.calmemex.module_maint.mvp.contract.EstimateContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.ResultItemMtcMeasurement;
import com.calmemex.module_maint.mvp.presenter.EstimatePresenter;
import com.calmemex.module_maint.mvp.ui.fragment.repair.RepairDiseaseTabFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 病害处置 - 工程计量
 */
public class EstimateActivity extends BaseActivity<EstimatePresenter> implements EstimateContract.View {

    @BindView(R2.id.viewPager)
    MyCustomViewPager viewPager;
    @BindView(R2.id.tabLayout)
    MISTabLayout tabLayout;

    /**
     * Extra keys the starting screen puts its values under; initData reads all four.
     */
    public final static String INTENT_VAULE_ID = "INTENT_VAULE_ID";
    public final static String INTENT_VAULE_MEASURE_LIST = "INTENT_VAULE_MEASURE_LIST";
    public final static String INTENT_VAULE_MEASURE_RESULT_LIST = "INTENT_VAULE_MEASURE_RESULT_LIST";
    public final static String INTENT_VAULE_PROJECTID = "INTENT_VAULE_PROJECTID";
    private String idVaules;
    private String projectId;
    /**
     * Read once from the intent; getFragments splits it among the pages by disease id.
     */
    private ArrayList<MtcMeasurement> measureList;//工程工作量
    private ArrayList<ResultItemMtcMeasurement> resultMeasureList;//结果工作量

    /**
     * Filled by getFragments and read by postMtcMeasurementList, so the release button only sees
     * the pages built from the latest records.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The built component injects this activity, which sets mPresenter through
        // EstimateActivity_MembersInjector.
        DaggerEstimateComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_estimate;
    }

    /**
     * 初始化头部标签页
     *
     * @param data
     */
    private void initTopTab(List<PatrolRecord> data) {
        String[] titles = null;
        // Gives one title per record, so three records give three titles, e.g. the first disease
        // name of each or "无" where a record has none.
        List<String> titleList = getDiseaseNameVo(data);
        if (titleList != null) {
            titles = titleList.toArray(new String[titleList.size()]);
        } else {
            titles = new String[]{"无"};
        }
        List<Fragment> fragmentList = getFragments(data);
        // getDiseaseNameVo gives one title per record, and getFragments makes one page per record.
        // If the two counts still differ, no tab or page is set up at all.
        if (titles.length != fragmentList.size()) {
            ToastUtils.showLong("title数量和fragment数量不一致");
            return;
        }

        // Titles and pages line up by index, so tab i shows page i.
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page alive while swiping, so values typed on
        // far pages are not torn down.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // Only the count matters here: one empty tab is added per page before the tab layout is
        // tied to the pager.
        for (Fragment fragment : fragmentList) {
            tabLayout.addTab(tabLayout.newTab());
        }

        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new MISTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(MISTabLayout.Tab tab) {
                int position = tab.getPosition();
                // 动态重置MyCustomViewPager的高度
                viewPager.resetHeight(position);
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(MISTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(MISTabLayout.Tab tab) {

            }
        });

    }

    /**
     * 获取病害名称标签list
     *
     * @param data
     * @return
     */
    private List<String> getDiseaseNameVo(List<PatrolRecord> data) {
        // Never returns null; a null record list gives an empty title list.
        List<String> titlesList = new ArrayList<>();
        if (data != null) {
            for (PatrolRecord item : data) {
                List<String> diseaseNameVo = item.getDiseaseNameVo();
                if (diseaseNameVo != null && diseaseNameVo.size() > 0) {
                    titlesList.add(diseaseNameVo.get(0));
                } else {
                    titlesList.add("无");
                }
            }
        }

        return titlesList;
    }

    /**
     * 根据病害列表获取fragment list
     *
     * @return
     */
    private List<Fragment> getFragments(List<PatrolRecord> data) {
        // Cleared first so a second result does not add pages after the old ones.
        fragments.clear();
        for (int i = 0; i < data.size(); i++) {
            PatrolRecord patrolRecord = data.get(i);

            // The practical quantity wins and the expected one is used only when it is empty.
            // Example: practical "", expected "3.5;2" and unit "m2,m3" give volumes ["3.5","2"]
            // and units ["m2","m3"], and only "3.5" and "m2" reach the page.
            String volumeStr = StringUtils.isEmpty(patrolRecord.getPracticalQuantities()) ? patrolRecord.getExpectQuantities() : patrolRecord.getPracticalQuantities();
            String unitStr = patrolRecord.getWorkAmountUnit();
            String[] volumes = volumeStr.split(";");
            String[] units = unitStr.split(",");


            // Only the first id of a list like "12,15" is kept, here "12"; it names the page and
            // selects its measurements.
            String diseaseId = patrolRecord.getDiseaseId().split(",")[0];
            RepairDiseaseTabFragment _diseaseFragment = RepairDiseaseTabFragment.newInstance(diseaseId, volumes[0], units[0]);

            // The record goes in as a parcelable under "MESSAGE_BUNDLE" and the project id under
            // "MESSAGE_PROJECT", with what set to 0.
            Message msg = new Message();
            msg.what = 0;
            Bundle bundle = new Bundle();
            bundle.putParcelable("MESSAGE_BUNDLE", patrolRecord);
            bundle.putString("MESSAGE_PROJECT", projectId);

            msg.setData(bundle);

            _diseaseFragment.setData(msg);

            //工程计量中，筛选相同病害的measurement
            ArrayList<MtcMeasurement> list = (measureList != null && measureList.size() > 0) ? measureList : new ArrayList<>();
            List<MtcMeasurement> sameDiseaseList = PatrolUtil.filter(list, item -> {
                return diseaseId.equals(item.getDiseaseId());
            });
            _diseaseFragment.setMtcList(sameDiseaseList);

            fragments.add(_diseaseFragment);
        }

        return fragments;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The id is passed to the presenter; its records come back through onResultData.
        idVaules = getIntent().getStringExtra(INTENT_VAULE_ID);
        projectId = getIntent().getStringExtra(INTENT_VAULE_PROJECTID);

        resultMeasureList = getIntent().getParcelableArrayListExtra(INTENT_VAULE_MEASURE_RESULT_LIST);
        measureList = getIntent().getParcelableArrayListExtra(INTENT_VAULE_MEASURE_LIST);
        if (mPresenter != null) {
            mPresenter.requestPatrolRecordDetails(idVaules);
        }
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onResultData(List<PatrolRecord> data) {
        initTopTab(data);
    }

    @OnClick({R2.id.btn_release_task, R2.id.btn_cancel})
    public void onViewClicked(View view) {
        if (!ClickFilter.checkEnable(view)) {
            return;
        }

        // Both buttons share this handler, so the view id chooses between releasing and closing.
        int id = view.getId();
        if (id == R.id.btn_release_task) {
            postMtcMeasurementList();
        } else if (id == R.id.btn_cancel) {
            finish();
        }
    }

    /**
     * 向主界面传递数据
     */
    private void postMtcMeasurementList() {

        // Set to true when a result item has no count, so a true value blocks the post.
        boolean isHaveVolume = false;

        ResultMtc resultMtc = new ResultMtc();
        for (Fragment _fragment :
                fragments) {
            if (!(_fragment instanceof RepairDiseaseTabFragment)) {
                continue;
            }

            // Once a missing count is found, the remaining pages are skipped and nothing gathered
            // so far is posted.
            if (isHaveVolume) {
                break;
            }

            RepairDiseaseTabFragment frg = (RepairDiseaseTabFragment) _fragment;
            List<ResultItemMtcMeasurement> resultMtcMeasurements = frg.getResultMtcMeasurements();
            List<MtcMeasurement> mtcMeasurements = frg.getMtcMeasurements();

            for (ResultItemMtcMeasurement _item :
                    resultMtcMeasurements) {
                // Example: with two pages where the second has an item whose count is null, the
                // first page's items are added and the second is flagged. The message is shown and
                // the screen stays open.
                if (_item.getCount() == null) {
                    isHaveVolume = true;
                    break;
                }
            }

            // The second page's items are still added after its missing count is found, but the
            // flag keeps them from being posted.
            resultMtc.getList().addAll(resultMtcMeasurements);
            resultMtc.getListMtc().addAll(mtcMeasurements);
        }

        if (isHaveVolume) {
            showMessage("请完善工程计量数量");
        } else {
            // Subscribers to the "result_measure_change" tag get both lists, and the screen closes
            // only after the post.
            EventBus.getDefault().post(resultMtc, "result_measure_change");
            killMyself();
        }

    }

    /**
     * Holds both lists for the post. As a non-static inner class each instance also keeps a
     * reference to this activity.
     */
    class ResultMtc {
        ArrayList<MtcMeasurement> listMtc = new ArrayList<>();//工程计量
        ArrayList<ResultItemMtcMeasurement> list = new ArrayList<>();//结果计量

        public ArrayList<MtcMeasurement> getListMtc() {
            return listMtc;
        }

        public void setListMtc(ArrayList<MtcMeasurement> listMtc) {
            this.listMtc = listMtc;
        }

        public ArrayList<ResultItemMtcMeasurement> getList() {
            return list;
        }

        public void setList(ArrayList<ResultItemMtcMeasurement> list) {
            this.list = list;
        }
    }
}
