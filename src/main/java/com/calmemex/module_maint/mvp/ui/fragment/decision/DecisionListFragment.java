/*
 * Shows a paged list of disease records for one decision status, mixing two record kinds,
 * DecisionDaily and DecisionOften, in one adapter. The status and patrol type come from the
 * arguments and go into every presenter request. The first load or a pull asks for the first page,
 * and scrolling to the end asks for the next page. onDecisionListResult either replaces the rows
 * or appends to them. Tapping a row opens DecisionActionActivity for a result, and an OK result
 * removes the row whose position comes back.
 */
package com.calmemex.module_maint.mvp.ui.fragment.decision;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.KeyValueView;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.app.constants.C_AuditWay;
import com.calmemex.module_maint.app.constants.C_DisPosition;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.app.utils.DescUtils;
import com.calmemex.module_maint.app.utils.ItemTitleUtil;
import com.calmemex.module_maint.di.component.DaggerDecisionListComponent;
import com.calmemex.module_maint.mvp.contract.DecisionListContract;
import com.calmemex.module_maint.mvp.model.bean.DecisionDaily;
import com.calmemex.module_maint.mvp.model.bean.DecisionOften;
import com.calmemex.module_maint.mvp.model.bean.IDisRecord;
import com.calmemex.module_maint.mvp.presenter.DecisionListPresenter;
import com.calmemex.module_maint.mvp.ui.activity.decision.DecisionActionActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;
import java.util.Objects;

/**
 * Acts as its own refresh and load-more listener. Both gestures end in requestDecisionDailyList,
 * which differs only in its first-page flag.
 */
