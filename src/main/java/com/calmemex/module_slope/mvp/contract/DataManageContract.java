/*
 * MVP contract for a view that lists SlopeDiseaseRecordPo entries and is told of each single
 * record removed; the Model adds nothing.
 */
package com.calmemex.module_slope.mvp.contract;

import com.calmemex.module_slope.app.po.SlopeDiseaseRecordPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface DataManageContract {
    interface View extends IView {

        void showRecordDisease(List<SlopeDiseaseRecordPo> slopeDiseaseRecordPos);

        void onRecordDiseaseDelete(SlopeDiseaseRecordPo slopeDiseaseRecordPo);
    }

    interface Model extends IModel {

    }
}
