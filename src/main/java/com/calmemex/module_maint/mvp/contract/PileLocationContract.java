/*
 * Connects the pile positioning map screen to its data layer. The View receives ClusterItem
 * markers, structure types, sections, lanes, stakes and structure names. The Model reads
 * structures synchronously by type and section and saves a collected coordinate association
 * through an Observable.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.BasicParam;
import com.calmemex.module_maint.mvp.model.po.BasicsCoordinationCollectionAssociate;
import com.calmemex.module_maint.widget.amap.inter.ClusterItem;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 桩位定位
 */
public interface PileLocationContract {

    interface View extends IView {

        void setResult(ArrayList<ClusterItem> beans);

        void onStructTypeResult(List<SpinnerItem> items);

        void onSectionResult(List<SectionPo> beans);

        void onLaneResult(ArrayList<BasicParam> beans);

        /**
         * type tells the view which stake list the beans belong to, so a single callback can serve
         * more than one stake list.
         */
        void onStakeResult(int type, ArrayList<BasicParam> beans);

        void onStructNameResult(List<MISStructure> beans);

        /**
         * This callback carries no data, so it can only signal that loading the structure list has
         * finished.
         */
        void onStructListResult();

    }

    interface Model extends IModel {

        /**
         * The list is returned directly rather than as an Observable, so the call blocks its
         * caller until it ends. structType is a boxed Byte, so null can be passed, and the
         * implementation decides what null means.
         */
        List<MISStructure> queryStructureList(Byte structType, String sectionId);

        Observable<BaseResponse<String>> doSavePoint(BasicsCoordinationCollectionAssociate associate);
    }
}
