/*
 * Runs the slope module's main screen: a bottom radio bar swaps one child fragment into the main
 * frame, and a header shows the chosen slope. On start it reads the last choice as JSON from
 * shared preferences. It restores that choice only if the task, the structure and the slope are
 * all still in their databases, and then posts them to SlopeViewModel, whose slope observer
 * rebuilds the header text. A choice made in ChooseSlopeDialog takes the same path through
 * onSlopeChoose, which stores the JSON and posts the values again. DataPickFragment can defer a
 * tab change away from itself and later either go ahead or check its own tab again.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.MarqueArrowTextView;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.app.SlopeViewModel;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.app.utils.ObjectFormatUtil;
import com.calmemex.module_slope.app.vo.ChooseSlope;
import com.calmemex.module_slope.app.vo.RefreshSlopeRecord;
import com.calmemex.module_slope.di.component.DaggerSlopeMainComponent;
import com.calmemex.module_slope.mvp.contract.SlopeMainContract;
import com.calmemex.module_slope.mvp.presenter.SlopeMainPresenter;
import com.calmemex.module_slope.mvp.ui.view.ChooseSlopeDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * The presenter is injected by setupFragmentComponent, and it must be in place before the header
 * click calls mPresenter.
 */
public class SlopeMainFragment extends BaseFragment<SlopeMainPresenter> implements SlopeMainContract.View {

    /**
     * 底部radio栏
     */
    @BindView(R.id.al_radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.tv_subject_name)
    MISTextView tvSubjectName;
    @BindView(R.id.ll_subject_select)
    LinearLayout llSubjectSelect;
    /**
     * 桩号起始，桩号终点，监测项目
     */
    @BindView(R.id.tv_item_select_project)
    MarqueArrowTextView tvItemSelectProject;
    /**
     * 选择的边坡类型
     */
    @BindView(R.id.tv_item_select_slope)
    MarqueArrowTextView tvItemSelectSlope;

    /**
     * 当前底部Fragment的类型
     */
    private int curCheckId;

