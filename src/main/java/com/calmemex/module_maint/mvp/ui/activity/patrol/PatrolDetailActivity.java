/*
 * Shows one patrol result: a header of plan fields and a list of patrol records, each with a
 * status badge and two horizontal media strips. initData reads the PatrolRecordBundle extra, sets
 * up the record list and asks the presenter to load the result by resultId. The result comes back
 * through onPatrolDetailResult, which fills the header and replaces the list data. The bundle is
 * shared state: the adapter reads its read-only flag to show or hide a copy action, and a copy
 * click writes into it before opening the edit screen. Tapping a record's disease area opens a
 * read-only dialog of disease parameters taken from the presenter.
 */
package com.calmemex.module_maint.mvp.ui.activity.patrol;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.bean.MediaItem;
import com.calmemex.common_media.ui.MediaAdapter;
import com.calmemex.common_media.ui.PhotoViewActivity;
import com.calmemex.common_media.ui.VideoPlayActivity;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.KeyValueView;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.C_PlanStatus;
import com.calmemex.module_maint.app.utils.ItemTitleUtil;
import com.calmemex.module_maint.di.component.DaggerPatrolDetailComponent;
import com.calmemex.module_maint.mvp.contract.PatrolDetailContract;
import com.calmemex.module_maint.mvp.model.bean.DiseaseParamsBean;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecordBundle;
import com.calmemex.module_maint.mvp.model.bean.PatrolResult;
import com.calmemex.module_maint.mvp.presenter.PatrolDetailPresenter;
import com.calmemex.module_maint.mvp.ui.dialog.DisAttrEditInfoDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * CancelAdapt opts this screen out of AutoSize's screen-size adaptation.
 */
public class PatrolDetailActivity extends BaseActivity<PatrolDetailPresenter> implements PatrolDetailContract.View, CancelAdapt {

    @BindView(R2.id.tv_patrol_status)
    TextView mTvPatrolStatus;
    @BindView(R2.id.tv_patrol_task_no)
    TextView mTvPatrolTaskNo;
    @BindView(R2.id.tv_patrol_route)
    TextView mTvPatrolRoute;
    @BindView(R2.id.tv_patrol_date)
    TextView mTvPatrolDate;
    @BindView(R2.id.tv_patrol_vehicle)
    TextView mTvPatrolVehicle;
    @BindView(R2.id.tv_patrol_person)
    TextView mTvPatrolPerson;
    @BindView(R2.id.tv_patrol_remark)
    TextView mTvPatrolRemark;
    @BindView(R2.id.rv_patrol_record)
    RecyclerView mRvPatrolRecord;


    private PatrolRecordAdapter mAdapter;
    /**
     * Set in initData. Every row bind and click reads it without a null check, so it must be
     * present before data arrives.
     */
    private PatrolRecordBundle bundle;