public class DecisionListFragment extends BaseFragment<DecisionListPresenter> implements DecisionListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Request code for DecisionActionActivity; onActivityResult acts only on results carrying it.
     */
    private static final int REQUEST_CODE_DECISION = 1100;

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.swipe_content)
    SwipeRefreshLayout mSwipeContent;

    private DecisionAdapter mAdapter;

    /**
     * Status filter. initData replaces the default, with 0 when the argument is missing.
     * setDisStatus also uses this value to decide whether status labels are drawn.
     */
    private int mDecisionStatus = MaConstants.AUDIT_FLAG_TODO;
    /**
     * Patrol type sent with each request and handed to the action screen; initData overwrites the
     * default 1 as well.
     */
    private int mPatrolType = 1;

    /**
     * Stores both values under the status and patrolType keys that initData reads.
     */
    public static DecisionListFragment newInstance(int decisionStatus, int patrolType) {
        Bundle args = new Bundle();
        args.putInt("status", decisionStatus);
        args.putInt("patrolType", patrolType);
        DecisionListFragment fragment = new DecisionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDecisionListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_fragment_decision_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // requireNonNull fails with a NullPointerException when the fragment was not created
        // through newInstance.
        mDecisionStatus = Objects.requireNonNull(getArguments()).getInt("status");
        mPatrolType = getArguments().getInt("patrolType");
        ViewUtils.configColorSchemeResources(mSwipeContent);
        mSwipeContent.setOnRefreshListener(this);

        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DecisionAdapter(R.layout.ma_item_decision);
        mAdapter.bindToRecyclerView(mRvContent);
        mAdapter.setEmptyView(ViewUtils.configEmptyView(mContext, "暂无病害"));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // structureType is -1 for anything that is not a DecisionOften, including a null item,
            // because instanceof is false for null.
            IDisRecord disRecord = mAdapter.getItem(position);
            int structureType = disRecord instanceof DecisionOften ?
                    ((DecisionOften) disRecord).getStructureType() : -1;

            // The position is passed along so the result can name the row to remove in
            // onActivityResult.
            if (disRecord != null)
                DecisionActionActivity.startIntentForResult(this,disRecord.getId(),
                        REQUEST_CODE_DECISION,mPatrolType, structureType, mDecisionStatus,
                        position,disRecord);

        });
        // Registers this fragment for load more on mRvContent, which leads to onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mRvContent);
        // Posted to the swipe layout's queue, so the spinner and the first request start after the
        // view is attached. onDecisionListResult or hideLoading later turns the spinner off.
        mSwipeContent.post(() -> {
            mSwipeContent.setRefreshing(true);
            onRefresh();
        });
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // showLoading does nothing because the swipe spinner serves as the loading indicator; this
        // method only stops it.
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
    public void onRefresh() {
        if (mPresenter != null) {
            // true asks for the first page. Load more stays off until the refresh result arrives,
            // so a next-page request cannot interleave with the reload.
            mPresenter.requestDecisionDailyList(true, mDecisionStatus, mPatrolType);
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (mPresenter != null) {
            // false asks for a following page; this fragment keeps no page number itself.
            mPresenter.requestDecisionDailyList(false, mDecisionStatus, mPatrolType);
        }
    }

    @Override
    public void onDecisionListResult(List<IDisRecord> list, boolean isRefresh, boolean hasMore) {
        // A refresh replaces the rows and turns load more back on without checking hasMore. An
        // append adds the rows, then loadMoreEnd shows the end-of-list footer when hasMore is
        // false, while loadMoreComplete lets the next scroll ask again. In both cases the pull
        // spinner stops.
        if (isRefresh) {
            mAdapter.setNewData(list);
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.addData(list);
            if (!hasMore) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
        mSwipeContent.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_DECISION && resultCode == Activity.RESULT_OK) {
            // The row comes from the result's position extra, falling back to 1 when the extra is
            // absent. For example, an OK result carrying position 4 removes row 4 without
            // reloading the list.
            int position = data.getIntExtra("position",1);
            mAdapter.remove(position);
        }
    }

    /**
     * Binds both record kinds into one layout. Each branch fills the same title, recorder, name,
     * attribute, position and time views, then sets the type dot and the status label. Items of
     * any other type leave the holder unchanged.
     */
    class DecisionAdapter extends BaseQuickAdapter<IDisRecord, BaseViewHolder> {

        DecisionAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, IDisRecord item) {
            if (item instanceof DecisionDaily) {
                DecisionDaily decisionDaily = ((DecisionDaily) item);
                int patrolType = decisionDaily.getPatrolType();
                int auditFlag = decisionDaily.getDiseaseCategory();
                String disName = decisionDaily.getDiseaseName();
                // Only the text before the first '|' is formatted; for example, a|b becomes a. The
                // pipe is escaped because split takes a regex, and a string without '|' is used
                // whole.
                CharSequence disAttrStr = DescUtils.getDisAttr(decisionDaily.getDiseaseParam().split("\\|")[0]);
                String recordTime = ViewUtils.formatDateTen(decisionDaily.getDiseaseReportTime());
                String recordby = decisionDaily.getOperatorName();
                String unitType = decisionDaily.getUnitType();
                helper.setText(R.id.tv_title, ItemTitleUtil.getTitle(decisionDaily));
                if (!TextUtils.isEmpty(recordby)) {
                    // The unit type is appended in parentheses when present, e.g. "A" with unit
                    // "B" gives "A(B)". With no recorder the field is cleared.
                    String recordByDesc = !TextUtils.isEmpty(unitType) ? recordby + "(" + unitType + ")" : recordby;
                    helper.setText(R.id.tv_record_by, KeyValueView.getTextString("记录人",recordByDesc));
                } else {
                    helper.setText(R.id.tv_record_by, "");
                }
                helper.setText(R.id.tv_dis_name, KeyValueView.getTextString("病害名称", disName));
                int disCount = decisionDaily.getDisTypeCount();
                // The count label appears only for two or more disease types; for example, 3 gives
                // 3种病害. Otherwise it is hidden and blanked, so a recycled row loses any old count.
                if (disCount > 1) {
                    helper.setGone(R.id.tv_dis_type_count, true);
                    helper.setText(R.id.tv_dis_type_count, disCount + "种病害");
                } else {
                    helper.setGone(R.id.tv_dis_type_count, false);
                    helper.setText(R.id.tv_dis_type_count, "");
                }
                helper.setText(R.id.tv_dis_attr, disAttrStr);
                helper.setText(R.id.tv_dis_position, KeyValueView.getTextString("位置",C_DisPosition.getParamName(decisionDaily.getDiseasePosition(), "无")));
                helper.setText(R.id.tv_record_time, recordTime);
                TextView tvType = helper.getView(R.id.tv_type);
                ImageView ivStatus = helper.getView(R.id.iv_status_label);
                setPatrolType(patrolType, tvType);
                setDisStatus(auditFlag, ivStatus);
            } else if (item instanceof DecisionOften) {
                DecisionOften decisionOften = ((DecisionOften) item);
                // The int type is narrowed to a byte and boxed to match the Byte parameter of
                // setStructureType.
                Byte structureType = (byte) decisionOften.getStructureType();
                String recordby = decisionOften.getCreatorName();
                String unitType = decisionOften.getUnitType();
                String disName = decisionOften.getDiseaseName();
                int auditFlag = decisionOften.getDiseaseCategory();
                helper.setText(R.id.tv_title, ItemTitleUtil.getTitle(decisionOften));
                // Same recorder rule as the daily branch: the unit goes in parentheses when
                // present, and the field is blank when there is no recorder.
                if (!TextUtils.isEmpty(recordby)) {
                    String recordByDesc = !TextUtils.isEmpty(unitType) ? recordby + "(" + unitType + ")" : recordby;
                    helper.setText(R.id.tv_record_by, KeyValueView.getTextString("记录人", recordByDesc));
                } else {
                    helper.setText(R.id.tv_record_by, "");
                }
                helper.setText(R.id.tv_dis_name, KeyValueView.getTextString("病害名称", disName));
                // DecisionOften carries no type count, so this label is always hidden.
                helper.setGone(R.id.tv_dis_type_count, false);
                // Records flagged as other diseases show their parameter as plain text, or 无 when
                // it is empty. The rest are formatted by DescUtils from the whole parameter,
                // without the '|' split used in the daily branch.
                if (decisionOften.getIsOtherDisease() == 1) {
                    String disAttrStr = !TextUtils.isEmpty(decisionOften.getDiseaseParam()) ? decisionOften.getDiseaseParam() : "无";
                    helper.setText(R.id.tv_dis_attr,disAttrStr);
                } else {
                    CharSequence disAttrStr = DescUtils.getDisAttr(decisionOften.getDiseaseParam());
                    helper.setText(R.id.tv_dis_attr,disAttrStr);
                }
                helper.setText(R.id.tv_dis_position, KeyValueView.getTextString("位置",C_DisPosition.getParamName(decisionOften.getDiseasePosition(), "无")));
                helper.setText(R.id.tv_record_time, ViewUtils.formatDateTen(decisionOften.getGmtCreate()));
                TextView tvType = helper.getView(R.id.tv_type);
                ImageView ivStatus = helper.getView(R.id.iv_status_label);
                setStructureType(structureType, tvType);
                setDisStatus(auditFlag, ivStatus);
            }
        }

        /**
         * Daily and night patrols get a one-character badge on a yellow or blue dot. Any other
         * value blanks the text and makes the background transparent, which clears a badge left on
         * a recycled view.
         */
        private void setPatrolType(int patrolType, TextView tvType) {
            if (patrolType == MaConstants.PATROL_DAILY) {
                tvType.setText("日");
                tvType.setBackgroundResource(R.drawable.ma_shape_dot_yellow);
            } else if (patrolType == MaConstants.PATROL_NIGHT) {
                tvType.setText("夜");
                tvType.setBackgroundResource(R.drawable.ma_shape_dot_blue);
            } else {
                tvType.setText("");
                tvType.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        /**
         * The text is the structure abbreviation. The dot is violet by default and stays violet
         * for a null or unmatched type, while culvert and tunnel switch it to green and blue.
         * Matching uses Byte.equals against the CStructure constants.
         */
        public void setStructureType(Byte structureType, TextView textView) {
            textView.setText(CStructure.getAbbr(structureType));
            int resId = R.drawable.ma_shape_dot_violet;
            if (structureType != null) {
                if (structureType.equals(CStructure.BRIDGE)) {
                    resId = R.drawable.ma_shape_dot_violet;
                } else if (structureType.equals(CStructure.CULVERT)) {
                    resId = R.drawable.ma_shape_dot_green;
                } else if (structureType.equals(CStructure.TUNNEL)) {
                    resId = R.drawable.ma_shape_dot_blue;
                }
            }
            textView.setBackgroundResource(resId);
        }

        /**
         * On the to-do list no status label is set at all. Otherwise auditFlag, which holds the
         * record's disease category, picks the label image through C_AuditWay.
         */
        private void setDisStatus(int auditFlag, ImageView ivStatus) {
            if (mDecisionStatus == MaConstants.AUDIT_FLAG_TODO) {
                return;
            }
            ivStatus.setImageResource(C_AuditWay.getLabelRes(auditFlag));
        }
    }
}
