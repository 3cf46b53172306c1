/*
 * Shows a read-only detail view of one recorded slope disease. The caller must pass the record
 * through setRecordDiseases before the dialog initialises, because initEventAndData gets the
 * database helper and then setTabSelection reads every field of that record. setTabSelection turns
 * the stored ids into names through SlopeDBHelper and sorts the record's attributes by type into
 * three lists. setDiseaseMess then joins those lists into comma-separated lines for the size,
 * scale and location views. Finally the record's files are converted to MediaBaseFile items and
 * shown in a non-editable MediaFragment placed in the layout.
 */
package com.calmemex.module_slope.mvp.ui.view;

import android.widget.TextView;

import butterknife.BindView;

import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commondesign.widget.oldmedia.view.MediaFragment;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.R2;
import com.calmemex.module_slope.app.constans.MeanValueConsts;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.RecordFile;
import com.calmemex.module_slope.app.po.SlopeDisAttrPo;
import com.calmemex.module_slope.app.po.SlopeDiseaseDefectFactor;
import com.calmemex.module_slope.app.po.SlopeDiseasePo;
import com.calmemex.module_slope.app.po.SlopeDiseaseRecordPo;
import com.calmemex.module_slope.app.po.SlopeProHierarchyAppPo;
import com.calmemex.module_slope.app.po.SlopeRecordAttributePo;
import com.calmemex.module_slope.app.utils.SlopeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DetailDialog extends BaseUIDialog {

    @BindView(R2.id.btn_select_evaluation_index)
    TextView btnSelectEvaIndex;
    @BindView(R2.id.btn_select_evaluation_content)
    TextView btnSelectEvaContent;
    @BindView(R2.id.btn_select_evaluation_projects)
    TextView btnSelectEvaProjects;
    @BindView(R2.id.btn_select_checkpoints)
    TextView btnSelectCheckPonints;
    @BindView(R2.id.btn_select_disease_types)
    TextView btnSelectDiseaseType;
    @BindView(R2.id.tv_attribute)
    TextView tvAttributeMess;
    @BindView(R2.id.tv_attribute_location)
    TextView tvAttrLocationMess;
    @BindView(R2.id.tv_attribute_scale)
    TextView tvAttrScaleMess;
    @BindView(R2.id.et_note)
    TextView etNote;
    @BindView(R2.id.item_time_tv)
    TextView itemCreateTime;
    @BindView(R2.id.item_upload_status)
    TextView itemUploadStatus;

    private MediaFragment mediaFragment;
    SlopeDBHelper dbHelper;

    /**
     * The three lists are rebuilt on each setTabSelection call and read by setDiseaseMess right
     * after they are filled: proAttributes holds type 1 attributes, proScaleAttributes type 2 and
     * proLocations type 0.
     */
    private SlopeDiseaseRecordPo recordDiseases;
    private List<SlopeDisAttrPo> proAttributes = new ArrayList<>();
    private List<SlopeDisAttrPo> proScaleAttributes = new ArrayList<>();
    private List<SlopeDisAttrPo> proLocations = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.sp_dialog_detail;
    }

    @Override
    protected void initEventAndData() {
        // The helper must be set before setTabSelection runs, since every lookup there goes
        // through it.
        dbHelper = SlopeDBHelper.getInstance();
        setTabSelection();
        hideBtnLayout();
    }

    /**
     * Must be called before the dialog initialises, because setTabSelection dereferences this
     * record without a null check.
     */
    public void setRecordDiseases(SlopeDiseaseRecordPo recordDiseases) {
        this.recordDiseases = recordDiseases;
    }

    public void setTabSelection() {
        // Each of the five header lines follows the same pattern: a non-empty id is looked up and
        // its name appended to the label, and an empty id shows the bare label. An id with no
        // matching row leaves the view's text unchanged.
        if (!SlopeUtils.isEmpty(recordDiseases.getEvaIndexId())) {
            SlopeProHierarchyAppPo evaIndexPo = dbHelper.getSlopeProHierarchyAppPoById(recordDiseases.getEvaIndexId());
            if (evaIndexPo != null) {
                btnSelectEvaIndex.setText("评价指标：" + evaIndexPo.getName());
            }
        } else {
            btnSelectEvaIndex.setText("评价指标：" );
        }


        if (!SlopeUtils.isEmpty(recordDiseases.getEvaContentId())) {
            SlopeProHierarchyAppPo evaContentPo = dbHelper.getSlopeProHierarchyAppPoById(recordDiseases.getEvaContentId());
            if (evaContentPo != null) {
                btnSelectEvaContent.setText("评价内容：" + evaContentPo.getName());
            }
        } else {
            btnSelectEvaContent.setText("评价内容：" );
        }


        if (!SlopeUtils.isEmpty(recordDiseases.getEvaProjectId())) {
            SlopeProHierarchyAppPo evaProjectPo = dbHelper.getSlopeProHierarchyAppPoById(recordDiseases.getEvaProjectId());
            if (evaProjectPo != null) {
                btnSelectEvaProjects.setText("评价项目：" + evaProjectPo.getName());
            }
        } else {
            btnSelectEvaProjects.setText("评价项目：" );
        }


        if (!SlopeUtils.isEmpty(recordDiseases.getEvaCheckPoint())) {
            SlopeProHierarchyAppPo checkPointPo = dbHelper.getSlopeProHierarchyAppPoById(recordDiseases.getEvaCheckPoint());
            if (checkPointPo != null) {
                btnSelectCheckPonints.setText("检查项：" + checkPointPo.getName());
            }
        } else {
            btnSelectCheckPonints.setText("检查项：" );
        }


        if (!SlopeUtils.isEmpty(recordDiseases.getDiseaseId())) {
            SlopeDiseasePo diseaseTypePo = dbHelper.getSlopeDiseasePoById(recordDiseases.getDiseaseId());
            if (diseaseTypePo != null) {
                btnSelectDiseaseType.setText("病害类型：" + diseaseTypePo.getDiseaseName());
            }
        } else {
            btnSelectDiseaseType.setText("病害类型：" );
        }


        // Clearing first keeps entries from an earlier call from being listed twice.
        proAttributes.clear();
        proScaleAttributes.clear();
        proLocations.clear();
        // Each stored record attribute is joined by id to its attribute definition. The definition
        // object is then given the record's chosen option id and original value, so later
        // formatting only needs the definition lists. Empty ids and ids with no definition are
        // skipped, and types other than 0, 1 and 2 are dropped.
        if (!SlopeUtils.isEmpty(recordDiseases.getRecordDiseaseId())) {
            List<SlopeRecordAttributePo> recordAttributePoList = dbHelper.getSlopeRecordAttributePoByDiseaseId(recordDiseases.getRecordDiseaseId());
            if (!SlopeUtils.isEmpty(recordAttributePoList)) {
                for (SlopeRecordAttributePo attribute : recordAttributePoList) {
                    String attributeId = attribute.getAttributeId();
                    if (!SlopeUtils.isEmpty(attributeId)) {
                        SlopeDisAttrPo attributePo = dbHelper.getSlopeDisAttrPoById(attributeId);
                        if (!SlopeUtils.isEmpty(attributePo)) {
                            attributePo.setClickRuleOption(attribute.getEvalOptionId());
                            attributePo.setAttributeValue(attribute.getOrigValue());
                            // attribute type: 0 location, 1 size, 2 scale
                            if (attributePo.getAttributeType().equals(0)) {
                                // Only location attributes take the group id and parameter order
                                // from the record.
                                attributePo.setMeoGroupId(attribute.getMeoGroupId());
                                attributePo.setParamOrder(attribute.getParamOrder());
                                proLocations.add(attributePo);
                            } else if (attributePo.getAttributeType().equals(1)) {
                                proAttributes.add(attributePo);
                            } else if (attributePo.getAttributeType().equals(2)) {
                                proScaleAttributes.add(attributePo);
                            }
                        }
                    }
                }
            }
        }

        //设置属性信息
        setDiseaseMess();
        etNote.setText("备注：" + recordDiseases.getRemark());
        itemCreateTime.setText("检测时间：" + getFormatDate(recordDiseases.getGmtCreate()));
        // The status is compared with equals against two constants, so any other value leaves the
        // view's existing text.
        if (recordDiseases.getUploadStatus().equals(MeanValueConsts.STATUS_NOT_UPLOAD)){
            itemUploadStatus.setText("未上传");
        }else if (recordDiseases.getUploadStatus().equals(MeanValueConsts.STATUS_UPLOADED)){
            itemUploadStatus.setText("已上传");
        }

        // Each RecordFile is copied into a MediaBaseFile carrying type, link and name, which is
        // the form MediaFragment takes.
        List<RecordFile> mediaFiles = dbHelper.getRecordFileByRecordDiseaseId(recordDiseases.getRecordDiseaseId());
        List<MediaBaseFile> mediaBaseFiles = new ArrayList<>();
        for (RecordFile recordFile : mediaFiles) {
            MediaBaseFile mediaBaseFile = new MediaBaseFile();
            mediaBaseFile.setFileType(recordFile.getFileType());
            mediaBaseFile.setLinkUrl(recordFile.getLinkUrl());
            mediaBaseFile.setFileName(recordFile.getFileName());
            mediaBaseFiles.add(mediaBaseFile);
        }
        // A new fragment is created on each call and replaces whatever is in the mediaFragment
        // container; setCanEdit(false, ...) makes the gallery view-only.
        mediaFragment = new MediaFragment();
        mediaFragment.setCanEdit(false,"边坡检测");
        getChildFragmentManager().beginTransaction().replace(R.id.mediaFragment, mediaFragment).commit();
        mediaFragment.setMediaData(mediaBaseFiles);
    }

    /**
     * Uses the pattern yyyy-MM-dd and HH:mm:ss in the default locale and time zone, with three
     * spaces between date and time and hours in 24-hour form.
     */
    private String getFormatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * Builds up to three summary lines. A view is set only when its list is non-empty, so an empty
     * list leaves that view with its layout text, except for scale, which falls back to the
     * record's own scale id.
     */
    private void setDiseaseMess() {
        if (!SlopeUtils.isEmpty(proAttributes)) {
            StringBuffer stringBuffer = new StringBuffer();
            for (SlopeDisAttrPo attributePo : proAttributes) {
                // Size attributes with no value are left out. Each kept entry is written as name,
                // colon and space, value, optional unit, and a trailing comma.
                if (!SlopeUtils.isEmpty(attributePo.getAttributeValue())) {
                    stringBuffer.append(attributePo.getAttributeName());
                    stringBuffer.append(": ");
                    stringBuffer.append(attributePo.getAttributeValue());
                    if (!SlopeUtils.isEmpty(attributePo.getAttributeUnit())) {
                        stringBuffer.append(attributePo.getAttributeUnit());
                    }
                    stringBuffer.append(",");
                }
            }
            // The last character (the trailing comma) is cut off and a full stop appended. For
            // example, entries width 2 m and height 3 m build "width: 2m,height: 3m," and end as
            // "width: 2m,height: 3m。".
            String attrString = "";
            if (!SlopeUtils.isEmpty(stringBuffer)) {
                attrString = stringBuffer.toString().trim();
                attrString = attrString.substring(0, stringBuffer.length() - 1) + "。";
            }
            tvAttributeMess.setText("尺寸信息：" + attrString);
        }

        if (!SlopeUtils.isEmpty(proScaleAttributes)) {
            StringBuffer stringBuffer = new StringBuffer();
            for (SlopeDisAttrPo attributePo : proScaleAttributes) {
                // Scale attributes show the display text of the chosen rule option, looked up by
                // the option id copied in setTabSelection. Attributes with no chosen option are
                // skipped.
                if (!SlopeUtils.isEmpty(attributePo.getClickRuleOption())) {
                    stringBuffer.append(attributePo.getAttributeName());
                    stringBuffer.append(": ");
                    stringBuffer.append(dbHelper.getSlopeProEvalRuleOptionPoById(attributePo.getClickRuleOption()).getDisplayContent());
                    stringBuffer.append(",");
                }
            }
            String attrString = "";
            if (!SlopeUtils.isEmpty(stringBuffer)) {
                attrString = stringBuffer.toString().trim();
                attrString = attrString.substring(0, stringBuffer.length() - 1) + "。";
            }
            tvAttrScaleMess.setText("标度信息：" + attrString);
        } else {
            // With no scale attributes, the record's own scale id is looked up and the resulting
            // factor object is concatenated into the label.
            if (!SlopeUtils.isEmpty(recordDiseases.getScale())) {
                SlopeDiseaseDefectFactor scaleFactor = SlopeDBHelper.getInstance().getScaleByDiseaseById(recordDiseases.getScale());
                tvAttrScaleMess.setText("标度信息：" + scaleFactor);
            }
        }

        if (!SlopeUtils.isEmpty(proLocations)) {
            StringBuffer stringBuffer = new StringBuffer();
            for (SlopeDisAttrPo locationPo : proLocations) {
                if (!SlopeUtils.isEmpty(locationPo.getAttributeValue())) {
                    String locationName = locationPo.getAttributeName();
                    if (!SlopeUtils.isEmpty(locationName)) {
                        // A location name holds a double-underscore placeholder that is replaced
                        // by the value. For example, the name "K__" with value 12 and unit m gives
                        // "K12m".
                        locationName = locationName.replace("__", locationPo.getAttributeValue());
                        stringBuffer.append(locationName);
                        if (!SlopeUtils.isEmpty(locationPo.getAttributeUnit())) {
                            stringBuffer.append(locationPo.getAttributeUnit());
                        }

                        stringBuffer.append(",");
                    }
                }
            }
            String attrString = "";
            if (!SlopeUtils.isEmpty(stringBuffer)) {
                attrString = stringBuffer.toString().trim();
                attrString = attrString.substring(0, stringBuffer.length() - 1) + "。";
            }
            tvAttrLocationMess.setText("位置信息：" + attrString);
        }
    }

    @Override
    protected String getTitleStr() {
        return "详情";
    }
}
