/*
 * An empty contract for the disease repair tab screen. Its View and Model add nothing to the base
 * interfaces.
 */
package com.calmemex.module_maint.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 病害修复任务下发/ 待修复病害
 */
public interface RepairDiseaseTabContract {

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
