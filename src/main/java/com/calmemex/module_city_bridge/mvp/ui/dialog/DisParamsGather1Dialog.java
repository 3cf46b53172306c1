/*
 * Shows a form that back presses cannot close, for entering a defect's attributes, three position
 * choices and a sub-defect, then hands a summary back through CallBack. Arguments from newInstance
 * and an optional list from setAttrRecordList feed initData. initData either builds fresh
 * AttributeRecordPo records or sorts existing ones by attribute type: types 1 to 3 go to the three
 * position fields, type 4 to the sub-defect field and type 5 into the RecyclerView adapter.
 * Clicking a label opens a list queried from DBHelper1 and copies the choice onto the held record.
 * onClickSaveBtn validates the input, fills name placeholders from the parameter fields, builds
 * the summary strings and passes every record to the callback before dismissing.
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
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.app.utils.DBHelper1;
import com.calmemex.module_city_bridge.mvp.model.po.AttributeRecordPo;
import com.calmemex.module_city_bridge.mvp.model.po.DisAttributePo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class DisParamsGather1Dialog extends BaseUIDialog {

    @BindView(R2.id.rv_dis_attr)
    RecyclerView mRvDisAttr;
    @BindView(R2.id.tv_position1)
    AppCompatTextView mTvPosition1;
    @BindView(R2.id.tv_position2)
    AppCompatTextView mTvPosition2;
    @BindView(R2.id.tv_position3)
    AppCompatTextView mTvPosition3;
    @BindView(R2.id.tv_position4)
    AppCompatTextView mTvSubDis;
    @BindView(R2.id.tv_params1)
    AppCompatEditText mEtParams1;
    @BindView(R2.id.tv_params2)
    AppCompatEditText mEtParams2;
    @BindView(R2.id.tv_params3)
    AppCompatEditText mEtParams3;

    /**
     * Read from the arguments in initEventAndData; mRecordId and mTaskStructId are stamped onto
     * every record built by createNewAttr, while mDisId and mSubPartId select which DBHelper1
     * lists are queried.
     */
    private String mDisId;
    private String mRecordId;
    private String mTaskStructId;
    private String mSubPartId;

    /**
     * Filled by setAttrRecordList; when non-empty, initData reuses these records instead of
     * building new ones.
     */
    private List<AttributeRecordPo> mAttrRecordList = new ArrayList<>();
    private BaseQuickAdapter<AttributeRecordPo, BaseViewHolder> mDisAttrAdapter;

    /**
     * Held records for attribute types 1, 2, 3 and 4; the pickers change them in place and
     * onClickSaveBtn reads and returns all four, so they must be set before any click or save.
     */
    private AttributeRecordPo mPositionAttr01;
    private AttributeRecordPo mPositionAttr02;
    private AttributeRecordPo mPositionAttr03;
    private AttributeRecordPo mSubDisAttr;

    private CallBack mCallBack;

    /**
     * Arguments go into a Bundle so they are restored with the fragment; the keys must match those
     * read in initEventAndData.
     */
    public static DisParamsGather1Dialog newInstance(String disId, String recordId, String taskStructId, String subPartId) {
        Bundle bundle = new Bundle();
        bundle.putString("disId", disId);
        bundle.putString("recordId", recordId);
        bundle.putString("taskStructId", taskStructId);
        bundle.putString("subPartId", subPartId);

        DisParamsGather1Dialog dialog = new DisParamsGather1Dialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cbr_dialog_dis_params_gather;
    }

    @Override
    protected void initEventAndData() {
        // Back press and outside touches do not close the dialog; the save path ends with dismiss.
        setCancelable(false);
        Bundle bundle = getArguments();
        // Throws NullPointerException when the dialog was created without arguments, as when
        // newInstance is bypassed.
        mDisId = Objects.requireNonNull(bundle).getString("disId");
        mRecordId = bundle.getString("recordId");
        mTaskStructId = bundle.getString("taskStructId");
        mSubPartId = bundle.getString("subPartId");

        mRvDisAttr.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvDisAttr.setNestedScrollingEnabled(false);

        mDisAttrAdapter = new BaseQuickAdapter<AttributeRecordPo, BaseViewHolder>(R.layout.cbr_item_dis_attr_input) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AttributeRecordPo attributeRecordPo) {
                holder.setText(R.id.tv_attr_name, attributeRecordPo.getAttributeName())
                        .setText(R.id.et_attr_value, attributeRecordPo.getAttributeValue())
                        .setText(R.id.tv_attr_unit, attributeRecordPo.getAttributeUnit());
                AppCompatEditText appCompatEditText = holder.getView(R.id.et_attr_value);
                // Hint is the prefix plus the attribute name, with the unit in parentheses only
                // when present, e.g. name "Width" and unit "mm" end in "Width(mm)".
                appCompatEditText.setHint("请输入" + attributeRecordPo.getAttributeName() + (TextUtils.isEmpty(attributeRecordPo.getAttributeUnit()) ? "" : "(" + attributeRecordPo.getAttributeUnit() + ")"));

                // Each edit is written straight back into the bound record, so getData in
                // onClickSaveBtn sees typed values without reading the views.
                EditTextChangeUtils.bindTextChange(appCompatEditText, text -> {
                    attributeRecordPo.setAttributeValue(text);
                });
            }
        };
        mRvDisAttr.setAdapter(mDisAttrAdapter);

        // Runs last because initData adds rows to the adapter and createNewAttr uses mRecordId and
        // mTaskStructId read above.
        initData();
    }

    @Override
    protected String getTitleStr() {
        return "病害参数";
    }

    @Override
    protected int getDialogHeight() {
        // 70% of the screen height, e.g. 1920 px gives 1344; the cast drops any fraction.
        return (int) (ScreenUtils.getScreenHeight() * 0.7);
    }

    @Override
    protected int getDialogWidth() {
        return (int) (ScreenUtils.getScreenWidth() * 0.7);
    }


    /**
     * Copies the entries rather than keeping the caller's list; a null argument leaves it empty.
     * It only affects the form if called before initEventAndData, since initData reads the list
     * once there.
     */
    public void setAttrRecordList(List<AttributeRecordPo> list) {
        mAttrRecordList.clear();
        if (list != null) {
            mAttrRecordList.addAll(list);
        }
    }

    // 初始化填充数据
    private void initData() {
        // Empty list means a new entry: type 5 attributes of the defect become blank adapter rows,
        // and empty records are created for the four picker types.
        if(ObjectUtils.isEmpty(mAttrRecordList)) {
            List<DisAttributePo> list = DBHelper1.getInstance().queryDisAttrList(mDisId, (byte) 5);
            if (list != null) {
                for (DisAttributePo attr : list) {
                    AttributeRecordPo attributeRecordPo = createNewAttr(attr.getType());
                    attributeRecordPo.setAttributeCode(attr.getCode());
                    attributeRecordPo.setAttributeId(attr.getId());
                    attributeRecordPo.setAttributeName(attr.getName());
                    attributeRecordPo.setAttributeType(attr.getType());
                    // The definition's remark is used as the unit shown beside the input.
                    attributeRecordPo.setAttributeUnit(attr.getRemark());

                    mDisAttrAdapter.addData(attributeRecordPo);
                }
            }
            mPositionAttr01 = createNewAttr((byte) 1);
            mPositionAttr02 = createNewAttr((byte) 2);
            mPositionAttr03 = createNewAttr((byte) 3);
            mSubDisAttr = createNewAttr((byte) 4);
        } else {
            // 有数据时
            for(AttributeRecordPo attr : mAttrRecordList) {
                // Untyped records are skipped and types outside 1 to 5 are dropped; if a type from
                // 1 to 4 appears twice, the later record wins, while every type 5 record becomes a
                // row.
                if(attr.getAttributeType() == null)
                    continue;
                if(attr.getAttributeType().byteValue() == 1) {
                    mPositionAttr01 = attr;
                } else if(attr.getAttributeType().byteValue() == 2) {
                    mPositionAttr02 = attr;
                } else if(attr.getAttributeType().byteValue() == 3) {
                    mPositionAttr03 = attr;
                } else if(attr.getAttributeType().byteValue() == 4) {
                    mSubDisAttr = attr;
                } else if(attr.getAttributeType().byteValue() == 5) {
                    // Unit is refreshed from the stored definition by attribute id; if none is
                    // found the record keeps its own unit.
                    DisAttributePo attributePo = DBHelper1.getInstance().queryDisAttribute(attr.getAttributeId());
                    if(attributePo != null) {
                        attr.setAttributeUnit(attributePo.getRemark());
                    }

                    mDisAttrAdapter.addData(attr);
                }
            }

            if(mPositionAttr01 != null) {
                mTvPosition1.setText(mPositionAttr01.getAttributeName());
            }

            if(mPositionAttr02 != null) {
                // The stored name keeps its %1/%2 placeholders and the value holds the
                // comma-joined parameters, so e.g. value "3,5" splits into two entries that refill
                // both parameter fields.
                String position02Name = this.mPositionAttr02.getAttributeName();
                String position02Value = this.mPositionAttr02.getAttributeValue();

                mTvPosition2.setText(removePlaceholder(position02Name));
                if(!TextUtils.isEmpty(position02Value)) {
                    setPosition2ParamsCount(position02Name, position02Value.split(","));
                }
            }

            if(mPositionAttr03 != null) {
                String position03Name = this.mPositionAttr03.getAttributeName();
                String position03Value = this.mPositionAttr03.getAttributeValue();

                mTvPosition3.setText(removePlaceholder(position03Name));
                if(!TextUtils.isEmpty(position03Value)) {
                    setPosition3ParamsCount(position03Name, position03Value.split(","));
                }
            }

            if(mSubDisAttr != null) {
                mTvSubDis.setText(mSubDisAttr.getAttributeName());
            }
        }
    }

    /**
     * Fresh record with a random UUID id and creation and update times of now; recordId and
     * taskStructId come from the arguments, so this must run after initEventAndData has read them.
     */
    private AttributeRecordPo createNewAttr(Byte attrType) {
        AttributeRecordPo attr = new AttributeRecordPo();
        attr.setId(UUID.randomUUID().toString());
        attr.setGmtCreate(TimeUtils.date2String(new Date()));
        attr.setGmtUpdate(TimeUtils.date2String(new Date()));
        attr.setRecordId(mRecordId);
        attr.setTaskStructId(mTaskStructId);
        attr.setAttributeType(attrType);
        return attr;
    }


    //======================== Dialog Logics ===================================
    private void showPosition1() {
        // Position 1 options come from the sub-part with type 1; the picked definition's code, id
        // and name are copied onto mPositionAttr01.
        List<DisAttributePo> list = DBHelper1.getInstance().queryDisAttrListBySubPart(mSubPartId, (byte) 1);
        DialogUtils.showListDialog(getChildFragmentManager(), list, po -> {
            mPositionAttr01.setAttributeCode(po.getCode());
            mPositionAttr01.setAttributeId(po.getId());
            mPositionAttr01.setAttributeName(po.getName());

            mTvPosition1.setText(po.getName());
        });
    }

    private void showPosition2() {
        List<DisAttributePo> list = DBHelper1.getInstance().queryDisAttrListBySubPart(mSubPartId, (byte) 2);
        DialogUtils.showListDialog(getChildFragmentManager(), list, po -> {
            mPositionAttr02.setAttributeCode(po.getCode());
            mPositionAttr02.setAttributeId(po.getId());
            mPositionAttr02.setAttributeName(po.getName());

            // The label hides placeholders, but the raw name is passed on so its %1/%2 markers
            // decide how many parameter fields appear; no values are passed, so earlier input is
            // cleared.
            mTvPosition2.setText(removePlaceholder(po.getName()));
            setPosition2ParamsCount(po.getName());
        });
    }

    private void showPosition3() {
        List<DisAttributePo> list = DBHelper1.getInstance().queryDisAttrListBySubPart(mSubPartId, (byte) 3);
        DialogUtils.showListDialog(getChildFragmentManager(), list, po -> {
            mPositionAttr03.setAttributeCode(po.getCode());
            mPositionAttr03.setAttributeId(po.getId());
            mPositionAttr03.setAttributeName(po.getName());

            mTvPosition3.setText(removePlaceholder(po.getName()));
            setPosition3ParamsCount(po.getName());
        });
    }

    private void showPosition4() {
        // Unlike the three position pickers, sub-defect options are queried by defect id rather
        // than by sub-part.
        List<DisAttributePo> list = DBHelper1.getInstance().queryDisAttrList(mDisId, (byte) 4);
        DialogUtils.showListDialog(getChildFragmentManager(), list, po -> {
            mSubDisAttr.setAttributeCode(po.getCode());
            mSubDisAttr.setAttributeId(po.getId());
            mSubDisAttr.setAttributeName(po.getName());

            mTvSubDis.setText(po.getName());
        });
    }


    /**
     * Clears both fields, then shows two when the name has %2 or at least two saved values exist,
     * one when it has %1 or one value, else none. With no values passed, params is an empty array
     * and only the name decides, e.g. "span %1 pier %2" shows two empty fields.
     */
    private void setPosition2ParamsCount(String position02Name, String... params) {
        mEtParams1.setText("");
        mEtParams2.setText("");
        if (position02Name.contains("%2") || (params != null && params.length >= 2)) {
            mEtParams1.setVisibility(View.VISIBLE);
            mEtParams2.setVisibility(View.VISIBLE);

            if(params != null && params.length >= 2) {
                mEtParams1.setText(params[0]);
                mEtParams2.setText(params[1]);
            }
        } else if (position02Name.contains("%1") || (params != null && params.length >= 1)) {
            mEtParams1.setVisibility(View.VISIBLE);
            mEtParams2.setVisibility(View.GONE);

            if(params != null && params.length >= 1) {
                mEtParams1.setText(params[0]);
            }
        } else {
            mEtParams1.setVisibility(View.GONE);
            mEtParams2.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule with a single field: shown when the name has %1 or a saved value exists, and
     * refilled from the first value.
     */
    private void setPosition3ParamsCount(String position03Name, String... params) {
        mEtParams3.setText("");
        if (position03Name.contains("%1") || (params != null && params.length >= 1)) {
            mEtParams3.setVisibility(View.VISIBLE);
            if(params != null && params.length >= 1) {
                mEtParams3.setText(params[0]);
            }
        } else {
            mEtParams3.setVisibility(View.GONE);
        }
    }

    @OnClick({R2.id.tv_position1, R2.id.tv_position2, R2.id.tv_position3, R2.id.tv_position4})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_position1) {
            showPosition1();
        } else if (id == R.id.tv_position2) {
            showPosition2();
        } else if (id == R.id.tv_position3) {
            showPosition3();
        } else if (id == R.id.tv_position4) {
            showPosition4();
        }
    }

    @Override
    protected void onClickSaveBtn() {
        // Each adapter row needs a value; rows join as name, full-width colon, value and unit
        // (left out when null), separated by full-width commas, and the trailing comma is removed
        // afterwards.
        StringBuilder attrBuilder = new StringBuilder();
        for (AttributeRecordPo po : mDisAttrAdapter.getData()) {
            if (TextUtils.isEmpty(po.getAttributeValue())) {
                showMessage("病害属性不能为空");
                return;
            } else {
                attrBuilder.append(po.getAttributeName())
                        .append("：")
                        .append(po.getAttributeValue())
                        .append(po.getAttributeUnit() == null ? "" : po.getAttributeUnit())
                        .append("，");
            }
        }
        if (attrBuilder.length() != 0)
            attrBuilder.deleteCharAt(attrBuilder.length() - 1);


        // 病害位置
        String position01Name = mPositionAttr01.getAttributeName();
        String position02Name = mPositionAttr02.getAttributeName();
        String position03Name = mPositionAttr03.getAttributeName();

        // All three positions need a name, which only the pickers or restored records supply.
        if (TextUtils.isEmpty(position01Name)
                || TextUtils.isEmpty(position02Name)
                || TextUtils.isEmpty(position03Name)) {
            showMessage("病害位置不能为空");
            return;
        }

        // 子病害
        String subDisName = mTvSubDis.getText().toString();
        if (TextUtils.isEmpty(subDisName)) {
            showMessage("子病害不能为空");
            return;
        }

        // 参数
        String params1 = Objects.requireNonNull(mEtParams1.getText()).toString();
        String params2 = Objects.requireNonNull(mEtParams2.getText()).toString();
        String params3 = Objects.requireNonNull(mEtParams3.getText()).toString();
        // Field visibility set by setPosition2ParamsCount tells how many parameters the name
        // needs. Placeholders are filled only in the local copy, e.g. "span %1 pier %2" with 3 and
        // 5 becomes "span 3 pier 5", while the record keeps the raw name and stores "3,5" for
        // initData to split later.
        if (mEtParams2.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(params1) || TextUtils.isEmpty(params2)) {
                showMessage("病害位置2必须要有两个参数");
                return;
            }
            position02Name = position02Name.replace("%1", params1).replace("%2", params2);
            mPositionAttr02.setAttributeValue(params1 + "," + params2);
        } else if (mEtParams1.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(params1)) {
                showMessage("病害位置2必须要有一个参数");
                return;

            }
            position02Name = position02Name.replace("%1", params1);
            mPositionAttr02.setAttributeValue(params1);
        } else {
            mPositionAttr02.setAttributeValue("");
        }

        // A value stored for position 2 above stays set even if this check returns early.
        if (mEtParams3.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(params3)) {
                showMessage("病害位置3必须要有一参数");
                return;
            }
            position03Name = position03Name.replace("%1", params3);
            mPositionAttr03.setAttributeValue(params3);
        } else {
            mPositionAttr03.setAttributeValue("");
        }

        // Location text lists position 2, then 3, then 1, skipping any whose text is exactly "无"
        // and separating with full-width commas; the final comma is trimmed.
        StringBuilder positionBuilder = new StringBuilder();
        if (!TextUtils.equals(position02Name, "无")) {
            positionBuilder.append(position02Name).append("，");
        }
        if (!TextUtils.equals(position03Name, "无")) {
            positionBuilder.append(position03Name).append("，");
        }
        if (!TextUtils.equals(position01Name, "无")) {
            positionBuilder.append(position01Name).append("，");
        }
        if (positionBuilder.length() != 0)
            positionBuilder.deleteCharAt(positionBuilder.length() - 1);

        // Adapter rows come first, then the four picker records; initData can later sort this same
        // list back by type.
        List<AttributeRecordPo> list = new ArrayList<>(mDisAttrAdapter.getData());
        list.add(mPositionAttr01);
        list.add(mPositionAttr02);
        list.add(mPositionAttr03);
        list.add(mSubDisAttr);

        // Without a callback the input is dropped but the dialog still closes.
        if(mCallBack != null) {
            mCallBack.onResult(
                    positionBuilder.toString(),
                    subDisName,
                    attrBuilder.toString(),
                    list
            );
        }

        dismiss();
    }

    // 去除病害名称中的占位符
    private String removePlaceholder(String name) {
        // Null or empty names come back unchanged; otherwise both placeholders are deleted, e.g.
        // "span %1" becomes "span ".
        if (TextUtils.isEmpty(name))
            return name;
        return name.replace("%1", "").replace("%2", "");
    }

    /**
     * Receives the location text, sub-defect name, attribute summary and every record from
     * onClickSaveBtn.
     */
    public static interface CallBack {
        void onResult(String location, String subDis, String attr, List<AttributeRecordPo> list);
    }
    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }
}
