/*
 * Drives a form that builds one disease record for the structure chosen in the parent screen,
 * keeping the record itself in the presenter's getDisRecord(). The part, member, disease type and
 * level choices share one list, mChooseItemList: each button asks the presenter for data, a result
 * callback swaps in the matching adapter, and picking a row writes into the record and
 * performClick()s the next button. Records to edit arrive as events tagged "BRIDGE_RC_RECORD", and
 * their action (new, copy, modify, review) chooses which presenter save method runs and which
 * fields are locked. The structure comes from a BridgeViewModel shared through the parent
 * fragment, and a new value clears the form and reloads saved records. Photos are split between
 * the child BridgeMediaFragment and a local list of named extra photos, merged by
 * getAttachments().
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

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
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.common_map.utils.LocationHelper;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.PhotoShowDialog;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.app.utils.RCRecordUtil;
import com.calmemex.module_bridge.di.component.DaggerDataPickComponent;
import com.calmemex.module_bridge.mvp.contract.DataPickContract;
import com.calmemex.module_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_bridge.mvp.model.bean.RCRecordEvent;
import com.calmemex.module_bridge.mvp.model.po.AttributeRecordPo;
import com.calmemex.module_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_bridge.mvp.model.po.DisLevelPo;
import com.calmemex.module_bridge.mvp.model.po.DisTypePo;
import com.calmemex.module_bridge.mvp.model.po.RCDisRecordPo;
import com.calmemex.module_bridge.mvp.presenter.DataPickPresenter;
import com.calmemex.module_bridge.mvp.ui.dialog.CheckPartIntactDialog;
import com.calmemex.module_bridge.mvp.ui.dialog.DisParamsGatherDialog;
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

public class DataPickFragment extends BaseFragment<DataPickPresenter> implements DataPickContract.View {

    /**
     * Direction and shape names that pop() checks against the name returned by the parameter
     * dialog; a match makes the final name that word joined with the chosen disease.
     */
    private String[] SUB_DISEASE_NAME_ARRAY = {"纵向", "横向", "竖向", "斜向", "网状", "U形", "L形"};

    @BindView(R2.id.btn_choose_component) Button mBtnChoosePart;
    @BindView(R2.id.btn_choose_number) Button mBtnChooseMember;
    @BindView(R2.id.btn_choose_disease) Button mBtnChooseDisease;
    @BindView(R2.id.btn_choose_level) Button mBtnChooseLevel;

    @BindView(R2.id.et_note) EditText mEtNote;
    @BindView(R2.id.tv_dis_mess) TextView mTvDiseaseMess;
    @BindView(R2.id.et_span_lock) AppCompatEditText mEtSpanLock;

    /**
     * One list shows parts, members, disease types, levels or saved records, depending on which
     * adapter is set; onHiddenChanged checks the current adapter to decide whether to reload
     * records.
     */
    @BindView(R2.id.choose_item_list) RecyclerView mChooseItemList;
    @BindView(R2.id.view_line_1) View mViewLine1;
    /**
     * Visible only while the member list is shown; every other result callback hides it again.
     */
    @BindView(R2.id.et_search) AppCompatEditText mEtSearch;

    @BindView(R2.id.nestedScrollView) NestedScrollView mNestedScrollView;
    @BindView(R2.id.tv_prefix) AppCompatTextView mTvPrefix;
    @BindView(R2.id.tv_suffix) AppCompatTextView mTvSuffix;
    @BindView(R2.id.et_extra_photo_name) AppCompatEditText mEtExtraPhotoName;
    @BindView(R2.id.rv_extra_photo) RecyclerView mRvExtraPhoto;


    /**
     * Shown only when showRCDisRecord runs under the REVIEW action, and isRepaired() counts it
     * only while visible.
     */
    @BindView(R2.id.check_box_fixed) AppCompatCheckBox mCheckBoxFixed;

    /**
     * Holds the disease photos; it calls createBasePath() to learn where its files belong.
     */
    private BridgeMediaFragment mediaFragment;
    /**
     * Set from each received event and reset to NEW by clear(); it decides the save method and
     * whether the part, member and disease buttons are locked.
     */
    private byte mRecordAction = RCRecordEvent.NEW;

    private BaseQuickAdapter<PartPo, BaseViewHolder> mPartAdapter;
    private BaseQuickAdapter<MemberPo, BaseViewHolder> mMemberAdapter;
    private BaseQuickAdapter<DisTypePo, BaseViewHolder> mDisTypeAdapter;
    private BaseQuickAdapter<DisLevelPo, BaseViewHolder> mDisLevelAdapter;

    /**
     * Paged list of saved records; rows offer a copy button and a photo preview.
     */
    private BaseQuickAdapter<RCDisRecordPo, BaseViewHolder> mDisRecordAdapter;
    /**
     * Extra photos exist only as named entries typed by the user, with no file chosen here; they
     * are merged into getAttachments().
     */
    private BaseQuickAdapter<BridgeAttachmentPo,BaseViewHolder> mExtraPhotoAdapter;

    public static DataPickFragment newInstance() {
        return new DataPickFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDataPickComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.br_fragment_data_pick, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must pair with the unregister in onDestroy; without it onRCRecordEventReceived never
        // gets the copy, modify or review events.
        EventBus.getDefault().register(this);
        // The media fragment is declared in this layout, so requireNonNull fails at once if the
        // layout lacks it instead of failing later on a photo action.
        mediaFragment = (BridgeMediaFragment) getChildFragmentManager().findFragmentById(R.id.media_fragment);
        Objects.requireNonNull(mediaFragment).setMediaCallBack(this::createBasePath);
        //初始化RecyclerView: ChooseItem
        mChooseItemList.setLayoutManager(new LinearLayoutManager(mContext));
        //初始化Adapters
        configPartAdapter();
        // All adapters must exist before the presenter answers, because each result callback calls
        // setNewData on them; the member and record adapters also bind load-more to
        // mChooseItemList here.
        configDisLevelAdapter();
        configDisRecordAdapter();
        configDisTypeAdapter();
        configMemberAdapter();
        configExtraPhotoAdapter();

        //搜索框
        Objects.requireNonNull(mPresenter).addDispose(
                RxTextView.textChanges(mEtSearch)
                        .skipInitialValue()
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread()) //在主线程接收订阅
                        .subscribe(subscribe -> {
                            // skipInitialValue stops a query at startup, and the 500 ms debounce
                            // turns fast typing such as "A" then "A1" into one query; refresh=true
                            // restarts the member list from its first page.
                            String search = Objects.requireNonNull(mEtSearch.getText()).toString();
                            Objects.requireNonNull(mPresenter).queryMemberList(search, true);
                        })
        );

        //绑定结构
        BridgeViewModel bridgeViewModel = ViewModelProviders.of(Objects.requireNonNull(getParentFragment())).get(BridgeViewModel.class);
        // The ViewModel is scoped to the parent fragment, so siblings share the same structure;
        // each new value wipes the form, re-inits the presenter with that structure and reloads
        // the record list.
        bridgeViewModel.getCheckBean().observe(this, structurePo -> {
            if (mPresenter == null)
                return;

            clear();
            Objects.requireNonNull(mPresenter).init(structurePo);
            showDisRecordList();
        });
        // The presenter starts with no structure, so createBasePath() refuses to give a path until
        // the observer delivers one.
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
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives both events from other screens and the COPY events this fragment posts itself from
     * the record list.
     */
    @Subscriber(tag = "BRIDGE_RC_RECORD")
    public void onRCRecordEventReceived(RCRecordEvent event) {
        if (mPresenter == null)
            return;

        // clear() resets mRecordAction to NEW, so it has to run before the event's action is
        // stored or the action would be lost.
        clear();
        mRecordAction = event.getAction();
        mPresenter.setDisRecord(event.getRecord());
    }

    /* Response */

    @Override
    public void onPartListResult(List<PartPo> list, boolean isFullIntact) {
        // queryPartList is called with true only from the intact-part check button; in that mode
        // the parts go to a dialog with the bridge base and structure instead of filling the
        // shared list.
        if (isFullIntact) {//打开完好部件检查框
            CheckPartIntactDialog dialog = new CheckPartIntactDialog();
            dialog.setPartList(Objects.requireNonNull(mPresenter).getBridgeBase(), mPresenter.getStructure(), list);
            dialog.show(getChildFragmentManager(), "完好部件检查");
        } else {
            mPartAdapter.setNewData(list);
            mChooseItemList.setAdapter(mPartAdapter);
            mEtSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMemberListResult(List<MemberPo> list, boolean refresh, boolean hasMore) {
        // A refresh replaces the data and switches the shared list to members; a later page is
        // only appended, so it never changes what the list shows.
        if (refresh) {
            mMemberAdapter.setNewData(list);
            // Turns load-more off when the first page does not fill the screen, so a short result
            // does not ask for a second page at once.
            mMemberAdapter.disableLoadMoreIfNotFullPage();
            mChooseItemList.setAdapter(mMemberAdapter);
            mEtSearch.setVisibility(View.VISIBLE);
        } else {
            mMemberAdapter.addData(list);
        }

        // loadMoreEnd shows that the list is finished and stops further page requests;
        // loadMoreComplete re-arms the listener for the next page.
        if (!hasMore)
            mMemberAdapter.loadMoreEnd();
        else
            mMemberAdapter.loadMoreComplete();
    }

    @Override
    public void onDisTypeListResult(List<DisTypePo> list) {
        mDisTypeAdapter.setNewData(list);
        mChooseItemList.setAdapter(mDisTypeAdapter);
        mEtSearch.setVisibility(View.GONE);
    }

    @Override
    public void onDisLevelListResult(List<DisLevelPo> list) {
        mDisLevelAdapter.setNewData(list);
        mChooseItemList.setAdapter(mDisLevelAdapter);
        mEtSearch.setVisibility(View.GONE);
    }

    /**
     * Same paging scheme as the member list: a refresh swaps the adapter in and hides the search
     * box, while later pages only append.
     */
    @Override
    public void onDisRecordListResult(List<RCDisRecordPo> list, boolean refresh, boolean hasMore) {
        if (refresh) {
            mDisRecordAdapter.setNewData(list);
            mDisRecordAdapter.disableLoadMoreIfNotFullPage();
            mChooseItemList.setAdapter(mDisRecordAdapter);
            mEtSearch.setVisibility(View.GONE);
        } else {
            mDisRecordAdapter.addData(list);
        }

        if (!hasMore)
            mDisRecordAdapter.loadMoreEnd();
        else
            mDisRecordAdapter.loadMoreComplete();
    }

    @Override
    public void showRCDisRecord(RCDisRecordPo record) {
        //清场
        mExtraPhotoAdapter.setNewData(null);
        mediaFragment.clearMediaData();//照片
        //复核
        mCheckBoxFixed.setChecked(false);
        mCheckBoxFixed.setVisibility(mRecordAction == RCRecordEvent.REVIEW ? View.VISIBLE : View.GONE);
        //构件
        PartPo part = CommonDBHelper.get().queryPartByCode(record.getPartCode());
        mBtnChoosePart.setText(part == null ? "" : part.getName());//部件
        // Member text is code plus subpart name, the same form the member list and setMemberInfo
        // use; setMemberInfo relies on this text being found inside the remark.
        mBtnChooseMember.setText(record.getMemberCode() == null ? "" : record.getMemberCode() + record.getSubpartName());//编号
        mBtnChooseDisease.setText(record.getDiseaseName() == null ? "" : RCRecordUtil.friendlyDisName(record.getDiseaseName()));//病害
        mBtnChooseLevel.setText(record.getLevel() == null ? "" : record.getLevel() + "");//等级
        mTvDiseaseMess.setText(record.getRemark() == null ? "" : record.getRemark());//病害描述
        mEtNote.setText(record.getDescription() == null ? "" : record.getDescription());//描述
        //照片
        mediaFragment.setMediaData(Objects.requireNonNull(mPresenter).getMediaBaseFromAttachments(record.getAttachments()));//病害照片
        mExtraPhotoAdapter.setNewData(record.getExtraPhotos());//外部图片
        // Prefix, suffix and name only draft a new extra photo, so they start empty for each shown
        // record.
        mTvSuffix.setText("");//后缀
        mTvPrefix.setText("");//前缀
        mEtExtraPhotoName.setText("");//名称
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
    public List<BridgeAttachmentPo> getAttachments() {
        // Starts from a new list holding the extra photo entries, then adds the media fragment
        // photos as converted by the presenter; adding to the result leaves the adapter's own list
        // untouched.
        List<BridgeAttachmentPo> result = new ArrayList<>(mExtraPhotoAdapter.getData());
        List<MediaBaseFile> photoList = mediaFragment.getMediaData();
        result.addAll(Objects.requireNonNull(mPresenter).getAttachmentsFromMediaBase(photoList));
        return result;
    }

    @Override
    public void onRecordSaveSucceed() {
        showMessage("病害保存成功");

        //保存经纬度
        BridgeBasePo bridgeBase = mPresenter.getBridgeBase();
        // Coordinates are filled only when the bridge base lacks a latitude or a longitude; the
        // current location is written as text and the base is stored again.
        if (bridgeBase != null && (ObjectUtils.isEmpty(bridgeBase.getLat()) || ObjectUtils.isEmpty(bridgeBase.getLng()))) {
            bridgeBase.setLat(LocationHelper.getInstance().getLatitude() + "");
            bridgeBase.setLng(LocationHelper.getInstance().getLongitude() + "");
            CommonDBHelper.get().insertBridgeBase(bridgeBase);

            //通知其他fragment刷新
            postCheckedBridge(mPresenter.getStructure());
        }

        // The record list is reloaded before clear(), so the newly saved record appears while the
        // form empties.
        showDisRecordList();

        clear();
    }

    private void postCheckedBridge(CheckTaskStructurePo structurePo) {
        BridgeViewModel bridgeViewModel = ViewModelProviders.of(Objects.requireNonNull(getParentFragment())).get(BridgeViewModel.class);
        // postValue hands the value to the main thread, so every observer of the parent's
        // ViewModel gets it there.
        bridgeViewModel.getCheckBean().postValue(structurePo);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) return;
        // Records reload on showing again only when the list already shows them, so a part or
        // member pick in progress is not replaced.
        if (mChooseItemList != null && mChooseItemList.getAdapter() == mDisRecordAdapter)
            showDisRecordList();
    }

    @Override
    public boolean isRepaired() {
        return mCheckBoxFixed.getVisibility() == View.VISIBLE && mCheckBoxFixed.isChecked();
    }

    /* Action */

    private void showDisRecordList() {
        // refresh=true makes the result callback swap in the record adapter and restart from the
        // first page.
        Objects.requireNonNull(mPresenter).queryDisRecordList(true);
    }

    /**
     * Called by the media fragment; returns null after a toast when no structure or no disease is
     * chosen, else the bridge name and disease name joined, for example "B1" and "X" give "B1/X".
     */
    private String createBasePath() {
        //桥梁
        if (Objects.requireNonNull(mPresenter).getStructure() == null) {
            ToastUtils.showShort("请选择桥梁");
            return null;
        }
        //病害
        if (mPresenter.getDisRecord().getDiseaseId() == null) {
            ToastUtils.showShort("请选择病害");
            return null;
        }
        return mPresenter.getBridgeBase().getName() + "/" + mPresenter.getDisRecord().getDiseaseName();
    }

    private void configPartAdapter() {
        mPartAdapter = new BaseQuickAdapter<PartPo, BaseViewHolder>(R.layout.de_item_data_pick_choose_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, PartPo item) {
                helper.setText(R.id.text, item.getName());
            }
        };

        // Choosing a part clears the member, disease and level, then opens the member list
        // straight away through performClick.
        mPartAdapter.setOnItemClickListener((adapter, view, position) -> {
            PartPo item = mPartAdapter.getItem(position);
            setPartInfo(item);
            mBtnChooseMember.performClick();
        });
    }

    private void configMemberAdapter() {
        mMemberAdapter = new BaseQuickAdapter<MemberPo, BaseViewHolder>(R.layout.de_item_data_pick_choose_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, MemberPo item) {
                // Row text is code plus subpart name, matching the member button text that
                // setMemberInfo later searches for in the remark.
                helper.setText(R.id.text, item.getCode() + item.getSubpartName());
            }
        };

        mMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
            MemberPo item = mMemberAdapter.getItem(position);
            setMemberInfo(item);
            // Goes straight on to the disease type list after the member is set.
            mBtnChooseDisease.performClick();
        });

        // Asks for the next page while about 20 rows are still left to scroll, so paging starts
        // before the list end.
        mMemberAdapter.setPreLoadNumber(20); //数据刷新预加载
        mMemberAdapter.setOnLoadMoreListener(() -> {
            // Later pages reuse the current search text with refresh=false, so they keep the same
            // filter as the first page.
            String search = Objects.requireNonNull(mEtSearch.getText()).toString();
            Objects.requireNonNull(mPresenter).queryMemberList(search, false);
        }, mChooseItemList);
    }

    private void configDisTypeAdapter() {
        mDisTypeAdapter = new BaseQuickAdapter<DisTypePo, BaseViewHolder>(R.layout.de_item_data_pick_choose_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, DisTypePo item) {
                helper.setText(R.id.text, item.getName());
            }
        };

        mDisTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            DisTypePo item = mDisTypeAdapter.getItem(position);
            setDisTypeInfo(item);
            // Goes straight on to the level list after the disease type is set.
            mBtnChooseLevel.performClick();
        });
    }

    @SuppressLint("SetTextI18n")
    private void configDisLevelAdapter() {
        mDisLevelAdapter = new BaseQuickAdapter<DisLevelPo, BaseViewHolder>(R.layout.de_item_data_pick_choose_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, DisLevelPo item) {
                // Rows read as the level number, a separator and its summary.
                helper.setText(R.id.text, item.getLevel() + "、" + item.getSumup());
            }
        };

        mDisLevelAdapter.setOnItemClickListener((adapter, view, position) -> {
            DisLevelPo item = mDisLevelAdapter.getItem(position);
            // The last row of the level list becomes the record's max level, so the order the
            // presenter returns decides it; with levels 1 to 4 in order, picking 2 stores level 2
            // and max level 4.
            int lastIndex = adapter.getItemCount() - 1;
            DisLevelPo lastItem = mDisLevelAdapter.getItem(lastIndex);
            setDisLevelInfo(item, lastItem);

            // If the presenter needs attribute parameters the gather dialog opens; otherwise a
            // short remark is built from the button texts, for example member "A1" and disease "X"
            // give "A1：X。", and the position is set to "无".
            if (Objects.requireNonNull(mPresenter).needPop()) {
                pop();
            } else {
                String desc = mBtnChooseMember.getText().toString() + "：" + mBtnChooseDisease.getText().toString() + "。";
                mTvDiseaseMess.setText(desc);
                Objects.requireNonNull(mPresenter).getDisRecord().setRemark(desc);
                mPresenter.getDisRecord().setPosition("无");
            }
        });
    }

    private void configDisRecordAdapter() {
        mDisRecordAdapter = new BaseQuickAdapter<RCDisRecordPo, BaseViewHolder>(R.layout.br_item_data_pick_record) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(@NotNull BaseViewHolder helper, RCDisRecordPo item) {
                List<BridgeAttachmentPo> attachments = item.getAttachments();
                helper
                        .setText(R.id.tv_member_code, "构件编号：" + item.getMemberCode() + item.getSubpartName())
                        .setText(R.id.tv_dis_level, "病害等级：" + item.getLevel())
                        .setText(R.id.tv_dis_type, "病害类型：" + item.getDiseaseName())
                        .setText(R.id.tv_check_date, "检测时间：" + ViewUtils.formatDateTen(item.getGmtCreate()))
                        .addOnClickListener(R.id.tv_copy)
                        .addOnClickListener(R.id.iv_dis_photo)
                        .setGone(R.id.fl_dis_photo, attachments.size() > 0);
                AppCompatImageView ivPhoto = helper.getView(R.id.iv_dis_photo);
                AppCompatTextView tvCount = helper.getView(R.id.tv_photo_count);
                // Only the first attachment is loaded as the thumbnail, preferring its local path
                // and falling back to its remote URL when the local one is empty; the count shows
                // how many there are.
                if (attachments.size() > 0) {
                    ivPhoto.setVisibility(View.VISIBLE);
                    tvCount.setVisibility(View.VISIBLE);
                    String url = TextUtils.isEmpty(attachments.get(0).getLocalFileUrl()) ? attachments.get(0).getFileUrl() : attachments.get(0).getLocalFileUrl();
                    Glide.with(mContext).load(url).into(ivPhoto);

                    tvCount.setText(attachments.size() + "");
                } else {
                    ivPhoto.setVisibility(View.GONE);
                    tvCount.setVisibility(View.GONE);
                }
            }
        };

        // The copy button posts a COPY event with a copied record on the same tag, so this
        // fragment's own subscriber loads it into the form; the only other registered child, the
        // photo, opens a preview of all attachments starting at the first.
        mDisRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RCDisRecordPo disRecordPo = mDisRecordAdapter.getItem(position);
            if (disRecordPo == null) return;

            //复制
            if (view.getId() == R.id.tv_copy) {
                RCRecordEvent event = new RCRecordEvent(RCRecordEvent.COPY, RCRecordUtil.copy(disRecordPo));
                EventBus.getDefault().post(event, "BRIDGE_RC_RECORD");
            }
            //预览
            else {
                List<String> previews = new ArrayList<>();
                for (BridgeAttachmentPo attachmentPo : disRecordPo.getAttachments()) {
                    previews.add(TextUtils.isEmpty(attachmentPo.getLocalFileUrl()) ? attachmentPo.getFileUrl() : attachmentPo.getLocalFileUrl());
                }

                PhotoShowDialog dialog = new PhotoShowDialog();
                dialog.setFilePaths(previews);
                dialog.setPos(0);
                dialog.show(getChildFragmentManager(), null);
            }
        });
        // Record pages load ahead by the same 20 rows and always append with refresh=false.
        mDisRecordAdapter.setPreLoadNumber(20); //数据刷新预加载
        mDisRecordAdapter.setOnLoadMoreListener(()
                -> Objects.requireNonNull(mPresenter).queryDisRecordList(false), mChooseItemList);
    }

    private void configExtraPhotoAdapter() {
        // The list sits inside a NestedScrollView, so its own nested scrolling is off;
        // stackFromEnd keeps the latest entries at the bottom.
        mRvExtraPhoto.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setStackFromEnd(true);
        mRvExtraPhoto.setLayoutManager(layoutManager);

        mExtraPhotoAdapter = new BaseQuickAdapter<BridgeAttachmentPo, BaseViewHolder>(R.layout.br_item_extra_photo) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, BridgeAttachmentPo item) {
                helper
                        .setText(R.id.tv_photo_name, item.getFileName())
                        .addOnClickListener(R.id.iv_delete);
            }
        };

        // The presenter deletes the attachment by id, and only then is the row removed at the
        // clicked position.
        mExtraPhotoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    BridgeAttachmentPo attachmentPo = mExtraPhotoAdapter.getItem(position);
                    if (attachmentPo == null) return;

                    Objects.requireNonNull(mPresenter).deleteAttachment(attachmentPo.getId());
                    adapter.remove(position);
                }
        );

        // Binding ties the adapter to mRvExtraPhoto, which child click listeners need in order to
        // receive clicks.
        mExtraPhotoAdapter.bindToRecyclerView(mRvExtraPhoto);
    }

    /**
     * A new part, or none, clears the disease type and member; setDisTypeInfo in turn clears the
     * level, parameters and remark.
     */
    private void setPartInfo(PartPo po) {
        if (po != null) {
            Objects.requireNonNull(mPresenter).getDisRecord().setPartCode(po.getCode());
            mBtnChoosePart.setText(po.getName());
        } else {
            Objects.requireNonNull(mPresenter).getDisRecord().setPartCode(null);
            mBtnChoosePart.setText("");
        }

        setDisTypeInfo(null);
        setMemberInfo(null);
    }

    @SuppressLint("SetTextI18n")
    private void setMemberInfo(MemberPo po) {
        if (po != null) {
            RCDisRecordPo disRecord = Objects.requireNonNull(mPresenter).getDisRecord();
            disRecord.setMemberCode(po.getCode());
            disRecord.setMemberName(po.getName());
            disRecord.setSubpartCode(po.getSubpartCode());
            disRecord.setSubpartName(po.getSubpartName());

            //病害描述
            String desc = mTvDiseaseMess.getText().toString();
            String memberID = mBtnChooseMember.getText().toString();
            if (!TextUtils.isEmpty(desc)) {
                desc = TextUtils.isEmpty(memberID) ? po.getCode() + po.getSubpartName() + desc
                        : desc.replace(memberID, po.getCode() + po.getSubpartName());
                disRecord.setRemark(desc);
                mTvDiseaseMess.setText(desc);
            }

            // The button is updated only after the remark, because its old text is the search key
            // for the replacement above.
            mBtnChooseMember.setText(po.getCode() + po.getSubpartName());
        } else {
            RCDisRecordPo disRecord = Objects.requireNonNull(mPresenter).getDisRecord();
            disRecord.setMemberCode(null);
            disRecord.setMemberName(null);
            disRecord.setSubpartCode(null);
            disRecord.setSubpartName(null);

            mBtnChooseMember.setText("");
        }
    }

    /**
     * Changing the disease type clears the level, the attribute records and the remark, since all
     * of them belong to the previous disease.
     */
    private void setDisTypeInfo(DisTypePo po) {
        if (po != null) {
            Objects.requireNonNull(mPresenter).getDisRecord().setDiseaseId(po.getId());
            mPresenter.getDisRecord().setDiseaseName(po.getName());
            mBtnChooseDisease.setText(RCRecordUtil.friendlyDisName(po.getName()));
        } else {
            Objects.requireNonNull(mPresenter).getDisRecord().setDiseaseId(null);
            mPresenter.getDisRecord().setDiseaseName(null);
            mBtnChooseDisease.setText("");
        }

        setDisLevelInfo(null, null);
        setDisParamsInfo(null);
    }

    @SuppressLint("SetTextI18n")
    private void setDisLevelInfo(DisLevelPo po, DisLevelPo lastLevel) {
        // Both the pick and the last level are needed; if either is null, the scale id, level and
        // max level are all cleared together.
        if (po != null && lastLevel != null) {
            Objects.requireNonNull(mPresenter).getDisRecord().setScaleId(po.getId());
            mPresenter.getDisRecord().setLevel(po.getLevel());
            mPresenter.getDisRecord().setMaxLevel(lastLevel.getLevel());

            mBtnChooseLevel.setText(po.getLevel() + "");
        } else {
            Objects.requireNonNull(mPresenter).getDisRecord().setScaleId(null);
            mPresenter.getDisRecord().setLevel(null);
            mPresenter.getDisRecord().setMaxLevel(null);

            mBtnChooseLevel.setText("");
        }
    }

    /**
     * Null means reset: an empty list is stored and the remark is cleared on screen and in the
     * record; a non-null list is stored and the remark is left to the caller.
     */
    private void setDisParamsInfo(List<AttributeRecordPo> attrRecords) {
        RCDisRecordPo disRecord = Objects.requireNonNull(mPresenter).getDisRecord();
        if (attrRecords == null) {
            attrRecords = new ArrayList<>();
            mTvDiseaseMess.setText("");
            disRecord.setRemark("");
        }

        disRecord.setAttrRecords(attrRecords);
    }

    private void clear() {
        // Only the action is reset here; the presenter's clearUI handles the rest of the form.
        mRecordAction = RCRecordEvent.NEW;
        Objects.requireNonNull(mPresenter).clearUI();
    }

    private void pop() {
        RCDisRecordPo disRecord = Objects.requireNonNull(mPresenter).getDisRecord();
        CheckTaskStructurePo cts = Objects.requireNonNull(mPresenter).getStructure();
        // The member is looked up by structure id and member code only to pass its subpart id; if
        // no member is found an empty string is passed.
        MemberPo id = CommonDBHelper.get().queryMember(cts.getStructId(), disRecord.getMemberCode());

        DisParamsGatherDialog dialog = DisParamsGatherDialog.newInstance(
                disRecord.getDiseaseId(), disRecord.getId(),
                cts.getTaskStructId(), id == null ? "" : id.getSubpartId());
        dialog.setAttrRecordList(disRecord.getAttrRecords());
        // Builds the remark as member text, "：", position, disease name, "；", degree and "。"; for
        // example member "A1", position "P", dialog name "纵向" and a chosen disease text containing
        // "裂缝", with degree "D", give "A1：P纵向裂缝；D。".
        dialog.setCallBack((position, diseaseName, degreeDescb, attrRecords) -> {
            //病害描述
            String componentCode = mBtnChooseMember.getText().toString() + "：" + position;
            String chosenDiseaseName = mBtnChooseDisease.getText().toString();
            // The crack, cracking and shear keywords are checked in that order, and the first one
            // found in the chosen text is joined to the direction word; if none is found, the
            // whole chosen text is joined instead.
            if (subDiseaseNameInArray(diseaseName)) {
                if (chosenDiseaseName.contains("裂缝")) {
                    diseaseName = diseaseName + "裂缝";
                } else if (chosenDiseaseName.contains("开裂")) {
                    diseaseName = diseaseName + "开裂";
                } else if (chosenDiseaseName.contains("剪切")) {
                    diseaseName = diseaseName + "剪切";
                } else {
                    diseaseName = diseaseName + chosenDiseaseName;
                }
            } else {
                // A dialog name of "无" falls back to the chosen disease text; any other name
                // outside the array is used as it is.
                if (TextUtils.equals(diseaseName, "无"))
                    diseaseName = chosenDiseaseName;
            }

            String diseaseMess = componentCode + diseaseName + "；" + degreeDescb + "。";

            mTvDiseaseMess.setText(diseaseMess);
            // An empty position is stored as "无", while the remark keeps the raw empty position.
            disRecord.setPosition(TextUtils.isEmpty(position) ? "无" : position);
            // The record's disease name becomes the combined name, not the name picked from the
            // type list.
            disRecord.setDiseaseName(diseaseName);
            disRecord.setRemark(diseaseMess);
            setDisParamsInfo(attrRecords);
        });

        dialog.show(getChildFragmentManager(), "DisParamsGatherDialog");
    }

    /**
     * Null or empty input gives false; otherwise only an exact match to an array entry counts.
     */
    public boolean subDiseaseNameInArray(String subDiseaseName) {
        if (StringUtils.isEmpty(subDiseaseName))
            return false;

        for (String name: SUB_DISEASE_NAME_ARRAY) {
            if (name.equals(subDiseaseName))
                return true;
        }

        return false;
    }

    private void showPrefixList() {
        List<String> prefixStringList = new ArrayList<>();

        prefixStringList.add("无");
        prefixStringList.add("DSCN");
        prefixStringList.add("IMG");
        prefixStringList.add("DSC");
        prefixStringList.add("CLMG");

        // Choosing "无" leaves the prefix empty rather than storing that word.
        DialogUtils.showListDialog(
                getChildFragmentManager(), "请选择前缀",
                prefixStringList,
                result -> mTvPrefix.setText(TextUtils.equals(result, "无") ? "" : result)
        );
    }

    private void showSuffixList() {
        List<String> suffixStringList = new ArrayList<>();

        suffixStringList.add("无");
        suffixStringList.add(".JPG");
        suffixStringList.add(".jpg");
        suffixStringList.add(".PNG");
        suffixStringList.add(".png");

        // Choosing "无" leaves the suffix empty, so the file name then has no extension.
        DialogUtils.showListDialog(
                getChildFragmentManager(), "请选择后缀",
                suffixStringList,
                result -> mTvSuffix.setText(TextUtils.equals(result, "无") ? "" : result)
        );
    }

    private void newExtraPhotoItem(){
        String name = Objects.requireNonNull(mEtExtraPhotoName.getText()).toString();
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入照片名称");
            return;
        }

        String suffix = mTvSuffix.getText().toString();
        String prefix = mTvPrefix.getText().toString();

        //检测名称是否相同
        List<BridgeAttachmentPo> data = mExtraPhotoAdapter.getData();
        for (BridgeAttachmentPo po : data) {
            String fileName = po.getFileName();
            int index = fileName.indexOf(".");
            if (index != -1)
                fileName = fileName.substring(0, fileName.indexOf("."));

            if (TextUtils.equals(prefix + name, fileName)) {
                showMessage("已存在相同名称的外部图片");
                return;
            }
        }

        // Each new entry gets a random UUID as its id, which the delete handler later passes to
        // the presenter.
        BridgeAttachmentPo attachmentPo = new BridgeAttachmentPo();
        attachmentPo.setFileName(prefix + name + suffix);
        attachmentPo.setId(UUID.randomUUID().toString());
        attachmentPo.setFileType((byte)1);
        attachmentPo.setGmtCreate(TimeUtils.date2String(new Date()));
        attachmentPo.setGmtUpdate(TimeUtils.date2String(new Date()));
        attachmentPo.setFileUpload((byte)1);
        attachmentPo.setIsDeleted((byte)0);
        attachmentPo.setFileStatus(CDConstants.STATUS_VALID);
        // The new entry goes only into the adapter; getAttachments() reads it from there when
        // saving.
        mExtraPhotoAdapter.addData(attachmentPo);

        // Scrolling is posted so it runs after the new row is laid out; otherwise the bottom of
        // the page would be measured too early.
        mNestedScrollView.post(() -> mNestedScrollView.fullScroll(View.FOCUS_DOWN));
    }

    private void save() {
        // Nothing happens unless the presenter reports that the record can be saved.
        if (!Objects.requireNonNull(mPresenter).saveEnable())
            return;
        //重复病害提醒
        if (mRecordAction == RCRecordEvent.MODIFY || !mPresenter.hasSameDisInDB()) {
            if (mRecordAction == RCRecordEvent.NEW) {
                Objects.requireNonNull(mPresenter).createNewRecord();
            } else if (mRecordAction == RCRecordEvent.COPY) {
                Objects.requireNonNull(mPresenter).saveCopyRecord();
            } else if (mRecordAction == RCRecordEvent.MODIFY) {
                Objects.requireNonNull(mPresenter).saveModifiedRecord();
            } else if (mRecordAction == RCRecordEvent.REVIEW) {
                Objects.requireNonNull(mPresenter).saveReviewRecord();
            }
            return;
        }
        DialogUtils.showAlertDialog(
                getChildFragmentManager(),
                "重复病害",
                "系统中已存在相同的病害，是否要继续保存？",
                () -> {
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
        );
    }
    /* 点击事件 */

    @OnClick({
            R2.id.btn_choose_component, R2.id.btn_choose_number, R2.id.btn_choose_disease, R2.id.btn_choose_level,
            R2.id.btn_pop, R2.id.clear, R2.id.save,
            R2.id.choose_item_close, R2.id.tv_prefix, R2.id.tv_suffix, R2.id.btn_add_extra_photo, R2.id.choose_item_check_part
    })
    public void onViewClicked(View view) {
        // A click that ClickFilter rejects for this view does nothing.
        if (!ClickFilter.checkEnable(view)) {
            return;
        }

        int id = view.getId();
        if (id == R.id.btn_choose_component) {
            // Under REVIEW, part, member and disease are locked, while the level, parameters,
            // notes and photos stay editable.
            if (mRecordAction == RCRecordEvent.REVIEW) {
                showMessage("复核时不可修改此项");
                return;
            }

            //部件列表
            Objects.requireNonNull(mPresenter).queryPartList(false);
        } else if (id == R.id.btn_choose_number) {
            if (mRecordAction == RCRecordEvent.REVIEW) {
                showMessage("复核时不可修改此项");
                return;
            }

            //构件编号
            String search = Objects.requireNonNull(mEtSearch.getText()).toString();
            Objects.requireNonNull(mPresenter).queryMemberList(search, true);
        } else if (id == R.id.btn_choose_disease) {
            if (mRecordAction == RCRecordEvent.REVIEW) {
                showMessage("复核时不可修改此项");
                return;
            }
            //病害名称
            Objects.requireNonNull(mPresenter).queryDisTypeList();
        }
        else if (id == R.id.btn_choose_level) {
            //病害等级
            Objects.requireNonNull(mPresenter).queryDisLevelList();
        } else if (id == R.id.btn_pop) {
            //参数采集
            RCDisRecordPo disRecord = Objects.requireNonNull(mPresenter).getDisRecord();
            // A level of null or 0 both count as not chosen, so the dialog needs a real level
            // first.
            if (disRecord.getLevel() == null || disRecord.getLevel() == 0) {
                showMessage("请选择病害等级");
                return;
            }

            // canPop is checked apart from needPop, so pressing this button with a disease that
            // has no parameters shows a message instead of an empty dialog.
            if (!mPresenter.canPop()) {
                showMessage("该病害没有属性参数");
                return;
            }

            pop();
        } else if (id == R.id.clear) {
            //清屏
            clear();
        } else if (id == R.id.save) {
            //保存
            save();
        } else if (id == R.id.choose_item_close) {
            //病害记录
            showDisRecordList();
        } else if (id == R.id.tv_prefix) {

            //前缀
            showPrefixList();
        } else if (id == R.id.tv_suffix) {

            //后缀
            showSuffixList();
        }else if (id == R.id.btn_add_extra_photo) {
           //添加外部图片
            mEtNote.clearFocus();
            mEtSearch.clearFocus();
            mEtSpanLock.clearFocus();
            // Focus is taken off the three text fields before the entry is added and the page
            // scrolls to the bottom.
            newExtraPhotoItem();
        } else if (id == R.id.choose_item_check_part) {
            //部件列表-完好部件
            Objects.requireNonNull(mPresenter).queryPartList(true);
        }
    }

}
