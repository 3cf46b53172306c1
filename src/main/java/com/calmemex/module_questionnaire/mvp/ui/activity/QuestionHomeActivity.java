/*
 * Questionnaire home screen: it shows a list of five survey forms and swaps between that list and
 * a transfer fragment in the same area. Dagger injects the presenter, initView supplies the
 * layout, and initData fills the form list and wires its item click to FillInquiryActivity. Button
 * clicks either toggle which of the two containers is visible or open another screen, and the
 * presenter's loading, message and launch requests are served by shared helpers.
 */
package com.calmemex.module_questionnaire.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commonsdk.core.RouterHub;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_questionnaire.R;
import com.calmemex.module_questionnaire.di.component.DaggerQuestionHomeComponent;
import com.calmemex.module_questionnaire.mvp.contract.QuestionHomeContract;
import com.calmemex.module_questionnaire.mvp.presenter.QuestionHomePresenter;
import com.calmemex.module_questionnaire.mvp.ui.fragment.TransportDataFragment;
import com.calmemex.module_questionnaire.po.InquiryPo;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 问卷调查主页（首页菜单 app_bt_questionnaire）：调查表页列出五种风险点调查表，点击填写新表；
 * 数据下载、数据上传页显示数据传输页；数据管理打开本地记录。
 */
@Route(path = RouterHub.QUESTION_HOME_ACTIVITY)
public class QuestionHomeActivity extends BaseActivity<QuestionHomePresenter> implements QuestionHomeContract.View, CancelAdapt {

    @BindView(R.id.rv_inquiry)
    RecyclerView mRvInquiry;
    @BindView(R.id.fl_transport)
    FrameLayout mFlTransport;

    /**
     * 五种调查表，与数据管理、数据传输页的类型标签一致
     */
    private ArrayList<InquiryPo> lab = new ArrayList<>(5);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter and other fields into this activity.
        DaggerQuestionHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qu_activity_question_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Entries are added in display order, so list position 0 to 4 is the index the click
        // listener below passes to lab.get.
        lab.add(new InquiryPo("崩塌", 1, "崩塌风险点信息调查表"));
        lab.add(new InquiryPo("滑坡", 2, "滑坡风险点信息调查表"));
        lab.add(new InquiryPo("泥石流", 3, "泥石流风险点信息调查表"));
        lab.add(new InquiryPo("沉陷与塌陷", 4, "沉陷与塌陷风险点信息调查表"));
        lab.add(new InquiryPo("水毁", 5, "水毁风险点信息调查表"));

        mRvInquiry.setLayoutManager(new LinearLayoutManager(this));
        mRvInquiry.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Each row shows the form's text in the name view and its note in the note view.
        BaseQuickAdapter<InquiryPo, BaseViewHolder> adapter = new BaseQuickAdapter<InquiryPo, BaseViewHolder>(R.layout.qu_item_inquiry_type, lab) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, InquiryPo item) {
                holder.setText(R.id.name, item.getText());
                holder.setText(R.id.note, item.getNote());
            }
        };
        adapter.bindToRecyclerView(mRvInquiry);
        // 点击调查表填写一份新的问卷
        adapter.setOnItemClickListener((a, v, position) -> FillInquiryActivity.startIntent(this, lab.get(position)));
    }

    @OnClick({R.id.back, R.id.btn_data_manager, R.id.btn_inquiry, R.id.btn_download, R.id.btn_upload})
    public void onViewClicked(View view) {
        // Back finishes this activity and data manager opens a separate screen; the other three
        // only switch which container is visible here.
        switch (view.getId()) {
            case R.id.back:
                killMyself();
                break;
            case R.id.btn_data_manager:
                DataManagerActivity.startIntent(this);
                break;
            case R.id.btn_inquiry:
                // Showing the form list hides the transfer container but does not remove the
                // fragment inside it.
                mRvInquiry.setVisibility(View.VISIBLE);
                mFlTransport.setVisibility(View.GONE);
                break;
            case R.id.btn_download:
                showTransportPage(TransportDataFragment.PAGE_TRANSPORT_DOWNLOAD);
                break;
            case R.id.btn_upload:
                showTransportPage(TransportDataFragment.PAGE_TRANSPORT_UPLOAD);
                break;
        }
    }

    /**
     * 数据传输页替换调查表列表显示，每次打开都重新查询
     */
    private void showTransportPage(int page) {
        mRvInquiry.setVisibility(View.GONE);
        mFlTransport.setVisibility(View.VISIBLE);
        // The page constant given to newInstance is one of the two values that
        // TransportDataPresenter.queryList distinguishes.
        FragmentUtils.replace(getSupportFragmentManager(), TransportDataFragment.newInstance(page), R.id.fl_transport);
    }

    @Override
    public void showLoading() {
        // The loading indicator comes from a shared helper obtained through get(), and hideLoading
        // closes it through the same helper.
        LoadingHelper.get().showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException here, before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws NullPointerException here, before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Ends this activity; the back button also routes here.
        finish();
    }
}
