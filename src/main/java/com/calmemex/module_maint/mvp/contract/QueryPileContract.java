/*
 * Lets the pile query screen receive sections and structure markers as ClusterItem entries. Its
 * Model declares no methods beyond IModel.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.po.SectionPo;
import com.calmemex.module_maint.widget.amap.inter.ClusterItem;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface QueryPileContract {

    interface View extends IView {
        void onSectionResult(List<SectionPo> sectionPos);

        void onStructListResult(List<ClusterItem> beans);
    }

    interface Model extends IModel {

    }
}
