/*
 * Binds each disease record to a list card. The card shows labelled fields built with
 * StringUtils.getHtmlStr, a scale line from the record's attributes, the creator's name, an upload
 * state and a thumbnail. Besides the item itself, convert reads the attribute list, the creating
 * user and the media attachments from the database on every bind, and loads the image with Glide.
 * Clicks on the look, update and delete buttons go to the adapter's child-click callback.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.commondesign.adapter.BaseFilterAdapter;
import com.calmemex.commondesign.ui.GlideRoundTransform;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelConstants;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordAttribute;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;

import java.util.List;

public class DiseaseRecordAdapter extends BaseFilterAdapter<RcTunnelDiseaseRecordVo, BaseViewHolder> {

  /**
   * Used only for ContextCompat colour lookups and as the owner of the Glide requests.
   */
  private Context context;
  public DiseaseRecordAdapter(Context context, @LayoutRes int layoutResId) {
    super(layoutResId);
    this.context = context;
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, RcTunnelDiseaseRecordVo item) {
    helper.setText(R.id.tv_detection, StringUtils
        .getHtmlStr("检查项目", item.getCheckItemName()));
    helper.setText(R.id.tv_disease_type, StringUtils
        .getHtmlStr("病害种类", item.getDiseaseGroupName()));
    helper.setText(R.id.tv_disease_name,
        StringUtils.getHtmlStr("病害名称", item.getDiseaseName()));
    StringBuilder stake = new StringBuilder();
    // Shows "start~end", or just the start when the end stake is empty.
    stake.append(item.getStartStakeNo());
    String endStakeNo = item.getEndStakeNo();
    if (StringUtils.isNotEmpty(endStakeNo)) {
      stake.append("~");
      stake.append(endStakeNo);
    }
    helper.setText(R.id.tv_pile, stake.toString());

    String checkPartName = item.getCheckPartName();
    // Commas in the part path become hyphens; an empty part still shows the label with an empty
    // value.
    if (StringUtils.isNotEmpty(checkPartName)) {
      String part = checkPartName.replace(",", "-");
      helper.setText(R.id.tv_position, StringUtils.getHtmlStr("部位", part));
    } else {
      helper.setText(R.id.tv_position, StringUtils.getHtmlStr("部位", ""));
    }
    StringBuilder scaleText = new StringBuilder();
    List<RcTunnelDiseaseRecordAttribute> diseaseRecordAttributeList = DBHelper.getInstance()
        .queryDiseaseRecordAttributeList(item.getId());
    // Null and empty attribute lists both show "无". Otherwise each attribute adds "name:
    // valueunit;", e.g. name L, value 2, unit m gives "L: 2m;", with "无" for a missing value.
    if (diseaseRecordAttributeList == null || diseaseRecordAttributeList.size() <= 0) {
      helper.setText(R.id.tv_scale, StringUtils.getHtmlStr("病害规模", "无"));
    } else {
      for (RcTunnelDiseaseRecordAttribute bean : diseaseRecordAttributeList) {
        scaleText.append(bean.getAttributeName()).append(":")
            .append(" ")
            .append(org.apache.commons.lang3.StringUtils.isEmpty(bean.getAttributeValue()) ? "无" : bean.getAttributeValue())
            .append(org.apache.commons.lang3.StringUtils.isEmpty(bean.getAttributeUnit()) ? "" : bean.getAttributeUnit())
            .append(";");
      }
      helper.setText(R.id.tv_scale, StringUtils.getHtmlStr("病害规模", scaleText.toString()));
    }

    String tec = item.getTechnicalConditionValue();
    String recommend = item.getRecommendTechnicalConditionValue();
    // The recommended value is appended in brackets only when it is present and differs ignoring
    // case: tec 2 with recommend 3 gives "2(3)".
    if (StringUtils.isNotEmpty(recommend)) {
      if (recommend.equalsIgnoreCase(tec)) {
        helper.setText(R.id.tv_tec,StringUtils.getHtmlStr("状况值", tec));
      } else {
        helper.setText(R.id.tv_tec,StringUtils.getHtmlStr("状况值",tec + "(" + recommend  + ")"));
      }
    } else {
      helper.setText(R.id.tv_tec,StringUtils.getHtmlStr("状况值", tec));
    }
    String develop = item.getDevelopTrend();
    helper.setText(R.id.tv_dev, StringUtils.getHtmlStr("发展状况", TunnelUtils.isEmpty(develop) ? "" : develop));
    helper.setText(R.id.mtv_disease_describe, item.getRemark());
    helper.setText(R.id.tv_create_time, StringUtils.getHtmlStr("记录时间", item.getGmtCreate()));
    // The creator's display name is looked up by the record's createBy id on each bind.
    SysUserPo queryUserByUserId = CommonDBHelper.get().queryUserByUserId(item.getCreateBy());
    helper.setText(R.id.tv_create_user, queryUserByUserId.getName());

    TextView tv_load_tag = helper.getView(R.id.tv_load_tag);
    CheckBox checkBox = helper.getView(R.id.cb_item);

    // Uploaded records hide the checkbox with INVISIBLE, so it keeps its space in the row. Only
    // records not yet uploaded show it, checked from the item's flag.
    if (item.isLocUpperTag()) {
      checkBox.setVisibility(View.INVISIBLE);
      tv_load_tag.setTextColor(ContextCompat.getColor(context, R.color.de_uploaded));
      tv_load_tag.setText("已上传");
    } else {
      checkBox.setVisibility(View.VISIBLE);
      checkBox.setChecked(item.isCheck());
      tv_load_tag.setTextColor(ContextCompat.getColor(context, R.color.de_not_uploaded));
      tv_load_tag.setText("未上传");
    }
    List<MediaAttachment> mediaAttachments = CommonDBHelper.get()
        .queryMediaAttachments(item.getId());
    // 取最后一张图片作为缩略图
    MediaAttachment currentImage = null;
    // Non-image attachments are skipped. With no image at all, currentImage stays null and the app
    // logo is loaded instead.
    for (MediaAttachment attachment : mediaAttachments) {
      if (attachment.getFileType() == TunnelConstants.IMAGE.intValue()) {
        currentImage = attachment;
      }
    }

    ImageView iv_item = helper.getView(R.id.iv_item);
    // Both placeholder and error fall back to the app logo, and disk caching is off. The loaded
    // image is centre-cropped, given rounded corners and sized to 154 by 154.
    RequestOptions options = new RequestOptions().centerCrop()
        .placeholder(R.mipmap.ic_app_logo) //占位图
        .error(R.mipmap.ic_app_logo) //错误
        .priority(Priority.HIGH) //优先级
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .transform(new GlideRoundTransform(5)) //圆角
        .override(154, 154); //大小
    if(!TunnelUtils.isEmpty(currentImage) && !TunnelUtils.isEmpty(currentImage.getUrl())) {
      Glide.with(context).load(currentImage.getUrl()).apply(options).into(iv_item);
    } else {
      Glide.with(context).load(R.mipmap.ic_app_logo).apply(options).into(iv_item);
    }
    // Registered on each bind so the three buttons report through the adapter's child-click
    // callback.
    helper.addOnClickListener(R.id.btn_look,R.id.btn_update,R.id.btn_delete);
  }
}
