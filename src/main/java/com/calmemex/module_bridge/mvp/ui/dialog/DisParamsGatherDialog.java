/*
 * Shows a dialog for collecting the parameters of one disease record. It gathers a list of
 * editable type-5 attributes, three position picks (types 1 to 3) and a sub-disease pick (type 4).
 * `initData` either builds blank records from the database, when no records were handed in through
 * `setAttrRecordList`, or restores the handed-in records into their slots. `onClickSaveBtn` then
 * checks the inputs. It fills each position template's `%1`/`%2` placeholders from the parameter
 * boxes and hands summary strings plus every record to `CallBack.onResult`. Position 2 owns boxes
 * one and two, and position 3 owns boxes three and four; which boxes are visible decides how many
 * parameters are required.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.app.utils.DBHelper;
import com.calmemex.module_bridge.mvp.model.po.AttributeRecordPo;
import com.calmemex.module_bridge.mvp.model.po.DisAttributePo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/***
 * Description:病害参数采集Dialog
 */
public class DisParamsGatherDialog extends BaseUIDialog {

    /**
     * Lists the type-5 attribute records. Each row edits its record in place, so the adapter's
     * data is what gets saved.
     */
    @BindView(R2.id.rv_dis_attr)
    RecyclerView mRvDisAttr;
    @BindView(R2.id.tv_position1)
    AppCompatTextView mTvPosition1;
    /**
     * Parameter boxes 1 and 2 belong to position 2, and boxes 3 and 4 belong to position 3. Their
     * visibility, set by the `ParamsCount` methods, tells the save step how many values to demand.
     */
    @BindView(R2.id.et_params1)
    AppCompatEditText mEtParams1;
    @BindView(R2.id.et_params2)
    AppCompatEditText mEtParams2;
    @BindView(R2.id.tv_position2)
    AppCompatTextView mTvPosition2;
    @BindView(R2.id.et_params3)
    AppCompatEditText mEtParams3;
    @BindView(R2.id.et_params4)
    AppCompatEditText mEtParams4;
    @BindView(R2.id.tv_position3)
    AppCompatTextView mTvPosition3;
    @BindView(R2.id.tv_sub_dis)
    AppCompatTextView mTvSubDis;


    /**
     * Records handed in through `setAttrRecordList`. `initData` reads this list once, so it must
     * be filled before the dialog runs `initEventAndData`; otherwise the fresh-record path is
     * taken.
     */
    private List<AttributeRecordPo> mAttrRecordList = new ArrayList<>();
    private BaseQuickAdapter<AttributeRecordPo, BaseViewHolder> mDisAttrAdapter;
    /**
     * Receives the result on a successful save. When it is null, saving only dismisses the dialog.
     */
    private CallBack mCallBack;
    private String mDisId;
    private String mRecordId;
    private String mTaskStructId;

    private AttributeRecordPo mPositionAttr01;//病害位置1 位置属性
    private AttributeRecordPo mPositionAttr02;//病害位置2 位置属性
    private AttributeRecordPo mPositionAttr03;//病害位置3 位置属性
    private AttributeRecordPo mSubDisAttr;//子病害属性
    /**
     * Position options (types 1 to 3) are queried by this sub-part id. Type 4 and type 5 options
     * are queried by `mDisId` instead.
     */
    private String mSubPartId;//选中的子部件id

    /**
     * Build the dialog through this factory. `initEventAndData` calls `requireNonNull` on the
     * arguments and would throw on an instance created without a bundle.
     */
    public static DisParamsGatherDialog newInstance(String disId, String recordId, String taskStructId, String subPartId) {
        Bundle args = new Bundle();
        args.putString("disId", disId);
        args.putString("recordId", recordId);
        args.putString("taskStructId", taskStructId);
        args.putString("subPartId", subPartId);

        DisParamsGatherDialog fragment = new DisParamsGatherDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_dis_params_gather;
    }

