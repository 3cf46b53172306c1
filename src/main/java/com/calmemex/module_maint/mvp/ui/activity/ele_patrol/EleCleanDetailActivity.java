/*
 * Shows the cleaning check for one facility on one patrol date. initData looks up the local
 * sign-in record for that date, facility and the "clean" kind, then lists the parameter groups
 * that the presenter loads. Each group holds a two-column grid of equipment items that the user
 * ticks and marks as cleaned. Marking writes a two-level result tree to the local database: one
 * "mechanicalType1" row per group, plus "mechanicalType2" rows per equipment that point to it
 * through parentId, and these rows drive the red count suffix and the green ticks. Confirming sets
 * the sign's taskType to 1, saves it, posts a refresh event and closes the screen; the toolbar
 * button opens the first attachment of the matching plan, downloading it first when needed.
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
import com.calmemex.commonsdk.utils.DownloadUtil;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.SnowflakeId;
import com.calmemex.module_maint.di.component.DaggerEleCleanDetailComponent;
import com.calmemex.module_maint.mvp.contract.EleCleanDetailContract;
import com.calmemex.module_maint.mvp.model.ele.ElePatrolDate;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckPlan;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSign;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSignResult;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalEquipment;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalParam;
import com.calmemex.module_maint.mvp.presenter.EleCleanDetailPresenter;
import com.calmemex.module_maint.mvp.ui.activity.PreviewAttachmentActivity;
import com.calmemex.module_maint.mvp.ui.dialog.EleMarkConfirmDialog;
import com.calmemex.module_maint.widget.LinearTopSmoothScroller;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

import org.simple.eventbus.EventBus;

/**
 * Acts as the View side of the contract; the presenter is injected in setupActivityComponent and
 * answers through onTodayDataResult. Implementing CancelAdapt opts this screen out of
 * AndroidAutoSize scaling.
 */
public class EleCleanDetailActivity extends BaseActivity<EleCleanDetailPresenter> implements EleCleanDetailContract.View, CancelAdapt {

    /**
     * Intent extra keys; the date group item and the facility item are both passed as Parcelables
     * and read back in initData.
     */
    private final static String STRUCT_GROUP_ITEM_ID = "STRUCT_GROUP_ITEM_ID";//日期条目
    private final static String STRUCT_ITEM_ID = "STRUCT_ITEM_ID";//设施条目

