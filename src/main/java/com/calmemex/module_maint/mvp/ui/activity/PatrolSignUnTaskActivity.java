/*
 * Lets a user sign in to a patrol task by choosing a project, one or more inspectors and an
 * optional remark, then submits through PatrolSignUnTaskPresenter. Projects arrive through
 * setProject and onProjectResult, and a project's users through onProjectResultUser. That callback
 * either picks the current user directly or opens a multi-select dialog. Chosen inspectors are
 * kept in three places: rows in mPeopleAdapter, ids in the presenter's sign object, and a copy
 * saved under default_patrol_sign_inspector. Removing a row updates all three. A successful post
 * opens the patrol map for the same task and closes this screen.
 */
package com.calmemex.module_maint.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.SpinnerProjectItem;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commonsdk.bean.SelectItem;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.DefaultValueUtil;
import com.calmemex.module_maint.app.utils.PatrolUtil;
import com.calmemex.module_maint.di.component.DaggerPatrolSignUnTaskComponent;
import com.calmemex.module_maint.mvp.contract.PatrolSignUnTaskContract;
import com.calmemex.module_maint.mvp.presenter.PatrolSignUnTaskPresenter;
import com.calmemex.module_maint.mvp.ui.activity.patrol.PatrolMapActivity;
import com.calmemex.module_maint.mvp.ui.adapter.SignItemAdapter;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.internal.CancelAdapt;

import org.simple.eventbus.EventBus;

/**
 * CancelAdapt opts this screen out of AndroidAutoSize's screen adaptation.
 */
public class PatrolSignUnTaskActivity extends BaseActivity<PatrolSignUnTaskPresenter> implements PatrolSignUnTaskContract.View, CancelAdapt {

    @BindView(R2.id.siv_project)
    SelectItemView mSivProject;
    @BindView(R2.id.rv_patrol_person)
    RecyclerView mRvPatrolPerson;
    @BindView(R2.id.et_remark)
    AppCompatEditText mEtRemark;

    /**
     * Null until a project is chosen; the inspector and commit clicks stop with a message while it
     * is empty.
     */
    private SpinnerProjectItem curProject;
    private SignItemAdapter<SelectItem> mPeopleAdapter;
    /**
     * Read from the taskId extra that startIntent sets, and passed unchanged to save and to
     * PatrolMapActivity.
     */
    private String mTaskId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPatrolSignUnTaskComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    public static void startIntent(Context context, String taskId) {
        Intent intent = new Intent(context, PatrolSignUnTaskActivity.class);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_patrol_sign_un_task;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTaskId = getIntent().getStringExtra("taskId");
        configRvPerson();
        // configRvPerson runs first because later callbacks such as setInspector write into
        // mPeopleAdapter.
        Objects.requireNonNull(mPresenter).setDefaultProject(false);
    }

