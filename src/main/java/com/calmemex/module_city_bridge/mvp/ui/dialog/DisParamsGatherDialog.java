/*
 * Collects a bridge-disease record's attribute values, three position choices with their numeric
 * parameters and a sub-disease in one non-cancellable dialog, then returns them through CallBack.
 * The four ids are passed in the arguments, and any existing records arrive through
 * setAttrRecordList before the view is built. initEventAndData sets up the list, then initData
 * either builds new records or restores saved ones, and autoView preselects any position that has
 * only one option. Each label click opens a picker that writes into the shared position records.
 * Saving validates every input, joins the results into display strings, and hands the text plus
 * all records to the callback.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordAttributePo;
import com.calmemex.module_city_bridge.mvp.model.po.DisAttributePo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class DisParamsGatherDialog extends BaseUIDialog {

    /**
     * Packs the four ids under the keys that initEventAndData reads back. A dialog created without
     * this method has no arguments and fails at requireNonNull.
     */
    public static DisParamsGatherDialog newInstance(String diseaseId, String recordId,
                                                    String taskStructId, String subPartId) {
        Bundle bundle = new Bundle();
        bundle.putString("disId", diseaseId);
        bundle.putString("recordId", recordId);
        bundle.putString("taskStructId", taskStructId);
        bundle.putString("subPartId", subPartId);
        DisParamsGatherDialog dialog = new DisParamsGatherDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @BindView(R2.id.rv_dis_attr)
    RecyclerView mRvDisAttr;
    @BindView(R2.id.tv_position1)
    AppCompatTextView mTvPosition1;
    @BindView(R2.id.tv_position2)
    AppCompatTextView mTvPosition2;
    @BindView(R2.id.tv_position3)
    AppCompatTextView mTvPosition3;
    @BindView(R2.id.tv_position4)
    AppCompatTextView mTvSubDis;//子病害
    @BindView(R2.id.tv_params1)
    AppCompatEditText mEtParams1;
    @BindView(R2.id.tv_params2)
    AppCompatEditText mEtParams2;
    @BindView(R2.id.tv_params3)
    AppCompatEditText mEtParams3;

    /**
     * One row per type-5 attribute. Each row's EditText writes back into its item, so getData()
     * holds the typed values at save time.
     */
    private BaseQuickAdapter<RcCityBridgeRecordAttributePo, BaseViewHolder> mDisAttrAdapter;

    /**
     * Records of attribute type 1, 2 and 3, one for each position picker. They are either created
     * fresh or taken from the restored list.
     */
    private RcCityBridgeRecordAttributePo mPositionAttr01;
    private RcCityBridgeRecordAttributePo mPositionAttr02;
    private RcCityBridgeRecordAttributePo mPositionAttr03;
    /**
     * Type-4 record holding the chosen sub-disease.
     */
    private RcCityBridgeRecordAttributePo mSubDisAttr;
    private String mDisId;
    private String mRecordId;
    private String mTaskStructId;
    private String mSubPartId;

    private CallBack mCallBack;
    /**
     * Records from an earlier save. It is read only once by initData, so it must be filled before
     * the view is initialised.
     */
    private List<RcCityBridgeRecordAttributePo> mAttrRecordList = new ArrayList<>();



    @Override
    protected String getTitleStr() {
        return "病害参数";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cbr_dialog_dis_params_gather;
    }

    @Override
    protected int getDialogWidth() {
        // 70% of the screen, truncated; for example, a 1080 px wide screen gives 756.
        return (int) (ScreenUtils.getScreenWidth() * 0.7);
    }

    @Override
    protected int getDialogHeight() {
        return (int) (ScreenUtils.getScreenHeight() * 0.7);
    }

    @Override
    protected void initEventAndData() {
        // Back press and outside touches do not close the dialog; only the dialog's own actions
        // can dismiss it.
        setCancelable(false);
        Bundle bundle = getArguments();
        mDisId = Objects.requireNonNull(bundle).getString("disId");
        mRecordId = bundle.getString("recordId");
        mTaskStructId = bundle.getString("taskStructId");
        mSubPartId = bundle.getString("subPartId");
        mRvDisAttr.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvDisAttr.setNestedScrollingEnabled(false);
        // Rows are bound through convert. The hint combines the name and an optional unit, so name
        // "宽度" with unit "mm" gives "请输入宽度(mm)".
        mDisAttrAdapter = new BaseQuickAdapter<RcCityBridgeRecordAttributePo, BaseViewHolder>(R.layout.cbr_item_dis_attr_input) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, RcCityBridgeRecordAttributePo item) {
                helper.setText(R.id.tv_attr_name, item.getAttributeName())
                        .setText(R.id.et_attr_value, item.getAttributeValue())
                        .setText(R.id.tv_attr_unit, item.getAttributeUnit());
                AppCompatEditText etValue = helper.getView(R.id.et_attr_value);
                etValue.setHint("请输入" + item.getAttributeName() + (TextUtils.isEmpty(item.getAttributeUnit()) ? "" : "(" + item.getAttributeUnit() + ")"));
                // Keeps the model in step with typing, because onClickSaveBtn never reads the row
                // views.
                EditTextChangeUtils.bindTextChange(etValue, item::setAttributeValue);
            }
        };
        mRvDisAttr.setAdapter(mDisAttrAdapter);
        initData();
        autoView();
    }

    /**
     * Copies the given entries into the dialog's own list, so later changes to the caller's list
     * are not seen. Null leaves the list empty, which makes initData start a new record.
     */
    public void setAttrRecordList(List<RcCityBridgeRecordAttributePo> attrRecordList){
        mAttrRecordList.clear();
        if(attrRecordList != null) {
            mAttrRecordList.addAll(attrRecordList);
        }
    }

    /**
     * With no prior records, builds one row per type-5 attribute of the disease and fresh type 1–4
     * records. Otherwise it sorts the saved records by type and restores the labels and parameter
     * fields.
     */
    private void initData() {
        if(ObjectUtils.isEmpty(mAttrRecordList)) {
            List<DisAttributePo> attribList = DBHelper.getInstance().queryCityBridgeDiseaseAttrList(mDisId, 5);

            if (attribList != null) {
                for (DisAttributePo attributePo : attribList) {
                    // The type is cast from the database value and stored as an int. The
                    // attribute's remark is used as its unit.
                    RcCityBridgeRecordAttributePo po = createNewAttr((int) attributePo.getType());
                    po.setAttributeCode(attributePo.getCode());
                    po.setAttributeId(attributePo.getId());
                    po.setAttributeName(attributePo.getName());
                    po.setAttributeType((int) attributePo.getType());
                    po.setAttributeUnit(attributePo.getRemark());
                    mDisAttrAdapter.addData(po);
                }
            }
            mPositionAttr01 = createNewAttr(1);
            mPositionAttr02 = createNewAttr(2);
            mPositionAttr03 = createNewAttr(3);
            mSubDisAttr = createNewAttr(4);//子病害
        }else{
            for(RcCityBridgeRecordAttributePo po : mAttrRecordList){

                // Records without a type are skipped, so the null check must come before the
                // comparisons, which unbox the value.
                if(po.getAttributeType() == null) continue;

                if(po.getAttributeType() == 1){
                    mPositionAttr01 = po;
                }else if(po.getAttributeType() == 2){
                    mPositionAttr02 = po;
                }else if(po.getAttributeType() == 3){
                    mPositionAttr03 = po;
                }else if(po.getAttributeType() == 4){
                    mSubDisAttr = po;
                }else if(po.getAttributeType() == 5){
                    // The unit is not taken from the saved record. It is looked up again by
                    // attribute id, and if that lookup finds nothing the saved unit is kept.
                    DisAttributePo disAttrPo = DBHelper.getInstance().queryDisAttribute(po.getAttributeId());
                    if(disAttrPo != null) {
                        po.setAttributeUnit(disAttrPo.getRemark());
                    }
                    mDisAttrAdapter.addData(po);
                }
            }

            if(mPositionAttr01 != null){
                mTvPosition1.setText(mPositionAttr01.getAttributeName());
            }

            if(mPositionAttr02 != null){
                String attrName = mPositionAttr02.getAttributeName();
                String values = mPositionAttr02.getAttributeValue();
                mTvPosition2.setText(removePlaceholder(attrName));//去除%
                if(!TextUtils.isEmpty(values)) {
                    // Parameters were stored comma-joined at save, so "3,4" splits back into two
                    // fields.
                    String[] params = values.split(",");
                    setPosition2ParamsCount(attrName, params);
                }
            }

            if(mPositionAttr03 != null){
                String attrName = mPositionAttr03.getAttributeName();
                String values = mPositionAttr03.getAttributeValue();

                mTvPosition3.setText(removePlaceholder(attrName));
                if(!TextUtils.isEmpty(values)) {
                    String[] params = values.split(",");
                    setPosition3ParamsCount(attrName, params);
                }
            }

            if(mSubDisAttr != null){
                mTvSubDis.setText(mSubDisAttr.getAttributeName());
            }
        }
    }

    /**
     * Fills the common fields of a new record: a random UUID as id, the current time for created
     * and updated, and the dialog's record and task-struct ids.
     */
    private RcCityBridgeRecordAttributePo createNewAttr(Integer attributeType) {
        RcCityBridgeRecordAttributePo po = new RcCityBridgeRecordAttributePo();
        po.setId(UUID.randomUUID().toString());
        po.setGmtCreate(new Date());
        po.setGmtUpdate(new Date());
        po.setRecordId(mRecordId);
        po.setTaskStructId(mTaskStructId);
        po.setAttributeType(attributeType);
        return po;
    }

    /**
     * 判断疾病 若只有一个选项 则默认回显
     */
    private void autoView() {
        List<DisAttributePo> position1Attrs = DBHelper.getInstance().queryDisAttrListBySubPart(mSubPartId, (byte) 1);
        if (position1Attrs.size() == 1) {
            DisAttributePo po = position1Attrs.get(0);
            mPositionAttr01.setAttributeCode(po.getCode());
            mPositionAttr01.setAttributeId(po.getId());
            mPositionAttr01.setAttributeName(po.getName());
            mTvPosition1.setText(po.getName());
        }
        List<DisAttributePo> position2Attrs = DBHelper.getInstance().queryDisAttrListBySubPart(mSubPartId, (byte) 2);
        if (position2Attrs.size() == 1) {
            DisAttributePo po = position2Attrs.get(0);
            mPositionAttr02.setAttributeCode(po.getCode());
            mPositionAttr02.setAttributeId(po.getId());
            mPositionAttr02.setAttributeName(po.getName());
            mTvPosition2.setText(removePlaceholder(po.getName()));
            setPosition2ParamsCount(po.getName());
        }
        List<DisAttributePo> position3Attrs = DBHelper.getInstance().queryDisAttrListBySubPart(mSubPartId, (byte) 3);
        if (position3Attrs.size() == 1) {
            DisAttributePo po = position3Attrs.get(0);
            mPositionAttr03.setAttributeCode(po.getCode());
            mPositionAttr03.setAttributeId(po.getId());
            mPositionAttr03.setAttributeName(po.getName());
            mTvPosition3.setText(removePlaceholder(po.getName()));
            setPosition3ParamsCount(po.getName());
        }
        List<DisAttributePo> subDisAttrs = DBHelper.getInstance().queryDisAttrList(mDisId, (byte) 4);
        if (subDisAttrs.size() == 1) {
            DisAttributePo po = subDisAttrs.get(0);
            mSubDisAttr.setAttributeCode(po.getCode());
            mSubDisAttr.setAttributeId(po.getId());
            mSubDisAttr.setAttributeName(po.getName());
            mTvSubDis.setText(po.getName());
        }
    }

    /**
     * The picker's callback updates the shared position-1 record and its label. Save reads that
     * record later.
     */
    private void showPosition1() {
        List<DisAttributePo> attrList = DBHelper.getInstance().queryDisAttrListBySubPart(mSubPartId, (byte) 1);
        DialogUtils.showListDialog(getChildFragmentManager(), attrList, attr -> {
            mPositionAttr01.setAttributeCode(attr.getCode());
            mPositionAttr01.setAttributeId(attr.getId());
            mPositionAttr01.setAttributeName(attr.getName());
            mTvPosition1.setText(attr.getName());
        });
    }

    private void showPosition2() {
        List<DisAttributePo> attrList = DBHelper.getInstance().queryDisAttrListBySubPart(mSubPartId, (byte) 2);
        DialogUtils.showListDialog(getChildFragmentManager(), attrList, attr -> {
            mPositionAttr02.setAttributeCode(attr.getCode());
            mPositionAttr02.setAttributeId(attr.getId());
            mPositionAttr02.setAttributeName(attr.getName());
            // The label shows the name without its %1/%2 markers. The raw name keeps them, because
            // save fills them in.
            mTvPosition2.setText(removePlaceholder(attr.getName()));
            //默认值
            setPosition2ParamsCount(attr.getName());
        });
    }

    private void showPosition3() {
        List<DisAttributePo> attrList = DBHelper.getInstance().queryDisAttrListBySubPart(mSubPartId, (byte) 3);
        DialogUtils.showListDialog(getChildFragmentManager(), attrList, attr -> {
            mPositionAttr03.setAttributeCode(attr.getCode());
            mPositionAttr03.setAttributeId(attr.getId());
            mPositionAttr03.setAttributeName(attr.getName());
            mTvPosition3.setText(removePlaceholder(attr.getName()));
            //默认值
            setPosition3ParamsCount(attr.getName());
        });
    }

    private void showPosition4() {
        // Sub-disease options depend on the disease id, not on the sub-part.
        List<DisAttributePo> attrList = DBHelper.getInstance().queryDisAttrList(mDisId, (byte) 4);
        DialogUtils.showListDialog(getChildFragmentManager(), attrList, attr -> {
            mSubDisAttr.setAttributeCode(attr.getCode());
            mSubDisAttr.setAttributeId(attr.getId());
            mSubDisAttr.setAttributeName(attr.getName());
            mTvSubDis.setText(attr.getName());
        });
    }

    /**
     * 位置2 param默认设置
     */
    private void setPosition2ParamsCount(String attrName, String... pars){
        // Clears text left over from an earlier choice, so a newly picked position starts empty.
        mEtParams1.setText("");
        mEtParams2.setText("");
        //++++++++++++++++++++++++默认回显+++++++++++++++++++++++++++++++++++++
        if(attrName.contains("%2") || (pars != null && pars.length >= 2)){
            mEtParams1.setVisibility(View.VISIBLE);
            mEtParams2.setVisibility(View.VISIBLE);
            if(pars != null && pars.length >= 2){
                mEtParams1.setText(pars[0]);
                mEtParams2.setText(pars[1]);
            }

        }else if(attrName.contains("%1") || (pars != null && pars.length >= 1)){
            mEtParams1.setVisibility(View.VISIBLE);
            mEtParams2.setVisibility(View.GONE);
            if(pars != null && pars.length >= 1){
                mEtParams1.setText(pars[0]);
            }
        }else{
            mEtParams1.setVisibility(View.GONE);
            mEtParams2.setVisibility(View.GONE);
        }
    }

    /**
     * 位置3 param默认设置
     */
    private void setPosition3ParamsCount(String attrName,String... pars){
        mEtParams3.setText("");
        //++++++++++++++++++++++++默认回显+++++++++++++++++++++++++++++++++++++
        if(attrName.contains("%1") || (pars != null && pars.length >= 1)){
            mEtParams3.setVisibility(View.VISIBLE);
            if(pars != null && pars.length >= 1){
                mEtParams3.setText(pars[0]);
            }
        }else{
            mEtParams3.setVisibility(View.GONE);
        }
    }

    /**
     * The annotation uses R2 ids because they are compile-time constants, while the runtime
     * comparison below uses R ids.
     */
    @OnClick({R2.id.tv_position1, R2.id.tv_position2, R2.id.tv_position3, R2.id.tv_position4})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_position1) {
            showPosition1();
        } else if (viewId == R.id.tv_position2) {
            showPosition2();
        } else if (viewId == R.id.tv_position3) {
            showPosition3();
        } else if (viewId == R.id.tv_position4) {
            showPosition4();
        }
    }

    @Override
    protected void onClickSaveBtn() {
        // Validation stops at the first failure, in this order: attribute values, position names,
        // sub-disease, parameters. Nothing is written back to the records before the attribute and
        // name checks pass.
        StringBuilder sbForAttribute = new StringBuilder();
        // Every attribute row must have a value. Each row becomes "name：valueunit，", and a null
        // unit is left out.
        for (RcCityBridgeRecordAttributePo po : mDisAttrAdapter.getData()) {
            if(TextUtils.isEmpty(po.getAttributeValue())){
                showMessage("病害属性不能为空");
                return;
            }

            sbForAttribute.append(po.getAttributeName())
                    .append("：")
                    .append(po.getAttributeValue())
                    .append(po.getAttributeUnit() == null ? "" : po.getAttributeUnit())
                    .append("，");
        }
        // Removes the trailing "，", which gives for example "宽度：3mm，长度：5m".
        if (sbForAttribute.length() != 0)
            sbForAttribute.deleteCharAt(sbForAttribute.length() - 1);
        String posName1 = mPositionAttr01.getAttributeName();
        String posName2 = mPositionAttr02.getAttributeName();
        String posName3 = mPositionAttr03.getAttributeName();
        if(TextUtils.isEmpty(posName1) || TextUtils.isEmpty(posName2) || TextUtils.isEmpty(posName3)){
            showMessage("病害位置不能为空");
            return;
        }
        // The sub-disease check reads the label text, not the type-4 record.
        String disName = mTvSubDis.getText().toString();
        if(TextUtils.isEmpty(disName)){
            showMessage("子病害不能为空");
            return;
        }
        String par1 = Objects.requireNonNull(mEtParams1.getText()).toString();
        String par2 = Objects.requireNonNull(mEtParams2.getText()).toString();
        String par3 = Objects.requireNonNull(mEtParams3.getText()).toString();
        // Which inputs are visible decides the parameter mode, so the setup methods' visibility
        // choice is the rule here. For example, name "距左%1m宽%2m" with inputs 3 and 4 becomes
        // "距左3m宽4m" and is stored as "3,4" for initData to split.
        if(mEtParams2.getVisibility() == View.VISIBLE){
            if(TextUtils.isEmpty(par1) || TextUtils.isEmpty(par2)){
                showMessage("病害位置2必须要有两个参数");
                return;
            }
            posName2 = posName2.replace("%1", par1).replace("%2", par2);
            mPositionAttr02.setAttributeValue(par1 + "," + par2);
        }else if(mEtParams1.getVisibility() == View.VISIBLE){
            if(TextUtils.isEmpty(par1)){
                showMessage("病害位置2必须要有一个参数");
                return;
            }
            posName2 = posName2.replace("%1", par1);
            mPositionAttr02.setAttributeValue(par1);
        }else{
            // With no parameters, an empty value is stored, so a later restore shows no fields for
            // this position.
            mPositionAttr02.setAttributeValue("");
        }
        if(mEtParams3.getVisibility() == View.VISIBLE){
            if(TextUtils.isEmpty(par3)){
                showMessage("病害位置3必须要有一参数");
                return;
            }
            posName3 = posName3.replace("%1", par3);
            mPositionAttr03.setAttributeValue(par3);
        }else{
            mPositionAttr03.setAttributeValue("");
        }

        // Builds the position text in the order 2, 3, 1, leaves out any position named "无", and
        // joins with "，" minus the last one.
        StringBuilder posSb = new StringBuilder();
        if(!TextUtils.equals(posName2, "无")) {
            posSb.append(posName2).append("，");
        }
        if(!TextUtils.equals(posName3, "无")) {
            posSb.append(posName3).append("，");
        }
        if(!TextUtils.equals(posName1, "无")) {
            posSb.append(posName1).append("，");
        }
        if(posSb.length() != 0){
            posSb.deleteCharAt(posSb.length() - 1);
        }

        // The callback list holds the attribute rows first, then the type 1–4 records in order.
        List<RcCityBridgeRecordAttributePo> attrList = new ArrayList<>(mDisAttrAdapter.getData());
        attrList.add(mPositionAttr01);
        attrList.add(mPositionAttr02);
        attrList.add(mPositionAttr03);
        attrList.add(mSubDisAttr);
        // With no callback set, the results are thrown away, but the dialog still closes.
        if (null != mCallBack)
            mCallBack.onResult(posSb.toString(), disName, sbForAttribute.toString(), attrList);
        dismiss();
    }

    /**
     * Removes the %1/%2 markers for display only. Null or empty input is returned unchanged.
     */
    private String removePlaceholder(String desc) {
        if(TextUtils.isEmpty(desc)){
            return desc;
        }
        return desc.replace("%1","").replace("%2","");
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        /**
         * positions is the joined position text, disName the sub-disease label, attrInfo the
         * joined attribute summary, and attrs every record to persist.
         */
        void onResult(String positions, String disName, String attrInfo, List<RcCityBridgeRecordAttributePo> attrs);
    }
}
