/*
 * Drives the data-pick screen by asking the model for dictionary lists, rule results, saved record
 * ids and history records, then forwarding each result to the view. Every request method follows
 * one pattern: call the model, tie the stream to the view's lifecycle, switch to the Android main
 * thread, and subscribe with an ErrorHandleSubscriber so that failures go to mErrorHandler instead
 * of the view. Most list results arrive through the single view callback onChooseItem with an int
 * tag, so the tag chosen by the caller is what tells the view which list arrived. The two history
 * loads skip the request entirely when their required inputs are empty.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.module_tunnel.mvp.contract.DataPickContract;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelVo;
import com.calmemex.module_tunnel.mvp.po.DictMeasureParam;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckPart;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseHistoryVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;
import com.calmemex.module_tunnel.mvp.po.StructParam;
import com.calmemex.module_tunnel.mvp.vo.ChooseName;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Marked FragmentScope, so a component using that scope shares one instance of this presenter.
 */
@FragmentScope
public class DataPickPresenter extends BasePresenter<DataPickContract.Model, DataPickContract.View> {
    /**
     * Set after construction through the injector's field setters, not through the constructor,
     * and cleared again in onDestroy.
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
    public DataPickPresenter(DataPickContract.Model model, DataPickContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then the injected references are dropped so the presenter no
     * longer holds the Application or the managers.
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
     * The tag is handed back untouched with the result. A caller that has several list requests in
     * flight must give each one a distinct tag, because all of them arrive through the same
     * onChooseItem callback.
     */
    public void loadDictRcTunnelCheckItem(String affiliatedFacilities, final int tag) {
        // The stream is tied to the view's lifecycle and then moved to the main thread, because
        // onNext calls into the view. No subscribeOn is set here, so the model decides which
        // thread its work runs on.
        mModel.loadDictRcTunnelCheckItem(affiliatedFacilities)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<DictRcTunnelCheckItem>>(mErrorHandler) {
                    @Override
                    public void onNext(List<DictRcTunnelCheckItem> checkItemList) {
                        mRootView.onChooseItem(checkItemList,tag);
                    }
                });
    }

    /**
     * Follows the same pattern as loadDictRcTunnelCheckItem, narrowed by checkItemId. The group
     * list comes back through onChooseItem under the caller's tag.
     */
    public void loadDictRcTunnelDiseaseGroup(String checkItemId,String affiliatedFacilities, final int tag) {
        mModel.loadDictRcTunnelDiseaseGroup(checkItemId,affiliatedFacilities)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<DictRcTunnelDiseaseGroup>>(mErrorHandler) {
                    @Override
                    public void onNext(List<DictRcTunnelDiseaseGroup> groupList) {
                        mRootView.onChooseItem(groupList,tag);
                    }
                });
    }

    /**
     * Needs both the check item id and the disease group id, plus the facility. The disease types
     * come back under the given tag.
     */
    public void loadDictRcTunnelDiseaseType(String checkItemId,String diseaseGroupId,String affiliatedFacilities,  final int tag) {
        mModel.loadDictRcTunnelDiseaseType(checkItemId,diseaseGroupId,affiliatedFacilities)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<DictRcTunnelDisease>>(mErrorHandler) {
                    @Override
                    public void onNext(List<DictRcTunnelDisease> typeList) {
                        mRootView.onChooseItem(typeList,tag);
                    }
                });
    }

    /**
     * Looks up parts by disease, check item and facility. The disease id comes first here, while
     * loadDictRcTunnelTecStatus takes the check item id first.
     */
    public void loadDictRcTunnelPart(String diseaseId,String checkItemId,String affiliatedFacilities,  final int tag) {
        mModel.loadDictRcTunnelPart(diseaseId,checkItemId,affiliatedFacilities)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<DictRcTunnelCheckPart>>(mErrorHandler) {
                    @Override
                    public void onNext(List<DictRcTunnelCheckPart> checkPartList) {
                        mRootView.onChooseItem(checkPartList,tag);
                    }
                });
    }

    /**
     * Only the disease id is sent. The result is a list of measure parameters, delivered the same
     * way as the other dictionary lists.
     */
    public void loadDictRcTunnelArea(String diseaseId, final int tag) {
        mModel.loadDictRcTunnelArea(diseaseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<DictMeasureParam>>(mErrorHandler) {
                    @Override
                    public void onNext(List<DictMeasureParam> measureParamList) {
                        mRootView.onChooseItem(measureParamList,tag);
                    }
                });
    }

    /**
     * Unlike the other lookups, this one takes the part list already chosen and the isOverlay
     * flag. It returns ChooseName entries instead of dictionary rows.
     */
    public void loadDictRcTunnelTecStatus(String checkItemId, String diseaseId, List<DictRcTunnelCheckPart> partList, boolean isOverlay, final int tag) {
        mModel.loadDictRcTunnelTecStatus(checkItemId,diseaseId,partList,isOverlay)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<ChooseName>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ChooseName> nameList) {
                        mRootView.onChooseItem(nameList,tag);
                    }
                });
    }

    /**
     * Takes no tag. The single ChooseName result goes to intentNextView instead of onChooseItem,
     * so this call moves the view forward instead of filling a list.
     */
    public void loadDictRcTunnelRule(String checkItemId, String diseaseId, List<DictRcTunnelCheckPart> partList, List<DictMeasureParam> measureParamList) {
        mModel.loadDictRcTunnelRule(checkItemId,diseaseId,partList,measureParamList)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ChooseName>(mErrorHandler) {
                    @Override
                    public void onNext(ChooseName name) {
                        mRootView.intentNextView(name);
                    }
                });
    }

    /**
     * Looked up by a code string alone. The StructParam rows arrive under the given tag.
     */
    public void loadDictRcTunnelDevStatus(String code, final int tag) {
        mModel.loadDictRcTunnelDevStatus(code)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<StructParam>>(mErrorHandler) {
                    @Override
                    public void onNext(List<StructParam> statusList) {
                        mRootView.onChooseItem(statusList,tag);
                    }
                });
    }

    /**
     * The view receives only the record id string that the model emits, through onSaveInfo. On
     * failure the error goes to the error handler and onSaveInfo is not called.
     */
    public void saveRecordDataInfo(RcTunnelDiseaseRecordVo diseaseRecordVo) {
        mModel.saveRecordDataInfo(diseaseRecordVo)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String recordId) {
                        mRootView.onSaveInfo(recordId);
                    }
                });
    }

    /**
     * pageNum doubles as the tag for onChooseItem, so the view tells pages apart by it. hasOther is
     * passed to the model as given.
     */
    public void loadHistorylately(CheckTaskStructurePo taskStructurePo,
                        String affiliatedFacilities,
                        BasicsTunnelVo basicsTunnelVo,
                        BasicsTunnelTrunkVo basicsTunnelTrunkVo,
                        int pageNum,
                        boolean hasOther){
        // If TunnelUtils.isEmpty reports any of these three inputs as empty, the method returns
        // with no request and no callback, so the view receives nothing for that page.
        if (TunnelUtils.isEmpty(taskStructurePo)
                || TunnelUtils.isEmpty(basicsTunnelVo)
                || TunnelUtils.isEmpty(basicsTunnelTrunkVo))return;
        // Only ids are taken from the inputs: the task structure id, the tunnel id and the trunk
        // parameter, with the task structure id first. loadHistoryDisease passes the same kinds of
        // values in a different order.
        mModel.requestRecordList(taskStructurePo.getTaskStructId(),
                affiliatedFacilities,
                basicsTunnelVo.getId(),
                basicsTunnelTrunkVo.getParamTunnelTrunk(),
                hasOther )
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<RcTunnelDiseaseRecordVo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<RcTunnelDiseaseRecordVo> records) {
                        mRootView.onChooseItem(records,pageNum);
                    }
                });
    }

    /**
     * Uses the same page-as-tag scheme as loadHistorylately. The pile bounds and gap,
     * checkItemId, diseaseGroupId and diseaseId go to the model as given.
     */
    public void loadHistoryDisease(String affiliatedFacilities,
                          BasicsTunnelVo basicsTunnelVo,
                          BasicsTunnelTrunkVo trunkVo,
                          CheckTaskStructurePo taskStructurePo,
                          int pileGap,
                          String pileStart,
                          String pileEnd,
                          String checkItemId,
                          String diseaseGroupId,
                          String diseaseId,
                          int pageNum){
        // Same early return as loadHistorylately: no request and no onChooseItem call when any of
        // these three inputs is empty.
        if (TunnelUtils.isEmpty(taskStructurePo)
                || TunnelUtils.isEmpty(basicsTunnelVo)
                || TunnelUtils.isEmpty(trunkVo))return;
        // The model's parameter order differs from this method's. Facility, tunnel id and trunk
        // come before the task structure id, followed by the pile gap, bounds and filter ids.
        mModel.requestRecordHistoryList(affiliatedFacilities,
                basicsTunnelVo.getId(),
                trunkVo.getParamTunnelTrunk(),
                taskStructurePo.getTaskStructId(),
                pileGap,
                pileStart,
                pileEnd,
                checkItemId,
                diseaseGroupId,
                diseaseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<RcTunnelDiseaseHistoryVo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<RcTunnelDiseaseHistoryVo> historyList) {
                        // The anonymous subscriber captures pageNum, so it must stay effectively
                        // final. Reassigning it anywhere in this method would not compile.
                        mRootView.onChooseItem(historyList,pageNum);
                    }
                });
    }

}
