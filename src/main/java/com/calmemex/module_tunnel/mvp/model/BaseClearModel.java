/*
 * Loads the current user's tunnel structures and deletes chosen structures along with their tunnel
 * data, both as lazy observables. Each deletion clears rows in the common database and the tunnel
 * database, then resets a stored flag for each trunk of the structure. The work runs in the
 * observable's subscribe callback, so it happens on the caller's subscribe scheduler and repeats
 * on every subscription.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.module_tunnel.mvp.contract.BaseClearContract;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class BaseClearModel extends BaseModel implements BaseClearContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BaseClearModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the injected references are dropped, so both are
        // null afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<CheckTaskStructurePo>> loadProject() {
        return Observable.create(emitter -> {
            // Filters by the current user's id and the tunnel structure type, emits the whole
            // result as one item, then completes.
            List<CheckTaskStructurePo> list = CommonDBHelper.get().queryCheckTaskStructure(UserHelper.getUserId(), CStructure.TUNNEL);
            emitter.onNext(list);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Boolean> deleteProjects(List<CheckTaskStructurePo> list) {

        // Emits true only after every structure has been cleared, and an empty list emits true at
        // once. An exception from any step reaches the subscriber as an error, and the structures
        // after it in the list are not touched.
        return Observable.create(emitter -> {
            for (CheckTaskStructurePo checkTaskStructurePo : list) {
                //删除结构物的时候要删除跟隧道相关的数据
                clearTunnelProjectData(checkTaskStructurePo);
            }

            emitter.onNext(true);
            emitter.onComplete();
        });

    }

    /**
     * 清除隧道结构物的数据
     *
     * @param checkTaskStructurePo
     */
    private void clearTunnelProjectData(CheckTaskStructurePo checkTaskStructurePo) {
        DBHelper dbHelper = DBHelper.getInstance();

        //1、删除任务结构物的数据
        CommonDBHelper.get().deleteTaskStruct(checkTaskStructurePo.getTaskStructId());

        //2、删除检查任务
        CommonDBHelper.get().deleteCheckTask(checkTaskStructurePo.getTaskId());

        //3.删除断面图
        dbHelper.deleteRcTunnelTrunkPic(checkTaskStructurePo.getTaskStructId());

        //4.删除病害记录
        dbHelper.deleteDiseaseRecordVo(checkTaskStructurePo.getTaskStructId());

        // Steps 1 to 4 are keyed by the task struct id and task id, while the remaining steps find
        // their data through this structure id.
        String structId = checkTaskStructurePo.getStructId();

        //5.按断面清除历史病害复制的标记和模板设计
        List<BasicsTunnelTrunkVo> trunkVoList = dbHelper.queryBasicsTunnelTrunkVo(structId);
        if (trunkVoList != null && trunkVoList.size() > 0) {
            for (BasicsTunnelTrunkVo basicsTunnelTrunkVo : trunkVoList) {

                //把历史病害复制的sp清除
                String key = "copy_his_dis" + structId + basicsTunnelTrunkVo.getParamTunnelTrunk();
                // The key joins prefix, structure id and trunk parameter with no separator, so
                // structure "12" and trunk "3" give "copy_his_dis123". The flag is set to false,
                // not removed.
                SPUtils.getInstance().put(key, false);

                BasicsTunnelTemplateDesign basicsTunnelTemplateDesign = dbHelper.queryTemplateDesign(structId, basicsTunnelTrunkVo.getParamTunnelTrunk());
                // A trunk with no template design only gets its flag reset. With a design, the
                // design row is deleted first, then the cross aisle and ParkBelt rows linked by
                // its related template id.
                if (basicsTunnelTemplateDesign != null) {

                    //删除模板设计
                    dbHelper.deleteTemplateDesignById(basicsTunnelTemplateDesign.getId());

                    //删除对应的横通道
                    dbHelper.deleteCrossAisleByRelTempId(basicsTunnelTemplateDesign.getRelTempId());

                    //删除对应的停车带
                    dbHelper.deleteParkBeltByRelTempId(basicsTunnelTemplateDesign.getRelTempId());
                }

            }
        }


    }

}
