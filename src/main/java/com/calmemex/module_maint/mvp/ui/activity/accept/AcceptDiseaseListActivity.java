/*
 * Shows the diseases of one acceptance record as a paged, pull-to-refresh list and lets the user
 * mark each one as passed or failed. initData reads the record id from the intent, builds the
 * adapter and listeners, then triggers autoRefresh. The refresh and load-more callbacks ask the
 * presenter for a page using the shared filter state (direction, sort order, status), and the
 * presenter answers through onListResult, setResult and onBackResult. Pass and fail choices go
 * through a dialog and then requestAcceptQualified. EventBus registration runs from initData to
 * onDestroy, so a tagged message can also force a reload.
 */
package com.calmemex.module_maint.mvp.ui.activity.accept;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.dy.Protocol;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.constants.C_Direction;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.ListDialogUtil;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.SelectListDialog;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.di.component.DaggerAcceptDiseaseListComponent;
import com.calmemex.module_maint.mvp.contract.AcceptDiseaseListContract;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNoticeDiseaseAppVo;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceReworkVo;
import com.calmemex.module_maint.mvp.presenter.AcceptDiseaseListPresenter;
import com.calmemex.module_maint.widget.MISEditPhotoDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AcceptDiseaseListActivity extends BaseActivity<AcceptDiseaseListPresenter> implements AcceptDiseaseListContract.View {

    /**
     * Intent extra keys: only RECORD_ACCEPT_ID is read here, from the launching intent; the other
     * three are written when opening AcceptDiseaseInfoActivity.
     */
    public static final String RECORD_ACCEPT_ID = "RECORD_ACCEPT_ID";
    public static final String RECORD_ACCEPT_STATUS = "RECORD_ACCEPT_STATUS";
    public static final String RECORD_ACCEPT_MODIFY = "RECORD_ACCEPT_MODIFY";
    public static final String RECORD_DISEASE_ID = "RECORD_DISEASE_ID";

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_left_tip)
    MISTextView mLeftTip;
    @BindView(R.id.tv_center_tip)
    MISTextView mCenterTip;
    @BindView(R.id.tv_right_tip)
    MISTextView mRightTip;

    private BaseQuickAdapter<MaintenanceNoticeDiseaseAppVo, BaseViewHolder> mAdapter;

    /**
     * Starts true; the centre tip toggles it, and each list request sends 1 for true and 2 for
     * false.
     */
    private boolean ASC = true;// 是否使用正序排序，false，使用倒叙排序
    private String acceptId;//验收记录ID
    /**
     * Null for either filter means no restriction; both are set only from the dialogs in onClick
     * and sent with every list request.
     */
    private Integer curStatus;
    private Integer curPileDirection;

    private static final ThreadLocal<SimpleDateFormat> SDF_THREAD_LOCAL = new ThreadLocal<>();

    private static SimpleDateFormat getDefaultFormat() {
        SimpleDateFormat simpleDateFormat = SDF_THREAD_LOCAL.get();
        //其实这里很有必要使用单例模式，只要保证在一个线程中只有一个 simpleDateFormat 即可
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SDF_THREAD_LOCAL.set(simpleDateFormat);
        }
        return simpleDateFormat;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus this view and injects the
        // presenter; mPresenter stays null until this runs, which is why onRefresh checks it.
        DaggerAcceptDiseaseListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_accept_disease_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        acceptId = getIntent().getStringExtra(RECORD_ACCEPT_ID);
        EventBus.getDefault().register(this);

        // The label must match the starting ASC value because onClick only rewrites it on a
        // toggle.
        if (ASC) {
            mCenterTip.setText("桩号正序");
        } else {
            mCenterTip.setText("桩号倒序");
        }

        mRvContent.setLayoutManager(new LinearLayoutManager(Protocol.mContext));
        mAdapter = new BaseQuickAdapter<MaintenanceNoticeDiseaseAppVo,BaseViewHolder>(R.layout.ma_item_accept_disease) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MaintenanceNoticeDiseaseAppVo item) {
                // The title is the description C_Direction gives for the direction, then the pile
                // number if present, then the disease name, joined by dashes; for example a pile
                // number "K1,K2" becomes "K1～K2".
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(C_Direction.getDes(item.getPileDirection()));
                if (StringUtils.isNotEmpty(item.getPileNo())){
                    String pileNo = item.getPileNo().replace(",", "～");
                    stringBuffer.append("-" + pileNo);
                }
                stringBuffer.append("-").append(item.getDiseaseName());

                // Layout position is zero-based, so the first row shows 1.
                int position = helper.getLayoutPosition() + 1;
                helper.setText(R.id.re_index, position + "")
                        .setText(R.id.re_title, stringBuffer);

                // setGone(id, true) shows the view: status 2 or 3 shows the result icon and hides
                // the complete button, and any other status, null included, does the reverse.
                if (!Integer.valueOf(2).equals(item.getAcceptanceStatus()) && !Integer.valueOf(3).equals(item.getAcceptanceStatus())) {
                    helper.setGone(R.id.re_icon, false);
                    helper.setGone(R.id.re_complete_btn, true);
                } else {
                    helper.setGone(R.id.re_icon, true);
                    helper.setGone(R.id.re_complete_btn, false);
                }

                //比对数值
                ImageView icon = helper.getView(R.id.re_icon);
                //0：待验收。1：已验收。2：验收合格。3：验收不合格
                Integer status = item.getAcceptanceStatus() ==null ?0:item.getAcceptanceStatus();
                // A null status is read as 0 and so gets the default image.
                if (status == 2) {
                    icon.setImageResource(R.mipmap.ma_accpet_inspection);
                } else if (status == 3) {
                    icon.setImageResource(R.mipmap.ma_accpet_unqualified);
                } else {
                    icon.setImageResource(R.mipmap.ma_accpet_for);
                }

                // Registering the two buttons routes their taps to the child-click listener below
                // instead of the row's item click.
                helper.addOnClickListener(R.id.btn_pass);
                helper.addOnClickListener(R.id.btn_un_pass);
            }
        };

        mAdapter.bindToRecyclerView(mRvContent);
        mAdapter.setEmptyView(ViewUtils.configEmptyView(Protocol.mContext, "暂无病害记录"));

        // Opens the detail screen with the item id and raw status, plus a flag saying whether the
        // item may still be edited (status 0, 1 or null).
        mAdapter.setOnItemClickListener(( adapter, view, position) -> {

            MaintenanceNoticeDiseaseAppVo item = mAdapter.getItem(position);
            Intent intent = new Intent(this, AcceptDiseaseInfoActivity.class);
            intent.putExtra(RECORD_ACCEPT_MODIFY, isModifyAccept(item.getAcceptanceStatus()));
            intent.putExtra(RECORD_DISEASE_ID, item.getId());
            intent.putExtra(RECORD_ACCEPT_STATUS, item.getAcceptanceStatus());
            startActivity(intent);
        });

        // Both branches build a rework request for this item and send it only when the dialog
        // reports confirmation; a declined dialog sends nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            MaintenanceNoticeDiseaseAppVo item = mAdapter.getItem(position);
            if (view.getId() == R.id.btn_pass) {
                new MISEnsureDialog("验收结果", "是否确认验收合格?"
                        , flag -> {
                    if (flag){
                        // Passing carries status 2 and no cause or attachments.
                        MaintenanceReworkVo reworkVo = getRework(item, null, null,2);
                        mPresenter.requestAcceptQualified(reworkVo);
                    }
                })
                        .show(getSupportFragmentManager(), "验收合格");
            } else if (view.getId() == R.id.btn_un_pass) {
                // Failing carries status 3 plus the cause and attachments gathered by the photo
                // dialog.
                MISEditPhotoDialog misEditPhotoDialog = new MISEditPhotoDialog("是否确认验收不合格?", (flag, cause,mediaList) -> {
                    if (flag){
                        MaintenanceReworkVo reworkVo = getRework(item, cause, mediaList, 3);
                        mPresenter.requestAcceptQualified(reworkVo);
                    }
                },false);
                // A non-cancelable dialog cannot be closed by back press or an outside tap, so
                // only its own buttons end it.
                misEditPhotoDialog.setCancelable(false);
                misEditPhotoDialog.show(getSupportFragmentManager(), "验收不合格");
            }

        });

        // Load more asks for the next page without resetting the list; the footer is closed after
        // 1500 ms here, and onListResult may close it again or mark the end.
        mSmartRefresh.setOnLoadMoreListener(refreshlayout -> {
            onLoadMoreRequested();
            mSmartRefresh.finishLoadMore(1500);
        });

        // Refresh asks for the first page, and the header closes after 1500 ms whether or not the
        // response has arrived.
        mSmartRefresh.setOnRefreshListener(refreshlayout -> {
            onRefresh();
            refreshlayout.finishRefresh(1500);
        });

        // autoRefresh fires the refresh listener above, so the first load goes through the same
        // path as a pull.
        mSmartRefresh.autoRefresh();
    }

    /**
     * Copies the notice id and the item id into a request with the chosen status; cause and
     * attachments pass through as given, both null for a pass.
     */
    private MaintenanceReworkVo getRework(MaintenanceNoticeDiseaseAppVo item, String cause
            , List<MediaAttachment> mediaAttachments, int status) {
        MaintenanceReworkVo reworkVo = new MaintenanceReworkVo();
        reworkVo.setNoticeId(item.getMaintenanceNoticeId());
        reworkVo.setResultItemId(item.getId());
        reworkVo.setAcceptanceStatus(status);
        reworkVo.setCause(cause);
        reworkVo.setUnqualifiedFile(mediaAttachments);
        return reworkVo;
    }

    /**
     * True only for status 0, 1 or null; 2, 3 and any other value give false.
     */
    private boolean isModifyAccept(Integer acceptanceStatus) {
        //0：待验收。1：已验收。2：验收合格。3：验收不合格
        Integer status = acceptanceStatus ==null ?0:acceptanceStatus;
        switch (status) {
            case 0:
            case 1:
                return true;
            case 2:
            case 3:
                return false;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the bus stops delivering tagged messages to
        // a finished activity.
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

    /**
     * The true flag tells onListResult to replace rather than append. Sort, direction and status
     * come from the current fields, so a filter change followed by this call reloads from the
     * first page.
     */
    public void onRefresh() {
        if (mPresenter != null)
            mPresenter.requestAcceptDiseaseList(true, acceptId, curPileDirection, ASC ? 1 : 2, curStatus);
    }

    private void onLoadMoreRequested() {
        if (mPresenter != null)
            mPresenter.requestAcceptDiseaseList(false, acceptId, curPileDirection, ASC ? 1 : 2, curStatus);
    }

    @Override
    public void onListResult(boolean isRefresh, Page<MaintenanceNoticeDiseaseAppVo> data) {
        // On refresh the page replaces the list, and an empty page clears it; on load more an
        // empty page adds nothing.
        List<MaintenanceNoticeDiseaseAppVo> evaluationVoList = data.getRecords();
        if (isRefresh) {
            if (mAdapter != null) mAdapter.setNewData(evaluationVoList);
        } else {
            if (ObjectUtils.isNotEmpty(evaluationVoList))
                mAdapter.addData(evaluationVoList);
        }

        List<MaintenanceNoticeDiseaseAppVo> items = mAdapter.getData();
        // Any failure converting the total keeps maxCount at 0, which marks the list as having no
        // more data.
        int maxCount = 0;
        try {
            if (ObjectUtils.isNotEmpty(Integer.valueOf(data.getTotal())))
                maxCount = Integer.valueOf(data.getTotal());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: a total of 25 with 20 items loaded leaves more to load; once 25 are loaded the
        // footer switches to no more data.
        if (items.size() < maxCount) {
            mSmartRefresh.finishLoadMore(1500);
        } else {
            mSmartRefresh.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
        }
    }

    @Override
    public void onBackResult(MaintenanceReworkVo data) {
        // Reuses the photo dialog in look mode to display the rework cause and attachments; a null
        // result shows an empty cause and no media.
        new MISEditPhotoDialog("返工原因", null, false)
                .setLook(true)
                .setCause(data == null ? "" : data.getCause())
                .setMediaList(data != null?data.getUnqualifiedFile() : null)
                .show(getSupportFragmentManager(), "返工原因");
    }

    @Override
    public void setResult(String result) {
        // Shows a fixed success toast and reloads from the first page so rows show their new
        // status.
        showMessage("更新成功");
        mSmartRefresh.autoRefresh();
    }

    @Subscriber(tag = "CHECK_ACCEPT_MESSAGE")
    public void onMessageReceived(String params) {
        // Any String posted with the tag CHECK_ACCEPT_MESSAGE triggers the reload, whatever its
        // content.
        mSmartRefresh.autoRefresh();//接收到消息后立马刷新列表
    }

    @OnClick({R.id.rl_left_tip, R.id.rl_center_tip, R.id.rl_right_tip})
    public void onClick(View view) {
        // Clicks rejected by ClickFilter are dropped before any branch runs.
        if (!ClickFilter.checkEnable(view))
            return;

        if (view.getId() == R.id.rl_center_tip) {
            // Flipping the order relabels the centre tip and reloads from the first page with the
            // new sort value.
            ASC = !ASC;
            if (ASC) {
                mCenterTip.setText("桩号正序");
            } else {
                mCenterTip.setText("桩号倒序");
            }
            onRefresh();
        } else if (view.getId() == R.id.rl_right_tip) {
            ArrayList<SpinnerItem> itemList = new ArrayList<>();
            // Values are status codes as strings: the first entry's value is empty, so it sets
            // curStatus to null, while "2" and "3" are parsed with Integer.valueOf.
            itemList.add(new SpinnerItem("", "全部"));
            itemList.add(new SpinnerItem("2", "合格"));
            itemList.add(new SpinnerItem("3", "不合格"));

            ListDialogUtil.showListDialog(getSupportFragmentManager(), "选择状态"
                    , itemList, new SelectListDialog.CallBack<SpinnerItem>() {
                        @Override
                        public void onItemSelected(SpinnerItem data, int position) {
                            // A null selection leaves the filter, label and list unchanged.
                            if (data == null) return;
                            curStatus = ObjectUtils.isEmpty(data.getValue()) ? null : Integer.valueOf(data.getValue());
                            mRightTip.setText(data.getText());
                            onRefresh();
                        }
                    });
        } else if (view.getId() == R.id.rl_left_tip) {
            ArrayList<SpinnerItem> itemList = new ArrayList<>();
            itemList.add(new SpinnerItem("", "全部"));
            // Direction codes are 2 and 1 for the two labels, and the first entry again maps to
            // null for no filter.
            itemList.add(new SpinnerItem("2", "上行"));
            itemList.add(new SpinnerItem("1", "下行"));

            ListDialogUtil.showListDialog(getSupportFragmentManager(), "选择桩号方向"
                    , itemList, new SelectListDialog.CallBack<SpinnerItem>() {
                        @Override
                        public void onItemSelected(SpinnerItem data, int position) {
                            if (data == null) return;
                            curPileDirection = ObjectUtils.isEmpty(data.getValue()) ? null : Integer.valueOf(data.getValue());
                            mLeftTip.setText(data.getText());
                            onRefresh();
                        }
                    });

        }
    }
}
