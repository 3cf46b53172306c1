/*
 * Builds the form for entering or viewing one disease record of a routine inspection, backed by
 * the entity that the presenter holds. The fragment arguments set the mode (read-only, native,
 * history) and the structure. initData sets up the media child fragment, the attribute row list
 * and the degree chip list. It then either asks the presenter to load an existing record, which
 * comes back through onRecordInfoResult, or prepares a new one. Clicks ask the presenter for
 * option lists that come back through the on...Result callbacks; picks are written to the entity,
 * and a choice that others depend on clears them. The presenter reads the form back through the
 * getters, and bridge diagnosis results arrive through an event bus subscriber.
 */
package com.calmemex.module_maint.mvp.ui.fragment.often;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.bean.DiagnoseSolution;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.BridgeSuperstructurePo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.common_map.utils.LocationHelper;
import com.calmemex.common_media.ui.MISMediaFragment;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.DescUtils;
import com.calmemex.module_maint.di.component.DaggerOftenDisInfoComponent;
import com.calmemex.module_maint.mvp.contract.OftenDisInfoContract;
import com.calmemex.module_maint.mvp.model.bean.DiagResultVo;
import com.calmemex.module_maint.mvp.model.bean.SelectDisAttrs;
import com.calmemex.module_maint.mvp.model.po.AttributePo;
import com.calmemex.module_maint.mvp.model.po.DisSolutionPo;
import com.calmemex.module_maint.mvp.model.po.DisTypePo;
import com.calmemex.module_maint.mvp.model.po.OftenBridgeCheckItemPo;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenPartPo;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.calmemex.module_maint.mvp.presenter.OftenDisInfoPresenter;
import com.calmemex.module_maint.mvp.ui.activity.LocationPickActivity;
import com.calmemex.module_maint.mvp.ui.activity.diagnose.BridgeDiagnoseActivity;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.Subscriber;

/**
 * 录入病害：病害信息
 */
public class OftenDisInfoFragment extends BaseFragment<OftenDisInfoPresenter> implements OftenDisInfoContract.View {

    /**
     * The views below are injected by ButterKnife from the layout inflated in initView, so they
     * can only be touched once the view exists.
     */
    @BindView(R2.id.siv_part)
    SelectItemView mSivPart;
    @BindView(R2.id.siv_check_item)
    SelectItemView mSivCheckItem;
    /**
     * Free-text disease name, shown only when the chosen disease type is "其他" (see setDisType and
     * onRecordInfoResult).
     */
    @BindView(R2.id.et_dis_name)
    EditText mEtDisName;
    @BindView(R2.id.siv_dis_name)
    SelectItemView mSivDisName;
    /**
     * Holds one editable row per attribute of the chosen disease type; it is hidden when the
     * disease is typed in by hand.
     */
    @BindView(R2.id.rv_dis_attr)
    RecyclerView  mRvDisAttr;
    /**
     * Free-text disease parameters, used in place of the attribute rows when the disease is "其他".
     */
    @BindView(R2.id.et_dis_attr)
    EditText      mEtDisAttr;
    /**
     * The degree chips; which chip is selected is kept in mDegree, not in the adapter.
     */
    @BindView(R2.id.rv_degree)
    RecyclerView mRvDegree;
    @BindView(R2.id.et_position_remark)
    EditText mEtPositionRemark;
    /**
     * The coordinates are kept as display text, and getLat and getLng parse them back, so the text
     * must stay a decimal number.
     */
    @BindView(R2.id.tv_latitude)
    TextView mTvLatitude;
    @BindView(R2.id.tv_longitude)
    TextView mTvLongitude;
    /**
     * Free-text solution, shown only for non-bridge structures when the chosen solution is "其他".
     */
    @BindView(R2.id.et_suggestion)
    EditText mEtSuggestion;
    @BindView(R2.id.siv_suggestion)
    SelectItemView mSivSuggestion;
    @BindView(R2.id.et_remark)
    EditText mEtRemark;
    @BindView(R2.id.iv_location_pick)
    ImageView mIvLocationPick;
    @BindView(R2.id.iv_location_refresh)
    ImageView mIvLocationRefresh;

    /**
     * Its items are SpinnerItems; the one whose value equals mDegree is drawn as selected.
     */
    private BaseQuickAdapter<SpinnerItem, BaseViewHolder>    mDegreeAdapter;
    /**
     * Its data list is the same list that getSelectDisAttrs returns, so values typed into the rows
     * reach the presenter without a copy step.
     */
    private BaseQuickAdapter<SelectDisAttrs, BaseViewHolder> mDisAttrAdapter;
    /**
     * Read from the arguments; initUI, onViewClicked, setSolution and getStrBuffer all branch on
     * its structure type.
     */
    private OftenTaskStructurePo                             mStructure;
    private MISMediaFragment<MediaAttachment>                mMediaFragment;
    /**
     * A non-empty id means an existing record is loaded from the presenter; empty or null means a
     * new entry.
     */
    private String                                           mRecordId;
    private boolean                                          mIsReadOnly;
    private boolean                                          mIsNative;
    private boolean                                          mIsHistory;
    /**
     * Value of the selected degree; setDegree, onDegreeResult and a loaded record replace it.
     */
    private String                                           mDegree = "";

