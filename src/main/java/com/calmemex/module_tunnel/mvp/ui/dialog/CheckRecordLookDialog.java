/*
 * Read-only dialog for one disease record. setCollectionInfo stores the record, then
 * initEventAndData hides the button bar, fills the labelled text fields from the record and from
 * local database lookups, and builds a non-editable media gallery from the attachments stored for
 * the record. Each field is shown as a label/value pair built by StringUtils.getHtmlStr. With no
 * record set, both the text and media steps return early and the layout keeps its defaults.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog;

import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commondesign.widget.oldmedia.view.MediaFragment;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordAttribute;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CheckRecordLookDialog extends BaseUIDialog {

    @Override
    protected int getLayoutId() {
        return R.layout.tl_dialog_check_look;
    }

    /**
     * Null until setCollectionInfo is called, which has to happen before initEventAndData for
     * anything to be filled in.
     */
    private RcTunnelDiseaseRecordVo collectionInfo;
    private MediaFragment mediaFragment;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, sizing the window to 80% of the screen; for example, 1920x1080
        // gives 1536x864, with the int cast dropping any fraction.
        getDialog().getWindow().setLayout((int) (ScreenUtils.getScreenWidth() * 0.8),
                (int) (ScreenUtils.getScreenHeight() * 0.8));
    }

    @Override
    protected void initEventAndData() {
        hideBtnLayout();
        initBasicInfo();
        initMediaView();
    }

    private void initMediaView() {
        if (collectionInfo == null) {
            return;
        }
        // Attachments are looked up by the record id, and each one is turned into a MediaBaseFile,
        // with its type mapped by TunnelUtils.getBaseFileType.
        List<MediaAttachment> attachments = CommonDBHelper.get().queryMediaAttachments(collectionInfo.getId());
        List<MediaBaseFile> mediaFiles = new ArrayList<>();
        for (MediaAttachment item : attachments) {
            MediaBaseFile file = new MediaBaseFile();
            file.setFileType(TunnelUtils.getBaseFileType(item.getFileType()));
            file.setLinkUrl(item.getUrl());
            file.setFileName(item.getName());
            file.setLockStatus(item.getIsLocked());
            mediaFiles.add(file);
        }
        mediaFragment = new MediaFragment();
        mediaFragment.setCanEdit(false, "隧道检测");
        // commit() schedules the transaction rather than running it at once, so setMediaData
        // reaches the fragment before it is attached.
        getChildFragmentManager().beginTransaction().replace(R.id.mediaFragment, mediaFragment).commit();
        mediaFragment.setMediaData(mediaFiles);
    }

    private void initBasicInfo() {
        // Throws NullPointerException if the dialog's view does not exist yet; every findViewById
        // below depends on it.
        Objects.requireNonNull(getView());

        if (collectionInfo == null) {
            return;
        }

        // Builds the stake range. Start "K1+200" with end "K1+350" gives "K1+200~K1+350"; an empty
        // end leaves the start alone.
        StringBuffer pileNo = new StringBuffer();
        pileNo.append(this.collectionInfo.getStartStakeNo());
        String endStakeNo = this.collectionInfo.getEndStakeNo();
        if (StringUtils.isNotEmpty(endStakeNo)) {
            pileNo.append("~").append(endStakeNo);
        }

        MISTextView tvPile = getView().findViewById(R.id.tv_pile);
        tvPile.setText(StringUtils.getHtmlStr("桩号", pileNo.toString()));

        // The trunk row is found by both tunnel id and trunk id, and its description is used as
        // the tunnel-bore label.
        BasicsTunnelTrunkVo trunkVo =
               DBHelper.getInstance().queryBasicsTunnelTrunkVoById(this.collectionInfo.getTunnelId(), this.collectionInfo.getTunnelTrunkId());
        MISTextView tvHoleType = getView().findViewById(R.id.tv_hole_type);
        tvHoleType.setText(StringUtils.getHtmlStr("洞别", trunkVo.getParamTunnelTrunkDes()));

        MISTextView tvSelectType = getView().findViewById(R.id.tv_select_type);
        tvSelectType.setText(StringUtils.getHtmlStr("检查项目", collectionInfo.getCheckItemName()));

        MISTextView tvDiseaseTypeType = getView().findViewById(R.id.tv_disease_type_type);
        tvDiseaseTypeType.setText(StringUtils.getHtmlStr("病害种类", collectionInfo.getDiseaseGroupName()));

        MISTextView tvDiseaseType = getView().findViewById(R.id.tv_diseases_type);
        tvDiseaseType.setText(StringUtils.getHtmlStr("病害", collectionInfo.getDiseaseName()));

        String checkPartName = collectionInfo.getCheckPartName();
        // When the part name is empty, tv_diseases_loc is left untouched; otherwise commas become
        // dashes, so "A,B" shows as "A-B".
        if (StringUtils.isNotEmpty(checkPartName)) {
            checkPartName = checkPartName.replace(",", "-");
            MISTextView tvDiseaseLoc = getView().findViewById(R.id.tv_diseases_loc);
            tvDiseaseLoc.setText(StringUtils.getHtmlStr("检查部位", checkPartName));
        }

        // 病害属性
        List<RcTunnelDiseaseRecordAttribute> attributeList =
                DBHelper.getInstance().queryDiseaseRecordAttributeList(collectionInfo.getId());
        // Each attribute becomes "name: value unit;". For example, width, 2 and mm give "width:
        // 2mm;". An empty value shows "无" and an empty unit is dropped.
        if (attributeList!= null && attributeList.size() > 0) {
            StringBuffer attrStr = new StringBuffer();
            for (RcTunnelDiseaseRecordAttribute attribute: attributeList) {
                attrStr.append(attribute.getAttributeName());
                attrStr.append(": ");
                attrStr.append(org.apache.commons.lang3.StringUtils.isEmpty(attribute.getAttributeValue())? "无" : attribute.getAttributeValue());
                attrStr.append(org.apache.commons.lang3.StringUtils.isEmpty(attribute.getAttributeUnit())? "" : attribute.getAttributeUnit());
                attrStr.append(";");
            }
            MISTextView tvDiseaseArea = getView().findViewById(R.id.tv_diseases_area);
            tvDiseaseArea.setText(StringUtils.getHtmlStr("病害规模", attrStr.toString()));
        } else {
            MISTextView tvDiseaseArea = getView().findViewById(R.id.tv_diseases_area);
            tvDiseaseArea.setText(StringUtils.getHtmlStr("病害规模", "无"));
        }

        String subType = collectionInfo.getTechnicalConditionValue();
        String suggestType = collectionInfo.getRecommendTechnicalConditionValue();
        // If a recommended value exists and differs from the submitted one, ignoring case, both
        // are shown as "submitted(recommended)", e.g. "2(3)". Otherwise only the submitted value
        // appears.
        if (StringUtils.isNotEmpty(suggestType)) {
            if (suggestType.equalsIgnoreCase(subType)) {
                MISTextView tvTecStatus = getView().findViewById(R.id.tv_tec_status);
                tvTecStatus.setText(StringUtils.getHtmlStr("技术状况", subType));
            } else {
                MISTextView tvTecStatus = getView().findViewById(R.id.tv_tec_status);
                tvTecStatus.setText(StringUtils.getHtmlStr("技术状况", subType+"("+suggestType+")"));
            }
        } else {
            MISTextView tvTecStatus = getView().findViewById(R.id.tv_tec_status);
            tvTecStatus.setText(StringUtils.getHtmlStr("技术状况", subType));
        }

        String developStatus = this.collectionInfo.getDevelopTrend();
        MISTextView tvDevelopStatus = getView().findViewById(R.id.tv_develop_status);
        // An empty trend, as judged by TunnelUtils.isEmpty, is shown as an empty string.
        tvDevelopStatus.setText(StringUtils.getHtmlStr("发展状况", TunnelUtils.isEmpty(developStatus)? "": developStatus));

        String remark = collectionInfo.getRemark();
        // The remark label "备注：" is exactly three characters long, which the span start below
        // depends on.
        String text = "备注："+(TunnelUtils.isEmpty(remark)? "": remark);

        Spannable spannable = new SpannableString(text);
        // Colours from index 3 to the end, so only the remark text takes the secondary colour. For
        // remark "ok", the span covers 3 to 5.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.de_secondary_text)), 3, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        MISTextView tvDescription = getView().findViewById(R.id.tv_description);
        tvDescription.setText(spannable);

        MISTextView tvTime = getView().findViewById(R.id.tv_time);
        tvTime.setText(StringUtils.getHtmlStr("检查时间", collectionInfo.getGmtCreate()));

        MISTextView tvStatus = getView().findViewById(R.id.tv_status);
        // The upload flag picks between the uploaded and not-uploaded labels; no label prefix is
        // used here.
        tvStatus.setText(collectionInfo.isLocUpperTag() ? "已上传": "未上传");
    }

    @Override
    protected String getTitleStr() {
        return "数据查看";
    }

    public void setCollectionInfo(RcTunnelDiseaseRecordVo collectionInfo) {
        this.collectionInfo = collectionInfo;
    }
}
