/*
 * Loads a stored slope into the view and saves edited or newly added slopes. saveSlope chooses
 * between creating and updating from the slope's newAdd flag and from whether its id is already
 * stored. It stamps the creator or updater and the time to match that choice, writes the slope,
 * refreshes the view and reports success.
 */
package com.calmemex.module_slope.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.mvp.contract.BasisInfoContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Date;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reads and stores the basic information of a slope. A slope added on the device also gets a
 * structure entry in its task, so that it can be chosen and uploaded like a downloaded one.
 */
@FragmentScope
public class BasisInfoPresenter extends BasePresenter<BasisInfoContract.Model, BasisInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BasisInfoPresenter(BasisInfoContract.Model model, BasisInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown so the injected references are released last.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadSlopeData(String slopeId) {
        SlopeBase slopeBase = SlopeDBHelper.getInstance().getSlopeBaseBySlopeId(slopeId);
        // When no slope is stored under that id, nothing is shown and the view keeps its current
        // content.
        if (slopeBase != null) {
            mRootView.showSlopeData(slopeBase);
        }
    }

    /**
     * Stores the slope. For a new slope (newAdd) not yet stored the structure entry linking it to
     * the task is created and returned; for a slope being edited null is returned.
     */
    public CheckTaskStructurePo saveSlope(SlopeBase slopeBase, CheckTaskPo checkTaskPo) {
        CheckTaskStructurePo structure = null;
        // Both conditions are required. A slope flagged newAdd that was already saved once takes
        // the else branch on later saves, so only its first save creates a structure entry and
        // sets the create stamps.
        if (slopeBase.getNewAdd()
                && SlopeDBHelper.getInstance().getSlopeBaseBySlopeId(slopeBase.getSlopeId()) == null) {
            slopeBase.setGmtCreate(new Date());
            slopeBase.setCreateBy(UserHelper.getUserId());
            structure = new CheckTaskStructurePo();
            // The structure gets a fresh random UUID as its own id, while structId links it to the
            // slope's id.
            structure.setTaskStructId(UUID.randomUUID().toString());
            // Task id, task name and project come from the task; name, code, stakes, route and
            // section are copied from the slope at this moment.
            structure.setTaskId(checkTaskPo.getId());
            structure.setTaskName(checkTaskPo.getChkName());
            structure.setProjectId(checkTaskPo.getProjectId());
            structure.setProfession(CStructure.SIDE.intValue());
            structure.setStructId(slopeBase.getSlopeId());
            structure.setName(slopeBase.getName());
            structure.setCode(slopeBase.getSlopeCodeMan());
            structure.setStartStakeNo(slopeBase.getStakeStartT());
            structure.setEndStakeNo(slopeBase.getStakeEndT());
            structure.setRouteId(slopeBase.getLineId());
            structure.setSectionId(slopeBase.getSectionId());
            // A new structure starts with check status 0 and the current user's tenant.
            structure.setCheckStatus(0);
            structure.setTenantId(UserHelper.getTenantId());
            // The structure row is written before the slope row.
            CommonDBHelper.get().insertCheckTaskStructure(structure);
        } else {
            slopeBase.setGmtUpdate(new Date());
            slopeBase.setUpdateBy(UserHelper.getUserId());
        }
        // Both branches end in the same insert-or-update, so the stamps set above are stored
        // together with the slope's other fields.
        SlopeDBHelper.getInstance().insertOrUpdateSlopeBase(slopeBase);
        // The view is refreshed with the same object it passed in, now carrying the new stamps.
        mRootView.showSlopeData(slopeBase);
        mRootView.showMessage("保存成功");
        return structure;
    }
}