    /**
     * Request code for the map picker; onActivityResult accepts coordinates only when this code
     * comes back.
     */
    private static final int CODE_LOCATION_PICK = 1109;

    /**
     * Same as the five-argument factory with isHistory set to false.
     */
    public static OftenDisInfoFragment newInstance(String recordId, OftenTaskStructurePo structure, boolean isReadOnly, boolean isNative){
        return newInstance(recordId, structure, isReadOnly, isNative, false);
    }

    /**
     * The bundle keys here must match the keys read in initData, or the fields there fall back to
     * their defaults.
     */
    public static OftenDisInfoFragment newInstance(String recordId, OftenTaskStructurePo structure, boolean isReadOnly, boolean isNative, boolean isHistory) {
        OftenDisInfoFragment fragment = new OftenDisInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("recordId", recordId);
        bundle.putParcelable("structure", structure);
        bundle.putBoolean("isReadOnly", isReadOnly);
        bundle.putBoolean("isNative", isNative);
        bundle.putBoolean("isHistory", isHistory);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this view and injects this fragment's fields, including
        // the presenter that initData later requires to be non-null.
        DaggerOftenDisInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.ma_fragment_often_dis_info, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments, all three flags stay false and the structure and record id stay null.
        if (getArguments() != null) {
            mIsReadOnly = getArguments().getBoolean("isReadOnly", false);
            mIsNative = getArguments().getBoolean("isNative", false);
            mIsHistory = getArguments().getBoolean("isHistory", false);
            mStructure = getArguments().getParcelable("structure");
            mRecordId = getArguments().getString("recordId");
        }
        // The media child fragment starts with photo editing on; initReadOnly turns editing off
        // afterwards in read-only mode.
        mMediaFragment = new MISMediaFragment<>();
        mMediaFragment.setEditPhoto(true, null);
        mMediaFragment.setSaveDir("经常检查");
        mMediaFragment.setItemClz(MediaAttachment.class);
        // Added through the child fragment manager so its lifecycle follows this fragment.
        FragmentUtils.replace(getChildFragmentManager(), mMediaFragment, R.id.media_container);

        // Returning false stops the RecyclerView from scrolling to a child that gains focus, so
        // tapping into a row's EditText does not make the horizontal list jump.
        mRvDisAttr.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect, boolean immediate, boolean focusedChildVisible) {
                return false;
            }
        });
        // Each row shows one SelectDisAttrs: its name, its unit, and an EditText that writes
        // changes back into that same item.
        mDisAttrAdapter = new BaseQuickAdapter<SelectDisAttrs, BaseViewHolder>(R.layout.ma_item_dis_attr) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, SelectDisAttrs item) {
                helper.setText(R.id.tv_name, item.getPropName())
                      .setText(R.id.tv_unit, item.getPropUnite());

                EditText   et  = helper.getView(R.id.et_value);
                et.setHint(item.getPropName());
                // A recycled row still carries the previous item's watcher: drop it before the text is set.
                EditTextChangeUtils.removeBindTextChange(et);
                et.setText(item.getPropValue());
                et.setEnabled(!mIsReadOnly);
                // The watcher is bound only after setText, so showing the stored value does not
                // write it back; from here on each edit updates the item in the adapter's list.
                EditTextChangeUtils.bindTextChange(et, item::setPropValue);
            }
        };
        mDisAttrAdapter.bindToRecyclerView(mRvDisAttr);

        // reverseLayout is true, so position 0 sits at the right-hand end; onDegreeResult reverses
        // the data to match this.
        mRvDegree.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true));
        mDegreeAdapter = new BaseQuickAdapter<SpinnerItem, BaseViewHolder>(R.layout.ma_item_tunnel_cave) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, SpinnerItem item) {
                AppCompatTextView textView = helper.getView(R.id.tv_name);
                textView.setText(item.getText());
                // The selected state comes only from comparing values with mDegree, so rebinding
                // after setDegree moves the highlight.
                if (mDegree != null && TextUtils.equals(mDegree, item.getValue())) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
            }
        };
        mDegreeAdapter.bindToRecyclerView(mRvDegree);
        // Taps are ignored in read-only mode; in history mode the degree can still be changed.
        mDegreeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!mIsReadOnly) {
                SpinnerItem item = mDegreeAdapter.getItem(position);
                if (item != null) {
                    setDegree(item.getValue());
                }
            }
        });

        //初始化是否只读
        initReadOnly();

        // Pre-fills the current position from LocationHelper; for an existing record
        // onRecordInfoResult overwrites these values.
        mTvLatitude.setText(LocationHelper.getInstance().getLatitude() + "");
        mTvLongitude.setText(LocationHelper.getInstance().getLongitude() + "");

        // Clearing the suggestion selector blanks only the bridge diagnosis text on the entity;
        // for non-bridge solutions setSolution does the clearing.
        mSivSuggestion.setOnClickDeleteListener(new SelectItemView.OnClickDeleteListener() {
            @Override
            public void onClear() {
                if (mPresenter != null) {
                    OftenDisRecordPo disRecord = mPresenter.getEntity();
                    if (disRecord != null) {
                        disRecord.setSolutionBridge("");
                    }
                }
            }
        });

        //初始化Bundle传递来的数据
        Objects.requireNonNull(mPresenter).init(mStructure);

        if (!TextUtils.isEmpty(mRecordId)) {
            // Loading an existing record goes through the presenter, which answers through
            // onRecordInfoResult; degrees and the layout are not set up here on this path.
            Objects.requireNonNull(mPresenter).queryDisRecord(mRecordId, mIsNative);
        } else {
            // For a new record: ask for the degree list, show the fields for this structure type,
            // and refresh the location; mStructure must not be null here.
            Objects.requireNonNull(mPresenter).queryDegree();
            initUI(mStructure.getStructureType());
            refreshLocation();
        }
    }


    @Override
    public void setDegree(String degree) {
        // Stores the value and rebinds every chip, so only the matching chip shows as selected.
        mDegree = degree;
        mDegreeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDiagnoseResult(ArrayList<String> imageUrls, String comments, ArrayList<MediaAttachment> mediaAttachments, OftenDisRecordPo dbBridgeRecord, DiagResultVo diagResultVo) {
        // Opens the bridge diagnosis screen with the images, description and record that the
        // presenter prepared in queryDiagnoseInfo.
        BridgeDiagnoseActivity.startIntent(getActivity(), imageUrls, comments, mediaAttachments, dbBridgeRecord, diagResultVo);
    }

    /**
     * A null type keeps the layout's default visibility. A bridge shows both part and check item,
     * with the title "诊断结果". A culvert hides the check item, with the title "对策". Any other type
     * changes nothing.
     */
    private void initUI(Byte structureType) {
        if (structureType == null) {
            return;
        }
        if (CStructure.BRIDGE.equals(structureType)) {
            mSivPart.setVisibility(View.VISIBLE);
            mSivCheckItem.setVisibility(View.VISIBLE);
            mSivSuggestion.setTitleName("诊断结果");
        } else if (CStructure.CULVERT.equals(structureType)) {
            mSivPart.setVisibility(View.VISIBLE);
            mSivCheckItem.setVisibility(View.GONE);
            mSivSuggestion.setTitleName("对策");
        }
    }

    /**
     * Read-only locks every input, hides both location buttons and turns off media editing.
     * History mode locks only the disease name, part, disease type, check item and location, so
     * the position remark, remark, suggestion and degree stay editable.
     */
    private void initReadOnly() {
        if (mIsReadOnly) {
            mEtDisAttr.setEnabled(false);
            mEtDisName.setEnabled(false);
            mEtPositionRemark.setEnabled(false);
            mEtRemark.setEnabled(false);
            mEtSuggestion.setEnabled(false);
            mSivPart.isReadOnly(true);
            mSivSuggestion.isReadOnly(true);
            mSivDisName.isReadOnly(true);
            mSivCheckItem.isReadOnly(true);
            mIvLocationRefresh.setVisibility(View.GONE);
            mIvLocationPick.setVisibility(View.GONE);
            // mIsReadOnly is true in this branch, so this always passes false.
            mMediaFragment.setCanEdit(!mIsReadOnly);
        } else if(mIsHistory){
            mEtDisName.setEnabled(false);
            mSivPart.isReadOnly(true);
            mSivDisName.isReadOnly(true);
            mSivCheckItem.isReadOnly(true);
            mIvLocationRefresh.setVisibility(View.GONE);
            mIvLocationPick.setVisibility(View.GONE);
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
        // checkNotNull throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    private void pickLocation() {
        //打开地图选点
        String latStr = mTvLatitude.getText().toString();
        String lngStr = mTvLongitude.getText().toString();
        // Empty text starts the picker at 0; otherwise the coordinates on screen are the starting
        // point. Longitude is passed before latitude.
        Double lat = TextUtils.isEmpty(latStr) ? 0 : Double.parseDouble(latStr);
        Double lng = TextUtils.isEmpty(lngStr) ? 0 : Double.parseDouble(lngStr);
        LocationPickActivity.startIntent(this, lng, lat, true, CODE_LOCATION_PICK);
    }

    @SuppressLint("SetTextI18n")
    private void refreshLocation() {
        // Spins the refresh icon through one full turn in 500 ms as feedback, while the values are
        // read at once from LocationHelper.
        mIvLocationRefresh.animate().rotationBy(360).setDuration(500).start();
        mTvLatitude.setText(LocationHelper.getInstance().getLatitude() + "");
        mTvLongitude.setText(LocationHelper.getInstance().getLongitude() + "");
    }

    @OnClick({R2.id.siv_part, R2.id.siv_check_item, R2.id.siv_dis_name, R2.id.siv_suggestion, R2.id.iv_location_pick, R2.id.iv_location_refresh})
    public void onViewClicked(View view) {
        // ClickFilter drops repeated taps on the same view, and read-only mode then ignores all of
        // these clicks.
        if (!ClickFilter.checkEnable(view)) {
            return;
        }
        if (mIsReadOnly) {
            return;
        }
        int i = view.getId();
        if (i == R.id.siv_part) {
            Objects.requireNonNull(mPresenter).queryPart();
        } else if (i == R.id.siv_check_item) {
            Objects.requireNonNull(mPresenter).queryCheckItem();
        } else if (i == R.id.siv_dis_name) {
            Objects.requireNonNull(mPresenter).queryDisType();
        } else if (i == R.id.siv_suggestion) {
            // For a bridge, the suggestion comes from local diagnosis based on a text description
            // of the record; for other structures it is a plain solution list.
            if (Objects.equals(mStructure.getStructureType(), CStructure.BRIDGE)) {
                //跳转到本地诊断页面
                OftenDisRecordPo record = Objects.requireNonNull(mPresenter).getDisRecord();
                if (record != null) {
                    // The description is built from the presenter's current record before the task
                    // id is stored on it as the result id.
                    String strBuffer = getStrBuffer(record);
                    record.setResultId(mStructure.getTaskId());
                    Objects.requireNonNull(mPresenter).queryDiagnoseInfo(strBuffer, record.getAttachments(), record);
                }
            } else {
                Objects.requireNonNull(mPresenter).querySuggestion();
            }
        } else if (i == R.id.iv_location_pick) {
            pickLocation();
        } else if (i == R.id.iv_location_refresh) {
            refreshLocation();
        }
    }

    /**
     * Joins the parts with "，" in the order [part：]check item，[structure
     * names，][position，]disease，degree，attributes, and drops the final "，". For example, part "A",
     * check item "B", no names or position, disease "C", degree "D" and attributes "E" give
     * "A：B，C，D，E".
     */
    @NonNull
    private String getStrBuffer(OftenDisRecordPo record) {
        // Holds structure parameter names from the bridge's stored data, chosen by the part's
        // code; it stays empty when nothing applies.
        String names = "";
        if (record == null) {
            return "";
        }
        StringBuffer result = new StringBuffer();
        if (StringUtils.isNotEmpty(record.getCompName())) {
            result.append(record.getCompName());
            result.append("：");
        }
        result.append(record.getCheckItemName());
        result.append("，");
        if (StringUtils.isNotEmpty(record.getCompId())) {
            // The part is looked up by id so that its code can pick which bridge parameter lists
            // to describe.
            OftenPartPo partPo = DBHelper.get().queryPartById(record.getCompId());
            if (partPo != null) {
                String code = partPo.getCode();
                // For this code, each superstructure row adds its material, force form and form
                // names joined without a separator. A name already contained in the text is
                // skipped, so rows giving "XY", "XY", "Z" produce "XY、Z".
                if ("JCJC-SBJGYCBX".equals(code)) {
                    List<BridgeSuperstructurePo> datas = com.calmemex.common_data.db.CommonDBHelper.get().querySuperstructure(mStructure.getStructureId());
                    if (datas != null && datas.size() > 0) {
                        StringBuffer sb = new StringBuffer();
                        for (BridgeSuperstructurePo po : datas) {
                            String name = "";
                            String materialId = po.getParamMaterial();
                            String forceFromId = po.getParamForceForm();
                            String typeId = po.getParamForm();
                            StructureParamsPo materialPo = CommonDBHelper.get().queryStructureParam(materialId);
                            StructureParamsPo forceFromPo = CommonDBHelper.get().queryStructureParam(forceFromId);
                            StructureParamsPo typePo = CommonDBHelper.get().queryStructureParam(typeId);
                            if (materialPo != null) {
                                name = materialPo.getName();
                            }
                            if (forceFromPo != null) name = name + forceFromPo.getName();
                            if (typePo != null) name = name + typePo.getName();

                            if (!sb.toString().contains(name)) {
                                sb.append(name);
                                sb.append("、");
                            }
                        }
                        // Removes the trailing "、" left by the loop.
                        names = sb.toString().endsWith("、") ? sb.substring(0, sb.length() - 1) : sb.toString();
                    }
                } else {
                    // Every other code is described from the bridge's base record.
                    BridgeBasePo bridgeBasePo = com.calmemex.common_data.db.CommonDBHelper.get().queryBridge(mStructure.getStructureId());
                    // Each branch below joins the names of one or two parameter lists with "、" and
                    // then drops the trailing separator.
                    if ("JCJC-ZZ".equals(code)) {
                        List<StructureParamsPo> configs = com.calmemex.common_data.db.CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamSupportType());
                        if (configs != null) {
                            StringBuffer items = new StringBuffer();
                            for (StructureParamsPo param : configs) {
                                items.append(param.getName());
                                items.append("、");
                            }
                            names = items.toString().endsWith("、") ? items.substring(0, items.length() - 1) : items.toString();
                        }
                    } else if ("JCJC-QDJJC".equals(code)) {
                        StringBuffer items = new StringBuffer();
                        // For "JCJC-QDJJC", the check item name picks the lists: "桥墩" gives pier
                        // materials then pier styles, and "桥墩基础" gives pier base forms. Any other
                        // name leaves names empty.
                        if ("桥墩".equals(record.getCheckItemName())) {
                            List<StructureParamsPo> pierMaterials = com.calmemex.common_data.db.CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamPierMaterial());
                            if (pierMaterials != null) {
                                for (StructureParamsPo param : pierMaterials) {
                                    items.append(param.getName());
                                    items.append("、");
                                }
                            }
                            List<StructureParamsPo> pierTypes = com.calmemex.common_data.db.CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamPierStyle());
                            if (pierTypes != null && pierTypes.size() > 0) {
                                for (StructureParamsPo param : pierTypes) {
                                    items.append(param.getName());
                                    items.append("、");
                                }
                            }
                            names = items.toString().endsWith("、") ? items.substring(0, items.length() - 1) : items.toString();
                        } else if ("桥墩基础".equals(record.getCheckItemName())) {
                            List<StructureParamsPo> params = com.calmemex.common_data.db.CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamPierBaseForm());
                            if (params != null) {
                                for (StructureParamsPo param : params) {
                                    items.append(param.getName());
                                    items.append("、");
                                }
                            }
                            names = items.toString().endsWith("、") ? items.substring(0, items.length() - 1) : items.toString();
                        }
                    } else if ("JCJC-QTJJC".equals(code)) {
                        StringBuffer items = new StringBuffer();
                        List<StructureParamsPo> abutmentMaterials = com.calmemex.common_data.db.CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamAbutmentMaterial());
                        if (abutmentMaterials != null) {
                            for (StructureParamsPo param : abutmentMaterials) {
                                items.append(param.getName());
                                items.append("、");
                            }
                        }
                        List<StructureParamsPo> pierTypes = com.calmemex.common_data.db.CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamAbutmentStyle());
                        if (pierTypes != null && pierTypes.size() > 0) {
                            for (StructureParamsPo param : pierTypes) {
                                items.append(param.getName());
                                items.append("、");
                            }
                        }
                        names = items.toString().endsWith("、") ? items.substring(0, items.length() - 1) : items.toString();
                    } else if ("JCJC-QMPZ".equals(code)) {
                        StringBuffer items = new StringBuffer();
                        List<StructureParamsPo> deckPavements = com.calmemex.common_data.db.CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamDeckPavement());
                        if (deckPavements != null) {
                            for (StructureParamsPo param : deckPavements) {
                                items.append(param.getName());
                                items.append("、");
                            }
                        }
                        names = items.toString().endsWith("、") ? items.substring(0, items.length() - 1) : items.toString();
                    } else if ("JCJC-SSF".equals(code)) {
                        StringBuffer items = new StringBuffer();
                        List<StructureParamsPo> expansionTypes = com.calmemex.common_data.db.CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamExpansionType());
                        if (expansionTypes != null) {
                            for (StructureParamsPo param : expansionTypes) {
                                items.append(param.getName());
                                items.append("、");
                            }
                        }
                        names = items.toString().endsWith("、") ? items.substring(0, items.length() - 1) : items.toString();
                    }
                }
            }
        }

        // Skipped when empty, so the description never holds an empty segment between commas.
        if(!StringUtils.isEmpty(names)){
            result.append(names);
            result.append("，");
        }
        if (StringUtils.isNotEmpty(record.getDiseasePosition())) {
            result.append(record.getDiseasePosition());
            result.append("，");
        }
        // The disease name, degree name and attribute text are always appended; DescUtils formats
        // the stored parameter text.
        result.append(record.getDiseaseName())
                .append("，")
                .append(record.getParamJudgeName())
                .append("，")
                .append(DescUtils.getDisAttr(record.getDiseaseParam()))
                .append("，");

        String resultStr = result.toString();
        if (StringUtils.isNotEmpty(resultStr)) {
            // The step above always ends with "，", so this cut always removes exactly that
            // character.
            if (resultStr.endsWith("，")) {
                resultStr = resultStr.substring(0, resultStr.length() - 1);
            }
        }
        return resultStr;
    }

    @Override
    public void onBridgePartResult(List<OftenPartPo> data) {
        // A null or empty list shows a toast and no dialog; the same pattern holds for the other
        // list callbacks below.
        if (ObjectUtils.isEmpty(data)) {
            showMessage("暂无可选部件");
            return;
        }
        // The pick goes through setBridgePart, which also resets the disease type and check item
        // that depend on the part.
        DialogUtils.showListDialog(getChildFragmentManager(), "请选择部件", data, bridgePartPo -> setBridgePart(bridgePartPo));
    }

    @Override
    public void onBridgeCheckItemResult(List<OftenBridgeCheckItemPo> data) {
        if (ObjectUtils.isEmpty(data)) {
            showMessage("暂无可选检查项");
            return;
        }
        DialogUtils.showListDialog(getChildFragmentManager(), "请选择检查项", data, bridgePartPo -> setBridgeCheckItem(bridgePartPo));
    }

    @Override
    public void onDisTypeResult(List<DisTypePo> data) {
        if (ObjectUtils.isEmpty(data)) {
            showMessage("暂无可选病害");
            return;
        }
        // The pick goes through setDisType, which then requests that type's attributes.
        DialogUtils.showListDialog(getChildFragmentManager(), "请选择病害", data, disTypePo -> setDisType(disTypePo));
    }

    @Override
    public void onSolutionResult(List<DisSolutionPo> data) {
        if (ObjectUtils.isEmpty(data)) {
            showMessage("暂无可选意见");
            return;
        }
        DialogUtils.showListDialog(getChildFragmentManager(), "请选择意见", data, disSolutionPo -> setSolution(disSolutionPo));
    }

    @Override
    public void onDisAttrResult(List<AttributePo> data) {
        // Rebuilds the attribute rows with empty values for the newly chosen disease type.
        setDisAttribute(data);
    }

    @Override
    public boolean isHistory() {
        return mIsHistory;
    }

    @Override
    public List<SelectDisAttrs> getSelectDisAttrs() {
        // Returns the adapter's live list, with the values the row watchers have written into it.
        return mDisAttrAdapter.getData();
    }

    @Override
    public void onDegreeResult(List<SpinnerItem> data) {
        List<SpinnerItem> result = new ArrayList<>();
        if (!ObjectUtils.isEmpty(data)) {
            result.addAll(data);
            Collections.reverse(result);
            // The default selection is the first item of the list as delivered; an empty or null
            // list clears the chips but keeps mDegree.
            mDegree = data.get(0).getValue();
        }
        mDegreeAdapter.setNewData(result);
    }

    @Override
    public SpinnerItem getDisDegree() {
        // A linear search for the chip matching mDegree; it returns null when none matches.
        for (SpinnerItem item : mDegreeAdapter.getData()) {
            if (TextUtils.equals(mDegree, item.getValue())) {
                return item;
            }
        }
        return null;
    }

    @Override
    public String getPositionRemark() {
        return mEtPositionRemark.getText().toString();
    }

    @Override
    public Double getLat() {
        // Parses the shown text, which onActivityResult, refreshLocation or a loaded record put
        // there.
        return Double.valueOf(mTvLatitude.getText().toString());
    }

    @Override
    public Double getLng() {
        return Double.valueOf(mTvLongitude.getText().toString());
    }

    @Override
    public String getRemark() {
        return mEtRemark.getText().toString();
    }

    @Override
    public String getOtherDisName() {
        return mEtDisName.getText().toString();
    }

    @Override
    public String getOtherDisAttr() {
        return mEtDisAttr.getText().toString();
    }

    @Override
    public String getOtherSolution() {
        return mEtSuggestion.getText().toString();
    }

    @Override
    public List<MediaAttachment> getMediaData() {
        // Returns the media fragment's current files, including any the user added or removed.
        return mMediaFragment.getMediaFiles();
    }

    @Override
    public void onRecordInfoResult(OftenDisRecordPo record) {
        // The loading dialog is hidden even when no record came back.
        hideLoading();
        if (record == null) {
            return;
        }
        // The layout and the suggestion handling below follow the record's own structure type
        // (mStructure is null when a decision opens the record).
        Byte structureType = record.getStructureType();
        initUI(structureType);
        if (CStructure.BRIDGE.equals(structureType)) {
            mSivPart.setValue(ViewUtils.emptyToNone(record.getCompName()));
        }

        // The check item text is set for every structure type; initUI decides whether it is
        // visible.
        mSivCheckItem.setValue(ViewUtils.emptyToNone(record.getCheckItemName()));

        // A value of 1 marks a hand-entered disease: the free-text name and parameter fields
        // replace the attribute rows.
        if (record.getIsOtherDisease().byteValue() == 1) {
            //其他病害 自己输入病害名称，病害参数
            mSivDisName.setValue("其他");
            mEtDisName.setVisibility(View.VISIBLE);
            mEtDisAttr.setVisibility(View.VISIBLE);
            mRvDisAttr.setVisibility(View.GONE);
            mEtDisName.setText(ViewUtils.emptyToNone(record.getDiseaseName()));
            mEtDisAttr.setText(ViewUtils.emptyToNone(record.getDiseaseParam()));
        } else {
            mSivDisName.setValue(record.getDiseaseName());
            try {
                // Otherwise the stored parameters are JSON for the attribute rows; if parsing
                // throws, the rows keep whatever they held before.
                List<SelectDisAttrs> disAttrs = JsonUtils.getListModel(record.getDiseaseParam(), SelectDisAttrs.class);
                mDisAttrAdapter.setNewData(disAttrs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mEtPositionRemark.setText(ViewUtils.emptyToNone(record.getDiseasePosition()));
        // Selects the chip whose value equals the saved degree.
        setDegree(record.getParamJudge());
        mTvLatitude.setText(ViewUtils.emptyToNone(String.valueOf(record.getLat())));
        mTvLongitude.setText(ViewUtils.emptyToNone(String.valueOf(record.getLng())));
        if (Objects.equals(structureType, CStructure.BRIDGE)) {
            // A bridge shows its stored diagnosis text, or "无" when there is none. Other
            // structures treat solution id "-1" as a hand-entered solution and show it in the
            // free-text field.
            mSivSuggestion.setValue(StringUtils.isEmpty(record.getSolutionBridge()) ? "无" : record.getSolutionBridge());
        } else {
            if (TextUtils.equals("-1", record.getSolutionId())) {
                mSivSuggestion.setValue("其他");
                mEtSuggestion.setVisibility(View.VISIBLE);
                mEtSuggestion.setText(ViewUtils.emptyToNone(record.getSolutionName()));
            } else {
                mSivSuggestion.setValue(ViewUtils.emptyToNone(record.getSolutionName()));
            }
        }

        mEtRemark.setText(ViewUtils.emptyToNone(record.getRemark()));
        // Passes the saved attachments to the media fragment for display or editing.
        mMediaFragment.setMediaFiles(record.getAttachments());
    }

    /**
     * Writes the part's name and id to the entity, then clears the disease type and check item,
     * which depend on the part. Clearing the disease type also clears the solution. A null part
     * clears the part itself as well.
     */
    private void setBridgePart(OftenPartPo bridgePartPo) {
        if (bridgePartPo != null) {
            if (mPresenter != null) {
                mPresenter.getEntity().setCompName(bridgePartPo.getName());
                mPresenter.getEntity().setCompId(bridgePartPo.getId());
                mSivPart.setValue(bridgePartPo.getName());
                setDisType(null);
                setBridgeCheckItem(null);
            }
        } else {
            if (mPresenter != null) {
                mPresenter.getEntity().setCompName(null);
                mPresenter.getEntity().setCompId(null);
                mSivPart.setValue("");
                setDisType(null);
                setBridgeCheckItem(null);
            }
        }
    }

    /**
     * Stores or clears the check item's name and id on the entity and in its selector.
     */
    private void setBridgeCheckItem(OftenBridgeCheckItemPo bridgeCheckItemPo) {
        if (bridgeCheckItemPo != null) {
            if (mPresenter != null) {
                mPresenter.getEntity().setCheckItemName(bridgeCheckItemPo.getName());
                mPresenter.getEntity().setCheckItemId(bridgeCheckItemPo.getId());
                mSivCheckItem.setValue(bridgeCheckItemPo.getName());
            }
        } else {
            if (mPresenter != null) {
                mPresenter.getEntity().setCheckItemName(null);
                mPresenter.getEntity().setCheckItemId(null);
                mSivCheckItem.setValue("");
            }
        }
    }

    /**
     * "其他" shows the free-text name and parameter fields in place of the rows. Any chosen type is
     * stored and its attributes are requested, which come back through onDisAttrResult. A null
     * type resets the fields and clears the solution; choosing a new type does not clear it.
     */
    private void setDisType(DisTypePo disTypePo) {
        if (disTypePo != null) {
            if (TextUtils.equals(disTypePo.getName(), "其他")) {
                //其他 ：病害名称、病害参数都自己输入
                mEtDisAttr.setVisibility(View.VISIBLE);
                mEtDisName.setVisibility(View.VISIBLE);
                mRvDisAttr.setVisibility(View.GONE);
            } else {
                mEtDisAttr.setVisibility(View.GONE);
                mEtDisName.setVisibility(View.GONE);
                mRvDisAttr.setVisibility(View.VISIBLE);
            }
            if (mPresenter != null) {
                mPresenter.getEntity().setDiseaseName(disTypePo.getName());
                mPresenter.getEntity().setDiseaseId(disTypePo.getId());
                mSivDisName.setValue(disTypePo.getName());
                mPresenter.queryDisAttribute();
            }
        } else {
            mEtDisAttr.setVisibility(View.GONE);
            mEtDisName.setVisibility(View.GONE);
            mRvDisAttr.setVisibility(View.VISIBLE);
            if (mPresenter != null) {
                mPresenter.getEntity().setDiseaseName(null);
                mPresenter.getEntity().setDiseaseId(null);
                mSivDisName.setValue("");
                setSolution(null);
            }
        }
    }

    /**
     * Each attribute becomes a row with its id, name and unit, and no value yet; a null list
     * clears the rows.
     */
    private void setDisAttribute(List<AttributePo> data) {
        data = data == null ? new ArrayList<>() : data;
        List<SelectDisAttrs> disAttrs = new ArrayList<>();
        for (AttributePo attr : data) {
            SelectDisAttrs selectDisAttrs = new SelectDisAttrs();
            selectDisAttrs.setPropId(attr.getId());
            selectDisAttrs.setPropName(attr.getName());
            selectDisAttrs.setPropUnite(attr.getUnit());
            disAttrs.add(selectDisAttrs);
        }
        mDisAttrAdapter.setNewData(disAttrs);
    }

    private void setSolution(DisSolutionPo solutionPo) {
        // Only non-bridge structures use this solution list; a bridge gets its suggestion from the
        // diagnosis event in onResult.
        if (!Objects.equals(mStructure.getStructureType(), CStructure.BRIDGE)) {
            if (solutionPo != null) {
                // "其他" shows the free-text solution field; any other solution hides it.
                if (TextUtils.equals(solutionPo.getSolution(), "其他")) {
                    //其他 意见自己输入
                    mEtSuggestion.setVisibility(View.VISIBLE);
                } else {
                    mEtSuggestion.setVisibility(View.GONE);
                }
                if (mPresenter != null) {
                    mPresenter.getEntity().setSolutionName(solutionPo.getSolution());
                    mPresenter.getEntity().setSolutionId(solutionPo.getId());
                    mSivSuggestion.setValue(solutionPo.getSolution());
                }
            } else {
                mEtSuggestion.setVisibility(View.GONE);
                if (mPresenter != null) {
                    mPresenter.getEntity().setSolutionName(null);
                    mPresenter.getEntity().setSolutionId(null);
                    mSivSuggestion.setValue("");
                }
            }
        }
    }

    public OftenDisRecordPo createDisRecord() {
        // Delegates to the presenter, which builds the record to save from its entity.
        return Objects.requireNonNull(mPresenter).createDisRecord();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the map picker's request with RESULT_OK and data is handled; missing extras fall
        // back to 0.
        if (requestCode == CODE_LOCATION_PICK && resultCode == Activity.RESULT_OK && data != null) {
            Double lng = data.getDoubleExtra("lng", 0);
            Double lat = data.getDoubleExtra("lat", 0);
            // Formats to six decimals, so 120.1234567 is shown as "120.123457".
            DecimalFormat df = new DecimalFormat("#.000000");
            mTvLongitude.setText(df.format(lng));
            mTvLatitude.setText(df.format(lat));
        }
    }

    /**
     * Receives the diagnosis picked on the bridge diagnosis screen. Its name is shown in the
     * suggestion selector and stored as the bridge solution on the entity; the null check skips
     * the update when the views are not bound.
     */
    @Subscriber(tag = "BRIDGE_ZNZD_INFO")
    public void onResult(DiagnoseSolution solution) {
        if (mSivSuggestion != null) {
            mSivSuggestion.setValue(solution.getDiseaseName());
            if (mPresenter != null) {
                OftenDisRecordPo record = mPresenter.getEntity();
                if (record != null) {
                    record.setSolutionBridge(solution.getDiseaseName());
                }
            }
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
