/*
 * Shows one facility's routine maintenance checks for one sign-in record and lets the user mark
 * each check item normal or record faults against it. initData reads the group and facility from
 * the intent, loads the sign-in stored under the fixed parameter id "fc", and builds a two-level
 * list of check items with their nested contents and fault records. Picking a category and
 * equipment in the top dialog stores chooseFirstParam and chooseSecondParam, and the presenter
 * then calls back onTodayDataResult with the items. Results are written through DBHelper as a
 * three-level chain of category, equipment and check-item rows. Finishing the check updates the
 * sign-in and posts a "refresh" event.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele_patrol;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.DownloadUtil;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.SnowflakeId;
import com.calmemex.module_maint.di.component.DaggerEleOftenDetailComponent;
import com.calmemex.module_maint.mvp.contract.EleOftenDetailContract;
import com.calmemex.module_maint.mvp.model.ele.ElePatrolDate;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckPlan;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSign;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSignResult;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalCheckContent;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalCheckItem;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalEquipment;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalParam;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.calmemex.module_maint.mvp.presenter.EleOftenDetailPresenter;
import com.calmemex.module_maint.mvp.ui.activity.PreviewAttachmentActivity;
import com.calmemex.module_maint.mvp.ui.dialog.EleMarkConfirmDialog;
import com.calmemex.module_maint.mvp.ui.dialog.EleOftenTypeDialog;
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
 * Description: 隧道电力设备-经常性保养-详情页
 */

public class EleOftenDetailActivity extends BaseActivity<EleOftenDetailPresenter> implements EleOftenDetailContract.View, CancelAdapt {

    /**
     * Intent extra keys; startIntentActivity writes both and initData reads them back as
     * Parcelable extras.
     */
    private static final String STRUCT_GROUP_ITEM_ID = "STRUCT_GROUP_ITEM_ID";
    private static final String STRUCT_ITEM_ID = "STRUCT_ITEM_ID";

