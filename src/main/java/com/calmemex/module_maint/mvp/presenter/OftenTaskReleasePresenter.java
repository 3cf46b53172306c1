/*
 * Backs a screen that creates or edits a task plan. It keeps the plan in mEntity, fetches
 * pick-lists for projects, units and departments from the model, and hands the results to the view
 * through callbacks. setDefaultProject starts a chain that resolves the default project, then
 * unit, then department, and each step subscribes only from the previous step's onNext.
 * requestOftenPlanDetail replaces mEntity with a loaded plan. saveOftenPlan checks the view's
 * inputs, copies them into mEntity and posts it either as a new plan or as an update, depending on
 * whether it already has an id. Every request goes through RxUtils.apply, is bound to the view's
 * lifecycle and sends its errors to mErrorHandler.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.bean.Depart;
import com.calmemex.common_data.bean.ProjectCombox;
import com.calmemex.common_data.bean.SpinnerItem1;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.bean.SelectItem;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_maint.app.utils.DefaultValueUtil;
import com.calmemex.module_maint.mvp.contract.OftenTaskReleaseContract;
import com.calmemex.module_maint.mvp.model.bean.OftenPlanDetail;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OftenTaskReleasePresenter extends BasePresenter<OftenTaskReleaseContract.Model, OftenTaskReleaseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Plan being edited. It starts empty and is swapped for the loaded object by
     * requestOftenPlanDetail. setDefaultDepart, requestDepart and saveOftenPlan read its unit id
     * and task date, so after a load, callers of getEntity must fetch it again rather than keep an
     * old reference.
     */
    private OftenPlanDetail mEntity = new OftenPlanDetail();

    @Inject
    public OftenTaskReleasePresenter(OftenTaskReleaseContract.Model model, OftenTaskReleaseContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Returns the live object, not a copy, so changes made through it are what saveOftenPlan later
     * sends.
     */
    public OftenPlanDetail getEntity() {
        return mEntity;
    }

    public void queryMajor(){
        // Synchronous: the model's list goes straight to the view, with no Rx subscription and no
        // loading state.
        mRootView.onMajorResult(mModel.queryMajors());
    }

    public void setDefaultProject(){
        // First step of the default-value chain. It loads projects without a loading indicator and
        // moves on to setDefaultUnit only on success, so a failed project request also leaves unit
        // and department unset.
        mModel.requestProject()
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ProjectCombox>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ProjectCombox> res) {
                        // Prefers the stored default for this key. If none matches and the list
                        // has exactly one entry, that entry is used: [P1] gives P1, while [P1, P2]
                        // with no stored default gives null, and null is still passed to the view.
                        ProjectCombox defProject = DefaultValueUtil.getDefaultProject("default_often_task_release_project", res);
                        if(defProject == null && res != null && res.size() == 1){
                            defProject= res.get(0);
                        }
                        mRootView.setProject(defProject);
                        // Called after setProject, so the unit step starts only once the project
                        // has been handed to the view.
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
                    public void onNext(List<SpinnerItem1> res) {
                        SpinnerItem1 defUnit = DefaultValueUtil.getDefaultItem1("default_often_task_release_unit", res);
                        if(defUnit == null && res != null && res.size() == 1){
                            defUnit= res.get(0);
                        }
                        mRootView.setUnit(defUnit);
                        // The department lookup needs a unit id in mEntity, and it runs after
                        // setUnit so that a unit id stored during that call is available.
                        setDefaultDepart();
                    }
                });
    }

    private void setDefaultDepart(){
        // With no unit id there is nothing to query, so the chain ends here without a message,
        // unlike requestDepart.
        if(TextUtils.isEmpty(mEntity.getUnitId())) return;
        mModel.requestDepartByUnitId(mEntity.getUnitId())
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Depart>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Depart> res) {
                        // Same fallback rule as for projects and units: the stored default, else
                        // the only entry, else null.
                        Depart defDepart = DefaultValueUtil.getDefaultDepart("default_often_task_release_depart", res);
                        if(defDepart == null && res != null && res.size() == 1){
                            defDepart= res.get(0);
                        }
                        mRootView.setDepart(defDepart);
                    }
                });
    }

    public void setDefaultPushReceiver(){
        // Runs synchronously on local data. It reads the users of the signed-in user's unit from
        // the database and matches them against the stored default push receivers.
        List<SelectItem> defMisItems = DefaultValueUtil.getDefaultMisItems("default_often_task_release_push",
                new ArrayList<>(CommonDBHelper.get().queryUserByUnitId(UserHelper.getUnitId())));
        // Nothing is sent to the view when no defaults resolve, so any receivers already chosen
        // stay as they are.
        if(!ObjectUtils.isEmpty(defMisItems)){
            // Ids are built in the same order as the items, so the view gets two parallel lists.
            List<String> ids = new ArrayList<>();
            for(SelectItem item : defMisItems){
                ids.add(item.getId());
            }
            mRootView.setPushReceiver(defMisItems, ids);
        }
    }

    /**
     * The showLoading flag controls the loading indicator and is also handed back with the result
     * in onProjectResult.
     */
    public void requestProject(boolean showLoading) {
        mModel.requestProject()
                .compose(RxUtils.apply(showLoading, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ProjectCombox>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ProjectCombox> res) {
                        mRootView.onProjectResult(res, showLoading);
                    }
                });
    }

    public void requestUnit(){
        // Unlike setDefaultUnit, this shows the loading indicator and returns the whole list
        // instead of choosing one entry.
        mModel.requestUnitList()
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SpinnerItem1>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SpinnerItem1> res) {
                        mRootView.onUnitResult(res);
                    }
                });
    }

    public void requestDepart(){
        // Departments are queried by unit id, so without a unit a message is shown and no request
        // is made.
        if(TextUtils.isEmpty(mEntity.getUnitId())){
            mRootView.showMessage("请先选择单位");
            return;
        }
        mModel.requestDepartByUnitId(mEntity.getUnitId())
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Depart>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Depart> res) {
                        mRootView.onDepartResult(res);
                    }
                });
    }

    public void requestOftenPlanDetail(String id){
        mModel.requestOftenPlanDetail(id)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OftenPlanDetail>(mErrorHandler) {
                    @Override
                    public void onNext(OftenPlanDetail res) {
                        // Replaces the shared plan with the loaded one, so later saves carry its
                        // id and take the update path.
                        mEntity = res;
                        mRootView.onOftenPlanDetailResult(mEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the default error handling, the view still receives
                        // onOftenPlanDetailResult, with null, so a failed load is reported through
                        // the same callback as a successful one.
                        super.onError(t);
                        mRootView.onOftenPlanDetailResult(null);
                    }
                });
    }

    /**
     * Sorts the sections by id and splits each one into one section per structure type.
     */
    @SuppressLint("UseSparseArrays")
    private void resortStruct(){
        List<OftenPlanDetail.Section> list = mEntity.getFcTaskStructureVos();
        if(list == null) return;
        Collections.sort(list, (o1, o2) -> o1.getSectionId().compareTo(o2.getSectionId()));
        List<OftenPlanDetail.Section> newSections = new ArrayList<>();
        for(OftenPlanDetail.Section section : list){
            Map<Byte, OftenPlanDetail.Section> newSectionMap = new HashMap<>();
            for(OftenPlanDetail.Structure structure : section.getStructures()){
                OftenPlanDetail.Section newSection = newSectionMap.get(structure.getStructureType());
                if(newSection == null){
                    newSection = section.copy();
                    newSection.setStructures(new ArrayList<>());
                    newSectionMap.put(structure.getStructureType(), newSection);
                }
                newSection.getStructures().add(structure);
            }
            newSections.addAll(newSectionMap.values());
        }
        mEntity.setFcTaskStructureVos(newSections);
    }

    public void saveOftenPlan(){
        // Inputs are read from the view before any check. The checks run in a fixed order and only
        // the first failing one is shown.
        String taskName = mRootView.getTaskName();
        String description = mRootView.getTaskDescription();
        List<OftenPlanDetail.Section> sections = mRootView.getSectionList();
        if(TextUtils.isEmpty(taskName)){
            mRootView.showMessage("请输入任务名称");
            return;
        }
        if(TextUtils.isEmpty(mEntity.getTaskDate())){
            mRootView.showMessage("请选择任务月份");
            return;
        }
        if(TextUtils.isEmpty(mEntity.getUnitId())){
            mRootView.showMessage("请选择检查单位");
            return;
        }
        if(ObjectUtils.isEmpty(sections)){
            mRootView.showMessage("请选择检查设施");
            return;
        }
        // Gathers the distinct structure types across all sections, skipping sections with no
        // structures.
        Set<Byte> structTypes = new HashSet<>();
        for(OftenPlanDetail.Section section : sections){
            ArrayList<OftenPlanDetail.Structure> structures = section.getStructures();
            if(ObjectUtils.isEmpty(structures)) continue;
            for(OftenPlanDetail.Structure structure : structures){
                structTypes.add(structure.getStructureType());
            }
        }
        // The types are joined with commas and the trailing comma is dropped. For example, types
        // 1, 2, 1 give the set {1, 2} and the string "1,2", though HashSet iteration does not fix
        // the order. With no structures the string stays empty and no character is removed.
        StringBuilder structTypeStr = new StringBuilder();
        for(Byte b : structTypes){
            structTypeStr.append(b);
            structTypeStr.append(",");
        }
        if(structTypeStr.length() != 0){
            structTypeStr.deleteCharAt(structTypeStr.length() - 1);
        }
        mEntity.setTaskName(taskName);
        mEntity.setDescription(description);
        mEntity.setFcTaskStructureVos(sections);
        mEntity.setStructureType(structTypeStr.toString());

        // An empty id marks a plan that has never been saved: it gets a random id and creator
        // details and is posted as new. Otherwise it is sent as an update.
        if(TextUtils.isEmpty(mEntity.getId())){
            mEntity.setId(UUID.randomUUID().toString());
            mEntity.setCreateBy(UserHelper.getUserId());
            mEntity.setCreatorName(UserHelper.getUserRealName());
            mEntity.setGmtCreate(TimeUtils.date2String(new Date()));
            mModel.postOftenPlanSave(mEntity)
                    .compose(RxUtils.apply(true, mRootView))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                        @Override
                        public void onNext(String s) {
                            mRootView.onOftenPlanSaved();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // Clearing the id on failure sends the next save attempt down the
                            // new-plan path again, with a fresh id and the creator fields set
                            // again.
                            mEntity.setId(null);
                        }
                    });
        }else{
            // The update path keeps the existing id and does not touch the creator fields.
            mModel.postOftenPlanUpdate(mEntity)
                    .compose(RxUtils.apply(true, mRootView))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                        @Override
                        public void onNext(String s) {
                            mRootView.onOftenPlanUpdated();
                        }
                    });
        }
    }
}
