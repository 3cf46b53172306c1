/*
 * A form for a single tunnel record that can be new or loaded, editable or read-only. It covers
 * the check item, the check content, the degree, the attribute values, the tunnel cave, the
 * judgment and the solution choices, the pile number, two remarks and media attachments. initData
 * reads the arguments, mounts a media child fragment, builds the four lists and locks fields. It
 * then has the presenter load option lists and either the saved record or a fresh pile number, and
 * those results return through the on...Result callbacks. The three single-choice lists keep only
 * the selected id in a field, which each adapter compares while binding. Picking a check item
 * clears the content, picking content clears the degree, and a degree presets the judgment and
 * solution. The presenter's entity receives these choices, and the presenter reads the rest back
 * through the getters when createDisRecord builds the record.
 */
package com.calmemex.module_maint.mvp.ui.fragment.often;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.common_media.ui.MISMediaFragment;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.di.component.DaggerOftenTunnelDisInfoComponent;
import com.calmemex.module_maint.mvp.contract.OftenTunnelDisInfoContract;
import com.calmemex.module_maint.mvp.model.bean.SelectDisAttrs;
import com.calmemex.module_maint.mvp.model.po.AttributePo;
import com.calmemex.module_maint.mvp.model.po.DisDegreePo;
import com.calmemex.module_maint.mvp.model.po.DisTypePo;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.calmemex.module_maint.mvp.model.po.OftenTunnelCheckItemPo;
import com.calmemex.module_maint.mvp.presenter.OftenTunnelDisInfoPresenter;
import com.calmemex.module_maint.widget.PileNoEditView;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 隧道病害信息 Fragment
 */
public class OftenTunnelDisInfoFragment extends BaseFragment<OftenTunnelDisInfoPresenter> implements OftenTunnelDisInfoContract.View {

    @BindView(R2.id.siv_check_item)
    SelectItemView mSivCheckItem;

    @BindView(R2.id.siv_check_content)
    SelectItemView mSivCheckContent;

    @BindView(R2.id.siv_dis_degree)
    SelectItemView mSivDisDegree;

    @BindView(R2.id.et_dis_name)
    MISEditText mEtDisName;

    @BindView(R2.id.rv_dis_attr)
    RecyclerView mRvDisAttr;

    @BindView(R2.id.et_dis_attr)
    MISEditText mEtDisAttr;

    @BindView(R2.id.rv_tunnel_cave)
    RecyclerView mRvTunnelCave;

    @BindView(R2.id.et_position_remark)
    EditText mEtPositionRemark;

    @BindView(R2.id.ev_stake_no)
    PileNoEditView mEvStakeNo;

    @BindView(R2.id.rv_judgment)
    RecyclerView mRvJudgment;

    @BindView(R2.id.rv_solution)
    RecyclerView mRvSolution;

    @BindView(R2.id.et_remark)
    EditText mEtRemark;

    /**
     * Child fragment that holds the photos; it is created in initData before initReadOnly, which
     * calls setCanEdit on it.
     */
    private MISMediaFragment<MediaAttachment> mMediaFragment;

    /**
     * Editable attribute rows; its list is the same one getSelectDisAttrs returns, and row edits
     * write straight into its items.
     */
    private BaseQuickAdapter<SelectDisAttrs, BaseViewHolder> mDisAttrAdapter;
    private BaseQuickAdapter<StructureParamsPo, BaseViewHolder> mTunnelCaveAdapter;
    private BaseQuickAdapter<SpinnerItem, BaseViewHolder> mJudgmentAdapter;
    private BaseQuickAdapter<SpinnerItem, BaseViewHolder> mSolutionAdapter;

    /**
     * Only forwarded to queryDisRecord along with mRecordId.
     */
    private boolean mIsNative;
    /**
     * When empty or null, the form is treated as new: no record is loaded and a pile number is
     * requested instead.
     */
    private String mRecordId;

    /**
     * Handed to the presenter's init before any query runs.
     */
    private OftenTaskStructurePo mStructure;

    //是否是只读模式
    private boolean mIsReadOnly;
    //是否是历史记录
    private boolean mIsHistory;

    /**
     * Id of the highlighted tunnel cave row. The cave, judgment and solution adapters compare each
     * row against these fields in convert, so the fields change only through the setters, which
     * also redraw the list.
     */
    private String mTunnelCave = "";
    //判定
    private String mJudgment = "";
    //方案
    private String mSolution = "";

    /**
     * Shorthand that passes isHistory as false.
     */
    public static OftenTunnelDisInfoFragment newInstance(String recordId, OftenTaskStructurePo structure, boolean isReadOnly, boolean isNative) {

        return newInstance(recordId, structure, isReadOnly, isNative, false);
    }