    @BindView(R2.id.ll_top_layout)
    LinearLayout mLTopLayout;
    @BindView(R2.id.right_layout)
    RelativeLayout mllToolbarRight;
    @BindView(R2.id.right_text)
    AppCompatTextView mTvToolbarRight;
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.ll_bottom_container)
    LinearLayout mllBottomContainer;
    @BindView(R2.id.sm_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R2.id.mtv_equip_type)
    MISTextView mTvEquipType;
    @BindView(R2.id.fl_title)
    FrameLayout mFlTitle;

    /**
     * Outer adapter holding one row per check item; each row owns nested adapters for its contents
     * and its fault records.
     */
    private BaseQuickAdapter<PMechanicalCheckItem, BaseViewHolder> mDateAdapter;
    /**
     * Set true only at the end of a successful initData so the first window-focus gain opens the
     * picker; a selection or a dismissal of the picker sets it false again.
     */
    private boolean isFirst = false;

    private ElePatrolDate structParentItem;//设施分组数据

    private TunnelBasePo structItem;//设施数据

    /**
     * The category and equipment picked in the top dialog; both are passed to the presenter and to
     * the fault-record screen, and handlerCompleteNormal reads their ids, names and sort values.
     */
    private PMechanicalParam chooseFirstParam;
    private PMechanicalEquipment chooseSecondParam;

    /**
     * The sign-in the results hang off; its id is the key for every result and fault lookup, and a
     * task type of 2 puts the screen in read-only mode.
     */
    private MechanicalCheckSign sign;

    /**
     * Measured heights of expandable row bodies, keyed by check-item id as a string; getItemHeight
     * keeps at most one entry at a time.
     */
    private Map<String, Integer> itemHeightMap = new HashMap<>();


    /**
     * Returns the cached height for key, or measures itemView and caches it; the measured value is
     * the target height passed to ViewUtils.openItem.
     */
    private Integer getItemHeight(String key, View itemView) {
        if (itemHeightMap.containsKey(key)) {
            return itemHeightMap.get(key);
        } else {
            // On a miss the whole cache is cleared before the new entry is stored, so only the
            // most recently measured item stays cached.
            itemHeightMap.clear();
        }
        // Passing 0 for both specs is MeasureSpec UNSPECIFIED, so the view reports the height its
        // content wants with no parent limit.
        itemView.measure(0, 0);
        itemHeightMap.put(key, itemView.getMeasuredHeight());
        return itemHeightMap.get(key);
    }


    /**
     * Hands the app component and this view to the generated Dagger component, which injects the
     * presenter used later as mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEleOftenDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Both arguments go into the intent as Parcelable extras, so the opened screen receives copies
     * rather than the caller's objects.
     */
    public static void startIntentActivity(Context context, ElePatrolDate structParentItem, TunnelBasePo structItems) {
        Intent intent = new Intent(context, EleOftenDetailActivity.class);
        intent.putExtra(STRUCT_GROUP_ITEM_ID, structParentItem);
        intent.putExtra(STRUCT_ITEM_ID, structItems);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_ele_often_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        structParentItem = getIntent().getParcelableExtra(STRUCT_GROUP_ITEM_ID);
        structItem = getIntent().getParcelableExtra(STRUCT_ITEM_ID);

        //经常性的参数id写死的为 fc;
        sign = DBHelper.get().getMechanicalCheckSign(this.structParentItem.getDateTitle(), this.structItem.getId(), "fc");

        // If the facility or the sign-in is missing, a toast is shown and setup stops here: the
        // list stays unbound and isFirst stays false, so the picker never opens on its own.
        if (structItem == null) {
            showMessage("设施数据异常");
            return;
        }

        if (sign == null) {
            showMessage("签到数据异常");
            return;
        }

        setTitle(structItem.getName());

        mllToolbarRight.setVisibility(View.VISIBLE);
        mTvToolbarRight.setText("查看计划");

        // With task type 2 the bottom action bar is hidden; the row buttons check the same value
        // and refuse edits.
        if (sign.getTaskType() == 2) {
            mllBottomContainer.setVisibility(View.GONE);
        } else {
            mllBottomContainer.setVisibility(View.VISIBLE);
        }

        mRvContent.setHasFixedSize(true);
        mRvContent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Binds one check item: a title with its result status, its numbered contents, normal and
        // fault buttons, its fault records and an expandable body; every listener is set again on
        // each bind so it acts on the item now shown.
        mDateAdapter = new BaseQuickAdapter<PMechanicalCheckItem, BaseViewHolder>(R.layout.ma_ele_patrol_detail_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, PMechanicalCheckItem item) {

                // The check-item result is found by sign id, type "checkItem" and the item id;
                // when none exists the row shows just the name.
                MechanicalCheckSignResult result = DBHelper.get().getMechanicalCheckSignResult(sign.getId() + "", "checkItem", item.getId() + "");

                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(item.getName());

                // Status "1" appends the fault count, "0" appends the normal label, any other
                // status appends nothing; for example an item named "Fan" with status "1" and two
                // fault records becomes "Fan(2异常)".
                if (!Util.isEmpty(result)) {
                    List<MechanicalFaultRecord> mechanicalFaultRecords = DBHelper.get().queryMechanicalFaultRecordListByParentId(sign.getId() + "", result.getId() + "");
                    if ("1".equals(result.getStatus())) {
                        stringBuffer.append("(");
                        stringBuffer.append(Util.isEmpty(mechanicalFaultRecords) ? 0 : mechanicalFaultRecords.size());
                        stringBuffer.append("异常");
                        stringBuffer.append(")");
                    } else if ("0".equals(result.getStatus())) {
                        stringBuffer.append("(");
                        stringBuffer.append("正常");
                        stringBuffer.append(")");
                    }
                }

                SpannableString ss = new SpannableString(stringBuffer);
                // The colour span covers only the appended suffix, from the end of the name to the
                // end of the text: red when the status is "1", green otherwise; with no suffix the
                // range is empty.
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(EleOftenDetailActivity.this, (result != null && "1".equals(result.getStatus())) ? R.color.common_red : R.color.green_grass)), item.getName().length(), stringBuffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // AbsoluteSizeSpan with a plain int sets the suffix size in pixels.
                ss.setSpan(new AbsoluteSizeSpan(38), item.getName().length(), stringBuffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                helper.<AppCompatTextView>getView(R.id.tv_title).setText(ss, TextView.BufferType.SPANNABLE);

                // The nested content list is built once per recycled row view and reused; only its
                // data is replaced on later binds.
                RecyclerView recyclerView = helper.getView(R.id.rv_content_item);
                BaseQuickAdapter mDateAdapter = (BaseQuickAdapter) recyclerView.getAdapter();
                if (mDateAdapter == null) {
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    // Vertical scrolling is turned off so the nested list lays out all its rows
                    // and the outer list does the scrolling.
                    recyclerView.setLayoutManager(new LinearLayoutManager(EleOftenDetailActivity.this, RecyclerView.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    mDateAdapter = new BaseQuickAdapter<PMechanicalCheckContent, BaseViewHolder>(R.layout.ma_ele_often_detail_adapter_item) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder helper, PMechanicalCheckContent item) {

                            // Numbering is one-based from the layout position, so the third
                            // content row reads "3." followed by its name.
                            int position = helper.getLayoutPosition() + 1;
                            RelativeLayout llLayout = helper.getView(R.id.rl_layout);
                            String name = position + "." + item.getName();
                            // The full numbered label's length chooses the row height before the
                            // text is set.
                            setLayoutParam(name.length(), llLayout);

                            helper.setText(R.id.tv_title, name);
                            helper.getView(R.id.rl_layout).requestLayout();
                        }
                    };
                    mDateAdapter.bindToRecyclerView(recyclerView);
                }

                // Replaces the nested list's data with this item's contents on every bind, so a
                // reused row never shows another item's contents.
                mDateAdapter.setNewData(item.getItemDates());

                mDateAdapter.setEmptyView(ViewUtils.configEmptyView(EleOftenDetailActivity.this, "暂无巡查记录"));

                // Tapping a content row only flips its checked flag in memory and redraws that
                // row; nothing is written to the database.
                mDateAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    PMechanicalCheckContent itemData = (PMechanicalCheckContent) adapter.getItem(position);
                    itemData.setChecked(!itemData.isChecked());
                    adapter.notifyItemChanged(position);
                });

                // Marking normal is refused in read-only mode; when the item already has a result
                // with status "1", the user must first agree to mark it normal, and then both
                // paths open the same confirmation dialog.
                helper.getView(R.id.btn_normal).setOnClickListener(v -> {
                    if (sign.getTaskType() == 2) {
                        showMessage("当前数据信息已完成并上报");
                        return;
                    }
                    if (Util.isEmpty(item)) {
                        showMessage("请选择检查项");
                        return;
                    }
                    MechanicalCheckSignResult result1 = DBHelper.get().getMechanicalCheckSignResult(sign.getId() + "", "checkItem", item.getId() + "");
                    // True only when a result exists and its status is "1", meaning fault records
                    // may be attached to it.
                    boolean hasUnNormal = !Util.isEmpty(result1) && "1".equals(result1.getStatus());


                    // On confirmation the dialog's returned list is passed on as attachments, the
                    // result is written, and this row is rebound so its title and fault list
                    // refresh.
                    if (hasUnNormal) {
                        DialogUtils.showAlertDialog(getSupportFragmentManager(), "提示", "当前检查项有异常项，是否标记为正常", () -> {
                            if (item != null) {
                                EleMarkConfirmDialog dialog = new EleMarkConfirmDialog();
                                dialog.setEquipmentTypeName(String.format("是否确认该检查项\"%s\"已检查完成！", item.getName()));
                                dialog.setTitle("检查确认");
                                dialog.setOnClickConfirmListener(data -> {
                                    handlerCompleteNormal(item, data);
                                    notifyItemChanged(helper.getLayoutPosition());
                                });
                                dialog.show(getSupportFragmentManager(), "正常");
                            }
                        });
                    } else {
                        if (item != null) {
                            EleMarkConfirmDialog dialog = new EleMarkConfirmDialog();
                            dialog.setEquipmentTypeName(String.format("是否确认该检查项\"%s\"已检查完成！", item.getName()));
                            dialog.setTitle("检查确认");
                            dialog.setOnClickConfirmListener(data -> {
                                handlerCompleteNormal(item, data);
                                notifyItemChanged(helper.getLayoutPosition());
                            });
                            dialog.show(getSupportFragmentManager(), "正常");
                        }
                    }
                });
                // Opens the fault-record screen for a new fault of level "2" with no existing
                // record; the fault list shows level 2 records with the "异常" suffix.
                helper.getView(R.id.btn_un_normal).setOnClickListener(v -> {
                    if (sign.getTaskType() == 2) {
                        showMessage("当前数据信息已完成并上报");
                        return;
                    }
                    if (Util.isEmpty(item)) {
                        showMessage("请选择检查项");
                        return;
                    }
                    EleDiseaseRecordActivity.startIntentActivity(EleOftenDetailActivity.this, sign, structItem, chooseFirstParam, chooseSecondParam, "2", null, item);
                });

                helper.getView(R.id.btn_un_normal_serious).setOnClickListener(v -> {
                    if (sign.getTaskType() == 2) {
                        showMessage("当前数据信息已完成并上报");
                        return;
                    }
                    if (Util.isEmpty(item)) {
                        showMessage("请选择检查项");
                        return;
                    }
                    // Same as the button above but with level "3", which the fault list shows with
                    // the "异常且严重" suffix.
                    EleDiseaseRecordActivity.startIntentActivity(EleOftenDetailActivity.this, sign, structItem, chooseFirstParam, chooseSecondParam, "3", null, item);
                });

                // The fault-record list is also created once per row view, with scrolling and
                // auto-measure turned off so it sizes inside the row.
                RecyclerView rvUnNormalItem = helper.getView(R.id.rv_un_normal_item);
                BaseQuickAdapter mUnNormalAdapter = (BaseQuickAdapter) rvUnNormalItem.getAdapter();
                if (mUnNormalAdapter == null) {
                    rvUnNormalItem.setHasFixedSize(false);
                    rvUnNormalItem.setNestedScrollingEnabled(false);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(EleOftenDetailActivity.this, RecyclerView.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    layoutManager.setAutoMeasureEnabled(false);
                    rvUnNormalItem.setLayoutManager(layoutManager);
                    mUnNormalAdapter = new BaseQuickAdapter<MechanicalFaultRecord, BaseViewHolder>(R.layout.ma_ele_patrol_detail_fault_adapter_item) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder helper, MechanicalFaultRecord item) {
                            // Fault level 2 or 3 appends its label to the content; any other level
                            // shows the content alone.
                            if (item.getFaultLevel() == 2) {
                                helper.setText(R.id.tv_title, item.getContent() + " 异常");
                            } else if (item.getFaultLevel() == 3) {
                                helper.setText(R.id.tv_title, item.getContent() + " 异常且严重");
                            } else {
                                helper.setText(R.id.tv_title, item.getContent());
                            }

                            helper.addOnClickListener(R.id.btn_edit);

                            // In read-only mode the edit button reads "详情" and the delete button
                            // is hidden and gets no click listener; otherwise both are active.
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

                    mUnNormalAdapter.bindToRecyclerView(rvUnNormalItem);
                }

                // Both edit and delete first reload the record's parent result by its result id
                // and stop with a toast if it is gone.
                mUnNormalAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
                    MechanicalFaultRecord faultRecord = (MechanicalFaultRecord) adapter.getItem(position);
                    if (Util.isEmpty(faultRecord)) {
                        showMessage("数据异常");
                        return;
                    }
                    // Editing reopens the fault-record screen with the record itself and its own
                    // fault level as a string, so the level is kept.
                    if (view1.getId() == R.id.btn_edit) {
                        MechanicalCheckSignResult signResult = DBHelper.get().getMechanicalCheckSignResult(faultRecord.getResultId());
                        if (signResult == null) {
                            showMessage("数据异常");
                            return;
                        }
                        EleDiseaseRecordActivity.startIntentActivity(EleOftenDetailActivity.this, sign, structItem, chooseFirstParam, chooseSecondParam, faultRecord.getFaultLevel() + "", faultRecord, item);
                    } else if (view1.getId() == R.id.btn_delete) {

                        MechanicalCheckSignResult signResult = DBHelper.get().getMechanicalCheckSignResult(faultRecord.getResultId());
                        if (signResult == null) {
                            showMessage("数据异常");
                            return;
                        }

                        // After the user confirms, all fault records and attachments under that
                        // result are removed, then the outer row is rebound so the title count and
                        // the list update.
                        DialogUtils.showAlertDialog(getSupportFragmentManager(), "提示", "是否确认删除异常项", () -> {
                            clearFaultCheckSign(signResult, item.getId());
                            if (EleOftenDetailActivity.this.mDateAdapter != null) {
                                EleOftenDetailActivity.this.mDateAdapter.notifyItemChanged(helper.getLayoutPosition());
                            }
                        });
                    }
                });

                // Falls back to an empty list when the item has no result, so the fault list is
                // always given data.
                List<MechanicalFaultRecord> list = new ArrayList<>();
                if (!Util.isEmpty(result)) {
                    list = DBHelper.get().queryMechanicalFaultRecordListByParentId(sign.getId() + "", result.getId() + "");
                }
                mUnNormalAdapter.setNewData(list);

                // The body's expanded or collapsed state lives on the item, so it is restored each
                // time the row is rebound.
                if (item.isExpanded()) {
                    ViewUtils.openItem(helper.getView(R.id.ll_bottom_container), helper.getView(R.id.dpt_iv_arrow), getItemHeight(item.getId() + "", helper.getView(R.id.ll_bottom_container)), false);
                } else {
                    ViewUtils.closeItem(helper.getView(R.id.ll_bottom_container), helper.getView(R.id.dpt_iv_arrow), false, 1);
                }
                // Toggles the expanded flag and rebinds the row; the next bind animates the body
                // open or closed.
                helper.getView(R.id.dpt_title_layout).setOnClickListener(v -> {
                    if (item.isExpanded()) {
                        item.setExpanded(false);
                    } else {
                        // Drops any cached height before expanding so the body is measured again
                        // with its current fault list.
                        itemHeightMap.remove(item.getId() + "");
                        item.setExpanded(true);
                    }
                    notifyItemChanged(helper.getLayoutPosition());
                });
            }
        };

        // Binding the adapter to the RecyclerView lets it find the view to show when the list is
        // empty.
        mDateAdapter.bindToRecyclerView(mRvContent);
        mDateAdapter.setEmptyView(ViewUtils.configEmptyView(EleOftenDetailActivity.this, "暂无巡查记录"));

        // Pull-to-refresh reloads with the current category and equipment; the refresh indicator
        // is closed after a delay of 1500 ms.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            mPresenter.initTodayData(chooseFirstParam, chooseSecondParam);
            refreshLayout.finishRefresh(1500);
        });

        // Marks setup as done so onWindowFocusChanged opens the picker once.
        isFirst = true;
    }

    /**
     * Sets the content row height from the label length: 127 up to 20 characters, 167 for 21 to
     * 39, 207 for 40 to 59, 247 from 60; for example a 25-character label gets 167.
     */
    private void setLayoutParam(int length, RelativeLayout linearLayout) {
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        layoutParams.height = 127;
        if (length > 20 && length < 40) {
            layoutParams.height = 167;
        } else if (length >= 40 && length < 60) {
            layoutParams.height = 207;
        } else if (length >= 60) {
            layoutParams.height = 247;
        }
    }

    /**
     * Writes a normal result for item: finds or creates the category result, the equipment result
     * linked to it, and the check-item result linked to that, each keyed by sign id, type and
     * source id; an existing check-item result is set back to status "0" and loses its fault
     * records. Both chooseFirstParam and chooseSecondParam must be set before this runs.
     */
    private void handlerCompleteNormal(PMechanicalCheckItem item, List<MediaAttachment> attachments) {
        //正常
        MechanicalCheckSignResult result1 = DBHelper.get().getMechanicalCheckSignResult(sign.getId() + "", "mechanicalType1", chooseFirstParam.getId() + "");
        if (result1 == null) {
            result1 = new MechanicalCheckSignResult();
            result1.setId(SnowflakeId.getId());
            result1.setSignId(sign.getId());
            result1.setType("mechanicalType1");
            result1.setRid(chooseFirstParam.getId());
            result1.setParentId(null);
            result1.setContent(chooseFirstParam.getName());
            result1.setStatus(null);
            result1.setIsDeleted(0);
            result1.setGmtCreate(TimeUtils.getNowString());
            result1.setGmtUpdate(TimeUtils.getNowString());
            result1.setCreateBy(UserHelper.getUserId());
            result1.setTenantId(UserHelper.getTenantId());
            result1.setCreateUnitBy(UserHelper.getUnitId());
            result1.setSort(chooseFirstParam.getSort());
        }
        // Category and equipment rows are created with a null status; only the check-item row
        // carries "0".
        DBHelper.get().insertOrReplaceInTxMechanicalCheckSignResult(result1);

        MechanicalCheckSignResult result2 = DBHelper.get().getMechanicalCheckSignResult(sign.getId() + "", "mechanicalType2", chooseSecondParam.getId() + "");
        if (result2 == null) {
            result2 = new MechanicalCheckSignResult();
            result2.setId(SnowflakeId.getId());
            result2.setSignId(sign.getId());
            result2.setType("mechanicalType2");
            result2.setRid(chooseSecondParam.getId());
            // The equipment row's parent id is the category row's id, which is why the category
            // row is resolved first.
            result2.setParentId(result1.getId());
            result2.setContent(chooseSecondParam.getName());
            result2.setStatus(null);
            result2.setIsDeleted(0);
            result2.setGmtCreate(TimeUtils.getNowString());
            result2.setGmtUpdate(TimeUtils.getNowString());
            result2.setCreateBy(UserHelper.getUserId());
            result2.setTenantId(UserHelper.getTenantId());
            result2.setCreateUnitBy(UserHelper.getUnitId());
            result2.setSort(chooseSecondParam.getSort());
        }
        DBHelper.get().insertOrReplaceInTxMechanicalCheckSignResult(result2);

        // The check-item row links to the equipment row through its parent id, completing the
        // chain the fault lists read from.
        MechanicalCheckSignResult result3 = DBHelper.get().getMechanicalCheckSignResult(sign.getId() + "", "checkItem", item.getId() + "");
        if (result3 == null) {
            result3 = new MechanicalCheckSignResult();
            result3.setId(SnowflakeId.getId());
            result3.setSignId(sign.getId());
            result3.setType("checkItem");
            result3.setRid(item.getId());
            result3.setParentId(result2.getId());
            result3.setContent(item.getName());
            result3.setStatus("0");
            result3.setIsDeleted(0);
            result3.setGmtCreate(TimeUtils.getNowString());
            result3.setGmtUpdate(TimeUtils.getNowString());
            result3.setCreateBy(UserHelper.getUserId());
            result3.setTenantId(UserHelper.getTenantId());
            result3.setCreateUnitBy(UserHelper.getUnitId());
            result3.setSort(item.getSort());

        } else {
            // An existing result moves to normal: its update time and status are refreshed, and
            // its fault records and their attachments are removed.
            result3.setGmtUpdate(TimeUtils.getNowString());
            result3.setStatus("0");
            clearFaultCheckSign(result3, item.getId());
        }

        DBHelper.get().insertOrReplaceInTxMechanicalCheckSignResult(result3);
        // Each confirmed attachment gets a new id, points at the check-item result through rid,
        // and is typed as a maintenance acceptance before all of them are inserted.
        if (!Util.isEmpty(attachments)) {
            if (result3 != null) {
                for (MediaAttachment attachment : attachments) {
                    attachment.setId(SnowflakeId.getId() + "");
                    attachment.setRid(result3.getId() + "");
                    attachment.setType(C_AttachmentType.ELE_MAINTENANCE_ACCEPTANCE);
                }
                CommonDBHelper.get().insertMediaAttachments(attachments);
            } else {
                showMessage("检查结果关联图片数据异常");
            }
        }
    }

    /**
     * Deletes every fault record under signResult for the current sign-in, removing each record's
     * media attachments first, then drops the item's cached height so its body is measured again.
     */
    private void clearFaultCheckSign(MechanicalCheckSignResult signResult, Long itemId) {
        // When the query returns null there is nothing to delete and the height cache is left
        // unchanged.
        List<MechanicalFaultRecord> list = DBHelper.get().queryMechanicalFaultRecordList(sign.getId() + "", signResult.getId() + "");
        if (list == null) {
            return;
        }
        for (MechanicalFaultRecord record : list) {
            CommonDBHelper.get().deleteMediaAttachments(record.getId());
            DBHelper.get().deleteMechanicalFaultRecord(record.getId());
        }
        itemHeightMap.remove(itemId + "");
    }

    /**
     * Smooth-scrolls recyclerView to the given position using a LinearTopSmoothScroller.
     */
    private void scrollItemToTop(RecyclerView recyclerView, int targentPosition) {
        LinearSmoothScroller linearSmoothScroller = new LinearTopSmoothScroller(this);
        linearSmoothScroller.setTargetPosition(targentPosition);
        recyclerView.getLayoutManager().startSmoothScroll(linearSmoothScroller);
    }


    /**
     * Handles the top title area, the plan link in the toolbar and the bottom confirm button; the
     * click filter can drop a click, and each action needs the sign-in.
     */
    @OnClick({R2.id.ll_top_layout, R2.id.right_text, R2.id.btn_confirm})
    public void onViewClicked(View view) {
        if (!ClickFilter.checkEnable(view)) {
            return;
        }

        if (sign == null) {
            showMessage("签到数据异常");
            return;
        }

        // The title area always opens the picker; the confirm button opens it only outside
        // read-only mode.
        if (view.getId() == R.id.ll_top_layout) {
            showTopDialog();
        } else if (view.getId() == R.id.btn_confirm) {
            if (sign.getTaskType() == 2) {
                showMessage("当前数据信息已完成并上报");
                return;
            }
            showTopDialog();
        } else if (view.getId() == R.id.right_text) {

            // The plan is looked up by facility id, the fixed "fc" parameter and the sign-in start
            // time, and only its first attachment is shown.
            MechanicalCheckPlan checkPlan = DBHelper.get().queryMechanicalCheckPlan(structItem.getId(), "fc", sign.getStartTime());

            if (Util.isEmpty(checkPlan)) {
                showMessage("当前设施没有配置计划任务");
                return;
            }

            List<MediaAttachment> mediaAttachments = CommonDBHelper.get().queryMediaAttachments(checkPlan.getId());
            if (Util.isEmpty(mediaAttachments)) {
                showMessage("当前设施没有配置计划任务");
                return;
            }

            final MediaAttachment attachment = mediaAttachments.get(0);
            String nativePath = attachment.getNativePath();
            String url = attachment.getUrl();

            // A stored local file that still exists is previewed directly, with no download.
            if (!TextUtils.isEmpty(nativePath) && new File(nativePath).exists()) {
                PreviewAttachmentActivity.start(this, new File(nativePath).getAbsolutePath());
                return;
            }

            showLoading();

            // The download target is the office cache directory plus the file name taken from the
            // URL.
            String filePath = FilePath.getDataCacheOfficePath() + FileUtils.getFileName(url);
            // The local path is set before downloading so the attachment row saved on success
            // already points at the file.
            attachment.setNativePath(filePath);

            DownloadUtil.getInstance().download(url, filePath, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    hideLoading();
                    CommonDBHelper.get().insertMediaAttachment(attachment);

                    File file = new File(path);

                    PreviewAttachmentActivity.start(EleOftenDetailActivity.this, file.getAbsolutePath());

                }

                @Override
                public void onDownloading(int progress) {}

                // A failed download only hides the loading view; the attachment is not saved and
                // nothing is previewed.
                @Override
                public void onDownloadFailed() {
                    hideLoading();
                }
            });
        }
    }

    /**
     * Opens the two-level picker below the title: the first column holds categories, the second
     * equipment, one choice each, with the first option picked automatically.
     */
    private void showTopDialog() {
        EleOftenTypeDialog dialog = new EleOftenTypeDialog(this);
        // Two lists with width weights 3 and 5; the header shows the current selection text or
        // "请选择" when nothing is chosen.
        dialog.setListCount(2);
        dialog.setListWeights(3, 5);
        dialog.setTitleDesc(Util.isEmpty(mTvEquipType.getText().toString()) ? "请选择" : mTvEquipType.getText().toString());
        dialog.setLastIsMultiSelect(false);
        dialog.setDynamicLevel(false);
        dialog.setAutoSelect(true);
        // The presenter builds the picker data from the facility id and the sign-in id.
        dialog.setDataSource(mPresenter.initData(structItem.getId(), sign.getId()));
        dialog.initViewData();
        // Completion needs at least one check-item result for this sign-in; after confirmation the
        // sign-in gets task type 1 and end and update times, is saved, a "refresh" event is posted
        // under the "ELECTRICITY" tag, and the screen closes.
        dialog.setCompleteListener(() -> {

            List<MechanicalCheckSignResult> results = DBHelper.get().getMechanicalCheckSignResultList(sign.getId() + "", "checkItem", null);
            if (Util.isEmpty(results)) {
                showMessage("当前还没有完成检查");
                return;
            }
            DialogUtils.showAlertDialog(getSupportFragmentManager(), "提示", "是否确认完成检查", () -> {
                if (sign != null) {
                    sign.setTaskType(1);
                    sign.setGmtUpdate(TimeUtils.getNowString());
                    sign.setEndTime(TimeUtils.getNowString());
                    DBHelper.get().insertOrReplaceInTxMechanicalCheckSign(sign);
                    //提交完成，通知刷新
                    EventBus.getDefault().post("refresh", "ELECTRICITY");
                    finish();
                }
            });
        });
        // args[0] is the chosen category and args[1] the chosen equipment; the label is built as
        // "category > equipment" and each choice is stored only when present.
        dialog.setMultiLevelListener(args -> {

            StringBuffer stringBuffer = new StringBuffer();
            PMechanicalParam firstLevelItem = (PMechanicalParam) args[0];
            if (!Util.isEmpty(firstLevelItem)) {
                stringBuffer.append(firstLevelItem.getName());
                stringBuffer.append(" > ");
                chooseFirstParam = firstLevelItem;
            }
            PMechanicalEquipment secondLevelItem = (PMechanicalEquipment) args[1];
            if (!Util.isEmpty(secondLevelItem)) {
                stringBuffer.append(secondLevelItem.getName());
                chooseSecondParam = secondLevelItem;
            }
            mTvEquipType.setText(stringBuffer.toString());
            // Clearing isFirst stops the picker from reopening on the next focus gain; the
            // presenter then reloads check items for the new choice.
            isFirst = false;

            mPresenter.initTodayData(chooseFirstParam, chooseSecondParam);
        });
        // Dismissing the picker also clears isFirst, so it opens on its own at most once.
        dialog.setOnDismissListener(() -> isFirst = false);
        dialog.showPopupWindow(mFlTitle);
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
        finish();
    }


    /**
     * Presenter callback with the check items for the current choice; replaces the outer list and
     * scrolls back to the top.
     */
    @Override
    public void onTodayDataResult(List<PMechanicalCheckItem> dates) {
        if (mDateAdapter != null) {
            mDateAdapter.setNewData(dates);
        }
        scrollItemToTop(mRvContent, 0);
    }

    /**
     * Receives events posted under the "ELECTRICITY" tag, including the "refresh" posted by the
     * completion flow.
     */
    @Subscriber(tag = "ELECTRICITY")
    public void onSwitchPage(String action) {
        if (action.equals("refresh")) {
            // Cached heights are cleared first because fault lists may have changed, then items
            // reload with the current choice.
            itemHeightMap.clear();
            mPresenter.initTodayData(chooseFirstParam, chooseSecondParam);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Window focus arrives once the screen is visible, so the picker is shown only after
        // initData has set isFirst.
        if (hasFocus && isFirst) {
            showTopDialog();
        }
    }
}
