/*
 * Shows the daily electromechanical inspection of one facility on one date, grouped by parameter,
 * and stores per-equipment results in the local database. The presenter's initTodayData delivers
 * the groups to onTodayDataResult, and the outer adapter draws each group with a two-column
 * equipment grid, normal and abnormal counts, and a nested list of fault records. The user ticks
 * equipment and then either marks it normal or opens EleDiseaseRecordActivity to record an
 * abnormal or seriously abnormal result. Marking normal goes through handlerCompleteClear, which
 * writes a mechanicalType1 group result and mechanicalType2 equipment results with status "0", and
 * deletes their fault records. The sign loaded in initData is shared by every query and write. The
 * confirm button sets the sign's task type to 1 and posts "refresh" on the ELECTRICITY tag, which
 * onSwitchPage also listens to.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele_patrol;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.constants.C_AttachmentType;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.TunnelBasePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commonsdk.utils.DownloadUtil;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.SnowflakeId;
import com.calmemex.module_maint.di.component.DaggerElePatrolDetailComponent;
import com.calmemex.module_maint.mvp.contract.ElePatrolDetailContract;
import com.calmemex.module_maint.mvp.model.ele.ElePatrolDate;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckPlan;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSign;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSignResult;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalEquipment;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalParam;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.calmemex.module_maint.mvp.presenter.ElePatrolDetailPresenter;
import com.calmemex.module_maint.mvp.ui.activity.PreviewAttachmentActivity;
import com.calmemex.module_maint.mvp.ui.dialog.EleMarkConfirmDialog;
import com.calmemex.module_maint.widget.LinearTopSmoothScroller;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @description 机电日常巡检详情页--》巡检项目
 **/
public class ElePatrolDetailActivity extends BaseActivity<ElePatrolDetailPresenter> implements ElePatrolDetailContract.View, CancelAdapt {

    /**
     * Intent extra keys: startIntentActivity puts the group item and the facility item under these
     * keys, and initData reads them back with getParcelableExtra.
     */
    private final static String STRUCT_GROUP_ITEM_ID = "STRUCT_GROUP_ITEM_ID";
    private final static String STRUCT_ITEM_ID = "STRUCT_ITEM_ID";

    @BindView(R.id.right_text)
    AppCompatTextView mTvToolbarRight;
    @BindView(R.id.right_layout)
    RelativeLayout mllToolbarRight;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;

    @BindView(2131427660)
    LinearLayout mllBottomContainer;
    @BindView(2131427659)
    AppCompatCheckBox mCheckCompleteBox;

    @BindView(R.id.btn_confirm)
    MISButton mBtnConfirm;

    /**
     * Date group passed in by the caller; only its date title is used here, to look up the sign.
     */
    private ElePatrolDate structParentItem;
    /**
     * Facility whose id drives the presenter's load and the plan lookup, and whose name becomes
     * the screen title.
     */
    private TunnelBasePo structItem;
    /**
     * Outer adapter with one row per parameter group; it stays null if initData bails out early,
     * which is why callbacks check it before use.
     */
    private BaseQuickAdapter<PMechanicalParam, BaseViewHolder> mDateAdapter;

    //缓存各分组展开区域的高度，Map<id,height>
    private Map<String, Integer> itemHeightMap = new HashMap<>();

    /**
     * Check sign for this facility, date and "daily" type. Its id is the signId key of every
     * result, fault record and query on this screen. A task type of 2 makes the screen read-only,
     * and confirming sets it to 1.
     */
    private MechanicalCheckSign sign;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerElePatrolDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Both objects are read back in initData with getParcelableExtra, so they must arrive as
     * Parcelable extras under the two keys above.
     */
    public static void startIntentActivity(Context context, ElePatrolDate structGroupItem, TunnelBasePo structItem) {
        Intent intent = new Intent(context, ElePatrolDetailActivity.class);
        intent.putExtra(STRUCT_GROUP_ITEM_ID, structGroupItem);
        intent.putExtra(STRUCT_ITEM_ID, structItem);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_ele_patrol_detail;
    }

