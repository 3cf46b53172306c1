/*
 * Shows a searchable, pull-to-refresh list of fixed patrol points that loads further pages on
 * scroll, opens an editor on tap and deletes after a confirm dialog. Every data request goes to
 * the Dagger-injected FixedPointPresenter, and results come back through the
 * FixedPointContract.View callbacks onPointListResult and onPointDeleted. The presenter reads the
 * search text through getKeyWords. Each onResume starts a full reload, while typing redraws the
 * list from the presenter's filter() result. The add menu item and row taps both open
 * FixedPointEditActivity.
 */
package com.calmemex.module_maint.mvp.ui.activity.fixed_point;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.di.component.DaggerFixedPointComponent;
import com.calmemex.module_maint.mvp.contract.FixedPointContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolPoint;
import com.calmemex.module_maint.mvp.presenter.FixedPointPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Registered with ARouter under this path, so other modules can open it by path instead of by
 * class.
 */
@Route(path = "/maint/FixedPointActivity")
public class FixedPointActivity extends BaseActivity<FixedPointPresenter>
        implements FixedPointContract.View, CancelAdapt, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R2.id.et_key_words)
    AppCompatEditText mEtKeyWords;
    @BindView(R2.id.iv_clear)
    AppCompatImageView mIvClear;
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.swipe_content)
    SwipeRefreshLayout mSwipeContent;

    /**
     * Created in initData and null before then, so every callback that uses it assumes initData
     * has already run.
     */
    private BaseQuickAdapter<PatrolPoint, BaseViewHolder> mAdapter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the View, and inject sets mPresenter through
        // FixedPointActivity_MembersInjector.
        DaggerFixedPointComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_fixed_point;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //下拉刷新
        ViewUtils.configColorSchemeResources(mSwipeContent);
        mSwipeContent.setOnRefreshListener(this);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<PatrolPoint, BaseViewHolder>(R.layout.ma_item_fixed_point) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, PatrolPoint item) {
                // Each text passes through emptyToNone before display. Clicks on the whole row
                // (main) and on the delete button are registered so they reach the item-child
                // listener below.
                helper.setText(R.id.tv_title, ViewUtils.emptyToNone(item.getTitle()))
                        .setText(R.id.tv_direction, ViewUtils.emptyToNone(item.getDirectionDes()))
                        .setText(R.id.tv_stake_no, ViewUtils.emptyToNone(item.getPileNo()))
                        .setText(R.id.tv_longitude, ViewUtils.emptyToNone(item.getLng()))
                        .setText(R.id.tv_latitude, ViewUtils.emptyToNone(item.getLat()))
                        .setText(R.id.tv_remark, ViewUtils.emptyToNone(item.getRemark()))
                        .addOnClickListener(R.id.main)
                        .addOnClickListener(R.id.btn_delete);
            }
        };
        mAdapter.bindToRecyclerView(mRvContent);
        mAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无固定点"));
        // The listener tells the two registered children apart by id: main opens the editor with
        // the tapped point, and any other id (only btn_delete is registered) asks for confirmation
        // before deleting.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PatrolPoint category = mAdapter.getItem(position);
            // A missing item or a click that ClickFilter rejects ends the handler with no action.
            if (category == null || !ClickFilter.checkEnable(view)) {
                return;
            }
            if (view.getId() == R.id.main) {
                FixedPointEditActivity.startIntent(this, category);
            } else {
                new MISEnsureDialog("提示", "是否确认删除改巡查点？",
                        enable -> {
                            if (enable) {
                                // The position is captured when the dialog opens and handed to the
                                // presenter, so onPointDeleted later removes the row that was at
                                // that index.
                                Objects.requireNonNull(mPresenter).deletePatrolPoint(category.getId(), position);
                            }
                        }).show(getSupportFragmentManager(), null);
            }
        });
        mAdapter.setOnLoadMoreListener(this, mRvContent);
        // 搜索框
        EditTextChangeUtils.bindTextChange(mEtKeyWords, text -> {
            // Every text change replaces the list with filter() and passes refresh=true, which
            // re-enables load-more; if no presenter was injected, requireNonNull throws.
            onPointListResult(Objects.requireNonNull(mPresenter).filter(), true, false);
            mIvClear.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted to the view's queue so the spinner is set once the view is laid out; the list
        // then reloads from the first page each time the screen returns.
        mSwipeContent.post(() -> {
            mSwipeContent.setRefreshing(true);
            onRefresh();
        });
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
        // Also stops the pull-to-refresh spinner, so it does not keep spinning when a load ends
        // through this path.
        mSwipeContent.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ma_menu_single_text, menu);
        // Reuses the single-text menu but swaps in an add icon for the action item.
        menu.findItem(R.id.action_text).setIcon(R.mipmap.icon_add);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_text) {
            // Passes no point, unlike the row tap, which passes the tapped one.
            FixedPointEditActivity.startIntent(this, null);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.requestPatrolPointList(true);
            // Load-more is switched off during a reload so that a scroll cannot request a next
            // page mid-refresh; a refresh result turns it back on.
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (mPresenter != null) {
            // false asks the presenter for the next page instead of a reload from the start.
            mPresenter.requestPatrolPointList(false);
        }
    }

    @OnClick(R2.id.iv_clear)
    public void onViewClicked(View view) {
        if (!ClickFilter.checkEnable(view)) {
            return;
        }
        // Clearing the text fires the text-change callback, which redraws the filtered list and
        // hides this clear icon.
        mEtKeyWords.setText("");
    }

    @Override
    public void onPointListResult(List<PatrolPoint> datas, boolean refresh, boolean hasMore) {
        // The adapter's whole data is replaced on every result, including load-more, so datas must
        // be the complete list to show and not just the new page.
        mAdapter.setNewData(datas);
        if (refresh) {
            mAdapter.setEnableLoadMore(true);
        } else {
            // Example: a load-more reply with hasMore false calls loadMoreEnd and stops further
            // page requests; with hasMore true, loadMoreComplete lets the next scroll to the end
            // request again.
            if (!hasMore) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
        mSwipeContent.setRefreshing(false);
    }

    @Override
    public void onPointDeleted(int position) {
        showMessage("删除成功");
        // Removes the row at the position captured when the delete was confirmed.
        mAdapter.remove(position);
    }

    @Override
    public String getKeyWords() {
        // getText may return null, and requireNonNull turns that case into an exception; an empty
        // field yields an empty string.
        return Objects.requireNonNull(mEtKeyWords.getText()).toString();
    }
}
