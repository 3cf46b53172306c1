/*
 * Assembles the checklist for a mechanical maintenance detail screen from the local database
 * reached through DBHelper.get(). For an equipment type, initData returns each parameter group
 * with its maintenance parts. It keeps only parts that still have check items with content, and
 * adds a done/total count for the given task to each kept part's display name. initTodayData loads
 * the check items of one part and passes them to the view instead of returning them. All queries
 * run synchronously on the calling thread.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.EleOftenDetailContract;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalCheckItem;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalEquipment;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalParam;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class EleOftenDetailPresenter extends BasePresenter<EleOftenDetailContract.Model, EleOftenDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public EleOftenDetailPresenter(EleOftenDetailContract.Model model, EleOftenDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public List<PMechanicalParam> initData(String type, Long taskId) {
        List<PMechanicalParam> pMechanicalParamList = DBHelper.get().getPMechanicalParamList(type);
        for (PMechanicalParam pMechanicalParam : pMechanicalParamList) {
            // 养护部位的类型
            List<PMechanicalEquipment> pMechanicalEquipmentList = DBHelper.get().getPMechanicalEquipmentList(pMechanicalParam.getId() + "", type);
            ArrayList<PMechanicalEquipment> nowList = new ArrayList<>();
            for (PMechanicalEquipment pMechanicalEquipment : pMechanicalEquipmentList) {
                // 每一个养护部位有多少个项目
                List<PMechanicalCheckItem> uncheckPMechanicalCheckItemList = DBHelper.get().getPMechanicalCheckItemList(pMechanicalEquipment.getId() + "", "checkItem");
                for (PMechanicalCheckItem pMechanicalCheckItem : uncheckPMechanicalCheckItemList) {
                    // 里面是标准数据
                    pMechanicalCheckItem.setItemDates(DBHelper.get().queryPMechanicalCheckContentList(pMechanicalCheckItem.getId() + ""));
                }
                // 再次过滤过滤一次
                List<PMechanicalCheckItem> pMechanicalCheckItemList = Util.filter(uncheckPMechanicalCheckItemList, t -> !Util.isEmpty(t.getItemDates()));
                // 没有检查内容的养护部位不显示
                if (Util.isEmpty(pMechanicalCheckItemList)) {
                    // Skipped parts are never added to nowList, so a group whose parts all lack
                    // content ends with an empty list.
                    continue;
                }
                int originalSize = pMechanicalCheckItemList.size();

                // 已有签字结果的项目数
                int alreadyDo = 0;
                for (PMechanicalCheckItem pMechanicalCheckItem : pMechanicalCheckItemList) {
                    // An item counts as done when a sign result exists for this task, item kind
                    // and item id.
                    if (!Util.isEmpty(DBHelper.get().getMechanicalCheckSignResult(taskId + "", "checkItem", pMechanicalCheckItem.getId() + ""))) {
                        alreadyDo++;
                    }
                }

                // For a part with 5 kept items, 2 of them signed, the name gains the suffix (2/5).
                StringBuffer nameBuffer = new StringBuffer().append(pMechanicalEquipment.getName()).append("(").append(alreadyDo).append("/").append(originalSize).append(")");
                pMechanicalEquipment.setBufName(nameBuffer.toString());

                nowList.add(pMechanicalEquipment);

            }
            // Replaces the group's items with the kept parts, changing the objects returned by
            // DBHelper.
            pMechanicalParam.setItemDates(nowList);

        }

        return pMechanicalParamList;
    }

    public void initTodayData(PMechanicalParam pMechanicalParam, PMechanicalEquipment pMechanicalEquipment) {
        // An empty group or part sends null to the view rather than an empty list; the group is
        // used only for this check.
        if (Util.isEmpty(pMechanicalParam) || Util.isEmpty(pMechanicalEquipment)) {
            mRootView.onTodayDataResult(null);
        } else {
            List<PMechanicalCheckItem> preTodayDatas = DBHelper.get().getPMechanicalCheckItemList(pMechanicalEquipment.getId() + "", "checkItem");
            for (PMechanicalCheckItem preTodayData : preTodayDatas) {
                preTodayData.setItemDates(DBHelper.get().queryPMechanicalCheckContentList(preTodayData.getId() + ""));
            }
            // 再次过滤过滤一次
            List<PMechanicalCheckItem> listPMechanicalCheckItemList = Util.filter(preTodayDatas, t -> !Util.isEmpty(t.getItemDates()));

            mRootView.onTodayDataResult(listPMechanicalCheckItemList);
        }


    }


}
