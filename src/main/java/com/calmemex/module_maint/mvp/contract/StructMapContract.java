/*
 * Couples the structure map screen to its data layer. The View exposes the current coordinates,
 * the media attachments and the structure being edited. It receives sections, routes, structure
 * types, structure names, and the results of saving or deleting. The Model reads structures
 * synchronously and deletes a structure's coordinates through an Observable.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.RoutePo;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StructMapContract {

    interface View extends IView {
        List<MediaAttachment> getMediaAttachments();

        String getLat();

        String getLng();

        MISStructure getStructDetail();

        void onSectionResult(List<SectionPo> sectionPos);

        void onSectionResultList(List<RoutePo> routePos);

        void onRouteList(List<RoutePo> sectionPos);

        void onStructTypeResult(List<SpinnerItem> datas);

        void onStructNameResult(List<MISStructure> datas);

        void onStructListResult();

        void onStructSaved(MISStructure jsonData);

        void onDeleteResult(MISStructure jsonData);
    }

    interface Model extends IModel {
        List<MISStructure> queryStructureList(Byte structType, String sectionId);

        /**
         * Despite its name, this overload returns a single structure, looked up by id and type. It
         * takes a primitive byte, unlike the boxed Byte in the list query, so null cannot be
         * passed here.
         */
        MISStructure queryStructureList(String structId, byte structType);

        /**
         * structNo is a primitive byte, and the caller gets back only the String payload of the
         * response.
         */
        Observable<BaseResponse<String>> deleteStructCoordinate(String structId, byte structNo);
    }
}
