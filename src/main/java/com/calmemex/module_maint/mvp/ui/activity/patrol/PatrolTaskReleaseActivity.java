/*
 * Screen for creating, editing or viewing a patrol task. It reads the task id, patrol type and
 * read-only flag from the launching intent, then either asks the presenter for a default project
 * (no id) or loads the existing task. Project, unit, department and template choices are written
 * into the presenter's entity and shown in the SelectItemView rows, and choosing a higher level
 * clears those below it, in the order project, unit, department. Lists arrive through the
 * on...Result callbacks, which open a pick dialog. The release button leaves saving to the
 * presenter.
 */
package com.calmemex.module_maint.mvp.ui.activity.patrol;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.bean.Depart;
import com.calmemex.common_data.bean.SpinnerItem1;
import com.calmemex.common_data.po.SpinnerProjectItem;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.DefaultValueUtil;
import com.calmemex.module_maint.di.component.DaggerPatrolTaskReleaseComponent;
import com.calmemex.module_maint.mvp.contract.PatrolTaskReleaseContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolTaskItem;
import com.calmemex.module_maint.mvp.model.bean.PatrolTemplate;
import com.calmemex.module_maint.mvp.presenter.PatrolTaskReleasePresenter;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.internal.CancelAdapt;

import org.simple.eventbus.EventBus;

/**
 * Read-only mode is fixed at start from the intent. It locks every picker row and the description
 * box and hides the release button, and onViewClicked also ignores clicks then.
 */
public class PatrolTaskReleaseActivity extends BaseActivity<PatrolTaskReleasePresenter> implements PatrolTaskReleaseContract.View, CancelAdapt {

    @BindView(R2.id.siv_task_date)
    SelectItemView mSivTaskDate;
    @BindView(R2.id.et_task_description)
    AppCompatEditText mEtTaskDescription;
    @BindView(R2.id.tv_template_des)
    AppCompatTextView mTvTemplateDes;
    @BindView(R2.id.siv_project)
    SelectItemView mSivProject;
    @BindView(R2.id.siv_patrol_unit)
    SelectItemView mSivPatrolUnit;
    @BindView(R2.id.siv_patrol_depart)
    SelectItemView mSivPatrolDepart;
    @BindView(R2.id.siv_patrol_template)
    SelectItemView mSivPatrolTemplate;
    @BindView(R2.id.rv_patrol_route)
    RecyclerView mRvPatrolRoute;
    @BindView(R2.id.btn_release)
    AppCompatButton mBtnRelease;

    /**
     * Null or empty when a new task is being created; otherwise the id of the task whose detail is
     * loaded for editing or viewing.
     */
    private String mTaskId;
    private boolean mIsReadOnly;
    /**
     * Defaults to 1, which is also what the two-argument startIntent passes and what initData
     * falls back to. It is copied into the presenter's entity and used when asking for templates.
     */
    private int mPatrolType = 1;
    private PatrolRouteAdapter mAdapter;
    /**
     * Comma-separated unit ids allowed for the selected project, for example "u1,u3". It is set by
     * setProject and by the silent lookup in onProjectResult, and read by unitFilter; empty means
     * unit lists are not filtered.
     */
    private String mProjectUnitId;

    /**
     * 启动意图,使用默认巡检任务类型,需指定类型时使用 {@link #startIntent(Context, String, int, boolean)}
     * @param context
     * @param taskId 任务id 新增则传null
     * @param readOnly 是否仅可查看(查看详情)
     */
    public static void startIntent(Context context, String taskId, boolean readOnly) {
        // Delegates with patrol type 1.
        startIntent(context, taskId, 1, readOnly);
    }

