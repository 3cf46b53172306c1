/*
 * Shows the disease records of one routine-inspection structure task as a list that loads in
 * pages, and lets the user filter it by part, check item and distance. initData reads the
 * structure and a tag byte from the arguments, builds the adapter and its child-click handling,
 * applies the tag-dependent layout in initTagStatus, and then starts the first refresh. Every
 * query passes the shared filter fields mPartId, mCheckItemId and mDistance to the presenter, and
 * results come back through the contract callbacks such as onOftenDisRecordResult and
 * onPartListResult. The tag decides which rows can be deleted or edited, whether paging and the
 * bottom buttons are used, and whether the distance filter is shown. An EventBus subscription
 * reloads the list whenever an "often_structure_refresh" event is posted.
 */
package com.calmemex.module_maint.mvp.ui.fragment.often;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.BridgeSuperstructurePo;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.KeyValueView;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.C_AuditWay;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.DescUtils;
import com.calmemex.module_maint.di.component.DaggerOftenDiseaseRecComponent;
import com.calmemex.module_maint.mvp.contract.OftenDiseaseRecContract;
import com.calmemex.module_maint.mvp.model.bean.DiagResultVo;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenPartPo;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.calmemex.module_maint.mvp.presenter.OftenDiseaseRecPresenter;
import com.calmemex.module_maint.mvp.ui.activity.diagnose.BridgeDiagnoseActivity;
import com.calmemex.module_maint.mvp.ui.activity.often.OftenConditionActivity;
import com.calmemex.module_maint.mvp.ui.activity.often.OftenDisGatherActivity;
import com.calmemex.module_maint.widget.ShowLabelView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import me.jessyan.autosize.internal.CancelAdapt;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the MVP view for OftenDiseaseRecPresenter, as the swipe-refresh handler for the first
 * page and as the adapter's load-more handler for the pages after it.
 */
