/*
 * Downloads a check task's bridge structure data in batches, fetches the task and structure lists,
 * and reports results and progress to the view. download() splits the structures into batches of
 * 20, opens the progress dialog and starts requestTask. requestTask downloads one batch at a time.
 * Each batch's requests are merged and reported as progress. When a batch completes, it is written
 * to the database and the next batch is started. The fields i, poList and showError are shared by
 * these nested asynchronous callbacks, so a run must finish before the next one starts.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskAndUserPo;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.MySubTUtil;
import com.calmemex.commondesign.widget.NumberProgressBarDialog.ProgressItem;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_city_bridge.mvp.contract.DataDownloadContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.apache.commons.lang3.text.StrBuilder;

@FragmentScope
public class DataDownloadPresenter extends BasePresenter<DataDownloadContract.Model, DataDownloadContract.View> {

    /**
     * These fields are set by the members injector after the constructor returns, so the
     * constructor cannot use them.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DataDownloadPresenter(DataDownloadContract.Model model, DataDownloadContract.View rootView) {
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
     * showError starts false, is set true when a download starts, and is set back to false once an error is shown.
     */
    private boolean showError = false;
    /**
     * Index of the batch being downloaded. download() resets it to 0 and each batch's onComplete
     * increments it; requestTask and the inner subscribers all read this one value.
     */
    private  int i = 0;
    /**
     * The batch currently in flight. requestTask sets it, and onComplete reads it again to insert
     * that batch into the database.
     */
    private List<CheckTaskStructurePo> poList = null;

    /**
     * 下载检测任务数据
     */
    public void download(boolean systemParamChecked, CheckTaskPo checkedTask, List<CheckTaskStructurePo> list) {
        // Holds only the items known before the download starts; each batch adds its own item
        // later through onAddProgressItem.
        List<ProgressItem> progressItems = new ArrayList<>();
        // Same condition that requestTask checks again when it decides whether to add the
        // system-parameter requests.
        if(systemParamChecked || !mModel.isSystemParamExist()){
            progressItems.add(new ProgressItem("系统参数", 31));
        }

        //网络请求一次最多获取20条数据
        List<List<CheckTaskStructurePo>> requestList = MySubTUtil.subList(list, 20);
        mRootView.onDownloadStart(progressItems.toArray(new ProgressItem[]{}));

        // Resetting here keeps a previous run's counter from skipping batches, and re-arms the
        // error message for this run.
        i = 0;
        showError = true;
        requestTask(systemParamChecked, checkedTask, requestList);
    }

    private void requestTask(boolean systemParamChecked, CheckTaskPo checkedTask, List<List<CheckTaskStructurePo>> requestList){
        // Returns once every batch has been requested. The i != 0 test lets an empty requestList
        // still run once at index 0, so the system parameters can download on their own.
        if(i >= requestList.size() && i != 0){
            return ;
        }

        poList = null;
        // With an empty requestList, poList stays null, so no bridge data is requested or
        // inserted.
        if(!ObjectUtils.isEmpty(requestList)){
            poList = requestList.get(i);
        }

        // The list of requests is built on the io scheduler and then delivered to the main thread.
        Observable.create((ObservableOnSubscribe<List<Observable<MultiRequestInfo>>>) e -> {
            List<Observable<MultiRequestInfo>> observables = new ArrayList<>();

            //下载系统参数
            if(systemParamChecked || !mModel.isSystemParamExist()){
                // System parameters go only with the first batch, so they are downloaded once per
                // run.
                if(i == 0) {
                    observables.addAll(mModel.downloadSystemParams());
                }
            }

            //检测任务结构物结果表数据
            // tag = 名称 + i ( 每20条请求一次, 每次返回的时候将数据存入数据库)
            String tag = "桥梁数据";

            // Gives each batch its own tag: the base text for batch 0, then the base text plus
            // "1", then plus "2". Progress from each batch therefore lands on its own item.
            if(i != 0){
                tag += (i );
            }

            //下载检测任务结构物
            if (!ObjectUtils.isEmpty(poList)) {
                observables.addAll(mModel.downloadBridgeData(tag, poList));
                // Each batch adds a progress item of weight 7, against 31 for system parameters.
                // This block runs on io, so the dialog is told on the main thread.
                ProgressItem item = new ProgressItem(tag, 7);
                AndroidSchedulers.mainThread().scheduleDirect(() -> mRootView.onAddProgressItem(item));
            }

            e.onNext(observables);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<Observable<MultiRequestInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Observable<MultiRequestInfo>> observables) {
                        // An empty list means there is nothing to download; this returns without
                        // calling onDownloadComplete.
                        if(observables.isEmpty()) {
                            return ;
                        }
                        // 根据下载请求集合,把网络请求转化成rxJava Observable集合 .
                        // 解析成功后, 操作数据库
                        Observable.mergeDelayError(observables)
                                .observeOn(Schedulers.io())
                                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ErrorHandleSubscriber<MultiRequestInfo>(mErrorHandler) {
                                    @Override
                                    public void onNext(MultiRequestInfo requestInfo) {
                                        mRootView.onDownloadProgress(requestInfo.getTag(),
                                                requestInfo.getCurrentCount());
                                    }

                                    @Override
                                    public void onComplete() {
                                        // Incremented before the next batch is chosen. poList
                                        // still holds the finished batch here, because
                                        // requestTask, which replaces it, is called only at the
                                        // end.
                                        i++;

                                        // 成功 插入列表
                                        if (!ObjectUtils.isEmpty(poList)) {
                                            // The task row is inserted for every batch, together
                                            // with that batch's structures.
                                            CommonDBHelper.get().insertCheckTask(checkedTask);
                                            CommonDBHelper.get().insertCheckTaskStructure(poList);

                                            //插入检测任务的userId和taskId
                                            if(CommonDBHelper.get().queryCheckTaskAndUser(UserHelper.getUnitId(),
                                                    UserHelper.getUserId(),
                                                    checkedTask.getId()) == null){
                                                CheckTaskAndUserPo checkTaskAndUserPo = new CheckTaskAndUserPo();
                                                checkTaskAndUserPo.setId(UUID.randomUUID().toString());
                                                checkTaskAndUserPo.setTaskId(checkedTask.getId());
                                                checkTaskAndUserPo.setUnitId(UserHelper.getUnitId());
                                                checkTaskAndUserPo.setUserId(UserHelper.getUserId());
                                                checkTaskAndUserPo.setProfession(CStructure.CITY_BRIDGE);
                                                CommonDBHelper.get().insertCheckTaskAndUser(checkTaskAndUserPo);
                                            }
                                        }

                                        // With 3 batches, i becomes 3 after the third completes,
                                        // and the view is told of success.
                                        if (i >= requestList.size()) {
                                            mRootView.onDownloadComplete(true);
                                        } else {
                                            // Starting the next batch from the previous one's
                                            // completion keeps the batches strictly one after
                                            // another.
                                            requestTask(systemParamChecked, checkedTask, requestList);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        // Only the first error of a run shows a message;
                                        // download() sets showError back to true.
                                        if(showError) {
                                            showError = false;
                                            // Joins the distinct messages with commas and drops
                                            // the trailing comma. For example, "a", "b", "a" gives
                                            // "a,b". The check is a substring match, so a message
                                            // already contained in an earlier one is skipped.
                                            if(t instanceof CompositeException){
                                                CompositeException compositeException = (CompositeException) t;
                                                StrBuilder sb = new StrBuilder();
                                                for(Throwable throwable : compositeException.getExceptions()){
                                                    if(!sb.contains(throwable.getMessage())){
                                                        sb.append(throwable.getMessage()).append(",");
                                                    }
                                                }
                                                if(sb.length() > 0){
                                                    sb.deleteCharAt(sb.length() -1);
                                                }
                                                mRootView.showMessage("下载失败：" + sb.toString());
                                            }else{
                                                // Any other error takes the handler's default path
                                                // through mErrorHandler.
                                                super.onError(t);
                                            }
                                        }
                                        // Runs on every error, whether or not a message was shown.
                                        mRootView.onDownloadComplete(false);
                                    }
                                });
                    }
                });
    }

    /**
     * 获取任务列表
     */
    public void requestTaskList() {
        mModel.downloadCheckTask()
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<CheckTaskPo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CheckTaskPo> checkTaskPos) {
                        // Skips delivery when no view is attached.
                        if(mRootView != null) {
                            mRootView.onTaskListResult(checkTaskPos);
                        }
                    }
                });
    }

    /**
     * 获取任务的结构物列表
     */
    public void requestTaskStructureList(String taskId, String searchKey) {
        // The structure list is filtered by searchKey before it reaches the view.
        mModel.downloadTaskStructure(taskId)
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<CheckTaskStructurePo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CheckTaskStructurePo> checkTaskStructures) {
                        if(mRootView != null) {
                            mRootView.onTaskStructureListResult(search(checkTaskStructures, searchKey));
                        }
                    }
                });
    }

    /**
     * Filters the given list in place and returns that same list, so the list must support
     * Iterator.remove. A null or empty list, or an empty key, is returned unchanged. Otherwise
     * only names containing the key (case-sensitive) are kept. For example, key "A" and names
     * "A1", "B2", null leave only "A1".
     */
    private List<CheckTaskStructurePo> search(List<CheckTaskStructurePo> poList, String searchKey){
        if(ObjectUtils.isEmpty(poList) || TextUtils.isEmpty(searchKey)){
            return poList;
        }
        Iterator<CheckTaskStructurePo> iterable = poList.iterator();
        while(iterable.hasNext()){
            CheckTaskStructurePo po = iterable.next();
            if(po.getName() == null || !po.getName().contains(searchKey)){
                iterable.remove();
            }
        }

        return poList;
    }

}
