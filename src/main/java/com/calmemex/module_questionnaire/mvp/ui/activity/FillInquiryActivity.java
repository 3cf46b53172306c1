/*
 * Shows one disaster survey form for filling in a new record or for editing or viewing a stored
 * one, as chosen by the intent extras. initData builds the photo slots for the template type and
 * asks the presenter for the form rows. onResultList loads the rows, writes the template type into
 * the record and lets echoView copy a stored record back into rows and slots. Every typed value,
 * label tap and dialog pick goes through repalceCreateData into the shared createSaveBo and its
 * detail. Saving checks required rows with isPass, gathers the photos and writes everything
 * through QDBHelper.
 */
package com.calmemex.module_questionnaire.mvp.ui.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.common_map.utils.LocationHelper;
import com.calmemex.common_media.ui.MISMediaFragment;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.LabelBoxView;
import com.calmemex.commondesign.widget.PileNoEditView;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_questionnaire.R;
import com.calmemex.module_questionnaire.db.QDBHelper;
import com.calmemex.module_questionnaire.di.component.DaggerFillInquiryComponent;
import com.calmemex.module_questionnaire.mvp.contract.FillInquiryContract;
import com.calmemex.module_questionnaire.mvp.presenter.FillInquiryPresenter;
import com.calmemex.module_questionnaire.po.DisasterAttachment;
import com.calmemex.module_questionnaire.po.DisasterRecordBo;
import com.calmemex.module_questionnaire.po.DisasterRecordDetailBo;
import com.calmemex.module_questionnaire.po.InquiryPo;
import com.calmemex.module_questionnaire.po.ItemParam;
import com.calmemex.module_questionnaire.po.ParamLinePo;
import com.calmemex.module_questionnaire.po.ParamPo;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import me.jessyan.autosize.internal.CancelAdapt;

import org.apache.commons.lang3.StringUtils;
import org.simple.eventbus.EventBus;

/**
 * Acts as the View of FillInquiryContract: the injected mPresenter loads the form rows and route
 * lines, and this class receives them through onResultList and onResultLineList. CancelAdapt is
 * the AutoSize marker interface, so that library leaves this screen's sizing unadapted.
 */
public class FillInquiryActivity extends BaseActivity<FillInquiryPresenter> implements FillInquiryContract.View, CancelAdapt {

    /**
     * Intent extra key for the InquiryPo template. The save handler also posts this same string as
     * the EventBus event.
     */
    public static final String PAGE_INQUIRY_TYPE_TAG = "PAGE_INQUIRY_TYPE_TAG";
    /**
     * Intent extra key for an existing DisasterRecordBo. When it is absent, selectRecord is null
     * and the form starts empty.
     */
    public static final String PAGE_INQUIRY_RECORD_TAG = "PAGE_INQUIRY_RECORD_TAG";
    /**
     * Intent extra key whose boolean lands in onlyLook. A true value hides the save button and
     * stops setImportData from clearing dependent rows.
     */
    public static final String PAGE_INQUIRY_IS_MODIFY = "PAGE_INQUIRY_IS_MODIFY";

    @BindView(R.id.title_center_desc)
    TextView mTitleDesc;

    @BindView(R.id.rv_info)
    RecyclerView mRvInfo;

    @BindView(R.id.btn_save)
    Button mSaveBtn;

    /**
     * Holds the form rows. Its data list is what isPass, echoView, setImportData and the
     * coordinate and route handlers scan by code, so a row code must match the strings used in
     * those methods to take part.
     */
    private ParamItemAdapter itemAdapter;

    /**
     * Template read from the intent. Its type chooses the photo slots in setMediaFragment and is
     * written as the record type in onResultList, and its note becomes the title.
     */
    private InquiryPo curSelect;
    private boolean onlyLook = false;

    /**
     * Photo slot fragments. Each stays null unless setMediaFragment creates it for the template
     * type, and getMediaData and setMediaData skip null slots.
     */
    private MISMediaFragment<MediaAttachment> mFirMediaFragment;
    /**
     * Record being built or edited. It starts as the passed-in record, so edits change that same
     * object. When no record was passed, repalceCreateData creates a fresh one on the first write.
     */
    private DisasterRecordBo createSaveBo;
    private MISMediaFragment<MediaAttachment> mSecMediaFragment;
    private MISMediaFragment<MediaAttachment> mThrMediaFragment;
    private MISMediaFragment<MediaAttachment> mFourMediaFragment;

    @BindView(R.id.media_one_container)
    FrameLayout mFirMedia;
    @BindView(R.id.media_sec_container)
    FrameLayout mSecMedia;
    @BindView(R.id.media_thr_container)
    FrameLayout mThrMedia;
    @BindView(R.id.media_four_container)
    FrameLayout mFourMedia;

    /**
     * Created on the first date tap and then reused. Its start date is therefore the day it was
     * first shown, and its callback keeps the row it was first built for.
     */
    private DatePickerDialog mStartDatePickerDialog;

    /**
     * Record passed by the caller. echoView does nothing when it is empty.
     */
    private DisasterRecordBo selectRecord;

    /**
     * Opens the form for a stored record. Pass true as onlyLook to show it without the save
     * button.
     */
    public static void startIntent(Context context, InquiryPo po , DisasterRecordBo recordBo, boolean onlyLook) {
        Intent intent = new Intent(context, FillInquiryActivity.class);
        intent.putExtra(PAGE_INQUIRY_TYPE_TAG, po);
        intent.putExtra(PAGE_INQUIRY_RECORD_TAG, recordBo);
        intent.putExtra(PAGE_INQUIRY_IS_MODIFY, onlyLook);
        context.startActivity(intent);
    }
    /**
     * Opens a blank form. No record extra is put, so initData reads null for the record and false
     * for onlyLook.
     */
    public static void startIntent(Context context, InquiryPo po ) {
        Intent intent = new Intent(context, FillInquiryActivity.class);
        intent.putExtra(PAGE_INQUIRY_TYPE_TAG, po);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects
        // mPresenter, which initData uses right after.
        DaggerFillInquiryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource that BaseActivity inflates and binds before initData runs.
        return R.layout.qu_activity_fill_inquiry;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both parcelables may be null; only curSelect gates the loading below.
        this.curSelect = getIntent().getParcelableExtra(PAGE_INQUIRY_TYPE_TAG);
        this.selectRecord = getIntent().getParcelableExtra(PAGE_INQUIRY_RECORD_TAG);
        this.onlyLook = getIntent().getBooleanExtra(PAGE_INQUIRY_IS_MODIFY,false);

        // View-only mode hides save, so the user can still tap rows but nothing reaches the
        // database.
        if(onlyLook){
            mSaveBtn.setVisibility(View.GONE);
        }else{
            mSaveBtn.setVisibility(View.VISIBLE);
        }

        // Fixed size tells RecyclerView that adapter changes do not change the size of the list
        // view itself.
        mRvInfo.setHasFixedSize(true);
        // 关闭嵌套滚动
        mRvInfo.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvInfo.setLayoutManager(linearLayoutManager);
        // The adapter starts empty; onResultList fills it once the rows arrive.
        itemAdapter = new ParamItemAdapter(new ArrayList<>());
        mRvInfo.setAdapter(itemAdapter);
        // Photo slots are set up before any rows arrive, because echoView later pushes stored
        // photos into whichever slot fragments exist.
        setMediaFragment();
        // Without a template nothing is requested, the title keeps its layout text and
        // createSaveBo stays null, so save reports incomplete information.
        if (ObjectUtils.isNotEmpty(curSelect)) {
            mTitleDesc.setText(curSelect.getNote());
            // Aliases the passed record rather than copying it. It is null for a new form, in
            // which case repalceCreateData creates the record later.
            createSaveBo = selectRecord;
            // Asks the presenter for this template's rows; onResultList is the view callback that
            // receives them.
            mPresenter.initInquiryData(curSelect);
        }
    }


