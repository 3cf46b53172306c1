/*
 * Shows a list of disease attributes. Each row offers the options of one evaluation rule as
 * single-choice buttons in a three-column grid, and the chosen option id is recorded on the
 * attribute itself. The caller hands the attributes over through setAttributePo before the view is
 * built. initData wraps them in an outer adapter, and each row bind loads its rule name and
 * options from SlopeDBHelper into a new inner adapter. A tap in an inner grid rewrites that grid's
 * check flags and rebinds the whole outer list, and getProAttributes returns the attributes with
 * their choices.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.R2;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.SlopeDisAttrPo;
import com.calmemex.module_slope.app.po.SlopeProEvalRuleOptionPo;
import com.calmemex.module_slope.app.po.SlopeProEvalRulePo;
import com.calmemex.module_slope.app.utils.SlopeUtils;
import com.calmemex.module_slope.di.component.DaggerDiseaseScaleComponent;
import com.calmemex.module_slope.mvp.contract.DiseaseScaleContract;
import com.calmemex.module_slope.mvp.presenter.DiseaseScalePresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Dagger supplies the presenter through setupFragmentComponent, and ButterKnife binds attrRecycler
 * through the companion binding class.
 */
public class DiseaseScaleFragment extends BaseFragment<DiseaseScalePresenter> implements DiseaseScaleContract.View {

    @BindView(R2.id.attr_recycler)
    RecyclerView attrRecycler;
    /**
     * Stays null until initData runs, which is how getProAttributes tells whether the view has
     * been built.
     */
    private BaseQuickAdapter<SlopeDisAttrPo, BaseViewHolder> attrAdapter;
    /**
     * Read only in initData, so it must be set before the view is created; a list set afterwards
     * does not reach the existing adapter. Null shows an empty list.
     */
    private List<SlopeDisAttrPo> proAttributes;

    public static DiseaseScaleFragment newInstance() {
        return new DiseaseScaleFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDiseaseScaleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sp_fragment_disease_attrbuite, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        attrRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        attrRecycler.setHasFixedSize(true);
        // Each bind creates a fresh inner adapter and reloads the rule and its options from the
        // database, so only the views of a reused holder carry over from its previous row.
        attrAdapter = new BaseQuickAdapter<SlopeDisAttrPo, BaseViewHolder>(R.layout.sp_dialog_disease_scale_item) {
            @Override
            protected void convert(BaseViewHolder helper, SlopeDisAttrPo item) {
                // A null attribute binds nothing, and the holder keeps its views as they were.
                if (item == null) {
                    return;
                }
                String ruleId = item.getRuleId();
                RecyclerView recyclerView = helper.getView(R.id.recycler_item);
                BaseQuickAdapter<SlopeProEvalRuleOptionPo, BaseViewHolder> quickAdapter = new BaseQuickAdapter<SlopeProEvalRuleOptionPo, BaseViewHolder>(R.layout.sp_dialog_scale_item) {

                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, SlopeProEvalRuleOptionPo slopeProEvalRuleOptionPo) {
                        // The stored choice is read again for each option, from the attribute
                        // captured by the outer bind.
                        String clickRuleOption = item.getClickRuleOption();
                        RadioButton radioButton = holder.getView(R.id.item_button);
                        holder.setText(R.id.item_button, slopeProEvalRuleOptionPo.getDisplayContent());

                        // With no stored choice, the first option bound becomes the choice and is
                        // written to the attribute, so the later options of the grid compare
                        // against it. Example: options A, B and C with no prior choice store A's
                        // id and check A.
                        if (SlopeUtils.isEmpty(clickRuleOption)) {
                            clickRuleOption = slopeProEvalRuleOptionPo.getId();
                            item.setClickRuleOption(clickRuleOption);
                        }
                        if (!SlopeUtils.isEmpty(clickRuleOption) && clickRuleOption.equals(slopeProEvalRuleOptionPo.getId())) {
                            slopeProEvalRuleOptionPo.setCheck(true);
                        }
                        radioButton.setChecked(slopeProEvalRuleOptionPo.isCheck());
                    }
                };
                recyclerView.setAdapter(quickAdapter);
                // The grid is set up after its adapter, with three option buttons per line.
                recyclerView.setLayoutManager(new GridLayoutManager(DiseaseScaleFragment.this.getContext(), 3));
                recyclerView.setHasFixedSize(true);
                // Without a rule id, or when the rule is not found, the grid stays empty and the
                // title is not set.
                if (!SlopeUtils.isEmpty(ruleId)) {
                    SlopeProEvalRulePo evalRulePo = SlopeDBHelper.getInstance().getEvalRuleById(ruleId);
                    if (evalRulePo != null) {
                        helper.setText(R.id.info, evalRulePo.getName());
                        List<SlopeProEvalRuleOptionPo> ruleOptionPos = SlopeDBHelper.getInstance().getEvalRuleOptionByEvalRuleId(ruleId);
                        // An empty or missing option list leaves the inner adapter with no data.
                        if (!SlopeUtils.isEmpty(ruleOptionPos)) {
                            quickAdapter.setNewData(ruleOptionPos);
                        }
                    }
                }
                quickAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        List<SlopeProEvalRuleOptionPo> data = adapter.getData();
                        SlopeProEvalRuleOptionPo slopeProEvalRuleOptionPo = data.get(position);
                        // Every flag is cleared, then each option whose id equals the tapped one
                        // is checked, and that id is stored on the attribute as the row's choice.
                        for (SlopeProEvalRuleOptionPo option : data) {
                            option.setCheck(false);
                            if (option.getId().equals(slopeProEvalRuleOptionPo.getId())) {
                                option.setCheck(true);
                                item.setClickRuleOption(slopeProEvalRuleOptionPo.getId());
                            }
                        }
                        // This call belongs to the outer attribute adapter, the nearest enclosing
                        // adapter, so every row is rebound and its grid is rebuilt from the stored
                        // choice.
                        notifyDataSetChanged();
                    }
                });
            }
        };
        // A null list becomes an empty one, so the adapter always receives a list.
        attrAdapter.replaceData(proAttributes == null ? new ArrayList<>() : proAttributes);
        attrRecycler.setAdapter(attrAdapter);
    }

    /**
     * Must be called before initData; the list is not bound to the view here.
     */
    public void setAttributePo(List<SlopeDisAttrPo> proAttributes) {
        this.proAttributes = proAttributes;
    }

    /**
     * Once the view is built, returns the adapter's attributes with the choices made in the grids.
     * Before that, returns the list given to setAttributePo.
     */
    public List<SlopeDisAttrPo> getProAttributes() {
        if (attrAdapter != null) {
            return attrAdapter.getData();
        } else {
            return proAttributes;
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a short toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Does nothing, so the fragment does not close itself when asked to.
     */
    @Override
    public void killMyself() {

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
}
