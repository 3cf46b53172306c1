/*
 * Drives a data-entry screen for recording a bridge disease (a defect) against a part, a member, a
 * disease type and a level, and for listing, copying, saving and reviewing such records. The
 * presenter owns the record being edited (`getDisRecord()`) and answers queries through the
 * `on...Result` callbacks. Each callback puts its own adapter into the one shared
 * `mChooseItemList`, so the list shows whichever step the user is on. Clicking an item writes into
 * the presenter's record, then clicks the next chooser button: part, then member, then disease,
 * then level. Shared state is the presenter's record plus `mRecordAction`, which chooses the save
 * path and is reset to `NEW` by `clear()`.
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
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.PartPo;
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
import com.calmemex.module_city_bridge.app.utils.RCRecordUtil;
import com.calmemex.module_city_bridge.di.component.DaggerDataPick1Component;
import com.calmemex.module_city_bridge.mvp.contract.DataPick1Contract;
import com.calmemex.module_city_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_city_bridge.mvp.model.bean.RCRecordEvent1;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.po.AttributeRecordPo;
import com.calmemex.module_city_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_city_bridge.mvp.model.po.DisLevelPo;
import com.calmemex.module_city_bridge.mvp.model.po.DisTypePo;
import com.calmemex.module_city_bridge.mvp.model.po.RCDisRecordPo;
import com.calmemex.module_city_bridge.mvp.presenter.DataPick1Presenter;
import com.calmemex.module_city_bridge.mvp.ui.dialog.CheckPartIntactDialog;
import com.calmemex.module_city_bridge.mvp.ui.dialog.CityBridgeEvaluateDialog;
import com.calmemex.module_city_bridge.mvp.ui.dialog.DisParamsGather1Dialog;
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

public class DataPick1Fragment extends BaseFragment<DataPick1Presenter> implements DataPick1Contract.View {

    /**
     * Mode of the record on screen (`NEW`, `COPY`, `MODIFY` or `REVIEW`); it picks the presenter
     * save call in `save()` and, in `REVIEW`, blocks part, member and disease changes. `clear()`
     * resets it to `NEW`.
     */
    private byte mRecordAction = RCRecordEvent1.NEW;
    /**
     * Child fragment holding the record's media files; it is found in `initData` and asks this
     * fragment for a base path through `createBasePath()`.
     */
    private BridgeMediaFragment mediaFragment;

    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.btn_choose_component)
    Button mBtnChoosePart;
    @BindView(R.id.btn_choose_number)
    Button mBtnChooseMember;
    @BindView(R.id.btn_choose_disease)
    Button mBtnChooseDisease;
    @BindView(R.id.btn_choose_level)
    Button mBtnChooseLevel;
    @BindView(R.id.btn_evaluate)
    Button btnEvaluate;
    @BindView(R.id.choose_item_list)
    RecyclerView mChooseItemList;
    @BindView(R.id.et_note)
    EditText mEtNote;
    @BindView(R.id.tv_disease_mess)
    TextView mTvDiseaseMess;
    @BindView(R.id.et_search)
    AppCompatEditText mEtSearch;
    @BindView(R.id.view_line_1)
    View mViewLine1;
    @BindView(R.id.check_box_fixed)
    AppCompatCheckBox mCheckBoxFixed;
    @BindView(R.id.ll_evaluate)
    View llEvaluate;

    //附加照片
    @BindView(R.id.rv_extra_photo)
    RecyclerView mRvExtraPhoto;
    @BindView(R.id.tv_prefix)
    AppCompatTextView mTvPrefix;
    @BindView(R.id.tv_suffix)
    AppCompatTextView mTvSuffix;
    @BindView(R.id.et_extra_photo_name)
    AppCompatEditText mEtExtraPhotoName;

    //锁定跨号
    @BindView(R.id.et_span_lock)
    AppCompatEditText mEtSpanLock;

    /**
     * The first five adapters take turns being attached to `mChooseItemList`, and each
     * `on...Result` callback swaps one in. `mExtraPhotoAdapter` stays bound to `mRvExtraPhoto` for
     * good.
     */
    private BaseQuickAdapter<PartPo, BaseViewHolder> mPartAdapter;
    private BaseQuickAdapter<RCDisRecordPo, BaseViewHolder> mDisRecordAdapter;
    private BaseQuickAdapter<DisTypePo, BaseViewHolder> mDisTypeAdapter;
    private BaseQuickAdapter<MemberPo, BaseViewHolder> mMemberAdapter;
    private BaseQuickAdapter<DisLevelPo, BaseViewHolder> mDisLevelAdapter;
    private BaseQuickAdapter<BridgeAttachmentPo, BaseViewHolder> mExtraPhotoAdapter;

    public static DataPick1Fragment newInstance() {
        return new DataPick1Fragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDataPick1Component //如找不到该类,请编译一下项目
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
        // Registration must come before any record event is posted with the `BRIDGE_RC_RECORD`
        // tag, or `onRCRecordEventReceived` misses it; `onDestroy` undoes it.
        EventBus.getDefault().register(this);

        mediaFragment = (BridgeMediaFragment) getChildFragmentManager().findFragmentById(R.id.media_fragment);
        // The media fragment calls back for a folder path each time it needs one; a null from
        // `createBasePath()` means no bridge or no disease is chosen yet.
        Objects.requireNonNull(mediaFragment).setMediaCallBack(() -> createBasePath());
        mChooseItemList.setLayoutManager(new LinearLayoutManager(mContext));

        //设置适配器
        configPartAdapter();
        configDisLevelAdapter();
        configDisRecordAdapter();
        configDisTypeAdapter();
        configMemberAdapter();
        configExtraPhotoAdapter();

        // `skipInitialValue()` stops a member query on subscribe, and the 500 ms debounce sends
        // one query per pause in typing. `observeOn(mainThread)` is needed because `debounce`
        // emits on RxJava's computation scheduler, while the presenter callback touches views.
        Objects.requireNonNull(mPresenter).addDispose(RxTextView.textChanges(mEtSearch).skipInitialValue().debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
            String number = Objects.requireNonNull(mEtSearch.getText()).toString();
            Objects.requireNonNull(mPresenter).queryMemberList(number);
        }));

        // The view model is scoped to the parent fragment, so the check task chosen there is
        // shared with this page; each new task clears the form before the presenter is
        // re-initialised and the record list is reloaded.
        BridgeViewModel bridgeViewModel = ViewModelProviders.of(Objects.requireNonNull(getParentFragment())).get(BridgeViewModel.class);
        bridgeViewModel.getCheckBean().observe(this, checkTaskBean -> {
            // The presenter is null until Dagger injection has run, so an early delivery is
            // dropped rather than crashing.
            if (mPresenter == null) return;

            clear();
            Objects.requireNonNull(mPresenter).init(checkTaskBean);
            showDisRecordList();
        });
        // Initialises the presenter with no task straight away, so the record list is queried even
        // before the shared view model delivers a task.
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
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Receives record events posted on the `BRIDGE_RC_RECORD` tag, including the `COPY` events
     * this fragment posts itself from the record list.
     */
    @Subscriber(tag = "BRIDGE_RC_RECORD")
    public void onRCRecordEventReceived(RCRecordEvent1 rcRecordEvent) {
        if (mPresenter == null) return;

        // `clear()` sets `mRecordAction` back to `NEW`, so the event's action must be stored after
        // it, not before.
        clear();
        mRecordAction = rcRecordEvent.getAction();
        mPresenter.setDisRecord(rcRecordEvent.getRecord());
    }

    @Override
    public void onPartListResult(List<PartPo> partList, boolean checkPart) {
        // When `checkPart` is true the list is not shown; the parts go to a dialog for marking
        // intact parts, together with the presenter's bridge and structure.
        if (checkPart) {
            CheckPartIntactDialog dialog = new CheckPartIntactDialog();
            dialog.setPartList(mPresenter.getBridgeBase(), mPresenter.getStructure(), partList, null);
            dialog.show(getChildFragmentManager(), "完好部件检查");
            return;
        }

        mPartAdapter.setNewData(partList);
        mChooseItemList.setAdapter(mPartAdapter);
        mEtSearch.setVisibility(View.GONE);
    }

    @Override
    public void onMemberListResult(List<MemberPo> memberList) {
        mMemberAdapter.setNewData(memberList);
        mChooseItemList.setAdapter(mMemberAdapter);
        // Only the member step shows the search box, because the debounced search re-queries
        // members only; every other list hides it.
        mEtSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDisTypeListResult(List<DisTypePo> disTypeList) {
        mDisTypeAdapter.setNewData(disTypeList);
        mChooseItemList.setAdapter(mDisTypeAdapter);
        mEtSearch.setVisibility(View.GONE);
    }

    @Override
    public void onDisLevelListResult(List<DisLevelPo> disLevelList) {
        mDisLevelAdapter.setNewData(disLevelList);
        mChooseItemList.setAdapter(mDisLevelAdapter);
        mEtSearch.setVisibility(View.GONE);
    }

    @Override
    public void onDisRecordListResult(List<RCDisRecordPo> recordList) {
        mDisRecordAdapter.setNewData(recordList);
        mChooseItemList.setAdapter(mDisRecordAdapter);
        mEtSearch.setVisibility(View.GONE);
    }

    @Override
    public void showRCDisRecord(RCDisRecordPo po) {
        // Old extra photos, media and the repaired tick are cleared first, so nothing from the
        // previous record stays when the new one lacks those fields.
        mExtraPhotoAdapter.setNewData(null);
        mediaFragment.clearMediaData();
        mCheckBoxFixed.setChecked(false);
        // The repaired checkbox is offered only in `REVIEW` mode; `isRepaired()` depends on this
        // visibility.
        mCheckBoxFixed.setVisibility(mRecordAction == RCRecordEvent1.REVIEW ? View.VISIBLE : View.GONE);

        PartPo partPo = CommonDBHelper.get().queryPartByCode(po.getPartCode());
        mBtnChoosePart.setText(partPo == null ? "" : partPo.getName());
        // The member button shows code plus subpart name, e.g. code `2-1` and subpart `主梁` give
        // `2-1主梁`. `setMemberInfo` later searches the remark for this exact text.
        mBtnChooseMember.setText(po.getMemberCode() == null ? "" : po.getMemberCode() + po.getSubpartName());
        mBtnChooseDisease.setText(po.getDiseaseName() == null ? "" : RCRecordUtil.friendlyDisName(po.getDiseaseName()));
        mBtnChooseLevel.setText(po.getLevel() == null ? "" : (po.getLevel() + ""));
        mTvDiseaseMess.setText(po.getRemark() == null ? "" : po.getRemark());
        mEtNote.setText(po.getDescription() == null ? "" : po.getDescription());

        mediaFragment.setMediaData(Objects.requireNonNull(mPresenter).getMediaBaseFromAttachments(po.getAttachments()));
        mExtraPhotoAdapter.setNewData(po.getExtraPhotos());

        // Resets the extra-photo name builder (prefix, suffix, name) so a new extra photo starts
        // blank.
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

    /**
     * Builds the attachment list from the hand-entered extra photo entries first, then the media
     * fragment's files as converted by the presenter, so both kinds are saved together.
     */
    @Override
    public List<BridgeAttachmentPo> getAttachments() {
        List<BridgeAttachmentPo> attachmentList = new ArrayList<>(mExtraPhotoAdapter.getData());
        List<MediaBaseFile> mediaBaseFileList = mediaFragment.getMediaData();
        List<BridgeAttachmentPo> fileList = Objects.requireNonNull(mPresenter).getAttachmentsFromMediaBase(mediaBaseFileList);

        attachmentList.addAll(fileList);

        return attachmentList;
    }

    @Override
    public void onRecordSaveSucceed() {
        // Refreshes the list so the saved record appears, then clears the form for the next entry
        // in `NEW` mode.
        showMessage("病害保存成功");
        showDisRecordList();
        clear();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the record list is the one on show, so a pick list the user is working
        // in is not replaced when the fragment comes back into view.
        if (!hidden && mChooseItemList != null && mChooseItemList.getAdapter() == mDisRecordAdapter) {
            showDisRecordList();
        }
    }

    @Override
    public boolean isRepaired() {
        // Visibility is checked as well as the tick, so a tick left over from an earlier review
        // never counts outside `REVIEW` mode.
        return mCheckBoxFixed.getVisibility() == View.VISIBLE && mCheckBoxFixed.isChecked();
    }

    @Override
    public void showEvaluateList(List<RcCityBridgeEvaluationPo> evaluationPos) {
        // An empty or null list gives a toast and no dialog; otherwise the dialog's confirmed
        // evaluations are handed back to the presenter for saving.
        if (ObjectUtils.isEmpty(evaluationPos)) {
            showMessage("评定内容为空");
        } else {
            CityBridgeEvaluateDialog dialog = new CityBridgeEvaluateDialog();
            dialog.setData(evaluationPos);
            dialog.setBridgeName(mPresenter.getBridgeBase().getName());
            dialog.setCallbackListener(evaluations -> mPresenter.saveEvaluationList(evaluations));
            dialog.show(getChildFragmentManager(), CityBridgeEvaluateDialog.class.getName());
        }
    }

    private void showDisRecordList() {
        Objects.requireNonNull(mPresenter).queryDisRecordList();
    }

    /**
     * Returns `bridgeName/diseaseName`, e.g. bridge `B1` with disease `裂缝` gives `B1/裂缝`. A
     * structure is checked first, then a disease id, and each missing one shows a toast and
     * returns null.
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

    //region 配置适配器
    private void configPartAdapter() {
        mPartAdapter = new BaseQuickAdapter<PartPo, BaseViewHolder>(R.layout.de_item_data_pick_choose_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, PartPo item) {
                helper.setText(R.id.text, item.getName());
            }
        };
        // Choosing a part stores it, resets member, disease, level and parameters through
        // `setPartInfo`, then clicks the member button so the member list loads next.
        mPartAdapter.setOnItemClickListener((adapter, view, position) -> {
            PartPo partPo = mPartAdapter.getItem(position);
            setPartInfo(partPo);
            mBtnChooseMember.performClick();
        });
    }

    private void configMemberAdapter() {
        mMemberAdapter = new BaseQuickAdapter<MemberPo, BaseViewHolder>(R.layout.de_item_data_pick_choose_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, MemberPo item) {
                helper.setText(R.id.text, item.getCode() + item.getSubpartName());
            }
        };
        // Choosing a member clicks the disease button next, moving the user straight on to the
        // disease type list.
        mMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
            MemberPo memberPo = mMemberAdapter.getItem(position);
            setMemberInfo(memberPo);
            mBtnChooseDisease.performClick();
        });
    }

    private void configDisTypeAdapter() {
        mDisTypeAdapter = new BaseQuickAdapter<DisTypePo, BaseViewHolder>(R.layout.de_item_data_pick_choose_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, DisTypePo item) {
                helper.setText(R.id.text, item.getName());
            }
        };
        // `setDisTypeInfo` also clears the level and parameters; the level button is then clicked
        // so the level list for this disease loads.
        mDisTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            DisTypePo disTypePo = mDisTypeAdapter.getItem(position);
            setDisTypeInfo(disTypePo);
            mBtnChooseLevel.performClick();
        });
    }

    @SuppressLint("SetTextI18n")
    private void configDisLevelAdapter() {
        mDisLevelAdapter = new BaseQuickAdapter<DisLevelPo, BaseViewHolder>(R.layout.de_item_data_pick_choose_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, DisLevelPo item) {
                helper.setText(R.id.text, item.getLevel() + "、" + item.getSumup());
            }
        };
        mDisLevelAdapter.setOnItemClickListener((adapter, view, position) -> {
            DisLevelPo disLevelPo = mDisLevelAdapter.getItem(position);
            // The last item in the level list is stored as the record's maximum level alongside
            // the chosen level.
            DisLevelPo maxDisLevelPo = mDisLevelAdapter.getItem(adapter.getItemCount() - 1);
            setDisLevelInfo(disLevelPo, maxDisLevelPo);

            // If the presenter says parameters are needed, the parameter dialog opens and builds
            // the remark. Otherwise a plain remark is written at once, e.g. member `2-1主梁` and
            // disease `裂缝` give `2-1主梁：裂缝。`, with position `无`.
            if (Objects.requireNonNull(mPresenter).needPop()) {
                pop();
            } else {
                String dis = mBtnChooseMember.getText().toString() + "：" +
                        mBtnChooseDisease.getText().toString() + "。";
                mTvDiseaseMess.setText(dis);
                Objects.requireNonNull(mPresenter).getDisRecord().setRemark(dis);
                mPresenter.getDisRecord().setPosition("无");
            }
        });
    }

    private void configDisRecordAdapter() {
        mDisRecordAdapter = new BaseQuickAdapter<RCDisRecordPo, BaseViewHolder>(R.layout.cbr_item_data_pick_record) {
            @Override
            @SuppressLint("SetTextI18n")
            protected void convert(@NotNull BaseViewHolder helper, RCDisRecordPo item) {
                // Each row shows member, level, disease and date. The photo frame, thumbnail and
                // count appear only when the record has attachments.
                List<BridgeAttachmentPo> attachmentList = item.getAttachments();

                helper.setText(R.id.tv_member_code, "构件编号：" + item.getMemberCode() + item.getSubpartName())
                        .setText(R.id.tv_dis_level, "病害等级：" + item.getLevel())
                        .setText(R.id.tv_dis_type, "病害类型：" + item.getDiseaseName())
                        .setText(R.id.tv_check_date, "检测时间：" + ViewUtils.formatDateTen(item.getGmtCreate()))
                        .addOnClickListener(R.id.tv_copy)
                        .addOnClickListener(R.id.iv_dis_photo)
                        .setGone(R.id.fl_dis_photo, attachmentList.size() > 0);

                AppCompatImageView imageView = helper.getView(R.id.iv_dis_photo);
                AppCompatTextView tvPhotoCount = helper.getView(R.id.tv_photo_count);

                if (attachmentList.size() > 0) {
                    imageView.setVisibility(View.VISIBLE);
                    tvPhotoCount.setVisibility(View.VISIBLE);
                    String url;
                    // The thumbnail prefers the first attachment's local file and falls back to
                    // its remote URL when the local path is empty.
                    if (TextUtils.isEmpty(attachmentList.get(0).getLocalFileUrl())) {
                        url = attachmentList.get(0).getFileUrl();
                    } else {
                        url = attachmentList.get(0).getLocalFileUrl();
                    }
                    Glide.with(mContext).load(url).into(imageView);
                    tvPhotoCount.setText(attachmentList.size() + "");
                } else {
                    imageView.setVisibility(View.GONE);
                    tvPhotoCount.setVisibility(View.GONE);
                }
            }
        };

        mDisRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RCDisRecordPo record = mDisRecordAdapter.getItem(position);
            // A null item means the position no longer maps to data, so the click is ignored.
            if (record == null) {
                return;
            }

            if (view.getId() == R.id.tv_copy) {
                //复制（发送通知给主页面）
                RCRecordEvent1 rcRecordEvent = new RCRecordEvent1(RCRecordEvent1.COPY, RCRecordUtil.copy1(record));
                EventBus.getDefault().post(rcRecordEvent, "BRIDGE_RC_RECORD");
            } else {
                //展示照片
                List<String> paths = new ArrayList<>();
                // Collects every attachment, local path first and remote URL otherwise, and opens
                // the viewer on the first one.
                for (BridgeAttachmentPo attachment : record.getAttachments()) {
                    paths.add(TextUtils.isEmpty(attachment.getLocalFileUrl()) ? attachment.getFileUrl() : attachment.getLocalFileUrl());
                }
                PhotoShowDialog photoShowDialog = new PhotoShowDialog();
                photoShowDialog.setFilePaths(paths);
                photoShowDialog.setPos(0);
                photoShowDialog.show(getChildFragmentManager(), null);
            }
        });
    }

    private void configExtraPhotoAdapter() {
        // Nested scrolling is turned off so the outer scroll view handles scrolling, and
        // `stackFromEnd` keeps the newest entries at the bottom.
        mRvExtraPhoto.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setStackFromEnd(true);
        mRvExtraPhoto.setLayoutManager(layoutManager);
        mExtraPhotoAdapter = new BaseQuickAdapter<BridgeAttachmentPo, BaseViewHolder>(R.layout.cbr_item_extra_photo) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, BridgeAttachmentPo item) {
                helper.setText(R.id.tv_photo_name, item.getFileName())
                        .addOnClickListener(R.id.iv_delete);
            }
        };
        // Deletion goes to the presenter by attachment id and also removes the row from the
        // adapter, so `getAttachments()` no longer returns it.
        mExtraPhotoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BridgeAttachmentPo item = mExtraPhotoAdapter.getItem(position);
            if (item != null) {
                Objects.requireNonNull(mPresenter).deleteAttachment(item.getId());
                adapter.remove(position);
            }
        });
        mExtraPhotoAdapter.bindToRecyclerView(mRvExtraPhoto);
    }
    //endregion

    //region 设置信息
    private void setPartInfo(PartPo partPo) {
        // Setting or clearing the part always clears the disease chain and the member below it,
        // since those depend on the part.
        if (partPo != null) {
            Objects.requireNonNull(mPresenter).getDisRecord().setPartCode(partPo.getCode());
            mBtnChoosePart.setText(partPo.getName());
        } else {
            Objects.requireNonNull(mPresenter).getDisRecord().setPartCode(null);
            mBtnChoosePart.setText("");
        }

        setDisTypeInfo(null);
        setMemberInfo(null);
    }

    @SuppressLint("SetTextI18n")
    private void setMemberInfo(MemberPo memberPo) {
        if (memberPo != null) {
            RCDisRecordPo record = Objects.requireNonNull(mPresenter).getDisRecord();
            record.setMemberCode(memberPo.getCode());
            record.setMemberName(memberPo.getName());
            record.setSubpartCode(memberPo.getSubpartCode());
            record.setSubpartName(memberPo.getSubpartName());

            // When a remark already exists, the old member text in it is replaced by the new
            // member. For example `2-1主梁：裂缝。` with new member `2-2主梁` becomes `2-2主梁：裂缝。`. If the
            // button was empty, the member text is put in front of the remark instead.
            String oldMess = mTvDiseaseMess.getText().toString();
            String oldSubPart = mBtnChooseMember.getText().toString();

            if (!TextUtils.isEmpty(oldMess)) {
                String newMess = TextUtils.isEmpty(oldSubPart) ? memberPo.getCode() + memberPo.getSubpartName() + oldMess
                        : oldMess.replace(oldSubPart, memberPo.getCode() + memberPo.getSubpartName());
                record.setRemark(newMess);
                mTvDiseaseMess.setText(newMess);
            }

            mBtnChooseMember.setText(memberPo.getCode() + memberPo.getSubpartName());

        } else {
            RCDisRecordPo record = Objects.requireNonNull(mPresenter).getDisRecord();
            record.setMemberCode(null);
            record.setMemberName(null);
            record.setSubpartCode(null);
            record.setSubpartName(null);
            mBtnChooseMember.setText("");
        }
    }

    /**
     * A new or cleared disease type always resets the level and the parameter list; the null
     * parameters also blank the remark.
     */
    private void setDisTypeInfo(DisTypePo disType) {
        if (disType != null) {
            Objects.requireNonNull(mPresenter).getDisRecord().setDiseaseId(disType.getId());
            mPresenter.getDisRecord().setDiseaseName(disType.getName());
            mBtnChooseDisease.setText(RCRecordUtil.friendlyDisName(disType.getName()));
        } else {
            Objects.requireNonNull(mPresenter).getDisRecord().setDiseaseId(null);
            mPresenter.getDisRecord().setDiseaseName(null);
            mBtnChooseDisease.setText("");
        }

        setDisLevelInfo(null, null);
        setDisParamsInfo(null);
    }

    @SuppressLint("SetTextI18n")
    private void setDisLevelInfo(DisLevelPo disLevel, DisLevelPo maxLevel) {
        // Both levels must be present; a null for either one clears the scale id, level and
        // maximum level together.
        if (disLevel != null && maxLevel != null) {
            Objects.requireNonNull(mPresenter).getDisRecord().setScaleId(disLevel.getId());
            mPresenter.getDisRecord().setLevel(disLevel.getLevel());
            mPresenter.getDisRecord().setMaxLevel(maxLevel.getLevel());
            mBtnChooseLevel.setText(disLevel.getLevel() + "");
        } else {
            Objects.requireNonNull(mPresenter).getDisRecord().setScaleId(null);
            mPresenter.getDisRecord().setLevel(null);
            mPresenter.getDisRecord().setMaxLevel(null);
            mBtnChooseLevel.setText("");
        }
    }

    private void setDisParamsInfo(List<AttributeRecordPo> aList) {
        RCDisRecordPo mDisRecord = Objects.requireNonNull(mPresenter).getDisRecord();

        List<AttributeRecordPo> attrRecordList = aList;
        // A null list means parameters were cleared, so the remark text and the record remark are
        // blanked as well; the record always gets a non-null list.
        if (attrRecordList == null) {
            attrRecordList = new ArrayList<>();
            mTvDiseaseMess.setText("");
            mDisRecord.setRemark("");
        }

        mDisRecord.setAttrRecords(attrRecordList);
    }
    //endregion

    private void clear() {
        mRecordAction = RCRecordEvent1.NEW;
        Objects.requireNonNull(mPresenter).clearUI();
    }

    private void pop() {
        // The member is looked up again by structure and member code to get its subpart id for the
        // dialog, and an empty string is sent when it is not found. The record's current parameter
        // list is passed in so it can be edited.
        RCDisRecordPo disRecord = Objects.requireNonNull(mPresenter).getDisRecord();
        CheckTaskStructurePo structure = mPresenter.getStructure();
        MemberPo memberPo = CommonDBHelper.get().queryMember(structure.getStructId(), disRecord.getMemberCode());

        DisParamsGather1Dialog dialog = DisParamsGather1Dialog.newInstance(disRecord.getDiseaseId(), disRecord.getId(), structure.getTaskStructId(), memberPo == null ? "" : memberPo.getSubpartId());
        dialog.setAttrRecordList(disRecord.getAttrRecords());
        dialog.setCallBack((position, disease, desc, aList) -> {//position:上中下  disease：压碎
            String oldMember = mBtnChooseMember.getText().toString() + "：" + position;
            String oldDisease = mBtnChooseDisease.getText().toString();

            // If the dialog returns only a direction word, the suffix from the current disease is
            // added. For example `纵向` with current disease `竖向裂缝` gives `纵向裂缝`; without `裂缝`, `开裂`
            // or `剪切`, the whole current name is added. A returned `无` keeps the current name.
            if (subDiseaseNameInArray(disease)) {
                if (oldDisease.contains("裂缝")) {
                    disease += "裂缝";
                } else if (oldDisease.contains("开裂")) {
                    disease += "开裂";
                } else if (oldDisease.contains("剪切")) {
                    disease += "剪切";
                } else {
                    disease += oldDisease;
                }
            } else {
                if (TextUtils.equals(disease, "无")) {
                    disease = oldDisease;
                }
            }

            // Example: member `2-1主梁`, position `上`, disease `纵向裂缝`, description `长0.5m` give
            // `2-1主梁：上纵向裂缝；长0.5m。`.
            String mess = oldMember + disease + "；" + desc + "。";

            mTvDiseaseMess.setText(mess);

            // An empty position is stored as `无`, the same value used when no parameter dialog is
            // needed.
            disRecord.setPosition(TextUtils.isEmpty(position) ? "无" : position);
            disRecord.setDiseaseName(disease);
            disRecord.setRemark(mess);

            setDisParamsInfo(aList);
        });
        dialog.show(getChildFragmentManager(), "DisParamsGatherDialog");
    }


    // 增加附加裂缝两个字
    private String[] SUB_DISEASE_NAME_ARRAY = {"纵向", "横向", "竖向", "斜向", "网状", "U形", "L形"};

    /**
     * True only for an exact match with one of the listed direction words; null or empty input
     * returns false.
     */
    public boolean subDiseaseNameInArray(String subDiseaseName) {
        if (StringUtils.isEmpty(subDiseaseName)) {
            return false;
        }
        for (String diseaseName : SUB_DISEASE_NAME_ARRAY) {
            if (diseaseName.equals(subDiseaseName)) {
                return true;
            }
        }
        return false;
    }

    //region 附加照片
    private void showPrefixList() {
        // The `无` entry stands for no prefix and is shown as empty text, so it adds nothing to the
        // file name.
        List<String> prefixList = new ArrayList<>();
        prefixList.add("无");
        prefixList.add("DSCN");
        prefixList.add("IMG");
        prefixList.add("DSC");
        prefixList.add("CLMG");

        DialogUtils.showListDialog(getChildFragmentManager(), "请选择前缀", prefixList, prefix -> {
            mTvPrefix.setText(TextUtils.equals(prefix, "无") ? "" : prefix);
        });
    }

    private void showSuffixList() {
        List<String> suffixList = new ArrayList<>();
        suffixList.add("无");
        suffixList.add(".JPG");
        suffixList.add(".jpg");
        suffixList.add(".PNG");
        suffixList.add(".png");

        // As with prefixes, choosing `无` leaves the suffix text empty.
        DialogUtils.showListDialog(getChildFragmentManager(), "请选择后缀", suffixList, suffix -> {
            mTvSuffix.setText(TextUtils.equals(suffix, "无") ? "" : suffix);
        });
    }

    private void newExtraPhotoItem() {
        String name = Objects.requireNonNull(mEtExtraPhotoName.getText()).toString();
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入照片名称");
            return;
        }

        String prefix = mTvPrefix.getText().toString();
        String suffix = mTvSuffix.getText().toString();

        // The duplicate check compares the prefix plus name against each existing file name cut at
        // its first dot, so the suffix is ignored. `IMG` + `001` clashes with an existing
        // `IMG001.jpg` even when `.PNG` is chosen.
        List<BridgeAttachmentPo> list = mExtraPhotoAdapter.getData();
        for (BridgeAttachmentPo item : list) {
            String fileName = item.getFileName();
            int index = fileName.indexOf(".");
            if (index != -1) {
                fileName = fileName.substring(0, fileName.indexOf("."));
            }
            if (TextUtils.equals(prefix + name, fileName)) {
                showMessage("已存在相同名称的外部图片");
                return;
            }
        }

        // The entry gets a random UUID as id, so the delete handler can remove it through the
        // presenter. The byte flags and valid status are set here because nothing else fills them
        // before saving.
        BridgeAttachmentPo attachmentPo = new BridgeAttachmentPo();
        attachmentPo.setFileName(prefix + name + suffix);
        attachmentPo.setId(UUID.randomUUID().toString());
        attachmentPo.setFileType((byte) 1);
        attachmentPo.setGmtCreate(TimeUtils.date2String(new Date()));
        attachmentPo.setGmtUpdate(TimeUtils.date2String(new Date()));
        attachmentPo.setFileUpload((byte) 1);
        attachmentPo.setIsDeleted((byte) 0);
        attachmentPo.setFileStatus(CDConstants.STATUS_VALID);

        mExtraPhotoAdapter.addData(attachmentPo);

        // Scrolling is posted so it runs after the new row is laid out; scrolling at once would
        // stop short of the added entry.
        mNestedScrollView.post(() -> mNestedScrollView.fullScroll(View.FOCUS_DOWN));
    }
    //endregion

    private void save() {
        // Nothing is saved unless the presenter allows it. A suspected duplicate is checked in
        // every mode except `MODIFY`, and the user must confirm before the same mode-based save
        // runs.
        if (!Objects.requireNonNull(mPresenter).saveEnable()) return;

        if (mRecordAction != RCRecordEvent1.MODIFY && mPresenter.hasSameDisInDB()) {
            DialogUtils.showAlertDialog(getChildFragmentManager(), "重复病害", "系统中已存在相同的病害，是否要继续保存？", () -> {
                if (mRecordAction == RCRecordEvent1.NEW) {
                    Objects.requireNonNull(mPresenter).createNewRecord();
                } else if (mRecordAction == RCRecordEvent1.COPY) {
                    Objects.requireNonNull(mPresenter).saveCopyRecord();
                } else if (mRecordAction == RCRecordEvent1.MODIFY) {
                    Objects.requireNonNull(mPresenter).saveModifiedRecord();
                } else if (mRecordAction == RCRecordEvent1.REVIEW) {
                    Objects.requireNonNull(mPresenter).saveReviewRecord();
                }
            });
        } else {
            // Dispatch by mode: `NEW` creates a record, while `COPY`, `MODIFY` and `REVIEW` each
            // call their own presenter save.
            if (mRecordAction == RCRecordEvent1.NEW) {
                Objects.requireNonNull(mPresenter).createNewRecord();
            } else if (mRecordAction == RCRecordEvent1.COPY) {
                Objects.requireNonNull(mPresenter).saveCopyRecord();
            } else if (mRecordAction == RCRecordEvent1.MODIFY) {
                Objects.requireNonNull(mPresenter).saveModifiedRecord();
            } else if (mRecordAction == RCRecordEvent1.REVIEW) {
                Objects.requireNonNull(mPresenter).saveReviewRecord();
            }
        }
    }

    @OnClick({R.id.btn_choose_component, R.id.btn_choose_number, R.id.btn_choose_disease, R.id.btn_choose_level, R.id.btn_pop,
            R.id.clear, R.id.save, R.id.choose_item_check_part, R.id.tv_prefix, R.id.tv_suffix, R.id.btn_add_extra_photo,
            R.id.btn_evaluate, R.id.choose_item_close})
    public void onViewClicked(View view) {
        // Clicks the filter rejects are dropped, e.g. rapid repeats on the same view.
        if (!ClickFilter.checkEnable(view)) return;

        int id = view.getId();
        if (id == R.id.btn_choose_component) {
            // In `REVIEW` mode part, member and disease are fixed, but the level can still be
            // changed.
            if (mRecordAction == RCRecordEvent1.REVIEW) {
                showMessage("复核时不可修改此项");
            } else {
                Objects.requireNonNull(mPresenter).queryPartList(false);
            }
        } else if (id == R.id.btn_choose_number) {
            if (mRecordAction == RCRecordEvent1.REVIEW) {
                showMessage("复核时不可修改此项");
            } else {
                // The current search text is passed along, so reopening the member list keeps the
                // filter the user typed.
                String keyWords = Objects.requireNonNull(mEtSearch.getText()).toString();
                Objects.requireNonNull(mPresenter).queryMemberList(keyWords);
            }
        } else if (id == R.id.btn_choose_disease) {
            if (mRecordAction == RCRecordEvent1.REVIEW) {
                showMessage("复核时不可修改此项");
            } else {
                Objects.requireNonNull(mPresenter).queryDisTypeList();
            }
        } else if (id == R.id.btn_choose_level) {
            Objects.requireNonNull(mPresenter).queryDisLevelList();
        } else if (id == R.id.btn_pop) {
            RCDisRecordPo mDisRecord = Objects.requireNonNull(mPresenter).getDisRecord();
            // A level of null or 0 counts as not chosen; the presenter must also report that the
            // disease has parameters before the dialog opens.
            if (mDisRecord.getLevel() == null || mDisRecord.getLevel() == 0) {
                showMessage("请选择病害等级");
                return;
            }

            if (!mPresenter.canPop()) {
                showMessage("该病害没有属性参数");
                return;
            }

            pop();
        } else if (id == R.id.clear) {
            clear();
        } else if (id == R.id.save) {
            save();
        } else if (id == R.id.choose_item_close) {
            // Closing a pick list returns to the record list by querying it again.
            showDisRecordList();
        } else if (id == R.id.tv_prefix) {
            showPrefixList();
        } else if (id == R.id.tv_suffix) {
            showSuffixList();
        } else if (id == R.id.btn_add_extra_photo) {
            mEtNote.clearFocus();
            mEtSearch.clearFocus();
            mEtSpanLock.clearFocus();
            newExtraPhotoItem();
        } else if (id == R.id.btn_evaluate) {
            //评定按钮
            Objects.requireNonNull(mPresenter).queryEvaluateList();
        } else if (id == R.id.choose_item_check_part) {
            //完好部件
            Objects.requireNonNull(mPresenter).queryPartList(true);
        }
    }
}