    /**
     * Returns the message for the first required row, in adapter order, whose value is empty or,
     * for the pile code, fails checkPegNo. An empty string means every check passed. Only rows
     * with isRequired and isGone both true are checked, and setImportData sets isGone to false on
     * rows whose parent choice is 0, so those rows are skipped. The caller has already made sure
     * that createSaveBo and its detail are non-null.
     */
    private String isPass(){
        List<ItemParam> data = itemAdapter.getData();
        for (ItemParam param : data) {
            String code = param.getCode();
            // The code checks below are independent ifs, but codes are distinct strings, so at
            // most one matches per row. A code not listed here never blocks saving.
            if(param.isRequired() && param.isGone()){
                if ("type".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getType())){
                        return "请选择模版";
                    }
                }
                if ("name".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getName())){
                        return "请填写灾害名称";
                    }
                }
                if ("no".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getNo())){
                        return "请填写灾害编号";
                    }
                }
                if ("routeId".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getRouteId())){
                        return "请填写路线名称";
                    }
                }
                // The pile row must be non-empty and match checkPegNo, so "K12+345" passes while
                // "K12+34" gives the format message.
                if ("pile".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getPileStr())){
                        return "请填写里程桩号";
                    }else{
                        if(!checkPegNo(createSaveBo.getPileStr())){
                            return "里程桩号格式不正确";
                        }
                    }
                }
                if ("lng".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getLng())){
                        return "请填写经度";
                    }
                }
                if ("lat".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getLat())){
                        return "请填写纬度";
                    }
                }
                if ("classification".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getLevel())){
                        return "请填写技术等级";
                    }
                }
                if ("slopeHeight".equals(code)) {
                    // Codes read through getDetailInfo rely on the save handler's earlier null
                    // check of the detail object.
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getSlopeHeight())){
                        return "请填坡高(m)";
                    }
                }
                if ("slopeAngle".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getSlopeAngle())){
                        return "请填坡度(°)";
                    }
                }
                if ("recentDisasterDate".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getRecentDisasterDate())){
                        return "请填最近灾害发生时间";
                    }
                }
                if ("disasterFrequency".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDisasterFrequency())){
                        return "请填灾害频次";
                    }
                }
                if ("influenceRangeLength".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getInfluenceRangeLength())){
                        return "请填影响范围-长度(m)";
                    }
                }
                if ("influenceRangeWidth".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getInfluenceRangeWidth())){
                        return "请填影响范围-宽度(m)";
                    }
                }
                if ("influenceRangeThickness".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getInfluenceRangeThickness())){
                        return "请填影响范围-厚度(m)";
                    }
                }
                if ("scaleLength".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getScaleLength())){
                        return "请填规模:长度(m)";
                    }
                }
                if ("scaleWidth".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getScaleWidth())){
                        return "请填规模:宽度(m)";
                    }
                }
                if ("custodyUnitId".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getCustodyUnitId())){
                        return "请填管养单位";
                    }
                }
                if ("slopeStructure".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getSlopeStructure())){
                        return "请选择坡体结构";
                    }
                }
                if ("whetherDisaster".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getWhetherDisaster())){
                        return "请选择是否发生灾害";
                    }
                }
                if ("trafficDisruption".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getTrafficDisruption())){
                        return "请选择断通状况";
                    }
                }
                if ("harmTarget".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getHarmTarget())){
                        return "请选择危害对象";
                    }
                }
                if ("harmDegree".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getHarmDegree())){
                        return "请选择危害程度";
                    }
                }
                if ("disposeCondition".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDisposeCondition())){
                        return "请选择灾害处置情况";
                    }
                }

                if ("withCrack".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getWithCrack())){
                        return "请选择有无裂缝";
                    }
                }
                if ("crackLocation".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getCrackLocation())){
                        return "请选择裂缝位置";
                    }
                }
                if ("withStructureDamage".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getWithStructureDamage())){
                        return "请选择有无结构无破损情况";
                    }
                }
                if ("damageDrainage".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getDamageDrainage())){
                        return "请选择排水位置";
                    }
                }
                if ("damageSlopeProtection".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getDamageSlopeProtection())){
                        return "请选择坡面防护位置";
                    }
                }
                if ("damageRiverProtection".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getDamageRiverProtection())){
                        return "请选择沿河防护位置";
                    }
                }
                if ("damageSupportingFacility".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getDamageSupportingFacility())){
                        return "请选择支挡设施位置";
                    }
                }
                if ("damageBridge".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getDamageBridge())){
                        return "请选择桥梁位置";
                    }
                }
                if ("damageTunnel".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getDamageTunnel())){
                        return "请选择隧道位置";
                    }
                }
                if ("damageDegree".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getDamageDegree())){
                        return "请选择破损严重程度";
                    }
                }
                if ("debrisFlowType".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getDebrisFlowType())){
                        return "请选择泥石流类型";
                    }
                }
                if ("triggerFactor".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getTriggerFactor())){
                        return "请选择触发因素";
                    }
                }
                if ("harmForm".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getHarmForm())){
                        return "请选择危害形式";
                    }
                }
                if ("terrainFeatures".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getTerrainFeatures())){
                        return "请选择地形特征";
                    }
                }
                if ("waterloggingPart".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getWaterloggingPart())){
                        return "请选择水毁部位";
                    }
                }
                if ("waterloggingType".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getDetailInfo().getWaterloggingType())){
                        return "请选择水毁类型";
                    }
                }
                if ("harmMethod".equals(code)) {
                    if(ObjectUtils.isEmpty(createSaveBo.getHarmMethod())){
                        return "请选择危害方式";
                    }
                }
            }
        }
        // Empty means valid; the save handler tests it with StringUtils.isNotEmpty.
        return "";
    }

    /**
     * Renders each ItemParam by its item type: 0 is free text, 1 a label box, 2 a read-only field
     * that opens a chooser, 3 free text with a refresh icon that also opens the chooser, and 4 a
     * stake number editor. Every input path ends in repalceCreateData with the row's code, so the
     * row code decides which record field changes.
     */
    private class ParamItemAdapter extends BaseMultiItemQuickAdapter<ItemParam, BaseViewHolder> {

        public ParamItemAdapter(List<ItemParam> list) {
            super(list);
            // Types 0, 2 and 3 share one layout and differ only in what convert binds.
            // Integer.MAX_VALUE maps to an empty layout that convert leaves untouched.
            addItemType(0, R.layout.qu_inquiry_edit_item);
            addItemType(1, R.layout.qu_inquiry_box_item);
            addItemType(2, R.layout.qu_inquiry_edit_item);
            addItemType(3, R.layout.qu_inquiry_edit_item);
            addItemType(4, R.layout.qu_inquiry_stake_item);
            addItemType(Integer.MAX_VALUE, R.layout.qu_item_empty);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ItemParam item) {
            if (item.getItemType() == 0) {
                helper.setText(R.id.edit_spinner_title, item.getTitle());
                helper.setVisible(R.id.edit_spinner_import, item.isRequired());
                EditText viewById = helper.getView(R.id.edit_spinner_edit);
                // The previous text binding is removed before setText. Otherwise a recycled view
                // could keep the listener of the row it showed before and write the new text under
                // that row's code.
                EditTextChangeUtils.removeBindTextChange(viewById);
                viewById.setText(item.getDesc());
                viewById.setHint("请输入");
                // Each change sends the whole current text. repalceCreateData also copies it to
                // desc, so a rebind shows what was typed.
                EditTextChangeUtils.bindTextChange(viewById,input->{
                    repalceCreateData(item.getCode(),input,item);
                });
            }else if(item.getItemType() == 1){
                helper.setText(R.id.edit_spinner_title, item.getTitle());
                helper.setVisible(R.id.edit_spinner_import, item.isRequired());
                LabelBoxView viewById = helper.getView(R.id.labels);
                // isMore switches the box to multi-select. Single-select rows still hand over a
                // list, and repalceCreateData reads its first element.
                viewById.setSelectType(item.isMore() ? LabelBoxView.SelectType.MULTI : LabelBoxView.SelectType.SINGLE);
                List<InquiryPo> paramItems = item.getParamItems();
                if(ObjectUtils.isNotEmpty(paramItems)){
                    // Each label shows the toString of its InquiryPo.
                    viewById.setLabels(paramItems, (labelView, position, clz) -> clz.toString());
                }
                // selectPos holds label positions as strings, set either here on a tap or by
                // echoView through getSelectLabelStr.
                if(ObjectUtils.isNotEmpty(item.getSelectPos())){
                    viewById.setSelectStr(item.getSelectPos());
                }
                // A tap saves the box's selection string back to the row so that rebinding keeps
                // it, then writes the selected items. An empty list clears the field.
                viewById.setOnLabelClickListener((label, data, position) -> {
                    List<InquiryPo> selectLabelDatas =  viewById.getSelectLabelDatas();
                    item.setSelectPos(viewById.getSelectLabelStr());
                    repalceCreateData(item.getCode(),selectLabelDatas,item);
                });


            }else if (item.getItemType() == 2) {
                helper.setText(R.id.edit_spinner_title, item.getTitle());
                helper.setVisible(R.id.edit_spinner_import, item.isRequired());
                helper.setVisible(R.id.edit_spinner_arrow, true);
                EditText viewById = helper.getView(R.id.edit_spinner_edit);
                LinearLayout rowView = helper.getView(R.id.edit_query);
                viewById.setHint("请选择");
                // The field is not focusable, so tapping it shows no keyboard. Both the row and
                // the field open the chooser, and desc is filled by the chooser's callback.
                viewById.setFocusable(false);
                viewById.setText(item.getDesc());
                rowView.setOnClickListener(view -> {
                    clickSelect(item);
                });
                viewById.setOnClickListener(view -> {
                    clickSelect(item);
                });
            }else if(item.getItemType() == 3){
                helper.setText(R.id.edit_spinner_title, item.getTitle());
                helper.setVisible(R.id.edit_spinner_import, item.isRequired());
                helper.setVisible(R.id.edit_spinner_arrow, true);
                // Type 3 swaps the arrow for a refresh icon. The field is still typable, and the
                // icon runs clickSelect, which for lng or lat fills both from the current
                // location.
                helper.setImageDrawable(R.id.edit_spinner_arrow, ContextCompat.getDrawable(FillInquiryActivity.this,R.mipmap.en_ic_refresh));
                EditText viewById = helper.getView(R.id.edit_spinner_edit);
                EditTextChangeUtils.removeBindTextChange(viewById);
                viewById.setText(item.getDesc());
                viewById.setHint("请输入");
                EditTextChangeUtils.bindTextChange(viewById,input->{
                    repalceCreateData(item.getCode(),input,item);
                });
                helper.getView(R.id.edit_spinner_arrow).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickSelect(item);
                    }
                });

            }else if(item.getItemType() == 4){
                helper.setText(R.id.edit_spinner_title, item.getTitle());
                helper.setVisible(R.id.edit_spinner_import, item.isRequired());

                PileNoEditView viewById = helper.getView(R.id.ev_stake_no);
                // desc holds the raw stake text such as "K12+345"; each change goes into the
                // record under the row's code through repalceCreateData.
                viewById.setPegNo(item.getDesc());
                viewById.bindTextChange(pegNo -> {
                    repalceCreateData(item.getCode(),pegNo,item);
                });

            }
        }
    }

    /**
     * Writes one form value into createSaveBo or its detail object, chosen by paramCode. The
     * value's runtime type decides which branch group can use it: Integer for type, non-empty
     * String for text codes, non-empty List of InquiryPo for label codes, ParamLinePo for routeId
     * and InquiryPo for chooser codes. A null, empty or wrong-typed value clears the field of its
     * code. itemParam may be null, as onResultList passes for type. In that case text values are
     * not copied to desc and are treated as empty.
     */
    private void repalceCreateData(String paramCode, Object param, ItemParam itemParam){
        // The first write on a new form creates the record with a random UUID and marks it as not
        // uploaded.
        if(createSaveBo == null){
            createSaveBo =  new DisasterRecordBo();
            createSaveBo.setId(UUID.randomUUID().toString());
            createSaveBo.setIsUpLoad(false);
        }
        DisasterRecordDetailBo detailInfo = createSaveBo.getDetailInfo();
        // A missing detail is created with the record's id as both its id and its recordId. It is
        // attached to the record only at the end of this method.
        if(detailInfo == null){
            detailInfo = new DisasterRecordDetailBo();
            detailInfo.setId(createSaveBo.getId());
            detailInfo.setRecordId(createSaveBo.getId());
        }

        // Only an Integer sets the type; any other non-empty value leaves the type unchanged.
        if("type".equals(paramCode)){
            if(ObjectUtils.isEmpty(param)){
                createSaveBo.setType(null);
            }else {
                if(param instanceof Integer){
                    createSaveBo.setType((Integer)param);
                }
            }
        }


        String value = "";
        // value stays "" unless param is non-empty text. So for the text codes below, an empty
        // string, null or a value of another type clears the field. desc follows any text,
        // including empty text.
        if(param instanceof String && ObjectUtils.isNotEmpty(itemParam)){
            itemParam.setDesc((String) param);
        }
        if(param instanceof String && ObjectUtils.isNotEmpty(param) && ObjectUtils.isNotEmpty(itemParam)){
            value = (String) param;
        }
        // From here, each value type has its own else-if chain of codes, so a code acts only in
        // the group that matches its expected type.
        if("name".equals(paramCode)){
            if(ObjectUtils.isEmpty(value)){
                createSaveBo.setName(null);
            }else {
                createSaveBo.setName((String) param);
            }
        }else  if("no".equals(paramCode)){
            if(ObjectUtils.isEmpty(value)){
                createSaveBo.setNo(null);
            }else {
                createSaveBo.setNo((String) param);
            }
        }else if("pile".equals(paramCode)){
            if(ObjectUtils.isEmpty(value)){
                createSaveBo.setPileStr(null);
                createSaveBo.setPileNo(null);
            }else{
                 // Stores the raw stake text and its numeric form. formatPegNoToNum returns "" for
                 // text that fails checkPegNo, so such text keeps pileStr but gets an empty
                 // pileNo. "K12+345.5" stores pileNo "12345.5".
                 createSaveBo.setPileStr((String)param);
                 createSaveBo.setPileNo(formatPegNoToNum((String) param));
            }
        }else if("lng".equals(paramCode)){
            if(ObjectUtils.isEmpty(value)){
                createSaveBo.setLng(null);
            }else {
                createSaveBo.setLng((String) param);
            }
        }else  if("lat".equals(paramCode)){
            if(ObjectUtils.isEmpty(value)){
                createSaveBo.setLat(null);
            }else {
                createSaveBo.setLat((String)param);
            }
        }else if("slopeHeight".equals(paramCode)){
            if(ObjectUtils.isEmpty(value)){
                detailInfo.setSlopeHeight(null);
            }else {
                detailInfo.setSlopeHeight((String) param);
            }
        }else if("slopeAngle".equals(paramCode)){
            if(ObjectUtils.isEmpty(value)){
                detailInfo.setSlopeAngle(null);
            }else {
                detailInfo.setSlopeAngle((String) param);
            }
        }else if("recentDisasterDate".equals(paramCode)){
            if(ObjectUtils.isEmpty(value)){
                createSaveBo.setRecentDisasterDate(null);
            }else {
                createSaveBo.setRecentDisasterDate((String) param);
            }
        }else if("influenceRangeLength".equals(paramCode)){
            if(ObjectUtils.isEmpty(value)){
                detailInfo.setInfluenceRangeLength(null);
            }else {
                detailInfo.setInfluenceRangeLength((String) param);
            }
        }else if("influenceRangeWidth".equals(paramCode)){
            if(ObjectUtils.isEmpty(value)){
                detailInfo.setInfluenceRangeWidth(null);
            }else {
                detailInfo.setInfluenceRangeWidth((String) param);
            }
        }else if("influenceRangeThickness".equals(paramCode)){
            if(ObjectUtils.isEmpty(value)){
                detailInfo.setInfluenceRangeThickness(null);
            }else {
                detailInfo.setInfluenceRangeThickness((String)param);
            }
        }else if("scaleLength".equals(paramCode)){
            if(ObjectUtils.isEmpty(value)){
                detailInfo.setScaleLength(null);
            }else {
                detailInfo.setScaleLength((String)param);
            }
        }else if("scaleWidth".equals(paramCode)){
            if(ObjectUtils.isEmpty(value)){
                detailInfo.setScaleWidth(null);
            }else {
                detailInfo.setScaleWidth((String)param);
            }
        }else if("custodyUnitId".equals(paramCode)){
            if(ObjectUtils.isEmpty(value)){
                createSaveBo.setCustodyUnitId(null);
            }else {
                createSaveBo.setCustodyUnitId((String)param);
            }
        }




        // An empty list is left as null, so deselecting every label clears the field below. The
        // cast assumes the list holds InquiryPo items, as the label box callback supplies.
        List<InquiryPo> mulBoList = null;

        if(param instanceof List && ObjectUtils.isNotEmpty(param)){
            mulBoList = (List<InquiryPo>) param;
        }
        // One buffer serves the whole chain. Only one branch runs per call, so the buffer is empty
        // when that branch starts.
        StringBuffer idStr = new StringBuffer();
        if("whetherDisaster".equals(paramCode)){
            if(ObjectUtils.isEmpty(mulBoList)){
                createSaveBo.setWhetherDisaster(null);
            }else {
                // Single-choice label codes keep the first selected item's id as an Integer.
                // Integer.valueOf throws NumberFormatException on a non-numeric id.
                InquiryPo po = mulBoList.get(0);
                createSaveBo.setWhetherDisaster(Integer.valueOf(po.getId()));
                // Passes the new value on to the rows whose parentId is this code. A value of 0
                // takes them out of validation and clears them, and any other value brings them
                // back into validation.
                setImportData(itemParam,createSaveBo.getWhetherDisaster());
            }
        }else if("harmTarget".equals(paramCode)){
            if(ObjectUtils.isEmpty(mulBoList)){
                createSaveBo.setHarmTarget(null);
            }else {
                // Joins the selected ids with commas. Ids "3" and "7" become "3," and then "3,7,",
                // and dropping the trailing comma stores "3,7". With a non-empty list the string
                // always ends with a comma, so the field is always set.
                for (InquiryPo inquiryPo : mulBoList) {
                    idStr.append(inquiryPo.getId()).append(",");
                }
                String joinedIds = idStr.toString();
                if(joinedIds.endsWith(",")){
                    joinedIds = (String) joinedIds.subSequence(0,joinedIds.length()-1);
                    createSaveBo.setHarmTarget(joinedIds);
                }
            }
        }else  if("withCrack".equals(paramCode)){
            if(ObjectUtils.isEmpty(mulBoList)){
                detailInfo.setWithCrack(null);
            }else {
                InquiryPo inquiryPo = mulBoList.get(0);
                detailInfo.setWithCrack(Integer.valueOf(inquiryPo.getId()));
                setImportData(itemParam,detailInfo.getWithCrack());
            }
        }else  if("crackLocation".equals(paramCode)){
            if(ObjectUtils.isEmpty(mulBoList)){
                detailInfo.setCrackLocation(null);
            }else {
                for (InquiryPo inquiryPo : mulBoList) {
                    idStr.append(inquiryPo.getId()).append(",");
                }
                String joinedIds = idStr.toString();
                if(joinedIds.endsWith(",")){
                    joinedIds = (String) joinedIds.subSequence(0,joinedIds.length()-1);
                    detailInfo.setCrackLocation(joinedIds);
                }
            }
        }else  if("withStructureDamage".equals(paramCode)){
            if(ObjectUtils.isEmpty(mulBoList)){
                detailInfo.setWithStructureDamage(null);
            }else {
                InquiryPo inquiryPo = mulBoList.get(0);
                detailInfo.setWithStructureDamage(Integer.valueOf(inquiryPo.getId()));
                setImportData(itemParam,detailInfo.getWithStructureDamage());
            }
        }else  if("damageDrainage".equals(paramCode)){
            if(ObjectUtils.isEmpty(mulBoList)){
                detailInfo.setDamageDrainage(null);
            }else {
                for (InquiryPo inquiryPo : mulBoList) {
                    idStr.append(inquiryPo.getId()).append(",");
                }
                String joinedIds = idStr.toString();
                if(joinedIds.endsWith(",")){
                    joinedIds = (String) joinedIds.subSequence(0,joinedIds.length()-1);
                    detailInfo.setDamageDrainage(joinedIds);
                }
            }
        }else  if("damageSlopeProtection".equals(paramCode)){
            if(ObjectUtils.isEmpty(mulBoList)){
                detailInfo.setDamageSlopeProtection(null);
            }else {
                for (InquiryPo inquiryPo : mulBoList) {
                    idStr.append(inquiryPo.getId()).append(",");
                }
                String joinedIds = idStr.toString();
                if(joinedIds.endsWith(",")){
                    joinedIds = (String) joinedIds.subSequence(0,joinedIds.length()-1);
                    detailInfo.setDamageSlopeProtection(joinedIds);
                }
            }
        }else  if("damageRiverProtection".equals(paramCode)){
            if(ObjectUtils.isEmpty(mulBoList)){
                detailInfo.setDamageRiverProtection(null);
            }else {
                for (InquiryPo inquiryPo : mulBoList) {
                    idStr.append(inquiryPo.getId()).append(",");
                }
                String joinedIds = idStr.toString();
                if(joinedIds.endsWith(",")){
                    joinedIds = (String) joinedIds.subSequence(0,joinedIds.length()-1);
                    detailInfo.setDamageRiverProtection(joinedIds);
                }
            }
        }else  if("damageSupportingFacility".equals(paramCode)){
            if(ObjectUtils.isEmpty(mulBoList)){
                detailInfo.setDamageSupportingFacility(null);
            }else {
                for (InquiryPo inquiryPo : mulBoList) {
                    idStr.append(inquiryPo.getId()).append(",");
                }
                String joinedIds = idStr.toString();
                if(joinedIds.endsWith(",")){
                    joinedIds = (String) joinedIds.subSequence(0,joinedIds.length()-1);
                    detailInfo.setDamageSupportingFacility(joinedIds);
                }
            }
        }else  if("damageBridge".equals(paramCode)){
            if(ObjectUtils.isEmpty(mulBoList)){
                detailInfo.setDamageBridge(null);
            }else {
                for (InquiryPo inquiryPo : mulBoList) {
                    idStr.append(inquiryPo.getId()).append(",");
                }
                String joinedIds = idStr.toString();
                if(joinedIds.endsWith(",")){
                    joinedIds = (String) joinedIds.subSequence(0,joinedIds.length()-1);
                    detailInfo.setDamageBridge(joinedIds);
                }
            }
        }else  if("damageTunnel".equals(paramCode)){
            if(ObjectUtils.isEmpty(mulBoList)){
                detailInfo.setDamageTunnel(null);
            }else {
                for (InquiryPo inquiryPo : mulBoList) {
                    idStr.append(inquiryPo.getId()).append(",");
                }
                String joinedIds = idStr.toString();
                if(joinedIds.endsWith(",")){
                    joinedIds = (String) joinedIds.subSequence(0,joinedIds.length()-1);
                    detailInfo.setDamageTunnel(joinedIds);
                }
            }
        }else  if("triggerFactor".equals(paramCode)){
            if(ObjectUtils.isEmpty(mulBoList)){
                detailInfo.setTriggerFactor(null);
            }else {
                for (InquiryPo inquiryPo : mulBoList) {
                    idStr.append(inquiryPo.getId()).append(",");
                }
                String joinedIds = idStr.toString();
                if(joinedIds.endsWith(",")){
                    joinedIds = (String) joinedIds.subSequence(0,joinedIds.length()-1);
                    detailInfo.setTriggerFactor(joinedIds);
                }
            }
        }else  if("terrainFeatures".equals(paramCode)){
            if(ObjectUtils.isEmpty(mulBoList)){
                detailInfo.setTerrainFeatures(null);
            }else {
                for (InquiryPo inquiryPo : mulBoList) {
                    idStr.append(inquiryPo.getId()).append(",");
                }
                String joinedIds = idStr.toString();
                if(joinedIds.endsWith(",")){
                    joinedIds = (String) joinedIds.subSequence(0,joinedIds.length()-1);
                    detailInfo.setTerrainFeatures(joinedIds);
                }
            }
        }else  if("waterloggingPart".equals(paramCode)){
            if(ObjectUtils.isEmpty(mulBoList)){
                detailInfo.setWaterloggingPart(null);
            }else {
                for (InquiryPo inquiryPo : mulBoList) {
                    idStr.append(inquiryPo.getId()).append(",");
                }
                String joinedIds = idStr.toString();
                if(joinedIds.endsWith(",")){
                    joinedIds = (String) joinedIds.subSequence(0,joinedIds.length()-1);
                    detailInfo.setWaterloggingPart(joinedIds);
                }
            }
        }else  if("waterloggingType".equals(paramCode)){
            if(ObjectUtils.isEmpty(mulBoList)){
                detailInfo.setWaterloggingType(null);
            }else {
                for (InquiryPo inquiryPo : mulBoList) {
                    idStr.append(inquiryPo.getId()).append(",");
                }
                String joinedIds = idStr.toString();
                if(joinedIds.endsWith(",")){
                    joinedIds = (String) joinedIds.subSequence(0,joinedIds.length()-1);
                    detailInfo.setWaterloggingType(joinedIds);
                }
            }
        }else  if("harmMethod".equals(paramCode)){
            if(ObjectUtils.isEmpty(mulBoList)){
                createSaveBo.setHarmMethod(null);
            }else {
                for (InquiryPo inquiryPo : mulBoList) {
                    idStr.append(inquiryPo.getId()).append(",");
                }
                String joinedIds = idStr.toString();
                if(joinedIds.endsWith(",")){
                    joinedIds = (String) joinedIds.subSequence(0,joinedIds.length()-1);
                    createSaveBo.setHarmMethod(joinedIds);
                }
            }
        }
        ParamLinePo linePo = null;
        // Route rows pass the ParamLinePo chosen in onResultLineList.
        if(param instanceof ParamLinePo && ObjectUtils.isNotEmpty(param)){
           linePo = (ParamLinePo) param;
        }

        if("routeId".equals(paramCode)){
            if(ObjectUtils.isEmpty(linePo)){
                createSaveBo.setRouteId(null);
            }else {
                // Only the line id is stored; echoView looks the line up again to show its name
                // and code.
                createSaveBo.setRouteId(linePo.getId());
            }
        }

        InquiryPo po = null;
        // Chooser codes receive the InquiryPo picked in a DialogUtils list dialog from
        // clickSelect.
        if(param instanceof InquiryPo && ObjectUtils.isNotEmpty(param)){
            po = (InquiryPo) param;
        }

        if("slopeStructure".equals(paramCode)){
            if(ObjectUtils.isEmpty(po)){
                detailInfo.setSlopeStructure(null);
            }else {
                // Stores the picked item's id. echoView turns it back into a display name through
                // QDBHelper.queryParamPoById.
                detailInfo.setSlopeStructure(po.getId());
            }
        }else if("trafficDisruption".equals(paramCode)){
            if(ObjectUtils.isEmpty(po)){
                createSaveBo.setTrafficDisruption(null);
            }else {
                createSaveBo.setTrafficDisruption(po.getId());
            }
        }else if("harmDegree".equals(paramCode)){
            if(ObjectUtils.isEmpty(po)){
                createSaveBo.setHarmDegree(null);
            }else {
                createSaveBo.setHarmDegree(po.getId());
            }
        }else if("disposeCondition".equals(paramCode)){
            if(ObjectUtils.isEmpty(po)){
                createSaveBo.setDisposeCondition(null);
            }else {
                createSaveBo.setDisposeCondition(po.getId());
            }
        }else if("damageDegree".equals(paramCode)){
            if(ObjectUtils.isEmpty(po)){
                detailInfo.setDamageDegree(null);
            }else {
                detailInfo.setDamageDegree(po.getId());
            }
        }else if("debrisFlowType".equals(paramCode)){
            if(ObjectUtils.isEmpty(po)){
                detailInfo.setDebrisFlowType(null);
            }else {
                detailInfo.setDebrisFlowType(po.getId());
            }
        }else if("harmForm".equals(paramCode)){
            if(ObjectUtils.isEmpty(po)){
                createSaveBo.setHarmForm(null);
            }else {
                createSaveBo.setHarmForm(po.getId());
            }
        }else if("disasterFrequency".equals(paramCode)){
            if(ObjectUtils.isEmpty(po)){
                createSaveBo.setDisasterFrequency(null);
            }else {
                createSaveBo.setDisasterFrequency(po.getId());
            }
        }else if("classification".equals(paramCode)){
            if(ObjectUtils.isEmpty(param)){
                createSaveBo.setLevel(null);
            }else {
                createSaveBo.setLevel(po.getId());
            }
        }
        // Reattaches the detail. This matters when the detail was created above; for an existing
        // detail it sets the same object again.
        createSaveBo.setDetailInfo(detailInfo);
    }


    /**
     * Replaces the rows, then sets the record type from the template, which also creates
     * createSaveBo and its detail for a new form. echoView runs last because it reads the new rows
     * and, for a stored record, the detail object just made sure of.
     */
    @Override
    public void onResultList(ArrayList<ItemParam> data) {
        itemAdapter.replaceData(data);
        // itemParam is null here, which the type branch does not need.
        repalceCreateData("type",curSelect.getType(),null);
        echoView();
    }

    /**
     * For a stored record, copies each field back into its row. Text goes into desc, label ids
     * become selectPos positions, and the stored ids of route and chooser rows become display
     * names looked up through QDBHelper. Rows whose stored value is empty keep what the presenter
     * gave them. The method ends by loading stored photos and redrawing all rows.
     */
    private void echoView(){
        if(ObjectUtils.isEmpty(selectRecord)){
            return;
        }
        List<ItemParam> data = itemAdapter.getData();
        // Non-null in practice, since onResultList's type write always attaches a detail before
        // this runs; the checks below still guard it.
        DisasterRecordDetailBo detailInfo = createSaveBo.getDetailInfo();
        for (ItemParam param : data) {
            String code = param.getCode();
            if ("name".equals(code)) {
                if(ObjectUtils.isNotEmpty(createSaveBo.getName())){
                    param.setDesc(createSaveBo.getName());
                }
            }else if ("no".equals(code)) {
                if(ObjectUtils.isNotEmpty(createSaveBo.getNo())){
                    param.setDesc(createSaveBo.getNo());
                }
            }else if ("pile".equals(code)) {
                if(ObjectUtils.isNotEmpty(createSaveBo.getPileStr())){
                    param.setDesc(createSaveBo.getPileStr());
                }
            }else if ("lng".equals(code)) {
                if(ObjectUtils.isNotEmpty(createSaveBo.getLng())){
                    param.setDesc(createSaveBo.getLng());
                }
            }else if ("lat".equals(code)) {
                if(ObjectUtils.isNotEmpty(createSaveBo.getLat())){
                    param.setDesc(createSaveBo.getLat());
                }
            }else if ("slopeHeight".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)){
                    if(ObjectUtils.isNotEmpty(detailInfo.getSlopeHeight())){
                        param.setDesc(detailInfo.getSlopeHeight());
                    }
                }
            }else if ("slopeAngle".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)){
                    if(ObjectUtils.isNotEmpty(detailInfo.getSlopeAngle())){
                        param.setDesc(detailInfo.getSlopeAngle());
                    }
                }
            }else if ("recentDisasterDate".equals(code)) {
                if(ObjectUtils.isNotEmpty(createSaveBo.getRecentDisasterDate())){
                    param.setDesc(createSaveBo.getRecentDisasterDate());
                }
            }else if ("influenceRangeLength".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)){
                    if(ObjectUtils.isNotEmpty(detailInfo.getInfluenceRangeLength())){
                        param.setDesc(detailInfo.getInfluenceRangeLength());
                    }
                }
            }else if ("influenceRangeWidth".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)){
                    if(ObjectUtils.isNotEmpty(detailInfo.getInfluenceRangeWidth())){
                        param.setDesc(detailInfo.getInfluenceRangeWidth());
                    }
                }
            }else if ("influenceRangeThickness".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)){
                    if(ObjectUtils.isNotEmpty(detailInfo.getInfluenceRangeThickness())){
                        param.setDesc(detailInfo.getInfluenceRangeThickness());
                    }
                }
            }else if ("scaleLength".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)){
                    if(ObjectUtils.isNotEmpty(detailInfo.getScaleLength())){
                        param.setDesc(detailInfo.getScaleLength());
                    }
                }
            }else if ("scaleWidth".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)){
                    if(ObjectUtils.isNotEmpty(detailInfo.getScaleWidth())){
                        param.setDesc(detailInfo.getScaleWidth());
                    }
                }
            }else if ("custodyUnitId".equals(code)) {
                if(ObjectUtils.isNotEmpty(createSaveBo.getCustodyUnitId())){
                    param.setDesc(createSaveBo.getCustodyUnitId());
                }
            }


            // Label rows get back the positions of their stored ids. For the three single-choice
            // codes setImportData also runs again. In edit mode, a stored 0 then clears the
            // dependent rows' stored values as well as taking them out of validation.
            if ("whetherDisaster".equals(code)) {
                if(ObjectUtils.isNotEmpty(createSaveBo.getWhetherDisaster())){
                    param.setSelectPos(getSelectLabelStr(param, createSaveBo.getWhetherDisaster()));
                    setImportData(param,createSaveBo.getWhetherDisaster());
                }
            }else  if ("harmTarget".equals(code)) {
                if(ObjectUtils.isNotEmpty(createSaveBo.getHarmTarget())){
                    param.setSelectPos(getSelectLabelStr(param, createSaveBo.getHarmTarget()));
                }
            }else  if ("withCrack".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)) {
                    if (ObjectUtils.isNotEmpty(detailInfo.getWithCrack())) {
                        param.setSelectPos(getSelectLabelStr(param, detailInfo.getWithCrack()));
                        setImportData(param,detailInfo.getWithCrack());
                    }
                }
            }else  if ("crackLocation".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)) {
                    if (ObjectUtils.isNotEmpty(detailInfo.getCrackLocation())) {
                        param.setSelectPos(getSelectLabelStr(param, detailInfo.getCrackLocation()));
                    }
                }
            }else  if ("withStructureDamage".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)) {
                    if (ObjectUtils.isNotEmpty(detailInfo.getWithStructureDamage())) {
                        param.setSelectPos(getSelectLabelStr(param, detailInfo.getWithStructureDamage()));
                        setImportData(param,detailInfo.getWithStructureDamage());
                    }
                }
            }else  if ("damageDrainage".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)) {
                    if (ObjectUtils.isNotEmpty(detailInfo.getDamageDrainage())) {
                        param.setSelectPos(getSelectLabelStr(param, detailInfo.getDamageDrainage()));
                    }
                }
            }else  if ("damageSlopeProtection".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)) {
                    if (ObjectUtils.isNotEmpty(detailInfo.getDamageSlopeProtection())) {
                        param.setSelectPos(getSelectLabelStr(param, detailInfo.getDamageSlopeProtection()));
                    }
                }
            }else  if ("damageRiverProtection".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)) {
                    if (ObjectUtils.isNotEmpty(detailInfo.getDamageRiverProtection())) {
                        param.setSelectPos(getSelectLabelStr(param, detailInfo.getDamageRiverProtection()));
                    }
                }
            }else  if ("damageSupportingFacility".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)) {
                    if (ObjectUtils.isNotEmpty(detailInfo.getDamageSupportingFacility())) {
                        param.setSelectPos(getSelectLabelStr(param, detailInfo.getDamageSupportingFacility()));
                    }
                }
            }else  if ("damageBridge".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)) {
                    if (ObjectUtils.isNotEmpty(detailInfo.getDamageBridge())) {
                        param.setSelectPos(getSelectLabelStr(param, detailInfo.getDamageBridge()));
                    }
                }
            }else  if ("damageTunnel".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)) {
                    if (ObjectUtils.isNotEmpty(detailInfo.getDamageTunnel())) {
                        param.setSelectPos(getSelectLabelStr(param, detailInfo.getDamageTunnel()));
                    }
                }
            }else  if ("triggerFactor".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)) {
                    if (ObjectUtils.isNotEmpty(detailInfo.getTriggerFactor())) {
                        param.setSelectPos(getSelectLabelStr(param, detailInfo.getTriggerFactor()));
                    }
                }
            }else  if ("terrainFeatures".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)) {
                    if (ObjectUtils.isNotEmpty(detailInfo.getTerrainFeatures())) {
                        param.setSelectPos(getSelectLabelStr(param, detailInfo.getTerrainFeatures()));
                    }
                }
            }else  if ("waterloggingPart".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)) {
                    if (ObjectUtils.isNotEmpty(detailInfo.getWaterloggingPart())) {
                        param.setSelectPos(getSelectLabelStr(param, detailInfo.getWaterloggingPart()));
                    }
                }
            }else  if ("waterloggingType".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)) {
                    if (ObjectUtils.isNotEmpty(detailInfo.getWaterloggingType())) {
                        param.setSelectPos(getSelectLabelStr(param, detailInfo.getWaterloggingType()));
                    }
                }
            }else  if ("harmMethod".equals(code)) {
                if(ObjectUtils.isNotEmpty(createSaveBo)) {
                    if (ObjectUtils.isNotEmpty(createSaveBo.getHarmMethod())) {
                        param.setSelectPos(getSelectLabelStr(param, createSaveBo.getHarmMethod()));
                    }
                }
            }

            // routeId and routeNo both come from the stored routeId: one row shows the line's name
            // and the other its code.
            if ("routeId".equals(code)) {
                if(ObjectUtils.isNotEmpty(createSaveBo.getRouteId())){
                    ParamLinePo paramLinePo = QDBHelper.get().queryParamLinePoById(createSaveBo.getRouteId());
                    if(ObjectUtils.isNotEmpty(paramLinePo)){
                        param.setDesc(paramLinePo.getName());
                    }
                }
            }
            if ("routeNo".equals(code)) {
                if(ObjectUtils.isNotEmpty(createSaveBo.getRouteId())){
                    ParamLinePo paramLinePo = QDBHelper.get().queryParamLinePoById(createSaveBo.getRouteId());
                    if(ObjectUtils.isNotEmpty(paramLinePo)){
                        param.setDesc(paramLinePo.getCode());
                    }
                }
            }
            // Chooser rows store an id. The row shows the name of the matching ParamPo, or keeps
            // its desc when no ParamPo has that id.
            if ("slopeStructure".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)){
                    if(ObjectUtils.isNotEmpty(detailInfo.getSlopeStructure())){
                        ParamPo paramPo = QDBHelper.get().queryParamPoById(detailInfo.getSlopeStructure());
                        if(ObjectUtils.isNotEmpty(paramPo)){
                            param.setDesc(paramPo.getParamName());
                        }
                    }
                }
            }else if ("trafficDisruption".equals(code)) {
                if(ObjectUtils.isNotEmpty(createSaveBo)){
                    if(ObjectUtils.isNotEmpty(createSaveBo.getTrafficDisruption())){
                        ParamPo paramPo = QDBHelper.get().queryParamPoById(createSaveBo.getTrafficDisruption());
                        if(ObjectUtils.isNotEmpty(paramPo)){
                            param.setDesc(paramPo.getParamName());
                        }
                    }
                }
            }else if ("harmDegree".equals(code)) {
                if(ObjectUtils.isNotEmpty(createSaveBo)){
                    if(ObjectUtils.isNotEmpty(createSaveBo.getHarmDegree())){
                        ParamPo paramPo = QDBHelper.get().queryParamPoById(createSaveBo.getHarmDegree());
                        if(ObjectUtils.isNotEmpty(paramPo)){
                            param.setDesc(paramPo.getParamName());
                        }
                    }
                }
            }else if ("disposeCondition".equals(code)) {
                if(ObjectUtils.isNotEmpty(createSaveBo)){
                    if(ObjectUtils.isNotEmpty(createSaveBo.getDisposeCondition())){
                        ParamPo paramPo = QDBHelper.get().queryParamPoById(createSaveBo.getDisposeCondition());
                        if(ObjectUtils.isNotEmpty(paramPo)){
                            param.setDesc(paramPo.getParamName());
                        }
                    }
                }
            }else if ("damageDegree".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)){
                    if(ObjectUtils.isNotEmpty(detailInfo.getDamageDegree())){
                        ParamPo paramPo = QDBHelper.get().queryParamPoById(detailInfo.getDamageDegree());
                        if(ObjectUtils.isNotEmpty(paramPo)){
                            param.setDesc(paramPo.getParamName());
                        }
                    }
                }
            }else if ("debrisFlowType".equals(code)) {
                if(ObjectUtils.isNotEmpty(detailInfo)){
                    if(ObjectUtils.isNotEmpty(detailInfo.getDebrisFlowType())){
                        ParamPo paramPo = QDBHelper.get().queryParamPoById(detailInfo.getDebrisFlowType());
                        if(ObjectUtils.isNotEmpty(paramPo)){
                            param.setDesc(paramPo.getParamName());
                        }
                    }
                }
            }else if ("harmForm".equals(code)) {
                if(ObjectUtils.isNotEmpty(createSaveBo)){
                    if(ObjectUtils.isNotEmpty(createSaveBo.getHarmForm())){
                        ParamPo paramPo = QDBHelper.get().queryParamPoById(createSaveBo.getHarmForm());
                        if(ObjectUtils.isNotEmpty(paramPo)){
                            param.setDesc(paramPo.getParamName());
                        }
                    }
                }
            }else if ("disasterFrequency".equals(code)) {
                if(ObjectUtils.isNotEmpty(createSaveBo)){
                    if(ObjectUtils.isNotEmpty(createSaveBo.getDisasterFrequency())){
                        // disasterFrequency shows its stored id directly, without a lookup.
                        param.setDesc(createSaveBo.getDisasterFrequency());
                    }
                }
            }else if ("classification".equals(code)) {
                if(ObjectUtils.isNotEmpty(createSaveBo)){
                    if(ObjectUtils.isNotEmpty(createSaveBo.getLevel())){
                        ParamPo paramPo = QDBHelper.get().queryParamPoById(createSaveBo.getLevel());
                        if(ObjectUtils.isNotEmpty(paramPo)){
                            param.setDesc(paramPo.getParamName());
                        }
                    }
                }
            }
        }

        // Photos are loaded before the redraw. setMediaData returns before filling any slot when
        // the record has no attachments.
        setMediaData(createSaveBo);
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Maps stored ids to the label positions of this row's items, as strings, for
     * LabelBoxView.setSelectStr. An Integer matches one id by its string form. A String is split
     * on commas and each part is compared exactly. With item ids "1", "2", "3" and id "1,3", the
     * result is ["0", "2"]. Returns null when the row has no items and an empty list for any other
     * id type.
     */
    private List<String> getSelectLabelStr(ItemParam itemParam,Object id){
        List<InquiryPo> paramItems = itemParam.getParamItems();
        if(ObjectUtils.isNotEmpty(paramItems)){
            List<String> localData = new ArrayList<>();
            int i = 0;
            for (InquiryPo localDatum : paramItems) {
                if(id instanceof Integer){
                    // An Integer id of 2 matches the item whose id text is "2".
                    if(String.valueOf(id).equals(localDatum.getId())){
                        localData.add(i+"");
                    }
                }else if(id instanceof String  ){
                    String selectedIds = (String) id;
                    // 按逗号拆分已选 id，逐个精确比较
                    if(Arrays.asList(selectedIds.split(",")).contains(localDatum.getId())){
                        localData.add(i+"");
                    }
                }
                i++;
            }
            return localData;
        }
        return null;
    }


    /**
    *  设置依赖关系：
    *  选中值为 0 时，依赖当前项的参数 gone 置为 false，非查看模式下同时清空其选择和数据；
    *  否则 gone 置为 true。保存时只校验必填且 gone 为 true 的参数。
    * */
    private void setImportData(ItemParam itemParam,Integer isDisaster){
        // A null row, as onResultList passes for type, has no dependents to update.
        if(ObjectUtils.isEmpty(itemParam)){
            return;
        }
        List<ItemParam> data = itemAdapter.getData();
        // Dependents are the rows whose parentId equals this row's code; rows without a parentId
        // never match.
        List<ItemParam> filter = Util.filter(data, row -> ObjectUtils.isNotEmpty(row.getParentId()) && row.getParentId().equals(itemParam.getCode()));
        for (ItemParam child : filter) {
            // isDisaster is unboxed here, so callers pass it only after checking that it is
            // non-empty.
            if(isDisaster == 0){
                child.setGone(false);
                if(!onlyLook){
                    child.setSelectPos(null);
                    // A null value takes the clear branch for the child's code; a code that
                    // repalceCreateData does not handle keeps its stored value. Clearing does not
                    // pass through setImportData again, so the child's own dependents are not
                    // updated.
                    repalceCreateData(child.getCode(),null,child);
                }
            }else{
                // Any non-zero value brings the child back into the isPass checks, without
                // restoring values cleared earlier.
                child.setGone(true);
            }
        }
        // Redraws so that cleared selections and text disappear from the rows.
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a date picker and writes the picked day, as year-MM-dd text with zero-padded month and
     * day, into the row's desc and into the record under the row's code.
     */
    private void showStartDateDialog(ItemParam itemParam) {
        if (mStartDatePickerDialog == null) {
            final Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            mStartDatePickerDialog = new DatePickerDialog(this, (picker, pickedYear, pickedMonth, pickedDay) -> {
                // The pick is dropped when mPresenter is null.
                if (mPresenter != null) {
                    // The picker month is 0-based. pickedMonth = 2 and pickedDay = 5 give "-03-05".
                    String date = pickedYear + "-" + format(pickedMonth + 1)
                            + "-" + format(pickedDay);
                    // desc is set and the list redrawn before the value is stored, so the row
                    // shows the date even though repalceCreateData sets the same desc again.
                    itemParam.setDesc(date);
                    itemAdapter.notifyDataSetChanged();
                    repalceCreateData(itemParam.getCode(),date,itemParam);
                }
            }, year, month, dayOfMonth);
        }
        mStartDatePickerDialog.show();
    }

    /**
     * Pads one-digit values to two characters: 3 gives "03", and 12 stays "12".
     */
    private String format(int x) {
        if(x < 10){
            return "0" + x;
        }
        return x +"";
    }

    /**
     * Opens the chooser for a tapped select row, by code. Routes go through the presenter, the
     * date row opens the picker, coordinates fill from LocationHelper, and the other listed codes
     * open a list dialog of the row's own items. A code that is not listed does nothing.
     */
    private void clickSelect(ItemParam itemParam){
        // 路线名称或编号：请求路线列表后选择
        if ("routeId".equals(itemParam.getCode()) || "routeNo".equals(itemParam.getCode())) {
               mPresenter.requestLineList(itemParam);
        }else if ("recentDisasterDate".equals(itemParam.getCode()) ) {
               showStartDateDialog(itemParam);
        }else if("lng".equals(itemParam.getCode()) || "lat".equals(itemParam.getCode())){
            // Tapping either coordinate row fills both lng and lat from the same LocationHelper
            // reading, writing each into its own row and its own record field.
            Double longitude = LocationHelper.getInstance().getLongitude();
            Double latitude = LocationHelper.getInstance().getLatitude();
            List<ItemParam> filter = Util.filter(itemAdapter.getData(),
                    row -> "lng".equals(row.getCode()) || "lat".equals(row.getCode()));
            for (ItemParam coordinateParam : filter) {
                if("lng".equals(coordinateParam.getCode())){
                    coordinateParam.setDesc(String.valueOf(longitude));
                    repalceCreateData(coordinateParam.getCode(),String.valueOf(longitude),coordinateParam);
                }else if("lat".equals(coordinateParam.getCode())){
                    coordinateParam.setDesc(String.valueOf(latitude));
                    repalceCreateData(coordinateParam.getCode(),String.valueOf(latitude),coordinateParam);
                }
            }
            itemAdapter.notifyDataSetChanged();
        }else if ("slopeStructure".equals(itemParam.getCode())) {
            // Each list dialog shows the row's items. The pick becomes the row text and is stored
            // by id through the InquiryPo branch of repalceCreateData.
            DialogUtils.showListDialog(getSupportFragmentManager(), "请选择坡体结构", itemParam.getParamItems(), po -> {
                itemParam.setDesc(po.getText());
                itemAdapter.notifyDataSetChanged();
                repalceCreateData(itemParam.getCode(),po,itemParam);
            });

        }else if ("trafficDisruption".equals(itemParam.getCode())) {
            DialogUtils.showListDialog(getSupportFragmentManager(), "请选择断通状况", itemParam.getParamItems(), po -> {
                itemParam.setDesc(po.getText());
                itemAdapter.notifyDataSetChanged();
                repalceCreateData(itemParam.getCode(),po,itemParam);
            });
        }else if ("harmDegree".equals(itemParam.getCode())) {
            DialogUtils.showListDialog(getSupportFragmentManager(), "请选择危害程度", itemParam.getParamItems(), po -> {
                itemParam.setDesc(po.getText());
                itemAdapter.notifyDataSetChanged();
                repalceCreateData(itemParam.getCode(),po,itemParam);
            });
        }else if ("disposeCondition".equals(itemParam.getCode())) {
            DialogUtils.showListDialog(getSupportFragmentManager(), "请选择灾害处治情况", itemParam.getParamItems(), po -> {
                itemParam.setDesc(po.getText());
                itemAdapter.notifyDataSetChanged();
                repalceCreateData(itemParam.getCode(),po,itemParam);
            });
        }else if ("damageDegree".equals(itemParam.getCode())) {
            DialogUtils.showListDialog(getSupportFragmentManager(), "请选择破损严重程度", itemParam.getParamItems(), po -> {
                itemParam.setDesc(po.getText());
                itemAdapter.notifyDataSetChanged();
                repalceCreateData(itemParam.getCode(),po,itemParam);
            });
        }else if ("debrisFlowType".equals(itemParam.getCode())) {
            DialogUtils.showListDialog(getSupportFragmentManager(), "请选择泥石流类型", itemParam.getParamItems(), po -> {
                itemParam.setDesc(po.getText());
                itemAdapter.notifyDataSetChanged();
                repalceCreateData(itemParam.getCode(),po,itemParam);
            });
        }else if ("harmForm".equals(itemParam.getCode())) {
            DialogUtils.showListDialog(getSupportFragmentManager(), "请选择危害形式", itemParam.getParamItems(), po -> {
                itemParam.setDesc(po.getText());
                itemAdapter.notifyDataSetChanged();
                repalceCreateData(itemParam.getCode(),po,itemParam);
            });
        } else if ("disasterFrequency".equals(itemParam.getCode())) {
            // disasterFrequency is stored as the picked item's id, and echoView shows that id
            // directly.
            DialogUtils.showListDialog(getSupportFragmentManager(), "请选择技术等级", itemParam.getParamItems(), po -> {
                itemParam.setDesc(po.getText());
                itemAdapter.notifyDataSetChanged();
                repalceCreateData(itemParam.getCode(),po,itemParam);
            });
        }else if ("classification".equals(itemParam.getCode())) {
            DialogUtils.showListDialog(getSupportFragmentManager(), "请选择技术等级", itemParam.getParamItems(), po -> {
                itemParam.setDesc(po.getText());
                itemAdapter.notifyDataSetChanged();
                repalceCreateData(itemParam.getCode(),po,itemParam);
            });
        }
    }


    /**
     * Receives the route lines requested by clickSelect. After a pick, both route rows are updated
     * together, the name into routeId and the code into routeNo, whichever of them was tapped.
     */
    @Override
    public void onResultLineList(List<ParamLinePo> listData, ItemParam param) {
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择路线", listData, po -> {
            // 同步路线名称和编号
            param.setDesc(po.getName());
            List<ItemParam> filter = Util.filter(itemAdapter.getData(),
                    itemParam -> "routeId".equals(itemParam.getCode()) || "routeNo".equals(itemParam.getCode()));

            for (ItemParam itemParam : filter) {
                if("routeId".equals(itemParam.getCode())){
                    itemParam.setDesc(po.getName());
                }else  if("routeNo".equals(itemParam.getCode())){
                    itemParam.setDesc(po.getCode());
                }

            }
            itemAdapter.notifyDataSetChanged();
            // The record always stores the chosen line under routeId.
            repalceCreateData("routeId",po,param);
        });
    }


    /**
     * Accepts stake text case-insensitively, since it is lowercased first. The text must be an
     * optional letter prefix, then k, a kilometre count with no leading zero unless it is a single
     * digit, a plus sign, three metre digits and up to three decimals. "K12+345", "AK0+100.5" and
     * "k12+345.125" match; "K012+345" and "K12+34" do not. Empty or null input gives false.
     */
    public boolean checkPegNo(String pegNo) {
        if (StringUtils.isNotEmpty(pegNo)) {
            return Pattern.matches("((((?:[a-zA-Z]+))([kK]))|([kK]))(([1-9]\\d*)|([0-9]))(\\+)((\\d{3}(\\.\\d{1,3})?$))",
                    pegNo.toLowerCase());
        }
        return false;
    }

    /**
     * Turns valid stake text into metres as a string. Returns "" for empty text or for text that
     * fails checkPegNo.
     */
    public String formatPegNoToNum(String pegNum) {
        if (StringUtils.isEmpty(pegNum)) {
            return "";
        }
        if (!checkPegNo(pegNum)) {
            return "";
        }
        // Lowercasing lets contains and lastIndexOf find an upper-case K.
        pegNum = pegNum.toLowerCase();
        pegNum = pegNum.trim();
        // Any text that passes checkPegNo contains a k, so the else branch is reached only if that
        // pattern changes.
        if (pegNum.contains("k")) {
            // lastIndexOf is used so that a k inside the letter prefix is skipped, and kmText is only
            // the kilometre count.
            int kIndex = pegNum.lastIndexOf("k");
            int plusIndex = pegNum.indexOf("+");
            String kmText = pegNum.substring(kIndex + 1, plusIndex);
            String metreText = pegNum.substring(plusIndex + 1, pegNum.length());
            // For "K12+345.5", kmText is "12" and metreText is "345.5", so num = 12 * 1000 + 345.5 = 12345.5.
            double num = Integer.parseInt(kmText) * 1000 + Double.parseDouble(metreText);
            return big2(num);
        } else {
            return "";
        }
    }

    /**
     * Formats with at least three integer digits and five decimals, using Locale.US so the
     * separator is always a dot, then trims trailing zeros. 12345.5 gives "12345.50000" and then
     * "12345.5". K0+005 gives 5.0, then "005.00000", then "005". DecimalFormat rounds half-even at
     * the fifth decimal.
     */
    private String big2(double num) {
        DecimalFormat formatter = new DecimalFormat("##000.00000", DecimalFormatSymbols.getInstance(Locale.US));
        // Reapplies the same pattern that the constructor set.
        formatter.applyPattern("##000.00000");
        return rvZeroAndDot(formatter.format(num));
    }

    /**
     * Drops trailing zeros and then a trailing dot, but only when a dot appears after the first
     * character. "12345.50000" becomes "12345.5", and "005.00000" becomes "005". Text without a
     * dot is returned unchanged, and empty text gives null.
     */
    public String rvZeroAndDot(String s) {
        if (s.isEmpty()) return null;
        if (s.indexOf(".") > 0) {
            // The lazy quantifier still removes the whole run of zeros, because the match must
            // reach the end of the text.
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s.toLowerCase();
    }


    /**
     * On a press (action 0, MotionEvent.ACTION_DOWN) outside the focused EditText, clears its
     * focus and hides the keyboard. The event is still dispatched normally, so the touched view
     * receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == 0) {
            View currentFocus = this.getCurrentFocus();
            if (currentFocus != null && currentFocus instanceof EditText) {
                Rect rect = new Rect();
                // getGlobalVisibleRect gives the field's visible area in screen coordinates,
                // matching getRawX and getRawY, so taps on the field itself keep the keyboard
                // open.
                currentFocus.getGlobalVisibleRect(rect);
                if (!rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                    currentFocus.clearFocus();
                    ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }

        return super.dispatchTouchEvent(motionEvent);
    }




    /**
     * Hides all four containers and drops the old fragments, then creates slots for template types
     * 1 to 5. Types 1, 2 and 4 get two slots, types 3 and 5 get four, and any other type gets
     * none. Each slot is photo-only, holds MediaAttachment items, uses a save folder and title per
     * type, and replaces whatever fragment its container held.
     */
    private void setMediaFragment() {

        mFirMedia.setVisibility(View.GONE);
        mSecMedia.setVisibility(View.GONE);
        mThrMedia.setVisibility(View.GONE);
        mFourMedia.setVisibility(View.GONE);

        // Nulls mark absent slots for getMediaData and setMediaData.
        mFirMediaFragment = null;
        mSecMediaFragment = null;
        mThrMediaFragment = null;
        mFourMediaFragment = null;

        if(ObjectUtils.isNotEmpty(curSelect) ){
            if(curSelect.getType() == 1){
                mFirMedia.setVisibility(View.VISIBLE);
                mSecMedia.setVisibility(View.VISIBLE);
                mFirMediaFragment = new MISMediaFragment<>();
                mFirMediaFragment.setSaveDir("崩塌调查表");
                mFirMediaFragment.setOnlyPhoto(true);
                mFirMediaFragment.setTitle("平面图及照片（危岩范围、崩塌落石可能危害范围、威胁对象的分布）");
                mFirMediaFragment.setItemClz(MediaAttachment.class);
                FragmentUtils.replace(getSupportFragmentManager(), mFirMediaFragment, R.id.media_one_container);

                mSecMediaFragment = new MISMediaFragment<>();
                mSecMediaFragment.setSaveDir("崩塌调查表");
                mSecMediaFragment.setOnlyPhoto(true);
                mSecMediaFragment.setTitle("剖面图及局部照片（危岩结构、可能危害范围、威胁的对象）");
                mSecMediaFragment.setItemClz(MediaAttachment.class);
                FragmentUtils.replace(getSupportFragmentManager(), mSecMediaFragment, R.id.media_sec_container);


            }else if(curSelect.getType() == 2){
                mFirMedia.setVisibility(View.VISIBLE);
                mSecMedia.setVisibility(View.VISIBLE);
                mFirMediaFragment = new MISMediaFragment<>();
                mFirMediaFragment.setSaveDir("滑坡调查表");
                mFirMediaFragment.setOnlyPhoto(true);
                mFirMediaFragment.setTitle("平面图（滑坡范围、可能危害范围、威胁对象的分布）及全局照片");
                mFirMediaFragment.setItemClz(MediaAttachment.class);
                FragmentUtils.replace(getSupportFragmentManager(), mFirMediaFragment, R.id.media_one_container);

                mSecMediaFragment = new MISMediaFragment<>();
                mSecMediaFragment.setSaveDir("滑坡调查表");
                mSecMediaFragment.setOnlyPhoto(true);
                mSecMediaFragment.setTitle("剖面图及局部照片（危岩结构、可能危害范围、威胁的对象）");
                mSecMediaFragment.setItemClz(MediaAttachment.class);
                FragmentUtils.replace(getSupportFragmentManager(), mSecMediaFragment, R.id.media_sec_container);


            }else if(curSelect.getType() == 3){
                // Types 3 and 5 are the only ones that show all four containers.
                mFirMedia.setVisibility(View.VISIBLE);
                mSecMedia.setVisibility(View.VISIBLE);
                mThrMedia.setVisibility(View.VISIBLE);
                mFourMedia.setVisibility(View.VISIBLE);
                mFirMediaFragment = new MISMediaFragment<>();
                mFirMediaFragment.setSaveDir("泥石流调查表");
                mFirMediaFragment.setTitle("泥石流平面及断面");
                mFirMediaFragment.setOnlyPhoto(true);
                mFirMediaFragment.setItemClz(MediaAttachment.class);
                FragmentUtils.replace(getSupportFragmentManager(), mFirMediaFragment, R.id.media_one_container);

                mSecMediaFragment = new MISMediaFragment<>();
                mSecMediaFragment.setSaveDir("泥石流调查表");
                mSecMediaFragment.setTitle("泥石流平面及断面受灾体损毁情况");
                mSecMediaFragment.setOnlyPhoto(true);
                mSecMediaFragment.setItemClz(MediaAttachment.class);
                FragmentUtils.replace(getSupportFragmentManager(), mSecMediaFragment, R.id.media_sec_container);

                mThrMediaFragment = new MISMediaFragment<>();
                mThrMediaFragment.setSaveDir("泥石流调查表");
                mThrMediaFragment.setOnlyPhoto(true);
                mThrMediaFragment.setTitle("泥石流泥石流照片");
                mThrMediaFragment.setItemClz(MediaAttachment.class);
                FragmentUtils.replace(getSupportFragmentManager(), mThrMediaFragment, R.id.media_thr_container);

                mFourMediaFragment = new MISMediaFragment<>();
                mFourMediaFragment.setSaveDir("泥石流调查表");
                mFourMediaFragment.setOnlyPhoto(true);
                mFourMediaFragment.setTitle("泥石流受灾或潜在受灾体");
                mFourMediaFragment.setItemClz(MediaAttachment.class);
                FragmentUtils.replace(getSupportFragmentManager(), mFourMediaFragment, R.id.media_four_container);



            }else if(curSelect.getType() == 4){
                mFirMedia.setVisibility(View.VISIBLE);
                mSecMedia.setVisibility(View.VISIBLE);
                mFirMediaFragment = new MISMediaFragment<>();
                mFirMediaFragment.setSaveDir("沉陷调查表");
                mFirMediaFragment.setOnlyPhoto(true);
                mFirMediaFragment.setTitle("沉陷与塌陷平面图（沉陷与塌陷范围、可能危害范围、威胁对象的分布）及全局照片");
                mFirMediaFragment.setItemClz(MediaAttachment.class);
                FragmentUtils.replace(getSupportFragmentManager(), mFirMediaFragment, R.id.media_one_container);

                mSecMediaFragment = new MISMediaFragment<>();
                mSecMediaFragment.setSaveDir("沉陷调查表");
                mSecMediaFragment.setOnlyPhoto(true);
                mSecMediaFragment.setTitle("沉陷与塌陷剖面图（可能危害范围、威胁的对象）及局部照片、结构破损照片");
                mSecMediaFragment.setItemClz(MediaAttachment.class);
                FragmentUtils.replace(getSupportFragmentManager(), mSecMediaFragment, R.id.media_sec_container);


            }else if(curSelect.getType() ==5){
                mFirMedia.setVisibility(View.VISIBLE);
                mSecMedia.setVisibility(View.VISIBLE);
                mThrMedia.setVisibility(View.VISIBLE);
                mFourMedia.setVisibility(View.VISIBLE);
                mFirMediaFragment = new MISMediaFragment<>();
                mFirMediaFragment.setSaveDir("水毁调查表");
                mFirMediaFragment.setOnlyPhoto(true);
                mFirMediaFragment.setTitle("水毁平面及断面");
                mFirMediaFragment.setItemClz(MediaAttachment.class);
                FragmentUtils.replace(getSupportFragmentManager(), mFirMediaFragment, R.id.media_one_container);

                mSecMediaFragment = new MISMediaFragment<>();
                mSecMediaFragment.setSaveDir("水毁调查表");
                mSecMediaFragment.setOnlyPhoto(true);
                mSecMediaFragment.setTitle("水毁受灾体损毁情况");
                mSecMediaFragment.setItemClz(MediaAttachment.class);
                FragmentUtils.replace(getSupportFragmentManager(), mSecMediaFragment, R.id.media_sec_container);

                mThrMediaFragment = new MISMediaFragment<>();
                mThrMediaFragment.setSaveDir("水毁调查表");
                mThrMediaFragment.setTitle("水毁水毁照片");
                mThrMediaFragment.setOnlyPhoto(true);
                mThrMediaFragment.setItemClz(MediaAttachment.class);
                FragmentUtils.replace(getSupportFragmentManager(), mThrMediaFragment, R.id.media_thr_container);

                mFourMediaFragment = new MISMediaFragment<>();
                mFourMediaFragment.setSaveDir("水毁调查表");
                mFourMediaFragment.setOnlyPhoto(true);
                mFourMediaFragment.setTitle("水毁受灾或潜在受灾体");
                mFourMediaFragment.setItemClz(MediaAttachment.class);
                FragmentUtils.replace(getSupportFragmentManager(), mFourMediaFragment, R.id.media_four_container);

            }
        }
    }


    /**
     * Collects the photos of every existing slot as DisasterAttachment rows, tagging each with a
     * code set by record type and slot. First slot: types 1 to 5 give 1, 3, 5, 9 and 11. Second
     * slot: 2, 4, 6, 10 and 12. Third slot: type 3 gives 7 and type 5 gives 13. Fourth slot: type
     * 3 gives 8 and type 5 gives 14. Two photos in the third slot of a type 3 record give two
     * attachments of code 7. setMediaData uses the same table in reverse.
     */
    private List<DisasterAttachment> getMediaData(){
        List<DisasterAttachment> allData = new ArrayList<>();

        // Unboxed in the comparisons below. onResultList has already set it from the template
        // before the user can save.
        Integer type = createSaveBo.getType();
        Integer attachmentType = null;
        if(mFirMediaFragment != null ) {
            List<MediaAttachment> allMediaFiles = mFirMediaFragment.getMediaFiles();
            if(ObjectUtils.isNotEmpty(allMediaFiles)){
                if (type == 1) {
                    attachmentType = 1;
                } else if (type == 2) {
                    attachmentType = 3;
                } else if (type == 3) {
                    attachmentType = 5;
                } else if (type == 4) {
                    attachmentType = 9;
                }else if (type == 5) {
                    attachmentType = 11;
                }

                for (MediaAttachment allMediaFile : allMediaFiles) {
                    DisasterAttachment attach = createAttach(allMediaFile,attachmentType);
                    allData.add(attach);
                }
            }
        }
        if(mSecMediaFragment != null ) {
            List<MediaAttachment> allMediaFiles = mSecMediaFragment.getMediaFiles();

            if(ObjectUtils.isNotEmpty(allMediaFiles)){
                if (type == 1) {
                    attachmentType = 2;
                } else if (type == 2) {
                    attachmentType = 4;
                } else if (type == 3) {
                    attachmentType = 6;
                } else if (type == 4) {
                    attachmentType = 10;
                }else if (type == 5) {
                    attachmentType = 12;
                }
                for (MediaAttachment allMediaFile : allMediaFiles) {
                    DisasterAttachment attach = createAttach(allMediaFile,attachmentType);
                    allData.add(attach);

                }
            }
        }
        if(mThrMediaFragment != null ) {
            List<MediaAttachment> allMediaFiles = mThrMediaFragment.getMediaFiles();

            if(ObjectUtils.isNotEmpty(allMediaFiles)){
                if (type == 3) {
                    attachmentType = 7;
                } else if (type == 5) {
                    attachmentType = 13;
                }

                for (MediaAttachment allMediaFile : allMediaFiles) {
                    DisasterAttachment attach = createAttach(allMediaFile,attachmentType);
                    allData.add(attach);

                }
            }
        }
        if(mFourMediaFragment != null ) {
            List<MediaAttachment> allMediaFiles = mFourMediaFragment.getMediaFiles();
            if(ObjectUtils.isNotEmpty(allMediaFiles)){
                if (type == 3) {
                    attachmentType = 8;
                } else if (type == 5) {
                    attachmentType = 14;
                }

                for (MediaAttachment allMediaFile : allMediaFiles) {
                    DisasterAttachment attach = createAttach(allMediaFile,attachmentType);
                    allData.add(attach);

                }
            }
        }
        return allData;
    }


    /**
     * Loads stored attachments into each existing slot, using the codes that getMediaData assigns.
     * With no attachments it returns at the first existing slot, so no slot receives a list.
     */
    private void setMediaData(DisasterRecordBo recordBo){
        // type is unboxed by the comparisons below.
        Integer type = recordBo.getType();
        if(mFirMediaFragment != null ){
            List<DisasterAttachment> attachmentList = recordBo.getAttachmentList();
            if(ObjectUtils.isEmpty(attachmentList)){
                return;
            }
            List<DisasterAttachment> disasterAttachments = null;
            if (type == 1) {
                disasterAttachments = Util.filter(attachmentList, disasterAttachment -> disasterAttachment.getType() == 1);
            } else if (type == 2) {
                disasterAttachments = Util.filter(attachmentList, disasterAttachment -> disasterAttachment.getType() == 3);
            } else if (type == 3) {
                disasterAttachments = Util.filter(attachmentList, disasterAttachment -> disasterAttachment.getType() == 5);
            } else if (type == 4) {
                disasterAttachments = Util.filter(attachmentList, disasterAttachment -> disasterAttachment.getType() == 9);
            }else if (type == 5) {
                disasterAttachments = Util.filter(attachmentList, disasterAttachment -> disasterAttachment.getType() == 11);
            }

            // A type outside 1 to 5 leaves the filter result null, and echoAttachMedia turns that
            // into an empty list.
            mFirMediaFragment.setMediaFiles(echoAttachMedia(disasterAttachments));
        }
        if(mSecMediaFragment != null ){
            List<DisasterAttachment> attachmentList = recordBo.getAttachmentList();
            if(ObjectUtils.isEmpty(attachmentList)){
                return;
            }
            List<DisasterAttachment> disasterAttachments = null;
            if (type == 1) {
                disasterAttachments = Util.filter(attachmentList, disasterAttachment -> disasterAttachment.getType() == 2);
            } else if (type == 2) {
                disasterAttachments = Util.filter(attachmentList, disasterAttachment -> disasterAttachment.getType() == 4);
            }else if (type == 3) {
                disasterAttachments = Util.filter(attachmentList, disasterAttachment -> disasterAttachment.getType() == 6);
            }else if (type == 4) {
                disasterAttachments = Util.filter(attachmentList, disasterAttachment -> disasterAttachment.getType() == 10);
            }else if (type == 5) {
                disasterAttachments = Util.filter(attachmentList, disasterAttachment -> disasterAttachment.getType() == 12);
            }

            mSecMediaFragment.setMediaFiles(echoAttachMedia(disasterAttachments));
        }
        if(mThrMediaFragment != null ){
            List<DisasterAttachment> attachmentList = recordBo.getAttachmentList();
            if(ObjectUtils.isEmpty(attachmentList)){
                return;
            }
            List<DisasterAttachment> disasterAttachments = null;
            if (type == 3) {
                disasterAttachments = Util.filter(attachmentList, disasterAttachment -> disasterAttachment.getType() == 7);
            }else if (type == 5) {
                disasterAttachments = Util.filter(attachmentList, disasterAttachment -> disasterAttachment.getType() == 13);
            }

            mThrMediaFragment.setMediaFiles(echoAttachMedia(disasterAttachments));
        }
        if(mFourMediaFragment != null ){
            List<DisasterAttachment> attachmentList = recordBo.getAttachmentList();
            if(ObjectUtils.isEmpty(attachmentList)){
                return;
            }
            List<DisasterAttachment> disasterAttachments = null;
            if (type == 3) {
                disasterAttachments = Util.filter(attachmentList, disasterAttachment -> disasterAttachment.getType() == 8);
            }else if (type == 5) {
                disasterAttachments = Util.filter(attachmentList, disasterAttachment -> disasterAttachment.getType() == 14);
            }

            mFourMediaFragment.setMediaFiles(echoAttachMedia(disasterAttachments));
        }
    }

    /**
     * Converts stored attachments into MediaAttachment items, keeping id, rid, local path and name
     * and setting file type 1. Null or empty input gives an empty list. Keeping both id and rid
     * lets createAttach reuse the stored id on the next save.
     */
    private List<MediaAttachment> echoAttachMedia(List<DisasterAttachment> disasterAttachments){
        List<MediaAttachment> allData = new ArrayList<>();
        if(ObjectUtils.isNotEmpty(disasterAttachments)){
            for (DisasterAttachment disasterAttachment : disasterAttachments) {
                MediaAttachment mediaAttachment = new MediaAttachment();
                mediaAttachment.setId(disasterAttachment.getId());
                mediaAttachment.setRid(disasterAttachment.getRid());
                mediaAttachment.setNativePath(disasterAttachment.getLocalPath());
                mediaAttachment.setName(disasterAttachment.getName());
                mediaAttachment.setFileType(1);
                allData.add(mediaAttachment);
            }
        }
        return allData;

    }

    /**
     * Builds an attachment for the current record. The media item's id is kept only when both id
     * and rid are set, as for items loaded by echoAttachMedia; new photos get a random UUID. rid
     * points at the record id, and createBy is the current user. Returns null when there is no
     * record, though the save handler calls this only after checking the record.
     */
    private DisasterAttachment createAttach(MediaAttachment allMediaFile,Integer type){
        if(createSaveBo != null){
            DisasterAttachment disasterAttachment = new DisasterAttachment();
            if(ObjectUtils.isNotEmpty(allMediaFile.getId()) && ObjectUtils.isNotEmpty(allMediaFile.getRid())){
                disasterAttachment.setId(allMediaFile.getId());
            }else{
                disasterAttachment.setId(UUID.randomUUID().toString());
            }
            disasterAttachment.setRid(createSaveBo.getId());
            disasterAttachment.setCreateBy(UserHelper.getUserId());
            disasterAttachment.setLocalPath(allMediaFile.getNativePath());
            disasterAttachment.setName(allMediaFile.getName());
            disasterAttachment.setType(type);

            return disasterAttachment;
        }
        return null;
    }

    @Override
    public void showLoading() {
        // Delegates to the shared LoadingHelper, passing this activity.
        LoadingHelper.get().showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull rejects a null message before the long toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through ArmsUtils rather than through this activity's own
        // startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes without saving; used by back and after a save.
        finish();
    }

    /**
     * Back leaves without saving. Save refuses when there is no record or no detail yet, then
     * stops at the first isPass message. Otherwise it attaches the current photos and stamps the
     * creation time. It then replaces all stored attachments of this record id, writes the record
     * and its detail, and posts a refresh event before closing.
     */
    @OnClick({R.id.back,  R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                killMyself();
                break;
            case R.id.btn_save:
                // createSaveBo is null only until the first repalceCreateData call, which
                // onResultList makes when rows arrive.
                if(createSaveBo == null){
                    showMessage("请完善信息");
                    return;
                }
                // A detail exists after any write through repalceCreateData, because that method
                // attaches one at the end of every call.
                if(createSaveBo.getDetailInfo() == null){
                    showMessage("请完善信息");
                    return;
                }
                String failReason = isPass();
                if(StringUtils.isNotEmpty(failReason)){
                    showMessage(failReason);
                    return;
                }

                List<DisasterAttachment> mediaData = getMediaData();

                createSaveBo.setAttachmentList(mediaData);
                // gmtCreate is reset to the current millisecond count, as text, on every save,
                // including edits of a stored record.
                createSaveBo.setGmtCreate(System.currentTimeMillis()+"");
                // Deleting by record id before inserting drops photos removed from the slots. The
                // insert puts back the photos that were kept, with the ids that createAttach
                // preserved.
                QDBHelper.get().deleteAttachmentByRid(createSaveBo.getId());
                QDBHelper.get().insertOrReplaceAttachment(createSaveBo.getAttachmentList());

                QDBHelper.get().insertOrReplaceDisasterRecordBo(createSaveBo);
                // The detail carries the record id as its recordId, set when repalceCreateData
                // created it.
                QDBHelper.get().insertOrReplaceDisasterRecordDetailBo(createSaveBo.getDetailInfo());

                showMessage("保存成功");
                // In simple EventBus, post(event, tag) delivers the event to subscribers
                // registered for the tag. Here the event is the PAGE_INQUIRY_TYPE_TAG string and
                // the tag is QUESTION_REFRESH.
                EventBus.getDefault().post(PAGE_INQUIRY_TYPE_TAG,"QUESTION_REFRESH");
                killMyself();
                break;
            default:
                break;
        }
    }
}
