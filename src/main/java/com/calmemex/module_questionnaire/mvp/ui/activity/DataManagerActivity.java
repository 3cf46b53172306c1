/*
 * Screen that lists locally stored disaster survey records, filters them by hazard type and search
 * text, and lets the user select, open, edit or delete them. Every reload goes through the
 * pull-to-refresh layout. Label taps, paused typing, a refresh event on the bus and confirmed
 * deletions all call autoRefresh. Its listener asks the presenter for records using the selected
 * labels and the search text, and the presenter answers through onResultRecords. Selection lives
 * in each record's choose flag and is mirrored by the select-all checkbox.
 */
package com.calmemex.module_questionnaire.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_questionnaire.R;
import com.calmemex.module_questionnaire.db.QDBHelper;
import com.calmemex.module_questionnaire.di.component.DaggerDataManagerComponent;
import com.calmemex.module_questionnaire.mvp.contract.DataManagerContract;
import com.calmemex.module_questionnaire.mvp.presenter.DataManagerPresenter;
import com.calmemex.module_questionnaire.po.DisasterRecordBo;
import com.calmemex.module_questionnaire.po.InquiryPo;
import com.donkingliang.labels.LabelsView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CancelAdapt;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DataManagerActivity extends BaseActivity<DataManagerPresenter> implements DataManagerContract.View, CancelAdapt {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.list)
    RecyclerView mRvList;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.labels)
    LabelsView mLabelView;
    @BindView(R.id.all_num)
    CheckBox mShowCountAll;

    private BaseQuickAdapter<DisasterRecordBo, BaseViewHolder> itemAdapter;
    /**
     * Fixed list of the five hazard types. It feeds the label row and is also the lookup table
     * that maps a record's type to its display text and to the InquiryPo passed on when a record
     * is opened.
     */
    private ArrayList<InquiryPo> typeLabels = new ArrayList<>(5);


    public static void startIntent(Context context) {
        Intent intent = new Intent(context, DataManagerActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds the Dagger component from the app-wide component plus this view, then injects the
     * activity; mPresenter gets its value through this injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDataManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qu_activity_data_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Paired with unregister in onDestroy; registration is what lets the autoRefresh
        // subscriber below receive events.
        EventBus.getDefault().register(this);

        typeLabels.add(new InquiryPo("崩塌", 1, "崩塌风险点信息调查表"));
        typeLabels.add(new InquiryPo("滑坡", 2, "滑坡风险点信息调查表"));
        typeLabels.add(new InquiryPo("泥石流", 3, "泥石流风险点信息调查表"));
        typeLabels.add(new InquiryPo("沉陷与塌陷", 4, "沉陷与塌陷风险点信息调查表"));
        typeLabels.add(new InquiryPo("水毁", 5, "水毁风险点信息调查表"));

        // Each label shows its InquiryPo's toString text, while the InquiryPo itself stays
        // attached as label data; getSelectLabelDatas later hands these objects to the presenter.
        mLabelView.setLabels(typeLabels, (label, position, data) -> data.toString());

        // Any label click reloads the list; the refresh listener reads the current label selection
        // itself.
        mLabelView.setOnLabelClickListener((label, data, position) -> {
            mSmartRefresh.autoRefresh();
        });

        // The emitted text is not used. Each keystroke restarts a 500 ms timer, and only a pause
        // of that length triggers a refresh, which then reads the EditText directly. debounce
        // emits on a background scheduler, so observeOn moves the work to the main thread before
        // views are touched.
        RxTextView.textChanges(mEtSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((text) -> {
                    mSmartRefresh.autoRefresh();
                });

        mRvList.setHasFixedSize(true);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Binds one record per row and reuses typeLabels to turn the record's type into display
        // text.
        itemAdapter = new BaseQuickAdapter<DisasterRecordBo, BaseViewHolder>(R.layout.qu_item_manager_list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, DisasterRecordBo item) {
                holder.setGone(R.id.upload_info, true);
                holder.setGone(R.id.box_container, true);
                holder.setText(R.id.name, "灾害名称：" + item.getName());
                holder.setText(R.id.code, "编号：" + item.getNo());
                holder.setText(R.id.stake, "桩号：" + item.getPileStr());
                // gmtCreate is formatted as year-month-day hour:minute:second; a new formatter is
                // built on every bind.
                String time = TimeUtils.millis2DateString(item.getGmtCreate(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
                holder.setText(R.id.time, "检查时间：" + time);

                // Matches the record's type against each label's type and uses the first match;
                // with no match, the type text is not set in this bind.
                List<InquiryPo> matchingLabels = Util.filter(typeLabels, po -> item.getType().equals(po.getType()));
                if (ObjectUtils.isNotEmpty(matchingLabels)) {
                    holder.setText(R.id.type, "类型：" + matchingLabels.get(0).getText());
                }
                // The checkbox mirrors the record's choose flag, which the item click handler
                // toggles.
                holder.setChecked(R.id.checkbox, item.isChoose());

                // The modify button's visibility and the status tag both follow the upload flag:
                // uploaded records get a red 已上传 tag, others a blue 未上传 tag.
                holder.setGone(R.id.btn_modify, !item.getIsUpLoad());
                if (item.getIsUpLoad()) {
                    holder.setText(R.id.load_tag, "已上传");
                    holder.setBackgroundColor(R.id.load_tag, ContextCompat.getColor(DataManagerActivity.this, R.color.common_red));
                } else {
                    holder.setText(R.id.load_tag, "未上传");
                    holder.setBackgroundColor(R.id.load_tag, ContextCompat.getColor(DataManagerActivity.this, R.color.de_base_blue_dart));
                }

                // Clicks on these two buttons go to the child click listener below, not to the
                // item click listener.
                holder.addOnClickListener(R.id.btn_look, R.id.btn_modify);
            }
        };
        itemAdapter.setEmptyView(R.layout.de_layout_empty2, mRvList);
        itemAdapter.bindToRecyclerView(mRvList);
        // Tapping a row toggles its selection and then scans every row; the select-all box is
        // checked only if no row is left unselected. Example: with three rows and two chosen,
        // choosing the third checks the box, and unchoosing any row unchecks it. Only the tapped
        // row is rebound.
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            DisasterRecordBo data = itemAdapter.getItem(position);
            data.setChoose(!data.isChoose());

            boolean allChosen = true;
            for (DisasterRecordBo item : itemAdapter.getData()) {
                if (!item.isChoose()) {
                    allChosen = false;
                    break;
                }
            }
            mShowCountAll.setChecked(allChosen);
            itemAdapter.notifyItemChanged(position);
        });
        // Both buttons open FillInquiryActivity with the record and the InquiryPo for its type;
        // the last flag is true for btn_look and false for btn_modify. A record whose type matches
        // no label is not opened, and a data-error message is shown instead.
        itemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final DisasterRecordBo item = itemAdapter.getItem(position);
            List<InquiryPo> types = Util.filter(typeLabels, po -> item.getType().equals(po.getType()));
            if (ObjectUtils.isNotEmpty(types)) {
                InquiryPo po = types.get(0);
                if (view.getId() == R.id.btn_look) {
                    FillInquiryActivity.startIntent(this, po, item, true);
                } else if (view.getId() == R.id.btn_modify) {
                    FillInquiryActivity.startIntent(this, po, item, false);
                }
            } else {
                showMessage("数据异常");
            }
        });

        // isPressed is true only for a user tap. The programmatic setChecked calls in the item
        // click handler and in onResultRecords therefore return here and do not overwrite every
        // row's selection.
        mShowCountAll.setOnCheckedChangeListener((btn, is) -> {
            if (!btn.isPressed()) {
                return;
            }
            for (DisasterRecordBo item : itemAdapter.getData()) {
                item.setChoose(is);
            }
            itemAdapter.notifyDataSetChanged();
        });

        // Single path for loading records: it sends the selected label data and the current search
        // text to the presenter. The indicator closes after 250 ms without waiting for
        // onResultRecords.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            if (mPresenter != null) {
                mPresenter.queryRecordList(mLabelView.getSelectLabelDatas(), mEtSearch.getText().toString());
            }
            refreshLayout.finishRefresh(250);
        });
        // Triggers the first load when the screen opens.
        mSmartRefresh.autoRefresh();
    }

    @OnClick({R.id.btn_delete, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                // Snapshot of the chosen records at the moment of the tap; the dialog acts on this
                // list, not on whatever is selected when it is confirmed.
                List<DisasterRecordBo> filter = Util.filter(itemAdapter.getData(), DisasterRecordBo::isChoose);
                if (ObjectUtils.isEmpty(filter)) {
                    showMessage("当前没有可删除的数据");
                    return;
                }
                // Nothing is deleted until the dialog is confirmed. Then each chosen record is
                // removed from the local database by id, and the list reloads through autoRefresh,
                // which also unchecks the select-all box via onResultRecords.
                DialogUtils.showAlertDialog(getSupportFragmentManager(), "删除数据", "确定要删除填写的数据么？", new DialogUtils.OnClickListener() {
                    @Override
                    public void onClick() {
                        if (itemAdapter != null && ObjectUtils.isNotEmpty(filter)) {
                            for (DisasterRecordBo item : filter) {
                                QDBHelper.get().deleteDiasterRecordByRid(item.getId());
                            }
                            mSmartRefresh.autoRefresh();
                            showMessage("删除成功");
                        }
                    }
                });
                break;
            case R.id.back:
                // Back simply finishes the activity.
                killMyself();
                break;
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
        // Throws on a null message, before anything is shown as a long toast.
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

    /**
     * On each touch-down outside the focused EditText, clears its focus and hides the soft
     * keyboard. getGlobalVisibleRect and getRawX/getRawY both use screen coordinates, so the
     * containment test compares like with like. The event is always passed on to super, so the
     * touch still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null && v instanceof EditText) {
                Rect r = new Rect();
                v.getGlobalVisibleRect(r);
                if (!r.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops bus delivery so the bus no longer holds this destroyed activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResultRecords(List<DisasterRecordBo> records) {
        // Replaces the whole list, so earlier selections go with it. The select-all box is
        // unchecked and its text shows the new total; for example, 12 records give 共12条数据.
        itemAdapter.setNewData(records);
        mShowCountAll.setChecked(false);
        mShowCountAll.setText("共" + itemAdapter.getData().size() + "条数据");
    }


    //自动刷新
    @Subscriber(tag = "QUESTION_REFRESH")
    public void autoRefresh(String message) {
        // Only posts on the QUESTION_REFRESH tag whose payload is exactly PAGE_INQUIRY_TYPE_TAG
        // reload the list; other payloads are ignored.
        if (message.equals("PAGE_INQUIRY_TYPE_TAG")) {
            mSmartRefresh.autoRefresh();
        }
    }
}
