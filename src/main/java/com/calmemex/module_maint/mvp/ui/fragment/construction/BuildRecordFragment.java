/*
 * Shows a pull-to-refresh list of construction records (MaintenanceNotice) for one tab, and lets
 * the user open a record or mark it complete. The tab index comes from the arguments written by
 * newInstance. Each refresh asks the presenter for that tab's list, and onListResult loads the
 * answer into the adapter. After completion, setResult posts a build_record_message event on the
 * default EventBus, and every registered instance, this one included, answers by auto-refreshing.
 * The event subscription lasts from initData until onDestroy.
 */
package com.calmemex.module_maint.mvp.ui.fragment.construction;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.di.component.DaggerBuildRecordComponent;
import com.calmemex.module_maint.mvp.contract.BuildRecordContract;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNotice;
import com.calmemex.module_maint.mvp.presenter.BuildRecordPresenter;
import com.calmemex.module_maint.mvp.ui.activity.construction.BuildRecordDiseaseActivity;
import com.calmemex.module_maint.mvp.ui.activity.construction.BuildRecordSingleDiseaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * mPresenter is filled in by the injection in setupFragmentComponent; onRefresh still checks it
 * for null before use.
 */
public class BuildRecordFragment extends BaseFragment<BuildRecordPresenter> implements BuildRecordContract.View {

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Created in initData and bound to mRvContent; onListResult skips its update while this is
     * still null.
     */
    private BaseQuickAdapter<MaintenanceNotice,BaseViewHolder> mAdapter;

    /**
     * Tab chosen through newInstance. It is read once in initData, with 0 when the argument is
     * missing, and passed unchanged to every list request.
     */
    private int tabIndex;

    /**
     * Argument key under which newInstance stores the tab and initData reads it back.
     */
    private static final String MENU_TAB = "MENU_TAB";

    //工程任务施工记录传递参数
    public static final String RECORD_PROJECT_ID = "RECORD_PROJECT_ID";

