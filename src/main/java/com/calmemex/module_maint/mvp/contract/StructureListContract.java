/*
 * Serves the structure list screen, filtered by section and structure type. It also uploads a
 * BasicStructureInfoBo and returns a String payload.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.bean.BasicStructureInfoBo;
import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.SysNativeStatusPo;
import com.calmemex.commonsdk.http.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StructureListContract {

    interface View extends IView {

        void onSectionResult(List<SectionPo> sectionPos);

        void onStructTypeResult(List<SpinnerItem> beans);

        void onResult(String beans);

        void onStructListResult(List<MISStructure> beans);
    }

    interface Model extends IModel {

        /**
         * The three overloads all return synchronously. They query by type and section, by type
         * and section together with status records, or by status records alone.
         */
        List<MISStructure> queryStructureList(Byte structType, String sectionId);

        List<MISStructure> queryStructureList(Byte structType, String sectionId, List<SysNativeStatusPo> beans);

        List<MISStructure> queryStructureList(List<SysNativeStatusPo> statusBeans);

        Observable<BaseResponse<String>> requestUploadBasicInfo(BasicStructureInfoBo infoBo);
    }
}
