/*
 * Lists the construction records of one disease, named by the RECORD_DISEASE_ID extra. The
 * presenter loads them and hands them back through onListResult into a filtering adapter. The user
 * can narrow rows by pile direction and flip between ascending and descending pile-number order. A
 * reload happens on open, on pull-to-refresh and on each "build_record_message" EventBus event.
 * The EventBus registration in initData is undone in onDestroy. Completed rows open a repair
 * notice detail screen, and reworked rows can show their rework reason and media in a read-only
 * dialog.
 */
package com.calmemex.module_maint.mvp.ui.activity.construction;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.dy.Protocol;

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
import com.calmemex.module_maint.app.constants.C_DisPosition;
import com.calmemex.module_maint.app.utils.PileNoUtil;
import com.calmemex.module_maint.di.component.DaggerBuildRecordSingleDiseaseComponent;
import com.calmemex.module_maint.mvp.contract.BuildRecordSingleDiseaseContract;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNoticeDiseaseAppVo;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceReworkVo;
import com.calmemex.module_maint.mvp.presenter.BuildRecordSingleDiseasePresenter;
import com.calmemex.module_maint.mvp.ui.activity.repair.RepairNoticeInfoActivity;
import com.calmemex.module_maint.widget.MISEditPhotoDialog;
import com.jess.arms.base.BaseActivity;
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

public class BuildRecordSingleDiseaseActivity extends BaseActivity<BuildRecordSingleDiseasePresenter> implements BuildRecordSingleDiseaseContract.View {

    public static final String RECORD_DISEASE_ID = "RECORD_DISEASE_ID";

