/*
 * Presenter that turns the tunnel data-management view's requests into model calls and hands each
 * result to one View callback. The requests cover record loads, filtered record loads, dictionary
 * lookups (check items, disease groups, disease types, technical status) and deletes. Most
 * requests follow the same path: an Observable from mModel is bound to the view's lifecycle,
 * switched to the Android main thread, and subscribed with an ErrorHandleSubscriber, which sends
 * errors to mErrorHandler and values to the view. The bulk delete differs: it runs on a new thread
 * and gathers one Boolean per record into a single list. It then reports a success count and a
 * failure count.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.module_tunnel.mvp.contract.DataManageContract;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelVo;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;
import com.calmemex.module_tunnel.mvp.vo.ChooseName;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Scoped with FragmentScope; the constructor passes the model and view to BasePresenter, which
 * supplies the mModel and mRootView used by every method.
 */
@FragmentScope
public class DataManagePresenter extends BasePresenter<DataManageContract.Model, DataManageContract.View> {
    /**
     * Receives errors from every request: ErrorHandleSubscriber forwards onError to it, and the
     * bulk delete calls handleError itself. It is set by field injection after construction and
     * nulled in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Injected after construction and cleared in onDestroy, like the other three injected fields.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger calls this with the model and view. The four injected fields are still null here and
     * are set only afterwards by the members injector.
     */
    @Inject
    public DataManagePresenter(DataManageContract.Model model, DataManageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * super.onDestroy runs first, then the injected references are dropped. A callback that
     * arrives later sees mErrorHandler as null, which is why the bulk delete's onError checks it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads the disease records for one task structure, facility, tunnel and trunk, and shows them
     * through showRecordList. The model gets ids taken from the three objects, not the objects
     * themselves.
     */
    public void requestRecordList(CheckTaskStructurePo checkTaskStructurePo, String affiliatedFacilities, BasicsTunnelVo basicsTunnelVo, BasicsTunnelTrunkVo currentBasicsTunnelTrunkVo) {
        // If TunnelUtils.isEmpty holds for any of the four inputs, nothing is requested and the
        // view is not called, so whatever list it shows stays as it was.
        if (TunnelUtils.isEmpty(checkTaskStructurePo) || TunnelUtils.isEmpty(affiliatedFacilities)
                || TunnelUtils.isEmpty(basicsTunnelVo) || TunnelUtils.isEmpty(currentBasicsTunnelTrunkVo)) {
            return;
        }
        // The lifecycle binding comes first, so the request is dropped when the view's lifecycle
        // ends. observeOn then moves onNext to the main thread, where mRootView is touched. Errors
        // go to mErrorHandler, never to showRecordList.
        mModel.requestRecordList(checkTaskStructurePo.getTaskStructId(), affiliatedFacilities, basicsTunnelVo.getId(), currentBasicsTunnelTrunkVo.getParamTunnelTrunk())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<RcTunnelDiseaseRecordVo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<RcTunnelDiseaseRecordVo> result) {
                        mRootView.showRecordList(result);
                    }
                });
    }

    /**
     * Unlike the record loads, there is no input check here: affiliatedFacilities goes to the model as given.
     */
    public void loadDictRcTunnelCheckItem(String affiliatedFacilities) {
        // Check items arrive through onChooseCheckItem on the main thread; a failure reaches only
        // mErrorHandler.
        mModel.loadDictRcTunnelCheckItem(affiliatedFacilities)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<DictRcTunnelCheckItem>>(mErrorHandler) {
                    @Override
                    public void onNext(List<DictRcTunnelCheckItem> result) {
                        mRootView.onChooseCheckItem(result);
                    }
                });
    }

    /**
     * Requests disease groups for a check item and a facility. Neither argument is checked, and
     * the list goes to onChooseDiseaseGroup.
     */
    public void loadDictRcTunnelDiseaseGroup(String checkItemId, String affiliatedFacilities) {
        mModel.loadDictRcTunnelDiseaseGroup(checkItemId, affiliatedFacilities)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<DictRcTunnelDiseaseGroup>>(mErrorHandler) {
                    @Override
                    public void onNext(List<DictRcTunnelDiseaseGroup> result) {
                        mRootView.onChooseDiseaseGroup(result);
                    }
                });
    }

    /**
     * Requests disease types narrowed by check item, disease group and facility, all unchecked,
     * and passes the list to onChooseDiseaseType.
     */
    public void loadDictRcTunnelDiseaseType(String checkItemId, String diseaseGroupId, String affiliatedFacilities) {
        mModel.loadDictRcTunnelDiseaseType(checkItemId, diseaseGroupId, affiliatedFacilities)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<DictRcTunnelDisease>>(mErrorHandler) {
                    @Override
                    public void onNext(List<DictRcTunnelDisease> result) {
                        mRootView.onChooseDiseaseType(result);
                    }
                });
    }

    /**
     * Takes no arguments; the technical status options arrive as ChooseName entries and go to
     * onChooseTecStatus.
     */
    public void loadDictRcTunnelTecStatus() {
        mModel.loadDictRcTunnelTecStatus()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<ChooseName>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ChooseName> result) {
                        mRootView.onChooseTecStatus(result);
                    }
                });
    }

    /**
     * Only the four context values are checked. checkItem, diseaseGroup, diseaseType, chooseItem,
     * stakeNoText and collectModeType go to the model unchecked and may be null. Results go through the same
     * showRecordList as the unfiltered load.
     */
    public void filterRequestRecordList(CheckTaskStructurePo checkTaskStructurePo, String affiliatedFacilities, BasicsTunnelVo basicsTunnelVo,
                                        BasicsTunnelTrunkVo currentBasicsTunnelTrunkVo, DictRcTunnelCheckItem checkItem, DictRcTunnelDiseaseGroup diseaseGroup,
                                        DictRcTunnelDisease diseaseType, ChooseName chooseItem, String stakeNoText, Integer collectModeType) {
        if (TunnelUtils.isEmpty(checkTaskStructurePo) || TunnelUtils.isEmpty(affiliatedFacilities)
                || TunnelUtils.isEmpty(basicsTunnelVo) || TunnelUtils.isEmpty(currentBasicsTunnelTrunkVo)) {
            return;
        }
        // The four context values are reduced to ids exactly as in requestRecordList, so filtered
        // and unfiltered loads query the same scope; the six filter values follow in parameter
        // order.
        mModel.filterRequestRecordList(
                checkTaskStructurePo.getTaskStructId(),
                affiliatedFacilities,
                basicsTunnelVo.getId(),
                currentBasicsTunnelTrunkVo.getParamTunnelTrunk(),
                checkItem,
                diseaseGroup,
                diseaseType,
                chooseItem,
                stakeNoText,
                collectModeType)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<RcTunnelDiseaseRecordVo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<RcTunnelDiseaseRecordVo> result) {
                        mRootView.showRecordList(result);
                    }
                });
    }

    /**
     * Deletes one record. The model's String result and the same record object go to
     * onDeleteSuccess, so the view gets back both the message and the record it asked to delete.
     */
    public void delRequestRecordItem(RcTunnelDiseaseRecordVo recordItem) {
        // An empty record sends no request and produces no callback.
        if (TunnelUtils.isEmpty(recordItem)) {
            return;
        }
        mModel.delRequestRecordItem(recordItem)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.onDeleteSuccess(result, recordItem);
                    }
                });
    }

    /**
     * Bulk delete. Unlike the single delete, this chain subscribes on a new thread, gathers every
     * emitted Boolean with toList and reports once, when the model's Observable completes.
     */
    public void delRequestRecordItem(List<RcTunnelDiseaseRecordVo> filter) {
        // An empty list returns at once, with no request and no callback.
        if (TunnelUtils.isEmpty(filter)) {
            return;
        }
        // subscribeOn starts the model's work on a fresh thread. observeOn comes before toList, so
        // the list is built on the main thread and onSuccess and onError run there.
        mModel.delRequestRecordItem(filter)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribe(new SingleObserver<List<Boolean>>() {
                    // The Disposable is not stored, so this subscription cannot be cancelled from
                    // the presenter.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<Boolean> data) {
                        // Each Boolean is one record's outcome. For data [true, false, true], the
                        // success list has 2 entries and the fail list 1.
                        List<Boolean> successList = TunnelUtils.filter(data, deleted -> deleted);
                        List<Boolean> failList = TunnelUtils.filter(data, deleted -> !deleted);
                        // onDeleteSuccess is called even when every delete failed. The message
                        // carries both counts, and the whole input list is passed back, not only
                        // the records that were deleted.
                        mRootView.onDeleteSuccess("删除成功" + successList.size() + "条，删除失败" + failList.size() + "条", filter);
                    }

                    // A failure is printed and passed to mErrorHandler, as on the other requests.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // mErrorHandler is nulled in onDestroy and this callback can come later,
                        // so handleError is called only while the handler is still set.
                        if (mErrorHandler != null) {
                            mErrorHandler.handleError(e);
                        }
                    }
                });
    }
}
