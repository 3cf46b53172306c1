/*
 * Binds ChooseName rows in a multi-type list: the constructor maps each item type (0 to 4) to a
 * layout, and convert dispatches on the item's own type to a per-type binder. Type 0 shows a label
 * with a selected state. Type 2 binds a numeric attribute field whose edits are written back into
 * the SlopeDisAttrPo objects in the adapter's data, clearing the other members of the same group.
 * Type 3 builds a history summary by looking up the record's related rows through SlopeDBHelper.
 * The itemType field is overwritten on every bind, so it holds the type of whichever row was bound
 * last.
 */
package com.calmemex.module_slope.mvp.ui.adapter;

import android.text.InputFilter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.EditTextWatcherAssist;
import com.calmemex.commondesign.utils.NumberValueFilter;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.SlopeDisAttrPo;
import com.calmemex.module_slope.app.po.SlopeDiseaseDefectFactor;
import com.calmemex.module_slope.app.po.SlopeDiseasePo;
import com.calmemex.module_slope.app.po.SlopeDiseaseRecordPo;
import com.calmemex.module_slope.app.po.SlopeProHierarchyAppPo;
import com.calmemex.module_slope.app.po.SlopeRecordAttributePo;
import com.calmemex.module_slope.app.po.SysParam;
import com.calmemex.module_slope.app.utils.SlopeUtils;
import com.calmemex.module_slope.app.vo.ChooseName;

import java.util.ArrayList;
import java.util.List;

public class ChooseItemAdapter extends BaseMultiItemQuickAdapter<ChooseName, BaseViewHolder> {

    /**
     * Attribute names containing this text make the value field unfocusable in convertThree, so
     * that value cannot be typed.
     */
    public static final String LEVEL_STR = "级边坡";
    /**
     * 选择框 UI item
     * 标签
     * <p>
     * 0：一般选择框
     * 1：grid选择框
     * 2: 属性填写
     * 3: 历史数据
     * 4: 历史数据复用
     */
    private int chooseTag;

    /**
     * 布局类型
     */
    private int itemType;

    /**
     * Types 3 and 4 share the history layout; the two differ only in which convert method runs.
     */
    public ChooseItemAdapter(List<ChooseName> data) {
        super(data);
        //设置item布局模版
        addItemType(0, R.layout.sp_item_data_pick_choose_item);
        addItemType(1, R.layout.sp_item_data_pick_choose_grid_item);
        addItemType(2, R.layout.sp_fragment_select_area_item);
        addItemType(3, R.layout.sp_fragment_history_item);
        addItemType(4, R.layout.sp_fragment_history_item);

    }

    public int getChooseTag() {
        return chooseTag;
    }

    public void setChooseTag(int chooseTag) {
        this.chooseTag = chooseTag;
    }

    /**
     * Returns the type of the row bound most recently, not a fixed property of the adapter, so the
     * result depends on the order in which rows were bound.
     */
    public int getItemType() {
        return itemType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseName item) {
        // Stored in the shared field before dispatching; each bind replaces the previous value.
        itemType = item.getItemType();
        switch (itemType) {
            case 0:
                convertOne(helper, item);
                break;
            case 1:
                convertTwo(helper, item);
                break;
            case 2:
                convertThree(helper, item);
                break;
            case 3:
                convertFour(helper, item);
                break;
            case 4:
                convertFive(helper, item);
                break;
        }
    }

    private void convertTwo(BaseViewHolder helper, ChooseName item) {
        String string = item.getChooseName();
    }


    /**
     * The row's selected state mirrors isClickAble, so a selector background on the item view can
     * reflect it.
     */
    private void convertOne(BaseViewHolder helper, ChooseName item) {
        helper.itemView.setSelected(item.isClickAble());
        helper.setText(R.id.text, item.getChooseName());
    }

