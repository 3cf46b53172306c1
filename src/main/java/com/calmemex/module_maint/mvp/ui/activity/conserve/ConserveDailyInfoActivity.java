/*
 * Shows one maintenance record, found by an id passed in the intent, in two photo lists and lets
 * the user submit it. The before-work list can't be edited, and the after-work list can be edited
 * unless the screen is read-only. initData reads the intent extras and sets up both fragments. It
 * then starts a refresh that asks the presenter for the record, and the result comes back through
 * onPatrolRecordResult. Save copies two intent ids onto that record, tags the after photos and,
 * once confirmed, gives both to the presenter. Success posts a refresh event and closes the
 * screen.
 */
package com.calmemex.module_maint.mvp.ui.activity.conserve;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.constants.C_AttachmentType;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_media.ui.MISMediaFragment;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.di.component.DaggerConserveDailyInfoComponent;
import com.calmemex.module_maint.mvp.contract.ConserveDailyInfoContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.presenter.ConserveDailyInfoPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.simple.eventbus.EventBus;

public class ConserveDailyInfoActivity extends BaseActivity<ConserveDailyInfoPresenter> implements ConserveDailyInfoContract.View {

    /**
     * These are intent extra keys. The record id is required, the read-only flag defaults to
     * false, and the last item and disease ids are copied onto the record when it is submitted.
     */
    public static  final String PATROL_RECORD_ID = "PATROL_RECORD_ID";
    public static final String PATROL_RECORD_READ_ONLY = "PATROL_RECORD_READ_ONLY";
    public static final String PATROL_LAST_ITEM_ID = "PATROL_LAST_ITEM_ID";
    public static final String PATROL_DISEASE_ID = "PATROL_DISEASE_ID";

    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R2.id.btn_save)
    MISButton mBtnSave;

    private String recordId;
    private MISMediaFragment<MediaAttachment> mMediaFragment;
    /**
     * This is null until the first detail result arrives, and pressing save before then shows an
     * error and stops.
     */
    private PatrolRecord mRecord;
    private String mLastItemId;
    private String mPatrolDiseaseId;
    /**
     * When true, the after-photo list can't be edited and the save button is hidden.
     */
    private boolean isRead = false;
    private MISMediaFragment<MediaAttachment> mAfterMediaFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConserveDailyInfoComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_conserve_daily_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recordId = getIntent().getStringExtra(PATROL_RECORD_ID);
        mLastItemId = getIntent().getStringExtra(PATROL_LAST_ITEM_ID);
        mPatrolDiseaseId = getIntent().getStringExtra(PATROL_DISEASE_ID);
        isRead = getIntent().getBooleanExtra(PATROL_RECORD_READ_ONLY, false);
        // With no record id the method returns early, so the fragments, the refresh listener and
        // the button visibility are never set up.
        if (StringUtils.isEmpty(recordId)) {
            showMessage("数据异常");
            return ;
        }

        EventBus.getDefault().register(this);
        mMediaFragment = new MISMediaFragment<>();
        mMediaFragment.setSaveDir("保养记录");
        mMediaFragment.setTitle("施工前照片");
        mMediaFragment.setCanEdit(false);
        mMediaFragment.setItemClz(MediaAttachment.class);
        // Both fragments share a save dir and an item class, and differ only in title, container
        // and whether they can be edited.
        FragmentUtils.replace(getSupportFragmentManager(), mMediaFragment, R.id.media_container);

        mAfterMediaFragment = new MISMediaFragment<>();
        mAfterMediaFragment.setSaveDir("保养记录");
        mAfterMediaFragment.setTitle("施工后照片");
        mAfterMediaFragment.setCanEdit(!isRead);
        mAfterMediaFragment.setItemClz(MediaAttachment.class);
        FragmentUtils.replace(getSupportFragmentManager(), mAfterMediaFragment, R.id.media_after_container);

        mSmartRefresh.setOnRefreshListener((layout) -> {
            onRefresh();
            // The spinner closes after a fixed 1500 ms, whether or not the query has returned.
            layout.finishRefresh(1500);
        });
        // autoRefresh calls the listener above, and that is what loads the record for the first
        // time.
        mSmartRefresh.autoRefresh();

        if(isRead){
            mBtnSave.setVisibility(View.GONE);
        }else{
            mBtnSave.setVisibility(View.VISIBLE);
        }
    }

    private void onRefresh() {
        if (StringUtils.isEmpty(recordId)) {
            showMessage("数据异常");
            return ;
        }
        // A missing presenter skips the query instead of throwing, and then no record is loaded.
        if (mPresenter != null)
            mPresenter.queryRecordDetail(recordId);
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

    @Override
    public void onPatrolRecordResult(PatrolRecord record) {
        this.mRecord = record;
        // Every refresh replaces both lists with the fetched attachments, so after photos picked
        // but not yet submitted are lost.
        mMediaFragment.setMediaFiles(record.getAttachments());
        mAfterMediaFragment.setMediaFiles(record.getLaterAttachments());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSubmitSuccess() {
        showMessage("提交成功");
        // The event is posted with a tag, so only subscribers registered for that tag receive it.
        EventBus.getDefault().post("CONSERVE_REFRESH_DISEASE", "CONSERVE_REFRESH_DISEASE");
        killMyself();
    }

    @OnClick({R2.id.btn_save})
    public void onViewClicked(View view) {
        // ClickFilter decides whether this tap goes ahead, before any checks run.
        if (!ClickFilter.checkEnable(view)) return;
        if (view.getId() == R.id.btn_save) {
            if (mRecord == null) {
                showMessage("数据异常");
                return ;
            }
            // Both ids go onto the fetched record just before submit, so an extra that was absent
            // writes null.
            mRecord.setLastItemId(mLastItemId);
            mRecord.setPatrolDiseaseId(mPatrolDiseaseId);

            List<MediaAttachment> mediaFiles = mAfterMediaFragment.getMediaFiles();

            // At least one after photo is needed before the dialog opens.
            if (ObjectUtils.isEmpty(mediaFiles)) {
                showMessage("请选择施工后的照片");
                return;
            }

            for (MediaAttachment attachment : mediaFiles) {
                // Attachments without an id get a random UUID, and those that have one keep it.
                // Every attachment in the list, including those fetched from the server, is
                // retyped as an after-item attachment.
                if (TextUtils.isEmpty(attachment.getId())) attachment.setId(UUID.randomUUID().toString());
                attachment.setType(C_AttachmentType.PATROL_RESULT_ITEM_AFTER);
            }

            DialogUtils.showAlertDialog(getSupportFragmentManager(),
                "提示",
                "是否确定提交保养记录", () -> Objects.requireNonNull(mPresenter).submit(mRecord, mediaFiles));
        }
    }
}