    /**
     * SimpleDateFormat is not thread-safe, so each thread lazily gets and keeps its own yyyy-MM-dd
     * instance instead of sharing one.
     */
    private static final ThreadLocal<SimpleDateFormat> SDF_THREAD_LOCAL = new ThreadLocal<>();
    private static SimpleDateFormat getDefaultFormat() {
        SimpleDateFormat sdf = SDF_THREAD_LOCAL.get();
        if(sdf == null) {
            sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SDF_THREAD_LOCAL.set(sdf);
        }
        return sdf;
    }

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_left_tip)
    MISTextView mLeftTip;
    @BindView(R.id.tv_right_tip)
    MISTextView mRightTip;

    private BaseFilterAdapter<MaintenanceNoticeDiseaseAppVo, BaseViewHolder> mAdapter;

    /**
     * The sort comparator reads this on every comparison, so flipping it only changes order once
     * the adapter sorts again. It starts true (ascending).
     */
    private boolean ASC = true; // 是否按照桩号顺序

    private String diseaseId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBuildRecordSingleDiseaseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_build_record_single_disease;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read once here and reused by every onRefresh; it is null if the caller put no extra.
        diseaseId = getIntent().getStringExtra(RECORD_DISEASE_ID);
        // Registration must come before autoRefresh and stay paired with the unregister in
        // onDestroy, otherwise refresh events are missed or the activity stays referenced by
        // EventBus.
        EventBus.getDefault().register(this);

        if(ASC) {
            mRightTip.setText("桩号正序");
        } else {
            mRightTip.setText("桩号倒序");
        }

        mRvContent.setLayoutManager(new LinearLayoutManager(Protocol.mContext));
        // Builds the row title as section-direction-pile-structure-description-patrol item; an
        // empty section name still leaves the leading "-" separators.
        mAdapter = new BaseFilterAdapter<MaintenanceNoticeDiseaseAppVo, BaseViewHolder>(R.layout.ma_item_build_record_disease) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MaintenanceNoticeDiseaseAppVo item) {
                StringBuffer sbTitle = new StringBuffer();
                String sectionName = StringUtils.isNotEmpty(item.getSectionName()) ? item.getSectionName() : "";
                sbTitle.append(sectionName);
                // 方向
                sbTitle.append("-").append(C_Direction.getDes(item.getPileDirection()));

                // 桩号
                if (StringUtils.isNotEmpty(item.getPileNo())) {
                    // A range stored as "start,end" is shown with a wave dash, e.g.
                    // "K1+000,K2+000" becomes "K1+000～K2+000".
                    String pileNo = item.getPileNo().replace(",", "～");
                    sbTitle.append("-").append(pileNo);
                }
                // 结构物
                sbTitle.append("-").append(CStructure.getDes(Byte.valueOf(item.getStructureType().byteValue())));

                if (StringUtils.isNotEmpty(item.getStructureDes())) {
                    sbTitle.append("-").append(item.getStructureDes());
                }

                String strCuring = sbTitle.append("-").append(item.getPatrolItemName()).toString();
                helper.setText(R.id.re_title, item.getNo())
                        .setText(R.id.re_curing, strCuring.trim())
                        .setText(R.id.re_disease_name, item.getDiseaseName())
                        .setText(R.id.re_param, item.getFirstParamDesc())
                        .setText(R.id.re_position, C_DisPosition.getParamName(item.getDiseasePosition(), "无"))
                        .setText(R.id.re_record_by, item.getOperatorName())
                        .setText(R.id.re_record_date, TimeUtils.date2String(item.getMaintainDate(), getDefaultFormat()));

                // 状态为2时显示完成图标
                if ("2".equals(item.getStatus())) {
                    helper.setGone(R.id.re_complete_icon, true);
                } else {
                    helper.setGone(R.id.re_complete_icon, false);
                }

                // 查看按钮
                helper.setGone(R.id.re_back_result, false);
                if (item.getIsRework() == 1) {
                    helper.setGone(R.id.re_back_result, true);
                }
                helper.addOnClickListener(R.id.re_back_result);
            }
        };
        // The filter text of a row is its pile direction as a string, e.g. 1 becomes "1". This
        // matches the "1" and "2" values offered in the direction dialog.
        mAdapter.setFilterAdapterObtainNameFactory(item -> item.getPileDirection() +"");
        // Only the first stake of a comma-separated pile number is compared. For "K2+100,K3+000"
        // that is "K2+100", converted by PileNoUtil.getStakeNum. An empty pile number counts as 0.
        mAdapter.setSortAdapterObtainNameFactory(list -> {
            Collections.sort(list, (o1, o2) -> {
                String strPileNo1 = o1.getPileNo();
                String strPileNo2 = o2.getPileNo();
                int result = 0;

                // Two rows without pile numbers compare equal and keep their relative order.
                if(StringUtils.isEmpty(strPileNo1) && StringUtils.isEmpty(strPileNo2)) {
                    return 0;
                }

                double pileNumber1 = 0;
                if(StringUtils.isNotEmpty(strPileNo1)) {
                    String[] split1 = strPileNo1.split(",");
                    if(ObjectUtils.isNotEmpty(split1)) {
                        pileNumber1 = PileNoUtil.INSTANCE.getStakeNum(split1[0]);
                    }
                }

                double pileNumber2 = 0;
                if(StringUtils.isNotEmpty(strPileNo2)) {
                    String[] split2 = strPileNo2.split(",");
                    if(ObjectUtils.isNotEmpty(split2)) {
                        pileNumber2 = PileNoUtil.INSTANCE.getStakeNum(split2[0]);
                    }
                }

                // The descending branch swaps the signs, so equal stake numbers give 0 in both
                // orders.
                if(ASC) {        // 顺叙
                    if(pileNumber1 < pileNumber2) {
                        result = -1;
                    } else if(pileNumber1 > pileNumber2) {
                        result = 1;
                    }
                } else  {       // 倒叙
                    if(pileNumber1 < pileNumber2) {
                        result = 1;
                    } else if(pileNumber1 > pileNumber2) {
                        result = -1;
                    }
                }
                return result;
            });

            // The list is sorted in place and the same instance is returned.
            return list;
        });
        mAdapter.bindToRecyclerView(mRvContent);
        // Shown whenever the adapter holds no rows, including after onListResult receives null or
        // an empty list.
        mAdapter.setEmptyView(ViewUtils.configEmptyView(Protocol.mContext, "暂无施工记录"));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if ("2".equals(mAdapter.getItem(position).getStatus())) {
                // The id and status go under the "INTENT_VAULE_ID" and "INTENT_VAULE_STATUS" keys,
                // spelled exactly as RepairNoticeInfoActivity reads them.
                Intent intent = new Intent(this, RepairNoticeInfoActivity.class);
                intent.putExtra("INTENT_VAULE_ID", mAdapter.getItem(position).getId());
                intent.putExtra("INTENT_VAULE_STATUS", mAdapter.getItem(position).getStatus());
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MaintenanceNoticeDiseaseAppVo item = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.re_back_result:
                    // 查看返工详情
                    if(null != mPresenter) {
                        // The presenter answers asynchronously through onBackResult, which opens
                        // the rework dialog.
                        mPresenter.requestBackResult(item.getId(), item.getMaintenanceNoticeId());
                    }
                    break;
            }
        });

        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            onRefresh();
            // The indicator closes after 1500 ms whether or not the list request has finished.
            refreshLayout.finishRefresh(1500);
        });

        // Triggers the refresh listener above, which performs the first load.
        mSmartRefresh.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
        finish();
    }

    @Subscriber(tag = "build_record_message")
    public void onMessageReceived(String message) {
        // The message content is ignored; any event with this tag simply reloads the list.
        onRefresh();
    }

    public void onRefresh() {
        if(null != mPresenter) {
            // Skipped if the presenter was never injected; the view only updates when the
            // presenter calls onListResult.
            mPresenter.requestConstructionDiseaseList(diseaseId);
        }
    }

    @Override
    public void onListResult(List<MaintenanceNoticeDiseaseAppVo> list) {

        if(null != mAdapter) {
            // A null or empty result becomes a new empty list, so replaceData clears old rows and
            // the empty view appears.
            mAdapter.replaceData(ObjectUtils.isEmpty(list) ? new ArrayList<>() : list);
        }
    }

    @Override
    public void onBackResult(MaintenanceReworkVo vo) {
        // 展示返工详情
        MISEditPhotoDialog dialog = new MISEditPhotoDialog(
                "返工原因",
                null,
                false);
        // Opened read-only. A null vo shows an empty cause and passes no media list.
        dialog.setLook(true)
                .setCause(vo == null ? "" : vo.getCause())
                .setMediaList(vo != null ? vo.getUnqualifiedFile() : null)
                .show(getSupportFragmentManager(), "返工原因");
    }

    /**
     * Stays null until a direction is picked. The order toggle re-applies it so the direction
     * filter survives a re-sort.
     */
    private String curPileDirection;

    @OnClick({R.id.rl_left_tip, R.id.rl_right_tip})
    public void onClick(View view) {
        // Returns early when ClickFilter.checkEnable rejects the click, on top of the debouncing
        // done by the view binding.
        if(!ClickFilter.checkEnable(view)) {
            return;
        }

        if(view.getId() == R.id.rl_left_tip) {
            List< SpinnerItem> centers  = new ArrayList<>();
            // The empty value stands for "all directions".
            centers.add(new SpinnerItem("", "全部"));
            centers.add(new SpinnerItem("1", "下行"));
            centers.add(new SpinnerItem("2", "上行"));

            ListDialogUtil.showListDialog(getSupportFragmentManager(), "选择桩号方向", centers, new SelectListDialog.CallBack<SpinnerItem>() {
                @Override
                public void onItemSelected(SpinnerItem selectEntity, int position) {
                    if(selectEntity == null) {
                        return;
                    }

                    curPileDirection = selectEntity.getValue();
                    mAdapter.setFilterKey(curPileDirection);
                    mLeftTip.setText(selectEntity.getText());

                }
            });

        } else if(view.getId() == R.id.rl_right_tip) {
            // No sort is called directly. The adapter is given the current filter key again, which
            // is null if no direction was chosen yet.
            ASC = !ASC;
            if(ASC) {
                mRightTip.setText("桩号正序");
            } else {
                mRightTip.setText("桩号倒序");
            }
            mAdapter.setFilterKey(curPileDirection);
        }
    }


}
