/*
 * Renders the rows of a choice dialog, where each ChooseName item picks one of five layouts by its
 * item type: plain choice chips, check-item grid cells with an icon, numeric input rows for
 * measure parameters, and two kinds of disease history cards. convert dispatches on the item's
 * type to one binder per layout. The binders for types 2 to 4 act only when the item is the
 * matching subclass and otherwise leave the row as inflated. The caller sets chooseTag, which
 * changes how type 0 rows are coloured, and chooseTunnelInfo scopes the database lookup done for
 * type 4 rows. Both history binders read attribute lists from DBHelper on every bind.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog.adapter;

import android.text.InputFilter;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.NumberValueFilter;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.DictMeasureParam;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseHistoryVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordAttribute;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;
import com.calmemex.module_tunnel.mvp.vo.ChooseName;
import com.calmemex.module_tunnel.mvp.vo.ChooseTunnel;

import java.util.List;

public class ChooseItemAdapter extends BaseMultiItemQuickAdapter<ChooseName, BaseViewHolder> {

  /**
   * Set from outside through setChooseTag. Only the value 5 is tested, in convertOne, where it
   * switches the row background to a colour chosen from the item's code.
   */
  private int chooseTag;

  /**
   * Overwritten by convert on every bind, so getItemType reports the type of the row bound most
   * recently, not of any particular position.
   */
  private int itemType;

  /**
   * Supplies the structure, tunnel and trunk ids used by convertFive. Its getChooseStructure,
   * getChooseTunnel and getChooseTrunk results must be non-null whenever a type 4 row is bound.
   */
  private ChooseTunnel chooseTunnelInfo;

  /**
   * Each addItemType maps an item type to a layout. Types 3 and 4 share the history card layout
   * and differ only in the binder that fills it.
   */
  public ChooseItemAdapter(List<ChooseName> data, ChooseTunnel chooseTunnelInfo) {
    super(data);
    this.chooseTunnelInfo = chooseTunnelInfo;
    addItemType(0, R.layout.tl_item_data_pick_choose_item);
    addItemType(1, R.layout.tl_item_data_pick_choose_grid_item);
    addItemType(2, R.layout.tl_fragment_select_area_item);
    addItemType(3, R.layout.tl_fragment_history_item);
    addItemType(4, R.layout.tl_fragment_history_item);
  }

  public int getChooseTag() {
    return chooseTag;
  }

  public void setChooseTag(int chooseTag) {
    this.chooseTag = chooseTag;
  }

  public int getItemType() {
    return itemType;
  }

  @Override
  protected void convert(BaseViewHolder helper, ChooseName item) {
    itemType = item.getItemType();
    // Types outside 0 to 4 match no case, so such a row is left exactly as its layout was
    // inflated.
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

  /**
   * 部位,病害类别
   */
  private void convertOne(BaseViewHolder helper, ChooseName item) {
    helper.itemView.setSelected(item.isClickAble());
    helper.setText(R.id.text, item.getChooseName());
    // The background is set in both branches on every bind, so a recycled row does not keep a
    // tag-5 colour after the tag changes, and a tag-5 row does not keep the default selector.
    if (chooseTag == 5) {
      helper.itemView.setBackgroundResource(TunnelUtils.getColorIdByTec(item.getChooseCode()));
    } else {
      helper.itemView.setBackgroundResource(R.drawable.de_selector_choose_item_bg);
    }
  }

  /**
   * 检查项目
   */
  private void convertTwo(BaseViewHolder helper, ChooseName item) {
    // Both the icon colour and the displayed label are derived from the raw item name through
    // TunnelUtils; the unconverted name itself is not shown.
    String name = item.getChooseName();
    helper.setImageResource(R.id.icon, TunnelUtils.getCheckItemColorRes(name));
    helper.setText(R.id.text, TunnelUtils.convertCheckItemName(name));
  }

  /**
   * 检测项配置的维值
   */
  private void convertThree(BaseViewHolder helper, ChooseName item) {
    if (item instanceof DictMeasureParam) {
      DictMeasureParam param = (DictMeasureParam) item;
      helper.setText(R.id.area_name, param.getChooseName());
      helper.setText(R.id.area_desc, param.getUnit());
      // Both lookups return the same area_vaule view, once typed as MISEditText and once as
      // EditText.
      MISEditText miseText = helper.getView(R.id.area_vaule);
      EditText editText = helper.getView(R.id.area_vaule);
      // Called with null before the field is refilled, and the item's own listener is bound only
      // after setText, so the value loaded here is in place before this item's listener is
      // attached.
      EditTextChangeUtils.bindTextChange(editText, null);
      // The allowed decimal digits come from the parameter's unit, so the filter is rebuilt on
      // every bind to match the unit of the current row.
      miseText.setFilters(new InputFilter[]{new NumberValueFilter().setDigits(TunnelUtils.getDigitsByUnit(param.getUnit()))});
      RcTunnelDiseaseRecordAttribute attribute = param.getAttribute();
      // A parameter without an attribute shows an empty field; setting it explicitly matters
      // because the recycled view may still hold another row's text.
      if (attribute != null) {
        miseText.setText(attribute.getAttributeValue());
      } else {
        miseText.setText("");
      }
      EditTextChangeUtils.bindTextChange(miseText, new EditTextChangeUtils.OnTextChangeAfter() {
        @Override
        public void onChange(String text) {
          // Edits are trimmed and stored directly into the attribute object held by the parameter;
          // with no attribute they are not kept anywhere.
          if (attribute != null) {
            attribute.setAttributeValue(text.trim());
          }
        }
      });
    }
  }

  /**
   * 历史记录
   */
  private void convertFour(BaseViewHolder helper, ChooseName item) {
    // Only RcTunnelDiseaseRecordVo items are drawn. The copy button reports through the adapter's
    // child-click callback.
    if (item instanceof RcTunnelDiseaseRecordVo) {
      RcTunnelDiseaseRecordVo record = (RcTunnelDiseaseRecordVo) item;
      helper.setText(R.id.history_reuse, "复制");
      helper.addOnClickListener(R.id.history_reuse);

      // Start stake, optional "~end", then the check item: start A, end B, item C gives "A~B; C",
      // and with an empty end it is "A; C".
      StringBuilder firstLine = new StringBuilder();
      firstLine.append(record.getStartStakeNo());
      String endStakeNo = record.getEndStakeNo();
      if (StringUtils.isNotEmpty(endStakeNo)) {
        firstLine.append("~");
        firstLine.append(endStakeNo);
      }
      firstLine.append("; ").append(record.getCheckItemName());
      helper.setText(R.id.first_line, firstLine.toString());

      StringBuilder conditionValue = new StringBuilder();
      String tec = record.getTechnicalConditionValue();
      String recommend = record.getRecommendTechnicalConditionValue();
      // The recommended value is shown in brackets only when present and different, ignoring case:
      // tec 2 with recommend 3 gives "状况值:2(3)", while tec 2 with recommend 2 gives just "状况值:2".
      if (StringUtils.isNotEmpty(recommend)) {
        if (recommend.equalsIgnoreCase(tec)) {
          conditionValue.append("状况值:").append(tec);
        } else {
          conditionValue.append("状况值:").append(tec)
              .append("(").append(recommend).append(")");
        }
      } else {
        conditionValue.append("状况值:").append(tec);
      }
      helper.setText(R.id.second_line, record.getDiseaseGroupName()
          + "," + record.getDiseaseName() + "; " + conditionValue.toString());

      StringBuilder thirdLine = new StringBuilder();
      String checkPartName = record.getCheckPartName();
      // Commas in the part path become hyphens, so "a,b" shows as "a-b".
      String part =
          StringUtils.isNotEmpty(checkPartName) ? checkPartName.replace(",", "-") : "";
      // Attributes are fetched from the database by record id each time the row is bound.
      List<RcTunnelDiseaseRecordAttribute> diseaseRecordAttributeList = DBHelper.getInstance()
          .queryDiseaseRecordAttributeList(
              record.getId());
      if (diseaseRecordAttributeList == null || diseaseRecordAttributeList.size() <= 0) {
        thirdLine.append("无");
      } else {
        // Each attribute adds "name: valueunit;", with a missing value shown as "无" and a missing
        // unit left out; name L, value 2, unit m gives "L: 2m;".
        for (RcTunnelDiseaseRecordAttribute bean : diseaseRecordAttributeList) {
          thirdLine.append(bean.getAttributeName()).append(":")
              .append(" ")
              .append(
                  org.apache.commons.lang3.StringUtils.isEmpty(bean.getAttributeValue()) ? "无" : bean.getAttributeValue())
              .append(org.apache.commons.lang3.StringUtils.isEmpty(bean.getAttributeUnit()) ? "" : bean.getAttributeUnit())
              .append(";");
        }
      }
      // The part is prefixed only after the loop, so an empty part still leaves a leading "; "
      // before the attributes.
      helper.setText(R.id.three_line, thirdLine.insert(0, part + "; ").toString());

      helper.setText(R.id.tv_message, StringUtils.getHtmlStr("描述", record.getRemark()));
    }
  }

  /**
   * 历史记录
   */
  private void convertFive(BaseViewHolder helper, ChooseName item) {
    if (item instanceof RcTunnelDiseaseHistoryVo) {
      RcTunnelDiseaseHistoryVo record = (RcTunnelDiseaseHistoryVo) item;
      // Looks up the records tied to this history id within the chosen structure, tunnel and
      // trunk, passing the literal "1" as the second filter argument.
      List<RcTunnelDiseaseRecordVo> recordVoList = DBHelper.getInstance()
          .queryRcTunnelDiseaseRecordVoListByHistoryId(
              chooseTunnelInfo.getChooseStructure().getTaskStructId(),
              "1",
              chooseTunnelInfo.getChooseTunnel().getId(),
              chooseTunnelInfo.getChooseTrunk().getParamTunnelTrunk(), record.getId());
      // An empty result selects the "复用" label with the tl_click_item_ture background; a non-empty
      // one selects "恢复" with tl_click_item_false.
      if (TunnelUtils.isEmpty(recordVoList)) {
        helper.setText(R.id.history_reuse, "复用");
        helper.getView(R.id.history_reuse)
            .setBackgroundResource(R.drawable.tl_click_item_ture);
      } else {
        helper.setText(R.id.history_reuse, "恢复");
        helper.getView(R.id.history_reuse)
            .setBackgroundResource(R.drawable.tl_click_item_false);
      }
      // Registered after either branch, so the click reaches the adapter's child-click callback
      // whichever label is shown.
      helper.addOnClickListener(R.id.history_reuse);

      // The three text lines below are built as in convertFour: stake range and check item, then
      // condition value with a differing recommendation in brackets, then part and attributes.
      StringBuilder firstLine = new StringBuilder();
      firstLine.append(record.getStartStakeNo());
      String endStakeNo = record.getEndStakeNo();
      if (StringUtils.isNotEmpty(endStakeNo)) {
        firstLine.append("~");
        firstLine.append(endStakeNo);
      }
      firstLine.append("; ").append(record.getCheckItemName());
      helper.setText(R.id.first_line, firstLine.toString());

      StringBuilder conditionValue = new StringBuilder();
      String tec = record.getTechnicalConditionValue();
      String recommend = record.getRecommendTechnicalConditionValue();
      if (StringUtils.isNotEmpty(recommend)) {
        if (recommend.equalsIgnoreCase(tec)) {
          conditionValue.append("状况值:").append(tec);
        } else {
          conditionValue.append("状况值:").append(tec)
              .append("(").append(recommend).append(")");
        }
      } else {
        conditionValue.append("状况值:").append(tec);
      }
      helper.setText(R.id.second_line, record.getDiseaseGroupName()
          + "," + record.getDiseaseName() + "; " + conditionValue.toString());

      StringBuilder thirdLine = new StringBuilder();
      String checkPartName = record.getCheckPartName();
      String part =
          StringUtils.isNotEmpty(checkPartName) ? checkPartName.replace(",", "-") : "";
      List<RcTunnelDiseaseRecordAttribute> diseaseRecordAttributeList = DBHelper.getInstance()
          .queryDiseaseRecordAttributeList(
              record.getId());
      if (diseaseRecordAttributeList == null || diseaseRecordAttributeList.size() <= 0) {
        thirdLine.append("无");
      } else {
        for (RcTunnelDiseaseRecordAttribute bean : diseaseRecordAttributeList) {
          thirdLine.append(bean.getAttributeName()).append(":")
              .append(" ")
              .append(
                  org.apache.commons.lang3.StringUtils.isEmpty(bean.getAttributeValue()) ? "无" : bean.getAttributeValue())
              .append(org.apache.commons.lang3.StringUtils.isEmpty(bean.getAttributeUnit()) ? "" : bean.getAttributeUnit())
              .append(";");
        }
      }
      helper.setText(R.id.three_line, thirdLine.insert(0, part + "; ").toString());

      helper.setText(R.id.tv_message, StringUtils.getHtmlStr("描述", record.getRemark()));
    }
  }
}