    /**
     * Only SlopeDisAttrPo items are bound here; any other item leaves the recycled views with
     * their previous content.
     */
    private void convertThree(BaseViewHolder helper, ChooseName item) {

        if (item instanceof SlopeDisAttrPo) {
            MISEditText editText = helper.getView(R.id.area_vaule);
            SlopeDisAttrPo slopeDisAttrPo = (SlopeDisAttrPo) item;

            String attrName = slopeDisAttrPo.getChooseName();

            // The check is for one underscore but the split is on a double underscore. For
            // "depth__m" the split gives ["depth", "m"], so the name is "depth" and the
            // description is "m". For "depth__" trailing empty parts are dropped, leaving one
            // part, so the else branch shows "depth" with the unit as its description.
            if(ObjectUtils.isNotEmpty(attrName) && attrName.contains("_")){
                String[] split = attrName.split("__");
                if(ObjectUtils.isNotEmpty(split) && split.length > 1){
                    helper.setText(R.id.area_name, split[0]);
                    helper.setText(R.id.area_desc, split[1]);
                }else {
                    helper.setText(R.id.area_name, attrName.replaceAll("_",""));
                    // 把位置信息的单位设置上去
                    helper.setText(R.id.area_desc, ((SlopeDisAttrPo) item).getAttributeUnit());
                }

            }else {
                helper.setText(R.id.area_name, item.getChooseName());
                // 把位置信息的单位设置上去
                helper.setText(R.id.area_desc, ((SlopeDisAttrPo) item).getAttributeUnit());
            }

            // Focus is reset on every bind because views are recycled; a holder last used for a
            // level row would otherwise stay unfocusable.
            editText.setFocusableInTouchMode(true);
            editText.setFocusable(true);

            if (((SlopeDisAttrPo) item).getAttributeName().contains(LEVEL_STR)) {
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
            }

            // The number of decimal digits allowed in the field depends on the attribute's unit.
            editText.setFilters(new InputFilter[]{new NumberValueFilter().setDigits(SlopeUtils.getDigitsByUnit(slopeDisAttrPo.getAttributeUnit()))});

            new EditTextWatcherAssist<MISEditText>().bindListener(((SlopeDisAttrPo) item).getAttributeValue(), helper.getLayoutPosition(), editText,
                    (text, s, start, o) -> {
                        // A nonzero group makes its rows mutually exclusive. Every row in the
                        // whole list with the same group is cleared except the edited one, which
                        // takes the new text. Every item in the data list must be a SlopeDisAttrPo
                        // here, or the cast below fails.
                        if (ObjectUtils.isNotEmpty(slopeDisAttrPo.getMeoGroup())&&slopeDisAttrPo.getMeoGroup() != 0) {
                            List<ChooseName> data = getData();
                            int changePo = -1;
                            for (int i = 0; i < data.size(); i++) {
                                ChooseName chooseName = data.get(i);
                                SlopeDisAttrPo po =(SlopeDisAttrPo) chooseName;
                                if (chooseName.getMeoGroup() == slopeDisAttrPo.getMeoGroup()) {
                                    if (!slopeDisAttrPo.getAttributeId().equals(po.getAttributeId())) {
                                        po.setAttributeValue("");
                                        if (changePo != -1) {
                                            refreshNotifyItemChanged(changePo);
                                        }
                                        changePo = i;
                                    } else {
                                        po.setAttributeValue(text.toString());
                                    }
                                }
                            }
                            // Earlier cleared rows are redrawn in the loop; the last cleared row
                            // is redrawn here.
                            if (changePo != -1) {
                                refreshNotifyItemChanged(changePo);
                            }
                        } else {
                            // Rows without a group simply store their own text.
                            slopeDisAttrPo.setAttributeValue(text.toString());
                        }
                    });
        }
    }


