/*
 * Drives the bridge download screen. It fetches the task list and a task's structures for the
 * view, and it downloads structure data in batches of 15, adding system parameters when needed.
 * download builds the first progress rows and resets the batch index. requestTask then runs one
 * batch at a time: it builds the request observables on an io thread, merges them, and reports
 * progress on the main thread. When a batch completes, it stores the task, the batch's structures
 * and a user grant in the local database, then calls itself for the next batch. The fields i and
 * poList carry the batch index and the current slice between these nested callbacks, so two
 * downloads running at once would share them.
 */
package com.calmemex.module_bridge.mvp.presenter;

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
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_bridge.mvp.contract.DataDownloadContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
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
        // The base teardown runs first. After it, the injected references are null, so no new
        // request should be started through this presenter.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * download sets this to true at the start of each run, and the first error that shows a
     * message clears it. A run with several failing callbacks therefore shows at most one message,
     * while each failure still reports completion.
     */
    private boolean showError = false;

    // 按每批15个结构物分批下载桥梁数据，需要时先下载系统参数
    public void download(boolean containFundamental, CheckTaskPo task, List<CheckTaskStructurePo> structureList) {
        showError = true;
        List<NumberProgressBarDialog.ProgressItem> items = new ArrayList<>();
        if (containFundamental || !mModel.isSystemParamExist()) {
            items.add(new NumberProgressBarDialog.ProgressItem("系统参数", 16));
        }

        List<List<CheckTaskStructurePo>> poList = MySubTUtil.subList(structureList, 15);

        mRootView.onDownloadStart(items.toArray(new NumberProgressBarDialog.ProgressItem[]{}));

        // The index must be 0 before the first round, because system parameters are requested only
        // when i is 0.
        i = 0;
        requestTask(containFundamental, task, poList);
    }

    /**
     * Index of the batch being downloaded. The merge's onComplete increments it, and requestTask
     * reads it to pick the slice and to decide when to stop.
     */
    private int i = 0;
    /**
     * Slice for the current batch. Callbacks read it through DataDownloadPresenter.this because
     * the parameter with the same name, the list of all batches, shadows it.
     */
    private List<CheckTaskStructurePo> poList = null;

    private void requestTask(boolean containFundamental, CheckTaskPo task, List<List<CheckTaskStructurePo>> poList) {
        // Stops once every batch is done. The i != 0 test lets an empty batch list through once
        // with i at 0, so system parameters alone can still be downloaded.
        if (i >= poList.size() && i != 0) {
            return;
        }
        // Reset first so that an empty batch list leaves the field null, and then no bridge data
        // is requested and no database rows are written.
        this.poList = null;
        if (ObjectUtils.isNotEmpty(poList)) {
            this.poList = poList.get(i);
        }

        // The first batch uses the plain label and later batches append their index, so batch 2
        // gets the label followed by 2. The view uses this label as the progress tag.
        final String name = i == 0 ? "桥梁数据" : "桥梁数据" + i;
        Observable.create(new ObservableOnSubscribe<List<Observable<MultiRequestInfo>>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Observable<MultiRequestInfo>>> emitter) {
                List<Observable<MultiRequestInfo>> observables = new ArrayList<>();

                // The model check is repeated here on the io thread, and the parameters join only
                // the first batch's requests.
                if ((containFundamental || !mModel.isSystemParamExist()) && i == 0) {
                    observables.addAll(mModel.downloadSystemParams());
                }

                if (!ObjectUtils.isEmpty(DataDownloadPresenter.this.poList)) {
                    observables.addAll(mModel.downloadBridgeData(name, DataDownloadPresenter.this.poList));
                }
                emitter.onNext(observables);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<Observable<MultiRequestInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Observable<MultiRequestInfo>> multiRequestInfos) {
                        // Returns when there is nothing to request, for example when the
                        // parameters are already stored and there are no structures.
                        if (multiRequestInfos.isEmpty()) {
                            return;
                        }
                        // The batch's progress row is added here, on the main thread, where the
                        // dialog's list may change.
                        if (!ObjectUtils.isEmpty(DataDownloadPresenter.this.poList)) {
                            mRootView.onAddProgressItem(new NumberProgressBarDialog.ProgressItem(name, 5));
                        }
                        // mergeDelayError runs all of the batch's requests together and holds
                        // errors back until every request has ended, so progress from the others
                        // still arrives. Several failures arrive as one CompositeException.
                        Observable.mergeDelayError(multiRequestInfos)
                                .observeOn(Schedulers.io())
                                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ErrorHandleSubscriber<MultiRequestInfo>(mErrorHandler) {
                                    @Override
                                    public void onNext(MultiRequestInfo multiRequestInfo) {
                                        // Each emission carries a tag and a running count, and the
                                        // view uses them to update the matching row.
                                        mRootView.onDownloadProgress(multiRequestInfo.getTag(), multiRequestInfo.getCurrentCount());
                                    }

                                    @Override
                                    public void onComplete() {
                                        // The index is advanced before the size test below, so
                                        // that test compares the number of finished batches.
                                        ++i;
                                        // Writes happen only for batches that had structures. The
                                        // task row is inserted on every batch, but a grant is
                                        // added only when none exists yet for the current unit and
                                        // user on this task, so later batches and repeat downloads
                                        // do not add duplicates.
                                        if (!ObjectUtils.isEmpty(DataDownloadPresenter.this.poList)) {
                                            CheckTaskPo po = task;
                                            //插入本地检测项目
                                            CommonDBHelper.get().insertCheckTask(po);

                                            List<CheckTaskStructurePo> structurePoList = DataDownloadPresenter.this.poList;
                                            //插入本地数据组
                                            CommonDBHelper.get().insertCheckTaskStructure(structurePoList);

                                            //用户在该项目上赋权
                                            if (CommonDBHelper.get().queryCheckTaskAndUser(UserHelper.getUnitId(), UserHelper.getUserId(), po.getId()) == null) {
                                                CheckTaskAndUserPo checkTaskAndUserPo = new CheckTaskAndUserPo();
                                                // The grant row gets a fresh random UUID as its id.
                                                checkTaskAndUserPo.setId(UUID.randomUUID().toString());
                                                checkTaskAndUserPo.setTaskId(po.getId());
                                                checkTaskAndUserPo.setUnitId(UserHelper.getUnitId());
                                                checkTaskAndUserPo.setUserId(UserHelper.getUserId());
                                                checkTaskAndUserPo.setProfession(CStructure.BRIDGE);
                                                //插入本地任务赋权
                                                CommonDBHelper.get().insertCheckTaskAndUser(checkTaskAndUserPo);
                                            }
                                        }
                                        // Here poList is the parameter, the list of all batches.
                                        // With 3 batches, the third completion sets i to 3 and
                                        // ends the run. With no batches, i becomes 1, which is at
                                        // least 0, so the run ends after the parameters.
                                        if (i >= poList.size()) {
                                            mRootView.onDownloadComplete(true);
                                        } else {
                                            requestTask(containFundamental, task, poList);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        if (showError) {
                                            showError = false;
                                            // Joins the distinct messages with commas. A message
                                            // is skipped if it already appears anywhere in the
                                            // text built so far, even as part of a longer message.
                                            // For messages A, B and A the result is "A,B", and the
                                            // trailing comma is removed before display.
                                            if (t instanceof CompositeException) {
                                                CompositeException exception = (CompositeException) t;
                                                StrBuilder msg = new StrBuilder();
                                                for (Throwable throwable : exception.getExceptions()) {
                                                    if (!msg.contains(throwable.getMessage())) {
                                                        msg.append(throwable.getMessage()).append(",");
                                                    }
                                                }
                                                if (msg.length() > 0) {
                                                    msg.deleteCharAt(msg.length() - 1);
                                                }
                                                mRootView.showMessage("下载失败：" + msg.toString());
                                            } else {
                                                // Any other error goes to the base subscriber, which
                                                // passes it to the injected RxErrorHandler.
                                                super.onError(t);
                                            }
                                        }
                                        // Reported whether or not a message was shown, so the view
                                        // can close its progress after every failure.
                                        mRootView.onDownloadComplete(false);
                                    }
                                });
                    }
                });
    }

    /**
     * Loads the check tasks through the model. RxUtils.apply is given false and the view before
     * the result is bound to the view's lifecycle, and the result is passed on only while a view
     * is still attached.
     */
    public void requestTaskList() {
        mModel.downloadCheckTask()
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<CheckTaskPo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CheckTaskPo> taskList) {
                        if (mRootView != null) {
                            mRootView.onTaskListResult(taskList);
                        }
                    }
                });
    }

    /**
     * Fetches one task's structures, filters them by keyword, and passes the remaining ones to the
     * view.
     */
    public void requestTaskStructureList(String taskId, String keyword) {
        mModel.downloadTaskStructure(taskId)
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<CheckTaskStructurePo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CheckTaskStructurePo> checkTaskStructurePos) {
                        if (mRootView != null) {
                            mRootView.onTaskStructureListResult(search(checkTaskStructurePos, keyword));
                        }
                    }
                });
    }


    /**
     * Removes from the given list, in place, every structure whose name is null or does not
     * contain the keyword (case-sensitive). An empty list or an empty keyword leaves the list
     * unchanged. For example, names A1 and B2 with keyword A keep only A1. The same list object is
     * returned.
     */
    private List<CheckTaskStructurePo> search(List<CheckTaskStructurePo> list, String keyword) {
        if (!ObjectUtils.isEmpty(list) && !TextUtils.isEmpty(keyword)) {
            Iterator<CheckTaskStructurePo> iterator = list.iterator();
            while (iterator.hasNext()) {
                CheckTaskStructurePo po = iterator.next();
                if (po.getName() == null || !po.getName().contains(keyword)) {
                    iterator.remove();
                }
            }
        }
        return list;
    }
}