    /**
     * Stores the tab in the arguments bundle rather than a field, so the value survives when the
     * system recreates the fragment.
     */
    public static BuildRecordFragment newInstance(int tab) {
        BuildRecordFragment fragment = new BuildRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MENU_TAB, tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects it; this is how
        // mPresenter gets its value.
        DaggerBuildRecordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_fragment_build_record, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance.
        tabIndex = getArguments().getInt(MENU_TAB, 0);

        // Registered here and unregistered in onDestroy, so onMessageReceived can refresh this
        // list whenever any instance posts a build_record_message.
        EventBus.getDefault().register(this);
        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<MaintenanceNotice, BaseViewHolder>(R.layout.ma_item_build_record) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MaintenanceNotice maintenanceNotice) {
                // The label number is the layout position plus one; for example, the first row
                // (position 0) reads 维修单1.
                int mPosition = helper.getLayoutPosition() + 1;
                int id = mPosition;
                String order = "维修单" + id;
                helper.setText(R.id.re_index,order);
                helper.setText(R.id.re_no,maintenanceNotice.getNo());//编号
                helper.setText(R.id.re_name,maintenanceNotice.getName());
                helper.setText(R.id.re_section,maintenanceNotice.getSectionName());//路段名称
                helper.setText(R.id.re_time,maintenanceNotice.getMaintainDate());
                helper.setText(R.id.re_record_by,maintenanceNotice.getReleasePeopleName());
                helper.setText(R.id.re_content,maintenanceNotice.getContent());
                ImageView reIcon = helper.getView(R.id.re_icon);
                // Status 2 (completed) shows the completed badge and the check button, hides the
                // completion button and its divider, and relabels the start button as a details
                // button.
                if (maintenanceNotice.getStatus() == 2){//已完成
                    helper.setGone(R.id.re_complete_icon,true);
                    reIcon.setImageResource(R.mipmap.ma_repair_complete);
                    helper.setGone(R.id.rl_complete,false);//施工完成按钮
                    helper.setGone(R.id.ll_line,false);//线条
                    helper.setGone(R.id.rl_check,true);
                    helper.setText(R.id.btn_start,"施工详情");
                } else  if(maintenanceNotice.getStatus() == 1){//进行中
                    // Status 1 (in progress) shows the completion button and divider. The badge
                    // stays hidden unless the record is a rework, in which case it shows the
                    // returned icon.
                    helper.setGone(R.id.rl_complete,true);//施工完成按钮
                    helper.setGone(R.id.ll_line,true);//线条
                    helper.setGone(R.id.re_complete_icon,false);

                    if (maintenanceNotice.getIsRework() == 1){
                        //返工时显示打回标识
                        helper.setGone(R.id.re_complete_icon,true);
                        reIcon.setImageResource(R.mipmap.ma_repair_back);
                    }
                    helper.setText(R.id.btn_start,"继续施工");

                } else if(maintenanceNotice.getStatus() == 0){//0 未开始
                    // Status 0 (not started) shows the same controls as status 1, without the
                    // rework check.
                    helper.setGone(R.id.rl_complete,true);//施工完成按钮
                    helper.setGone(R.id.ll_line,true);//线条
                    helper.setGone(R.id.re_complete_icon,false);
                    helper.setText(R.id.btn_start,"开始施工");
                }


                // Registering both child ids is what routes their taps to the item-child listener
                // set below.
                helper.addOnClickListener(R.id.rl_check);
                helper.addOnClickListener(R.id.rl_complete);
            }
        };

        mAdapter.bindToRecyclerView(mRvContent);
        // Shown whenever the adapter holds no rows, which is also the result of an empty or
        // missing list in onListResult.
        mAdapter.setEmptyView(ViewUtils.configEmptyView(mContext,"暂无施工任务"));

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Completed records (status 2) open the single-record screen with only the record id.
            // All other records open the disease screen with the record id and its project id.
            if (view.getId() == R.id.rl_check) {
                if (mAdapter.getItem(position).getStatus() == 2){
                    Intent doneH = new Intent(getActivity(), BuildRecordSingleDiseaseActivity.class);
                    doneH.putExtra("RECORD_DISEASE_ID",mAdapter.getItem(position).getId());
                    startActivity(doneH);
                } else {
                    Intent intent = new Intent(getActivity(), BuildRecordDiseaseActivity.class);
                    intent.putExtra("DISEASE_ID",mAdapter.getItem(position).getId());
                    // The literal key matches the RECORD_PROJECT_ID constant declared above.
                    intent.putExtra("RECORD_PROJECT_ID",mAdapter.getItem(position).getProjectId());
                    startActivity(intent);
                }
            } else if(view.getId() == R.id.rl_complete){
                // Completion is requested only when the user confirms. The item is taken at click
                // time, so a reload while the dialog is open does not change it.
                MaintenanceNotice clicked = mAdapter.getItem(position);
                MISEnsureDialog dialog = new MISEnsureDialog("施工记录", "是否确认施工完成", confirmed -> {
                    // getItem gives null when the position no longer matches a row, and in that
                    // case no request is sent.
                    if (confirmed && clicked != null)
                        mPresenter.requestRecordComplete(clicked.getId());
                });
                dialog.show(getFragmentManager(), null);
            }

        });

        // Each pull sends one list request. The header closes after 1500 ms, regardless of when
        // the result arrives.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            onRefresh();
            refreshLayout.finishRefresh(1500);
        });

        // Starts the first load by opening the header, which fires the refresh listener above;
        // onMessageReceived reuses this same path.
        mSmartRefresh.autoRefresh();

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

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

    public void onRefresh(){
        if (mPresenter != null) {
            // Always reloads the whole list for tabIndex; this fragment does no paging.
            mPresenter.requestConstructionList(tabIndex);
        }

    }


    @Override
    public void onListResult(List<MaintenanceNotice> results) {
        if (mAdapter != null) {
            // An empty or missing result is swapped for a new empty list, so replaceData clears
            // the old rows and the empty view appears.
            mAdapter.replaceData(ObjectUtils.isEmpty(results) ? new ArrayList<MaintenanceNotice>() : results);
        }
    }

    @Override
    public void setResult(String s) {
        // Closes the loading dialog, shows the saved toast, then broadcasts s under
        // build_record_message so that every registered instance reloads.
        hideLoading();
        showMessage("保存成功");
        EventBus.getDefault().post(s,"build_record_message");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it the bus would keep a reference to
        // the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The message text is ignored; any post with this tag just triggers a refresh.
     */
    @Subscriber(tag = "build_record_message")
    public void onMessageReceived(String message){
        mSmartRefresh.autoRefresh();
    }


}
