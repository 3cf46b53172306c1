/*
 * Shows one disease's construction records as a pull-to-refresh list, keeping only records whose
 * status equals this tab's index. initData reads the arguments, builds the adapter and calls
 * autoRefresh. The refresh listener then calls onRefresh, which asks the presenter for the list,
 * and the presenter answers through onListResult, which filters by tab and replaces the adapter
 * data. The direction picker and the sort-order toggle both call mAdapter.setFilterKey with the
 * current direction, and the sort factory reads ASC each time it runs. An EventBus subscription,
 * registered in initData and removed in onDestroy, reloads the list on request, and the rework
 * button's result comes back through onBackResult.
 */
package com.calmemex.module_maint.mvp.ui.fragment.construction;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.calmemex.module_maint.app.utils.PileNoUtil;
import com.calmemex.module_maint.di.component.DaggerBuildRecordDiseaseComponent;
import com.calmemex.module_maint.mvp.contract.BuildRecordDiseaseContract;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNoticeDiseaseAppVo;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceReworkVo;
import com.calmemex.module_maint.mvp.presenter.BuildRecordDiseasePresenter;
import com.calmemex.module_maint.mvp.ui.activity.construction.NewRecordBuildActivity;
import com.calmemex.module_maint.mvp.ui.activity.repair.RepairNoticeInfoActivity;
import com.calmemex.module_maint.widget.MISEditPhotoDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class BuildRecordDiseaseFragment extends BaseFragment<BuildRecordDiseasePresenter> implements BuildRecordDiseaseContract.View {

    /**
     * Argument keys for newInstance and initData; the project id instead uses the literal
     * "RECORD_PROJECT_ID", which is also the extra name passed to NewRecordBuildActivity.
     */
    private static final String MENU_TAB_DISEASE = "MENU_TAB_DISEASE";
    private static final String MENU_TAB_INDEX = "MENU_TAB_INDEX";

    // 获取SimpleDateFormat
    private static final ThreadLocal<SimpleDateFormat> SDF_THREAD_LOCAL = new ThreadLocal<>();
    /**
     * SimpleDateFormat is not thread-safe, so each thread lazily gets its own "yyyy-MM-dd"
     * instance; rows use it to format the maintain date.
     */
    private static SimpleDateFormat getDefaultFormat() {
        SimpleDateFormat simpleDateFormat = SDF_THREAD_LOCAL.get();
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SDF_THREAD_LOCAL.set(simpleDateFormat);
        }
        return simpleDateFormat;
    }

    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;

    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    @BindView(R2.id.tv_left_tip)
    MISTextView mLeftTip;

    @BindView(R2.id.tv_right_tip)
    MISTextView mRightTip;

    private BaseFilterAdapter<MaintenanceNoticeDiseaseAppVo, BaseViewHolder> mAdapter;

    /**
     * diseaseId is the only argument sent in the list request, while tabIndex is compared as text
     * against each record's status, so tab 2 keeps records whose status is "2".
     */
    private String diseaseId;
    private String projectId;
    private int tabIndex;

    /**
     * 桩号方向
     */
    private String curPileDirection;
    /**
     * 桩号方式
     */
    private boolean ASC = true;

    /**
     * Packs the three values into arguments so they are read back in initData.
     */
    public static BuildRecordDiseaseFragment newInstance(String diseaseId, String projectId, int menuTabIndex) {
        BuildRecordDiseaseFragment fragment = new BuildRecordDiseaseFragment();
        Bundle args = new Bundle();
        args.putString(MENU_TAB_DISEASE, diseaseId);
        args.putString("RECORD_PROJECT_ID", projectId);
        args.putInt(MENU_TAB_INDEX, menuTabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects it, which fills
        // mPresenter through the members injector.
        DaggerBuildRecordDiseaseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_fragment_build_record_disease, container, false);
    }

    @SuppressLint({"DefaultLocale", "CheckResult"})
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Missing arguments fall back to "" and 0.
        diseaseId = bundle.getString(MENU_TAB_DISEASE, "");
        projectId = bundle.getString("RECORD_PROJECT_ID", "");
        tabIndex = bundle.getInt(MENU_TAB_INDEX, 0);
        
        // ASC starts true, so the label first reads ascending; onClick uses the same two labels
        // when toggling.
        if(ASC){
            mRightTip.setText("桩号正序");
        }else{
            mRightTip.setText("桩号倒序");
        }

        // Needed for onMessageReceived to get events; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseFilterAdapter<MaintenanceNoticeDiseaseAppVo, BaseViewHolder>(R.layout.ma_item_build_record_disease) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MaintenanceNoticeDiseaseAppVo item) {
                // The subtitle is section-direction-pile-structure-description-patrol item, with
                // the pile and description parts left out when empty, and an empty section name
                // still leaves a leading "-".
                StringBuffer sb = new StringBuffer();
                String secTitle = StringUtils.isNotEmpty(item.getSectionName()) ? item.getSectionName() : "";
                String dir = C_Direction.getDes(item.getPileDirection());
                sb.append(secTitle + "-" + dir);

                String pileNo = item.getPileNo();

                if (StringUtils.isNotEmpty(pileNo)) {
                    // A pile range stored as "A,B" is shown as "A～B".
                    String pileNoStringBuffer = pileNo.replace(",", "～");
                    sb.append("-").append(pileNoStringBuffer);
                }

                sb.append("-" + CStructure.getDes(item.getStructureType().byteValue()));

                if (StringUtils.isNotEmpty(item.getStructureDes())) {
                    sb.append("-");
                    sb.append(item.getStructureDes());
                }
                sb.append("-");
                sb.append(item.getPatrolItemName());
                String secTitleAndDir = sb.toString().trim();
                helper.setText(R.id.re_title, item.getNo())
                        .setText(R.id.re_curing, secTitleAndDir)
                        .setText(R.id.re_disease_name, item.getDiseaseName())
                        .setText(R.id.re_param, item.getFirstParamDesc())
                        .setText(R.id.re_position, C_DisPosition.getParamName(item.getDiseasePosition(), "无"))
                        .setText(R.id.re_record_by, item.getOperatorName())
                        .setText(R.id.re_record_date, TimeUtils.date2String(item.getMaintainDate(), getDefaultFormat()));

                if ("2".equals(item.getStatus())) {
                    // In BaseViewHolder, setGone with true makes the view visible, so only status
                    // "2" shows the complete icon.
                    helper.setGone(R.id.re_complete_icon, true);
                } else {
                    helper.setGone(R.id.re_complete_icon, false);
                }
                // The rework button is hidden first because view holders are reused, then shown
                // only when isRework is 1; registering it as a child click makes taps reach the
                // item-child listener.
                helper.setGone(R.id.re_back_result, false);
                if (item.getIsRework() == 1) {
                    helper.setGone(R.id.re_back_result, true);
                }
                helper.addOnClickListener(R.id.re_back_result);

            }
        };
        // The filter name is the pile direction as text, matched against the key chosen in the
        // direction dialog ("", "1" or "2").
        mAdapter.setFilterAdapterObtainNameFactory(item -> item.getPileDirection() + "");
        // 按首个桩号的数值排序
        mAdapter.setSortAdapterObtainNameFactory(list -> {
            // Items are ordered by the numeric value of the first comma-separated pile number. A
            // missing pile number counts as 0, and ASC is read each time the sort runs.
            Collections.sort(list, (o1, o2) -> {
                // Only the part before the first comma is converted by PileNoUtil.getStakeNum, so
                // a range is ordered by its start.
                String pileNo1 = o1.getPileNo();
                String pileNo2 = o2.getPileNo();
                if (StringUtils.isEmpty(pileNo1) && StringUtils.isEmpty(pileNo2)) {
                    return 0;
                }

                double relPileNum1 = 0.0d;
                double relPileNum2 = 0.0d;

                if(StringUtils.isNotEmpty(pileNo1)){
                    String[] split = pileNo1.split(",");
                    if(ObjectUtils.isNotEmpty(split)){
                        relPileNum1 = PileNoUtil.INSTANCE.getStakeNum(split[0]);
                    }
                }

                if(StringUtils.isNotEmpty(pileNo2)){
                    String[] split2 = pileNo2.split(",");
                    if (ObjectUtils.isNotEmpty(split2)) {
                        relPileNum2 = PileNoUtil.INSTANCE.getStakeNum(split2[0]);
                    }
                }

                // For example, values 1.2 and 3.0 give -1 when ascending, so 1.2 comes first;
                // descending flips the signs. Equal values return 0, and since Collections.sort is
                // stable they keep their order.
                if (ASC) {  // 正序：升序
                    if (relPileNum1 < relPileNum2) {
                        return -1;
                    } else if (relPileNum1 > relPileNum2) {
                        return 1;
                    } else {
                        return 0;
                    }
                } else {  // 倒序：降序
                    if (relPileNum1 < relPileNum2) {
                        return 1;
                    } else if (relPileNum1 > relPileNum2) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
            // The list is sorted in place and the same list is returned.
            return list;
        });
        mAdapter.bindToRecyclerView(mRvContent);
        mAdapter.setEmptyView(ViewUtils.configEmptyView(mContext, "暂无施工记录"));
        // Records with status "2" open the notice info screen with id and status; all others open
        // the record build screen with id, notice id and project id.
        mAdapter.setOnItemClickListener((adapter1, view, position) -> {

            if ("2".equals(mAdapter.getItem(position).getStatus())) {

                Intent intent = new Intent(getActivity(), RepairNoticeInfoActivity.class);

                intent.putExtra("INTENT_VAULE_ID", mAdapter.getItem(position).getId());
                intent.putExtra("INTENT_VAULE_STATUS", mAdapter.getItem(position).getStatus());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), NewRecordBuildActivity.class);

                intent.putExtra("INTENT_VAULE_ID", mAdapter.getItem(position).getId());
                intent.putExtra("INTENT_VAULE_RID", mAdapter.getItem(position).getMaintenanceNoticeId());
                intent.putExtra("RECORD_PROJECT_ID", projectId);
                startActivity(intent);
            }
        });

        // Only the rework button is handled; the presenter's answer arrives later in onBackResult.
        mAdapter.setOnItemChildClickListener((adapter1, view, position) -> {

            MaintenanceNoticeDiseaseAppVo item = mAdapter.getItem(position);
            if (view.getId() == R.id.re_back_result) {

                if (mPresenter != null) {
                    mPresenter.requestBackResult(item.getId(), item.getMaintenanceNoticeId());
                }
            }
        });

        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            onRefresh();
            // The refresh header closes after 1500 ms whatever the time the request takes.
            refreshLayout.finishRefresh(1500);
        });
        // Runs the refresh listener, so the first load takes the same path as a pull.
        mSmartRefresh.autoRefresh();

    }

    /**
     * Does nothing until the presenter is injected.
     */
    public void onRefresh() {
        if(null != mPresenter) {
            mPresenter.requestConstructionDiseaseList(diseaseId);
        }
    }

    @Override
    public void onListResult(List<MaintenanceNoticeDiseaseAppVo> list) {
        // Results arriving before initData has built the adapter are dropped.
        if (mAdapter != null) {

            // blockingGet returns at once here because the source is an in-memory list.
            List<MaintenanceNoticeDiseaseAppVo> tabItems =
                    Observable.fromIterable(list)
                            .filter(vo -> vo.getStatus().equals(tabIndex + ""))
                            .toList()
                            .blockingGet();

            // An empty result still replaces the data, so the empty view is shown.
            mAdapter.replaceData(ObjectUtils.isEmpty(tabItems) ? new ArrayList<>() : tabItems);
        }
    }

    @Override
    public void onBackResult(MaintenanceReworkVo vo) {
        // A null result opens the dialog with an empty cause and no media.
        new MISEditPhotoDialog("返工原因", null, false)
                .setLook(true)
                .setCause(vo == null ? "" : vo.getCause())
                .setMediaList(vo != null ? vo.getUnqualifiedFile() : null)
                .show(getChildFragmentManager(), "返工原因");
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
     * Any string posted with this tag reloads the list through autoRefresh; the message content is
     * ignored.
     */
    @Subscriber(tag = "build_record_message")
    public void onMessageReceived(String msg) {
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
        // A null message throws before any toast is shown.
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

    @OnClick({R2.id.rl_left_tip, R2.id.rl_right_tip})
    public void onClick(View view) {
        // Returns early when ClickFilter.checkEnable rejects the view.
        if (!ClickFilter.checkEnable(view)) {
            return;
        }
        if(view.getId() == R.id.rl_left_tip){
            // The option value becomes the filter key: "" for all, "1" and "2" for the two
            // directions.
            ArrayList<SpinnerItem> directionItems = new ArrayList<SpinnerItem>();
            directionItems.add(new SpinnerItem("", "全部"));
            directionItems.add(new SpinnerItem("1", "下行"));
            directionItems.add(new SpinnerItem("2", "上行"));

            ListDialogUtil.showListDialog(getChildFragmentManager(), "选择桩号方向", directionItems, new SelectListDialog.CallBack<SpinnerItem>() {
                @Override
                public void onItemSelected(SpinnerItem selectedItem, int position) {
                    if (selectedItem == null) {
                        return;
                    }

                    curPileDirection = selectedItem.getValue();
                    mAdapter.setFilterKey(curPileDirection);
                    mLeftTip.setText(selectedItem.getText());

                }

            });
        }else if(view.getId() == R.id.rl_right_tip){
            // The comparator reads ASC when it runs, so the unchanged direction key is passed to
            // setFilterKey again after the flag flips.
            ASC = !ASC;
            if(ASC){
                mRightTip.setText("桩号正序");
            }else{
                mRightTip.setText("桩号倒序");
            }
            mAdapter.setFilterKey(curPileDirection);
        }
    }


}
