/*
 * Drives the maintenance task list: it keeps the user's filter choices and turns them into a task
 * query whose result goes to the view. initCommonData loads the structure list and the equipment
 * type tree in the background and stores them for getStructs and getTypeTrees, keeping only leaf
 * types. The view records its choices through the setters, and loadTaskData reads all five filter
 * fields when it is called, so choices must be set before it runs. setReleaseDate widens the
 * chosen date to a whole local day through getStartDate and getFinallyDate.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;

import com.calmemex.commondesign.widget.oldmedia.view.DateUtil;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceTaskContract;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EleMaintenanceTaskPresenter extends BasePresenter<EleMaintenanceTaskContract.Model, EleMaintenanceTaskContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Both lists stay null until the matching request in initCommonData delivers its onNext, so
     * reading them earlier returns null.
     */
    private List<EleStruct> structs;
    private List<EleEquipmentTypeTree> typeTrees;
    /**
     * A null filter field means that filter is left out; loadTaskData then sends null for it.
     */
    private EleStruct checkedEleStruct;
    private EleEquipmentTypeTree checkedTypeTree;
    /**
     * Start and end of the chosen day; setReleaseDate sets both or clears both.
     */
    private Date releaseDateStart;
    private Date releaseDateEnd;
    private MaConstants.EleFaultStatus status;

    @Inject
    public EleMaintenanceTaskPresenter(EleMaintenanceTaskContract.Model model, EleMaintenanceTaskContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the injected references after the base class has torn down, so the presenter no
        // longer holds them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public List<EleStruct> getStructs() {
        return structs;
    }

    public List<EleEquipmentTypeTree> getTypeTrees() {
        return typeTrees;
    }

    public EleStruct getCheckedEleStruct() {
        return checkedEleStruct;
    }

    public void setCheckedEleStruct(EleStruct checkedEleStruct) {
        this.checkedEleStruct = checkedEleStruct;
    }

    public EleEquipmentTypeTree getCheckedTypeTree() {
        return checkedTypeTree;
    }

    public void setCheckedTypeTree(EleEquipmentTypeTree checkedTypeTree) {
        this.checkedTypeTree = checkedTypeTree;
    }

    /**
     * A null date clears the date filter. Otherwise any time on a day maps to that day's 00:00:00
     * and 23:59:59, so a 14:30 pick covers the whole day.
     */
    public void setReleaseDate(Date date) {
        if (date == null) {
            this.releaseDateStart = null;
            this.releaseDateEnd = null;
        } else {
            this.releaseDateStart = getStartDate(date);
            this.releaseDateEnd = getFinallyDate(date);
        }
    }

    /**
     * 设置状态
     * */
    public void setStatus(MaConstants.EleFaultStatus status) {
        this.status = status;
    }

    /**
     * Starts two independent requests whose results can arrive in either order. Errors go to
     * mErrorHandler, and the stored lists are left unchanged.
     */
    public void initCommonData() {
        // get struct
        mModel.loadEleStructVo()
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<List<EleStruct>>(mErrorHandler) {
                    @Override
                    public void onNext(List<EleStruct> eleStructs) {
                        structs = eleStructs;
                    }
                });
        // get type
        mModel.loadEleEquipmentTypeTreeVo()
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<List<EleEquipmentTypeTree>>(mErrorHandler) {
                    @Override
                    public void onNext(List<EleEquipmentTypeTree> eleEquipmentTypeTrees) {
                        // Only leaf types are stored, so every type offered from this list is a
                        // leaf.
                        typeTrees = findLastNodeList(eleEquipmentTypeTrees);
                    }
                });
    }

    /**
     * Depth-first walk that returns leaves in tree order, replacing each node that has children
     * with its descendants' leaves. For roots A and C, where C has children D and E, the result is
     * A, D, E.
     */
    private List<EleEquipmentTypeTree> findLastNodeList(List<EleEquipmentTypeTree> eleEquipmentTypeTrees) {
        // Empty input gives a new empty list, so a successful load never sets typeTrees to null.
        if (Util.isEmpty(eleEquipmentTypeTrees)) return new ArrayList<>();
        List<EleEquipmentTypeTree> lastNodeList = new ArrayList<>();
        for (EleEquipmentTypeTree eleEquipmentTypeTree : eleEquipmentTypeTrees) {
            if (Util.isNotEmpty(eleEquipmentTypeTree.getChildren())) {
                List<EleEquipmentTypeTree> children = findLastNodeList(eleEquipmentTypeTree.getChildren());
                lastNodeList.addAll(children);
            } else {
                lastNodeList.add(eleEquipmentTypeTree);
            }
        }
        return lastNodeList;
    }

    /**
     * Copies the current filter fields into query arguments; changing a filter afterwards needs
     * another call to refresh the list.
     */
    public void loadTaskData() {
        String structId = null;
        if (checkedEleStruct != null) structId = checkedEleStruct.getId();
        String equipmentTypeId = null;
        if (checkedTypeTree != null) equipmentTypeId = checkedTypeTree.getId();
        String releaseDateStartStr = null;
        if (releaseDateStart != null) {
            releaseDateStartStr = DateUtil.date2Str(releaseDateStart, "yyyy-MM-dd HH:mm:ss");
        }
        String releaseDateEndStr = null;
        if (releaseDateEnd != null) {
            releaseDateEndStr = DateUtil.date2Str(releaseDateEnd, "yyyy-MM-dd HH:mm:ss");
        }

        Integer statusInt = null;
        if(status != null){
            statusInt = status.getStatus();
        }

        mModel.loadEleMaintainTaskVo(structId, equipmentTypeId, releaseDateStartStr, releaseDateEndStr, statusInt)
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<List<EleMaintainTaskVo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<EleMaintainTaskVo> eleMaintainTaskVos) {
                        mRootView.showData(eleMaintainTaskVos);
                    }

                    // After the error handler has seen the failure, the view still receives
                    // showData, with null.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showData(null);
                    }
                });
    }

    /**
     * Round-trips through text to set the time to 23:59:59 on the same local day, since both
     * formats use the default time zone. Returns null if parsing fails.
     */
    @SuppressLint("SimpleDateFormat")
    public static Date getFinallyDate(Date date) {
        String dataStr = new SimpleDateFormat("yyyyMMdd").format(date) + " 23:59:59";
        SimpleDateFormat form = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
        try {
            return form.parse(dataStr);
        } catch (Exception ignored) {
        }
        return null;
    }

    @SuppressLint("SimpleDateFormat")
    public static Date getStartDate(Date date){
        String dataStr = new SimpleDateFormat("yyyyMMdd").format(date) + " 00:00:00";
        SimpleDateFormat form = new SimpleDateFormat("yyyyMMdd HH:mm:ss");;
        try {
            return form.parse(dataStr);
        } catch (Exception ignored) {
        }
        return null;
    }


}
