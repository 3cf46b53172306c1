/*
 * Shows and edits one disease tab of a construction record: a quantity field with its unit, the
 * disease's attribute inputs, and a list of metering items. The arguments give the tab's disease
 * id, quantity and unit, while setData supplies the patrol record whose disease parameters and
 * formulas are split per disease id. Editing an attribute substitutes the attribute values into
 * the disease's formula, runs it as a script and writes a numeric result into the quantity field.
 * Metering items come back from EngineerActivity, are edited or deleted in place, and are read
 * back by the host through the getters.
 */
package com.calmemex.module_maint.mvp.ui.fragment.construction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.bean.MtcMeasurement;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ScripEngineUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.di.component.DaggerBuildDiseaseTabComponent;
import com.calmemex.module_maint.mvp.contract.BuildDiseaseTabContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.SelectDisAttrs;
import com.calmemex.module_maint.mvp.presenter.BuildDiseaseTabPresenter;
import com.calmemex.module_maint.mvp.ui.activity.construction.EngineerActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuildDiseaseTabFragment extends BaseFragment<BuildDiseaseTabPresenter>
        implements BuildDiseaseTabContract.View {

    /**
     * Keys shared by the Message bundle read in setData and the extras sent to EngineerActivity,
     * so the record and project id travel under the same names both ways.
     */
    public static final String MESSAGE_BUNDLE = "MESSAGE_BUNDLE";
    public static final String MESSAGE_PROJECT = "MESSAGE_PROJECT";

    /**
     * Argument keys written by newInstance and read back in initView.
     */
    private static final String TAB_DISEASE_ID = "TAB_DISEASE_ID";
    private static final String TAB_QUANTITIES_VALUE = "TAB_QUANTITIES_VALUE";
    private static final String TAB_QUANTITIES_UNIT = "TAB_QUANTITIES_UNIT";

    @BindView(R.id.et_quantities)
    MISEditText editQuantities;
    @BindView(R.id.tv_widget_item_unit)
    MISTextView tvUnit;

    private PatrolRecord record;
    private String projectId;

    private BaseQuickAdapter<SelectDisAttrs, BaseViewHolder> mAttrAdapter;

    /**
     * Set from the formula map in notifyView; Map.get gives null when the record has no entry for
     * this tab's id.
     */
    private String curFormulaAttr = ""; // 当前病害：公式

    private String curTabDiseaseId;
    private String curTabQuantitiesUnit;
    private String curTabQuantitiesValue;

    @BindView(R.id.rv_metering_list)
    RecyclerView mRvCatalogInfo;
    private BaseQuickAdapter<MtcMeasurement, BaseViewHolder> mLogAdapter;
    // 属性输入框是否处于编辑状态，仅编辑时才重新计算工程量
    private boolean isEdit = false;
    /**
     * Handed to the metering adapter once in notifyView; setMtcList only affects the shown list if
     * called before that, since later calls replace the field without calling setNewData again.
     */
    private List<MtcMeasurement> mtcList = new ArrayList<>();

    @BindView(R.id.rv_quantities_list)
    RecyclerView mRvQuantityList;

    public BuildDiseaseTabFragment() {
    }

    /**
     * The quantity may still carry the unit as a suffix; notifyView strips it before showing it.
     */
    public static BuildDiseaseTabFragment newInstance(String tabDiseaseId, String quantitiesValue, String quantitiesUnit) {
        BuildDiseaseTabFragment fragment = new BuildDiseaseTabFragment();
        Bundle args = new Bundle();
        args.putString(TAB_DISEASE_ID, tabDiseaseId);
        args.putString(TAB_QUANTITIES_VALUE, quantitiesValue);
        args.putString(TAB_QUANTITIES_UNIT, quantitiesUnit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBuildDiseaseTabComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_build_disease_tab, container, false);

        Bundle bundle = getArguments();
        // Missing or null arguments become empty strings, so the endsWith check in notifyView
        // never sees null.
        curTabDiseaseId = bundle.getString(TAB_DISEASE_ID, "");
        curTabQuantitiesValue = bundle.getString(TAB_QUANTITIES_VALUE, "");
        curTabQuantitiesUnit = bundle.getString(TAB_QUANTITIES_UNIT, "");

        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Builds all views once; setData and setMtcList must run first, otherwise the tab starts
        // with no attributes, no formula and an empty metering list.
        notifyView();
    }

    private void notifyView() {

        Map<String, List<SelectDisAttrs>> attrsMap = toJsonAttrs();

        Map<String, String> formulaMap = toJsonAttrsFormula();
        this.curFormulaAttr = formulaMap.get(curTabDiseaseId);

        List<SelectDisAttrs> curAttrsList = attrsMap.get(curTabDiseaseId);


        // The quantity arrives with its unit appended, e.g. value "12.5m" with unit "m" puts
        // "12.5" in the field and "m" in the label; an empty unit matches every string and strips
        // nothing.
        if (curTabQuantitiesValue.endsWith(curTabQuantitiesUnit)) {
            String value = curTabQuantitiesValue.substring(0, curTabQuantitiesValue.length() - curTabQuantitiesUnit.length());
            editQuantities.setText(value);
        } else {
            editQuantities.setText(curTabQuantitiesValue);
        }

        tvUnit.setText(curTabQuantitiesUnit);
        // Writes the listener's value back with the watcher detached, so this setText does not
        // fire the watcher again, then moves the cursor to the end.
        EditTextChangeUtils.bindTextChange(editQuantities, value -> {
            TextWatcher watcher = EditTextChangeUtils.getBindTextChange(editQuantities);
            editQuantities.removeTextChangedListener(watcher);
            editQuantities.setText(value);
            editQuantities.setSelection(value.length());
            editQuantities.addTextChangedListener(watcher);
        });

        mRvQuantityList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAttrAdapter = new BaseQuickAdapter<SelectDisAttrs, BaseViewHolder>(R.layout.ma_item_quantities) {

            @Override
            protected void convert(@NonNull BaseViewHolder holder, SelectDisAttrs item) {
                holder.setText(R.id.tv_widget_item_name, item.getPropName())
                        .setText(R.id.tv_widget_item_unit, item.getPropUnite());
                MISEditText editText = holder.getView(R.id.et_item_value);

                // isEdit is true only while an attribute box has focus, so text set while binding
                // rows does not trigger a recalculation; only typing does.
                editText.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        isEdit = true;
                    } else {
                        isEdit = false;
                    }
                });

                // The watcher is attached before the stored value is set below, so that initial
                // setText passes through it and rewrites propValue with the same value.
                EditTextChangeUtils.bindTextChange(editText, value -> {
                    item.setPropValue(value);
                    if (isEdit)
                        calcTotal();
                });
                holder.setText(R.id.et_item_value, item.getPropValue());
            }
        };
        mAttrAdapter.bindToRecyclerView(mRvQuantityList);
        mAttrAdapter.setNewData(curAttrsList == null ? new ArrayList<>() : curAttrsList);

        /*工程量清册*/
        mRvCatalogInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLogAdapter = new BaseQuickAdapter<MtcMeasurement, BaseViewHolder>(R.layout.ma_item_engineer_log_info_two) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MtcMeasurement item) {
                // Row numbers are 1-based layout positions.
                int position = helper.getLayoutPosition() + 1;
                helper.setText(R.id.no, position + "")
                        .setText(R.id.unit, item.getUnit())
                        .setText(R.id.delete, "删除")
                        .setText(R.id.name, item.getName());

                MISEditText editText = helper.getView(R.id.num);

                // Count edits go straight into the bound item, so getMtcMeasurements returns the
                // edited counts.
                EditTextChangeUtils.bindTextChange(editText, value -> {
                    item.setCount(value);
                    editText.setSelection(value.length());
                });
                editText.setText(item.getCount());

                helper.addOnClickListener(R.id.delete);
            }
        };
        // Delete removes the row from the adapter's data, which is the same list
        // getMtcMeasurements returns.
        mLogAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete) {
                mLogAdapter.remove(position);
            }
        });

        mLogAdapter.bindToRecyclerView(mRvCatalogInfo);
        mLogAdapter.setNewData(mtcList);
    }

    /**
     * Replaces each param(propId) token in the formula with that attribute's value, runs the text
     * as a script and shows the result. Example: formula "param(a)*param(b)" with a=2 and b=3
     * becomes "2*3". The loop stops at the first attribute with an empty value, leaving the tokens
     * of that attribute and all later ones in place.
     */
    private void calcTotal() {
        List<SelectDisAttrs> attrsList = mAttrAdapter.getData();
        String formula = this.curFormulaAttr;
        if (StringUtils.isNotEmpty(formula)) {
            for (SelectDisAttrs curAttr : attrsList) {
                String attrId = curAttr.getPropId(), value = curAttr.getPropValue();
                if (StringUtils.isEmpty(value)) break;
                String param = "param(" + attrId + ")";
                if (formula.contains(param)) {
                    formula = formula.replace(param, value);
                }
            }
        }
        String result = String.valueOf(ScripEngineUtils.getInstance().runScrip(formula));
        // Only output shaped like an optionally negative number with an optional fraction is
        // written to the field; any other script output leaves the quantity unchanged.
        if (result.matches("-[0-9]+(.[0-9]+)?|[0-9]+(.[0-9]+)?")) {

            editQuantities.setText(result);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

        // Only a Message with what 0 carries the record and project id; anything else is ignored.
        if (data == null || !(data instanceof Message)) {
            return;
        }

        Message msg = ((Message) data);
        if (msg.what == 0) {

            Bundle bundle = msg.getData();
            record = bundle.getParcelable(MESSAGE_BUNDLE);
            projectId = bundle.getString(MESSAGE_PROJECT);
        }
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    @OnClick({R.id.btn_add})
    public void onViewClicked(View view) {
        if (!ClickFilter.checkEnable(view)) return;
        switch (view.getId()) {
            case R.id.btn_add: {
                Intent intent = new Intent(getActivity(), EngineerActivity.class);
                intent.putExtra(BuildDiseaseTabFragment.MESSAGE_BUNDLE, record);
                intent.putExtra(BuildDiseaseTabFragment.MESSAGE_PROJECT, projectId);
                // Request code 10010 is matched in onActivityResult.
                startActivityForResult(intent, 10010);
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped before the request code is checked.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 10010) {

            // Returned items are tagged with this tab's disease id and appended after the rows
            // already shown; the field now points at the returned list.
            mtcList = data.getParcelableArrayListExtra("ENGINEER_BUNDLE");
            if (mtcList != null) {
                for (MtcMeasurement item:mtcList){
                    item.setDiseaseId(curTabDiseaseId);
                }
                mLogAdapter.addData(mtcList);
            }
        }
    }

    /**
     * The host reads the current rows here, including count edits, additions and deletions.
     */
    public List<MtcMeasurement> getMtcMeasurements() {
        return mLogAdapter.getData();
    }

    public void setMtcList(List<MtcMeasurement> mtcList) {
        this.mtcList = mtcList == null ? new ArrayList<>() : mtcList;
    }

    /**
     * Returns the number only; the unit lives in tvUnit and is not appended.
     */
    public String getQuantitiesValue() {
        return editQuantities.getText().toString();
    }

    /**
     * Pairs each comma-separated disease id with the segment at the same position in the
     * |-separated parameter string, each parsed by Gson as a list of attributes. Example: ids
     * "d1,d2" and params "[...]|[...]" give d1 the first list and d2 the second. The -1 limit
     * keeps empty trailing segments so the positions stay aligned.
     */
    private Map<String, List<SelectDisAttrs>> toJsonAttrs() {

        // 病害原属性
        Map<String, List<SelectDisAttrs>> retVal = new HashMap<>();

        PatrolRecord ins = record;
        if (ins == null) return retVal;

        String DISEASE_PARAM = ins.getDiseaseParam(); // 病害属性信息
        String DISEASE_ID_STR = ins.getDiseaseId();

        if (StringUtils.isEmpty(DISEASE_PARAM)) return retVal;

        String[] paramStringArray = DISEASE_PARAM.split("\\|", -1);
        String[] DISEASE_ID = DISEASE_ID_STR.split(",");
        Map<String, List<SelectDisAttrs>> tempMap = new HashMap<>(DISEASE_ID.length);

        for (int i = 0; i < DISEASE_ID.length; i++) {

            String string = paramStringArray[i];

            Gson gson = new Gson();
            Type listType = new TypeToken<List<SelectDisAttrs>>() {
            }.getType();
            List<SelectDisAttrs> attrsList = gson.fromJson(string, listType);
            tempMap.put(DISEASE_ID[i], attrsList);
        }

        return tempMap;
    }

    /**
     * Pairs disease ids with comma-separated formulas by position, and ids beyond the formula
     * count get an empty formula. Example: ids "d1,d2,d3" with formula "param(a)*2,param(b)" leave
     * d3 with "".
     */
    private Map<String, String> toJsonAttrsFormula() {

        // 病害工程量公式
        Map<String, String> retVal = new HashMap<>();

        PatrolRecord ins = record;
        if (ins == null) return retVal;

        String formula = ins.getWorkAmountFormula();
        String DISEASE_ID_STR = ins.getDiseaseId();

        if (StringUtils.isEmpty(formula)) return retVal;

        String[] formulaArray = formula.split(",");
        String[] DISEASE_ID = DISEASE_ID_STR.split(",");
        Map<String, String> tempMap = new HashMap<>(formulaArray.length);

        for (int i = 0; i < DISEASE_ID.length; i++) {
            String fxStr = ObjectUtils.isEmpty(formulaArray) || formulaArray.length <= i ? "" : formulaArray[i];
            tempMap.put(DISEASE_ID[i], fxStr);
        }

        return tempMap;
    }
}