    /**
     * Handles the string "refresh" on the ELECTRICITY tag. Cached expanded heights are cleared
     * first because the reloaded groups may hold a different number of fault rows. The presenter
     * then reloads, and the new groups arrive in onTodayDataResult.
     */
    @Subscriber(tag = "ELECTRICITY")
    public void onSwitchPage(String event) {
        if (event.equals("refresh")) {
            itemHeightMap.clear();
            mPresenter.initTodayData(structItem.getId());
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        structParentItem = getIntent().getParcelableExtra(STRUCT_GROUP_ITEM_ID);
        structItem = getIntent().getParcelableExtra(STRUCT_ITEM_ID);
        // Finds the daily sign by the group's date title and the facility id. All later result and
        // fault writes hang off this sign's id.
        sign = DBHelper.get().getMechanicalCheckSign(structParentItem.getDateTitle(), structItem.getId(), "daily");
        // Returning here leaves mDateAdapter unbuilt and skips the first load, so
        // onTodayDataResult ignores any later result.
        if (structItem == null) {
            showMessage("设施数据异常");
            return;
        }
        if (sign == null) {
            showMessage("签到数据异常");
            return;
        }
        setTitle(structItem.getName());

        // The right toolbar text opens the facility's plan document; see the right_text branch of
        // onViewClicked.
        mllToolbarRight.setVisibility(View.VISIBLE);
        mTvToolbarRight.setText("查看计划");
        // A task type of 2 means the check was completed and reported, so the bottom container and
        // confirm button are hidden. The per-group buttons stay visible but refuse with a message.
        if (sign.getTaskType() == 2) {
            mllBottomContainer.setVisibility(View.GONE);
            mBtnConfirm.setVisibility(View.GONE);
        } else {
            mllBottomContainer.setVisibility(View.VISIBLE);
            mBtnConfirm.setVisibility(View.VISIBLE);
        }

        mRvContent.setHasFixedSize(true);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        // convert runs on every bind of a group row and re-queries the database each time. That is
        // why notifyItemChanged after a write is enough to refresh the counts and badges.
        mDateAdapter = new BaseQuickAdapter<PMechanicalParam, BaseViewHolder>(R.layout.ma_ele_patrol_detail_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, PMechanicalParam groupItem) {

                // The group result is the mechanicalType1 row whose rid is the group id under this
                // sign. Equipment results are mechanicalType2 rows whose parentId is that result's
                // id.
                MechanicalCheckSignResult mechanicalCheckSignResult = DBHelper.get().getMechanicalCheckSignResult(sign.getId() + "", "mechanicalType1", groupItem.getId() + "");
                List<MechanicalCheckSignResult> normalList;
                List<MechanicalFaultRecord> unNormalList = null;
                // With no group result, both lists stay null and both counts show 0. Otherwise the
                // normal list keeps only child results with status "0", and the abnormal list
                // holds the fault records under the group result.
                if (!Util.isEmpty(mechanicalCheckSignResult)) {
                    //正常
                    normalList = DBHelper.get().getMechanicalCheckSignResultList(sign.getId() + "", "mechanicalType2", mechanicalCheckSignResult.getId() + "", "0");
                    //异常
                    unNormalList = DBHelper.get().queryMechanicalFaultRecordListByParentId(sign.getId() + "", mechanicalCheckSignResult.getId() + "");
                } else {
                    normalList = null;
                }
                // Builds a title such as "Pump(3正常,1异常)". The name "Pump" has length 4, so both
                // spans cover from index 4 to the end and only the parenthesised counts are red
                // and 38px.
                StringBuffer textBuffer = new StringBuffer();
                textBuffer.append(groupItem.getName());
                textBuffer.append("(");
                textBuffer.append(Util.isEmpty(normalList) ? 0 : normalList.size());
                textBuffer.append("正常");
                textBuffer.append(",");
                textBuffer.append(Util.isEmpty(unNormalList) ? 0 : unNormalList.size());
                textBuffer.append("异常");
                textBuffer.append(")");

                SpannableString spannableString = new SpannableString(textBuffer);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ElePatrolDetailActivity.this, R.color.common_red)),
                        groupItem.getName().length(), textBuffer.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置字体大小（px）
                spannableString.setSpan(new AbsoluteSizeSpan(38),
                        groupItem.getName().length(), textBuffer.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                helper.<AppCompatTextView>getView(R.id.tv_title).setText(spannableString, TextView.BufferType.SPANNABLE);
                //设施项列表
                RecyclerView rvContent = helper.getView(R.id.rv_content_item);
                // The nested grid adapter is created only when the recycled row has none yet.
                // Later binds reuse it and just swap in the current group's equipment with
                // setNewData.
                BaseQuickAdapter<PMechanicalEquipment, BaseViewHolder> adapter = (BaseQuickAdapter<PMechanicalEquipment, BaseViewHolder>) rvContent.getAdapter();
                if (adapter == null) {
                    rvContent.setHasFixedSize(true);
                    rvContent.setNestedScrollingEnabled(false);
                    // Two-column grid that never scrolls on its own. With nested scrolling off it
                    // lays out at full height and the outer list does all the scrolling.
                    rvContent.setLayoutManager(new GridLayoutManager(ElePatrolDetailActivity.this, 2, GridLayoutManager.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    adapter = new BaseQuickAdapter<PMechanicalEquipment, BaseViewHolder>(R.layout.ma_ele_patrol_detail_adapter_item) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder helper, PMechanicalEquipment item) {
                            helper.setText(R.id.tv_title, item.getName());
                            RelativeLayout rlLayout = helper.getView(R.id.rl_layout);
                            AppCompatTextView tvCount = helper.getView(R.id.tv_count);
                            // isChecked is an in-memory selection flag toggled by tapping. It
                            // drives the highlight and decides which equipment the group's buttons
                            // act on.
                            if (item.isChecked()) {
                                rlLayout.setBackgroundResource(R.drawable.ma_shape_ele_arrow_bg);
                                helper.setTextColor(R.id.tv_title, ContextCompat.getColor(ElePatrolDetailActivity.this, R.color.de_blue));
                            } else {
                                rlLayout.setBackgroundResource(R.drawable.ma_ele_item_rectangle_bg);
                                helper.setTextColor(R.id.tv_title, ContextCompat.getColor(ElePatrolDetailActivity.this, R.color.de_text_color));
                            }
                            // The badge is hidden unless a saved equipment result exists. A status
                            // of "0" shows a green tick. Any other status shows a red circle with
                            // the number of fault records under that result, e.g. "2" for two
                            // faults and "0" if none remain.
                            tvCount.setVisibility(View.GONE);

                            MechanicalCheckSignResult mechanicalCheckSignResult = DBHelper.get().getMechanicalCheckSignResult(sign.getId() + "",
                                    "mechanicalType2", item.getId() + "");
                            if (!Util.isEmpty(mechanicalCheckSignResult)) {
                                if ("0".equals(mechanicalCheckSignResult.getStatus())) { //正常
                                    tvCount.setVisibility(View.VISIBLE);
                                    tvCount.setBackgroundResource(R.drawable.ma_ele_item_circle_green);
                                    tvCount.setText("√");
                                } else {//异常
                                    tvCount.setVisibility(View.VISIBLE);
                                    tvCount.setBackgroundResource(R.drawable.ma_ele_item_circle_red);

                                    List<MechanicalFaultRecord> faultRecordList = DBHelper.get().queryMechanicalFaultRecordList(sign.getId() + "",
                                            mechanicalCheckSignResult.getId() + "");
                                    tvCount.setText(Util.isEmpty(faultRecordList) ? "0" : faultRecordList.size() + "");
                                }
                            }
                        }
                    };
                    adapter.bindToRecyclerView(rvContent);
                }
                // Runs on every bind, so a reused adapter always shows this group's equipment, and
                // the empty view covers groups that have none.
                adapter.setNewData(groupItem.getItemDates());
                adapter.setEmptyView(ViewUtils.configEmptyView(ElePatrolDetailActivity.this, "暂无巡查记录"));
                // Re-set on every bind. A tap flips the selection and rebinds only that cell.
                adapter.setOnItemClickListener((adapter1, view1, position) -> {
                    PMechanicalEquipment partGroupItem = (PMechanicalEquipment) adapter1.getItem(position);
                    partGroupItem.setChecked(!partGroupItem.isChecked());
                    adapter1.notifyItemChanged(position);
                });


                //正常
                helper.getView(R.id.btn_normal).setOnClickListener((view) -> {

                    // Read-only guard: a completed and reported sign blocks any change.
                    if (sign.getTaskType() == 2) {
                        showMessage("当前数据信息已完成并上报");
                        return;
                    }
                    // Only the ticked equipment of this group is acted on; none ticked gives a
                    // prompt.
                    List<PMechanicalEquipment> chooseList = Util.filter(groupItem.getItemDates(), PMechanicalEquipment::isChecked);
                    if (Util.isEmpty(chooseList)) {
                        showMessage("请选择巡查项");
                        return;
                    }
                    // Scans the saved results of the chosen equipment. Status "1" counts as
                    // abnormal and triggers an extra warning before it is overwritten. Equipment
                    // with no result yet is skipped.
                    boolean haveUnNormal = false;
                    for (PMechanicalEquipment patrolRecordItem : chooseList) {
                        MechanicalCheckSignResult checkSignResult = DBHelper.get().getMechanicalCheckSignResult(sign.getId() + "",
                                "mechanicalType2", patrolRecordItem.getId() + "");
                        if (Util.isEmpty(checkSignResult)) {
                            continue;
                        }
                        if ("1".equals(checkSignResult.getStatus())) {
                            haveUnNormal = true;
                            break;
                        }
                    }

                    if (!haveUnNormal) {//没有异常项
                        // A single item goes through EleMarkConfirmDialog, which can hand back
                        // attachments to link to its result. Several items get a plain
                        // confirmation and no attachments.
                        if (chooseList.size() == 1) {
                            EleMarkConfirmDialog dialog = new EleMarkConfirmDialog();
                            dialog.setEquipmentTypeName(String.format("是否确认该巡查项\"%s\"已检查完成！", chooseList.get(0).getName()));
                            dialog.setTitle("检查确认");
                            dialog.setOnClickConfirmListener((attachmentList) -> {
                                handlerCompleteClear(groupItem, chooseList, attachmentList);
                                // Unqualified notifyItemChanged resolves to the enclosing outer
                                // adapter, so this rebinds the whole group row with fresh counts
                                // and badges.
                                notifyItemChanged(helper.getLayoutPosition());
                            });
                            dialog.show(getSupportFragmentManager(), "正常");
                        } else { //多项时确认后修改数据
                            DialogUtils.showAlertDialog(getSupportFragmentManager(), "提示", "是否确认巡查项为正常", () -> {
                                handlerCompleteClear(groupItem, chooseList, null);
                                if (mDateAdapter != null) {
                                    mDateAdapter.notifyItemChanged(helper.getLayoutPosition());
                                }
                            });
                        }
                    } else {
                        // The same split by selection count, but only after the user agrees to
                        // turn abnormal results into normal ones, which also deletes their fault
                        // records.
                        DialogUtils.showAlertDialog(getSupportFragmentManager(), "提示", "当前选择项有异常项，是否标记为正常", () -> {
                            if (chooseList.size() == 1) {
                                EleMarkConfirmDialog dialog = new EleMarkConfirmDialog();
                                dialog.setEquipmentTypeName(String.format("是否确认该巡查项\"%s\"已检查完成！", chooseList.get(0).getName()));
                                dialog.setTitle("检查确认");
                                dialog.setOnClickConfirmListener((attachmentList) -> {
                                    handlerCompleteClear(groupItem, chooseList, attachmentList);
                                    notifyItemChanged(helper.getLayoutPosition());
                                });
                                dialog.show(getSupportFragmentManager(), "正常");
                            } else {
                                handlerCompleteClear(groupItem, chooseList, null);
                                if (mDateAdapter != null) {
                                    mDateAdapter.notifyItemChanged(helper.getLayoutPosition());
                                }
                            }
                        });
                    }

                });

                //异常
                helper.getView(R.id.btn_un_normal).setOnClickListener((view) -> {
                    if (sign.getTaskType() == 2) {
                        showMessage("当前数据信息已完成并上报");
                        return;
                    }
                    List<PMechanicalEquipment> chooseList = Util.filter(groupItem.getItemDates(), PMechanicalEquipment::isChecked);
                    // Recording a fault needs exactly one ticked item. With two ticked, the
                    // message shows and nothing opens.
                    if (Util.isEmpty(chooseList) || chooseList.size() > 1) {
                        showMessage("请选择巡查项或只能选择一项");
                        return;
                    }
                    // Opens the fault editor at level "2" (abnormal) with no existing record; the
                    // serious button below passes "3". The fault list labels these same two
                    // levels.
                    EleDiseaseRecordActivity.startIntentActivity(ElePatrolDetailActivity.this,
                            sign, structItem, groupItem, chooseList.get(0), "2", null,
                            null);
                });

                //严重异常
                helper.getView(R.id.btn_un_normal_serious).setOnClickListener((view) -> {
                    if (sign.getTaskType() == 2) {
                        showMessage("当前数据信息已完成并上报");
                        return;
                    }
                    List<PMechanicalEquipment> chooseList = Util.filter(groupItem.getItemDates(), PMechanicalEquipment::isChecked);
                    if (Util.isEmpty(chooseList) || chooseList.size() > 1) {
                        showMessage("请选择巡查项或只能选择一项");
                        return;
                    }
                    EleDiseaseRecordActivity.startIntentActivity(ElePatrolDetailActivity.this,
                            sign, structItem, groupItem, chooseList.get(0), "3",
                            null,
                            null);
                });

                //异常列表
                RecyclerView rvUnNormalList = helper.getView(R.id.rv_un_normal_item);
                // The fault list adapter is also created once per recycled row and reused on later
                // binds.
                BaseQuickAdapter<MechanicalFaultRecord, BaseViewHolder> faultNormalAdapter = (BaseQuickAdapter<MechanicalFaultRecord, BaseViewHolder>) rvUnNormalList.getAdapter();

                if (faultNormalAdapter == null) {
                    rvUnNormalList.setHasFixedSize(true);
                    rvUnNormalList.setNestedScrollingEnabled(false);
                    rvUnNormalList.setLayoutManager(new LinearLayoutManager(ElePatrolDetailActivity.this, LinearLayoutManager.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    faultNormalAdapter = new BaseQuickAdapter<MechanicalFaultRecord, BaseViewHolder>(R.layout.ma_ele_patrol_detail_fault_adapter_item) {

                        @Override
                        protected void convert(@NonNull BaseViewHolder helper, MechanicalFaultRecord item) {
                            // Appends a label by fault level: 2 is abnormal, 3 is abnormal and
                            // serious, and any other level shows the content alone.
                            if (item.getFaultLevel() == 2) {//异常
                                helper.setText(R.id.tv_title, item.getContent() + " 异常");
                            } else if (item.getFaultLevel() == 3) {//严重异常
                                helper.setText(R.id.tv_title, item.getContent() + " 异常且严重");
                            } else {
                                helper.setText(R.id.tv_title, item.getContent());
                            }
                            // Edit is always clickable. In read-only mode it reads "详情", and
                            // delete is hidden with no click registered, so records can only be
                            // viewed.
                            helper.addOnClickListener(R.id.btn_edit);
                            if (sign.getTaskType() == 2) {
                                helper.setText(R.id.btn_edit, "详情");
                                helper.setGone(R.id.btn_delete, false);
                            } else {
                                helper.setText(R.id.btn_edit, "编辑");
                                helper.setGone(R.id.btn_delete, true);
                                helper.addOnClickListener(R.id.btn_delete);
                            }

                        }
                    };
                    faultNormalAdapter.bindToRecyclerView(rvUnNormalList);
                }
                // Edit follows the chain from fault to its result (via resultId) and from that
                // result to its equipment (via rid). It then reopens the editor with the existing
                // record and its level. Any missing link stops with "数据异常".
                faultNormalAdapter.setOnItemChildClickListener((adapter1, view12, position) -> {
                    MechanicalFaultRecord tunnelFaultRecord = (MechanicalFaultRecord) adapter1.getItem(position);
                    if (Util.isEmpty(tunnelFaultRecord)) {
                        ElePatrolDetailActivity.this.showMessage("数据异常");
                        return;
                    }
                    if (view12.getId() == R.id.btn_edit) { //病害
                        MechanicalCheckSignResult tunnelCheckSignResult = DBHelper.get().getMechanicalCheckSignResult(tunnelFaultRecord.getResultId());
                        if (tunnelCheckSignResult == null) {
                            ElePatrolDetailActivity.this.showMessage("数据异常");
                            return;
                        }
                        PMechanicalEquipment equipment = DBHelper.get().getPMechanicalEquipmentById(tunnelCheckSignResult.getRid());
                        if (Util.isEmpty(equipment)) {
                            ElePatrolDetailActivity.this.showMessage("数据异常");
                            return;
                        }
                        EleDiseaseRecordActivity.startIntentActivity(ElePatrolDetailActivity.this,
                                sign, structItem, groupItem, equipment, tunnelFaultRecord.getFaultLevel() + "", tunnelFaultRecord, null);
                    } else if (view12.getId() == R.id.btn_delete) {
                        // After confirmation, the fault and its attachments are deleted. If it was
                        // the last fault under its result, that result goes too. The group row is
                        // then rebound.
                        DialogUtils.showAlertDialog(ElePatrolDetailActivity.this.getSupportFragmentManager(), "提示", "是否确认删除异常项",
                                () -> {
                                    clearFaultCheckSign(tunnelFaultRecord, groupItem.getId());
                                    if (mDateAdapter != null) {
                                        ElePatrolDetailActivity.this.mDateAdapter.notifyItemChanged(helper.getLayoutPosition());
                                    }
                                });
                    }
                });

                // With no group result the list is empty. Otherwise it holds every fault whose
                // parent is the group result.
                List<MechanicalFaultRecord> faultRecordList = new ArrayList<>();
                faultNormalAdapter.setNewData(Util.isEmpty(mechanicalCheckSignResult) ? faultRecordList : DBHelper.get().queryMechanicalFaultRecordListByParentId(sign.getId() + "",
                        mechanicalCheckSignResult.getId() + ""));

                // Expanded state lives on the group model, so it survives recycling. Binds apply
                // it without animation (false) and taps animate it (true), and the open height
                // comes from the getItemHeight cache.
                if (groupItem.isExpanded()) {
                    ViewUtils.openItem(helper.getView(R.id.ll_bottom_container), helper.getView(R.id.dpt_iv_arrow),
                            getItemHeight(groupItem.getId() + "", helper.getView(R.id.ll_bottom_container)),
                            false);

                } else {
                    ViewUtils.closeItem(helper.getView(R.id.ll_bottom_container), helper.getView(R.id.dpt_iv_arrow),
                            false, 1);
                }

                helper.getView(R.id.dpt_title_layout).setOnClickListener((view) -> {
                    if (groupItem.isExpanded()) {
                        ViewUtils.closeItem(helper.getView(R.id.ll_bottom_container), helper.getView(R.id.dpt_iv_arrow),
                                true, 1);
                        groupItem.setExpanded(false);
                    } else {
                        ViewUtils.openItem(helper.getView(R.id.ll_bottom_container), helper.getView(R.id.dpt_iv_arrow),
                                getItemHeight(groupItem.getId() + "", helper.getView(R.id.ll_bottom_container)),
                                true);
                        groupItem.setExpanded(true);
                    }
                });
            }
        };
        // Binding the adapter to the list lets the nested adapters' notifyItemChanged and the
        // empty view work against mRvContent.
        mDateAdapter.bindToRecyclerView(mRvContent);
        mDateAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无巡查记录"));

        // Pull-to-refresh reloads through the presenter. The indicator closes after a fixed 1500
        // ms, however long the load takes.
        mSmartRefresh.setOnRefreshListener((refreshLayout) -> {
            mPresenter.initTodayData(structItem.getId());
            refreshLayout.finishRefresh(1500);
        });


        // First load; the groups arrive asynchronously through onTodayDataResult.
        mPresenter.initTodayData(structItem.getId());


        scrollItemToTop(mRvContent, 0);
    }

    /**
     * Animates the list to the position with LinearTopSmoothScroller. It needs the layout manager
     * that initData set beforehand.
     */
    private void scrollItemToTop(RecyclerView rvContent, final int position) {
        LinearSmoothScroller smoothScroller = new LinearTopSmoothScroller(this);
        smoothScroller.setTargetPosition(position);
        rvContent.getLayoutManager().startSmoothScroll(smoothScroller);
    }

    /**
     * Measures the expanded container once per group id with measure specs of 0, which is
     * MeasureSpec.UNSPECIFIED, giving its natural height. Writers that change a group's fault list
     * remove its key so the next open measures again.
     */
    private Integer getItemHeight(String key, View view) {
        if (itemHeightMap.containsKey(key)) {
            return itemHeightMap.get(key);
        }
        //进行高度绘制，获取高度，为后续的展开缩放动画做准备
        view.measure(0, 0);
        itemHeightMap.put(key, view.getMeasuredHeight());
        return itemHeightMap.get(key);
    }

    /**
     * 处理正常巡检状态
     *
     * @param groupItem   所属分组
     * @param itemList    巡检项
     * @param attachments 关联图片
     */
    private void handlerCompleteClear(PMechanicalParam groupItem, List<PMechanicalEquipment> itemList, List<MediaAttachment> attachments) {
        // Finds or creates the group result: type mechanicalType1, no parent, null status, and a
        // sort copied from the group. Its id then becomes the parentId of newly created equipment
        // results.
        MechanicalCheckSignResult paramSignResult = DBHelper.get().getMechanicalCheckSignResult(sign.getId() + "", "mechanicalType1",
                groupItem.getId() + "");
        if (paramSignResult == null) {
            paramSignResult = new MechanicalCheckSignResult();
            paramSignResult.setId(SnowflakeId.getId());
            paramSignResult.setSignId(sign.getId());
            paramSignResult.setType("mechanicalType1");
            paramSignResult.setRid(groupItem.getId());
            paramSignResult.setParentId(null);
            paramSignResult.setContent(groupItem.getName());
            paramSignResult.setStatus(null);
            paramSignResult.setIsDeleted(0);
            paramSignResult.setGmtCreate(TimeUtils.getNowString());
            paramSignResult.setGmtUpdate(TimeUtils.getNowString());
            paramSignResult.setCreateBy(UserHelper.getUserId());
            paramSignResult.setTenantId(UserHelper.getTenantId());
            paramSignResult.setCreateUnitBy(UserHelper.getUnitId());
            paramSignResult.setSort(groupItem.getSort());
        }
        // Saved whether new or existing; for an existing row this only rewrites the same values.
        DBHelper.get().insertOrReplaceInTxMechanicalCheckSignResult(paramSignResult);

        // Each chosen item ends with status "0". An existing result gets a new update time, and
        // its fault records and their attachments are deleted. A missing result is created under
        // the group result. The selection flag is cleared, so the grid shows no highlight after
        // the rebind.
        for (PMechanicalEquipment equipment : itemList) {
            MechanicalCheckSignResult equipmentSignResult = DBHelper.get().getMechanicalCheckSignResult(sign.getId() + "", "mechanicalType2",
                    equipment.getId() + "");
            if (equipmentSignResult != null) {
                equipmentSignResult.setGmtUpdate(TimeUtils.getNowString());
                equipmentSignResult.setStatus("0");
                clearFaultCheckSign(equipmentSignResult, groupItem.getId());
            } else {
                equipmentSignResult = new MechanicalCheckSignResult();
                equipmentSignResult.setId(SnowflakeId.getId());
                equipmentSignResult.setSignId(sign.getId());
                equipmentSignResult.setType("mechanicalType2");
                equipmentSignResult.setRid(equipment.getId());
                equipmentSignResult.setParentId(paramSignResult.getId());
                equipmentSignResult.setContent(equipment.getName());
                equipmentSignResult.setStatus("0");
                equipmentSignResult.setIsDeleted(0);
                equipmentSignResult.setGmtCreate(TimeUtils.getNowString());
                equipmentSignResult.setGmtUpdate(TimeUtils.getNowString());
                equipmentSignResult.setCreateBy(UserHelper.getUserId());
                equipmentSignResult.setTenantId(UserHelper.getTenantId());
                equipmentSignResult.setCreateUnitBy(UserHelper.getUnitId());
                equipmentSignResult.setSort(equipment.getSort());
            }
            DBHelper.get().insertOrReplaceInTxMechanicalCheckSignResult(equipmentSignResult);
            equipment.setChecked(false);
        }

        // Attachments are linked only for a single item. Its result is re-read to get its id, and
        // each attachment gets a new id, that result id as rid, and the acceptance attachment
        // type.
        if (!Util.isEmpty(attachments) && itemList.size() == 1) {//只有一个巡检项时才关联图片
            MechanicalCheckSignResult equipmentSignResult = DBHelper.get().getMechanicalCheckSignResult(sign.getId() + "", "mechanicalType2",
                    itemList.get(0).getId() + "");
            // The equipment results are already saved at this point, so only the attachments are
            // skipped.
            if (equipmentSignResult == null) {
                showMessage("检查结果关联图片数据异常");
                return;
            }
            for (MediaAttachment attachment : attachments) {
                attachment.setId(SnowflakeId.getId() + "");
                attachment.setRid(equipmentSignResult.getId() + "");
                attachment.setType(C_AttachmentType.ELE_MAINTENANCE_ACCEPTANCE);
            }
            CommonDBHelper.get().insertMediaAttachments(attachments);
        }
    }

    /**
     * Overload for an equipment result: deletes every fault under it, along with attachments keyed
     * by each fault id, but keeps the result itself. The group's cached height is dropped because
     * its fault list shrinks. A null list returns before the cache is touched.
     */
    private void clearFaultCheckSign(MechanicalCheckSignResult checkSignResult, Long groupItemId) {
        List<MechanicalFaultRecord> faultCheckSignList = DBHelper.get().queryMechanicalFaultRecordList(sign.getId() + "",
                checkSignResult.getId() + "");
        if (faultCheckSignList == null) return;
        for (MechanicalFaultRecord faultRecord : faultCheckSignList) {
            CommonDBHelper.get().deleteMediaAttachments(faultRecord.getId());
            DBHelper.get().deleteMechanicalFaultRecord(faultRecord.getId());
        }
        itemHeightMap.remove(groupItemId + "");
    }

    /**
     * Overload for a single fault: deletes it and its attachments. If no faults remain under its
     * result, the result is deleted too, so the badge disappears. Example: a result with one fault
     * loses its result, while a result with two keeps it and then shows "1".
     */
    private void clearFaultCheckSign(MechanicalFaultRecord faultCheckSign, Long groupItemId) {
        if (faultCheckSign == null)
            return;
        CommonDBHelper.get().deleteMediaAttachments(faultCheckSign.getId());
        DBHelper.get().deleteMechanicalFaultRecord(faultCheckSign.getId());

        List<MechanicalFaultRecord> faultCheckSignList = DBHelper.get().queryMechanicalFaultRecordList(sign.getId() + "",
                faultCheckSign.getResultId() + "");
        if (Util.isEmpty(faultCheckSignList)) {//没有异常数据则删除检查结果
            DBHelper.get().deleteMechanicalCheckSignResult(faultCheckSign.getResultId());
        }
        itemHeightMap.remove(groupItemId + "");
    }

    /***
     * @description 处理尚未选择的项为正常
     **/
    private void handlerCompleteUnChoose() {
        //列表中快速修改没有点击过的
        List<PMechanicalParam> GroupItemList = mDateAdapter.getData();
        for (PMechanicalParam groupItem : GroupItemList) {

            MechanicalCheckSignResult paramSignResult = DBHelper.get().getMechanicalCheckSignResult(sign.getId() + "", "mechanicalType1",
                    groupItem.getId() + "");
            if (paramSignResult == null) {
                paramSignResult = new MechanicalCheckSignResult();
                paramSignResult.setId(SnowflakeId.getId());
                paramSignResult.setSignId(sign.getId());
                paramSignResult.setType("mechanicalType1");
                paramSignResult.setRid(groupItem.getId());
                paramSignResult.setParentId(null);
                paramSignResult.setContent(groupItem.getName());
                paramSignResult.setStatus(null);
                paramSignResult.setIsDeleted(0);
                paramSignResult.setGmtCreate(TimeUtils.getNowString());
                paramSignResult.setGmtUpdate(TimeUtils.getNowString());
                paramSignResult.setCreateBy(UserHelper.getUserId());
                paramSignResult.setTenantId(UserHelper.getTenantId());
                paramSignResult.setCreateUnitBy(UserHelper.getUnitId());
                paramSignResult.setSort(groupItem.getSort());
            }
            DBHelper.get().insertOrReplaceInTxMechanicalCheckSignResult(paramSignResult);

            List<PMechanicalEquipment> itemList = groupItem.getItemDates();
            for (PMechanicalEquipment partItem : itemList) {
                MechanicalCheckSignResult equipmentSignResult = DBHelper.get().getMechanicalCheckSignResult(sign.getId() + "",
                        "mechanicalType2", partItem.getId() + "");
                if (equipmentSignResult != null) {
                    equipmentSignResult.setGmtUpdate(TimeUtils.getNowString());
                } else {
                    equipmentSignResult = new MechanicalCheckSignResult();
                    equipmentSignResult.setId(SnowflakeId.getId());
                    equipmentSignResult.setSignId(sign.getId());
                    equipmentSignResult.setType("mechanicalType2");
                    equipmentSignResult.setRid(partItem.getId());
                    equipmentSignResult.setParentId(paramSignResult.getId());
                    equipmentSignResult.setContent(partItem.getName());
                    equipmentSignResult.setStatus("0");
                    equipmentSignResult.setIsDeleted(0);
                    equipmentSignResult.setGmtCreate(TimeUtils.getNowString());
                    equipmentSignResult.setGmtUpdate(TimeUtils.getNowString());
                    equipmentSignResult.setCreateBy(UserHelper.getUserId());
                    equipmentSignResult.setTenantId(UserHelper.getTenantId());
                    equipmentSignResult.setCreateUnitBy(UserHelper.getUnitId());
                    equipmentSignResult.setSort(partItem.getSort());
                }
                DBHelper.get().insertOrReplaceInTxMechanicalCheckSignResult(equipmentSignResult);
                partItem.setChecked(false);
            }
        }
    }

    @OnClick({R.id.dpt_mark_result_complete, R.id.btn_confirm, R.id.right_text})
    public void onViewClicked(View view) {
        // Returns early when ClickFilter rejects the click.
        if (!ClickFilter.checkEnable(view)) return;
        int id = view.getId();
        if (id == R.id.dpt_mark_result_complete) {
            // Acts only while the checkbox is ticked. All groups may have changed, so the whole
            // list is rebound and scrolled to the top.
            if (mCheckCompleteBox.isChecked()) {
                handlerCompleteUnChoose();

                mDateAdapter.notifyDataSetChanged();
                scrollItemToTop(mRvContent, 0);
            }
        } else if (id == R.id.btn_confirm) {//完成检查
            // Read-only guard: a reported sign cannot be completed again.
            if (sign.getTaskType() == 2) {
                showMessage("当前数据信息已完成并上报");
                return;
            }
            // On confirmation the sign gets task type 1 and an end and update time, and is saved.
            // "refresh" is posted on the ELECTRICITY tag and the screen closes.
            DialogUtils.showAlertDialog(getSupportFragmentManager(), "提示", "是否确认完成检查", () -> {
                if (sign != null) {
                    sign.setTaskType(1);
                    sign.setGmtUpdate(TimeUtils.getNowString());
                    sign.setEndTime(TimeUtils.getNowString());
                    DBHelper.get().insertOrReplaceInTxMechanicalCheckSign(sign);
                    EventBus.getDefault().post("refresh", "ELECTRICITY");
                    finish();
                }
            });
        } else if (id == R.id.right_text) {//查看计划
            // Finds the daily plan by facility id and the sign's start time, then previews only
            // the first attachment of that plan. A missing plan or missing attachments give the
            // same message.
            MechanicalCheckPlan plan = DBHelper.get().queryMechanicalCheckPlan(structItem.getId(), "daily", sign.getStartTime());
            if (Util.isEmpty(plan)) {
                showMessage("当前设施没有配置计划任务");
                return;
            }
            List<MediaAttachment> attachments = CommonDBHelper.get().queryMediaAttachments(plan.getId());
            if (Util.isEmpty(attachments)) {
                showMessage("当前设施没有配置计划任务");
                return;
            }


            MediaAttachment attachment = attachments.get(0);
            String url = attachment.getUrl();
            String nativePath = attachment.getNativePath();
            // A local copy is previewed directly if its file still exists. Otherwise the URL's
            // file name is downloaded into the office cache path.
            if (!TextUtils.isEmpty(nativePath) && new File(nativePath).exists()) {
                PreviewAttachmentActivity.start(ElePatrolDetailActivity.this, new File(nativePath).getAbsolutePath());
                return;

            }
            showLoading();
            String targetPath = FilePath.getDataCacheOfficePath() + FileUtils.getFileName(url);
            // The new local path is set before the download, but the attachment is saved only on
            // success, so a failed download leaves the stored row unchanged.
            attachment.setNativePath(targetPath);
            DownloadUtil.getInstance().download(url, targetPath, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String savePath) {
                    hideLoading();
                    CommonDBHelper.get().insertMediaAttachment(attachment);
                    File file = new File(savePath);
                    PreviewAttachmentActivity.start(ElePatrolDetailActivity.this, file.getAbsolutePath());
                }

                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onDownloadFailed() {
                    // A failure only hides the loading indicator and shows no message.
                    hideLoading();
                }
            });
        }
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it as a long toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent, then starts it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onTodayDataResult(List<PMechanicalParam> result) {
        if (mDateAdapter != null) {
            mDateAdapter.setNewData(result);
        }
    }
}