    /**
     * The argument keys written here must match those read back in initData.
     */
    public static OftenTunnelDisInfoFragment newInstance(String recordId, OftenTaskStructurePo structure, boolean isReadOnly, boolean isNative, boolean isHistory) {

        Bundle args = new Bundle();
        args.putString("recordId", recordId);
        args.putParcelable("structure", structure);
        args.putBoolean("isReadOnly", isReadOnly);
        args.putBoolean("isNative", isNative);
        args.putBoolean("isHistory", isHistory);
        OftenTunnelDisInfoFragment fragment = new OftenTunnelDisInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOftenTunnelDisInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_fragment_often_tunnel_dis_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {

            // Missing flags default to false, which gives an editable, non-history form.
            mIsReadOnly = getArguments().getBoolean("isReadOnly", false);
            mIsNative = getArguments().getBoolean("isNative", false);
            mIsHistory = getArguments().getBoolean("isHistory", false);

            mStructure = getArguments().getParcelable("structure");

            mRecordId = getArguments().getString("recordId");
        }

        mMediaFragment = new MISMediaFragment<>();
        //编辑照片
        mMediaFragment.setEditPhoto(true, null);
        mMediaFragment.setSaveDir("经常检查");
        mMediaFragment.setItemClz(MediaAttachment.class);

        // Puts the media fragment into media_container inside this fragment's child manager.
        FragmentUtils.replace(getChildFragmentManager(), mMediaFragment, R.id.media_container);

        // The adapters must exist before the presenter queries below, because their results call
        // setNewData on them.
        initAdapter();

        initReadOnly();

        Objects.requireNonNull(mPresenter).init(mStructure);
        mPresenter.queryTunnelCave();
        mPresenter.queryJudgment();
        mPresenter.querySolution();

        // An existing record fills the form through onRecordInfoResult, and a new one only gets a
        // pile number through onStakeNoResult.
        if (!TextUtils.isEmpty(mRecordId)) {

            Objects.requireNonNull(mPresenter).queryDisRecord(mRecordId, mIsNative);
        } else {

            Objects.requireNonNull(mPresenter).getStakeNo();
        }
    }

