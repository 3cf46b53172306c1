/*
 * Shows and edits one patrol record: section, coordinates, one or two stake numbers, structure
 * type and name, patrol item, one or more diseases with their parameters, side or lane positions,
 * remark, and media from before and after handling. Section, structure, patrol item and disease
 * choices go straight into the presenter's working record (mPresenter.getRecord()). Coordinates,
 * stake numbers, positions, remark and media stay in the views, and the presenter reads them back
 * through the contract getters. Picking an upper field resets the fields below it: section and
 * structure type clear the structure name, structure type also clears the patrol item, and the
 * patrol item clears the diseases. The bundle given to newInstance sets the starting state through
 * its read-only flag, its source code and an optional record id, which is loaded and drawn by
 * onPatrolRecordResult. When the host is PatrolRecordEditActivity, the fragment also switches that
 * activity's direct and default buttons on and off.
 */
package com.calmemex.module_maint.mvp.ui.fragment.patrol;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.constants.C_Direction;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.common_map.utils.LocationHelper;
import com.calmemex.common_media.ui.MISMediaFragment;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.MarqueTextView;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.DefaultValueUtil;
import com.calmemex.module_maint.app.utils.PatrolUtil;
import com.calmemex.module_maint.app.utils.PileNoUtil;
import com.calmemex.module_maint.app.utils.StakeNoLocationUtil;
import com.calmemex.module_maint.di.component.DaggerPatrolRecordInfoComponent;
import com.calmemex.module_maint.mvp.contract.PatrolRecordInfoContract;
import com.calmemex.module_maint.mvp.model.bean.DiseaseParamsBean;
import com.calmemex.module_maint.mvp.model.bean.PatrolPoint;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecordBundle;
import com.calmemex.module_maint.mvp.model.bean.SelectDisAttrs;
import com.calmemex.module_maint.mvp.model.po.DisTypePo;
import com.calmemex.module_maint.mvp.model.po.PatrolItemPo;
import com.calmemex.module_maint.mvp.model.po.RDiseaseTenant;
import com.calmemex.module_maint.mvp.presenter.PatrolRecordInfoPresenter;
import com.calmemex.module_maint.mvp.ui.activity.LocationPickActivity;
import com.calmemex.module_maint.mvp.ui.activity.patrol.PatrolRecordEditActivity;
import com.calmemex.module_maint.mvp.ui.dialog.DisAttrEditInfoDialog;
import com.calmemex.module_maint.mvp.ui.dialog.DisSelectDialog;
import com.calmemex.module_maint.mvp.ui.dialog.PatrolDisNewlyDialog;
import com.calmemex.module_maint.mvp.ui.dialog.PatrolNewlyDialog;
import com.calmemex.module_maint.mvp.ui.dialog.PatrolSelectDialog;
import com.calmemex.module_maint.widget.PileNoEditView;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

public class PatrolRecordInfoFragment extends BaseFragment<PatrolRecordInfoPresenter> implements PatrolRecordInfoContract.View {

    /**
     * ButterKnife binds these views from the R2 ids. The side boxes map to codes 21–24 and the
     * lane boxes to codes 1–5, both in getSide/getLanePosition and when a loaded record is decoded
     * in onPatrolRecordResult.
     */
    @BindView(R2.id.siv_section) SelectItemView mSivSection;
    @BindView(R2.id.tv_latitude) TextView mTvLatitude;
    @BindView(R2.id.tv_longitude) TextView mTvLongitude;
    @BindView(R2.id.iv_location_pick) ImageView mIvLocationPick;
    @BindView(R2.id.iv_location_refresh) ImageView mIvLocationRefresh;
    @BindView(R2.id.rl_location) RelativeLayout mRlLocation;
    @BindView(R2.id.tv_stake_no) TextView mTvStakeNo;
    @BindView(R2.id.ev_stake_no) PileNoEditView mEvStakeNo;
    @BindView(R2.id.ev_stake_no_end) PileNoEditView mEvStakeNoEnd;
    @BindView(R2.id.ll_stake_no_end) LinearLayout mLlStakeNoEnd;
    @BindView(R2.id.ll_stake_no) LinearLayout mLLStakeNo;
    @BindView(R2.id.iv_stake_no_add) ImageView mIvStakeNoAdd;
    @BindView(R2.id.iv_stake_no_remove) ImageView mIvStakeNoRemove;
    @BindView(R2.id.siv_structure_type) SelectItemView mSivStructureType;
    @BindView(R2.id.siv_structure_name) SelectItemView mSivStructureName;
    @BindView(R2.id.siv_patrol_item) SelectItemView mSivPatrolItem;
    @BindView(R2.id.siv_dis_name) SelectItemView mSivDisName;
    @BindView(R2.id.ll_lane) LinearLayout mLlLane;
    @BindView(R2.id.checkbox_lane1) AppCompatCheckBox mCheckboxLane1;
    @BindView(R2.id.checkbox_overtaking)AppCompatCheckBox mCheckboxOvertaking;
    @BindView(R2.id.checkbox_lane2) AppCompatCheckBox mCheckboxLane2;
    @BindView(R2.id.checkbox_em) AppCompatCheckBox mCheckboxEm;
    @BindView(R2.id.checkbox_side) AppCompatCheckBox mCheckboxSide;
    @BindView(R2.id.ll_side) LinearLayout mLlSide;
    @BindView(R2.id.rb_side_left) AppCompatCheckBox rbSideLeft;
    @BindView(R2.id.rb_side_right) AppCompatCheckBox rbSideRight;
    @BindView(R2.id.rb_median_strip) AppCompatCheckBox rbMedianStrip;
    @BindView(R2.id.rb_side_road) AppCompatCheckBox rbSideRoad;
    @BindView(R2.id.tv_dis_params_edit) MarqueTextView mTvDisParamsEdit;
    @BindView(R2.id.ll_dis_attrs) LinearLayout mLlDisAttrs;
    @BindView(R2.id.et_remark) EditText mEtRemark;

