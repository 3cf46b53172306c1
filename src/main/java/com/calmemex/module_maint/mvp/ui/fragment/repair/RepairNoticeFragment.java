/*
 * Shows a refreshable list of repair notices for one tab: the presenter is asked for the list, and
 * its answer comes back through onListResult into a filtering adapter. Pull-to-refresh, the first
 * autoRefresh and the "repair_notice_message" event all end in requestRepairList for the current
 * tab. On tab 0 only, the host activity's toolbar button toggles an edit mode that shows
 * checkboxes and a bottom bar, and the checked items' ids are joined and handed to
 * IssueNoticeActivity. Two header tips pick a pile-direction filter and flip the stake-number
 * order, and both then call setFilterKey. The flags isEditableClick, ASC and curPileDirection are
 * shared by the click handlers and the adapter's bind and sort callbacks.
 */
package com.calmemex.module_maint.mvp.ui.fragment.repair;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.constants.C_Direction;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commondesign.adapter.BaseFilterAdapter;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.ListDialogUtil;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.SelectListDialog;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.C_DisPosition;
import com.calmemex.module_maint.app.utils.PatrolUtil;
import com.calmemex.module_maint.app.utils.PileNoUtil;
import com.calmemex.module_maint.di.component.DaggerRepairNoticeComponent;
import com.calmemex.module_maint.mvp.contract.RepairNoticeContract;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNoticeDiseaseAppVo;
import com.calmemex.module_maint.mvp.presenter.RepairNoticePresenter;
import com.calmemex.module_maint.mvp.ui.activity.repair.IssueNoticeActivity;
import com.calmemex.module_maint.mvp.ui.activity.repair.RepairNoticeInfoActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the View side of RepairNoticeContract; mPresenter is filled by the Dagger component
 * built in setupFragmentComponent.
 */
public class RepairNoticeFragment extends BaseFragment<RepairNoticePresenter> implements RepairNoticeContract.View {