    /**
     * The bundle travels as a Parcelable extra under the key "bundle", and initData reads it back
     * with the same key.
     */
    public static void startIntent(Context context, PatrolRecordBundle bundle) {
        Intent intent = new Intent(context, PatrolDetailActivity.class);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view. inject supplies mPresenter,
        // which initData and showDiseaseParamsDialog then use.
        DaggerPatrolDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_patrol_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Precondition: the intent carries a PatrolRecordBundle under "bundle". The getResultId
        // call below dereferences it directly.
        this.bundle = (PatrolRecordBundle) getIntent().getParcelableExtra("bundle");
        mRvPatrolRecord.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PatrolRecordAdapter(R.layout.ma_item_patrol_detail);
        mAdapter.bindToRecyclerView(mRvPatrolRecord);
        // The empty view shows until onPatrolDetailResult supplies records, and it stays if the
        // result has none.
        mAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无巡查记录"));
        // Child clicks fire only for views registered with addOnClickListener in convert. The
        // disease area is always registered; the copy label only when the bundle is not read-only.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PatrolRecord patrolRecord = mAdapter.getItem(position);
            // A null item for the position ends the handler. When ClickFilter.checkEnable returns
            // false, the tap is ignored.
            if (patrolRecord == null || !ClickFilter.checkEnable(view)) {
                return;
            }
            if (view.getId() == R.id.tv_copy) {
                // Copying mutates the shared bundle in place, setting the record id and source 5,
                // then passes it to the edit screen. Finishing this screen means Back from the
                // edit screen does not return here.
                bundle.setRecordId(patrolRecord.getId());
                bundle.setSource(5);
                PatrolRecordEditActivity.startIntent(PatrolDetailActivity.this, bundle);
                killMyself();
            } else if (view.getId() == R.id.rl_detail_disease) {
                // 显示病害属性对话框
                showDiseaseParamsDialog(patrolRecord);
            }
        });
        // The loaded result is delivered back through onPatrolDetailResult.
        mPresenter.queryPatrolResult(bundle.getResultId());
    }

    private void showDiseaseParamsDialog(PatrolRecord patrolRecord) {
        // An empty or null list produces a toast instead of a dialog. The dialog is set read-only,
        // so the parameters can only be viewed.
        List<DiseaseParamsBean> beans = mPresenter.queryDiseaseParams(patrolRecord);
        if (ObjectUtils.isEmpty(beans)) {
            showMessage("没查询到对应的病害信息");
        } else {
            DisAttrEditInfoDialog dialog = DisAttrEditInfoDialog.newInstance();
            dialog.setReadonly(true);
            dialog.setParamsBeans(beans);
            dialog.show(getSupportFragmentManager(), "查看");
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
        // Throws if message is null, despite the annotation.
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

    @Override
    public void onPatrolDetailResult(PatrolResult patrolResult) {
        // A null result leaves the header and the list as they were.
        if (patrolResult == null) {
            return;
        }
        mTvPatrolTaskNo.setText(ViewUtils.emptyToNone(patrolResult.getPlanNo()));
        mTvPatrolStatus.setText(C_PlanStatus.getDes(patrolResult.getPlanStatus()));
        mTvPatrolStatus.setTextColor(ContextCompat.getColor(this, C_PlanStatus.getStatusColor(patrolResult.getPlanStatus())));
        // A null or empty section name is shown as the all-sections label.
        mTvPatrolRoute.setText(TextUtils.isEmpty(patrolResult.getSectionName()) ? "所有路段" : patrolResult.getSectionName());
        mTvPatrolDate.setText(ViewUtils.formatDateTen(patrolResult.getPlanDate()));
        mTvPatrolVehicle.setText(ViewUtils.emptyToNone(patrolResult.getCarName()));
        mTvPatrolPerson.setText(ViewUtils.emptyToNone(patrolResult.getItemDes()));
        mTvPatrolRemark.setText(ViewUtils.emptyToNone(patrolResult.getRemark()));
        // setNewData replaces every record in the list. When the new list is empty, the empty view
        // shows again.
        mAdapter.setNewData(patrolResult.getPatrolResultItems());
    }

    /**
     * Non-static, so rows can read the activity's bundle and mAdapter.
     */
    class PatrolRecordAdapter extends BaseQuickAdapter<PatrolRecord, BaseViewHolder> {

        PatrolRecordAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, PatrolRecord item) {
            // Layout position is zero-based, so one is added. For example, the third of five
            // records reads position 2 and shows 3/5.
            int itemPosition = holder.getLayoutPosition() + 1;
            List<PatrolRecord> patrolRecordList = mAdapter.getData();

            holder.setText(R.id.tv_detail_time, item.getGmtUpdate())
                    .setText(R.id.tv_detail_status, item.getResultDes())
                    .setText(R.id.tv_detail_title, ItemTitleUtil.getTitle(item))
                    .setText(R.id.tv_num, itemPosition + "/" + patrolRecordList.size())
                    .setText(R.id.tv_detail_remarks, KeyValueView.getTextString("备注", item.getRemark()));
            holder.addOnClickListener(R.id.rl_detail_disease);

            // setGone shows the copy label only for editable bundles. Its click is registered
            // under the same condition, so a hidden label never reaches the child-click listener.
            holder.setGone(R.id.tv_copy, !bundle.isReadOnly());
            if (!bundle.isReadOnly()) {
                holder.addOnClickListener(R.id.tv_copy);
            }

            TextView tv_detail_subTitle = holder.getView(R.id.tv_detail_subTitle);
            tv_detail_subTitle.setVisibility(View.VISIBLE);
            tv_detail_subTitle.setText(ItemTitleUtil.getSubtitle(item));

            TextView tv_detail_status = holder.getView(R.id.tv_detail_status);
            // A result equal to 1 counts as normal; null or any other value is shown as abnormal.
            // Calling equals on the result avoids unboxing a null.
            if (item.getResult() != null && item.getResult().equals(1)) {
                //状态-正常
                tv_detail_status.setTextColor(ContextCompat.getColor(mContext, R.color.green_grass));
                // With SRC mode, the badge background is painted in the given color regardless of
                // the drawable's own color.
                tv_detail_status.getBackground().setColorFilter(Color.parseColor("#D3F5D5"), PorterDuff.Mode.SRC);
            } else {
                //状态-异常
                tv_detail_status.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                tv_detail_status.getBackground().setColorFilter(Color.parseColor("#DAEEFF"), PorterDuff.Mode.SRC);
            }

            //巡查媒体
            RecyclerView rv_media = holder.getView(R.id.rv_media);
            rv_media.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            // A fresh media adapter is built on every bind, so a recycled row never keeps the
            // previous record's media or click handler.
            MediaAdapter mMediaAdapter = new MediaAdapter(false);
            mMediaAdapter.bindToRecyclerView(rv_media);
            mMediaAdapter.setEmptyView(ViewUtils.configEmptyView(mContext, "暂无媒体信息"));
            mMediaAdapter.setOnItemClickListener((adapter, view, position1) -> {
                MediaItem mediaItem = (MediaItem) mMediaAdapter.getItem(position1);
                if (mediaItem == null) {
                    return;
                }
                // File type 1 opens the photo viewer at the tapped position over a copy of the
                // strip's full list. Any other type plays only the tapped item as video.
                if (mediaItem.getFileType() == 1) {
                    PhotoViewActivity.startIntent(mContext, new ArrayList<MediaItem>(mMediaAdapter.getData()), position1);
                } else {
                    VideoPlayActivity.startIntent(mContext, mediaItem);
                }
            });
            // This first strip shows the record's attachments. The second strip shows
            // getLaterAttachments.
            mMediaAdapter.setNewData(item.getAttachments());
            //整改执行结果媒体
            RecyclerView rv_media_after = holder.getView(R.id.rv_media_after);
            rv_media_after.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            MediaAdapter mMediaAdapterAfter = new MediaAdapter(false);
            mMediaAdapterAfter.bindToRecyclerView(rv_media_after);
            mMediaAdapterAfter.setEmptyView(ViewUtils.configEmptyView(mContext, "暂无媒体信息"));
            mMediaAdapterAfter.setOnItemClickListener((adapter, view, position1) -> {
                MediaItem mediaItem = (MediaItem) mMediaAdapterAfter.getItem(position1);
                if (mediaItem == null) {
                    return;
                }
                if (mediaItem.getFileType() == 1) {
                    PhotoViewActivity.startIntent(mContext, new ArrayList<MediaItem>(mMediaAdapterAfter.getData()), position1);
                } else {
                    VideoPlayActivity.startIntent(mContext, mediaItem);
                }
            });
            // Both strips use the same tap logic and differ only in the attachment list they
            // display.
            mMediaAdapterAfter.setNewData(item.getLaterAttachments());
        }
    }
}
