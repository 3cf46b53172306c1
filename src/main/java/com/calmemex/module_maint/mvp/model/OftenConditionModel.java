/*
 * Builds the check-record list for one condition task by merging the records already stored for it
 * with blank placeholder records for condition items not yet checked. Only the database helper is
 * used here; no network request is made. The injected Gson and Application are cleared in
 * onDestroy, so the model must not be used after that call.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.OftenConditionContract;
import com.calmemex.module_maint.mvp.model.po.OftenTunnelCheckItemPo;
import com.calmemex.module_maint.mvp.model.po.OftenTunnelConditionPo;
import com.calmemex.module_maint.mvp.model.po.OftenTunnelConditionRecordPo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

@ActivityScope
public class OftenConditionModel extends BaseModel implements OftenConditionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OftenConditionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public List<OftenTunnelConditionRecordPo> queryConditionRecord(String basicTaskId, String conditionTaskId) {
        // Stored records for the task come first; any placeholders below are appended to this same
        // list, so the caller receives stored and unchecked items together.
        List<OftenTunnelConditionRecordPo> results = DBHelper.get().queryConditionRecord(basicTaskId, conditionTaskId);

        // Each condition item is matched against the stored records by check item id. Example:
        // items A, B, C with a stored record only for A, and no check item found for B, gives A's
        // stored record followed by a new placeholder for C.
        List<OftenTunnelConditionPo> conditionItems = DBHelper.get().queryConditionItems();
        for (OftenTunnelConditionPo uncheckedItem : conditionItems) {
            OftenTunnelCheckItemPo checkItemPo = DBHelper.get().queryTunnelCheckItem(uncheckedItem.getCheckItemId());
            // Condition items whose check item cannot be found are skipped, so a placeholder never
            // lacks a check item name.
            if (checkItemPo == null) continue;

            // Linear scan of the stored records; a single match by check item id is enough to
            // treat the item as checked.
            boolean has = false;
            for (OftenTunnelConditionRecordPo checked : results) {
                if (TextUtils.equals(uncheckedItem.getCheckItemId(), checked.getCheckItemId())) {
                    has = true;
                    break;
                }
            }

            if (!has) {
                OftenTunnelConditionRecordPo uncheck = new OftenTunnelConditionRecordPo();
                // A fresh random id is given to each placeholder, so building the list twice
                // yields different ids for the same unchecked item.
                uncheck.setId(UUID.randomUUID().toString());
                uncheck.setCheckContent(uncheckedItem.getContent());
                uncheck.setCheckItemId(uncheckedItem.getCheckItemId());
                // Placeholders are tied to the condition task id, not the basic task id.
                uncheck.setTaskId(conditionTaskId);
                uncheck.setCheckItemName(checkItemPo.getName());
                results.add(uncheck);
            }

        }

        return results;
    }

}
