/*
 * Lists daily maintenance disease records in a paged pull-to-refresh list, filtered by road
 * section and pile direction and sorted by pile number. The three header tips open a section
 * picker (fetched through the presenter and answered in onResultSection), open a direction picker,
 * or flip the sort order. Each change calls onRefresh, which passes the current filters to the
 * presenter. Results come back through onLoadResultList, which replaces or appends rows and
 * decides from the total whether more pages remain. Tapping a row opens ConserveDailyInfoActivity,
 * read-only when the record is complete, and a tagged EventBus message forces a reload.
 */
package com.calmemex.module_maint.mvp.ui.activity.conserve;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.ListDialogUtil;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.SelectListDialog;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.KeyValueView;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.C_DisPosition;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.app.utils.DescUtils;
import com.calmemex.module_maint.di.component.DaggerConserveDailyComponent;
import com.calmemex.module_maint.mvp.contract.ConserveDailyContract;
import com.calmemex.module_maint.mvp.model.bean.ConserveDiseaseVo;
import com.calmemex.module_maint.mvp.model.bean.ConservePageResponse;
import com.calmemex.module_maint.mvp.presenter.ConserveDailyPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 日常保养
 */
@Route(path = "/maint/ConserveDailyActivity")
public class ConserveDailyActivity extends BaseActivity<ConserveDailyPresenter> implements ConserveDailyContract.View {

    /**
     * Header labels: the left shows the chosen section, the center the pile direction and the
     * right the sort order; their parent layouts are the click targets in onClick.
     */
    @BindView(R2.id.center_tip)
    MISTextView mCenterTip;

    @BindView(R2.id.left_tip)
    MISTextView mLeftTip;

    @BindView(R2.id.right_tip)
    MISTextView mRightTip;

    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;

    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    private BaseQuickAdapter<ConserveDiseaseVo, BaseViewHolder> mAdapter;

    /**
     * Null means all sections; set only from the section picker.
     */
    private SpinnerItem curSection;

    /**
     * Null means both directions; otherwise 1 or 2, parsed from the direction picker values.
     */
    private Integer curPileDirection;

    /**
     * Sent to the presenter as sort code 2 when true and 1 when false.
     */
    private boolean ASC = true;

