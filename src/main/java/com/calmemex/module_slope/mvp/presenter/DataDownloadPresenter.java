/*
 * Runs the slope data download screen. It fetches the task list and a task's structures, then
 * downloads system parameters and slope data for a chosen task in batches of structures, one batch
 * at a time. downloadData resets the shared batch index and error flag, may refuse to start when
 * system parameters are missing, and starts requestTask. requestTask builds the request
 * observables on an IO thread, merges them, and reports progress to the view. When a batch ends,
 * requestTask stores that batch and the task in the local database and calls itself for the next
 * batch. The fields i, poList and showError are shared by these asynchronous callbacks, so a
 * second downloadData call made while a download is running resets them under the first one.
 */
package com.calmemex.module_slope.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskAndUserPo;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.MySubTUtil;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_slope.mvp.contract.DataDownloadContract;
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
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.apache.commons.lang3.text.StrBuilder;

@FragmentScope
public class DataDownloadPresenter extends BasePresenter<DataDownloadContract.Model, DataDownloadContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Set to true when a download starts and cleared by the first error, so each downloadData call
     * shows at most one failure message. The view still gets onDownloadComplete(false) on every
     * error.
     */
    private boolean showError = false;
    /**
     * Index of the batch being downloaded. The value 0 marks the first batch, which alone carries
     * the system-parameter requests and the unsuffixed progress label.
     */
    private int i = 0;
    /**
     * The batch that belongs to index i. The merge's onComplete reads it to decide what to write
     * to the database, so it must not change while that batch's requests are running.
     */
    private List<CheckTaskStructurePo> poList = null;

    @Inject
    public DataDownloadPresenter(DataDownloadContract.Model model, DataDownloadContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base class is cleaned up first, then the injected references are dropped. The
     * subscriptions below are bound to the view lifecycle through RxLifecycleUtils, so they end
     * with the view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void requestTaskList() {
        // The result reaches the view on the main thread. Errors go to mErrorHandler, and the view
        // is not called with a result.
        mModel.downloadCheckTask().compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<CheckTaskPo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CheckTaskPo> list) {
                        mRootView.onTaskListResult(list);
                    }
                });
    }

    public void requestTaskStructureList(String taskId) {
        // Same pipeline as requestTaskList, but for the structures of one task id.
        mModel.downloadTaskStructure(taskId).compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<CheckTaskStructurePo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CheckTaskStructurePo> list) {
                        mRootView.onTaskStructureListResult(list);
                    }
                });
    }

    /**
     * 下载数据
     *
     * @param checkedTask   任务
     * @param poList        构造物
     * @param systemChecked 是否下载系统参数
     */
    public void downloadData(CheckTaskPo checkedTask, List<CheckTaskStructurePo> poList, boolean systemChecked) {
        showError = true;
        i = 0;

        // If system parameters were not selected, the model must already hold them. Otherwise the
        // view shows a message asking for a system parameter download first, and nothing starts.
        if (!systemChecked) {
            //再系统参数没有下载前，强制下载系统参数
            if (!mModel.checkSystem()) {
                mRootView.showMessage("当前项目没有下载系统参数，请先下载系统参数");
                return;
            }
        }

        List<NumberProgressBarDialog.ProgressItem> progressItems = new ArrayList<>();
        // The system-parameter progress item is added up front only when that option is selected.
        // requestTask adds one slope-data item per batch later.
        if (systemChecked) progressItems.add(new NumberProgressBarDialog.ProgressItem("系统参数", 2));
        // Passing 15 to MySubTUtil.subList produces the batch list. requestTask walks that list by
        // index i.
        List<List<CheckTaskStructurePo>> structurePoList = MySubTUtil.subList(poList, 15);

        mRootView.onDownloadStart(progressItems.toArray(new NumberProgressBarDialog.ProgressItem[0]));
        requestTask(systemChecked, checkedTask, structurePoList);
    }

    private void requestTask(boolean systemChecked, CheckTaskPo checkedTask, List<List<CheckTaskStructurePo>> poList) {
        // Stops once i has passed the last batch. When i is 0 the method goes on even if the batch
        // list is empty. With only system parameters selected, the download still fetches them. If
        // there are no requests at all, it completes at once.
        if (i >= poList.size() && i != 0) {
            return;
        }
        this.poList = null;
        // poList is cleared first so that an empty batch list does not leave the previous run's
        // batch in place.
        if (ObjectUtils.isNotEmpty(poList)) this.poList = poList.get(i);
        if (!ObjectUtils.isEmpty(this.poList)) {
            // The first batch is labelled "边坡数据", and later batches get their index appended; for
            // example, i=2 gives "边坡数据2".
            mRootView.onAddProgressItem(new NumberProgressBarDialog.ProgressItem(i != 0 ? "边坡数据" + i : "边坡数据", 2));
        }
        Observable.create((ObservableOnSubscribe<List<Observable<MultiRequestInfo>>>) emitter -> {
            List<Observable<MultiRequestInfo>> observables = new ArrayList<>();
            // System-parameter requests join only the first batch, so they are fetched once per
            // download however many batches follow.
            if (systemChecked && i == 0) {
                observables.addAll(mModel.downloadSystem());
            }
            String name = "边坡数据";
            // This builds the same label as the progress item added above, for the same index.
            if (i != 0) name += i;
            if (!ObjectUtils.isEmpty(this.poList)) {
                observables.addAll(mModel.downloadSlopeCheck(name, checkedTask, this.poList));
            }

            emitter.onNext(observables);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<Observable<MultiRequestInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Observable<MultiRequestInfo>> observableList) {
                        // With no requests there is nothing to merge, so completion is reported
                        // at once.
                        if (observableList.isEmpty()) {
                            mRootView.onDownloadComplete(true);
                            return;
                        }
                        // mergeDelayError runs every request together and holds back failures
                        // until all of them have ended. So onComplete fires only when none failed,
                        // and several failures arrive together as one CompositeException.
                        Observable.mergeDelayError(observableList)
                                .observeOn(Schedulers.io())
                                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ErrorHandleSubscriber<MultiRequestInfo>(mErrorHandler) {
                                    @Override
                                    public void onNext(MultiRequestInfo multiRequestInfo) {
                                        mRootView.onDownloadProgress(multiRequestInfo.getTag(), multiRequestInfo.getCurrentCount());
                                    }

                                    @Override
                                    public void onComplete() {
                                        // i moves forward before the database writes. The writes
                                        // use poList, which still holds the batch that just
                                        // finished.
                                        i += 1;
                                        if (ObjectUtils.isNotEmpty(DataDownloadPresenter.this.poList)) {
                                            CommonDBHelper.get().insertCheckTask(checkedTask);
                                            CommonDBHelper.get().insertCheckTaskStructure(DataDownloadPresenter.this.poList);
                                            //存在checkTaskAndUserPo的时候不再重复添加
                                            CheckTaskAndUserPo checkTaskAndUserPo = CommonDBHelper.get().queryCheckTaskAndUser(
                                                    UserHelper.getUnitId(), UserHelper.getUserId(), checkedTask.getId());
                                            // A task-user link row is added only when none exists
                                            // for this unit, user and task. It gets a random UUID
                                            // id and profession CStructure.SIDE.
                                            if (checkTaskAndUserPo == null) {
                                                CheckTaskAndUserPo newCheckTaskAndUserPo = new CheckTaskAndUserPo();
                                                newCheckTaskAndUserPo.setId(UUID.randomUUID().toString());
                                                newCheckTaskAndUserPo.setTaskId(checkedTask.getId());
                                                newCheckTaskAndUserPo.setUnitId(UserHelper.getUnitId());
                                                newCheckTaskAndUserPo.setUserId(UserHelper.getUserId());
                                                //边坡
                                                newCheckTaskAndUserPo.setProfession(CStructure.SIDE);
                                                CommonDBHelper.get().insertCheckTaskAndUser(newCheckTaskAndUserPo);
                                            }
                                        }
                                        // For example, with three batches the third completion
                                        // sets i to 3, so 3 >= 3 and the download is reported
                                        // complete. Otherwise the next batch starts from the same
                                        // outer list.
                                        if (i >= poList.size()) {
                                            mRootView.onDownloadComplete(true);
                                        } else {
                                            requestTask(systemChecked, checkedTask, poList);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        if (showError) {
                                            showError = false;
                                            // Messages are joined with commas and repeats are
                                            // skipped; for example, "timeout", "timeout", "404"
                                            // becomes "timeout,404". The check is a substring
                                            // match, so a message contained in an earlier one is
                                            // dropped too. The last comma is then removed.
                                            if (t instanceof CompositeException) {
                                                CompositeException exception = (CompositeException) t;
                                                StrBuilder sb = new StrBuilder();
                                                for (Throwable throwable : exception.getExceptions()) {
                                                    if (!sb.contains(throwable.getMessage())) {
                                                        sb.append(throwable.getMessage()).append(",");
                                                    }
                                                }
                                                if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
                                                mRootView.showMessage("下载失败：" + sb.toString());
                                            } else {
                                                super.onError(t);
                                            }
                                        }
                                        // Failure is reported on every error, and the batch loop
                                        // ends here because requestTask is not called again.
                                        mRootView.onDownloadComplete(false);
                                    }
                                });
                    }
                });
    }
}
