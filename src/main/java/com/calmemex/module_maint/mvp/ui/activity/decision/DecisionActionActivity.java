/*
 * Screen where a user picks a decision for one patrol or often-inspection record. The static start
 * helper packs the record id, patrol type, struct type, decision status, list position and, for a
 * DecisionDaily only, the record itself into the intent. initData reads these values back and
 * looks up two button route urls in the local database to label the combined button. It hides the
 * bottom container for audited records and embeds an info fragment chosen by patrol type and
 * struct type. A click maps to an audit way, which is either posted through the presenter or, for
 * the time-limit way, handed to a plan picker dialog. On success the list position goes back to
 * the caller; an EventBus subscriber keeps the detail's section id current.
 */
package com.calmemex.module_maint.mvp.ui.activity.decision;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.SysResourcePo;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.app.constants.C_AuditWay;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.di.component.DaggerDecisionActionComponent;
import com.calmemex.module_maint.mvp.contract.DecisionActionContract;
import com.calmemex.module_maint.mvp.model.bean.DecisionDaily;
import com.calmemex.module_maint.mvp.model.bean.IDisRecord;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecordBundle;
import com.calmemex.module_maint.mvp.presenter.DecisionActionPresenter;
import com.calmemex.module_maint.mvp.ui.dialog.PlanPickDialog;
import com.calmemex.module_maint.mvp.ui.fragment.often.OftenDisInfoFragment;
import com.calmemex.module_maint.mvp.ui.fragment.often.OftenTunnelDisInfoFragment;
import com.calmemex.module_maint.mvp.ui.fragment.patrol.PatrolRecordInfoFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.autosize.internal.CancelAdapt;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DecisionActionActivity extends BaseActivity<DecisionActionPresenter>
        implements DecisionActionContract.View, CancelAdapt {

    @BindView(R.id.btn_centralized)
    MISButton mBtnCentralized;

    @BindView(R.id.ll_bottom_container)
    LinearLayout mLlBottomContainer;

    /**
     * Id of the record being decided; it goes both to the embedded info fragment and to the
     * presenter's post calls.
     */
    private String recordId;

    /**
     * Patrol type 1 or 2 selects the patrol-record fragment and the daily post; any other value
     * selects the often-inspection path. It defaults to 1 when the extra is missing.
     */
    private int patrolType;
    /**
     * Compared against CProfession byte values to choose the bridge/culvert or tunnel fragment; it
     * is -1 when the extra is missing.
     */
    private int structType;

    /**
     * Rows found for the two button route urls, or null when none exists. A non-null authTime
     * turns the combined button into the time-limit action, both in its label and in
     * onViewClicked.
     */
    private SysResourcePo authFocus = null;
    private SysResourcePo authTime = null;
    /**
     * Holds a value only when the caller passed a DecisionDaily. The time-limit path needs it,
     * with a non-empty section id, before the plan dialog can open.
     */
    private DecisionDaily curDetail = null;

    /**
     * Starts this screen from a fragment, so the result, including the position extra, is
     * delivered to that fragment under requestCode.
     */
    public static void startIntentForResult(
            Fragment fragment,
            String recordId,
            int requestCode,
            int patrolType,
            int structType,
            int decisionStatus,
            int position,
            IDisRecord patrolDetail) {

        Intent intent = new Intent(fragment.getContext(), DecisionActionActivity.class);
        intent.putExtra("patrolType", patrolType);
        intent.putExtra("structType", structType);
        intent.putExtra("decisionStatus", decisionStatus);
        intent.putExtra("recordId", recordId);
        intent.putExtra("position", position);
        // Only DecisionDaily records are attached, cast to Parcelable; for other IDisRecord types
        // curDetail stays null and the time-limit action reports a data error.
        if (patrolDetail instanceof DecisionDaily) {
            intent.putExtra("patrolDetail", (Parcelable) patrolDetail);
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * decisionStatus controls whether the bottom container is shown. position is the caller's list
     * index, returned unchanged in the result intent.
     */
    private int decisionStatus;
    private int position;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects the
        // presenter into mPresenter.
        DaggerDecisionActionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_decision_action;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Paired with unregister in onDestroy; without this registration onMessageReceived is
        // never called.
        EventBus.getDefault().register(this);

        // Missing extras fall back to patrol type 1, struct type -1, the to-do audit flag and
        // position 0.
        patrolType = getIntent().getIntExtra("patrolType", 1);
        structType = getIntent().getIntExtra("structType", -1);
        decisionStatus = getIntent().getIntExtra("decisionStatus", MaConstants.AUDIT_FLAG_TODO);
        position = getIntent().getIntExtra("position", 0);
        recordId = getIntent().getStringExtra("recordId");
        curDetail = getIntent().getParcelableExtra("patrolDetail");

        // Both lookups run on every creation, and their results are reused by onViewClicked to
        // choose the audit way.
        authFocus = CommonDBHelper.get().queryBtnByRouteUrl("button_pick_focus");
        authTime = CommonDBHelper.get().queryBtnByRouteUrl("button_pick_time_limit");

        // The label and background follow the same priority onViewClicked uses: time limit if
        // authTime was found, otherwise centralized handling.
        if (authTime != null) {
            mBtnCentralized.setText("列入计划");
            mBtnCentralized.setBackgroundResource(R.drawable.de_selector_common_button_yellow_bg);
        } else {
            if (authFocus != null) {
                mBtnCentralized.setText("集中处理");
                mBtnCentralized.setBackgroundResource(R.drawable.de_selector_common_button_bg);
            } else {
                mBtnCentralized.setText("集中处理");
                mBtnCentralized.setBackgroundResource(R.drawable.de_selector_common_button_bg);
            }
        }

        BaseFragment infoFragment = null;
        // Audited records get no bottom container, but the info fragment below is still added so
        // the record remains viewable.
        if (decisionStatus == MaConstants.AUDIT_FLAG_AUDITED) {
            mLlBottomContainer.setVisibility(View.GONE);
        }


        // patrol types 1 and 2 show the patrol record, others the often-inspection record
        if (patrolType == 1
                || patrolType == 2) {
            // The bundle marks the record read-only and carries its id and patrol type to
            // PatrolRecordInfoFragment.
            PatrolRecordBundle patrolRecordBundle = new PatrolRecordBundle();
            patrolRecordBundle.setReadOnly(true);
            patrolRecordBundle.setRecordId(recordId);
            patrolRecordBundle.setPatrolType(patrolType);
            patrolRecordBundle.setSource(4);
            infoFragment = (PatrolRecordInfoFragment.newInstance(patrolRecordBundle));
        } else if (structType == CProfession.BRIDGE.byteValue()
                || structType == CProfession.CULVERT.byteValue()) {
            infoFragment = (OftenDisInfoFragment.newInstance(recordId, null, true, false));
        } else if (structType == CProfession.TUNNEL.byteValue()) {
            infoFragment = (OftenTunnelDisInfoFragment.newInstance(recordId, null, true, false));
        }

        // When no branch matched, for example a non-patrol record whose struct type equals none of
        // the three professions, nothing is added and the info container stays empty.
        if (infoFragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), infoFragment, R.id.info_container, false);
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
        // checkNotNull throws on a null message before any toast is shown.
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
    public void onDecisionResult() {
        // Both the presenter path and a saved plan end here. The caller receives RESULT_OK
        // together with the position it originally passed.
        showMessage("决策成功");
        Intent intent = new Intent();
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 确定选中AuditWay
     */
    @OnClick({R.id.btn_not_deal,
            R.id.btn_tracking,
            R.id.btn_centralized,
            R.id.btn_emt})
    public void onViewClicked(View view) {
        // 0 marks an unrecognised button; the switch replaces it for each of the four bound ids.
        int decisionWay = 0;
        switch (view.getId()) {
            case R.id.btn_not_deal:
                decisionWay = C_AuditWay.NO_DEAL;
                break;
            case R.id.btn_tracking:
                decisionWay = C_AuditWay.TRACKING;
                break;
            case R.id.btn_centralized:
                // A found authTime row wins over authFocus. Without it, the combined button always
                // posts the centralized way.
                if (authTime != null) {
                    decisionWay = C_AuditWay.TIME_LIMIT;
                } else {
                    if (authFocus != null) {
                        decisionWay = C_AuditWay.CENTRALIZED;
                    } else {
                        decisionWay = C_AuditWay.CENTRALIZED;
                    }
                }
                break;
            case R.id.btn_emt:
                decisionWay = C_AuditWay.EMT;
                break;
        }

        // Stops a click from an id outside the switch before any request is made.
        if (decisionWay == 0) return;

        // The time-limit way needs a plan picked in a dialog rather than a direct post. It
        // requires curDetail with a section id, which onMessageReceived may fill in after the
        // screen opens.
        if (decisionWay == C_AuditWay.TIME_LIMIT) {
            if (curDetail != null && !StringUtils.isEmpty(curDetail.getSectionId())) {
                PlanPickDialog planPickDialog = new PlanPickDialog();
                planPickDialog.setData(curDetail);
                // The dialog reports whether the plan was saved. True finishes the screen like a
                // presenter success; false only shows a message and keeps the screen open.
                planPickDialog.setCallback(isSaved -> {
                    if (isSaved) {
                        onDecisionResult();
                    } else {
                        showMessage("保存失败");
                    }
                });
                planPickDialog.show(getSupportFragmentManager(), "plan");
            } else {
                showMessage("数据异常");
            }
        } else {
            // Uses the same patrol-type split as initData: types 1 and 2 post as a daily decision,
            // and all other types post as an often decision.
            if (patrolType == 1
                    || patrolType == 2) {
                mPresenter.postDecisionDaily(recordId, decisionWay);
            } else {
                mPresenter.postDecisionOften(recordId, decisionWay);
            }
        }
    }

    /**
     * Handles PatrolRecord events tagged patrol_service_record by copying their section id into
     * curDetail. The event is ignored when either object is null.
     */
    @Subscriber(tag = "patrol_service_record")
    public void onMessageReceived(PatrolRecord patrolRecord) {
        if (patrolRecord != null && curDetail != null) {
            curDetail.setSectionId(patrolRecord.getSectionId());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from delivering events to, and holding a reference to, the
        // destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