    /**
     * Separator placed between the parts of each row title in getTitle.
     */
    public String SPLIT = "-";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view and injects the presenter used by the request
        // methods.
        DaggerConserveDailyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_conserve_daily;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets the sort label to match the starting value of ASC before any data loads.
        if (ASC) {
            mRightTip.setText("桩号正序");
        } else {
            mRightTip.setText("桩号倒序");
        }
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<ConserveDiseaseVo, BaseViewHolder>(R.layout.ma_item_daily_conserve) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ConserveDiseaseVo item) {
                helper.setText(R.id.tv_title, getTitle(item));
                // The badge shows only when a record has more than one disease type, e.g. a count
                // of 3 gives "3种病害"; otherwise it is hidden and blanked.
                if (item.getDisTypeCount() > 1) {
                    helper.setGone(R.id.tv_dis_type_count, true);
                    helper.setText(R.id.tv_dis_type_count, item.getDisTypeCount() + "种病害");
                } else {
                    helper.setGone(R.id.tv_dis_type_count, false);
                    helper.setText(R.id.tv_dis_type_count, "");
                }
                helper.setText(R.id.tv_dis_name, KeyValueView.getTextString("病害名称", item.getFirstDiseaseName()));
                // The parameter string is split on a literal pipe, and only the first segment
                // feeds the attribute text.
                String[] split = item.getDiseaseParam().split("\\|");
                CharSequence disAttr = DescUtils.getDisAttr(split[0]);

                String formatTime = ViewUtils.formatDateTen(item.getDiseaseReportTime());
                helper.setText(R.id.tv_dis_attr, disAttr);
                // Falls back to "无" when the position code has no name.
                helper.setText(R.id.tv_dis_position, KeyValueView.getTextString("位置", C_DisPosition.getParamName(item.getDiseasePosition(), "无")));
                helper.setText(R.id.tv_record_time, formatTime);
                String recordMan = item.getOperatorName();
                String operatorTypeName = item.getUnitType();
                // The recorder line appears only when a name exists; a unit type is appended in
                // brackets, e.g. name A with type B gives "A(B)".
                if (!TextUtils.isEmpty(recordMan)) {
                    if (!TextUtils.isEmpty(operatorTypeName)) {
                        recordMan += "(" + operatorTypeName + ")";
                    }
                    helper.setText(R.id.tv_record_by, KeyValueView.getTextString("记录人", recordMan));
                } else {
                    helper.setText(R.id.tv_record_by, "");
                }
                helper.setText(R.id.bottom_tip, item.getTimeDes());
                // The emptiness check comes first, so a missing flag falls through to black; only
                // a value of 1 turns the tip red.
                if (ObjectUtils.isNotEmpty(item.getTimeOut()) && item.getTimeOut() == 1) {
                    helper.setTextColor(R.id.bottom_tip, ContextCompat.getColor(mContext, R.color.common_red));
                } else {
                    helper.setTextColor(R.id.bottom_tip, ContextCompat.getColor(mContext, R.color.black));
                }
                helper.setText(R.id.bottom_tip, item.getTimeDes());
                TextView tvType = helper.getView(R.id.tv_type);
                int patrolType = item.getPatrolType();
                setPatrolType(patrolType, tvType);
                // Status "4" counts as complete: show the complete icon and hide the bottom tip;
                // otherwise the tip shows only when its time text is non-empty.
                if (TextUtils.equals("4", item.getStatus())) {
                    //已完成
                    helper.setGone(R.id.re_complete_icon, true);
                    helper.setBackgroundRes(R.id.re_icon, R.mipmap.ma_repair_complete);
                    helper.setGone(R.id.bottom_tip, false);
                } else {
                    //待完成
                    helper.setGone(R.id.re_complete_icon, false);
                    helper.setGone(R.id.bottom_tip, !ObjectUtils.isEmpty(item.getTimeDes()));
                }
            }

        };
        mAdapter.bindToRecyclerView(mRvContent);
        // The record id and last-item id extras both carry the row's id; the detail screen is
        // read-only for status "4".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ConserveDiseaseVo diseaseVo = mAdapter.getItem(position);
            Intent intent = new Intent(this, ConserveDailyInfoActivity.class);
            intent.putExtra("PATROL_RECORD_ID", diseaseVo.getId());
            intent.putExtra("PATROL_LAST_ITEM_ID", diseaseVo.getId());
            intent.putExtra("PATROL_DISEASE_ID", diseaseVo.getPatrolDiseaseId());
            if (TextUtils.equals("4", diseaseVo.getStatus())) {
                intent.putExtra("PATROL_RECORD_READ_ONLY", true);
            } else {
                intent.putExtra("PATROL_RECORD_READ_ONLY", false);
            }
            startActivity(intent);
        });
        // Requests the next page; the timed finish closes the footer if no result arrives, while
        // onLoadResultList can end it sooner.
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            onLoadMoreRequested();
            mSmartRefresh.finishLoadMore(1500);
        });
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            onRefresh();
            // The timed finish closes the header; the refresh result itself does not end it.
            refreshLayout.finishRefresh(1500);
        });
        // Triggers the refresh listener above, so the first page loads through onRefresh.
        mSmartRefresh.autoRefresh();
    }

    /**
     * Daily patrols get "日" on yellow, night patrols "夜" on blue, and any other type a blank label
     * on a transparent background.
     */
    private void setPatrolType(int patrolType, TextView tvType) {
        if (patrolType == MaConstants.PATROL_DAILY) {
            tvType.setText("日");
            tvType.setBackgroundResource(R.drawable.ma_shape_dot_yellow);
        } else if (patrolType == MaConstants.PATROL_NIGHT) {
            tvType.setText("夜");
            tvType.setBackgroundResource(R.drawable.ma_shape_dot_blue);
        } else {
            tvType.setText("");
            tvType.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    /**
     * Joins whichever parts are present with SPLIT: section, direction, pile number, structure
     * type name, patrol item. E.g. section S1, direction D, pile "K1,K2", item X and no type name
     * give "S1-D-K1～K2-X".
     */
    private String getTitle(ConserveDiseaseVo item) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(item.getSectionName())) {
            sb.append(item.getSectionName());
        }
        if (!TextUtils.isEmpty(item.getPileDirection())) {
            sb.append(SPLIT);
            sb.append(item.getPileDirection());
        }
        Byte structureType = item.getStructureType();
        boolean addPileNo = true;
        if (null != structureType) {
            // Toll stations have no pile number, so that part is skipped for them.
            if (structureType.equals(CStructure.TOLL_STATION)) {//收费站没有桩号
                addPileNo = false;
            }
        }
        if (addPileNo && !TextUtils.isEmpty(item.getPileNo())) {
            sb.append(SPLIT);
            // A continuous section stores its start and end joined by a comma, shown here with ～
            // instead.
            String pileNoEnd = item.getPileNo().replace(",", "～");//连续段使用～作为分割符号
            sb.append(pileNoEnd);
        }

        String structTypeName = CStructure.getDes(item.getStructureType());
        if (!TextUtils.isEmpty(structTypeName)) {
            sb.append(SPLIT);
            sb.append(structTypeName);
        }
        if (!TextUtils.isEmpty(item.getPatrolItemName())) {
            sb.append(SPLIT);
            sb.append(item.getPatrolItemName());
        }
        return sb.toString();
    }

    /**
     * Same filters and sort as onRefresh, but with false so the result is appended rather than
     * replacing the list.
     */
    private void onLoadMoreRequested() {
        if (mPresenter != null) {
            mPresenter.requestConserveDiseaseList(false, ObjectUtils.isEmpty(curSection) ? null : curSection.getValue(),
                    ObjectUtils.isEmpty(curPileDirection) ? null : curPileDirection, ASC ? 2 : 1);
        }
    }

    /**
     * Passes true to mark a refresh; a null section or direction asks for all of them.
     */
    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.requestConserveDiseaseList(true, ObjectUtils.isEmpty(curSection) ? null : curSection.getValue(),
                    ObjectUtils.isEmpty(curPileDirection) ? null : curPileDirection, ASC ? 2 : 1);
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
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @OnClick({R2.id.rl_right_tip, R2.id.rl_center_tip, R2.id.rl_left_tip})
    public void onClick(View view) {
        // Returns early when ClickFilter rejects the click, such as a repeated fast tap.
        if (!ClickFilter.checkEnable(view)) {
            return;
        }
        if (view.getId() == R.id.rl_center_tip) {
            //方向
            List<SpinnerItem> items = new ArrayList<>();
            // The empty value stands for "all" and maps to a null direction below.
            items.add(new SpinnerItem("", "全部"));
            items.add(new SpinnerItem("1", "下行"));
            items.add(new SpinnerItem("2", "上行"));
            ListDialogUtil.showListDialog(getSupportFragmentManager(), "选择桩号方向", items, new SelectListDialog.CallBack<SpinnerItem>() {
                @Override
                public void onItemSelected(SpinnerItem item, int position) {
                    if (item == null) {
                        return;
                    }
                    // Parses "1" or "2" to an Integer, and the empty value to null, then reloads
                    // from the first page.
                    curPileDirection = ObjectUtils.isEmpty(item.getValue()) ? null : Integer.valueOf(item.getValue());
                    mCenterTip.setText(item.getText());
                    onRefresh();
                }
            });
        } else if (view.getId() == R.id.rl_right_tip) {
            //排序
            ASC = !ASC;
            if (ASC) {
                mRightTip.setText("桩号正序");
            } else {
                mRightTip.setText("桩号倒序");
            }
            onRefresh();
        } else if (view.getId() == R.id.rl_left_tip) {
            //路段
            if (mPresenter != null) {
                // The section list arrives asynchronously in onResultSection, which opens the
                // picker.
                mPresenter.getSectionList();
            }
        }

    }

    @Override
    public void onLoadResultList(boolean isRefresh, ConservePageResponse data) {
        // A refresh replaces all rows, even with an empty result; a load-more appends only when
        // records exist.
        List<ConserveDiseaseVo> records = data.getRecords();
        if (isRefresh) {
            mAdapter.setNewData(records);
        } else {
            if (ObjectUtils.isNotEmpty(records)) {
                mAdapter.addData(records);
            }
        }
        // Compares rows held with the server total, e.g. 20 of "25" keeps paging open while 25 of
        // 25 ends it; a total that is missing or fails to parse stays 0 and ends paging.
        List<ConserveDiseaseVo> loadedRows = mAdapter.getData();
        int total = 0;
        try {
            if (ObjectUtils.isNotEmpty(data.getTotal())) {
                total = Integer.valueOf(data.getTotal());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (loadedRows.size() < total) {
            mSmartRefresh.finishLoadMore(1500);
        } else {
            mSmartRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onResultSection(List<SpinnerItem> results) {
        // A null or empty result is replaced with a new list so the "all" entry can still be
        // offered.
        if (ObjectUtils.isEmpty(results)) {
            results = new ArrayList<>();
        }
        SpinnerItem SInItem = new SpinnerItem();
        SInItem.setText("全部");
        SInItem.setValue("");
        // The entry with an empty value is placed first; choosing it clears the section filter.
        results.add(0, SInItem);
        ListDialogUtil.showListDialog(getSupportFragmentManager(), "选择路段信息", results, new SelectListDialog.CallBack<SpinnerItem>() {
            @Override
            public void onItemSelected(SpinnerItem item, int position) {
                if (item == null) {
                    return;
                }
                // An empty value resets the filter to null; any other choice keeps the whole item
                // so its value can be read in the requests.
                curSection = ObjectUtils.isEmpty(item.getValue()) ? null : item;
                mLeftTip.setText(item.toString());
                onRefresh();
            }
        });
    }

    /**
     * Any post with this tag reloads the list through autoRefresh, which fires the refresh
     * listener.
     */
    @Subscriber(tag = "CONSERVE_REFRESH_DISEASE")
    public void onReceived(String event) {
        if (event.equals("CONSERVE_REFRESH_DISEASE")) {
            mSmartRefresh.autoRefresh();
        }
    }

}
