/*
 * Drives the screen that creates or edits a patrol task. It checks the view's inputs, fetches
 * lookup lists through the contract model, passes the results to the view, and builds up one
 * PatrolTaskItem that save() finally posts or updates. Every request follows the same pattern: the
 * model observable is composed with RxUtils.apply, bound to the view's lifecycle, and subscribed
 * with an ErrorHandleSubscriber that reports errors to the injected RxErrorHandler.
 * setDefaultProject starts a chained prefill of project, then unit, then department, each step
 * launched from the previous step's onNext. The gate checks and save() read their ids from
 * mEntity, so those ids must be in place before the dependent calls are made.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.bean.Depart;
import com.calmemex.common_data.bean.SpinnerItem1;
import com.calmemex.common_data.constants.C_Direction;
import com.calmemex.common_data.po.SpinnerProjectItem;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_maint.app.utils.DefaultValueUtil;
import com.calmemex.module_maint.mvp.contract.PatrolTaskReleaseContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolTaskItem;
import com.calmemex.module_maint.mvp.model.bean.PatrolTemplate;
import com.calmemex.module_maint.mvp.ui.activity.patrol.PatrolTaskReleaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PatrolTaskReleasePresenter extends BasePresenter<PatrolTaskReleaseContract.Model, PatrolTaskReleaseContract.View> {
    /**
     * These four fields are filled after construction by the members injector, not through the
     * constructor, and are cleared again in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Shared state for the whole screen: the request gates, setDefaultDepart and save() all read
     * it, and requestTaskDetail can replace it with a loaded task.
     */
    private PatrolTaskItem mEntity = new PatrolTaskItem();

    @Inject
    public PatrolTaskReleasePresenter(PatrolTaskReleaseContract.Model model, PatrolTaskReleaseContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class tears down first; only then are the references to the four injected
        // objects dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Returns the live instance, not a copy, so any change made through it is exactly what save()
     * later sends.
     */
    public PatrolTaskItem getEntity() {
        return mEntity;
    }

    /**
     * Starts the prefill chain. The chain passes false to RxUtils.apply, while the requests the
     * user triggers pass true.
     */
    public void setDefaultProject(){
        mModel.requestProject()
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SpinnerProjectItem>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SpinnerProjectItem> spinnerProjectItems) {
                        // A stored default is looked up under a fixed key. When none comes back
                        // and the list holds exactly one project, that project is used. With two
                        // projects and no default, setProject receives null.
                        SpinnerProjectItem projectItem = DefaultValueUtil.getDefaultProjectItem("default_patrol_task_release_project", spinnerProjectItems);
                        if (projectItem == null && spinnerProjectItems != null && spinnerProjectItems.size() == 1){
                            projectItem = spinnerProjectItems.get(0);
                        }
                        mRootView.setProject(projectItem);

                        // The unit step starts only inside this onNext, so the order project →
                        // unit → department is fixed. If the project request fails, onNext never
                        // runs and neither later step happens.
                        setDefaultUnit();
                    }
                });
    }

    private void setDefaultUnit(){
        mModel.requestUnitList()
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SpinnerItem1>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SpinnerItem1> spinnerItem1s) {
                        // Same fallback rule as for projects, under its own key: a stored default
                        // first, otherwise the single entry of a one-item list, otherwise null.
                        SpinnerItem1 item1 = DefaultValueUtil.getDefaultItem1("default_patrol_task_release_unit", spinnerItem1s);
                        if (item1 == null && spinnerItem1s != null && spinnerItem1s.size() == 1){
                            item1 = spinnerItem1s.get(0);
                        }

                        mRootView.setUnit(item1);

                        // The department step reads the unit id from mEntity, not from item1, so
                        // it only finds a unit if one was already placed in the entity.
                        setDefaultDepart();
                    }
                });
    }

    private void setDefaultDepart(){
        // An empty unit id ends the prefill chain silently; unlike requestDepart, no message is
        // shown.
        if (TextUtils.isEmpty(mEntity.getUnitId())){
            return;
        }
        mModel.requestDepartByUnitId(mEntity.getUnitId())
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Depart>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Depart> departs) {
                        // Same fallback rule again: a stored default, otherwise the only
                        // department of a one-item list, otherwise null.
                        Depart depart = DefaultValueUtil.getDefaultDepart("default_patrol_task_release_depart", departs);
                        if (depart == null && departs != null && departs.size() == 1){
                            depart = departs.get(0);
                        }

                        mRootView.setDepart(depart);
                    }
                });
    }

    /**
     * 选择单位
     */
    public void requestUnit(){
        // The gate checks only the project id; the unit-list request that follows takes no
        // argument.
        if (TextUtils.isEmpty(mEntity.getProjectId())){
            mRootView.showMessage("请先选择项目");
            return;
        }

        mModel.requestUnitList()
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SpinnerItem1>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SpinnerItem1> unitList) {
                        mRootView.onUnitResult(unitList);
                    }
                });
    }

    public void requestDepart(){
        // Departments are fetched for the unit currently stored in mEntity, so a unit must be
        // chosen first.
        if (TextUtils.isEmpty(mEntity.getUnitId())){
            mRootView.showMessage("请先选择单位");
            return;
        }

        mModel.requestDepartByUnitId(mEntity.getUnitId())
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Depart>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Depart> departs) {
                        mRootView.onDepartResult(departs);
                    }
                });
    }

    /**
     * 选择巡查模板
     */
    public void requestTemplateList(int templateType){
        // The checks run in order, project then unit, and only the first missing id is reported.
        if (TextUtils.isEmpty(mEntity.getProjectId())){
            mRootView.showMessage("请先选择所属项目");
            return;
        }
        if (TextUtils.isEmpty(mEntity.getUnitId())){
            mRootView.showMessage("请先选择单位");
            return;
        }

        // Only the template type and the project id go to the model; the unit id is checked above
        // but not sent.
        mModel.requestPatrolTemplateList(templateType, mEntity.getProjectId())
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SpinnerItem1>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SpinnerItem1> patrolTemplateList) {
                        mRootView.onTemplateResult(patrolTemplateList);
                    }
                });
    }

    /**
     * 获取巡查模板详情
     */
    public void requestPatrolTemplateDetail(String templateId) {
        // No gate here; the id is passed through as given, and the loaded template goes straight
        // to the view.
        mModel.requestPatrolTemplateDetail(templateId)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatrolTemplate>(mErrorHandler) {
                    @Override
                    public void onNext(PatrolTemplate patrolTemplate) {
                        mRootView.onTemplateDetailResult(patrolTemplate);
                    }
                });
    }

    /**
     * 按key和方向对巡查点分组，规则如下
     * 1.key或方向不同的点位，会被拆分显示
     * 2.结构物名为空的点位，不显示，不累计数量
     */
    public List<PatrolTaskReleaseActivity.TemplateItem> getPatrolPoints(Map<String, List<PatrolTemplate.Bean>> data){
        // Null or empty input returns an empty, non-null list.
        List<PatrolTaskReleaseActivity.TemplateItem> listTemplate = new ArrayList<>();
        if (data != null && data.size() > 0){
            // Because groupsByWay is a HashMap, the result follows hash order, not the order of data.
            Map<String, List<PatrolTemplate.Bean>> groupsByWay = new HashMap<>();
            Set<String> keys = data.keySet();
            for (String key : keys){
                List<PatrolTemplate.Bean> items = data.get(key);
                if (ObjectUtils.isEmpty(items)){
                    continue;
                }

                for (PatrolTemplate.Bean item : items){
                    // The group key joins the map key, a full-width opening parenthesis and the
                    // direction description. For example, key "K" with direction description "D"
                    // gives "K（D". Items with the same key but different directions therefore land
                    // in separate groups.
                    String structureWay = key + "（" + C_Direction.getDes(item.getPileDirection());

                    List<PatrolTemplate.Bean> list = groupsByWay.get(structureWay);
                    // The group is created before the structure-name check, so a key/direction
                    // whose items all lack a structure name still yields an entry with an empty
                    // list.
                    if (list == null){
                        list = new ArrayList<>();
                        groupsByWay.put(structureWay, list);
                    }

                    if (!TextUtils.isEmpty(item.getStructureName())){
                        //结构物标题为空的不添加
                        list.add(item);
                    }
                }
            }

            Set<String> structureWays = groupsByWay.keySet();
            for (String key : structureWays){
                PatrolTaskReleaseActivity.TemplateItem info = new PatrolTaskReleaseActivity.TemplateItem();

                List<PatrolTemplate.Bean> list = groupsByWay.get(key);
                //没有点位时去掉左括号，不显示数量
                if (ObjectUtils.isEmpty(list)){
                    // Every full-width parenthesis in the key is removed, so "K（D" becomes "KD"
                    // and no count is shown.
                    info.setTitle(key.replace("（", ""));
                }else {
                    // For example, "K（D" holding 3 named points becomes "K（D/3个点）".
                    info.setTitle(key + "/" + list.size() + "个点）");
                }
                // The list is empty, never null, for groups whose points were all skipped.
                info.setPoints(list);

                listTemplate.add(info);
            }
        }

        return listTemplate;
    }

    public void save() {
        // Nothing is written to mEntity unless every check in saveEnable passes.
        if (!this.saveEnable()) return;

        mEntity.setPlanDate(mRootView.getPatrolDate());
        mEntity.setDescription(mRootView.getRemark());
        // The registration date and user are overwritten with the current time and user on both
        // the create and the update path.
        mEntity.setRegistDate(TimeUtils.date2String(new Date()));
        mEntity.setRegistUser(UserHelper.getUserId());
        mEntity.setRegistUserName(UserHelper.getUserRealName());

        // An entity without an id is posted as a new task. An entity loaded by requestTaskDetail
        // that carries an id goes to the update call instead.
        if (TextUtils.isEmpty(mEntity.getId())) {
            mModel.postPatrolTask(mEntity)
                    .compose(RxUtils.apply(true, mRootView))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                        @Override
                        public void onNext(String id) {
                            mRootView.showMessage("任务发布成功");
                            // The screen closes only after success. On failure onNext is not
                            // called, so the screen stays open for another attempt.
                            mRootView.killMyself();
                        }
                    });
        }else {
            mModel.updatePatrolTask(mEntity)
                    .compose(RxUtils.apply(true, mRootView))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                        @Override
                        public void onNext(String id) {
                            mRootView.showMessage("任务修改成功");
                            mRootView.killMyself();
                        }
                    });
        }
    }

    /**
     * The checks run in order (date, unit, template); the first failing one shows its message and
     * returns false.
     */
    private boolean saveEnable() {
        if (TextUtils.isEmpty(mRootView.getPatrolDate())){
            mRootView.showMessage("请选择任务日期");
            return false;
        }

        if (TextUtils.isEmpty(mEntity.getUnitId())){
            mRootView.showMessage("请选择巡查单位");
            return false;
        }

        if (TextUtils.isEmpty(mEntity.getTemplateId())){
            mRootView.showMessage("请选择巡查模板");
            return false;
        }

        return true;
    }

    public void requestTaskDetail(String taskId) {
        mModel.requestPatrolTaskDetail(taskId)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatrolTaskItem>(mErrorHandler) {
                    @Override
                    public void onNext(PatrolTaskItem patrolTaskItem) {
                        // A non-null result replaces the entity, so later gate checks and save()
                        // work on the loaded task.
                        if (patrolTaskItem != null){
                            mEntity = patrolTaskItem;
                        }

                        // The view receives the result as delivered, even when it was not stored.
                        mRootView.showTaskDetail(patrolTaskItem);
                    }
                });
    }

    /**
     * showDialog is passed both to RxUtils.apply and on to the view's onProjectResult.
     */
    public void requestProject(boolean showDialog){
        mModel.requestProject()
                .compose(RxUtils.apply(showDialog, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SpinnerProjectItem>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SpinnerProjectItem> spinnerProjectIDList) {
                        if (spinnerProjectIDList != null){
                            // Null entries are removed through the iterator, which allows in-place
                            // removal during iteration. This changes the received list itself
                            // before the view gets it.
                            Iterator<SpinnerProjectItem> it = spinnerProjectIDList.iterator();
                            while (it.hasNext()){
                                if (it.next() == null){
                                    it.remove();
                                }
                            }
                        }

                        mRootView.onProjectResult(spinnerProjectIDList, showDialog);
                    }
                });
    }
}
