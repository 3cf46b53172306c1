/*
 * Pairs a model that loads task-structure projects and deletes a chosen list of them with a view
 * that receives the loaded list and the deleted list.
 */
package com.calmemex.module_tunnel.mvp.contract;

import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface BaseClearContract {
    interface Model extends IModel{
        Observable<List<CheckTaskStructurePo>> loadProject();

        /**
         * Emits only a Boolean, while deleteSuccess takes the list, so the caller keeps the list
         * it passed in.
         */
        Observable<Boolean> deleteProjects(List<CheckTaskStructurePo> list);
    }

    interface View extends IView{

        void loadProjectSuccess(List<CheckTaskStructurePo> list);

        void deleteSuccess(List<CheckTaskStructurePo> list);
    }
}