    @BindView(R2.id.tv_tip_disease)
    MISTextView tvTipDisease;

    /**
     * Request code passed to LocationPickActivity; onActivityResult acts only on results that
     * carry this code.
     */
    private static final int CODE_LOCATION_PICK = 0x455;
    /**
     * Read in initData from the fragment arguments. Its source, direction and read-only flag are
     * checked again later, and onDirectionChange writes a new direction back into it.
     */
    private PatrolRecordBundle bundle;
    /**
     * Child fragment holding the record's media, read back by getAttachments.
     */
    private MISMediaFragment<MediaAttachment> mMediaFragment;
    /**
     * Child fragment holding the after-handling media, read by getLatterAttachments; its
     * completion listener toggles the host's default button.
     */
    private MISMediaFragment<MediaAttachment> mAfterMediaFragment;

    /**
     * Patrol item last chosen, or null; handed to the add-disease dialog and to createRecord.
     */
    private PatrolItemPo curSelectPatrol;

    /**
     * Diseases currently selected, null once cleared. It is passed to the disease dialog as the
     * preselection, to setAuthorDis and to createRecord.
     */
    private List<DisTypePo> curDisPo;

    private ArrayList<String> textDef = new ArrayList<>();
    private StringBuffer textBuff1 = new StringBuffer();
    private StringBuffer textBuff2 = new StringBuffer();

    /**
     * List delivered by onAuthorResult; setAuthorDis enables the direct button only when a single
     * selected disease has its id in this list.
     */
    private List<DisTypePo>author;

    /**
     * Stores the bundle under the key "bundle", the key initData reads. An instance made without
     * this factory has no arguments, so requireNonNull in initData would throw.
     */
    public static PatrolRecordInfoFragment newInstance(PatrolRecordBundle bundle){
        Bundle arg = new Bundle();
        arg.putParcelable("bundle",bundle);
        PatrolRecordInfoFragment fragment = new PatrolRecordInfoFragment();
        fragment.setArguments(arg);

        return fragment;
    }



    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this fragment as its view; every presenter call in initData
        // depends on this injection.
        DaggerPatrolRecordInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_fragment_patrol_record_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        textDef.clear();
        // Missing arguments throw here. Arguments that exist but hold no parcel show an error
        // message and finish the host activity.
        bundle = Objects.requireNonNull(getArguments()).getParcelable("bundle");
        if(bundle == null){
            showMessage("参数错误");
            Objects.requireNonNull(getActivity()).finish();
            return;
        }
        // The presenter receives the bundle before any other presenter call made in this method.
        Objects.requireNonNull(mPresenter).init(bundle);

        // Both media fragments must exist before setReadOnly runs, because it calls setCanEdit on
        // them.
        mMediaFragment = new MISMediaFragment<>();
        mMediaFragment.setSaveDir("日常巡查");
        mMediaFragment.setTitle("多媒体信息");
        mMediaFragment.setItemClz(MediaAttachment.class);

        FragmentUtils.replace(getChildFragmentManager(),mMediaFragment,R.id.media_container);

        mAfterMediaFragment = new MISMediaFragment<>();
        mAfterMediaFragment.setSaveDir("日常巡查");
        mAfterMediaFragment.setTitle("处理后多媒体");
        mAfterMediaFragment.setItemClz(MediaAttachment.class);
        // For the two tenant codes checked here, the host's default button is disabled while any
        // after-handling media exists and enabled again when that list is empty.
        mAfterMediaFragment.setOnCompleteResultListener(() ->{
            if(UserHelper.getTenantCode().equals("hngs") || UserHelper.getTenantCode().equals("ys")){
                if(getActivity()!=null && getActivity() instanceof PatrolRecordEditActivity){
                    PatrolRecordEditActivity activity = (PatrolRecordEditActivity)getActivity();
                    List<MediaAttachment> mediaAttachments = getLatterAttachments();
                    if(activity!=null && ObjectUtils.isNotEmpty(mediaAttachments)){
                        activity.setEnableDefaultButton(false);
                    }else{
                        activity.setEnableDefaultButton(true);
                    }
                }
            }
        });
        FragmentUtils.replace(getChildFragmentManager(),mAfterMediaFragment,R.id.media_after_container);

        // Read-only locking runs first. initSource may then lock more controls but never unlocks
        // one.
        setReadOnly();
        initSource(bundle.getSource());



