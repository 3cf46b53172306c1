/*
 * Drives a bridge inspection data-entry screen where the user builds one disease record by picking
 * part, member, disease type and level, then optionally gathers attribute parameters, attaches
 * media and named extra photos, and saves. The fragment keeps no record of its own: every choice
 * is written into the presenter's current record (getDisRecord). The presenter answers each query
 * by calling back one of the on...Result methods, which swaps the adapter on the single shared
 * RecyclerView. A record-action flag (new, copy, modify, review), set from "BRIDGE_RC_RECORD" bus
 * events, decides which save path runs and which pickers are locked. A new check object posted
 * through the parent fragment's shared view model resets the form and reloads the record list.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.PhotoShowDialog;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.app.utils.RCRecordUtil;
import com.calmemex.module_city_bridge.di.component.DaggerDataPickComponent;
import com.calmemex.module_city_bridge.mvp.contract.DataPickContract;
import com.calmemex.module_city_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_city_bridge.mvp.model.bean.RCRecordEvent;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeDiseasePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeDiseaseScalePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgePartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordAttributePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordPo;
import com.calmemex.module_city_bridge.mvp.presenter.DataPickPresenter;
import com.calmemex.module_city_bridge.mvp.ui.dialog.CheckPartIntactDialog;
import com.calmemex.module_city_bridge.mvp.ui.dialog.CityBridgeEvaluateDialog;
import com.calmemex.module_city_bridge.mvp.ui.dialog.DisParamsGatherDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The presenter is injected in setupFragmentComponent before initData runs. Most calls go through
 * Objects.requireNonNull, so a missing presenter fails at once with a NullPointerException rather
 * than silently doing nothing.
 */
public class DataPickFragment extends BaseFragment<DataPickPresenter> implements DataPickContract.View {

