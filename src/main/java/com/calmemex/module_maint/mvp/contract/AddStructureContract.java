/*
 * Feeds a cascading picker for adding structures. Routes are loaded first, sections are requested
 * for a chosen route id, and structures are requested for a section name and a maintenance type.
 * Professions come either from queryProfession or from the project range request. The View
 * receives each list and can also have a route and a section set on it directly.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.OftenPlanDetail;
import com.calmemex.module_maint.mvp.model.bean.ProjectRange;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AddStructureContract {
    interface View extends IView {
        void onRouteResult(List<SpinnerItem> routeList);

        void onSectionResult(List<SpinnerItem> sectionList);

        void onStructureResult(List<OftenPlanDetail.Structure> structures);

        void setRoute(SpinnerItem route);

        void setSection(SpinnerItem section);

        void onProfessionResult(List<SpinnerItem> professions);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<SpinnerItem>>> requestOftenRouteList();

        Observable<BaseResponse<List<SpinnerItem>>> requestOftenSectionList(String routeId);

        /**
         * Unlike the other Model methods, this returns a plain List, so it runs on the calling
         * thread and gives no BaseResponse status to check.
         */
        List<SpinnerItem> queryProfession();

        /**
         * The first argument is a section name (scName), not an id, whatever the method name says;
         * maintType is a boxed Byte and can be null.
         */
        Observable<BaseResponse<List<OftenPlanDetail.Structure>>> requestOftenStructureBySectionId(String scName, Byte maintType);

        /**
         * stage is a primitive int and must be supplied. The result holds ProjectRange items, so
         * they must be turned into SpinnerItem before onProfessionResult can take them.
         */
        Observable<BaseResponse<List<ProjectRange>>> requestProjectProfessions(String projectId, int stage);
    }
}