    /**
     * Arguments key for the tab index, written by newInstance and read in initData.
     */
    private static final String MENU_TAB = "MENU_TAB";
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.bottom)
    LinearLayout mBottom;
    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Found on the host activity rather than bound by ButterKnife, so it stays null until initData
     * runs; setUserVisibleHint checks for that.
     */
    RelativeLayout barRight;
    AppCompatTextView barRightTv;
    @BindView(R2.id.tv_left_tip)
    MISTextView mLeftTip;
    @BindView(R2.id.tv_right_tip)
    MISTextView mRightTip;
    /**
     * tab下标
     */
    private int tabIndex;

    private BaseFilterAdapter<MaintenanceNoticeDiseaseAppVo, BaseViewHolder> mAdapter;
    /**
     * Value from the direction dialog ("" for all, "1" or "2"), null until the user picks one, and
     * passed unchanged to setFilterKey.
     */
    private String curPileDirection;
    /**
     * Read by the comparator at each comparison, so the sort follows whatever value it holds when
     * sorting runs; flipped by the right tip.
     */
    private boolean ASC = true;

    /**
     * Edit mode: when true, an item click toggles its check instead of opening the detail, and
     * rows on tab 0 show their checkbox.
     */
    private boolean isEditableClick = false;

    /*简单时间格式化,可被缓存,减少new对象的次数*/
    private static final ThreadLocal<SimpleDateFormat> SDF_THREAD_LOCAL =
            new ThreadLocal<>();

    /**
     * Returns this thread's cached formatter, creating and storing it on the first call made on
     * each thread.
     */
    private static SimpleDateFormat getDefaultFormat() {
        SimpleDateFormat simpleDateFormat = SDF_THREAD_LOCAL.get();
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SDF_THREAD_LOCAL.set(simpleDateFormat);
        }
        return simpleDateFormat;
    }
    /**
     * Keeps the tab index in the arguments Bundle so it is restored with the fragment instead of
     * living only in a field.
     */
    public static RepairNoticeFragment newInstance(int menuTab) {
        RepairNoticeFragment fragment = new RepairNoticeFragment();
        Bundle data = new Bundle();
        data.putInt(MENU_TAB, menuTab);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRepairNoticeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_fragment_repair_notice, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Assumes the fragment was made by newInstance, since getArguments() is dereferenced; a
        // missing key gives tab 0.
        tabIndex = getArguments().getInt(MENU_TAB, 0);

        // These ids must exist in the host activity's layout; only tab 0 makes the button visible
        // and clickable.
        barRight = getActivity().findViewById(R.id.public_toolbar_right);
        barRightTv =  getActivity().findViewById(R.id.right_text);
        if (tabIndex == 0) {
            barRight.setVisibility(View.VISIBLE);
            // Leaving edit mode clears every check, so the next edit session starts with nothing
            // selected; notifyDataSetChanged rebinds every row so checkbox visibility follows the
            // new flag.
            barRight.setOnClickListener(view -> {
                isEditableClick = !isEditableClick;
                if (isEditableClick) {
                    barRightTv.setText("取消");
                    mBottom.setVisibility(View.VISIBLE);
                } else {
                    barRightTv.setText("编辑");
                    mBottom.setVisibility(View.GONE);
                    for (MaintenanceNoticeDiseaseAppVo item : mAdapter.getAllData()) {
                        item.setCheck(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            });
        }

        // ASC starts true, so the first label is always the ascending text.
        if (ASC) {
            mRightTip.setText("桩号正序");
        } else {
            mRightTip.setText("桩号倒序");
        }
        // Paired with the unregister in onDestroy; it lets onMessageReceived receive the tagged
        // reload events.
        EventBus.getDefault().register(this);

        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseFilterAdapter<MaintenanceNoticeDiseaseAppVo, BaseViewHolder>(R.layout.ma_item_repair_notice){
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MaintenanceNoticeDiseaseAppVo item) {
                CheckBox checkBox = helper.getView(R.id.check);
                // The checked state is rebound for every row, shown or hidden, because recycled
                // views keep the previous item's state.
                if (isEditableClick && tabIndex == 0) {
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    checkBox.setVisibility(View.GONE);
                }
                checkBox.setChecked(item.isCheck());

                // Example: section "S1", pile "K1,K2" gives
                // "S1-<direction>-K1～K2-<structure>-<item>"; an empty pile number drops its
                // segment, and an empty section leaves the title starting with "-".
                StringBuffer titleBuffer = new StringBuffer();
                titleBuffer.append(StringUtils.isNotEmpty(item.getSectionName()) ? item.getSectionName() : "");
                titleBuffer.append("-");
                titleBuffer.append(C_Direction.getDes(item.getPileDirection()));
                if (StringUtils.isNotEmpty(item.getPileNo())) {
                    String pNo = item.getPileNo().replace(",", "～");
                    titleBuffer.append("-").append(pNo);
                }
                // getStructureType() is unboxed with byteValue, so a null structure type throws
                // here.
                String title = titleBuffer.append("-")
                        .append(CStructure.getDes(item.getStructureType().byteValue()))
                        .append("-")
                        .append(item.getPatrolItemName())
                        .toString().trim();

                helper.setText(R.id.re_title, title)
                        .setText(R.id.re_disease_name, item.getDiseaseName())
                        .setText(R.id.re_param, item.getFirstParamDesc())
                        .setText(R.id.re_position, C_DisPosition.getParamName(item.getDiseasePosition(), "无"))
                        .setText(R.id.re_record_by, item.getOperatorName())
                        .setText(R.id.re_record_date, TimeUtils.date2String(item.getGmtCreate(), getDefaultFormat()));

                // Passes true to setGone only for status "2" and false for any other value,
                // including null; both branches are needed because rows are recycled.
                if ("2".equals(item.getStatus())) {
                    helper.setGone(R.id.re_complete_icon, true);
                } else {
                    helper.setGone(R.id.re_complete_icon, false);
                }
            }
        };

        // Each item's filter name is its pile direction as a string (1 gives "1"), the same form
        // as the direction dialog's values passed to setFilterKey.
        mAdapter.setFilterAdapterObtainNameFactory(item -> item.getPileDirection() + "");
        mAdapter.setSortAdapterObtainNameFactory(item -> {
            // Sorts the given list in place by the stake number of the first comma-separated pile
            // segment. "K1,K2" sorts by "K1". An empty pile number counts as 0.
            Collections.sort(item, (o1, o2) -> {
                String pNo1 = o1.getPileNo();
                String pNo2 = o2.getPileNo();

                if (StringUtils.isEmpty(pNo1) && StringUtils.isEmpty(pNo2)) {
                    return 0;
                }

                double stakeNum1 = 0d, stakeNum2 = 0d;
                if (StringUtils.isNotEmpty(pNo1)) {
                    String[] split = pNo1.split(",");
                    if (ObjectUtils.isNotEmpty(split)) {
                        stakeNum1 = PileNoUtil.INSTANCE.getStakeNum(split[0]);
                    }
                }

                if (StringUtils.isNotEmpty(pNo2)) {
                    String[] split = pNo2.split(",");
                    if (ObjectUtils.isNotEmpty(split)) {
                        stakeNum2 = PileNoUtil.INSTANCE.getStakeNum(split[0]);
                    }
                }

                // Example: stakes 12.5 and 3 put 3 first when ASC is true and 12.5 first when it
                // is false; equal stakes return 0, and because Collections.sort is stable they
                // keep their earlier relative order.
                if (ASC) {
                    if (stakeNum1 < stakeNum2) {
                        return -1;
                    } else if (stakeNum1 > stakeNum2) {
                        return 1;
                    } else {
                        return 0;
                    }
                } else {
                    if (stakeNum1 < stakeNum2) {
                        return 1;
                    } else if (stakeNum1 > stakeNum2) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
            // Returns the same list it was given, now reordered.
            return item;
        });
        mAdapter.bindToRecyclerView(mRvContent);
        mAdapter.setEmptyView(ViewUtils.configEmptyView(mContext,"暂无维修通知单"));
        // Outside edit mode this opens the detail screen with the item id and the tab index as a
        // string; in edit mode it flips the check and rebinds only that row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MaintenanceNoticeDiseaseAppVo item = mAdapter.getItem(position);
            if (!isEditableClick) {
                Intent intent = new Intent(getActivity(), RepairNoticeInfoActivity.class);
                intent.putExtra("INTENT_VAULE_ID", item.getId());
                intent.putExtra("INTENT_VAULE_STATUS", tabIndex + "");
                startActivity(intent);
            } else {
                item.setCheck(!item.isCheck());
                mAdapter.notifyItemChanged(position);
            }
        });

        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            onRefresh();
            // The spinner is closed 1500 ms after the request is sent, separately from when
            // onListResult delivers the data.
            refreshLayout.finishRefresh(1500);
        });

        // Sends the first load through the same listener as a manual pull, so both share one path
        // to the presenter.
        mSmartRefresh.autoRefresh();
    }

    public void onRefresh() {
        if (mPresenter != null) {
            // Skipped while mPresenter is null, so no request is made before injection.
            mPresenter.requestRepairList(tabIndex);
        }
    }

    @Subscriber(tag = "repair_notice_message")
    public void onMessageReceived(String flush) {
        mSmartRefresh.autoRefresh();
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

    @Override
    public void onListResult(List<MaintenanceNoticeDiseaseAppVo> res) {
        if (null != mAdapter) {
            mAdapter.replaceData(ObjectUtils.isEmpty(res) ? new ArrayList<>() : res);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @OnClick({R2.id.btn_release_task, R2.id.btn_cancel})
    public void onViewClicked(View view) {
        // Returns early when ClickFilter.checkEnable rejects the click.
        if(!ClickFilter.checkEnable(view)){
            return;
        }

        int i = view.getId();
        if (i == R.id.btn_release_task) {
            Intent intent = new Intent(getActivity(), IssueNoticeActivity.class);
            List<MaintenanceNoticeDiseaseAppVo> data = mAdapter.getAllData();
            // Example: checked items with ids 5 and 9 give "5,9"; with none checked the extra is
            // "".
            List<MaintenanceNoticeDiseaseAppVo> filter = PatrolUtil.filter(data, item -> item.isCheck());
            String ids = "";
            for (MaintenanceNoticeDiseaseAppVo item : filter) {
                ids += item.getId() + ",";
            }
            // Drops the trailing separator that the loop leaves after the last id.
            if (ids.endsWith(",")) {
                ids = ids.substring(0, ids.length() - 1);
            }
            intent.putExtra("INTENT_VAULE_ID", ids);
            startActivity(intent);
        } else if (i == R.id.btn_cancel) {
            // Uses the same toggle as the toolbar listener; since the bottom bar is only visible
            // in edit mode, pressing cancel turns edit mode off and clears all checks.
            isEditableClick = !isEditableClick;
            if (isEditableClick) {
                barRightTv.setText("取消");
                mBottom.setVisibility(View.VISIBLE);
            } else {
                barRightTv.setText("编辑");
                mBottom.setVisibility(View.GONE);
                for (MaintenanceNoticeDiseaseAppVo item : mAdapter.getAllData()) {
                    item.setCheck(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R2.id.rl_left_tip, R2.id.rl_right_tip})
    public void onClick(View view) {
        if(!ClickFilter.checkEnable(view)){
            return;
        }

        if (view.getId() == R.id.rl_left_tip) {
            // 桩号方向:
            List<SpinnerItem> ls = new ArrayList<>();
            // The empty value stands for "all" directions.
            ls.add(new SpinnerItem("", "全部"));
            ls.add(new SpinnerItem("1", "下行"));
            ls.add(new SpinnerItem("2", "上行"));

            ListDialogUtil.showListDialog(getChildFragmentManager(), "选择桩号方向", ls, new SelectListDialog.CallBack<SpinnerItem>() {
                @Override
                public void onItemSelected(SpinnerItem basePo, int position) {
                    if (basePo == null) {
                        return;
                    }
                    // Stores the choice so a later sort-order flip can re-apply the same direction
                    // key.
                    curPileDirection = basePo.getValue();
                    mAdapter.setFilterKey(curPileDirection);
                    mLeftTip.setText(basePo.getText());
                }
            });
        } else if (view.getId() == R.id.rl_right_tip) {
            // Flips the order, then re-applies the current direction key.
            ASC = !ASC;
            if (ASC) {
                mRightTip.setText("桩号正序");
            } else {
                mRightTip.setText("桩号倒序");
            }
            mAdapter.setFilterKey(curPileDirection);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Inside a ViewPager this can run before initData has found the button, hence the null
        // check; only tab 0, while visible, shows it.
        super.setUserVisibleHint(isVisibleToUser);

        if (barRight != null) {
            if (isVisibleToUser) {
                if (tabIndex == 0) {
                    barRight.setVisibility(View.VISIBLE);
                } else {
                    barRight.setVisibility(View.GONE);
                }
            } else {
                barRight.setVisibility(View.GONE);
            }
        }
    }
}