    private void initAdapter() {

        // Returning false stops the RecyclerView from scrolling itself when an EditText inside a
        // row takes focus and asks to be shown.
        mRvDisAttr.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect, boolean immediate, boolean focusedChildVisible) {
                return false;
            }
        });

        mDisAttrAdapter = new BaseQuickAdapter<SelectDisAttrs, BaseViewHolder>(R.layout.ma_item_dis_attr) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, SelectDisAttrs item) {

                helper.setText(R.id.tv_name, item.getPropName())
                        .setText(R.id.tv_unit, item.getPropUnite());

                EditText editText = helper.getView(R.id.et_value);
                editText.setHint(item.getPropName());

                // The stored value is filled in before the change listener is bound, and every
                // later edit goes straight into this item. A recycled row still carries the previous
                // item's watcher, so that one is dropped first.
                EditTextChangeUtils.removeBindTextChange(editText);
                editText.setText(item.getPropValue());
                // In read-only mode the value stays visible but cannot be edited.
                editText.setEnabled(!mIsReadOnly);

                EditTextChangeUtils.bindTextChange(editText, item::setPropValue);
            }
        };
        mDisAttrAdapter.bindToRecyclerView(mRvDisAttr);

        // With reverseLayout true, position 0 sits at the right end. The result handlers reverse
        // their lists, so [A,B,C] becomes [C,B,A] and still reads A B C from left to right, pushed
        // against the right edge.
        mRvTunnelCave.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, true));
        mTunnelCaveAdapter = new BaseQuickAdapter<StructureParamsPo, BaseViewHolder>(R.layout.ma_item_tunnel_cave) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, StructureParamsPo item) {

                AppCompatTextView textView = helper.getView(R.id.tv_name);

                textView.setText(item.getName());

                // Only the row whose id equals the stored selection is drawn as selected, and all
                // others are cleared, because recycled views keep their old state.
                if (mTunnelCave != null && TextUtils.equals(mTunnelCave, item.getId())) {

                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
            }
        };
        mTunnelCaveAdapter.bindToRecyclerView(mRvTunnelCave);

        mTunnelCaveAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The tunnel cave is locked for history records as well, while the judgment and
            // solution below are locked only in read-only mode.
            if (mIsReadOnly || mIsHistory) {
                return;
            }

            StructureParamsPo item = mTunnelCaveAdapter.getItem(position);

            if (item != null) {

                setTunnelCave(item.getId());
            }
        });

        mRvJudgment.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, true));
        mJudgmentAdapter = new BaseQuickAdapter<SpinnerItem, BaseViewHolder>(R.layout.ma_item_tunnel_cave) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, SpinnerItem item) {

                AppCompatTextView textView = helper.getView(R.id.tv_name);

                textView.setText(item.getText());

                if (mJudgment != null && TextUtils.equals(mJudgment, item.getValue())) {

                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
            }
        };
        mJudgmentAdapter.bindToRecyclerView(mRvJudgment);

        mJudgmentAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (mIsReadOnly) {
                return;
            }

            SpinnerItem item = mJudgmentAdapter.getItem(position);

            if (item != null) {

                setJudge(item.getValue());
            }
        });

        mRvSolution.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, true));
        mSolutionAdapter = new BaseQuickAdapter<SpinnerItem, BaseViewHolder>(R.layout.ma_item_tunnel_cave) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, SpinnerItem item) {

                AppCompatTextView textView = helper.getView(R.id.tv_name);

                textView.setText(item.getText());

                if (mSolution != null && TextUtils.equals(mSolution, item.getValue())) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
            }
        };
        mSolutionAdapter.bindToRecyclerView(mRvSolution);

        mSolutionAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (mIsReadOnly) {
                return;
            }

            SpinnerItem item = mSolutionAdapter.getItem(position);

            if (item != null) {

                setSolution(item.getValue());
            }
        });
    }

    private void initReadOnly() {

        // Read-only mode disables every text field, selector and media editing. History mode locks
        // only the check item and check content.
        if (mIsReadOnly) {

            mEtPositionRemark.setEnabled(false);
            mEtRemark.setEnabled(false);
            mEtDisName.setEnabled(false);
            mEtDisAttr.setEnabled(false);
            mEvStakeNo.setEnabled(false);

            mSivCheckItem.isReadOnly(true);
            mSivCheckContent.isReadOnly(true);
            mSivDisDegree.isReadOnly(true);

            // Inside this branch mIsReadOnly is true, so editing is switched off.
            mMediaFragment.setCanEdit(!mIsReadOnly);
            return;
        }

        if (mIsHistory) {

            mSivCheckItem.isReadOnly(true);
            mSivCheckContent.isReadOnly(true);

            return;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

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

        // Throws on a null message before the toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @OnClick({R2.id.siv_check_item, R2.id.siv_check_content, R2.id.siv_dis_degree})
    public void onViewClicked(View view) {

        // Clicks rejected by ClickFilter are dropped without querying anything.
        if (!ClickFilter.checkEnable(view)) {
            return;
        }

        int id = view.getId();

        // Each selector only asks the presenter for options. The matching on...Result callback
        // later shows a list dialog, and its choice is passed to the matching setter.
        if (id == R.id.siv_check_item) {

            Objects.requireNonNull(mPresenter).queryCheckItem();
        } else if (id == R.id.siv_check_content) {

            Objects.requireNonNull(mPresenter).queryCheckContent();
        } else if (id == R.id.siv_dis_degree) {

            Objects.requireNonNull(mPresenter).queryDisDegree();
        }
    }

    @Override
    public void onTunnelCheckItemResult(List<OftenTunnelCheckItemPo> result) {
        // An empty or missing list shows a notice and opens no dialog.
        if (ObjectUtils.isEmpty(result)) {

            showMessage("暂无可选检查项");
            return;
        }

        DialogUtils.showListDialog(getChildFragmentManager(), "请选择检查项", result, this::setTunnelCheckItem);
    }

    @Override
    public void onDisTypeResult(List<DisTypePo> result) {

        if (ObjectUtils.isEmpty(result)) {

            showMessage("暂无可选内容");
            return;
        }

        DialogUtils.showListDialog(getChildFragmentManager(), "请选择检查内容", result, this::setCheckContent);
    }

    @Override
    public void onDisDegreeResult(List<DisDegreePo> result) {

        if (ObjectUtils.isEmpty(result)) {

            showMessage("暂无可选病害程度");
            return;
        }

        DialogUtils.showListDialog(getChildFragmentManager(), "请选择病害程度", result, this::setDisDegree);
    }

    /**
     * Builds fresh rows that carry the id, name and unit but no value, and replaces the list. Any
     * values typed earlier are lost, and a null list clears every row.
     */
    @Override
    public void onDisAttrResult(List<AttributePo> list) {

        if (list == null) {

            list = new ArrayList<>();
        }

        List<SelectDisAttrs> selectDisAttrs = new ArrayList<>();

        for (AttributePo attributePo : list) {

            SelectDisAttrs disAttrs = new SelectDisAttrs();

            disAttrs.setPropId(attributePo.getId());
            disAttrs.setPropName(attributePo.getName());
            disAttrs.setPropUnite(attributePo.getUnit());

            selectDisAttrs.add(disAttrs);
        }

        mDisAttrAdapter.setNewData(selectDisAttrs);
    }

    @Override
    public boolean isHistory() {

        return mIsHistory;
    }

    @Override
    public List<SelectDisAttrs> getSelectDisAttrs() {

        return mDisAttrAdapter.getData();
    }

    @Override
    public String getPositionRemark() {

        return mEtPositionRemark.getText().toString();
    }

    @Override
    public String getRemark() {

        return mEtRemark.getText().toString();
    }

    @Override
    public List<MediaAttachment> getMediaData() {

        return mMediaFragment.getMediaFiles();
    }

    /**
     * Fills the form from a loaded record. A null record leaves the form untouched.
     */
    @Override
    public void onRecordInfoResult(OftenDisRecordPo record) {

        if (record != null) {

            // The three list selections are restored by id and highlight once the matching option
            // list is loaded.
            setTunnelCave(record.getTunnelCave());
            setJudge(record.getParamJudge());
            setSolution(record.getSolutionId());

            mSivCheckItem.setValue(ViewUtils.emptyToNone(record.getCheckItemName()));

            // When the flag is 1, the form uses free-text mode: the name and parameter fields are
            // shown, while the attribute list and the degree selector are hidden. This matches the
            // layout setCheckContent uses for the content named "其他".
            if (record.getIsOtherDisease() == 1) {

                //是
                //病害名称
                mSivCheckContent.setValue("其他");

                mEtDisName.setVisibility(View.VISIBLE);
                mEtDisAttr.setVisibility(View.VISIBLE);
                mRvDisAttr.setVisibility(View.GONE);
                mSivDisDegree.setVisibility(View.GONE);

                mEtDisName.setText(ViewUtils.emptyToNone(record.getDiseaseName()));
                //病害参数
                mEtDisAttr.setText(ViewUtils.emptyToNone(record.getDiseaseParam()));

            } else {

                mSivCheckContent.setValue(record.getDiseaseName());
                mSivDisDegree.setValue(record.getDictDiseaseSolutionName());

                try {

                    //病害参数
                    List<SelectDisAttrs> disAttrsList = JsonUtils.getListModel(record.getDiseaseParam(), SelectDisAttrs.class);

                    mDisAttrAdapter.setNewData(disAttrsList);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            mEtPositionRemark.setText(ViewUtils.emptyToNone(record.getDiseasePosition()));
            mEvStakeNo.setPegNo(record.getPile());
            mEtRemark.setText(ViewUtils.emptyToNone(record.getRemark()));

            mMediaFragment.setMediaFiles(record.getAttachments());
        }
    }

    @Override
    public void onTunnelCaveResult(List<StructureParamsPo> structureParamsPos) {

        // A non-empty list is reversed to suit the right-to-left layout, and its last element
        // becomes the default selection. For [A,B,C] the list becomes [C,B,A] and A's id is
        // selected, so the first item as received is picked.
        if (structureParamsPos.size() != 0) {

            Collections.reverse(structureParamsPos);

            mTunnelCave = structureParamsPos.get(structureParamsPos.size() - 1).getId();
        }

        mTunnelCaveAdapter.setNewData(structureParamsPos);
    }

    @Override
    public void onJudgmentResult(List<SpinnerItem> result) {

        // Reverses the received list in place for the right-to-left layout. Unlike the tunnel cave
        // list, nothing is preselected.
        Collections.reverse(result);
        mJudgmentAdapter.setNewData(result);
    }

    @Override
    public void onSolutionResult(List<SpinnerItem> result) {

        Collections.reverse(result);
        mSolutionAdapter.setNewData(result);
    }

    @Override
    public String getOtherDisName() {

        // MISEditText getText is wrapped in requireNonNull, so a null text throws instead of
        // returning an empty name.
        return Objects.requireNonNull(mEtDisName.getText()).toString();
    }

    @Override
    public String getOtherDisAttr() {

        return Objects.requireNonNull(mEtDisAttr.getText()).toString();
    }

    @Override
    public String getPileNo() {

        return mEvStakeNo.getPileNo();
    }

    /**
     * Returns the first row whose id matches the stored selection, or null when nothing matches,
     * including when the list is still empty.
     */
    @Override
    public StructureParamsPo getTunnelCave() {

        for (StructureParamsPo po : mTunnelCaveAdapter.getData()) {

            if (TextUtils.equals(mTunnelCave, po.getId())) {

                return po;
            }
        }

        return null;
    }

    @Override
    public SpinnerItem getJudge() {

        for (SpinnerItem item : mJudgmentAdapter.getData()) {

            if (TextUtils.equals(mJudgment, item.getValue())) {

                return item;
            }
        }

        return null;
    }

    @Override
    public SpinnerItem getSolution() {

        for (SpinnerItem item : mSolutionAdapter.getData()) {

            if (TextUtils.equals(mSolution, item.getValue())) {

                return item;
            }
        }

        return null;
    }

    @Override
    public void onStakeNoResult(String stakeNo) {
        // Fills the pile number for a new record once the presenter supplies one.
        mEvStakeNo.setPegNo(stakeNo);
    }

    /**
     * Writes the chosen check item into the presenter's entity, or clears it for null. It then
     * always clears the check content, which in turn clears the degree, judgment and solution, so
     * no stale lower-level choice stays behind.
     */
    private void setTunnelCheckItem(OftenTunnelCheckItemPo po) {

        OftenDisRecordPo recordPo = Objects.requireNonNull(mPresenter).getEntity();

        if (po != null) {

            recordPo.setCheckItemName(po.getName());
            recordPo.setCheckItemId(po.getId());

            mSivCheckItem.setValue(po.getName());
        } else {

            recordPo.setCheckItemName(null);
            recordPo.setCheckItemId(null);

            mSivCheckItem.setValue("");
        }

        setCheckContent(null);
    }

    private void setCheckContent(DisTypePo po) {

        OftenDisRecordPo recordPo = Objects.requireNonNull(mPresenter).getEntity();

        if (po != null) {

            // The content named "其他" switches to free-text entry. Any other content uses the
            // attribute rows and the degree selector.
            if (TextUtils.equals(po.getName(), "其他")) {

                mEtDisAttr.setVisibility(View.VISIBLE);
                mEtDisName.setVisibility(View.VISIBLE);
                mRvDisAttr.setVisibility(View.GONE);
                mSivDisDegree.setVisibility(View.GONE);
            } else {

                mEtDisAttr.setVisibility(View.GONE);
                mEtDisName.setVisibility(View.GONE);
                mRvDisAttr.setVisibility(View.VISIBLE);
                mSivDisDegree.setVisibility(View.VISIBLE);
            }

            recordPo.setDiseaseName(po.getName());
            recordPo.setDiseaseId(po.getId());

            mSivCheckContent.setValue(po.getName());
            // Every non-null choice requests its attribute list, and onDisAttrResult replaces the
            // rows with it.
            mPresenter.queryDisAttribute();

        } else {

            mEtDisAttr.setVisibility(View.GONE);
            mEtDisName.setVisibility(View.GONE);
            mRvDisAttr.setVisibility(View.VISIBLE);

            recordPo.setDiseaseName(null);
            recordPo.setDiseaseId(null);

            mSivCheckContent.setValue("");
        }

        // A new content choice never keeps the old degree.
        setDisDegree(null);
    }

    /**
     * A chosen degree is stored in the entity and carries default judgment and maintenance-way
     * ids, which become the selected rows. Clearing it sets both selections to empty strings.
     */
    private void setDisDegree(DisDegreePo po) {

        OftenDisRecordPo recordPo = Objects.requireNonNull(mPresenter).getEntity();

        if (po != null) {

            recordPo.setDictDiseaseSolution(po.getId());
            recordPo.setDictDiseaseSolutionName(po.getName());

            mSivDisDegree.setValue(po.getName());

            setJudge(po.getParamJudgeId());
            setSolution(po.getParamMaintainWayId());
        } else {

            recordPo.setDictDiseaseSolution(null);
            recordPo.setDictDiseaseSolutionName(null);

            mSivDisDegree.setValue("");

            setJudge("");
            setSolution("");
        }
    }

    /**
     * Stores the id and then redraws the whole list, so convert updates the highlight on every
     * row.
     */
    private void setTunnelCave(String value) {

        mTunnelCave = value;
        mTunnelCaveAdapter.notifyDataSetChanged();
    }

    private void setJudge(String value) {

        mJudgment = value;
        mJudgmentAdapter.notifyDataSetChanged();
    }

    private void setSolution(String value) {

        mSolution = value;
        mSolutionAdapter.notifyDataSetChanged();
    }

    /**
     * The presenter builds the record from its entity and from the getters of this view.
     */
    public OftenDisRecordPo createDisRecord() {

        return Objects.requireNonNull(mPresenter).createDisRecord();
    }
}