    /**
     * Binds a stored record as a history row with a "复制" button; the button's clicks reach the
     * adapter's child-click listener. Each of the database lookups may come back empty, and
     * whatever is missing is left out of the text.
     */
    private void convertFour(BaseViewHolder helper, ChooseName item) {
        if (item instanceof SlopeDiseaseRecordPo) {
            SlopeDiseaseRecordPo slopeDiseaseRecordPo = (SlopeDiseaseRecordPo) item;
            helper.setText(R.id.history_reuse, "复制");
            helper.addOnClickListener(R.id.history_reuse);
            //评价等级;评价项目
            StringBuffer stringBuffer = new StringBuffer();
            // First line: the evaluation level name followed by "级; ", then the project name. For
            // example, a level param named "2" and a project named "P" give "2级; P".
            SysParam sysParam = SlopeDBHelper.getInstance().getSysParamByParamId(slopeDiseaseRecordPo.getEvaLevelId());
            if (ObjectUtils.isNotEmpty(sysParam)) {
                stringBuffer.append(sysParam.getParamName() + "级; ");
            }
            SlopeProHierarchyAppPo slopeProHierarchyPo = SlopeDBHelper.getInstance().getSlopeProHierarchyAppPoById(slopeDiseaseRecordPo.getEvaProjectId());
            if (ObjectUtils.isNotEmpty(slopeProHierarchyPo)) {
                stringBuffer.append(slopeProHierarchyPo.getName());
            } else {
                // When no project row matches, the evaluation content id is tried instead.
                slopeProHierarchyPo = SlopeDBHelper.getInstance().getSlopeProHierarchyAppPoById(slopeDiseaseRecordPo.getEvaContentId());
                if(ObjectUtils.isNotEmpty(slopeProHierarchyPo)){
                    stringBuffer.append(slopeProHierarchyPo.getName());
                }
            }


            helper.setText(R.id.first_line,stringBuffer.toString() );

            // A new buffer is started for the second line: disease name, defect scale and
            // adjustment, each ending in "; ". The final "; " is kept.
            stringBuffer = new StringBuffer();

            SlopeDiseasePo slopeDiseasePo = SlopeDBHelper.getInstance().getSlopeDiseasePoById(slopeDiseaseRecordPo.getDiseaseId());

            if (ObjectUtils.isNotEmpty(slopeDiseasePo)) {
                stringBuffer.append(slopeDiseasePo.getDiseaseName() + "; ");
            }

            SlopeDiseaseDefectFactor slopeDiseaseDefectFactor = SlopeDBHelper.getInstance().getScaleByDiseaseById(slopeDiseaseRecordPo.getScale());
            if (ObjectUtils.isNotEmpty(slopeDiseaseDefectFactor)) {
                stringBuffer.append("缺损系数");
                stringBuffer.append(slopeDiseaseDefectFactor.getScale() + "; ");
            }

            if(ObjectUtils.isNotEmpty(slopeDiseaseRecordPo.getAdjustment())){
                stringBuffer.append("调整系数");
                stringBuffer.append(slopeDiseaseRecordPo.getAdjustment() + "; ");
            }
            helper.setText(R.id.second_line,stringBuffer.toString());

            // The third line holds the size and location summary.
            helper.setText(R.id.three_line, getAttrLocalInfo(slopeDiseaseRecordPo));


            // The remark is shown under the label "描述" through StringUtils.getHtmlStr.
            helper.setText(R.id.tv_message, StringUtils.getHtmlStr("描述",slopeDiseaseRecordPo.getRemark()));
        }
    }