public class OftenDiseaseRecFragment extends BaseFragment<OftenDiseaseRecPresenter> implements OftenDiseaseRecContract.View, CancelAdapt
        , SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.swipe_content)
    SwipeRefreshLayout mSwipeContent;
    @BindView(R2.id.rl_part)
    RelativeLayout mRlPart;
    @BindView(R2.id.rl_distance)
    RelativeLayout mRlDistance;
    @BindView(R2.id.tv_distance)
    TextView mTvDistance;
    @BindView(R2.id.tv_check_item)
    TextView mTvCheckItem;
    @BindView(R2.id.bottom_button_panel)
    ConstraintLayout mBottomButtonPanel;
    @BindView(R2.id.btn_condition)
    AppCompatButton mBtnCondition;
    @BindView(R2.id.vertical_line_02)
    View mVerticalLine02;
    @BindView(R2.id.tv_part)
    TextView mTvPart;
    /**
     * Created in initData; onOftenDisRecordResult, onDeleteResult and initTagStatus all rely on
     * it, so none of them may run before initData.
     */
    private BaseQuickAdapter<OftenDisRecordPo, BaseViewHolder> mAdapter;
    /**
     * Read from the arguments in initData; it supplies the structure type, the structure id and
     * the task id used for titles, lookups and navigation.
     */
    private OftenTaskStructurePo mStructure;
    /**
     * A null value means no part filter; it is passed unchanged to every queryDisRecord call.
     */
    private String mPartId;
    private String mCheckItemId;
    /**
     * Compared against 1, 2, 3 and 4 throughout; initData overwrites this default with the
     * argument value.
     */
    private byte mTag = 1;
    /**
     * Starts at 50 and is sent with every query; clearing the distance dialog sets it to -1.
     */
    private double mDistance = 50D;

    /**
     * Stores the arguments under the keys "oftenTaskStructure" and "tag", which initData reads
     * back, so both sides must use the same keys.
     */
    public static OftenDiseaseRecFragment newInstance(OftenTaskStructurePo mStructure, byte tag) {
        OftenDiseaseRecFragment fragment = new OftenDiseaseRecFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("oftenTaskStructure", mStructure);
        bundle.putByte("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects into this
     * fragment so that mPresenter is available to the later calls.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOftenDiseaseRecComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Passes false as the last argument so the layout is not attached to the container at this
     * point; the container only supplies the layout parameters.
     */
    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.ma_fragment_often_disease_rec, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Registers with EventBus so that onMessageReceived gets called; onDestroy unregisters it
        // again.
        EventBus.getDefault().register(this);
        // The arguments must not be null, so the fragment has to be created through newInstance.
        mStructure = getArguments().getParcelable("oftenTaskStructure");
        // Falls back to tag 1 when the argument is missing.
        mTag = getArguments().getByte("tag", (byte) 1);
        ViewUtils.configColorSchemeResources(mSwipeContent);
        mSwipeContent.setOnRefreshListener(this);

        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binds each record to the item layout; rows are recycled, which is why every optional
        // view is reset before it is shown.
        mAdapter = new BaseQuickAdapter<OftenDisRecordPo, BaseViewHolder>(R.layout.ma_item_often_dis_record) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, OftenDisRecordPo item) {
                TextView tvDecisionWay = helper.getView(R.id.tv_decision_way);
                Integer decisionCategory = item.getDecisionCategory();
                // The decision-way label is hidden when the decision category is null or 0.
                tvDecisionWay.setVisibility(decisionCategory == null || decisionCategory == 0 ? View.GONE : View.VISIBLE);

                Drawable background = tvDecisionWay.getBackground();
                // SRC mode replaces the background's own color with the color mapped from the
                // decision category.
                background.setColorFilter(ContextCompat.getColor(mContext, C_AuditWay.getColorDes(item.getDecisionCategory())), PorterDuff.Mode.SRC);

                // The registered child ids R.id.tv_diagnose, R.id.main and R.id.delete are sent to
                // the item child click listener below.
                helper.setText(R.id.tv_title, getTitle(item))
                        .setText(R.id.tv_dis_attr, DescUtils.getDisAttr(item.getDiseaseParam()))
                        .setText(R.id.tv_decision_way, C_AuditWay.getDes(item.getDecisionCategory()))
                        .addOnClickListener(R.id.tv_diagnose).addOnClickListener(R.id.main).addOnClickListener(R.id.delete);
                // Tunnel records show severity, judgement and maintenance measure, and all other
                // types show disease name, position and creation date; when the type is null, none
                // of these three texts are set here.
                Byte structureType = item.getStructureType();
                if (structureType != null) {
                    if (structureType.equals(CProfession.TUNNEL)) {
                        helper.setText(R.id.tv_dis_name, KeyValueView.getTextString("病害程度", item.getDictDiseaseSolutionName()))
                            .setText(R.id.tv_location_remark, KeyValueView.getTextString("判定", item.getParamJudgeName()))
                            .setText(R.id.tv_date, KeyValueView.getTextString("养护措施", item.getSolutionName()));
                    } else {
                        helper.setText(R.id.tv_dis_name, KeyValueView.getTextString("病害名称", item.getDiseaseName()))
                            .setText(R.id.tv_location_remark, KeyValueView.getTextString("位置", item.getDiseasePosition()))
                            .setText(R.id.tv_date, KeyValueView.getTextString("日期", ViewUtils.formatDateTen(item.getGmtCreate())));
                    }
                }

                ShowLabelView showLabelView = helper.getView(R.id.tv_tested);
                // Hidden first, so that a recycled row never keeps a label from the record it
                // showed before.
                showLabelView.setVisibility(View.GONE);

                // The state label appears only outside tags 3 and 4 and only for records that are
                // not history.
                if (mTag != 3 && mTag != 4 && !item.isHistory()) {
                    showLabelView.setVisibility(View.VISIBLE);
                    // A record with no root id gets the blue "new disease" label, and a record
                    // with a root id gets the orange "developing disease" label.
                    if (StringUtils.isEmpty(item.getRootId())) {
                        showLabelView.setValue("新增病害");
                        showLabelView.setValueColor(ContextCompat.getColor(getActivity(), R.color.de_label_blue));
                        showLabelView.setIconBackgroundTint(ContextCompat.getColor(getActivity(), R.color.de_label_blue));
                        showLabelView.setViewBackgroundTint(ContextCompat.getColor(getActivity(), R.color.de_label_blue_bg));
                    } else {
                        showLabelView.setValue("发育病害");
                        showLabelView.setValueColor(ContextCompat.getColor(getActivity(), R.color.de_label_orange));
                        showLabelView.setIconBackgroundTint(ContextCompat.getColor(getActivity(), R.color.de_label_orange));
                        showLabelView.setViewBackgroundTint(ContextCompat.getColor(getActivity(), R.color.de_label_orange_bg));
                    }
                }

                ShowLabelView tvDiagnose = helper.getView(R.id.tv_diagnose);
                // The diagnose button is reset and then shown only for bridge records.
                tvDiagnose.setVisibility(View.GONE);
                if(CStructure.BRIDGE.equals(item.getStructureType())){
                    tvDiagnose.setVisibility(View.VISIBLE);
                }
            }

            // For tunnels, prefixes the cave parameter name when it is found, then adds the pile,
            // or the position if there is no pile, and the check item name; for example cave "A",
            // pile "K1", item "Lining" give "A-K1-Lining". Other records use the component name
            // plus " - item" when an item name exists; the cave lookup is a database query each
            // time a row is bound.
            private String getTitle(OftenDisRecordPo item) {
                if (CStructure.TUNNEL.equals(item.getStructureType())) {
                    StructureParamsPo paramsPo = CommonDBHelper.get().queryStructureParam(item.getTunnelCave());
                    String title = "";
                    if (paramsPo != null){
                        title = paramsPo.getName() + "-";
                    }
                    if (!TextUtils.isEmpty(item.getPile())){
                        title += item.getPile()+"-"+item.getCheckItemName();
                    } else {
                        title += item.getDiseasePosition()+"-"+item.getCheckItemName();
                    }
                    return title;
                } else {
                    String title = item.getCompName();
                    if (!TextUtils.isEmpty(item.getCheckItemName())) {
                        title += " - " + item.getCheckItemName();
                    }
                    return title;
                }
            }
        };
        // Binds the adapter to the RecyclerView before the empty view and the load-more listener
        // are attached.
        mAdapter.bindToRecyclerView(mRvContent);
        mAdapter.setEmptyView(ViewUtils.configEmptyView(getActivity(), "暂无病害记录"));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // ClickFilter.checkEnable gates the click; when it returns false, the click is
            // dropped.
            if (!ClickFilter.checkEnable(view)) {
                return;
            }
            final OftenDisRecordPo item = mAdapter.getItem(position);
            if (item == null) return;
            // Records that are not history open the gather screen. isEdit is true only when the
            // tag is not 1, 2 or 4, and tag 4 opens the record by its result item id instead of
            // its own id.
            if (view.getId() == R.id.main) {

                if(!item.isHistory()) {
                    boolean isEdit = mTag != 1 && mTag != 2 && mTag != 4;

                    final String id = mTag == 4 ? item.getResultItemId() : item.getId();
                    OftenDisGatherActivity.startIntent(getActivity(), id, mStructure, isEdit, mTag == 1 || mTag == 2, mTag == 4);
                }
                else{
                    // History records open with a result item id when one is present, otherwise
                    // with the record id, and always with the fixed flags false, false, true.
                    OftenDisGatherActivity.startIntent(getActivity(), !TextUtils.isEmpty(item.getResultItemId()) ? item.getResultItemId():item.getId(), mStructure, false, false, true);
                }


            } else if (view.getId() == R.id.delete) {//删除
                // Deletion is allowed only under tags 1 and 2; under any other tag a toast is
                // shown instead.
                if (mTag != 1 && mTag != 2) {
                    showMessage("该病害不可删除");
                    return;
                }

                // Once the user confirms, a database log holding the record as JSON is written
                // before the presenter deletes it; the position captured here is what
                // onDeleteResult later removes.
                new MISEnsureDialog(null, "确认删除该条病害？", result -> {
                    if (result) {
                        DBLogPo dbLogPo = CommonDBHelper.get().createDBLog();
                        dbLogPo.setHandle("经常检查-"+getActivity().getTitle()+"病害删除");
                        dbLogPo.setHandleType(1);
                        dbLogPo.setContent(JsonUtils.toJson(item));
                        CommonDBHelper.get().insertDBLog(dbLogPo);

                        Objects.requireNonNull(mPresenter).deleteDisRecord(item.getId(), position);
                    }
                }).show(getChildFragmentManager(), null);
            } else if (view.getId() == R.id.tv_diagnose) {
                // 加载本地问题图片
                String strBuffer = getStrBuffer(item);
                // The task id is set as the result id and the record's media attachments are
                // loaded from the local database before the presenter runs the diagnosis query;
                // its answer comes back through showDiagnoseResult.
                item.setResultId(mStructure.getTaskId());
                item.setAttachments(CommonDBHelper.get().queryMediaAttachments(item.getId()));
                Objects.requireNonNull(mPresenter).queryDiagnoseInfo(strBuffer, item.getAttachments(), item);
            }
        });

        // Runs before the first refresh, so the presenter has already received the structure
        // through init when queryDisRecord is called.
        initTagStatus();
        // Posted so that it runs once the view is laid out. setRefreshing(true) only shows the
        // spinner, so onRefresh is called directly to load the data.
        mSwipeContent.post(() -> {
            mSwipeContent.setRefreshing(true);
            onRefresh();
        });
    }


    /**
     * Builds a text description of a record in this form: check item, full-width colon, an
     * optional list of structural attributes taken from the part code, then position, disease
     * name, judgement and attribute text, joined by full-width commas. For example "Pier", "A、B",
     * "P1", "Crack", "J" and "W" give "Pier：A、B，P1，Crack，J，W". A null record yields an empty
     * string.
     */
    private String getStrBuffer(OftenDisRecordPo po){
        if(po == null){
            return "";
        }

        // Holds the attribute segment; it stays empty when there is no component id, the part is
        // not found, or the part code matches none of the branches below.
        String strBuffer = "";

        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(po.getCheckItemName());
        stringBuffer.append("：");
        // 获取部件id
        if(StringUtils.isNotEmpty(po.getCompId())){
            // 根据id获取部件
            OftenPartPo oftenPartPo = DBHelper.get().queryPartById(po.getCompId());
            if(oftenPartPo !=null){
                String partCode = oftenPartPo.getCode();
                // For the superstructure code, each superstructure row adds the names of its
                // material, force form and form joined together, and the combinations are
                // separated by "、". A combination is skipped when the buffer already contains it
                // as a substring, so two spans with the same three names appear only once.
                if("JCJC-SBJGYCBX".equals(partCode)){
                    List<BridgeSuperstructurePo> bridgeSuperstructurePoList = CommonDBHelper.get().querySuperstructure(mStructure.getStructureId());
                    if(bridgeSuperstructurePoList !=null && bridgeSuperstructurePoList.size()>0){
                        StringBuffer buffer = new StringBuffer();
                        for(BridgeSuperstructurePo item :bridgeSuperstructurePoList){
                            String paramMaterial = item.getParamMaterial();
                            String paramForceForm = item.getParamForceForm();
                            String paramForm = item.getParamForm();

                            StructureParamsPo materialPo = CommonDBHelper.get().queryStructureParam(paramMaterial);
                            StructureParamsPo forceFormPo = CommonDBHelper.get().queryStructureParam(paramForceForm);
                            StructureParamsPo formPo = CommonDBHelper.get().queryStructureParam(paramForm);
                            String val = "";
                            if(materialPo !=null ){
                               val = materialPo.getName();
                            }
                            if(forceFormPo!=null){
                                val = val + forceFormPo.getName();
                            }

                            if(formPo !=null){
                                val = val + formPo.getName();
                            }

                            if(!buffer.toString().contains(val)) {
                                buffer.append(val);
                                buffer.append("、");
                            }
                        }
                        strBuffer = buffer.toString();
                        // Removes the last "、" separator, which the loop always leaves after the
                        // final entry.
                        if(strBuffer.endsWith("、")){
                            strBuffer = strBuffer.substring(0, strBuffer.length()-1);
                        }

                    }

                } else {
                    // Every other part code reads the bridge base record and picks the attribute
                    // field that fits the part.
                    BridgeBasePo bridgeBasePo = CommonDBHelper.get().queryBridge(mStructure.getStructureId());
                    // The support code lists the names of the support type parameters.
                    if("JCJC-ZZ".equals(partCode)){
                        // 支座类型
                        List<StructureParamsPo> list = CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamSupportType());

                        if (list != null){
                            StringBuffer buffer = new StringBuffer();
                            for (StructureParamsPo item : list){
                                buffer.append(item.getName());
                                buffer.append("、");
                            }
                            strBuffer = buffer.toString();
                            if(strBuffer.endsWith("、")){
                                strBuffer = strBuffer.substring(0, strBuffer.length()-1);
                            }
                        }

                    } else if("JCJC-QDJJC".equals(partCode)) {
                        // 墩台基础材质
                        StringBuffer buffer = new StringBuffer();
                        // Under the pier code, the "桥墩" check item lists pier material followed by
                        // pier style, and "桥墩基础" lists the pier foundation form; any other check
                        // item leaves the segment empty.
                        if("桥墩".equals(po.getCheckItemName())){
                            List<StructureParamsPo> list = CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamPierMaterial());
                            if (list != null){

                                for (StructureParamsPo item : list){
                                    buffer.append(item.getName());
                                    buffer.append("、");

                                }
                            }

                            List<StructureParamsPo> pierStyleList = CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamPierStyle());
                            if(pierStyleList !=null && pierStyleList.size()>0){
                                for (StructureParamsPo item : pierStyleList){
                                    buffer.append(item.getName());
                                    buffer.append("、");
                                }
                            }

                            strBuffer = buffer.toString();
                            if(strBuffer.endsWith("、")){
                                strBuffer = strBuffer.substring(0, strBuffer.length()-1);
                            }
                        } else if("桥墩基础".equals(po.getCheckItemName())){
                            List<StructureParamsPo> list = CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamPierBaseForm());
                            if (list != null){

                                for (StructureParamsPo item : list){
                                    buffer.append(item.getName());
                                    buffer.append("、");

                                }
                            }

                            strBuffer = buffer.toString();
                            if(strBuffer.endsWith("、")){
                                strBuffer = strBuffer.substring(0, strBuffer.length()-1);
                            }

                        }

                    } else if("JCJC-QTJJC".equals(partCode)) {
                        // 桥台基础材质
                        StringBuffer buffer = new StringBuffer();
                        // The abutment code lists abutment material followed by abutment style.
                        List<StructureParamsPo> list = CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamAbutmentMaterial());
                        if (list != null){

                            for (StructureParamsPo item : list){
                                buffer.append(item.getName());
                                buffer.append("、");

                            }
                        }

                        List<StructureParamsPo> abutStyleList = CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamAbutmentStyle());
                        if(abutStyleList !=null && abutStyleList.size()>0){
                            for (StructureParamsPo item : abutStyleList){
                                buffer.append(item.getName());
                                buffer.append("、");
                            }
                        }

                        strBuffer = buffer.toString();
                        if(strBuffer.endsWith("、")){
                            strBuffer = strBuffer.substring(0, strBuffer.length()-1);
                        }
                    } else if("JCJC-QMPZ".equals(partCode)) {
                        // 桥面铺装
                        StringBuffer buffer = new StringBuffer();
                        // The deck pavement code lists the names of the pavement parameters.
                        List<StructureParamsPo> list = CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamDeckPavement());

                        if (list != null) {
                            for (StructureParamsPo item : list) {
                                buffer.append(item.getName());
                                buffer.append("、");
                            }
                        }
                        strBuffer = buffer.toString();



                        if(strBuffer.endsWith("、")){
                            strBuffer = strBuffer.substring(0, strBuffer.length()-1);
                        }

                    } else if("JCJC-SSF".equals(partCode)) {
                        // 伸缩缝
                        StringBuffer buffer = new StringBuffer();
                        // The expansion joint code lists the names of the expansion type
                        // parameters.
                        List<StructureParamsPo> list = CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamExpansionType());

                        if (list != null) {
                            for (StructureParamsPo item : list) {
                                buffer.append(item.getName());
                                buffer.append("、");
                            }
                        }
                        strBuffer = buffer.toString();

                        if(strBuffer.endsWith("、")){
                            strBuffer = strBuffer.substring(0, strBuffer.length()-1);
                        }


                    }

                }
            }
        }
        // The attribute segment and its comma are added only when the segment is not empty.
        if(!com.calmemex.commonsdk.utils.StringUtils.isEmpty(strBuffer)){
            stringBuffer.append(strBuffer);
            stringBuffer.append("，");
        }

        // Position is optional; disease name, judgement and attribute text are always appended.
        if(StringUtils.isNotEmpty(po.getDiseasePosition())) {
            stringBuffer.append(po.getDiseasePosition());
            stringBuffer.append("，");
        }
        stringBuffer.append(po.getDiseaseName());
        stringBuffer.append("，");
        stringBuffer.append(po.getParamJudgeName());
        stringBuffer.append("，");
        stringBuffer.append(DescUtils.getDisAttr(po.getDiseaseParam()));
        stringBuffer.append("，");

        strBuffer = stringBuffer.toString();

        if(!StringUtils.isNotEmpty(strBuffer)){
           return strBuffer;
        }

        if(strBuffer.endsWith("，")){
           strBuffer =  strBuffer.substring(0, strBuffer.length()-1);
        }

        return strBuffer;
    }

    /**
     * Hands the structure to the presenter first. Under tag 1 it asks for clock-in when none is
     * recorded. Tags 3 and 4 hide the bottom buttons and register for paging, tag 4 also shows the
     * distance filter, and tunnels hide the part filter.
     */
    private void initTagStatus() {
        Objects.requireNonNull(mPresenter).init(mStructure);
        if (mTag == 1) {
            if (Objects.requireNonNull(mPresenter).checkClockIn() == null)
                showClockIn();
        }
        if (mTag == 4 || mTag == 3) {
            mBottomButtonPanel.setVisibility(View.GONE);
            mAdapter.setOnLoadMoreListener(this, mRvContent);

        }

        if (mTag == 4) {
            mVerticalLine02.setVisibility(View.VISIBLE);
            mRlDistance.setVisibility(View.VISIBLE);
        }

        if (CStructure.TUNNEL.equals(mStructure.getStructureType())) {
            mRlPart.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the swipe spinner; the presenter can call this when a query ends without
        // delivering records.
        mSwipeContent.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Checks that the intent is not null, then starts it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroy() {
        // Unregisters the EventBus subscriber that initData registered.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onRefresh() {
        // Loads the first page (true) with the current tag and filters, and turns load-more off so
        // no page request can overlap the refresh; onOftenDisRecordResult turns it back on.
        if (mPresenter != null) {
            mPresenter.queryDisRecord(true, mTag, mPartId, mCheckItemId, mDistance);
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (mPresenter != null) {
            // Asks for the next page with the same filters; the result is appended in
            // onOftenDisRecordResult.
            mPresenter.queryDisRecord(false, mTag, mPartId, mCheckItemId, mDistance);
        }
    }

    @OnClick({R2.id.rl_part, R2.id.rl_check_item, R2.id.rl_distance, R2.id.btn_dis_gather, R2.id.btn_condition})
    public void onViewClicked(View view) {
        if (!ClickFilter.checkEnable(view)) {
            return;
        }

        int i = view.getId();
        if (i == R.id.rl_part) {
            Objects.requireNonNull(mPresenter).queryPartList(mTag);
        } else if (i == R.id.rl_check_item) {
            Objects.requireNonNull(mPresenter).queryCheckItemList(mTag);
        } else if (i == R.id.rl_distance) {
            Objects.requireNonNull(mPresenter).queryDistance();
        } else if (i == R.id.btn_dis_gather) {// 采集病害
            if (Objects.requireNonNull(mPresenter).checkClockIn() == null) {
                showClockIn();
                return;
            }

            // New gathering passes an empty id and false as the fourth argument; the fifth
            // argument is true only under tags 1 and 2.
            boolean edit = mTag == 1 || mTag == 2;
            OftenDisGatherActivity.startIntent(getActivity(), "", mStructure, false, edit);
        } else if (i == R.id.btn_condition) {// 上报情况
            if (Objects.requireNonNull(mPresenter).checkClockIn() == null) {
                showClockIn();
                return;
            }
            OftenConditionActivity.startIntent(getActivity(), mStructure);
        }
    }

    /**
     * The dialog cannot be cancelled, so the user has to choose: confirming asks the presenter to
     * clock in, and declining closes the host activity.
     */
    private void showClockIn() {
        String des = CStructure.getDes(mStructure.getStructureType());
        MISEnsureDialog bridgeClockInDialog = new MISEnsureDialog(null, "该" + des + "还未打卡，请确认打卡", result -> {
            if (result) {
                Objects.requireNonNull(mPresenter).clockIn();
            } else {
                getActivity().finish();
            }
        });
        bridgeClockInDialog.setCancelable(false);
        bridgeClockInDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onOftenDisRecordResult(List<OftenDisRecordPo> items, boolean isRefresh, boolean hasNextPage) {
        if (isRefresh) {
            mAdapter.setNewData(items);
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.addData(items);
            if (!hasNextPage) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
        mSwipeContent.setRefreshing(false);
    }

    @Override
    public void onPartListResult(Set<SpinnerItem> items) {
        // The set is copied into a list, so option order follows the set's iteration order.
        // Picking null clears the part filter, and any choice also clears the check-item filter
        // before reloading.
        DialogUtils.showListDialog(getChildFragmentManager(), "请选择部件", true, new ArrayList<>(items), item -> {
            if (item == null) {
                mPartId = null;
                mTvPart.setText("部件名称");
            } else {
                mPartId = item.getValue();
                mTvPart.setText(item.getText());
            }
            mCheckItemId = null;
            mTvCheckItem.setText("检查项目");
            mSwipeContent.setRefreshing(true);
            onRefresh();
        });
    }

    @Override
    public void onCheckItemListResult(Set<SpinnerItem> items) {
        // Picking null clears the check-item filter; in every case the list reloads from the first
        // page.
        DialogUtils.showListDialog(getChildFragmentManager(), "请选择检查项", true, new ArrayList<>(items), item -> {
            if (item == null) {
                mCheckItemId = null;
                mTvCheckItem.setText("检查项目");
            } else {
                mCheckItemId = item.getValue();
                mTvCheckItem.setText(item.getText());
            }
            mSwipeContent.setRefreshing(true);
            onRefresh();
        });
    }

    @Override
    public void onDistanceListResult(List<SpinnerItem> items) {
        // Picking null sets the distance to -1. Any other choice's value must be numeric text,
        // because it is parsed with Double.parseDouble.
        DialogUtils.showListDialog(getChildFragmentManager(), "请选择距离", true, items, item -> {
            if (item == null) {
                mDistance = -1D;
                mTvDistance.setText("距离");
            } else {
                mDistance = Double.parseDouble(item.getValue());
                mTvDistance.setText(item.getText());
            }
            mSwipeContent.setRefreshing(true);
            onRefresh();
        });
    }

    @Override
    public void onDeleteResult(int position) {
        // Removes the row at the position captured when delete was clicked.
        mAdapter.remove(position);
    }

    @Override
    public void showDiagnoseResult(ArrayList<String> resultList, String result, ArrayList<MediaAttachment> attachments, OftenDisRecordPo item, DiagResultVo diagResultVo) {
        // Forwards the diagnosis result, the attachments and the record to the bridge diagnose
        // screen.
        BridgeDiagnoseActivity.startIntent(getActivity(), resultList, result, attachments, item, diagResultVo);
    }

    /**
     * Reloads the list from the first page whenever an event with this tag is posted; the message
     * content is ignored.
     */
    @Subscriber(tag = "often_structure_refresh")
    public void onMessageReceived(String eventMsg) {
        mSwipeContent.setRefreshing(true);
        onRefresh();
    }
}