    public static SlopeMainFragment newInstance() {
        return new SlopeMainFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSlopeMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sp_fragment_slope_main, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // An empty string means nothing was stored, so the restore is skipped.
        String projectSpJson = SPUtils.getInstance().getString("key_select_slope", "");

        if (ObjectUtils.isNotEmpty(projectSpJson)) {
            ChooseSlope chooseProject = JsonUtils.getModel(projectSpJson, ChooseSlope.class);

            // 恢复上次选择的边坡，仅当其在数据库中仍然存在时
            CheckTaskPo checkTaskPo = chooseProject.getCheckTaskPo();
            // Each part is checked by id against its own table. If any part is missing or gone,
            // onSlopeChoose is not called and no value is posted.
            if (ObjectUtils.isNotEmpty(checkTaskPo)) {
                if (ObjectUtils.isNotEmpty(CommonDBHelper.get().queryCheckTask(checkTaskPo.getId()))) {
                    CheckTaskStructurePo checkTaskStructurePo = chooseProject.getCheckTaskStructurePo();
                    if (ObjectUtils.isNotEmpty(checkTaskStructurePo)) {
                        if (ObjectUtils.isNotEmpty(CommonDBHelper.get().queryCheckTaskStructurePo(checkTaskStructurePo.getId()))) {
                            SlopeBase slopeBase = chooseProject.getSlopeBase();
                            if (ObjectUtils.isNotEmpty(slopeBase)) {
                                if (ObjectUtils.isNotEmpty(SlopeDBHelper.getInstance().getSlopeBaseBySlopeId(slopeBase.getSlopeId()))) {
                                    // This also writes the same JSON back under the same key. The
                                    // values are posted, not set, so the slope observer registered
                                    // further down still gets them.
                                    onSlopeChoose(checkTaskPo, checkTaskStructurePo, slopeBase);
                                }
                            }
                        }
                    }

                }
            }

        }

        // The listener is attached before the initial setChecked, so that first check already goes
        // through checkFragment.
        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            DataPickFragment dataPickFragment = FragmentUtils.findFragment(getChildFragmentManager(), DataPickFragment.class);
            // The guard runs only when the user leaves a visible data pick tab. Returning to data
            // pick skips it.
            if (dataPickFragment != null && i != R.id.al_data_pick && dataPickFragment.isVisible()) {
                // A true result means DataPickFragment handles the switch itself. It runs the
                // first callback to go to tab i, or the second to check data pick again. That
                // re-check comes back into this listener with the data pick id and just shows
                // DataPickFragment.
                boolean hasBuShangbao = dataPickFragment.onChooseFragment(() -> {
                            curCheckId = i;
                            checkFragment(curCheckId);
                        },
                        () -> {
                            curCheckId = R.id.al_data_pick;
                            ((RadioButton) radioGroup.findViewById(curCheckId)).setChecked(true);
                        });
                if (hasBuShangbao) {
                    return;
                }
            }
            // Either nothing vetoed the change or DataPickFragment returned false, so the tab
            // switches at once.
            checkFragment(i);
        });

        // Checking this button fires the listener above, which makes DataPickFragment the first
        // tab shown.
        RadioButton rb = radioGroup.findViewById(R.id.al_data_pick);
        rb.setChecked(true);

        ViewModelProviders.of(this).get(SlopeViewModel.class).getCheckSlope().observe(this, new Observer<SlopeBase>() {
            @Override
            public void onChanged(@Nullable SlopeBase slopeBase) {
                // A null slope puts both header views back to their placeholder text.
                if (slopeBase == null) {

                    tvItemSelectProject.setText("点击选择边坡");
                    tvItemSelectSlope.setText("边坡类型");
                    return;
                }

                // onSlopeChoose posts the task before the slope, so when this observer runs the
                // task LiveData normally already holds the matching task.
                CheckTaskPo checkTaskPo = ViewModelProviders.of(SlopeMainFragment.this).get(SlopeViewModel.class).getCheckTask().getValue();

                // For example, a start of "k10+200" and an end of "k10+500" become
                // "K10+200-K10+500", followed by "(name)" when a task is present.
                String stakeStr = slopeBase.getStakeStartT() + "-" + slopeBase.getStakeEndT();
                stakeStr = stakeStr.toUpperCase();
                StringBuilder textViewTitle = new StringBuilder();
                textViewTitle.append(stakeStr);
                if (checkTaskPo != null) {
                    textViewTitle.append("(").append(checkTaskPo.getChkName()).append(")");
                }
                String tvProEntText = textViewTitle.toString();
                String slopeType = ObjectFormatUtil.formatSlopeBaseType(slopeBase);
                tvItemSelectProject.setText(tvProEntText);
                tvItemSelectSlope.setText(slopeType);
            }
        });
    }

    /**
     * Each tab id maps to one child fragment class shown in main_frameLayout. Any other id leaves
     * the container as it is.
     */
    private void checkFragment(int i) {
        if (i == R.id.al_data_transport) {
            FragmentUtils.onlyShow(DataTransportFragment.class, getChildFragmentManager(), R.id.main_frameLayout);
        } else if (i == R.id.al_data_pick) {
            FragmentUtils.onlyShow(DataPickFragment.class, getChildFragmentManager(), R.id.main_frameLayout);
        } else if (i == R.id.al_data_manage) {
            FragmentUtils.onlyShow(DataManageFragment.class, getChildFragmentManager(), R.id.main_frameLayout);
        } else if (i == R.id.al_data_basis) {
            FragmentUtils.onlyShow(BasicDataMainFragment.class, getChildFragmentManager(), R.id.main_frameLayout);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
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

    }


    /**
     * 选择某一个边坡之后所执行逻辑
     */
    private void onSlopeChoose(CheckTaskPo checkTaskPo, CheckTaskStructurePo checkTaskStructurePo, SlopeBase slopeBase) {
        // The choice is stored under the same key that initData reads, so it is restored on the
        // next start.
        ChooseSlope chosenSlope = new ChooseSlope(checkTaskPo, checkTaskStructurePo, slopeBase);
        SPUtils.getInstance().put("key_select_slope", JsonUtils.toJson(chosenSlope));
        // Posted in the order task, structure, slope. The slope observer reads the task, so it has
        // to be posted first.
        ViewModelProviders.of(this).get(SlopeViewModel.class).getCheckTask().postValue(checkTaskPo);
        ViewModelProviders.of(this).get(SlopeViewModel.class).getCheckTaskStruct().postValue(checkTaskStructurePo);
        ViewModelProviders.of(this).get(SlopeViewModel.class).getCheckSlope().postValue(slopeBase);
    }

    /**
     * 加载选框数据
     */
    @Override
    public void showProjectDialog(List<CheckTaskPo> checkTaskPoList) {
        // An empty list shows a message and opens no dialog. A null list would throw here.
        if (checkTaskPoList.isEmpty()) {
            showMessage("暂无项目");
            return;
        }
        ChooseSlopeDialog chooseProjectDialog = new ChooseSlopeDialog();
        chooseProjectDialog.setProjectConfigs(checkTaskPoList);
        // The dialog hands the chosen task, structure and slope straight to onSlopeChoose, which
        // stores and posts them.
        chooseProjectDialog.setSlopeBaseListener(this::onSlopeChoose
        );
        chooseProjectDialog.show(getChildFragmentManager(), "ChooseSlopeDialog");
    }

    @OnClick(R.id.tv_item_select_project)
    public void onTvItemSelectProjectClicked() {
        mPresenter.loadSlopeProject();
    }

    @OnClick(R.id.al_logout)
    public void onAlLogoutClicked() {
        // This only finishes the host activity. getActivity() returns null if the fragment is
        // detached.
        getActivity().finish();
    }

    public void setRecordDisease(RefreshSlopeRecord refreshRecord) {
        // RadioGroup.check fires the listener only if the checked id changes. If it does,
        // DataPickFragment is shown without the guard before the event is posted under the "SLOPE"
        // tag.
        radioGroup.check(R.id.al_data_pick);
        EventBus.getDefault().post(refreshRecord, "SLOPE");
    }

    @OnClick(R.id.tv_item_select_slope)
    public void onTvItemSelectSlopeClicked() {

    }
}