    /**
     * Loads the record's attribute rows by record disease id and resolves each one to its
     * attribute definition. The selected option and original value are copied onto the definition,
     * which is then sorted by attribute type: 0 for location, 1 for size. Other types are ignored.
     * Returns the size section followed by the location section. A section appears whenever its
     * list is non-empty, even if none of its entries have a value, in which case it is just the
     * header.
     */
    private String getAttrLocalInfo(SlopeDiseaseRecordPo slopeDiseaseRecordPo){

        StringBuffer attrSizeSb = new StringBuffer();

        List<SlopeDisAttrPo> locationList = new ArrayList<>();
        List<SlopeDisAttrPo> sizelist = new ArrayList<>();

        //获取病害属性数据
        if (!SlopeUtils.isEmpty(slopeDiseaseRecordPo.getRecordDiseaseId())) {

            List<SlopeRecordAttributePo> attributePoList = SlopeDBHelper.getInstance().getSlopeRecordAttributePoByDiseaseId(slopeDiseaseRecordPo.getRecordDiseaseId());

            if (!SlopeUtils.isEmpty(attributePoList)) {
                SlopeDisAttrPo slopeDisAttrPo;
                for (SlopeRecordAttributePo attributePo : attributePoList) {
                    if (!SlopeUtils.isEmpty(attributePo.getAttributeId())) {

                        slopeDisAttrPo = SlopeDBHelper.getInstance().getSlopeDisAttrPoById(attributePo.getAttributeId());

                        if (!SlopeUtils.isEmpty(slopeDisAttrPo)) {

                            //设置选中
                            slopeDisAttrPo.setClickRuleOption(attributePo.getEvalOptionId());

                            //设置尺寸值
                            slopeDisAttrPo.setAttributeValue(attributePo.getOrigValue());


                            //区分尺寸，位置
                            if (slopeDisAttrPo.getAttributeType().equals(0)) {
                                // Only location attributes receive the group id and parameter
                                // order from the record row.
                                slopeDisAttrPo.setMeoGroupId(attributePo.getMeoGroupId());
                                slopeDisAttrPo.setParamOrder(attributePo.getParamOrder());
                                locationList.add(slopeDisAttrPo);
                            } else if (slopeDisAttrPo.getAttributeType().equals(1)) {
                                sizelist.add(slopeDisAttrPo);
                            }

                        }

                    }
                }

            }
        }



        // Entries without a value are skipped. For length=3 and width=2, both in unit "m", the
        // buffer becomes "length: 3m,width: 2m,", and the section reads "尺寸信息：length: 3m,width:
        // 2m。".
        if (!SlopeUtils.isEmpty(sizelist)) {

            StringBuffer sb = new StringBuffer();

            for (SlopeDisAttrPo data : sizelist) {

                if (!SlopeUtils.isEmpty(data.getAttributeValue())) {

                    sb.append(data.getAttributeName());
                    sb.append(": ");
                    // 有值,追加值
                    sb.append(data.getAttributeValue());

                    // 如果有单位,拼接单位
                    if (!SlopeUtils.isEmpty(data.getAttributeUnit())) {
                        sb.append(data.getAttributeUnit());
                    }

                    sb.append(",");
                }
            }

            String substring;

            if (!SlopeUtils.isEmpty(sb)) {
                // Drops the comma that follows the last entry.
                substring = sb.toString().trim().substring(0, sb.length() - 1);
            } else {
                substring = "";
            }
            attrSizeSb.append( "尺寸信息：" + (!SlopeUtils.isEmpty(sb) ? (substring + "。") : ""));
        }

        // Here the attribute name is a template in which "__" is replaced by the value. For the
        // name "K__", value "12.5" and unit "m", the entry is "K12.5m". Entries with no value or
        // no name are skipped.
        if (!SlopeUtils.isEmpty(locationList)) {

            StringBuffer sb = new StringBuffer();

            for (SlopeDisAttrPo data : locationList) {

                // 如果没有值,跳过
                if (SlopeUtils.isEmpty(data.getAttributeValue())) {
                    continue;
                }

                String attrName = data.getAttributeName();

                // 没有位置信息,跳过
                if (SlopeUtils.isEmpty(attrName)) {
                    continue;
                }

                // 替换字符串占位符
                sb.append(attrName.replace("__", data.getAttributeValue()));

                // 如果有单位,拼接单位
                if (!SlopeUtils.isEmpty(data.getAttributeUnit())) {
                    sb.append(data.getAttributeUnit());
                }

                sb.append(",");
            }

            String substring;

            if (!SlopeUtils.isEmpty(sb)) {
                substring = sb.toString().trim().substring(0, sb.length() - 1);
            } else {
                substring = "";
            }
            // The leading space separates this section from the size section that comes before it.
            attrSizeSb.append( " 位置信息：" + (!SlopeUtils.isEmpty(sb) ? substring + "。" : ""));
        }

        return attrSizeSb.toString();

    }

    private void convertFive(BaseViewHolder helper, ChooseName item) {
    }


}
