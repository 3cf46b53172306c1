/*
 * Shows facility coordinate records ("设施坐标") in a paged, pull-to-refresh list, filtered by
 * section, direction, facility type and a search text. The three nullable id fields and the input
 * text hold the filter state. Each refresh or load-more passes that state and a refresh flag to
 * the presenter's queryPointList, and the results come back through onSynchroPoint, which replaces
 * or appends the list data. Choosing a filter asks the presenter for options, shows them in a list
 * dialog through the on…Result callbacks, stores the pick and refreshes. Each row shows a facility
 * heading and a nested, non-scrolling list of its points, shortened to five when there are six or
 * more.
 */
package com.calmemex.module_maint.mvp.ui.activity.pile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.C_PickLocation;
import com.calmemex.module_maint.di.component.DaggerPileLocationListComponent;
import com.calmemex.module_maint.mvp.contract.PileLocationListContract;
import com.calmemex.module_maint.mvp.model.bean.BasicParam;
import com.calmemex.module_maint.mvp.model.bean.BasicPointPage;
import com.calmemex.module_maint.mvp.model.po.BasicsCoordinationCollection;
import com.calmemex.module_maint.mvp.model.po.BasicsCoordinationCollectionAssociate;
import com.calmemex.module_maint.mvp.presenter.PileLocationListPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 桩号管理
 */
