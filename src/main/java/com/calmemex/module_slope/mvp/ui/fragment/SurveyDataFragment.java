/*
 * Shows an editable survey form for the slope currently selected in a view model shared through
 * the grandparent fragment. When the selected slope changes, the presenter loads the hierarchy
 * nodes, and loadNodesSuccess rebuilds the form: one group view per top-level node, and one row
 * from buildItem per child that has rule options. A row is either a free-text value (rule type 0)
 * or a choice from options (rule type 1), and every edit is written straight into the evaluation
 * result attached to that row's node. childNodes collects every node that has a row, and
 * onClickSave passes that list to the presenter. Choosing an option that has linked nodes replaces
 * the nested sub-rows and their childNodes entries, recursively. Text values are checked on a
 * background thread when their field loses focus.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.CustListDialog;
import com.calmemex.commonsdk.utils.ScripEngineUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.R2;
import com.calmemex.module_slope.app.SlopeViewModel;
import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.app.po.SlopeEvalWebPo;
import com.calmemex.module_slope.app.po.SlopeProEvalRuleOptionPo;
import com.calmemex.module_slope.app.po.SlopeProHierarchyAppPo;
import com.calmemex.module_slope.di.component.DaggerSurveyDataComponent;
import com.calmemex.module_slope.mvp.contract.SurveyDataContract;
import com.calmemex.module_slope.mvp.presenter.SurveyDataPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class SurveyDataFragment extends BaseFragment<SurveyDataPresenter> implements SurveyDataContract.View {

    /**
     * Holds one inflated group view per top-level node and is emptied before each rebuild.
     */
    @BindView(R2.id.layout_group)
    LinearLayout layoutGroup;

    /**
     * Every node that has a row, including linked sub-rows, in the order the rows were built; each
     * node carries its evaluation result, and this list is what save sends.
     */
    List<SlopeProHierarchyAppPo> childNodes = new ArrayList<>();

    /**
     * Created on the first validation and cleared in onDestroyView, so pending checks stop before
     * the views are discarded.
     */
    CompositeDisposable mCompositeDisposable;

    /**
     * When a value row is still empty, rows with these exact names are prefilled from the selected
     * slope's height, angle and length.
     */
    public static final String NODE_NAME_HEIGHT = "坡高";
    public static final String NODE_NAME_ANGLE = "坡角";
    public static final String NODE_NAME_LENGTH = "长度";

    public static SurveyDataFragment newInstance() {
        return new SurveyDataFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Supplies mPresenter, which the observer in initData and onClickSave both rely on.
        DaggerSurveyDataComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sp_fragment_survey_data, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The view model is scoped to the grandparent fragment, so every fragment under it shares
        // the selected slope and task structure. A non-null slope starts a node load that ends in
        // loadNodesSuccess; a null slope wipes both the form and childNodes.
        ViewModelProviders.of(getParentFragment().getParentFragment())
                .get(SlopeViewModel.class)
                .getCheckSlope()
                .observe(this, new Observer<SlopeBase>() {
            @Override
            public void onChanged(@Nullable SlopeBase slopeBase) {
                if (slopeBase != null) {
                    mPresenter.loadNodes(getCheckTaskStructurePo(), slopeBase);
                } else {
                    childNodes.clear();
                    layoutGroup.removeAllViews();
                }
            }
        });
    }

    /**
     * Current task structure from the same shared view model; this is null if nothing has been set
     * yet.
     */
    private CheckTaskStructurePo getCheckTaskStructurePo() {
        return ViewModelProviders.of(getParentFragment().getParentFragment())
                .get(SlopeViewModel.class)
                .getCheckTaskStruct()
                .getValue();
    }

    /**
     * Clears the old rows and childNodes before rebuilding, so nodes from a previous slope are not
     * included in a later save.
     */
    @Override
    public void loadNodesSuccess(List<SlopeProHierarchyAppPo> list) {
        childNodes.clear();
        layoutGroup.removeAllViews();
        for (SlopeProHierarchyAppPo group : list) {
            buildGroup(group);
        }
    }

    private void buildGroup(SlopeProHierarchyAppPo groupPo) {
        // Counts only the rows actually built, so skipped children leave no gaps in the numbering.
        // For example, children A (no rule), B and C (with options) are labelled 1 and 2.
        int itemNumber = 0;
        LinearLayout groupLayout = (LinearLayout)getLayoutInflater().inflate(R.layout.sp_view_survey_data_group, null, false);
        ((TextView)groupLayout.findViewById(R.id.group_name)).setText(groupPo.getName());
        LinearLayout itemLayout = groupLayout.findViewById(R.id.layout_item);
        for(SlopeProHierarchyAppPo itemPo : groupPo.getChildNodes()) {
            // A child with no rule or with an empty option list gets no row and never enters
            // childNodes.
            if (itemPo.getNodeEvalRule() != null) {
                if (!itemPo.getNodeEvalRule().getEvalRuleOptions().isEmpty()) {
                    itemNumber++;
                    buildItem(itemPo, itemLayout, "" + itemNumber);
                }
            }
        }
        layoutGroup.addView(groupLayout);
    }

    /**
     * Builds one row for itemPo inside itemLayout and registers the node in childNodes. It reuses
     * the node's existing result, or creates one with a random UUID, then copies the node id, name
     * and order onto it. Rule type 0 produces an edit row and type 1 a choice row. Any other type
     * builds no view, but the result is still attached and the node is still added. num is the
     * visible label; linked sub-rows use "-".
     */
    private void buildItem(SlopeProHierarchyAppPo itemPo, LinearLayout itemLayout, String num) {
        SlopeEvalWebPo evalResult = null;
        if (itemPo.getEvalResult() != null) {
            evalResult = itemPo.getEvalResult();
        } else {
            evalResult = new SlopeEvalWebPo();
            evalResult.setId(UUID.randomUUID().toString());
        }
        evalResult.setNodeId(itemPo.getNodeId());
        evalResult.setName(itemPo.getName());
        evalResult.setOrderNo(itemPo.getOrderNo());
        // Every build marks the result as not deleted, including results that are reused.
        evalResult.setIsDeleted(0);
        if (itemPo.getNodeEvalRule().getRlueType() == 0) {
            LinearLayout layoutItem = (LinearLayout)getLayoutInflater().inflate(R.layout.sp_view_survey_data_edit_item, null, false);
            ((TextView)layoutItem.findViewById(R.id.tv_number)).setText(num);
            ((TextView)layoutItem.findViewById(R.id.tv_name)).setText(itemPo.getName());
            ((TextView)layoutItem.findViewById(R.id.unit)).setText(itemPo.getNodeEvalRule().getMeasuringUnit());
            TextView tvWarn = layoutItem.findViewById(R.id.warn);
            EditText tvResult = layoutItem.findViewById(R.id.tv_result);
            // The stored value is restored before the watcher is attached, so this restore does
            // not write back into the result.
            tvResult.setText(evalResult.getOrigValue());
            // The check runs only when focus leaves the field, not on every keystroke.
            tvResult.setOnFocusChangeListener( (v, hasFocus) -> {
                if (!hasFocus) {
                    judgeOrigValue(itemPo, tvWarn);
                }
            });
            // A local copy that the listener classes can capture.
            SlopeEvalWebPo result = evalResult;
            tvResult.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit stores the raw text in the result; nothing is parsed at this
                    // point.
                    result.setOrigValue(s.toString());
                }
            });
            SlopeBase slopeBase = getSelectedSlopeBase();
            // Prefills only when no value is stored. This setText passes through the watcher, so
            // the slope's value is also stored. For example, an empty row named NODE_NAME_HEIGHT
            // with a slope height of 12.5 both shows and stores "12.5".
            if (slopeBase != null && StringUtils.isEmpty(evalResult.getOrigValue())) {
                if (NODE_NAME_HEIGHT.equals(itemPo.getName()) && slopeBase.getSlopeHeight() != null) {
                    tvResult.setText(String.valueOf(slopeBase.getSlopeHeight()));
                } else if (NODE_NAME_ANGLE.equals(itemPo.getName()) && slopeBase.getSlopeAngle() != null) {
                    tvResult.setText(String.valueOf(slopeBase.getSlopeAngle()));
                } else if (NODE_NAME_LENGTH.equals(itemPo.getName()) && slopeBase.getSlopeLength() != null) {
                    tvResult.setText(String.valueOf(slopeBase.getSlopeLength()));
                }
            }
            itemLayout.addView(layoutItem);
            // The tag lets onItemTypeNodeChange find the node behind a row when it removes that
            // row.
            layoutItem.setTag(itemPo);
        } else if (itemPo.getNodeEvalRule().getRlueType() == 1) {
            LinearLayout layoutItem = (LinearLayout)getLayoutInflater().inflate(R.layout.sp_view_survey_data_choice_item, null, false);
            ((TextView)layoutItem.findViewById(R.id.tv_number)).setText(num);
            ((TextView)layoutItem.findViewById(R.id.tv_name)).setText(itemPo.getName());
            LinearLayout itemGroup = layoutItem.findViewById(R.id.item_group);
            TextView tvResult = layoutItem.findViewById(R.id.tv_result);
            // Restores an earlier choice by matching its option id; this also rebuilds any linked
            // sub-rows for that option.
            if (StringUtils.isNotEmpty(evalResult.getEvalOptionId())) {
                for (SlopeProEvalRuleOptionPo evalRuleOptionPo : itemPo.getNodeEvalRule().getEvalRuleOptions()) {
                    if (evalRuleOptionPo.getId().equals(evalResult.getEvalOptionId())) {
                        onItemTypeNodeChange(evalRuleOptionPo, evalResult, tvResult, itemGroup);
                        break;
                    }
                }
            }
            SlopeEvalWebPo result = evalResult;
            tvResult.setOnClickListener(v -> {
                // Moving focus to the fragment root takes focus away from any edit field that has
                // it, so that field is checked before the dialog opens.
                getView().setFocusable(true);
                getView().setFocusableInTouchMode(true);
                getView().requestFocus();
                List<SlopeProEvalRuleOptionPo> data = itemPo.getNodeEvalRule().getEvalRuleOptions();
                DialogUtils.showListDialog(getChildFragmentManager(), data, new CustListDialog.OnItemClickListener<SlopeProEvalRuleOptionPo>(){
                    @Override
                    public void onItemClick(SlopeProEvalRuleOptionPo option) {
                        onItemTypeNodeChange(option, result, tvResult, itemGroup);
                    }
                });
            });
            itemLayout.addView(layoutItem);
            layoutItem.setTag(itemPo);
        }
        // The result is attached even when no view was built, so every node in childNodes has a
        // result.
        itemPo.setEvalResult(evalResult);
        childNodes.add(itemPo);
    }

    /**
     * Checks itemPo's stored value against its rule's check statement on a computation thread and
     * shows the outcome in tvWarn on the main thread. An empty value, or a rule without a
     * statement or of another type, passes. A lone "." fails. Any other value gets whatever the
     * script engine returns for the statement and the value. Each call adds its subscription to
     * mCompositeDisposable.
     */
    private void judgeOrigValue(SlopeProHierarchyAppPo itemPo, TextView tvWarn) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(Observable.create(new ObservableOnSubscribe<Boolean>() {
                                                       @Override
                                                       public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                                           if (itemPo.getNodeEvalRule().getRlueType() == 0
                                                                   && StringUtils.isNotEmpty(itemPo.getNodeEvalRule().getCheckStatement())) {
                                                               if (StringUtils.isEmpty(itemPo.getEvalResult().getOrigValue())) {
                                                                   emitter.onNext(true);
                                                               } else if (".".equals(itemPo.getEvalResult().getOrigValue())){
                                                                   emitter.onNext(false);
                                                               } else {
                                                                   emitter.onNext(ScripEngineUtils.getInstance().runScrip(itemPo.getNodeEvalRule().getCheckStatement(), itemPo.getEvalResult().getOrigValue()));
                                                               }
                                                           } else {
                                                               emitter.onNext(true);
                                                           }
                                                           emitter.onComplete();
                                                       }
                                                   }
                        ).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean justify) throws Exception {
                                // A failed check shows a toast naming the item plus an inline
                                // warning; a passing check clears the warning.
                                if (!justify) {
                                    ToastUtils.showLong(itemPo.getName() + "输入值范围错误");
                                    tvWarn.setText("输入错误");
                                } else {
                                    tvWarn.setText("");
                                }
                            }
                        }));
    }

    @OnClick(R2.id.btn_save)
    public void onClickSave() {
        SlopeBase slopeBase = getSelectedSlopeBase();
        if (slopeBase == null) {
            ToastUtils.showShort("请选择边坡");
            return;
        }
        mPresenter.doSave(getContext(), getCheckTaskStructurePo(), slopeBase, childNodes);
    }

    /**
     * Records the chosen option's id, order and score in the result and shows its display text. If
     * the option has linked nodes, the previous sub-rows are removed: their nodes are dropped from
     * childNodes through the remembered tag lists (recursively) and through each row's tag. The
     * linked nodes are then built as "-" rows under itemGroup. An option without linked nodes
     * leaves any existing sub-rows in place.
     */
    private void onItemTypeNodeChange(SlopeProEvalRuleOptionPo evalRuleOptionPo, SlopeEvalWebPo slopeEvalWebPo, TextView tvResult, LinearLayout itemGroup) {
        slopeEvalWebPo.setEvalOptionId(evalRuleOptionPo.getId());
        slopeEvalWebPo.setEvalOptionOrder(evalRuleOptionPo.getRuleOrderNo());
        slopeEvalWebPo.setEvalValue(evalRuleOptionPo.getScore());
        tvResult.setText(evalRuleOptionPo.getDisplayContent());
        if (evalRuleOptionPo.getLinkNodes() != null && !evalRuleOptionPo.getLinkNodes().isEmpty()) {
            removeLinkedNodes(itemGroup);
            for (int i = 0; i < itemGroup.getChildCount(); i++) {
                View v = itemGroup.getChildAt(i);
                v.setOnTouchListener(null);
                SlopeProHierarchyAppPo po = (SlopeProHierarchyAppPo) v.getTag();
                if (po != null) {
                    childNodes.remove(po);
                }
            }
            itemGroup.removeAllViews();
            for (SlopeProHierarchyAppPo itemPo : evalRuleOptionPo.getLinkNodes()) {
                buildItem(itemPo, itemGroup, "-");
            }
            // removeLinkedNodes reads this list on the next change to know which nodes to drop.
            itemGroup.setTag(evalRuleOptionPo.getLinkNodes());
        }
    }

    /**
     * Removes from childNodes the linked-node list stored on itemGroup. It then recurses into each
     * child row's own item_group, so sub-rows of sub-rows are also dropped.
     */
    private void removeLinkedNodes(LinearLayout itemGroup) {
        Object tag = itemGroup.getTag();
        if (tag instanceof List) {
            childNodes.removeAll((List<?>) tag);
        }
        for (int i = 0; i < itemGroup.getChildCount(); i++) {
            LinearLayout nested = itemGroup.getChildAt(i).findViewById(R.id.item_group);
            if (nested != null) {
                removeLinkedNodes(nested);
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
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
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * The slope currently selected in the shared view model, or null when none is selected.
     */
    public SlopeBase getSelectedSlopeBase() {
        return ViewModelProviders.of(getParentFragment().getParentFragment())
                .get(SlopeViewModel.class)
                .getCheckSlope()
                .getValue();
    }
}