    /**
     * 启动意图
     * @param context
     * @param taskId 任务id 新增则传null
     * @param planType 巡检任务类型
     * @param readOnly 是否仅可查看(查看详情)
     */
    public static void startIntent(Context context, String taskId, int planType, boolean readOnly) {
        // The extra keys written here must match the ones initData reads back.
        Intent intent = new Intent(context, PatrolTaskReleaseActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("patrolType", planType);
        intent.putExtra("readOnly", readOnly);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPatrolTaskReleaseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_patrol_task_release;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing readOnly extra means editable, and a missing patrolType extra means 1.
        mTaskId = getIntent().getStringExtra("taskId");
        mPatrolType = getIntent().getIntExtra("patrolType", 1);
        mIsReadOnly = getIntent().getBooleanExtra("readOnly", false);
        // Puts the type into the entity before any selection so that a save carries it. The
        // presenter must already be injected here, or requireNonNull throws.
        Objects.requireNonNull(mPresenter).getEntity().setPatrolType(mPatrolType);
        initReadOnly();
        mRvPatrolRoute.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PatrolRouteAdapter(R.layout.ma_item_patrol_route);
        // The adapter is bound before any detail or template result can call setNewData on it, and
        // an empty list shows the placeholder view.
        mAdapter.bindToRecyclerView(mRvPatrolRoute);
        mAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无巡查点"));
        //判断是否有id,新增的话id为空
        if (TextUtils.isEmpty(mTaskId)) {
            // For a new task the presenter supplies the starting project instead of loading any
            // detail.
            mPresenter.setDefaultProject();
        } else {
            mPresenter.requestTaskDetail(mTaskId);
            // An editable existing task keeps the layout's default title.
            if (mIsReadOnly) {
                setTitle("任务详情");
            }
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
        // called after a publish or an edit is saved: the manage list reloads under this tag
        EventBus.getDefault().post("", "patrol_manage_refresh");
        finish();
    }

    @Override
    public void onUnitResult(List<SpinnerItem1> data) {
        // Units are narrowed to the project's allowed ids before the checks below, so a list that
        // filters down to nothing shows the no-units message. Example: with mProjectUnitId "u1,u3"
        // and units u1, u2, u3, the list keeps u1 and u3 and a dialog opens; with "u2", only u2
        // remains and it is selected without a dialog.
        unitFilter(data);
        if (ObjectUtils.isEmpty(data)) {
            showMessage("没有可选的单位");
            return;
        }
        if (data.size() == 1) {
            setUnit(data.get(0));
            return;
        }
        // A pick from the dialog goes through setUnit, which also clears the department.
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择单位", data, this::setUnit);
    }

    @Override
    public void onTemplateResult(List<SpinnerItem1> data) {
        if (ObjectUtils.isEmpty(data)) {
            showMessage("没有可选的模板");
            return;
        }
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择模板", data, this::setTemplate);
    }

    @Override
    public void onDepartResult(List<Depart> data) {
        if (ObjectUtils.isEmpty(data)) {
            showMessage("没有可选的部门");
            return;
        }
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择部门", data, this::setDepart);
    }

    @Override
    public String getRemark() {
        // Throws if the edit text has no Editable, rather than returning an empty remark.
        return Objects.requireNonNull(mEtTaskDescription.getText()).toString();
    }

    @Override
    public String getPatrolDate() {
        // Returns the text the date row shows, as set by showDataPicker or showTaskDetail; nothing
        // is parsed here.
        return mSivTaskDate.getValue();
    }

    @Override
    public void onTemplateDetailResult(PatrolTemplate template) {
        if (template != null) {
            // The presenter turns the template's map of point lists into TemplateItem rows for the
            // route list.
            HashMap<String, List<PatrolTemplate.Bean>> points = template.getMap();
            mAdapter.setNewData(Objects.requireNonNull(mPresenter).getPatrolPoints(points));
            mTvTemplateDes.setVisibility(View.VISIBLE);
            mTvTemplateDes.setText(ViewUtils.emptyToNone(template.getDescription()));
        } else {
            // A null template hides the description and empties the route list, which then shows
            // its empty view.
            mTvTemplateDes.setVisibility(View.GONE);
            mTvTemplateDes.setText("");
            mAdapter.setNewData(null);
        }
    }

    @Override
    public void showTaskDetail(PatrolTaskItem data) {
        if (data == null) {
            return;
        }
        //如果任务编号不为空,则为编辑
        mSivTaskDate.setValue(ViewUtils.formatDateTen(data.getPlanDate()));
        //设置描述
        mEtTaskDescription.setText(ViewUtils.emptyToNone(data.getDescription()));
        //设置项目
        mSivProject.setValue(ViewUtils.emptyToNone(data.getProjectName()));
        //设置巡查单位
        mSivPatrolUnit.setValue(ViewUtils.emptyToNone(data.getUnitName()));
        //设置部门
        mSivPatrolDepart.setValue(ViewUtils.emptyToNone(data.getDepartName()));
        //设置巡查模板
        mSivPatrolTemplate.setValue(ViewUtils.emptyToNone(data.getTemplate()));
        // The points come from the task's own map rather than from a new template request. The
        // project list is then requested silently (showDialog false), only to recover the unit ids
        // allowed for the task's project.
        List<TemplateItem> list = Objects.requireNonNull(mPresenter).getPatrolPoints(data.getMap());
        mAdapter.setNewData(list);
        //请求项目列表,回显相关数据
        Objects.requireNonNull(mPresenter).requestProject(false);
    }

    @Override
    public void onProjectResult(List<SpinnerProjectItem> data, boolean showDialog) {
        // Silent mode runs after the task detail is loaded and opens no dialog. It only finds the
        // project whose id matches the entity's project id and keeps that project's unit ids for
        // unitFilter; if nothing matches, mProjectUnitId keeps its old value.
        if (!showDialog) {
            if (!ObjectUtils.isEmpty(data)) {
                String projectId = Objects.requireNonNull(mPresenter).getEntity().getProjectId();
                for (SpinnerProjectItem item : data) {
                    if (TextUtils.equals(projectId, item.getProjectId())) {
                        mProjectUnitId = item.getUnitId();
                        break;
                    }
                }
            }
            return;
        }
        if (ObjectUtils.isEmpty(data)) {
            showMessage("没有可选的项目");
            return;
        }
        // The chosen project goes to setProject, which resets the unit and the department.
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择项目", data, this::setProject);
    }

    private void unitFilter(List<SpinnerItem1> data) {
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        if (TextUtils.isEmpty(mProjectUnitId)) {
            return;
        }
        // With "u1,u3" this gives [u1, u3]. Items whose id is not in that list are removed in
        // place from the caller's list, which is why onUnitResult sees the narrowed list.
        String[] allowedVauleArray = mProjectUnitId.split(",");
        if (ObjectUtils.isEmpty(allowedVauleArray)) {
            return;
        }
        List<String> allowedIds = Arrays.asList(allowedVauleArray);
        Iterator<SpinnerItem1> it = data.iterator();
        while (it.hasNext()) {
            SpinnerItem1 item = it.next();
            if (!allowedIds.contains(item.getId())) {
                it.remove();
            }
        }
    }

    /**
     * Runs in initData before any data arrives, so the rows stay locked however the screen is
     * later filled.
     */
    private void initReadOnly() {
        if (mIsReadOnly) {
            mSivProject.isReadOnly(true);
            mSivPatrolDepart.isReadOnly(true);
            mSivPatrolTemplate.isReadOnly(true);
            mSivPatrolUnit.isReadOnly(true);
            mSivTaskDate.isReadOnly(true);
            mBtnRelease.setVisibility(View.GONE);
            mEtTaskDescription.setEnabled(false);
        }
    }

    private void showDataPicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, and the picker opens on today.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, mYear, mMonth, mDayOfMonth) -> {
            if (mPresenter != null) {
                // The picker's month is also zero-based: March arrives as 2 and is written as 3.
                // Month and day each pass through ViewUtils.format before the dashes join the
                // parts.
                String date = mYear + "-" + ViewUtils.format(mMonth + 1) + "-" + ViewUtils.format(mDayOfMonth);
                mSivTaskDate.setValue(date);
            }
        }, year, month, day);
        datePickerDialog.show(); //显示DatePickerDialog组件
    }

    @Override
    public void setProject(SpinnerProjectItem item) {
        // A chosen project is written into the entity and the row, saved as the default under its
        // own key, and its unit ids become the allowed set. Clearing sets mProjectUnitId to empty,
        // so later unit lists are not filtered. Either way the method ends by clearing the unit,
        // and through setUnit the department.
        PatrolTaskItem entity = Objects.requireNonNull(mPresenter).getEntity();
        if (item == null) {
            entity.setProjectId(null);
            entity.setProjectName(null);
            mSivProject.setValue("");
            mProjectUnitId = "";
        } else {
            entity.setProjectId(item.getProjectId());
            entity.setProjectName(item.getProjectName());
            mSivProject.setValue(item.getProjectName());
            mProjectUnitId = item.getUnitId();
            //默认项目
            DefaultValueUtil.putDefaultProject("default_patrol_task_release_project", item);
        }
        //清空巡查单位和部门
        setUnit(null);
    }

    @Override
    public void setUnit(SpinnerItem1 item) {
        // Same pattern one level down: a chosen unit is stored and saved as the default unit, and
        // in every case the department is cleared afterwards.
        PatrolTaskItem entity = Objects.requireNonNull(mPresenter).getEntity();
        if (item == null) {
            entity.setUnitId(null);
            entity.setUnitName(null);
            mSivPatrolUnit.setValue("");
        } else {
            entity.setUnitId(item.getId());
            entity.setUnitName(item.getValue());
            mSivPatrolUnit.setValue(item.getValue());
            //默认单位
            DefaultValueUtil.putDefaultItem1("default_patrol_task_release_unit", item);
        }
        //清空部门
        setDepart(null);
    }

    @Override
    public void setDepart(Depart item) {
        // The last level of the cascade, so nothing further is cleared. A chosen department is
        // also saved as the default department.
        PatrolTaskItem entity = Objects.requireNonNull(mPresenter).getEntity();
        if (item == null) {
            entity.setDepartId(null);
            entity.setDepartName(null);
            mSivPatrolDepart.setValue("");
        } else {
            entity.setDepartId(item.getId());
            entity.setDepartName(item.getName());
            mSivPatrolDepart.setValue(item.getName());
            //默认部门
            DefaultValueUtil.putDefaultDepart("default_patrol_task_release_depart", item);
        }
    }

    private void setTemplate(SpinnerItem1 item) {
        PatrolTaskItem entity = Objects.requireNonNull(mPresenter).getEntity();
        // Clearing the template empties the route list at once. Choosing one only records it and
        // asks the presenter for its detail, so the points are not set here.
        if (item == null) {
            entity.setTemplateId(null);
            entity.setTemplate(null);
            mSivPatrolTemplate.setValue("");
            //清空模板巡查点
            mAdapter.setNewData(null);
        } else {
            entity.setTemplateId(item.getId());
            entity.setTemplate(item.getValue());
            mSivPatrolTemplate.setValue(item.getValue());
            //请求巡查模板详情
            Objects.requireNonNull(mPresenter).requestPatrolTemplateDetail(item.getId());
        }
    }

    @OnClick({R2.id.siv_task_date, R2.id.siv_patrol_unit, R2.id.siv_patrol_depart, R2.id.siv_patrol_template, R2.id.btn_release, R2.id.siv_project})
    public void onViewClicked(View view) {
        // Read-only screens ignore every click, and so does any view that ClickFilter.checkEnable
        // rejects.
        if (mIsReadOnly || !ClickFilter.checkEnable(view)) {
            //如果不可点击则直接返回
            return;
        }
        // Each row starts the presenter request for its own list, and saving is left entirely to
        // the presenter.
        int id = view.getId();
        if (id == R.id.siv_task_date) {
            showDataPicker();
        } else if (id == R.id.siv_project) {
            //项目跟下属有关联,如果更改项目,则需更改巡查单位
            Objects.requireNonNull(mPresenter).requestProject(true);
        } else if (id == R.id.siv_patrol_unit) {
            //选择巡查单位
            Objects.requireNonNull(mPresenter).requestUnit();
        } else if (id == R.id.siv_patrol_depart) {
            //选择部门
            Objects.requireNonNull(mPresenter).requestDepart();
        } else if (id == R.id.siv_patrol_template) {
            //选择巡查模板
            Objects.requireNonNull(mPresenter).requestTemplateList(mPatrolType);
        } else if (id == R.id.btn_release) {
            //保存
            Objects.requireNonNull(mPresenter).save();
        }
    }

    /**
     * One row of the route list: a group title with its ordered patrol points, as built by the
     * presenter's getPatrolPoints.
     */
    public static class TemplateItem {
        private String title;
        private List<PatrolTemplate.Bean> points;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<PatrolTemplate.Bean> getPoints() {
            return points;
        }

        public void setPoints(List<PatrolTemplate.Bean> points) {
            this.points = points;
        }
    }

    /**
     * Outer adapter for the route list; binding each row builds a nested list for that row's
     * points.
     */
    class PatrolRouteAdapter extends BaseQuickAdapter<TemplateItem, BaseViewHolder> {

        PatrolRouteAdapter(int id) {
            super(id);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, TemplateItem item) {
            helper.setText(R.id.tv_title, item.getTitle());
            //设置巡查点
            configPoints(helper.getView(R.id.rv_patrol_points), item.getPoints());
        }

        /**
         * A new layout manager and adapter are created each time a row is bound, so a recycled row
         * never keeps the previous row's points.
         */
        private void configPoints(RecyclerView recyclerView, List<PatrolTemplate.Bean> points) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            BaseQuickAdapter<PatrolTemplate.Bean, BaseViewHolder> adapter =
                    new BaseQuickAdapter<PatrolTemplate.Bean, BaseViewHolder>(R.layout.ma_item_patrol_point) {

                @Override
                protected void convert(@NonNull BaseViewHolder baseViewHolder, PatrolTemplate.Bean item) {
                    // The sequence shown is the point's position in its nested list plus one, so
                    // the third point reads 3. The name is the pile number followed by the
                    // structure name in parentheses.
                    baseViewHolder
                            .setText(R.id.tv_sequence, (baseViewHolder.getAdapterPosition() + 1) + "")
                            .setText(R.id.tv_points_name, item.getPileNo() + "(" + item.getStructureName() + ")");
                }
            };
            adapter.bindToRecyclerView(recyclerView);
            adapter.setNewData(points);
        }
    }
}