    @Override
    protected void initEventAndData() {
        // Not cancelable, so the dialog closes only through `dismiss()` after a successful save,
        // or through whatever close control the base dialog supplies.
        setCancelable(false);
        Bundle args = getArguments();
        // Arguments are read before the adapter and `initData` run, because `createNewAttr` copies
        // `mRecordId` and `mTaskStructId` into every new record.
        mDisId = Objects.requireNonNull(args).getString("disId");
        mRecordId = args.getString("recordId");
        mTaskStructId = args.getString("taskStructId");
        mSubPartId = args.getString("subPartId");

        mRvDisAttr.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off, presumably so the list scrolls together with the rest of
        // the dialog content rather than on its own.
        mRvDisAttr.setNestedScrollingEnabled(false);

        // Binds one attribute row: its name, its current value and its unit, which is taken from
        // the attribute's remark.
        mDisAttrAdapter = new BaseQuickAdapter<AttributeRecordPo, BaseViewHolder>(R.layout.br_item_dis_attr_input) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, AttributeRecordPo item) {
                helper.setText(R.id.tv_attr_name, item.getAttributeName())
                        .setText(R.id.et_attr_value, item.getAttributeValue())
                        .setText(R.id.tv_attr_unit, item.getAttributeUnit());

                AppCompatEditText editText = helper.getView(R.id.et_attr_value);
                // "长度" in any unit, and "宽度" only in cm, get the averaged hint ("请输入平均…"). Other
                // names get the name plus the unit in brackets when there is a unit, e.g. "请输入数量".
                if ("长度".equals(item.getAttributeName()) || ("宽度".equals(item.getAttributeName()) && "cm".equals(item.getAttributeUnit()))) {
                    editText.setHint("请输入平均" + item.getAttributeName());
                } else {
                    editText.setHint("请输入" + item.getAttributeName() + (TextUtils.isEmpty(item.getAttributeUnit()) ? "" : "(" + item.getAttributeUnit() + ")"));
                }
                // "深度" may be left empty on save and uses the non-numeric filter, which also
                // allows a leading "/", "-" or "—". Every other row allows only digits and a dot,
                // with up to five decimals.
                if ("深度".equals(item.getAttributeName())) {
                    helper.setVisible(R.id.tv_attr_mark, false);
                    editText.setFilters(new InputFilter[]{new NumStrFilter(5, false)});
                } else {
                    helper.setVisible(R.id.tv_attr_mark, true);
                    editText.setFilters(new InputFilter[]{new NumStrFilter(5, true)});
                }
                // An empty "数量" defaults to "1" in both the view and the record, so it passes the
                // empty check on save.
                if ("数量".equals(item.getAttributeName()) && ObjectUtils.isEmpty(item.getAttributeValue())) {
                    editText.setText("1");
                    item.setAttributeValue("1");
                }
                // Each edit is written straight back into the row's record. The records therefore
                // hold the typed values when `onClickSaveBtn` reads `getData()`.
                EditTextChangeUtils.bindTextChange(editText, item::setAttributeValue);
            }
        };
        mRvDisAttr.setAdapter(mDisAttrAdapter);

        initData();
    }

    /**
     * 设置Dialog的高度
     */
    @Override
    protected int getDialogHeight() {
        // Height and width are 70% of the screen; for example, a 1920-pixel-tall screen gives a
        // height of 1344.
        return (int) (ScreenUtils.getScreenHeight() * 0.7);
    }

    /**
     * 设置Dialog的宽度
     */
    @Override
    protected int getDialogWidth() {
        return (int) (ScreenUtils.getScreenWidth() * 0.7);
    }

    @Override
    protected String getTitleStr() {
        return "病害参数";
    }

    /**
     * Copies the given list into the internal one rather than keeping the caller's list. A null
     * list leaves it empty, which makes `initData` build fresh records.
     */
    public void setAttrRecordList(List<AttributeRecordPo> list) {
        mAttrRecordList.clear();
        if (list != null) {
            mAttrRecordList.addAll(list);
        }
    }

    /**
     * Has two paths. If no records were handed in, it creates new ones from the database.
     * Otherwise it sorts the handed-in records into their slots by attribute type and refreshes
     * their names and units from the database.
     */
    private void initData() {
        if (ObjectUtils.isEmpty(mAttrRecordList)) {
            //病害属性
            List<DisAttributePo> disAttributePos = DBHelper.getInstance().queryDisAttrList(mDisId, (byte) 5);
            // One blank type-5 record is created per attribute defined for this disease. The
            // attribute's remark becomes the displayed unit.
            if (disAttributePos != null) {
                for (DisAttributePo attributePo : disAttributePos) {
                    AttributeRecordPo recordPo = createNewAttr(attributePo.getType());
                    recordPo.setAttributeCode(attributePo.getCode());
                    recordPo.setAttributeId(attributePo.getId());
                    recordPo.setAttributeName(attributePo.getName());
                    recordPo.setAttributeType(attributePo.getType());
                    recordPo.setAttributeUnit(attributePo.getRemark());
                    mDisAttrAdapter.addData(recordPo);
                }
            }

            mPositionAttr01 = createNewAttr((byte) 1);
            // Each position slot always gets a fresh record, but it is pre-filled only when the
            // sub-part offers exactly one option. With zero or several options the name stays
            // empty until the user picks one, and save rejects an empty name.
            List<DisAttributePo> disAttributePosList01 = DBHelper.getInstance().queryDisAttrListBySubPart(mSubPartId, (byte) 1);
            //病害位置1
            if (disAttributePosList01.size() == 1) {
                DisAttributePo disAttributePo = disAttributePosList01.get(0);
                mPositionAttr01.setAttributeCode(disAttributePo.getCode());
                mPositionAttr01.setAttributeId(disAttributePo.getId());
                mPositionAttr01.setAttributeName(disAttributePo.getName());
                mTvPosition1.setText(disAttributePo.getName());
            }

            //病害位置2
            mPositionAttr02 = createNewAttr((byte) 2);
            List<DisAttributePo> disAttributePosList02 = DBHelper.getInstance().queryDisAttrListBySubPart(mSubPartId, (byte) 2);
            if (disAttributePosList02.size() == 1) {
                DisAttributePo disAttributePo = disAttributePosList02.get(0);
                mPositionAttr02.setAttributeCode(disAttributePo.getCode());
                mPositionAttr02.setAttributeId(disAttributePo.getId());
                mPositionAttr02.setAttributeName(disAttributePo.getName());
                mTvPosition2.setText(removePlaceholder(disAttributePo.getName()));
                // Called without saved values, so the number of parameter boxes comes only from
                // the `%1`/`%2` placeholders in the option's name.
                setPosition2ParamsCount(disAttributePo.getName());
            }

            //病害位置3
            mPositionAttr03 = createNewAttr((byte) 3);
            List<DisAttributePo> disAttributePosList03 = DBHelper.getInstance().queryDisAttrListBySubPart(mSubPartId, (byte) 3);
            if (disAttributePosList03.size() == 1) {
                DisAttributePo disAttributePo = disAttributePosList03.get(0);
                mPositionAttr03.setAttributeCode(disAttributePo.getCode());
                mPositionAttr03.setAttributeId(disAttributePo.getId());
                mPositionAttr03.setAttributeName(disAttributePo.getName());
                mTvPosition3.setText(removePlaceholder(disAttributePo.getName()));
                setPosition3ParamsCount(disAttributePo.getName());
            }

            //子病害
            mSubDisAttr = createNewAttr((byte) 4);
            // The sub-disease is pre-filled on the same single-option rule, but its options are
            // looked up by disease id.
            List<DisAttributePo> disAttributePosList04 = DBHelper.getInstance().queryDisAttrList(mDisId, (byte) 4);
            if (disAttributePosList04.size() == 1) {
                DisAttributePo disAttributePo = disAttributePosList04.get(0);
                mSubDisAttr.setAttributeCode(disAttributePo.getCode());
                mSubDisAttr.setAttributeId(disAttributePo.getId());
                mSubDisAttr.setAttributeName(disAttributePo.getName());
                mTvSubDis.setText(disAttributePo.getName());
            }
        } else {
            // Restore path. Records keep their ids and values; only the name, and for type 5 the
            // unit, are reloaded from the attribute table.
            for (AttributeRecordPo attrRecord : mAttrRecordList) {
                // A record with no type cannot be placed in any slot and is skipped. If several
                // records share a type from 1 to 4, the last one wins.
                if (attrRecord.getAttributeType() == null) continue;
                DisAttributePo disAttributePo = DBHelper.getInstance().queryDisAttribute(attrRecord.getAttributeId());
                if (ObjectUtils.isNotEmpty(disAttributePo))
                    attrRecord.setAttributeName(disAttributePo.getName());
                if (attrRecord.getAttributeType() == 1) {
                    mPositionAttr01 = attrRecord;
                } else if (attrRecord.getAttributeType() == 2) {
                    mPositionAttr02 = attrRecord;
                } else if (attrRecord.getAttributeType() == 3) {
                    mPositionAttr03 = attrRecord;
                } else if (attrRecord.getAttributeType() == 4) {
                    mSubDisAttr = attrRecord;
                } else if (attrRecord.getAttributeType() == 5) {
                    DisAttributePo attributePo = DBHelper.getInstance().queryDisAttribute(attrRecord.getAttributeId());
                    if (attributePo != null) {
                        attrRecord.setAttributeUnit(attributePo.getRemark());
                    }
                    // Type-5 records go to the adapter, which then owns and edits them. Other type
                    // values are dropped.
                    mDisAttrAdapter.addData(attrRecord);
                }
            }
            if (mPositionAttr01 != null) mTvPosition1.setText(mPositionAttr01.getAttributeName());
            // A saved value such as "3,5" is split on commas and shown in the boxes. An empty
            // value leaves the boxes as they were, so they keep their layout visibility.
            if (mPositionAttr02 != null) {
                String attributeName = mPositionAttr02.getAttributeName();
                String attributeVal = mPositionAttr02.getAttributeValue();
                mTvPosition2.setText(removePlaceholder(attributeName));
                if (!TextUtils.isEmpty(attributeVal)) {
                    String[] params = mPositionAttr02.getAttributeValue().split(",");
                    setPosition2ParamsCount(attributeName, params);
                }
            }
            if (mPositionAttr03 != null) {
                String attributeName = mPositionAttr03.getAttributeName();
                String attributeVal = mPositionAttr03.getAttributeValue();
                mTvPosition3.setText(removePlaceholder(attributeName));
                if (!TextUtils.isEmpty(attributeVal)) {
                    String[] params = mPositionAttr03.getAttributeValue().split(",");
                    setPosition3ParamsCount(attributeName, params);
                }
            }
            if (mSubDisAttr != null) mTvSubDis.setText(mSubDisAttr.getAttributeName());
        }

    }

    /**
     * 创建病害属性
     *
     * @param type 属性类型
     * @return 新的属性记录
     */
    private AttributeRecordPo createNewAttr(Byte type) {
        // Every new record gets a random UUID, the current time as both created and updated
        // stamps, the dialog's record and structure ids, and the given type. Code, id and name are
        // filled in later by the caller or by a picker.
        AttributeRecordPo attr = new AttributeRecordPo();
        attr.setId(UUID.randomUUID().toString());
        attr.setGmtCreate(TimeUtils.date2String(new Date()));
        attr.setGmtUpdate(TimeUtils.date2String(new Date()));
        attr.setRecordId(mRecordId);
        attr.setTaskStructId(mTaskStructId);
        attr.setAttributeType(type);
        return attr;
    }

    /**
     * Opens a picker over the position-1 options. The choice overwrites code, id and name on the
     * existing record, so that record's own id is kept.
     */
    private void showPosition1() {
        List<DisAttributePo> list = DBHelper.getInstance().queryDisAttrListBySubPart(mSubPartId, (byte) 1);
        DialogUtils.showListDialog(getChildFragmentManager(), list, attributePo -> {
            mPositionAttr01.setAttributeCode(attributePo.getCode());
            mPositionAttr01.setAttributeId(attributePo.getId());
            mPositionAttr01.setAttributeName(attributePo.getName());
            mTvPosition1.setText(attributePo.getName());
        });
    }

    /**
     * Same as position 1, but the new name also resets and re-sizes the position-2 parameter
     * boxes, clearing any values typed before.
     */
    private void showPosition2() {
        List<DisAttributePo> list = DBHelper.getInstance().queryDisAttrListBySubPart(mSubPartId, (byte) 2);
        DialogUtils.showListDialog(getChildFragmentManager(), list, attributePo -> {
            mPositionAttr02.setAttributeCode(attributePo.getCode());
            mPositionAttr02.setAttributeId(attributePo.getId());
            mPositionAttr02.setAttributeName(attributePo.getName());
            mTvPosition2.setText(removePlaceholder(attributePo.getName()));
            setPosition2ParamsCount(attributePo.getName());
        });
    }

    private void showPosition3() {
        List<DisAttributePo> list = DBHelper.getInstance().queryDisAttrListBySubPart(mSubPartId, (byte) 3);
        DialogUtils.showListDialog(getChildFragmentManager(), list, attributePo -> {
            mPositionAttr03.setAttributeCode(attributePo.getCode());
            mPositionAttr03.setAttributeId(attributePo.getId());
            mPositionAttr03.setAttributeName(attributePo.getName());
            mTvPosition3.setText(removePlaceholder(attributePo.getName()));
            setPosition3ParamsCount(attributePo.getName());
        });
    }

    /**
     * Picks the sub-disease from the disease's type-4 options.
     */
    private void showPosition4() {
        List<DisAttributePo> list = DBHelper.getInstance().queryDisAttrList(mDisId, (byte) 4);
        DialogUtils.showListDialog(getChildFragmentManager(), list, attributePo -> {
            mSubDisAttr.setAttributeCode(attributePo.getCode());
            mSubDisAttr.setAttributeId(attributePo.getId());
            mSubDisAttr.setAttributeName(attributePo.getName());
            mTvSubDis.setText(attributePo.getName());
        });
    }

    /**
     * 设置病害位置2 参数个数并  打开或隐藏参数输入框
     *
     * @param attributeName 位置名称，含占位符 %1、%2
     * @param params 已保存的参数值
     */
    private void setPosition2ParamsCount(String attributeName, String... params) {
        // Both boxes are cleared first, so a new choice never keeps the previous option's values.
        // Called with no saved values, `params` is an empty array, not null.
        mEtParams1.setText("");
        mEtParams2.setText("");
        // Two boxes show when the name has "%2" or at least two values were saved. For example,
        // the name "Pier %1-%2" shows both boxes, and the saved value "3" fills only the first.
        if (attributeName.contains("%2") || (params != null && params.length >= 2)) {
            mEtParams1.setVisibility(View.VISIBLE);
            mEtParams2.setVisibility(View.VISIBLE);
            if (params != null && params.length >= 2) {
                mEtParams1.setText(params[0]);
                mEtParams2.setText(params[1]);
            }
        } else if (attributeName.contains("%1") || (params != null && params.length >= 1)) { //病害位置2只有一个参数
            mEtParams1.setVisibility(View.VISIBLE);
            mEtParams2.setVisibility(View.GONE);
            if (params != null && params.length >= 1) {
                mEtParams1.setText(params[0]);
            }
        } else {
            mEtParams1.setVisibility(View.GONE);
            mEtParams2.setVisibility(View.GONE);
        }
    }

    /**
     * 设置病害位置3 参数个数并  打开或隐藏参数输入框
     *
     * @param attributeName 位置名称，含占位符 %1、%2
     * @param params 已保存的参数值
     */
    private void setPosition3ParamsCount(String attributeName, String... params) {
        // Mirrors the position-2 logic for boxes three and four. The same rules and examples
        // apply.
        mEtParams3.setText("");
        mEtParams4.setText("");
        if (attributeName.contains("%2") || (params != null && params.length >= 2)) {
            mEtParams3.setVisibility(View.VISIBLE);
            mEtParams4.setVisibility(View.VISIBLE);
            if (params != null && params.length >= 2) {
                mEtParams3.setText(params[0]);
                mEtParams4.setText(params[1]);
            }
        } else if (attributeName.contains("%1") || (params != null && params.length >= 1)) { //病害位置3只有一个参数
            mEtParams3.setVisibility(View.VISIBLE);
            mEtParams4.setVisibility(View.GONE);
            if (params != null && params.length >= 1) {
                mEtParams3.setText(params[0]);
            }
        } else {
            mEtParams3.setVisibility(View.GONE);
            mEtParams4.setVisibility(View.GONE);
        }
    }

    /**
     * `tv_position4` opens the sub-disease picker.
     */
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
        // Builds the attribute summary, e.g. "长度：2.5m，深度：/" once the trailing "，" is removed. An
        // empty depth is written as "/", and a null unit as nothing.
        StringBuilder attrTextBuilder = new StringBuilder();
        List<AttributeRecordPo> data = mDisAttrAdapter.getData();
        for (AttributeRecordPo datum : data) {
            // Every attribute except "深度" must have a value. The first empty one stops the save
            // with a message, before any position checks run.
            if (TextUtils.isEmpty(datum.getAttributeValue()) && !"深度".equals(datum.getAttributeName())) {
                showMessage("病害属性不能为空");
                return;
            }
            attrTextBuilder.append(datum.getAttributeName())
                    .append("：")
                    .append(StringUtils.isEmpty(datum.getAttributeValue()) ? "/" : datum.getAttributeValue())
                    .append(datum.getAttributeUnit() == null ? "" : datum.getAttributeUnit())
                    .append("，");
        }

        // Removes the trailing "，" separator. When there are no attributes, the builder stays
        // empty and nothing is removed.
        if (attrTextBuilder.length() != 0){
            attrTextBuilder.deleteCharAt(attrTextBuilder.length() - 1);
        }

        // Position names still contain their placeholders at this point. All three must be
        // non-empty, i.e. picked either by hand or by the single-option auto-fill.
        String position1 = mPositionAttr01.getAttributeName();
        String position2 = mPositionAttr02.getAttributeName();
        String position3 = mPositionAttr03.getAttributeName();
        if (TextUtils.isEmpty(position1) || TextUtils.isEmpty(position2) || TextUtils.isEmpty(position3)) {
            showMessage("病害位置不能为空");
            return;
        }
        // The sub-disease check uses the text shown in the view, not the record's name. That text
        // is also what is returned.
        String subDis = mTvSubDis.getText().toString();
        if (TextUtils.isEmpty(subDis)) {
            showMessage("子病害不能为空");
            return;
        }
        String params1 = Objects.requireNonNull(mEtParams1.getText()).toString();
        String params2 = Objects.requireNonNull(mEtParams2.getText()).toString();
        String params3 = Objects.requireNonNull(mEtParams3.getText()).toString();
        String params4 = Objects.requireNonNull(mEtParams4.getText()).toString();

        //校验参数的存在性
        if (mEtParams2.getVisibility() == View.VISIBLE) { //病害位置2有2个参数
            if (TextUtils.isEmpty(params1) || TextUtils.isEmpty(params2)) {
                showMessage("病害位置2必须要有两个参数");
                return;
            }
            // The placeholders are filled only in the local display string. For example, "Pier
            // %1-%2" with 3 and 5 becomes "Pier 3-5", while the record keeps the template name and
            // stores the values as "3,5" for `initData` to split later.
            position2 = position2.replace("%1", params1).replace("%2", params2);
            mPositionAttr02.setAttributeValue(params1 + "," + params2);
        } else if (mEtParams1.getVisibility() == View.VISIBLE) { //病害位置2有1个参数
            if (TextUtils.isEmpty(params1)) {
                showMessage("病害位置2必须要有一个参数");
                return;
            }
            position2 = position2.replace("%1", params1);
            mPositionAttr02.setAttributeValue(params1);
        } else { //病害位置2有0个参数
            // When there are no parameter boxes, the stored value is reset to empty, so stale
            // values from an earlier option are not saved.
            mPositionAttr02.setAttributeValue("");
        }

        // Position 3 is checked the same way, using boxes three and four.
        if (mEtParams4.getVisibility() == View.VISIBLE) { //病害位置3有2个参数
            if (TextUtils.isEmpty(params3) || TextUtils.isEmpty(params4)) {
                showMessage("病害位置3必须要有两个参数");
                return;
            }
            position3 = position3.replace("%1", params3).replace("%2", params4);
            mPositionAttr03.setAttributeValue(params3 + "," + params4);
        } else if (mEtParams3.getVisibility() == View.VISIBLE) { //病害位置3有1个参数
            if (TextUtils.isEmpty(params3)) {
                showMessage("病害位置3必须要有一参数");
                return;
            }
            position3 = position3.replace("%1", params3);
            mPositionAttr03.setAttributeValue(params3);
        } else { //病害位置3有0个参数
            mPositionAttr03.setAttributeValue("");
        }

        // Positions are joined in the order 2, 3, 1, with "，" between them. Any position whose
        // filled-in text is exactly "无" is left out; if all three are "无", the result is empty.
        StringBuilder positionTextBuilder = new StringBuilder();
        if (!TextUtils.equals(position2, "无")) {
            positionTextBuilder.append(position2).append("，");
        }
        if (!TextUtils.equals(position3, "无")) {
            positionTextBuilder.append(position3).append("，");
        }
        if (!TextUtils.equals(position1, "无")) {
            positionTextBuilder.append(position1).append("，");
        }
        if (positionTextBuilder.length() != 0){
            positionTextBuilder.deleteCharAt(positionTextBuilder.length() - 1);
        }
        // Returns a copy of the adapter list plus the four slot records, always in that order. The
        // records themselves are the live objects the dialog edited.
        List<AttributeRecordPo> allAttr = new ArrayList<>(mDisAttrAdapter.getData());
        allAttr.add(mPositionAttr01);
        allAttr.add(mPositionAttr02);
        allAttr.add(mPositionAttr03);
        allAttr.add(mSubDisAttr);
        if (mCallBack != null) {
            mCallBack.onResult(positionTextBuilder.toString(), subDis, attrTextBuilder.toString(), allAttr);
        }
        // Dismisses only after every check has passed; each failed check returned earlier and left
        // the dialog open.
        dismiss();
    }

    /**
     * 去除占位符，给界面显示,不给存储
     *
     * @param attributeName 含占位符的名称
     * @return 去除占位符后的名称
     */
    private String removePlaceholder(String attributeName) {
        // Null or empty names are returned unchanged.
        if (TextUtils.isEmpty(attributeName)) return attributeName;
        StringBuilder stringBuilder = new StringBuilder(attributeName);
        String displayName = stringBuilder.toString();
        // Only the placeholder tokens are dropped, for display; "Pier %1-%2" becomes "Pier -". The
        // stored name keeps the tokens so that save can fill them.
        displayName = displayName.replace("%1", "").replace("%2", "");
        return displayName;
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * 数值输入过滤，限制小数位数
     */
    private class NumStrFilter implements InputFilter {
        //默认只输入3位小数
        private int digits = 3;
        private boolean isNum = true;

        /**
         * @param digits 允许的小数位数
         * @param isNum  true 只允许数字和小数点；false 还允许开头的 / - —
         */
        public NumStrFilter(int digits, boolean isNum) {
            this.digits = digits;
            this.isNum = isNum;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // `dlen` is the number of characters being inserted. A deletion (`dlen` 0) is always
            // allowed, so the rules below apply only to typed or pasted text.
            int dlen = end - start;
            if (dlen == 0) {
                return source;
            }
            // In non-numeric mode, a lone "/" in the field blocks any further input. "/", "-" and
            // "—" are accepted only when inserted at position 0.
            if (!isNum) {
                if (!"0123456789./-—".contains(source)) {
                    return "";
                }
                if ("/".equals(dest.toString())) {
                    return "";
                }
                if ("/".equals(source.toString()) && dstart != 0) {
                    return "";
                }
                if ("-".equals(source.toString()) && dstart != 0) {
                    return "";
                }
                if ("—".equals(source.toString()) && dstart != 0) {
                    return "";
                }
            } else {
                if (!"0123456789.".contains(source)) {
                    return "";
                }
            }
            // Leading-zero rules. A "." typed right after a leading sign becomes "0." (so "-" plus
            // "." gives "-0."), and a "." typed at the very start also becomes "0.".
            if (dest.toString().contains("-") || dest.toString().contains("—")) {
                if (".".equals(source.toString()) && dstart == 1) {
                    return "0.";
                }
                // After a lone "0" (or "-0", "—0"), only a dot may follow, which blocks forms such
                // as "05".
                if (!".".equals(source.toString()) && ("-0".equals(dest.toString()) || "—0".equals(dest.toString()))) {
                    return "";
                }
            } else {
                if (".".equals(source.toString()) && dstart == 0) {
                    return "0.";
                }
                if (!".".equals(source.toString()) && "0".equals(dest.toString())) {
                    return "";
                }
            }
            // A second decimal point is rejected.
            if (dest.toString().contains(".") && ".".equals(source.toString())) {
                return "";
            }
            // If a dot lies before the cursor, everything after it plus the new text must fit in
            // `digits`. For example, with "1.2345", typing "6" at the end gives 6-2+1=5, which is
            // allowed; the next digit gives 6, which is rejected.
            int dotLen = dest.length();
            for (int i = 0; i < dstart; i++) {
                if (dest.charAt(i) == '.') {
                    if (dotLen - (i + 1) + dlen <= digits) {
                        return new SpannableStringBuilder(source, start, end);
                    } else {
                        return "";
                    }
                }
            }
            // If the inserted text itself contains a dot, the characters after it plus the
            // existing text after the replaced range must fit in `digits`. For example, pasting
            // "1.234567" into an empty field gives 0+6=6 > 5, so it is rejected.
            for (int i = start; i < end; i++) {
                if (source.charAt(i) == '.') {
                    if ((dotLen - dend) + (end - (i + 1)) > digits) {
                        return "";
                    } else {
                        break;
                    }
                }
            }
            return new SpannableStringBuilder(source, start, end);
        }
    }

    /**
     * Receives the joined position text, the sub-disease text, the attribute summary and all
     * records, in the order built by `onClickSaveBtn`.
     */
    public interface CallBack {
        void onResult(String position, String subDis, String disAttrText, List<AttributeRecordPo> allAttr);
    }
}