    @BindView(R2.id.btn_choose_component) Button mBtnChoosePart;
    @BindView(R2.id.btn_choose_number) Button mBtnChooseMember;
    @BindView(R2.id.btn_choose_disease) Button mBtnChooseDisease;
    @BindView(R2.id.btn_choose_level) Button mBtnChooseLevel;
    @BindView(R2.id.check_box_fixed) AppCompatCheckBox mCheckBoxFixed;
    @BindView(R2.id.ll_evaluate) View llEvaluate;
    @BindView(R2.id.btn_evaluate) Button btnEvaluate;
    @BindView(R2.id.tv_prefix) AppCompatTextView mTvPrefix;
    @BindView(R2.id.tv_suffix) AppCompatTextView mTvSuffix;
    @BindView(R2.id.et_extra_photo_name) AppCompatEditText mEtExtraPhotoName;
    @BindView(R2.id.rv_extra_photo) RecyclerView mRvExtraPhoto;
    @BindView(R2.id.et_note) EditText mEtNote;
    @BindView(R2.id.nestedScrollView) NestedScrollView mNestedScrollView;
    /**
     * One list serves every picker (part, member, disease type, level) and the saved-record list;
     * the adapter currently set on it tells which of these is showing.
     */
    @BindView(R2.id.choose_item_list) RecyclerView mChooseItemList;
    /**
     * Only made visible while the member list is showing, because only member queries take its
     * text as a filter.
     */
    @BindView(R2.id.et_search) AppCompatEditText mEtSearch;
    @BindView(R2.id.view_line_1) View mViewLine1;
    @BindView(R2.id.tv_disease_mess) TextView mTvDiseaseMess;
    /**
     * Its text is handed to the presenter through getSpan.
     */
    @BindView(R2.id.et_span_lock) AppCompatEditText mEtSpanLock;
    /**
     * Child fragment looked up in initData; it holds the record's media and asks for a base path
     * through createBasePath.
     */
    private BridgeMediaFragment mediaFragment;
    private BaseQuickAdapter<DictRcCityBridgePartPo, BaseViewHolder> mPartAdapter;
    private BaseQuickAdapter<BasicsCityBridgeMemberPo, BaseViewHolder> mMemberAdapter;
    private BaseQuickAdapter<DictRcCityBridgeDiseasePo, BaseViewHolder> mDisTypeAdapter;
    private BaseQuickAdapter<DictRcCityBridgeDiseaseScalePo, BaseViewHolder> mDisLevelAdapter;
    /**
     * Comparing the list's current adapter against this one is how onHiddenChanged tells whether
     * the saved-record list is on screen.
     */
    private BaseQuickAdapter<RcCityBridgeRecordPo, BaseViewHolder> mDisRecordAdapter;
    private BaseQuickAdapter<RcCityBridgeRecordFilePo, BaseViewHolder> mExtraPhotoAdapter;
    /**
     * Starts as NEW, is replaced by the action of each received record event, and is reset to NEW
     * by clear(); review mode locks part, member and disease, and the value picks the save method
     * in save().
     */
    private byte mRecordAction = RCRecordEvent.NEW;
    /**
     * Direction words matched exactly by subDiseaseNameInArray; when the parameter dialog returns
     * one of these, pop() appends the category of the previously chosen disease to it.
     */
    private String[] SUB_DISEASE_NAME_ARRAY = new String[]{"纵向","横向","竖向","斜向","网状","U形","L形"};
    public static DataPickFragment newInstance() {
        return new DataPickFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The component wires the presenter and its dependencies into this fragment; it has to run
        // before initData, which uses mPresenter straight away.
        DaggerDataPickComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cbr_fragment_data_pick, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registers for the @Subscriber handler below; onDestroy unregisters it, so events stop
        // once the fragment is destroyed.
        EventBus.getDefault().register(this);

        mediaFragment = ((BridgeMediaFragment) getChildFragmentManager().findFragmentById(R.id.media_fragment));
        // The media fragment gets the folder path for new media from here; the path is null (after
        // a toast) when no structure or disease has been chosen yet.
        Objects.requireNonNull(mediaFragment).setMediaCallBack(() -> {
            return createBasePath();
        });
        mChooseItemList.setLayoutManager(new LinearLayoutManager(mContext));
        // All adapters are built here, before the presenter is initialised below, because
        // presenter results are delivered straight into these adapters.
        configPartAdapter();
        configDisLevelAdapter();
        configDisRecordAdapter();
        configDisTypeAdapter();
        configMemberAdapter();
        configExtraPhotoAdapter();

        // Member search waits 500 ms after the last keystroke before querying; skipInitialValue
        // stops a query firing when the watcher first binds, and the subscription is handed to the
        // presenter to be disposed with it.
        Objects.requireNonNull(mPresenter).addDispose(RxTextView.textChanges(mEtSearch).skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(c -> {
                    String input = Objects.requireNonNull(mEtSearch.getText()).toString();
                    Objects.requireNonNull(mPresenter).queryMemberList(input);
                }));

        //检查对象变化时重新初始化
        ViewModelProviders.of(Objects.requireNonNull(getParentFragment())).get(BridgeViewModel.class).getCheckBean().observe(this, po -> {
            // Runs whenever the parent posts a new check object: the form and action flag are
            // cleared first, then the presenter is re-initialised for that object and the record
            // list reloaded.
            if (mPresenter == null) return;
            clear();
            mPresenter.init(po);
            showDisRecordList();
        });

        // Initial state with no check object; the record list is still requested so the shared
        // list starts on saved records.
        Objects.requireNonNull(mPresenter).init(null);
        showDisRecordList();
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
        // A null message throws here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Left empty: the fragment never finishes itself through the contract.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Subscriber(tag = "BRIDGE_RC_RECORD")
    public void onRCRecordEventReceived(RCRecordEvent event) {
        // clear() resets mRecordAction to NEW, so it must run before the event's action is stored;
        // the other order would lose copy, modify or review and save as a new record. The
        // presenter then loads the event's record, which it shows back through showRCDisRecord.
        if (mPresenter == null) return;
        clear();
        mRecordAction = event.getAction();
        mPresenter.setDisRecord(event.getRecord());
    }

    @Override
    public void onPartListResult(List<DictRcCityBridgePartPo> parts, boolean isCheckPartMode) {
        // Check-part mode comes from the choose_item_check_part button and opens a dialog over the
        // part list; otherwise the parts become the picker list.
        if (isCheckPartMode) {
            CheckPartIntactDialog dialog = new CheckPartIntactDialog();
            dialog.setPartList(mPresenter.getBridgeBase(), mPresenter.getStructure(), null, parts);
            dialog.show(getChildFragmentManager(), "完好部件检查");
        } else {
            mPartAdapter.setNewData(parts);
            mChooseItemList.setAdapter(mPartAdapter);
            mEtSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMemberListResult(List<BasicsCityBridgeMemberPo> members) {
        // The search box stays visible here so the user can keep filtering members; the debounced
        // watcher re-queries this same method.
        mMemberAdapter.setNewData(members);
        mChooseItemList.setAdapter(mMemberAdapter);
        mEtSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDisTypeListResult(List<DictRcCityBridgeDiseasePo> diseases) {
        mDisTypeAdapter.setNewData(diseases);
        mChooseItemList.setAdapter(mDisTypeAdapter);
        mEtSearch.setVisibility(View.GONE);
    }

    @Override
    public void onDisLevelListResult(List<DictRcCityBridgeDiseaseScalePo> scales) {
        mDisLevelAdapter.setNewData(scales);
        mChooseItemList.setAdapter(mDisLevelAdapter);
        mEtSearch.setVisibility(View.GONE);
    }

    @Override
    public void onDisRecordListResult(List<RcCityBridgeRecordPo> records) {
        mDisRecordAdapter.setNewData(records);
        mChooseItemList.setAdapter(mDisRecordAdapter);
        mEtSearch.setVisibility(View.GONE);//保证输入法消失
    }

    @Override
    public void showRCDisRecord(RcCityBridgeRecordPo po) {
        // Extra photos and media are emptied first so nothing from the previously shown record
        // lingers when the new record has fewer files.
        mExtraPhotoAdapter.setNewData(null);
        mediaFragment.clearMediaData();

        mCheckBoxFixed.setChecked(false);
        // The repaired checkbox is unchecked and shown only in review; isRepaired reads true only
        // when it is both visible and checked, so in other modes a leftover check cannot count.
        mCheckBoxFixed.setVisibility(mRecordAction == RCRecordEvent.REVIEW ? View.VISIBLE : View.GONE);

        DictRcCityBridgePartPo part = DBHelper.getInstance().queryDictRcCityBridgePart(po.getPartCode());
        mBtnChoosePart.setText(part == null ? "" : part.getName());
        // Member label is code followed by subpart name, the same form the member picker writes;
        // setMemberInfo later looks for this exact text inside the remark when the member changes.
        mBtnChooseMember.setText(po.getMemberCode() == null ? "" : po.getMemberCode() + po.getSubpartName());
        mBtnChooseDisease.setText(po.getDiseaseName() == null ? "" : po.getDiseaseName());
        // Appending "" turns the numeric level into text; a null level shows as an empty button.
        mBtnChooseLevel.setText(po.getLevel() == null ? "" : po.getLevel() + "");
        mTvDiseaseMess.setText(po.getRemark() == null ? "" : po.getRemark());
        mEtNote.setText(po.getDescription() == null ? "" : po.getDescription());
        // Stored attachments are split by the presenter: those it maps to media go to the media
        // fragment, while extra photos come from the record's own list on the next line.
        mediaFragment.setMediaData(Objects.requireNonNull(mPresenter).getMediaBaseFromAttachments(po.getAttachments()));
        mExtraPhotoAdapter.setNewData(po.getExtraPhotos());

        // Prefix, suffix and name fields for a new extra photo are reset so they do not carry over
        // between records.
        mTvSuffix.setText("");
        mTvPrefix.setText("");
        mEtExtraPhotoName.setText("");
    }

    @Override
    public String getSpan() {
        return Objects.requireNonNull(mEtSpanLock.getText()).toString();
    }

    @Override
    public String getDesc() {
        return mEtNote.getText().toString();
    }

    @Override
    public List<RcCityBridgeRecordFilePo> getAttachments() {
        // Copies the adapter's list before adding, so the media files appended below do not land
        // in the extra-photo adapter's own data. Extra photos come first, then media converted by
        // the presenter.
        List<RcCityBridgeRecordFilePo> attachments = new ArrayList<>(mExtraPhotoAdapter.getData());
        List<MediaBaseFile> mediaData = mediaFragment.getMediaData();
        attachments.addAll(Objects.requireNonNull(mPresenter).getAttachmentsFromMediaBase(mediaData));
        return attachments;
    }

    @Override
    public void onRecordSaveSucceed() {
        // After a save the saved-record list is reloaded and the form cleared, which also puts the
        // action back to NEW.
        showMessage("病害保存成功");
        showDisRecordList();
        clear();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the saved-record list was the active adapter, so returning to the
        // fragment does not replace a picker the user had open.
        if (!hidden && mChooseItemList != null && mChooseItemList.getAdapter() == mDisRecordAdapter) {
            showDisRecordList();
        }
    }

    @Override
    public boolean isRepaired() {
        // A hidden checkbox always reads as not repaired, even if it was left checked.
        return mCheckBoxFixed.getVisibility() == View.VISIBLE && mCheckBoxFixed.isChecked();
    }

    @Override
    public void showEvaluateList(List<RcCityBridgeEvaluationPo> evaluations) {
        // An empty or missing list only shows a toast; otherwise the dialog's callback hands the
        // edited evaluations back to the presenter to save.
        if (ObjectUtils.isEmpty(evaluations)) {
            showMessage("评定内容为空");
        } else {
            CityBridgeEvaluateDialog dialog = new CityBridgeEvaluateDialog();
            dialog.setData(evaluations);
            dialog.setBridgeName(mPresenter.getBridgeBase().getName());
            dialog.setCallbackListener(e -> mPresenter.saveEvaluationList(e));
            dialog.show(getChildFragmentManager(), CityBridgeEvaluateDialog.class.getName());
        }
    }

    @OnClick({R2.id.btn_choose_component, R2.id.btn_choose_number, R2.id.btn_choose_disease, R2.id.btn_choose_level,
            R2.id.btn_pop, R2.id.clear, R2.id.save, R2.id.choose_item_close, R2.id.tv_prefix, R2.id.tv_suffix,
            R2.id.btn_add_extra_photo, R2.id.btn_evaluate, R2.id.choose_item_check_part})
    public void onViewClicked(View view) {
        // Clicks rejected by ClickFilter are ignored entirely, for every button below.
        if (!ClickFilter.checkEnable(view)) return;

        int i = view.getId();
        if (i == R.id.btn_choose_component) {
            // In review the part, member and disease cannot change ("cannot modify during
            // review"); level stays editable.
            if (mRecordAction == RCRecordEvent.REVIEW) {
                showMessage("复核时不可修改此项");
                return;
            }

            Objects.requireNonNull(mPresenter).queryPartList(false);

        } else if (i == R.id.btn_choose_number) {
            if (mRecordAction == RCRecordEvent.REVIEW) {
                showMessage("复核时不可修改此项");
                return;
            }

            // The member query uses whatever is already in the search box as its filter.
            String projection = Objects.requireNonNull(mEtSearch.getText()).toString();
            Objects.requireNonNull(mPresenter).queryMemberList(projection);

        } else if (i == R.id.btn_choose_disease) {
            if (mRecordAction == RCRecordEvent.REVIEW) {
                showMessage("复核时不可修改此项");
                return;
            }
            Objects.requireNonNull(mPresenter).queryDisTypeList();

        } else if (i == R.id.btn_choose_level) {
            Objects.requireNonNull(mPresenter).queryDisLevelList();

        } else if (i == R.id.btn_pop) {
            RcCityBridgeRecordPo disRecord = Objects.requireNonNull(mPresenter).getDisRecord();
            // Parameters can only be gathered once a level is chosen; null and 0 both count as "no
            // level".
            if (disRecord.getLevel() == null || disRecord.getLevel() == 0) {
                showMessage("请选择病害等级");
                return;
            }
            if (!mPresenter.canPop()) {
                showMessage("该病害没有属性参数");
                return;
            }
            pop();

        } else if (i == R.id.clear) {
            clear();

        } else if (i == R.id.save) {
            save();

        } else if (i == R.id.choose_item_close) {
            showDisRecordList();

        } else if (i == R.id.tv_prefix) {
            showPrefixList();

        } else if (i == R.id.tv_suffix) {
            showSuffixList();

        } else if (i == R.id.btn_add_extra_photo) {
            // Focus is taken off all three text fields before the new photo row is added and the
            // view scrolled to it.
            mEtNote.clearFocus();
            mEtSearch.clearFocus();
            mEtSpanLock.clearFocus();
            newExtraPhotoItem();

        } else if (i == R.id.btn_evaluate) {
            Objects.requireNonNull(mPresenter).queryEvaluateList();

        } else if (i == R.id.choose_item_check_part) {
            // The same part query as the part button, but with check-part mode on, so the result
            // opens the intact-part dialog instead of the picker.
            Objects.requireNonNull(mPresenter).queryPartList(true);

        }
    }

    private void showDisRecordList() {
        Objects.requireNonNull(mPresenter).queryDisRecordList();
    }

    /**
     * Builds "bridge name/disease name", e.g. bridge "B1" with disease "Crack" gives "B1/Crack";
     * it returns null and toasts when no structure or no disease type has been picked.
     */
    private String createBasePath() {
        if (Objects.requireNonNull(mPresenter).getStructure() == null) {
            ToastUtils.showShort("请选择桥梁");
            return null;
        }

        if (mPresenter.getDisRecord().getDiseaseId() == null) {
            ToastUtils.showShort("请选择病害");
            return null;
        }

        return mPresenter.getBridgeBase().getName() + "/" + mPresenter.getDisRecord().getDiseaseName();
    }

    //部件选项适配器
    private void configPartAdapter() {
        mPartAdapter = new BaseQuickAdapter<DictRcCityBridgePartPo, BaseViewHolder>(R.layout.de_item_data_pick_choose_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, DictRcCityBridgePartPo part) {
                holder.setText(R.id.text, part.getName());
            }
        };
        // Picking a part immediately opens the member picker by clicking its button, so part,
        // member, disease type and level are chosen in a chain; each click still passes through
        // onViewClicked.
        mPartAdapter.setOnItemClickListener((adapter, view, position) -> {
            setPartInfo(mPartAdapter.getItem(position));
            mBtnChooseMember.performClick();
        });
    }

    //构件选项适配器
    private void configMemberAdapter() {
        mMemberAdapter = new BaseQuickAdapter<BasicsCityBridgeMemberPo, BaseViewHolder>(R.layout.de_item_data_pick_choose_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, BasicsCityBridgeMemberPo member) {
                // Same code-plus-subpart label that setMemberInfo writes to the member button.
                holder.setText(R.id.text, member.getCode() + member.getSubpartName());
            }
        };
        mMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
            setMemberInfo(mMemberAdapter.getItem(position));
            mBtnChooseDisease.performClick();
        });
    }