        // An existing record id is loaded through the presenter and shown by onPatrolRecordResult.
        // A new record starts with its disease flag at STATUS_VALID.
        if (!TextUtils.isEmpty(bundle.getRecordId())) {
            mPresenter.queryRecordDetail(bundle.getRecordId());
        } else {
            mPresenter.getRecord().setDiseaseFlag(CDConstants.STATUS_VALID);
        }
        // The answer arrives in onAuthorResult, which checks the direct button against whatever
        // diseases are selected by then.
        mPresenter.queryDiseaseByAuthor();
    }

    @SuppressLint("SetTextI18n")
    private void initSource(Integer source){

        // Source 3 loads sections (the click handler passes true here instead of false), labels
        // the stake number with the bundle's direction and fills the coordinates from the current
        // location.
        if(source==3){
            mPresenter.querySection(false);
            // The spans run from index 3, just past the two-character prefix and the opening
            // parenthesis, to one before the closing parenthesis. For "桩号(上行)", length 6, that is
            // indices 3 to 5, so only the direction word is red and bold.
            SpannableString name = new SpannableString("桩号("+(bundle.getDirection().equals(C_Direction.DOWN)?"下行":"上行")+")");
            name.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.common_red)),3,name.length()-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            name.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),3,name.length()-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvStakeNo.setText(name);
            refreshLocation();
        }else if(source==1){
            PatrolPoint patrolPoint = bundle.getPatrolPoint();
            mTvLatitude.setText(patrolPoint.getLat());
            mTvLongitude.setText(patrolPoint.getLng());
            mEvStakeNo.setPegNo(patrolPoint.getPileNo());

                SpannableString name = new SpannableString("桩号("+(bundle.getDirection().equals(C_Direction.DOWN)?"下行":"上行")+")");
                name.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.common_red)),3,name.length()-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                name.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),3,name.length()-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvStakeNo.setText(name);

                // The section comes from the local database; if the id is not found, the section
                // stays unset.
                SectionPo po = CommonDBHelper.get().querySection(patrolPoint.getSectionId());
                if(po!=null){
                    setSection(new SpinnerItem(po.getId(),po.getName()));
                }
                // setStructureType clears the structure name and the patrol item, so it must run
                // before the structure below is set.
                setStructureType(new SpinnerItem(String.valueOf(patrolPoint.getStructureType()),patrolPoint.getStructureDes(),null));
                MISStructure structure = mPresenter.queryStructureById(patrolPoint.getStructureId(),patrolPoint.getStructureType());
                // When the structure is not found locally, the point's id and name are written
                // straight into the record and the view, bypassing setStructureName.
                if(structure == null){
                    mPresenter.getRecord().setStructureId(patrolPoint.getStructureId());
                    mPresenter.getRecord().setStructureDes(patrolPoint.getStructureName());
                    mSivStructureName.setValue(patrolPoint.getStructureName());
                }else{
                    setStructureName(structure);
                }
                mSivSection.isReadOnly(true);
                mIvLocationRefresh.setVisibility(View.GONE);
                mIvStakeNoAdd.setVisibility(View.GONE);
                mIvStakeNoRemove.setVisibility(View.GONE);
                mIvLocationPick.setVisibility(View.GONE);
                mEvStakeNo.setEnabled(false);
                mEvStakeNoEnd.setEnabled(false);

                mSivStructureType.isReadOnly(true);
                mSivStructureName.isReadOnly(true);
        }else if(source == 2){
            mSivSection.isReadOnly(true);
            mIvLocationRefresh.setVisibility(View.GONE);
            mIvStakeNoAdd.setVisibility(View.GONE);
            mIvStakeNoRemove.setVisibility(View.GONE);
            mIvLocationPick.setVisibility(View.GONE);
            mEvStakeNo.setEnabled(false);
            mEvStakeNoEnd.setEnabled(false);

            mSivStructureType.isReadOnly(true);
            mSivStructureName.isReadOnly(true);
            mSivPatrolItem.isReadOnly(true);
            mSivDisName.isReadOnly(true);
        }
    }

    /**
     * When the bundle is read-only, locks every editable control, including both media fragments
     * and all position boxes, and relabels the parameter field for viewing.
     */
    private void setReadOnly(){
        if(bundle.isReadOnly()){
            mSivSection.isReadOnly(true);
            mIvLocationRefresh.setVisibility(View.GONE);
            mIvStakeNoAdd.setVisibility(View.GONE);
            mIvStakeNoRemove.setVisibility(View.GONE);
            mIvLocationPick.setVisibility(View.GONE);
            mEvStakeNo.setEnabled(false);
            mEvStakeNoEnd.setEnabled(false);

            mSivStructureType.isReadOnly(true);
            mSivStructureName.isReadOnly(true);
            mSivPatrolItem.isReadOnly(true);
            mSivDisName.isReadOnly(true);
            mEtRemark.setEnabled(false);

            mMediaFragment.setCanEdit(false);
            mAfterMediaFragment.setCanEdit(false);

            mCheckboxSide.setEnabled(false);
            mCheckboxEm.setEnabled(false);
            mCheckboxLane2.setEnabled(false);
            mCheckboxLane1.setEnabled(false);
            mCheckboxOvertaking .setEnabled(false);

            rbSideLeft.setEnabled(false);
            rbSideRight.setEnabled(false);
            rbMedianStrip.setEnabled(false);
            rbSideRoad.setEnabled(false);

            mTvDisParamsEdit.setText("查看");
        }
    }


    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(mContext);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPatrolRecordResult(PatrolRecord detail) {
        // Draws a loaded record into the views, after first posting it on the EventBus tag
        // "patrol_service_record". Empty coordinates are shown as "0".
        if(detail == null) return;

        EventBus.getDefault().post(detail,"patrol_service_record");
        mSivSection.setValue(ViewUtils.emptyToNone(detail.getSectionName()));
        mTvLatitude.setText(TextUtils.isEmpty(detail.getLat())?"0":detail.getLat());
        mTvLongitude.setText(TextUtils.isEmpty(detail.getLng())?"0":detail.getLng());


        // A null pile direction falls back to the up-direction label; the spans cover the same
        // range as in initSource.
        SpannableString name = new SpannableString("桩号("+(detail.getPileDirection()!=null && detail.getPileDirection().equals(C_Direction.DOWN)?"下行":"上行")+")");
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.common_red));
        name.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),3,name.length()-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        name.setSpan(span,3,name.length()-1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvStakeNo.setText(name);

        // Toll stations get no stake-number row. Otherwise pileNo holds one stake or "start,end";
        // with two parts the end row is shown and the add button hidden, as the add click would
        // do.
        if(detail.getStructureType().equals(CStructure.TOLL_STATION)){
            mLLStakeNo.setVisibility(View.GONE);
        }else{
            mLLStakeNo.setVisibility(View.VISIBLE);
            String data = detail.getPileNo();
            if(data!=null){
                String[] stakeNo = data.split(",");
                mEvStakeNo.setPegNo(stakeNo[0]);
                if(stakeNo.length>=2){
                    mLlStakeNoEnd.setVisibility(View.VISIBLE);
                    mIvStakeNoAdd.setVisibility(View.GONE);
                    mEvStakeNoEnd.setPegNo(stakeNo[1]);
                }
            }
        }

        mSivStructureType.setValue(CStructure.getDes(detail.getStructureType()));
        mSivStructureName.setValue(ViewUtils.emptyToNone(detail.getStructureName()));
        mSivPatrolItem.setValue(ViewUtils.emptyToNone(detail.getPatrolItemName()));
        mSivDisName.setValue(ViewUtils.emptyToNone(detail.getDiseaseName()));

        // Disease ids are comma-separated; each is looked up locally and ids that are not found
        // are skipped. Results are appended to curDisPo rather than replacing it.
        if(StringUtils.isNotEmpty(detail.getDiseaseId())){
            String[] disIds = detail.getDiseaseId().split(",");
            if(curDisPo == null){
                curDisPo = new ArrayList<>();
            }
            for(String disId :disIds){
                DisTypePo disTypePo = DBHelper.get().queryDisType(disId);
                if(ObjectUtils.isNotEmpty(disTypePo)){
                    curDisPo.add(disTypePo);
                }
            }
            setAuthorDis(curDisPo);
        }

        if(TextUtils.isEmpty(detail.getDiseaseId())){
            mLlDisAttrs.setVisibility(View.GONE);
        }else{
            mLlDisAttrs.setVisibility(View.VISIBLE);
        }
        String diseasePosition = detail.getDiseasePosition();
        String[] disPositionIds = TextUtils.isEmpty(diseasePosition) ? new String[0] : diseasePosition.split(",");
        boolean isSide = false;
        boolean isLane = false;
        // two-digit codes are side positions, the others lane positions
        if(!TextUtils.isEmpty(diseasePosition) && !TextUtils.isEmpty(disPositionIds[0])){
            if(disPositionIds[0].length()==2)
                isSide = true;
            else
                isLane = true;
        }

        // Example: "22,24" chooses side mode and checks the right-side and side-road boxes, while
        // "1,3" chooses lane mode and checks overtaking and the second lane. setLaneInfo(true)
        // also sets the record's road flag to STATUS_VALID.
        if(isSide){
            setSideInfo(true);
            if(TextUtils.isEmpty(diseasePosition)){
                return;
            }

            for(String side:disPositionIds){
                if(side.equals("21")) rbSideLeft.setChecked(true);
                if(side.equals("22")) rbSideRight.setChecked(true);
                if(side.equals("23")) rbMedianStrip.setChecked(true);
                if(side.equals("24")) rbSideRoad.setChecked(true);
            }

        }else if(isLane){
            setLaneInfo(true);
            if(TextUtils.isEmpty(diseasePosition)){
                return;
            }
            for(String lane:disPositionIds){
                if(lane.equals("1")) mCheckboxOvertaking.setChecked(true);
                if(lane.equals("2")) mCheckboxLane1.setChecked(true);
                if(lane.equals("3")) mCheckboxLane2.setChecked(true);
                if(lane.equals("4")) mCheckboxEm.setChecked(true);
                if(lane.equals("5")) mCheckboxSide.setChecked(true);
            }
        }
        // Remark and both media lists come straight from the loaded record.
        mEtRemark.setText(ViewUtils.emptyToNone(detail.getRemark()));
        mMediaFragment.setMediaFiles(detail.getAttachments());
        mAfterMediaFragment.setMediaFiles(detail.getLaterAttachments());

        // In read-only mode the parameter field shows the view label when several parameter sets
        // exist. With exactly one set, it lists name:value+unit for each attribute whose prop id
        // is not "-1", joined with nothing between them, e.g. "length:2mwidth:1m".
        if(bundle.isReadOnly()){
            List<DiseaseParamsBean> paramsBeans = mPresenter.queryDiseaseParams();
            if(paramsBeans.size() > 1){
                mTvDisParamsEdit.setText("查看");
            }else{
                if(ObjectUtils.isNotEmpty(paramsBeans) && paramsBeans.size()==1){
                    List<SelectDisAttrs> selectDisAttrs = paramsBeans.get(0).getParams();
                    if(ObjectUtils.isNotEmpty(selectDisAttrs)){
                        StringBuffer buffer = new StringBuffer();
                        for(SelectDisAttrs disAttrs:selectDisAttrs){
                            if(!"-1".equals(disAttrs.getPropId())){
                                buffer.append(disAttrs.getPropName()+":"+(disAttrs.getPropValue() == null ? "" : disAttrs.getPropValue())+(disAttrs.getPropUnite() == null ? "" : disAttrs.getPropUnite()));
                            }
                        }
                        mTvDisParamsEdit.setText(buffer.toString());
                    }
                }
            }
        }
    }

    @Override
    public void onSectionResult(List<SpinnerItem> list) {
        // An empty list only shows a message. Otherwise the picked section goes through
        // setSection.
        if(ObjectUtils.isEmpty(list)){
            showMessage("暂无可选路段");
        }else{
            DialogUtils.showListDialog(getChildFragmentManager(), "请选择路段", list, this::setSection);
        }
    }

    @Override
    public void onStructureTypeResult(List<SpinnerItem> list) {
        if(ObjectUtils.isEmpty(list)){
            showMessage("暂无可选类型");
        }else{
            // The picked type goes through setStructureType, which also resets the structure name
            // and the patrol item.
            DialogUtils.showListDialog(getChildFragmentManager(), "请选择设施类型", list, item ->{
                setStructureType(item);
            });
        }
    }

    @Override
    public void onStructureResult(List<MISStructure> list) {
        if(ObjectUtils.isEmpty(list)){
            showMessage("暂无可选设施");
        }else{
            // The picked structure goes through setStructureName.
            DialogUtils.showListDialog(getChildFragmentManager(), "请选择设施名称", list, 1, structure -> {
                setStructureName(structure);
            });
        }
    }

    @Override
    public void onPatrolItemResult(List<PatrolItemPo> list) {
        // Unlike the section and structure lists, an empty patrol item list still opens the
        // dialog. An item made in the add dialog gets the bundle's patrol type and the record's
        // current structure type, is saved with sort position 0 and is inserted at the top of the
        // list.
        PatrolSelectDialog dialog = PatrolSelectDialog.getInstance("请选择巡查项");
        dialog.setDataList(list);
        dialog.setOnSelectListener((PatrolSelectDialog.OnSelectItemListener<PatrolItemPo>) this::setPatrolItem);
        dialog.setOnSelectAddDataListener((recycleView, mAdapter) -> {
            PatrolNewlyDialog newlyDialog = PatrolNewlyDialog.getInstance();
            newlyDialog.setOnSelectAddDataListener(name -> {
                name.setPatrolType(bundle.getPatrolType());
                name.setStructureType(mPresenter.getRecord().getStructureType());
                DBHelper.get().updatePatrolBySort(name,0);
                mAdapter.addData(0,name);
                recycleView.scrollToPosition(0);
            });
            newlyDialog.show(getChildFragmentManager(),"新增巡查项");
        });
        dialog.show(getChildFragmentManager(),"巡查项");
    }

    @Override
    public void onDisTypeResult(List<DisTypePo> list) {
        // The dialog gets the current selection and the record's patrol item id. The add-disease
        // dialog gets curSelectPatrol, and its result is inserted at the top of the list.
        DisSelectDialog dialog = DisSelectDialog.getInstance();
        dialog.setDataList(list,curDisPo);
        dialog.setPatrolItemId(mPresenter.getRecord().getPatrolItemId());
        dialog.setOnSelectListener(curList ->{
            // with several selected, keep only the first one whose maintenance flag is 0
            if(curList !=null && curList.size()>=2){
                // Example: choosing A (flag 1), B (flag 0) and C (flag 0) leaves only B; if no
                // entry has flag 0, all of them stay.
                for(DisTypePo po:curList){
                    if(po.getMaintenanceFlag().byteValue()==0b00){
                        curList.clear();
                        curList.add(po);
                        break;
                    }
                }
            }
            setDisType(curList);
        });
        dialog.setOnSelectAddDataListener((recycleView, mAdapter) -> {
            PatrolDisNewlyDialog newlyDialog = PatrolDisNewlyDialog.getInstance();
            newlyDialog.setPatrolItem(curSelectPatrol);
            newlyDialog.setOnSelectAddDataListener(name -> {
                mAdapter.addData(0,name);
                recycleView.scrollToPosition(0);
            });
            newlyDialog.show(getChildFragmentManager(),"新增病害");
        });
        dialog.show(getChildFragmentManager(),null);
    }

    @Override
    public String getLat() {
        // Returns the displayed text, which may be "0" for a loaded record or six decimals after a
        // map pick.
        return mTvLatitude.getText().toString();
    }

    @Override
    public String getLng() {
        return mTvLongitude.getText().toString();
    }

    @Override
    public String getStakeNo() {
        // Returns "" when the start is invalid, or when the end row is visible and the end is
        // invalid. Otherwise it returns the start alone when the end is empty, else start and end
        // joined, e.g. "A,B". onPatrolRecordResult splits the same format.
        String stakeNo = mEvStakeNo.getPileNo();
        String stakeNoEnd = mEvStakeNoEnd.getPileNo();

        if(!PileNoUtil.INSTANCE.isCorrect(stakeNo)){
            return "";
        }

        if(mLlStakeNoEnd.getVisibility()==View.VISIBLE && !PileNoUtil.INSTANCE.isCorrect(stakeNoEnd)){
            return "";
        }

        if(TextUtils.isEmpty(stakeNoEnd)){
            return stakeNo;
        }else {
            return stakeNo+","+stakeNoEnd;
        }
    }

    @Override
    public Byte getDisFlag() {
        // A record with no disease flag reports STATUS_INVALID.
        Byte disFlag = mPresenter.getRecord().getDiseaseFlag();
        return disFlag==null?CDConstants.STATUS_INVALID:disFlag;
    }

    @Override
    public String getRemark() {
        return mEtRemark.getText().toString();
    }

    @Override
    public List<MediaAttachment> getAttachments() {
        return mMediaFragment.getMediaFiles();
    }

    @Override
    public List<MediaAttachment> getLatterAttachments() {
        return mAfterMediaFragment.getMediaFiles();
    }

    @Override
    public Integer getResult() {
        return 2;
    }

    @Override
    public String getSide() {
        // Codes of checked side boxes, in fixed order, joined by commas with the trailing comma
        // removed. E.g. left plus median strip gives "21,23"; nothing checked gives "".
        StringBuilder name = new StringBuilder();

        if(rbSideLeft.isChecked()){
            name.append("21");
            name.append(",");
        }

        if(rbSideRight.isChecked()){
            name.append("22");
            name.append(",");
        }

        if(rbMedianStrip.isChecked()){
            name.append("23");
            name.append(",");
        }

        if(rbSideRoad.isChecked()){
            name.append("24");
            name.append(",");
        }

        if(name.length()!=0){
            name.deleteCharAt(name.length()-1);
        }

        return name.toString();
    }

    @Override
    public String getLanePosition() {
        // Uses the same scheme for lanes: overtaking 1, first lane 2, second lane 3, em box 4,
        // side box 5. E.g. overtaking plus em gives "1,4".
        StringBuilder name = new StringBuilder();
        if(mCheckboxOvertaking.isChecked()){
            name.append("1");
            name.append(",");
        }
        if(mCheckboxLane1.isChecked()){
            name.append("2");
            name.append(",");
        }
        if(mCheckboxLane2.isChecked()){
            name.append("3");
            name.append(",");
        }
        if(mCheckboxEm.isChecked()){
            name.append("4");
            name.append(",");
        }
        if(mCheckboxSide.isChecked()){
            name.append("5");
            name.append(",");
        }
        if(name.length()!=0){
            name.deleteCharAt(name.length()-1);
        }

        return name.toString();
    }

    @Override
    public void setSection(SpinnerItem item) {
        // A picked section stores its id and name, plus the lane value of the section from the
        // local database. Null clears them, sets lane to "0" and empties the start stake. In both
        // cases the item, even null, is saved as the default under this key, and the structure
        // name is cleared.
        PatrolRecord record =mPresenter.getRecord();

        if(item!=null){
            record.setSectionId(item.getValue());
            record.setSectionName(item.getText());

            SectionPo po = CommonDBHelper.get().querySection(item.getValue());
            if(ObjectUtils.isNotEmpty(po)){
                record.setLane(po.getLane());
            }
            mSivSection.setValue(item.getText());

            setDefaultPhotoStr();
        }else{
            record.setSectionId(null);
            record.setSectionName(null);
            record.setLane("0");
            mSivSection.setValue("");
            mEvStakeNo.setPegNo("");
        }
        DefaultValueUtil.putDefaultItem("default_patrol_report_section",item);

        setStructureName(null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onDirectionChange(Integer direction) {
        // Sets a plain label without the coloured span, stores the new direction in the bundle and
        // broadcasts it on the "direction_change" tag.
        mTvStakeNo.setText("桩号（"+C_Direction.getDes(direction)+"）");
        bundle.setDirection(direction);
        EventBus.getDefault().post(direction,"direction_change");
    }

    @Override
    public void onAuthorResult(List<DisTypePo> list) {
        // Keeps the list for later setAuthorDis calls and checks again at once against the current
        // selection.
        author = list;
        setAuthorDis(curDisPo);
    }

    /**
     * Acts only when the host is PatrolRecordEditActivity. With no author list, the direct button
     * is disabled and the tip is left as it was. Otherwise the tip is hidden, and the button is
     * enabled only for exactly one selected disease whose id is in author. A single unlisted
     * disease or several diseases show the matching tip; no selection just disables the button.
     */
    private void setAuthorDis(List<DisTypePo> curPo ){
        if(getActivity()!=null && getActivity() instanceof PatrolRecordEditActivity){
            PatrolRecordEditActivity activity = (PatrolRecordEditActivity)getActivity();
            if(ObjectUtils.isEmpty(author)){
                activity.setEnableDirectButton(false);
            }else{
                tvTipDisease.setVisibility(View.GONE);
                if(ObjectUtils.isNotEmpty(curPo)){
                    if(curPo.size()==1){
                        List<DisTypePo> curAuthor = PatrolUtil.filter(author,p -> p.getId().equals(curPo.get(0).getId()));
                        if(ObjectUtils.isNotEmpty(curAuthor)){
                            activity.setEnableDirectButton(true);
                        }else{
                            tvTipDisease.setVisibility(View.VISIBLE);
                            activity.setEnableDirectButton(false);
                            tvTipDisease.setText("该病害不支持直接实施");
                        }
                    }else{
                        tvTipDisease.setVisibility(View.VISIBLE);
                        activity.setEnableDirectButton(false);
                        tvTipDisease.setText("多病害不支持直接实施");
                    }
                }else{
                    activity.setEnableDirectButton(false);
                }
            }
        }
    }

    private void setStructureType(SpinnerItem type){
        if(type == null){
            mPresenter.getRecord().setStructureType(null);
            mPresenter.getRecord().setStructureDes(null);
            mSivStructureType.setValue("");
        }else{
            // The value must parse as a Byte, or Byte.valueOf throws NumberFormatException. Toll
            // stations hide both stake rows and clear the end stake; other types show the start
            // row and leave the end row as it was.
            Byte st = Byte.valueOf(type.getValue());
            mPresenter.getRecord().setStructureType(st);
            mPresenter.getRecord().setStructureDes(type.getText());
            mSivStructureType.setValue(type.getText());

            if(st.equals(CStructure.TOLL_STATION)){
                mLLStakeNo.setVisibility(View.GONE);
                mLlStakeNoEnd.setVisibility(View.GONE);
                mEvStakeNoEnd.setPegNo("");
            }else{
                mLLStakeNo.setVisibility(View.VISIBLE);
            }
        }
        // Resets the structure name, then the patrol item, which in turn clears the diseases.
        setStructureName(null);
        setPatrolItem(null);
    }

    private void setStructureName(MISStructure structure){
        boolean isClear;
        if(structure == null){
            // On clearing, the presenter decides whether the name field stays visible; a picked
            // structure always shows it.
            isClear = mPresenter.getGoneStrcutureName();
            mPresenter.getRecord().setStructureId(null);
            mPresenter.getRecord().setStructureDes(null);
            mSivStructureName.setValue("");
        }else{
            isClear = true;
            mPresenter.getRecord().setStructureId(structure.getId());
            mPresenter.getRecord().setStructureDes(structure.getName());
            mSivStructureName.setValue(structure.getName());
        }
        mSivStructureName.setVisibility(isClear?View.VISIBLE:View.GONE);

        setDefaultPhotoStr();
    }

    private void setPatrolItem(PatrolItemPo patrol){
        // Keeps curSelectPatrol in step with the record. The side and lane rows follow the side
        // and road flags copied from the item and are hidden when the item is null. Any change
        // also clears the diseases.
        curSelectPatrol = patrol;
        if(patrol == null){
            mPresenter.getRecord().setPatrolItemId(null);
            mPresenter.getRecord().setPatrolItemName(null);
            mPresenter.getRecord().setSide(null);
            mPresenter.getRecord().setRoad(null);
            mSivPatrolItem.setValue("");
            setSideInfo(false);
            setLaneInfo(false);
        }else{
            mPresenter.getRecord().setPatrolItemId(patrol.getId());
            mPresenter.getRecord().setPatrolItemName(patrol.getName());
            mPresenter.getRecord().setSide(patrol.getSide());
            mPresenter.getRecord().setRoad(patrol.getRoad());
            mSivPatrolItem.setValue(patrol.getName());

        }
        PatrolRecord record = mPresenter.getRecord();
        setSideInfo(record.getSide() != null && CDConstants.STATUS_VALID.equals(record.getSide()));
        // setLaneInfo writes the road flag back, so after this line road is either STATUS_VALID or
        // STATUS_INVALID.
        setLaneInfo(record.getRoad()!=null && CDConstants.STATUS_VALID.equals(record.getRoad()));
        setDisType(null);
        setDefaultPhotoStr();
    }

    private void setDisType(List<DisTypePo> disTypePo){
        // curDisPo is replaced before setAuthorDis so that the direct button reflects the new
        // selection.
        curDisPo = disTypePo;
        setAuthorDis(curDisPo);
        PatrolRecord record = mPresenter.getRecord();
        if(disTypePo ==null){
            record.setDiseaseId(null);
            record.setDiseaseNameVo(null);
            record.setDiseaseFlag(null);
            record.setDiseaseParam(null);
            mSivDisName.setValue("");
            mLlDisAttrs.setVisibility(View.GONE);
        }else{
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();
            List<String> nameList = new ArrayList<>();
            // Ids are joined with commas. Names use the tenant's alternative name from
            // RDiseaseTenant when one is set, else the disease's own name. E.g. diseases 7 and 9,
            // where only 9 has the alternative name X, give "7,9" and display "<name of 7>,X".
            for(DisTypePo po:disTypePo){
                ids.append(po.getId());
                ids.append(",");

                RDiseaseTenant rDiseaseTenant = DBHelper.get().queryRDiseaseTenant(po.getId(), UserHelper.getTenantId());
                if(rDiseaseTenant!=null && StringUtils.isNotEmpty(rDiseaseTenant.getAlternativeName())){
                    names.append(rDiseaseTenant.getAlternativeName());
                    names.append(",");

                   nameList.add(rDiseaseTenant.getAlternativeName());
                }else{
                    names.append(po.getName());
                    names.append(",");

                    nameList.add(po.getName());
                }
            }

            if(ids.length()!=0){
                ids.deleteCharAt(ids.length()-1);
            }
            if(names.length()!=0){
                names.deleteCharAt(names.length()-1);
            }

            record.setDiseaseId(ids.toString());
            record.setDiseaseNameVo(nameList);
            // A single disease uses its own maintenance flag; two or more use 0b01.
            record.setDiseaseFlag(disTypePo.size()<=1?disTypePo.get(0).getMaintenanceFlag().byteValue():(byte) 0b01);
            // Parameters and the work-amount formula are reset for the new selection. performClick
            // then goes through onViewClicked to open the parameter dialog at once.
            record.setDiseaseParam(null);
            mSivDisName.setValue(names.toString());
            mLlDisAttrs.setVisibility(View.VISIBLE);

            record.setWorkAmountFormula("");
            record.setWorkAmountFormulaRemark("");

            mLlDisAttrs.performClick();
        }

        setDefaultPhotoStr();
    }

    private void setDefaultPhotoStr(){
    }

    /**
     * Showing only unchecks the left box; hiding unchecks all four. The record is not touched
     * here, because getSide reads the side codes from the boxes.
     */
    private void setSideInfo( boolean isShow){
        if(isShow){
            mLlSide.setVisibility(View.VISIBLE);
            rbSideLeft.setChecked(false);
        }else{
            mLlSide.setVisibility(View.GONE);
            rbSideLeft.setChecked(false);
            rbSideRight.setChecked(false);
            rbMedianStrip.setChecked(false);
            rbSideRoad.setChecked(false);
        }
    }

    /**
     * Unlike setSideInfo, this updates the record. Showing sets road to STATUS_VALID; hiding
     * clears the stored disease position and its description and sets road to STATUS_INVALID. The
     * lane boxes are not unchecked here.
     */
    private void setLaneInfo( boolean isShow){
        PatrolRecord record = mPresenter.getRecord();
        if(isShow){
            mLlLane.setVisibility(View.VISIBLE);
            record.setRoad(CDConstants.STATUS_VALID);
        }else{
            mLlLane.setVisibility(View.GONE);
            record.setDiseasePosition(null);
            record.setDiseasePositionDes(null);
            record.setRoad(CDConstants.STATUS_INVALID);
        }
    }

    private void pickLocation(){
        // Opens the picker centred on the displayed coordinates. Empty text counts as 0.0, and
        // non-numeric text makes Double.parseDouble throw.
        String lat = Objects.requireNonNull(mTvLatitude.getText()).toString();
        String lng = Objects.requireNonNull(mTvLongitude.getText()).toString();

        Double latD = TextUtils.isEmpty(lat)?0.0:Double.parseDouble(lat);
        Double lngD = TextUtils.isEmpty(lng)?0.0:Double.parseDouble(lng);

        LocationPickActivity.startIntent(this,lngD,latD,true,CODE_LOCATION_PICK);
    }

    @SuppressLint("SetTextI18n")
    private void refreshLocation(){
        // Spins the refresh icon once over 500 ms, then shows the last location known to
        // LocationHelper.
        mIvLocationRefresh.animate().rotationBy(360f).setDuration(500).start();

        double lat = LocationHelper.getInstance().getLatitude();
        double lng = LocationHelper.getInstance().getLongitude();

        mTvLatitude.setText(""+lat);
        mTvLongitude.setText(""+lng);

        // For sources 3 and 5 with a section set, the stake number is worked out from the nearest
        // point. An empty result shows a message and empties the field; with no section, the field
        // is cleared.
        if(bundle.getSource() == 3 || bundle.getSource() == 5){
            String sectionId = mPresenter.getRecord().getSectionId();
            if(!TextUtils.isEmpty(sectionId)){
                StakeNoLocationUtil.INSTANCE.getNearPoint(getActivity(), getLat(), getLng(), sectionId, pileNo -> {
                    if(TextUtils.isEmpty(pileNo)){
                        showMessage("桩号计算失败，请手动输入");
                    }
                    mEvStakeNo.setPegNo(pileNo);
                });
            }else{
                mEvStakeNo.setPegNo("");
            }
        }
    }

    public PatrolRecord createRecord(boolean needDisAttrs) {
        // Delegates to the presenter, passing the fragment's current patrol item and disease list
        // along with the flag.
        return mPresenter.createRecord(curSelectPatrol,curDisPo,needDisAttrs);
    }

    @OnClick({R2.id.siv_section, R2.id.iv_location_pick, R2.id.iv_location_refresh, R2.id.siv_structure_type,
            R2.id.siv_structure_name, R2.id.siv_patrol_item, R2.id.siv_dis_name, R2.id.iv_stake_no_add,
            R2.id.iv_stake_no_remove, R2.id.ll_dis_attrs})
    public void onViewClicked(View view) {
        // Clicks that ClickFilter rejects are dropped before any branch runs.
        if (!ClickFilter.checkEnable(view)) return;
        int i = view.getId();
        if (i == R.id.siv_section) {
            mPresenter.querySection(true);

        } else if (i == R.id.iv_location_pick) {
            pickLocation();

        } else if (i == R.id.iv_location_refresh) {
            refreshLocation();

        } else if (i == R.id.siv_structure_type) {
            mPresenter.queryStructureType();

        } else if (i == R.id.siv_structure_name) {
            mPresenter.queryStructureName();

        } else if (i == R.id.siv_patrol_item) {
            mPresenter.queryPatrolItem();
        } else if (i == R.id.siv_dis_name) {
            mPresenter.queryDisType();
        } else if (i == R.id.iv_stake_no_add) {
            // The add and remove buttons toggle each other. Removing also clears the end stake, so
            // getStakeNo then returns the start alone.
            mLlStakeNoEnd.setVisibility(View.VISIBLE);
            mIvStakeNoAdd.setVisibility(View.GONE);
        } else if (i == R.id.iv_stake_no_remove) {
            mLlStakeNoEnd.setVisibility(View.GONE);
            mIvStakeNoAdd.setVisibility(View.VISIBLE);
            mEvStakeNoEnd.setPegNo("");
        } else if (i == R.id.ll_dis_attrs) {
            showDiseaseParamsDialog();

        }
    }

    private void showDiseaseParamsDialog() {
        // Shows a message when the presenter returns no parameters; otherwise it opens the editor
        // in the bundle's read-only mode.
        List<DiseaseParamsBean> paramsBeans = mPresenter.queryDiseaseParams();
        if (ObjectUtils.isEmpty(paramsBeans)) {
            showMessage("该病害没有参数需要填写");
        } else {
            DisAttrEditInfoDialog dialog = DisAttrEditInfoDialog.newInstance();
            dialog.setReadonly(bundle.isReadOnly());
            dialog.setParamsBeans(paramsBeans);
            dialog.setCallback((disParam, workAmount, workAmountUnit, workAmountFormula, workAmountFormula1, textForDisAttr) -> {
                PatrolRecord record = Objects.requireNonNull(mPresenter).getRecord();

                // Empty or null values from the dialog are stored as "" rather than null.
                record.setDiseaseParam(!StringUtils.isNotEmpty(disParam) ? "" : disParam);
                record.setWorkAmount(!StringUtils.isNotEmpty(workAmount) ? "" : workAmount);
                record.setWorkAmountUnit(!StringUtils.isNotEmpty(workAmountUnit) ? "" : workAmountUnit);

                record.setWorkAmountFormula(!StringUtils.isNotEmpty(workAmountFormula) ? "" : workAmountFormula);
                record.setWorkAmountFormulaRemark(!StringUtils.isNotEmpty(workAmountFormula1) ? "" : workAmountFormula1);

                // The dialog's summary text replaces the label only when exactly one disease is
                // selected; otherwise a generic label is shown.
                if(curDisPo!=null && curDisPo.size()==1 && StringUtils.isNotEmpty(textForDisAttr)){
                    mTvDisParamsEdit.setText(textForDisAttr);
                }else{
                    mTvDisParamsEdit.setText("修改病害尺寸");
                }
            });
            dialog.show(getChildFragmentManager(), null);
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode,@Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored; missing extras default to 0.
        if(requestCode == CODE_LOCATION_PICK && resultCode == Activity.RESULT_OK && data!=null){
            Double lng = data.getDoubleExtra("lng",0);
            Double lat = data.getDoubleExtra("lat",0);

            // Formats to exactly six decimals, e.g. 113.25 becomes "113.250000". With "#" as the
            // integer part, 0.5 becomes ".500000".
            DecimalFormat df = new DecimalFormat("#.000000");
            String lngStr = df.format(lng);
            String latStr = df.format(lat);

            mTvLongitude.setText(lngStr);
            mTvLatitude.setText(latStr);

            // Unlike refreshLocation, only source 3 works out the stake number here, and an empty
            // result is written without a message.
            if(bundle.getSource() == 3){
                String sectionId = mPresenter.getRecord().getSectionId();
                if(!TextUtils.isEmpty(sectionId)){
                    StakeNoLocationUtil.INSTANCE.getNearPoint(getActivity(), getLat(), getLng(), sectionId, pileNo -> {
                        mEvStakeNo.setPegNo(pileNo);
                    });
                }else{
                    mEvStakeNo.setPegNo("");
                }
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }
}
