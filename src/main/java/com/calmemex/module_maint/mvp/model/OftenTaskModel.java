/*
 * Loads the current user's often tasks from the local database and refreshes them from the server.
 * queryOftenTask reads rows by user id. The two private download methods fetch tasks and task
 * structures on the io scheduler. requestOftenTask concatenates the cached read with a zip of both
 * downloads, and the zip's combiner stores both results through DBHelper, writes the request time
 * to SPUtils preferences and reads the database again.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.OftenTaskContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.OftenTaskResponse;
import com.calmemex.module_maint.mvp.model.bean.OftenTaskStructureResponse;
import com.calmemex.module_maint.mvp.model.po.OftenTaskPo;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class OftenTaskModel extends BaseModel implements OftenTaskContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OftenTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The service argument is null, and subscribeOn moves the request onto an io thread instead of
     * the subscriber's thread.
     */
    private Observable<BaseResponse<OftenTaskResponse>> downloadOftenTask() {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .downloadOftenTask(null)
                .subscribeOn(Schedulers.io());
    }

    private Observable<BaseResponse<OftenTaskStructureResponse>> downloadOftenTaskStructure() {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .downloadOftenTaskStructure(null)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The just("") seed defers the query until subscription; a plain Observable.just(DBHelper...)
     * would run the query, and read the user id, at the moment this method is called, on the
     * caller's thread.
     */
    private Observable<List<OftenTaskPo>> queryOftenTask() {
        return Observable.just("")
                .flatMap(responseZip -> Observable.just(DBHelper.get().queryOftenTaskByUserId(UserHelper.getUserId())))
                .subscribeOn(Schedulers.io());
    }

    // Emits the locally cached tasks first, then the list refreshed from the server
    @Override
    public Observable<List<OftenTaskPo>> requestOftenTask() {
        // Subscribers may get up to two lists. A download error or failed response ends the
        // concatenated stream after the cached list has been emitted.
        String requestTime = TimeUtils.date2String(new Date());
        // concat subscribes to the zip only after the cached query completes, so the downloads
        // start after the local read; zip then waits for one item from each download before the
        // combiner runs.
        return Observable.concat(queryOftenTask(), Observable.zip(
                    downloadOftenTask(), downloadOftenTaskStructure(),
                    (taskResponse, structureResponse) -> {
                        // Throwing inside the zip function turns a failed response into onError
                        // carrying the server message; the task check comes first, so when both
                        // fail the task message is the one reported.
                        if (!taskResponse.isSuccess()) {
                            throw new Exception(taskResponse.getMsg());
                        }
                        if (!structureResponse.isSuccess()) {
                            throw new Exception(structureResponse.getMsg());
                        }

                        OftenTaskResponse taskData = taskResponse.getData();
                        List<OftenTaskPo> taskList = taskData.getTaskInfos();
                        // An empty task list skips both the insert and the often_task_time write,
                        // so the stored time keeps its older value, while the structures below are
                        // still saved.
                        if (!ObjectUtils.isEmpty(taskList)) {
                            for (OftenTaskPo task : taskList) {
                                // Each downloaded task gets the current user id so that the query
                                // by user id at the end finds it.
                                task.setUserId(UserHelper.getUserId());
                            }
                            DBHelper.get().insertOftenTask(taskList);
                            // requestTime was taken when requestOftenTask was called, not when the
                            // reply arrived; if the stream is built at 10:00:00 and answered at
                            // 10:00:05, 10:00:00 is stored.
                            SPUtils.getInstance().put("often_task_time",
                                    requestTime);
                        }

                        OftenTaskStructureResponse structureData = structureResponse.getData();
                        List<OftenTaskStructurePo> structureList = structureData.getTaskStructureInfos();
                        // The structure list is inserted with no emptiness check, and its time key
                        // is written whenever both responses succeed.
                        DBHelper.get().insertOftenTaskStructure(structureList);
                        SPUtils.getInstance().put("often_task_structure_time",
                                requestTime);

                        // The result is read back from the database rather than taken from the
                        // response, so it holds whatever the table now has for this user,
                        // including rows stored before.
                        return DBHelper.get().queryOftenTaskByUserId(UserHelper.getUserId());
                    }));
    }
}