    //病害类型选项适配器
    private void configDisTypeAdapter() {
        mDisTypeAdapter = new BaseQuickAdapter<DictRcCityBridgeDiseasePo, BaseViewHolder>(R.layout.de_item_data_pick_choose_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, DictRcCityBridgeDiseasePo disease) {
                holder.setText(R.id.text, disease.getName());
            }
        };
        mDisTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            setDisTypeInfo(mDisTypeAdapter.getItem(position));
            mBtnChooseLevel.performClick();
        });
    }

    //病害等级选项适配器
    @SuppressLint("SetTextI18n")
    private void configDisLevelAdapter() {
        mDisLevelAdapter = new BaseQuickAdapter<DictRcCityBridgeDiseaseScalePo, BaseViewHolder>(R.layout.de_item_data_pick_choose_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, DictRcCityBridgeDiseaseScalePo scale) {
                // Row text is level, description and minus value, e.g. level 2, description
                // "minor", minus 10 gives "2、minor(10)".
                holder.setText(R.id.text, scale.getLevel() + "、" + scale.getDescription() + "(" + scale.getMinus() + ")");
            }
        };
        mDisLevelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The last item in the list is taken as the maximum level, and its level is stored
            // alongside the chosen one.
            setDisLevelInfo(mDisLevelAdapter.getItem(position), mDisLevelAdapter.getItem(adapter.getItemCount()-1));
            // When the presenter says parameters are needed, the dialog opens at once; otherwise
            // the remark is built directly as "member：disease。" and the position stored as "无".
            if (Objects.requireNonNull(mPresenter).needPop()) {
                pop();
            } else {
                String disMess = mBtnChooseMember.getText().toString() + "：" + mBtnChooseDisease.getText().toString() + "。";
                mTvDiseaseMess.setText(disMess);
                Objects.requireNonNull(mPresenter).getDisRecord().setRemark(disMess);
                Objects.requireNonNull(mPresenter).getDisRecord().setPosition("无");
            }
        });
    }

    //病害纪录适配器
    private void configDisRecordAdapter() {
        mDisRecordAdapter = new BaseQuickAdapter<RcCityBridgeRecordPo, BaseViewHolder>(R.layout.cbr_item_data_pick_record) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(@NotNull BaseViewHolder holder, RcCityBridgeRecordPo record) {
                // Attachments are read without a null check, so each record is expected to carry a
                // list, possibly empty.
                List<RcCityBridgeRecordFilePo> attachments = record.getAttachments();
                // The date goes through TimeUtils.date2String and then ViewUtils.formatDateTen
                // before display; the photo frame is shown only when there is at least one
                // attachment.
                holder.setText(R.id.tv_member_code, "构件编号：" + record.getMemberCode() + record.getSubpartName())
                        .setText(R.id.tv_dis_level, "病害等级：" + record.getLevel()+"("+record.getMinus()+")")
                        .setText(R.id.tv_dis_type, "病害类型：" + record.getDiseaseName())
                        .setText(R.id.tv_check_date, "检测时间：" + ViewUtils.formatDateTen(TimeUtils.date2String(record.getGmtCreate())))
                        .addOnClickListener(R.id.tv_copy)
                        .addOnClickListener(R.id.iv_dis_photo)
                        .setGone(R.id.fl_dis_photo, attachments.size() > 0);

                AppCompatImageView photo = holder.getView(R.id.iv_dis_photo);
                AppCompatTextView count = holder.getView(R.id.tv_photo_count);
                if (attachments.size() > 0) {
                    photo.setVisibility(View.VISIBLE);
                    count.setVisibility(View.VISIBLE);
                    // The first attachment is the thumbnail; its local path is preferred and the
                    // remote URL used only when the local one is empty.
                    String url = TextUtils.isEmpty(attachments.get(0).getLocalFileUrl()) ?
                            attachments.get(0).getFileUrl() : attachments.get(0).getLocalFileUrl();
                    Glide.with(mContext).load(url).into(photo);
                    count.setText(attachments.size() + "");
                } else {
                    photo.setVisibility(View.GONE);
                    count.setVisibility(View.GONE);
                }
            }
        };
        // Copy posts a COPY event carrying a copied record on the same tag this fragment
        // subscribes to, so it ends up in onRCRecordEventReceived and loads into the form; any
        // other child click previews all attachment photos starting at the first.
        mDisRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RcCityBridgeRecordPo item = mDisRecordAdapter.getItem(position);
            if (item == null) return;
            if (view.getId() == R.id.tv_copy) {
                RCRecordEvent event = new RCRecordEvent(RCRecordEvent.COPY, RCRecordUtil.copy(item));
                EventBus.getDefault().post(event, "BRIDGE_RC_RECORD");
            } else  {
                List<String> paths = new ArrayList<>();
                for (RcCityBridgeRecordFilePo po : item.getAttachments()) {
                    paths.add(TextUtils.isEmpty(po.getLocalFileUrl()) ? po.getFileUrl() : po.getLocalFileUrl());
                }
                PhotoShowDialog dialog = new PhotoShowDialog();
                dialog.setFilePaths(paths);
                dialog.setPos(0);
                dialog.show(getChildFragmentManager(), null);
            }
        });
    }

    private void configExtraPhotoAdapter() {
        // The list sits inside the NestedScrollView, so its own nested scrolling is off;
        // stackFromEnd keeps rows anchored to the bottom.
        mRvExtraPhoto.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setStackFromEnd(true);
        mRvExtraPhoto.setLayoutManager(manager);
        mExtraPhotoAdapter = new BaseQuickAdapter<RcCityBridgeRecordFilePo, BaseViewHolder>(R.layout.cbr_item_extra_photo) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, RcCityBridgeRecordFilePo item) {
                holder.setText(R.id.tv_photo_name, item.getFileName()).addOnClickListener(R.id.iv_delete);
            }
        };
        // Deleting a row asks the presenter to delete the attachment by id and removes it from the
        // adapter by position.
        mExtraPhotoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RcCityBridgeRecordFilePo item = mExtraPhotoAdapter.getItem(position);
            if (item != null) {
                Objects.requireNonNull(mPresenter).deleteAttachment(item.getId());
                adapter.remove(position);
            }
        });
        mExtraPhotoAdapter.bindToRecyclerView(mRvExtraPhoto);
    }

    /**
     * Changing the part invalidates later choices: member is cleared, and disease type is cleared,
     * which in turn clears level, parameters and remark.
     */
    private void setPartInfo(DictRcCityBridgePartPo part) {
        if (part != null) {
            Objects.requireNonNull(mPresenter).getDisRecord().setPartCode(part.getCode());
            mBtnChoosePart.setText(part.getName());
        } else {
            Objects.requireNonNull(mPresenter).getDisRecord().setPartCode(null);
            mBtnChoosePart.setText("");
        }
        setDisTypeInfo(null);
        setMemberInfo(null);
    }

    @SuppressLint("SetTextI18n")
    private void setMemberInfo(BasicsCityBridgeMemberPo member) {
        if (member != null) {
            RcCityBridgeRecordPo disRecord = Objects.requireNonNull(mPresenter).getDisRecord();
            disRecord.setMemberCode(member.getCode());
            disRecord.setMemberName(member.getName());
            disRecord.setSubpartCode(member.getSubpartCode());
            disRecord.setSubpartName(member.getSubpartName());

            // If a remark exists, the old member label in it is replaced by the new one, or the
            // new label is prepended when there was none. E.g. remark "P1A：crack。", old label
            // "P1A", new code "P2" and subpart "B" gives "P2B：crack。"; replace() changes every
            // occurrence of the old label.
            String disMess = mTvDiseaseMess.getText().toString();
            String preText = mBtnChooseMember.getText().toString();
            if (!TextUtils.isEmpty(disMess)) {
                disMess = TextUtils.isEmpty(preText) ? member.getCode() + member.getSubpartName() + disMess
                        : disMess.replace(preText, member.getCode() + member.getSubpartName());
                disRecord.setRemark(disMess);
                mTvDiseaseMess.setText(disMess);
            }
            mBtnChooseMember.setText(member.getCode() + member.getSubpartName());
        } else {
            RcCityBridgeRecordPo disRecord = Objects.requireNonNull(mPresenter).getDisRecord();
            disRecord.setMemberCode(null);
            disRecord.setMemberName(null);
            disRecord.setSubpartCode(null);
            disRecord.setSubpartName(null);
            mBtnChooseMember.setText("");
        }
    }

    /**
     * A new or cleared disease type resets level and parameters, and the null parameter call below
     * empties the remark.
     */
    private void setDisTypeInfo(DictRcCityBridgeDiseasePo disease) {
        if (disease != null) {
            Objects.requireNonNull(mPresenter).getDisRecord().setDiseaseId(disease.getId());
            mPresenter.getDisRecord().setDiseaseName(disease.getName());
            mBtnChooseDisease.setText(disease.getName());
        } else {
            Objects.requireNonNull(mPresenter).getDisRecord().setDiseaseId(null);
            mPresenter.getDisRecord().setDiseaseName(null);
            mBtnChooseDisease.setText("");
        }
        setDisLevelInfo(null, null);
        setDisParamsInfo(null);
    }

    @SuppressLint("SetTextI18n")
    private void setDisLevelInfo(DictRcCityBridgeDiseaseScalePo scale, DictRcCityBridgeDiseaseScalePo maxScale) {
        // Both scales are needed to set a level; with either missing, scale id, level and max
        // level are cleared.
        if (scale != null && maxScale != null) {
            Objects.requireNonNull(mPresenter).getDisRecord().setScaleId(scale.getId());
            mPresenter.getDisRecord().setLevel(scale.getLevel());
            mPresenter.getDisRecord().setMaxLevel(maxScale.getLevel());
            mPresenter.getDisRecord().setMinus(scale.getMinus());
            mBtnChooseLevel.setText(scale.getLevel() + "(" + scale.getMinus() + ")");
        } else {
            Objects.requireNonNull(mPresenter).getDisRecord().setScaleId(null);
            mPresenter.getDisRecord().setLevel(null);
            mPresenter.getDisRecord().setMaxLevel(null);
            mBtnChooseLevel.setText("");
        }
    }

    private void setDisParamsInfo(List<RcCityBridgeRecordAttributePo> attrRecords) {
        RcCityBridgeRecordPo disRecord = Objects.requireNonNull(mPresenter).getDisRecord();
        // Null means reset: an empty list is stored and the remark is wiped both on screen and in
        // the record. A non-null list from the parameter dialog leaves the remark that pop() just
        // built.
        if (attrRecords == null) {
            attrRecords = new ArrayList<>();
            mTvDiseaseMess.setText("");
            disRecord.setRemark("");
        }
        disRecord.setAttrRecords(attrRecords);
    }

    private void clear() {
        // Only the action flag lives here; the presenter's clearUI resets the record and the form.
        mRecordAction = RCRecordEvent.NEW;
        Objects.requireNonNull(mPresenter).clearUI();
    }

    private void pop() {
        // The member is looked up by the structure's id and the record's member code; if none is
        // found, an empty subpart id goes to the dialog.
        RcCityBridgeRecordPo disRecord = Objects.requireNonNull(mPresenter).getDisRecord();
        CheckTaskStructurePo structure = mPresenter.getStructure();
        BasicsCityBridgeMemberPo member = DBHelper.getInstance().queryMember(structure.getStructId(), disRecord.getMemberCode());
        DisParamsGatherDialog dialog = DisParamsGatherDialog.newInstance(disRecord.getDiseaseId(), disRecord.getId(), structure.getTaskStructId(), member == null ? "" : member.getSubpartId());
        dialog.setAttrRecordList(disRecord.getAttrRecords());
        dialog.setCallBack((position, diseaseName, desc, attrRecords) -> {
            // The remark is built as "member：" + position + disease name + "；" + description +
            // "。".
            String disMess = mBtnChooseMember.getText().toString() + "：" + position;
            String preDiseaseName = mBtnChooseDisease.getText().toString();
            // A bare direction word gets the earlier disease's category appended. E.g. "纵向" after
            // a disease containing "裂缝" becomes "纵向裂缝"; if none of the three categories matches,
            // the whole earlier name is appended.
            if (subDiseaseNameInArray(diseaseName)) {
                //方向类名称后补上原病害的类别
                if (preDiseaseName.contains("裂缝")) {
                    diseaseName = diseaseName + "裂缝";
                } else if (preDiseaseName.contains("开裂")) {
                    diseaseName = diseaseName + "开裂";
                } else if (preDiseaseName.contains("剪切")) {
                    diseaseName = diseaseName + "剪切";
                } else {
                    diseaseName = diseaseName + preDiseaseName;
                }
            } else if (TextUtils.equals(diseaseName, "无")) {
                // "无" from the dialog means no new name, so the earlier disease name is kept.
                diseaseName = preDiseaseName;
            }
            disMess += diseaseName;
            disMess += "；" + desc + "。";
            mTvDiseaseMess.setText(disMess);
            // An empty position is stored as "无", the same value used when no parameters are
            // gathered.
            disRecord.setPosition(TextUtils.isEmpty(position) ? "无" :  position);
            disRecord.setDiseaseName(diseaseName);
            disRecord.setRemark(disMess);
            // Passing a non-null list keeps the remark set just above; a null here would wipe it.
            setDisParamsInfo(attrRecords);
        });
        dialog.show(getChildFragmentManager(), "DisParamsGatherDialog");
    }

    /**
     * 当前选择的病害是否包含在【SUB_DISEASE_NAME_ARRAY】数组之中
     */
    public boolean subDiseaseNameInArray (String subDiseaseName) {
        // Null or empty names never match; other names are compared exactly, case-sensitive.
        if (StringUtils.isEmpty(subDiseaseName)) return false;
        for (String disease : SUB_DISEASE_NAME_ARRAY) {
            if (disease.equals(subDiseaseName)) return true;
        }
        return false;
    }

    private void showPrefixList() {
        List<String> prefixList = new ArrayList<>();
        // "无" is offered as a choice and mapped to an empty prefix by the callback; the suffix
        // list does the same.
        prefixList.add("无");
        prefixList.add("DSCN");
        prefixList.add("IMG");
        prefixList.add("DSC");
        prefixList.add("CLMG");
        DialogUtils.showListDialog(getChildFragmentManager(), "请选择前缀", prefixList, item -> mTvPrefix.setText(TextUtils.equals(item, "无") ? "" : item));
    }

    private void showSuffixList() {
        List<String> suffixList = new ArrayList<>();
        suffixList.add("无");
        suffixList.add(".JPG");
        suffixList.add(".jpg");
        suffixList.add(".PNG");
        suffixList.add(".png");
        DialogUtils.showListDialog(getChildFragmentManager(), "请选择后缀", suffixList, item -> mTvSuffix.setText(TextUtils.equals(item, "无") ? "" : item));
    }

    private void newExtraPhotoItem() {
        // A name is required; prefix and suffix may be empty.
        String name = Objects.requireNonNull(mEtExtraPhotoName.getText()).toString();
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入照片名称");
            return;
        }
        String prefix = mTvPrefix.getText().toString();
        String suffix = mTvSuffix.getText().toString();

        // Duplicates are found by comparing prefix+name against each stored file name cut at its
        // first dot. The suffix is ignored, so an existing "IMG001.JPG" (compared as "IMG001")
        // blocks prefix "IMG" with name "001" whatever the suffix.
        for (RcCityBridgeRecordFilePo extraPhoto : mExtraPhotoAdapter.getData()) {
            String imageName = extraPhoto.getFileName();
            if (imageName.indexOf(".") != -1) {
                imageName = imageName.substring(0, imageName.indexOf("."));
            }
            if (TextUtils.equals(prefix + name, imageName)) {
                showMessage("已存在相同名称的外部图片");
                return;
            }
        }

        // The new row gets a random UUID as id and current create/update times; it is only added
        // to the adapter here and reaches the record through getAttachments at save time.
        RcCityBridgeRecordFilePo po = new RcCityBridgeRecordFilePo();
        po.setFileName(prefix + name + suffix);
        po.setId(UUID.randomUUID().toString());
        po.setFileType(1);
        po.setGmtCreate(new Date());
        po.setGmtUpdate(new Date());
        po.setFileUpload(1);
        po.setIsDeleted(0);
        po.setFileStatus(CDConstants.STATUS_VALID);
        mExtraPhotoAdapter.addData(po);
        // Posted so the scroll runs after the new row has been laid out; scrolling at once could
        // stop short of it.
        mNestedScrollView.post(() -> mNestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN));
    }

    private void save() {
        // The presenter decides whether the record is complete enough to save; if not, nothing
        // happens here.
        if (!Objects.requireNonNull(mPresenter).saveEnable()) {
            return;
        }
        // Modify skips the duplicate check; other actions that find the same disease in the
        // database ask for confirmation, and the chosen save runs only if the user accepts.
        if (mRecordAction != RCRecordEvent.MODIFY && mPresenter.hasSameDisInDB()) {
            DialogUtils.showAlertDialog(getChildFragmentManager(), "重复病害", "系统中已存在相同的病害，是否要继续保存？", () -> {
                if (mRecordAction == RCRecordEvent.NEW) {
                    Objects.requireNonNull(mPresenter).createNewRecord();
                } else if (mRecordAction == RCRecordEvent.COPY) {
                    Objects.requireNonNull(mPresenter).saveCopyRecord();
                } else if (mRecordAction == RCRecordEvent.MODIFY) {
                    Objects.requireNonNull(mPresenter).saveModifiedRecord();
                } else if (mRecordAction == RCRecordEvent.REVIEW) {
                    Objects.requireNonNull(mPresenter).saveReviewRecord();
                }
            });
        } else {
            // Without a duplicate the save method matching the current action runs straight away;
            // an action other than these four saves nothing.
            if (mRecordAction == RCRecordEvent.NEW) {
                Objects.requireNonNull(mPresenter).createNewRecord();
            } else if (mRecordAction == RCRecordEvent.COPY) {
                Objects.requireNonNull(mPresenter).saveCopyRecord();
            } else if (mRecordAction == RCRecordEvent.MODIFY) {
                Objects.requireNonNull(mPresenter).saveModifiedRecord();
            } else if (mRecordAction == RCRecordEvent.REVIEW) {
                Objects.requireNonNull(mPresenter).saveReviewRecord();
            }
        }
    }
}