    /**
     * Gates the "mark all cleaned" action: the bulk handler runs only while this box is ticked.
     */
    @BindView(R.id.cb_plan_view)
    AppCompatCheckBox mCheckCompleteBox;
    /**
     * Sign-in record for this facility and date, loaded in initData; every click handler and both
     * adapters read its id and taskType, so nothing here works until it is set.
     */
    private MechanicalCheckSign sign;
    /**
     * Outer list adapter with one row per parameter group; its data is also what the bulk mark-all
     * handler walks.
     */
    private BaseQuickAdapter<PMechanicalParam, BaseViewHolder> mDateAdapter;
    private ElePatrolDate structParentItem;
    private TunnelBasePo structItem;
    /**
     * Natural heights of each group's collapsible area, keyed by the group id as a string, used as
     * the target height of the open animation.
     */
    private Map<String, Integer> itemHeightMap = new HashMap<String, Integer>();


    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.ll_toolbar_right)
    RelativeLayout mllToolbarRight;
    @BindView(R.id.right_text)
    AppCompatTextView mTvToolbarRight;
    @BindView(R.id.ll_bottom_container)
    LinearLayout mllBottomContainer;



    /**
     * Returns the cached height for id, or measures the view unconstrained and caches that value;
     * with isReMeasure the old entry is dropped first. For example, the first bind of group 7
     * stores, say, 240 under "7". A later header tap passes false and gets 240 back without
     * measuring again, so the value always comes from the last bind.
     */
    private Integer getItemHeight(String id, View item, boolean isReMeasure) {
        if (isReMeasure) {
            itemHeightMap.remove(id);
        }
        if (itemHeightMap.containsKey(id)) {
            return itemHeightMap.get(id);
        }
        item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        itemHeightMap.put(id, item.getMeasuredHeight());
        return itemHeightMap.get(id);
    }

    /**
     * Builds the Dagger component with the app component and this view, then injects the presenter
     * into mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEleCleanDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Entry point; the caller must pass both items because initData reads the date title and the
     * facility id from them.
     */
    public static void startIntentActivity(Context context, ElePatrolDate item, TunnelBasePo structItem) {
        Intent intent = new Intent(context, EleCleanDetailActivity.class);
        intent.putExtra(STRUCT_GROUP_ITEM_ID, item);
        intent.putExtra(STRUCT_ITEM_ID, structItem);
        context.startActivity(intent);
    }

    /**
     * Supplies the layout resource that the base activity inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_ele_clean_detail;
    }

    /**
     * Reads the extras, loads the sign, builds the nested adapters and asks the presenter for the
     * groups. If either early return fires, no adapter is created, which is why onTodayDataResult
     * checks for null.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        structParentItem = getIntent().getParcelableExtra(STRUCT_GROUP_ITEM_ID);
        structItem = getIntent().getParcelableExtra(STRUCT_ITEM_ID);

        if (structItem == null) {
            showMessage("设施数据异常");
            return;
        }

        // The sign is keyed by the date title, the facility id and the "clean" kind; a missing row
        // stops setup after the message.
        sign =  DBHelper.get().getMechanicalCheckSign(structParentItem.getDateTitle(),structItem.getId(),"clean");

        if (sign == null) {
            showMessage("签到数据异常");
            return;
        }

        setTitle(structItem.getName());

        mllToolbarRight.setVisibility(View.VISIBLE);
        mTvToolbarRight.setText("查看计划");

        // taskType 2 hides the bottom confirm bar; the per-group mark button checks the same value
        // and refuses to write.
        if(sign.getTaskType() == 2){
            mllBottomContainer.setVisibility(View.GONE);
        } else {
            mllBottomContainer.setVisibility(View.VISIBLE);
        }

        mRvContent.setHasFixedSize(true);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        // Binds one parameter group: a title with a cleaned count, an inner equipment grid, a mark
        // button and an expandable body.
        mDateAdapter = new BaseQuickAdapter<PMechanicalParam, BaseViewHolder>(R.layout.ma_ele_clean_detail_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, PMechanicalParam item) {
                // Finds this group's level-one row for the current sign, then counts its level-two
                // children by parent id. With name "Fan" and 3 children the title becomes
                // "Fan(已清洁3项)". The spans run from the name's length to the end, so only the
                // suffix is red and 38 px; with no rows the span range is empty and the name shows
                // plain.
                MechanicalCheckSignResult mechanicalCheckSignResult = DBHelper.get().getMechanicalCheckSignResult(sign.getId()+"","mechanicalType1",item.getId()+"");
                List<MechanicalCheckSignResult> mechanicalCheckSignResultList = null;
                if(!Util.isEmpty(mechanicalCheckSignResult)){
                    mechanicalCheckSignResultList = DBHelper.get().getMechanicalCheckSignResultList(sign.getId()+"","mechanicalType2", mechanicalCheckSignResult.getId()+"");
                }
                StringBuffer buf = new StringBuffer();
                buf.append(item.getName());
                if(!Util.isEmpty(mechanicalCheckSignResultList)){
                    buf.append("(");
                    buf.append("已清洁");
                    buf.append(mechanicalCheckSignResultList.size());
                    buf.append("项)");
                }
                SpannableString span = new SpannableString(buf);
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(EleCleanDetailActivity.this,R.color.common_red)),
                        item.getName().length(),
                        buf.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan(38),
                        item.getName().length(),
                        buf.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((AppCompatTextView) holder.getView(R.id.tv_title)).setText(span, TextView.BufferType.SPANNABLE);

                // Holders are recycled, so the inner RecyclerView keeps its adapter from earlier
                // binds. The adapter is created only on the first bind of each view and refilled
                // through setNewData afterwards.
                RecyclerView rvContentItem = holder.getView(R.id.rv_content_item);
                BaseQuickAdapter<PMechanicalEquipment, BaseViewHolder> mItemAdapter = ((BaseQuickAdapter) rvContentItem.getAdapter());
                if (mItemAdapter == null) {
                    rvContentItem.setHasFixedSize(true);
                    rvContentItem.setNestedScrollingEnabled(false);
                    // Two-column grid with vertical scrolling switched off, so the inner list lays
                    // out at full height inside the outer scrolling list.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(EleCleanDetailActivity.this, 2, RecyclerView.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    rvContentItem.setLayoutManager(gridLayoutManager);
                    mItemAdapter = new BaseQuickAdapter<PMechanicalEquipment, BaseViewHolder>(R.layout.ma_ele_clean_detail_adapter_item) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder holder, PMechanicalEquipment equipment) {
                            holder.setText(R.id.tv_title, equipment.getName());
                            RelativeLayout rlRootView = holder.getView(R.id.rl_layout);
                            AppCompatTextView tvFlag = holder.getView(R.id.tv_count);
                            if (equipment.isChecked()) {
                                rlRootView.setBackgroundResource(R.drawable.ma_shape_ele_arrow_bg);
                                holder.setTextColor(R.id.tv_title, ContextCompat.getColor(EleCleanDetailActivity.this, R.color.de_blue));
                            } else {
                                rlRootView.setBackgroundResource(R.drawable.ma_ele_item_rectangle_bg);
                                holder.setTextColor(R.id.tv_title, ContextCompat.getColor(EleCleanDetailActivity.this, R.color.de_text_color));
                            }
                            // Reset on every bind so a recycled cell does not keep a tick from
                            // another equipment.
                            tvFlag.setVisibility(View.INVISIBLE);

                            MechanicalCheckSignResult equipmentResult = DBHelper.get().getMechanicalCheckSignResult(sign.getId()+"","mechanicalType2",equipment.getId()+"");
                            if(!Util.isEmpty(equipmentResult)){
                                tvFlag.setVisibility(View.VISIBLE);
                                tvFlag.setBackgroundResource(R.drawable.ma_ele_item_circle_green);
                                tvFlag.setText("√");
                            }
                        }
                    };
                    mItemAdapter.bindToRecyclerView(rvContentItem);
                }
                // The adapter shares the group's own list, so the flags toggled by taps are the
                // same objects the mark button filters.
                mItemAdapter.setNewData(item.getItemDates());
                mItemAdapter.setEmptyView(ViewUtils.configEmptyView(EleCleanDetailActivity.this, "暂无巡查记录"));
                // Tapping only flips the selection in memory and redraws that cell; nothing is
                // written until the mark button is confirmed.
                mItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                    PMechanicalEquipment equipment = (PMechanicalEquipment) adapter.getItem(position);
                    equipment.setChecked(!equipment.isChecked());
                    adapter.notifyItemChanged(position);
                });
                //正常
                holder.getView(R.id.btn_normal).setOnClickListener(v -> {

                    // A sign already at taskType 2 cannot take new results.
                    if(sign.getTaskType() == 2){
                        showMessage("当前数据信息已完成并上报");
                        return;
                    }
                    // Collects the ticked equipment of this group only; with none ticked the user
                    // is prompted and nothing is saved.
                    List<PMechanicalEquipment> checkedItemList = Util.filter(item.getItemDates(), it -> it.isChecked());
                    if (Util.isEmpty(checkedItemList)) {
                        showMessage("请选择巡查项");
                        return;
                    }

                    // A single item gets the confirm dialog that can return attachments; several
                    // items get a plain alert and are saved without attachments. After saving, the
                    // group row is rebound so the count and ticks re-read the database.
                    if(checkedItemList.size() == 1){
                        EleMarkConfirmDialog markConfirmDialog = new EleMarkConfirmDialog();
                        markConfirmDialog.setEquipmentTypeName(String.format("是否确认该巡查项\"%s\"已清洁完成！",checkedItemList.get(0).getName()));
                        markConfirmDialog.setTitle("清洁确认");
                        markConfirmDialog.setOnClickConfirmListener(attachments -> {
                            handlerCompleteClear(item,checkedItemList,attachments);
                            notifyItemChanged(holder.getLayoutPosition());
                        });
                        markConfirmDialog.show(getSupportFragmentManager(), "已清洁");
                    } else {
                        DialogUtils.showAlertDialog(getSupportFragmentManager(), "提示", "是否确认巡查项为已清洁", () -> {
                            handlerCompleteClear(item,checkedItemList,null);
                            notifyItemChanged(holder.getLayoutPosition());
                        });
                    }
                });

                // The expanded flag lives on the group item, so it survives rebinds. Binding
                // applies the state without animation, and the header tap animates.
                View llBottomContainer = holder.getView(R.id.ll_bottom_container);
                if (item.isExpanded()) {
                    // Re-measures on each bind because the grid contents may have changed since
                    // the height was cached.
                    ViewUtils.openItem(llBottomContainer, holder.getView(R.id.dpt_iv_arrow), getItemHeight("" + item.getId(), llBottomContainer, true), false);
                } else {
                    ViewUtils.closeItem(llBottomContainer, holder.getView(R.id.dpt_iv_arrow), false, 1);
                }
                holder.getView(R.id.dpt_title_layout).setOnClickListener(v -> {
                    if (item.isExpanded()) {
                        ViewUtils.closeItem(llBottomContainer, holder.getView(R.id.dpt_iv_arrow), true, 1);
                        item.setExpanded(false);
                    } else {
                        // Reuses the height cached at bind time instead of measuring again.
                        ViewUtils.openItem(llBottomContainer, holder.getView(R.id.dpt_iv_arrow), getItemHeight("" + item.getId(), llBottomContainer, false), true);
                        item.setExpanded(true);
                    }
                });
            }
        };
        // Binding the adapter to the list comes before the empty view is set.
        mDateAdapter.bindToRecyclerView(mRvContent);
        mDateAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无巡查记录"));

        // 刷新
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh reloads the groups; finishRefresh(1500) closes the indicator after
            // that delay whether or not the data has arrived.
            mPresenter.initTodayData(structItem.getId());
            refreshLayout.finishRefresh(1500);
        });

        // Initial load; the groups arrive later through onTodayDataResult.
        mPresenter.initTodayData(structItem.getId());
        scrollItemToTop(mRvContent,0);

    }

    /**
     * Smooth-scrolls the list to the given position with the custom scroller; the list must
     * already have a layout manager, as set in initData.
     */
    private void scrollItemToTop(RecyclerView rv, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearTopSmoothScroller(this);
        linearSmoothScroller.setTargetPosition(position);
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        layoutManager.startSmoothScroll(linearSmoothScroller);
    }

    /**
     * Saves the given items of one group as cleaned. It reuses or creates the group's level-one
     * row, then, for each item, reuses the level-two row (only bumping its update time) or creates
     * one with status "0" and the level-one row id as parentId. Selection flags are then cleared.
     * Attachments are linked only when exactly one item was saved.
     */
    private void handlerCompleteClear(PMechanicalParam item, List<PMechanicalEquipment> checkedItemList,List<MediaAttachment> attachments){

        // Ids are turned into strings here because the query takes string arguments.
        MechanicalCheckSignResult mechanicalCheckSignResult1 = DBHelper.get().getMechanicalCheckSignResult(sign.getId()+"","mechanicalType1",item.getId()+"");
        if(mechanicalCheckSignResult1 == null){
            mechanicalCheckSignResult1 = new MechanicalCheckSignResult();
            mechanicalCheckSignResult1.setId(SnowflakeId.getId());
            mechanicalCheckSignResult1.setSignId(sign.getId());

            mechanicalCheckSignResult1.setType("mechanicalType1");
            mechanicalCheckSignResult1.setRid(item.getId());
            mechanicalCheckSignResult1.setParentId(null);
            mechanicalCheckSignResult1.setContent(item.getName());
            mechanicalCheckSignResult1.setStatus(null);//二级正常，异常态，一级默认null

            mechanicalCheckSignResult1.setIsDeleted(0);
            mechanicalCheckSignResult1.setGmtCreate(TimeUtils.getNowString());
            mechanicalCheckSignResult1.setGmtUpdate(TimeUtils.getNowString());

            mechanicalCheckSignResult1.setCreateBy(UserHelper.getUserId());
            mechanicalCheckSignResult1.setTenantId(UserHelper.getTenantId());
            mechanicalCheckSignResult1.setCreateUnitBy(UserHelper.getUnitId());
            mechanicalCheckSignResult1.setSort(item.getSort());
        }

        // The level-one row is saved even when it already existed; new level-two rows read its id
        // as their parentId.
        DBHelper.get().insertOrReplaceInTxMechanicalCheckSignResult(mechanicalCheckSignResult1);

        //逐条标记
        for(PMechanicalEquipment markItem : checkedItemList){

            MechanicalCheckSignResult mechanicalCheckSignResult2 = DBHelper.get().getMechanicalCheckSignResult(sign.getId()+"","mechanicalType2",markItem.getId()+"");
            if(mechanicalCheckSignResult2 != null){
                mechanicalCheckSignResult2.setGmtUpdate(TimeUtils.getNowString());
            } else {
                mechanicalCheckSignResult2 = new MechanicalCheckSignResult();
                mechanicalCheckSignResult2.setId(SnowflakeId.getId());
                mechanicalCheckSignResult2.setSignId(sign.getId());

                mechanicalCheckSignResult2.setType("mechanicalType2");
                mechanicalCheckSignResult2.setRid(markItem.getId());
                mechanicalCheckSignResult2.setParentId(mechanicalCheckSignResult1.getId());
                mechanicalCheckSignResult2.setContent(markItem.getName());
                mechanicalCheckSignResult2.setStatus("0");
                mechanicalCheckSignResult2.setIsDeleted(0);
                mechanicalCheckSignResult2.setGmtCreate(TimeUtils.getNowString());
                mechanicalCheckSignResult2.setGmtUpdate(TimeUtils.getNowString());

                mechanicalCheckSignResult2.setCreateBy(UserHelper.getUserId());
                mechanicalCheckSignResult2.setTenantId(UserHelper.getTenantId());
                mechanicalCheckSignResult2.setCreateUnitBy(UserHelper.getUnitId());
                mechanicalCheckSignResult2.setSort(markItem.getSort());
            }
            DBHelper.get().insertOrReplaceInTxMechanicalCheckSignResult(mechanicalCheckSignResult2);
            // Clears the selection so saved items are no longer highlighted after the rebind.
            markItem.setChecked(false);
        }

        // The saved level-two row is queried again to get its id. Each attachment gets a fresh id,
        // that row id as rid and the acceptance attachment type before the batch insert.
        if(!Util.isEmpty(attachments) && checkedItemList.size() == 1){
            MechanicalCheckSignResult value = DBHelper.get().getMechanicalCheckSignResult(sign.getId()+"","mechanicalType2", checkedItemList.get(0).getId()+"");
            if(value != null){
                for(MediaAttachment attachment : attachments){
                    attachment.setId(SnowflakeId.getId()+"");
                    attachment.setRid(value.getId()+"");
                    attachment.setType(C_AttachmentType.ELE_MAINTENANCE_ACCEPTANCE);
                }
                CommonDBHelper.get().insertMediaAttachments(attachments);
            } else {
                showMessage("检查结果关联图片数据异常");
            }
        }

    }

    /**
     * Marks every equipment of every loaded group as cleaned, whether or not it is ticked. It uses
     * the same reuse-or-create steps for the level-one and level-two rows as the per-group
     * overload, but saves no attachments.
     */
    private void handlerCompleteClear(){
        List<PMechanicalParam> itemList = mDateAdapter.getData();
        for(PMechanicalParam item : itemList){
            MechanicalCheckSignResult mechanicalCheckSignResult1 = DBHelper.get().getMechanicalCheckSignResult(sign.getId()+"","mechanicalType1",item.getId()+"");
            if(mechanicalCheckSignResult1 == null){
                mechanicalCheckSignResult1 = new MechanicalCheckSignResult();
                mechanicalCheckSignResult1.setId(SnowflakeId.getId());
                mechanicalCheckSignResult1.setSignId(sign.getId());

                mechanicalCheckSignResult1.setType("mechanicalType1");
                mechanicalCheckSignResult1.setRid(item.getId());
                mechanicalCheckSignResult1.setParentId(null);
                mechanicalCheckSignResult1.setContent(item.getName());
                mechanicalCheckSignResult1.setStatus(null);//二级正常，异常态，一级默认null

                mechanicalCheckSignResult1.setIsDeleted(0);
                mechanicalCheckSignResult1.setGmtCreate(TimeUtils.getNowString());
                mechanicalCheckSignResult1.setGmtUpdate(TimeUtils.getNowString());

                mechanicalCheckSignResult1.setCreateBy(UserHelper.getUserId());
                mechanicalCheckSignResult1.setTenantId(UserHelper.getTenantId());
                mechanicalCheckSignResult1.setCreateUnitBy(UserHelper.getUnitId());
                mechanicalCheckSignResult1.setSort(item.getSort());
            }
            DBHelper.get().insertOrReplaceInTxMechanicalCheckSignResult(mechanicalCheckSignResult1);

            //逐条标记
            List<PMechanicalEquipment> checkedItemList = item.getItemDates();
            // Walks the group's full item list, not just selected items, and clears each selection
            // flag after saving.
            for(PMechanicalEquipment markItem : checkedItemList){

                MechanicalCheckSignResult mechanicalCheckSignResult2 = DBHelper.get().getMechanicalCheckSignResult(sign.getId()+"","mechanicalType2",markItem.getId()+"");
                if(mechanicalCheckSignResult2 != null){
                    mechanicalCheckSignResult2.setGmtUpdate(TimeUtils.getNowString());
                } else {
                    mechanicalCheckSignResult2 = new MechanicalCheckSignResult();
                    mechanicalCheckSignResult2.setId(SnowflakeId.getId());
                    mechanicalCheckSignResult2.setSignId(sign.getId());

                    mechanicalCheckSignResult2.setType("mechanicalType2");
                    mechanicalCheckSignResult2.setRid(markItem.getId());
                    mechanicalCheckSignResult2.setParentId(mechanicalCheckSignResult1.getId());
                    mechanicalCheckSignResult2.setContent(markItem.getName());
                    mechanicalCheckSignResult2.setStatus("0");
                    mechanicalCheckSignResult2.setIsDeleted(0);
                    mechanicalCheckSignResult2.setGmtCreate(TimeUtils.getNowString());
                    mechanicalCheckSignResult2.setGmtUpdate(TimeUtils.getNowString());

                    mechanicalCheckSignResult2.setCreateBy(UserHelper.getUserId());
                    mechanicalCheckSignResult2.setTenantId(UserHelper.getTenantId());
                    mechanicalCheckSignResult2.setCreateUnitBy(UserHelper.getUnitId());
                    mechanicalCheckSignResult2.setSort(markItem.getSort());
                }
                DBHelper.get().insertOrReplaceInTxMechanicalCheckSignResult(mechanicalCheckSignResult2);
                markItem.setChecked(false);
             }
        }
    }


    /**
     * Handles the mark-all row, the bottom confirm button and the toolbar text; the click is
     * ignored when ClickFilter reports it is not enabled.
     */
    @OnClick({R.id.btn_confirm,R.id.dpt_mark_result_complete,R.id.right_text})
    public void onViewClicked(View v){
       if(!ClickFilter.checkEnable(v)){
           return;
       }
       int id = v.getId();
       // Mark-all acts only while the checkbox is ticked. It then rebinds every group so the
       // counts and ticks re-read the database, and scrolls back to the top.
       if (id == R.id.dpt_mark_result_complete) {
           //全部标记为已清洁
           if(mCheckCompleteBox.isChecked()){
               handlerCompleteClear();
               mDateAdapter.notifyDataSetChanged();
               scrollItemToTop(mRvContent,0);
           }
       } else if (id == R.id.btn_confirm) {
           // On confirmation, the sign moves to taskType 1 with update and end times set to now.
           // It is saved, the "refresh" event is posted under the "ELECTRICITY" tag so listeners
           // can reload, and the screen closes.
           DialogUtils.showAlertDialog(getSupportFragmentManager(), "提示", "是否确认完成清洁", () -> {

                    if (sign != null) {
                        sign.setTaskType(1);
                        sign.setGmtUpdate(TimeUtils.getNowString());
                        sign.setEndTime(TimeUtils.getNowString());
                        DBHelper.get().insertOrReplaceInTxMechanicalCheckSign(sign);
                        EventBus.getDefault().post("refresh", "ELECTRICITY");
                        finish();
                    }
                });

       } else if (id == R.id.right_text) {

           //查看计划

           MechanicalCheckPlan plan = DBHelper.get().queryMechanicalCheckPlan(structItem.getId(),"clean", sign.getStartTime());
           // The plan is found by facility id, the "clean" kind and the sign's start time; a
           // missing plan and a plan with no attachments show the same message.
           if(Util.isEmpty(plan)){
               showMessage("当前设施没有配置计划任务");
               return;
           }
           List<MediaAttachment> mediaAttachments = CommonDBHelper.get().queryMediaAttachments(plan.getId());
           if(Util.isEmpty(mediaAttachments)){
               showMessage("当前设施没有配置计划任务");
               return;
           }
           // Only the first attachment of the plan is previewed.
           MediaAttachment attachment = mediaAttachments.get(0);

           String url = attachment.getUrl();
           String nativePath = attachment.getNativePath();

           //本地 已经下载
           if (!TextUtils.isEmpty(nativePath) && new File(nativePath).exists()) {
               PreviewAttachmentActivity.start(this, new File(nativePath).getAbsolutePath());
           } else { //本地 未下载
               showLoading();
               // The cache file name comes from the URL. nativePath is set on the attachment
               // before the download but saved to the database only on success, so the next tap
               // finds the cached file.
               String name = FileUtils.getFileName(url);
               String pathOfficeStore = FilePath.getDataCacheOfficePath() + name;
               attachment.setNativePath(pathOfficeStore);
               DownloadUtil.getInstance().download(url, pathOfficeStore, new DownloadUtil.OnDownloadListener() {
                   @Override
                   public void onDownloadSuccess(String path) {

                       hideLoading();
                       CommonDBHelper.get().insertMediaAttachment(attachment);
                       File file = new File(path);
                       PreviewAttachmentActivity.start(EleCleanDetailActivity.this, file.getAbsolutePath());
                   }

                   // Progress updates are ignored; the loading dialog stays up until success or
                   // failure.
                   @Override
                   public void onDownloading(int progress) {

                   }

                   @Override
                   public void onDownloadFailed() {
                       // A failed download only closes the loading dialog; no message is shown and
                       // the attachment is not saved.
                       hideLoading();
                   }
               });
           }

       }

    }

    @Override
    public void showLoading() {
        // Loading display is delegated to the shared helper; hideLoading closes it through the
        // same helper.
        LoadingHelper.get().showLoading(this);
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
        // Starts the given intent through the framework helper instead of this activity's own
        // startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen.
        finish();
    }

    @Override
    public void onTodayDataResult(List<PMechanicalParam> items) {
        if(mDateAdapter != null){
            mDateAdapter.setNewData(items);
        }
    }


}