public class PileLocationListActivity extends BaseActivity<PileLocationListPresenter> implements PileLocationListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * The text of etInput is sent as the keyword on every refresh and load-more, so editing it
     * changes the next page request.
     */
    @BindView(R2.id.et_input)
    EditText etInput;
    @BindView(R2.id.iv_clear_input)
    AppCompatImageView ivClearInput;
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.swipe_content)
    SwipeRefreshLayout mSwipeContent;
    @BindView(R2.id.tv_state_section)
    MISTextView mTvStateSection;
    @BindView(R2.id.tv_state_direction)
    MISTextView mTvStateDirection;
    @BindView(R2.id.tv_state_type)
    MISTextView mTvStateType;
    /**
     * Created in initAdapter, so onSynchroPoint can only fill it after initData has run.
     */
    private BaseQuickAdapter<BasicsCoordinationCollectionAssociate, BaseViewHolder> mAdapter;

    /**
     * Starts as null and becomes "" when the dialog returns no item, so the presenter receives
     * null or "" when no section filter is set.
     */
    @Nullable
    private String curSectionId;//当前选择的路段Id
    /**
     * Follows the same null-then-"" rule as curSectionId, and is also passed to queryDirection.
     */
    @Nullable
    private String curStructureTypeId;//当前选择的设施类型id
    /**
     * Follows the same null-then-"" rule and holds the chosen code as text. It is also passed to
     * queryStructType.
     */
    @Nullable
    private String curDirectionId;//当前选择的设施方位id


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the activity.
        // This sets mPresenter, which every query call here dereferences.
        DaggerPileLocationListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_pile_location_list; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The clear button tracks the input: it is hidden while the text is empty and shown
        // otherwise.
        EditTextChangeUtils.bindTextChange(etInput, qs -> {
            if (StringUtils.isEmpty(qs))
                ivClearInput.setVisibility(View.GONE);
            else
                ivClearInput.setVisibility(View.VISIBLE);
        });

        initAdapter();
        // The adapter must exist before the first refresh, because the result is written into it.
        // Posting defers the first query until after initData returns.
        mSwipeContent.post(this::onRefresh);
    }

    private void initAdapter() {
        ViewUtils.configColorSchemeResources(mSwipeContent);
        //设置下拉刷新监听
        mSwipeContent.setOnRefreshListener(this);
        //设置列表布局
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        // Outer rows, one per facility. Each row gets its own inner adapter for that facility's
        // points.
        mAdapter = new BaseQuickAdapter<BasicsCoordinationCollectionAssociate, BaseViewHolder>(R.layout.ma_item_point_list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, BasicsCoordinationCollectionAssociate item) {
                // Layout positions start at zero, so the first row is labelled "设施1".
                int layoutPosition = helper.getLayoutPosition() + 1;
                helper.setText(R.id.re_index, "设施" + layoutPosition);
                // The title is the name, then " | number" if the number is non-empty, then " |
                // lane description" if a lane is set. For example, name "A", number "3" and no
                // lane give "A | 3".
                StringBuffer strBuffer = new StringBuffer();
                strBuffer.append(item.getStructureName());
                if (StringUtils.isNotEmpty(item.getStructureNo())) {
                    strBuffer.append(" | ").append(item.getStructureNo());
                }
                if (item.getLane() != null) {
                    String laneDes = C_PickLocation.getLaneDes(item.getLane());
                    strBuffer.append(" | ").append(laneDes);
                }
                helper.setText(R.id.re_title, strBuffer.toString().trim());

                RecyclerView rvPoint = helper.getView(R.id.rv_point);
                // Turning off vertical scrolling makes the inner list lay out all of its rows
                // inside the outer item, so only the outer list scrolls.
                rvPoint.setLayoutManager(new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                });
                BaseQuickAdapter<BasicsCoordinationCollection, BaseViewHolder> adapter = new BaseQuickAdapter<BasicsCoordinationCollection, BaseViewHolder>(R.layout.ma_item_point_two_list) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, BasicsCoordinationCollection item) {
                        // stakeType holds comma-separated integer codes. Each non-empty piece is
                        // mapped to a description and followed by "|", the last "|" is cut off,
                        // and ":" is added. For example, "1,,2" gives "d1|d2:". A piece that is
                        // not an integer makes Integer.valueOf throw.
                        String stakeType = item.getStakeType();
                        StringBuffer strBuffer = new StringBuffer();
                        if (StringUtils.isNotEmpty(stakeType)) {
                            String[] typeArray = stakeType.split(",");
                            for (String child : typeArray) {
                                if (StringUtils.isNotEmpty(child)) {
                                    String desc = C_PickLocation.getStakeTypeDes(Integer.valueOf(child));
                                    strBuffer.append(desc).append("|");
                                }
                            }
                            String stakeTypeDes = strBuffer.toString();
                            if (stakeTypeDes.endsWith("|"))
                                stakeTypeDes = stakeTypeDes.substring(0, stakeTypeDes.length() - 1);
                            helper.setText(R.id.pile_type, stakeTypeDes + ":");
                        } else {
                            helper.setText(R.id.pile_type, strBuffer.toString().trim());
                        }
                        helper.setText(R.id.pile, item.getStakeNo());
                        helper.setText(R.id.lng_lat, item.getLng() + "," + item.getLat());
                    }
                };
                adapter.bindToRecyclerView(rvPoint);
                List<BasicsCoordinationCollection> pointList = item.getCoordinationBos();
                // Rows with fewer than six points show all of them and hide the footer. Rows with
                // six or more show the footer, and the item's isOpten flag chooses between the
                // full list and the first five points (indexes 0–4). For example, eight points
                // collapsed show five.
                if (pointList.size() < 6) {
                    helper.setGone(R.id.footer_layout, false);
                    adapter.setNewData(pointList);
                } else {
                    helper.setGone(R.id.footer_layout, true);
                    if (item.isOpten()) {
                        adapter.setNewData(pointList);
                        helper.setBackgroundRes(R.id.iv_footer, R.mipmap.ic_close);
                        helper.setText(R.id.tv_footer, "收起");
                    } else {
                        List<BasicsCoordinationCollection> pointList_child = pointList.subList(0, 5);
                        adapter.setNewData(pointList_child);
                        helper.setBackgroundRes(R.id.iv_footer, R.mipmap.ic_open);
                        helper.setText(R.id.tv_footer, "展开");
                    }
                }
                // Registering the footer as a child view routes its taps to the item-child
                // listener set below.
                helper.addOnClickListener(R.id.footer_layout);
            }
        };
        mAdapter.bindToRecyclerView(mRvContent);
        mAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无设施坐标信息"));
        //设置上拉加载监听
        mAdapter.setOnLoadMoreListener(this, mRvContent);
        // The expanded state is stored on the data item itself, so it survives view recycling.
        // notifyItemChanged re-runs convert for that row, which redraws it expanded or collapsed.
        // Replacing the list data on refresh brings in new items.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BasicsCoordinationCollectionAssociate item = mAdapter.getItem(position);
            if (view.getId() == R.id.footer_layout) {
                item.setOpten(!item.isOpten());
                mAdapter.notifyItemChanged(position);
            }
        });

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
        // Throws on a null message before it reaches the toast.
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
    public void onRefresh() {
        // This is the one entry point for reloading the first page. The swipe gesture, the search
        // button, each filter choice and the initial post all call it with the current filters and
        // refresh set to true.
        Objects.requireNonNull(mPresenter).queryPointList(curSectionId, curDirectionId, curStructureTypeId, etInput.getText().toString(), true);
    }

    @OnClick({R2.id.btn_search, R2.id.rl_state_section, R2.id.rl_state_type, R2.id.rl_state_direction, R2.id.iv_clear_input, R2.id.btn_download})
    public void onViewClicked(View view) {
        // When ClickFilter.checkEnable rejects a click, it is dropped before any action runs.
        if (!ClickFilter.checkEnable(view)) return;
        int id = view.getId();
        if (id == R.id.rl_state_section) {//路段
            Objects.requireNonNull(mPresenter).querySection();
        } else if (id == R.id.rl_state_type) {//类型
            // The type lookup receives the current direction id, and the direction lookup below
            // receives the current type id, so each may narrow the other's options.
            Objects.requireNonNull(mPresenter).queryStructType(curDirectionId);
        } else if (id == R.id.rl_state_direction) {//方位
            Objects.requireNonNull(mPresenter).queryDirection(curStructureTypeId);
        } else if (id == R.id.btn_search) {
            onRefresh();
        } else if (id == R.id.iv_clear_input) {
            etInput.setText("");
        } else if (id == R.id.btn_download) {
            Objects.requireNonNull(mPresenter).requestBasicPoint();
        }
    }

    @Override
    public void onSynchroPoint(BasicPointPage basicPointPage, boolean isRefresh, boolean hasMore) {
        // Stops both the loading dialog and the swipe spinner, whichever one started the request.
        hideLoading();
        mSwipeContent.setRefreshing(false);
        // A refresh replaces the rows, and a load-more appends them. loadMoreComplete keeps paging
        // enabled, while loadMoreEnd marks the list as finished.
        if (isRefresh) {
            mAdapter.setNewData(basicPointPage.getRecords());
        } else mAdapter.addData(basicPointPage.getRecords());
        if (hasMore) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * 路段搜索回调
     */
    @Override
    public void onSectionResult(List<SectionPo> sectionPoList) {
        // A null item means the user cleared the selection. The id becomes "", the label goes back
        // to its default, and the list reloads either way.
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择路段", true, sectionPoList, item -> {
            curSectionId = "";
            if (item != null) {
                curSectionId = item.getId();
                mTvStateSection.setText(item.getName());
            } else mTvStateSection.setText("路段选择");
            onRefresh();
        });
    }

    @Override
    public void onStructTypeResult(List<SpinnerItem> list) {
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择设施类型", true, list, item -> {
            curStructureTypeId = "";
            if (item != null) {
                curStructureTypeId = item.getValue();
                mTvStateType.setText(item.getText());
            } else mTvStateType.setText("设施类别");
            onRefresh();
        });
    }

    @Override
    public void onDirectionResult(ArrayList<BasicParam> list) {
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择设施方位", true, list, item -> {
            curDirectionId = "";
            if (item != null) {
                // The code is turned into text by concatenation. For example, code 2 is stored as
                // "2".
                curDirectionId = item.getCode() + "";
                mTvStateDirection.setText(item.getDesc());
            } else mTvStateDirection.setText("设施方位");
            onRefresh();
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Sends the same filters and keyword as onRefresh, but with false as the refresh flag.
        Objects.requireNonNull(mPresenter).queryPointList(curSectionId, curDirectionId, curStructureTypeId, etInput.getText().toString(), false);
    }
}