    private void configRvPerson() {
        mRvPatrolPerson.setLayoutManager(new GridLayoutManager(this, 2));
        // Removing an inspector drops its id from the sign's list, but only the first match, since
        // List.remove(Object) is used. It also deletes the row and re-saves the remaining rows
        // under the same key setInspector uses. The id list is touched only when it is not empty.
        mPeopleAdapter = new SignItemAdapter<>((item, position) -> {
            List<String> ids = Objects.requireNonNull(mPresenter).getSign().getPatrolIds();
            if (!ObjectUtils.isEmpty(ids)) {
                ids.remove(item.getId());
            }
            mPeopleAdapter.remove(position);
            DefaultValueUtil.putDefaultMisItems("default_patrol_sign_inspector", mPeopleAdapter.getData());
        });
        mPeopleAdapter.bindToRecyclerView(mRvPatrolPerson);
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

    @OnClick({R2.id.tv_patrol_person, R2.id.btn_commit, R2.id.siv_project})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_patrol_person) {

            // Fetching users needs a project id; false is the flag that showPeopleDialog treats as
            // "open the selection dialog".
            if (ObjectUtils.isEmpty(curProject)) {
                showMessage("请选择项目");
                return;
            }

            Objects.requireNonNull(mPresenter).queryByUserByProjectId(curProject.getProjectId(),
                    false);
        } else if (id == R.id.btn_commit) {

            if (ObjectUtils.isEmpty(curProject)) {
                showMessage("请选择项目");
                return;
            }

            // Commit also needs at least one inspector row.
            if (ObjectUtils.isEmpty(mPeopleAdapter.getData())) {
                showMessage("请选择人员");
                return;
            }

            Objects.requireNonNull(mPresenter).save(mTaskId);
        } else if (id == R.id.siv_project) {
            Objects.requireNonNull(mPresenter).setDefaultProject(true);
        }
    }

    private void showPeopleDialog(List<SpinnerItem> items, boolean self) {

        // The copy lets SpinnerItem elements be treated as SelectItem, but it copies references
        // only, so setChecked below marks the caller's items themselves.
        List<SelectItem> regions = new ArrayList<>(items);
        if (self) {
            // Self mode shows no dialog and narrows the list to the signed-in user. Example: users
            // A, B, C with current user B give selects [B] and usIds [B]. If B is absent, both
            // lists are empty.
            List<SelectItem> selects = PatrolUtil
                    .filter(regions, item -> item.getId().equals(UserHelper.getUserId()));

            List<String> usIds = new ArrayList<>();
            for (SelectItem item : selects) {
                usIds.add(item.getId());
            }
            setInspector(selects, usIds);
        } else {
            // Pre-checks the users already in the adapter. With rows A and C and offered users A,
            // B, C, the dialog opens with A and C checked.
            for (SelectItem user : mPeopleAdapter.getData()) {
                List<SelectItem> result = PatrolUtil
                        .filter(regions, item -> item.getId().equals(user.getId()));
                if (ObjectUtils.isNotEmpty(result)) {
                    for (SelectItem resItem : result) {
                        resItem.setChecked(true);
                    }
                }
            }

            DialogUtils.showMultiListDialog(getSupportFragmentManager(),
                    "巡查人员",
                    regions,
                    selects -> {

                        List<String> usIds = new ArrayList<>();
                        for (SelectItem user : selects) {
                            usIds.add(user.getId());
                        }

                        setInspector(selects, usIds);
                    });
        }
    }

    @Override
    public void setInspector(List<SelectItem> selects, List<String> usIds) {
        // Keeps the three copies in step: ids for save, rows for display and the commit check, and
        // the stored default.
        Objects.requireNonNull(mPresenter).getSign().setPatrolIds(usIds);
        mPeopleAdapter.setNewData(selects);
        DefaultValueUtil.putDefaultMisItems("default_patrol_sign_inspector", selects);
    }

    @Override
    public void setProject(SpinnerProjectItem item) {
        this.curProject = item;
        // Choosing a project immediately requests its users with self true, the flag
        // showPeopleDialog handles by selecting only the current user.
        if (curProject != null) {
            Objects.requireNonNull(mPresenter).getSign().setProjectId(curProject.getProjectId());
            mSivProject.setValue(curProject.getProjectName());
            Objects.requireNonNull(mPresenter).queryByUserByProjectId(curProject.getProjectId(),
                    true);
        } else {
            // A null project sets the id to an empty string and blanks the field, so later clicks
            // stop at the curProject checks.
            Objects.requireNonNull(mPresenter).getSign().setProjectId("");
            mSivProject.setValue("");
        }
    }

    @Override
    public void onProjectResult(List<SpinnerProjectItem> items) {
        // An empty list shows a message instead of an empty dialog; a pick goes through
        // setProject.
        if (ObjectUtils.isEmpty(items)) {
            showMessage("没有可选的项目");
            return;
        }
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择项目", items
                , this::setProject);
    }

    @Override
    public String getRemark() {
        // Trimmed, so a remark of only spaces comes back as an empty string.
        return mEtRemark.getText().toString().trim();
    }

    @Override
    public void onPatrolSignPost() {
        showMessage("签到成功");
        PatrolMapActivity.startIntent(this, mTaskId);
        // Posts an empty payload under the patrol_task_refresh tag before finish, so subscribers
        // on that tag are notified.
        EventBus.getDefault().post("", "patrol_task_refresh");
        finish();
    }

    @Override
    public void onProjectResultUser(List<SpinnerItem> items, boolean self) {
        showPeopleDialog(items, self);
    }
}
