/*
 * Links a model whose one operation queries bridge members with a view that receives parts,
 * subparts, members and member templates. The view also hears of a member created under a part and
 * subpart, and of a deletion by position. Only the member query is declared on the model, as an
 * Observable that the caller subscribes to.
 */
package com.calmemex.module_city_bridge.mvp.contract;

import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberTemplatePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgePartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeSubpartPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ComponentManageContract {

    interface Model extends IModel {

        /**
         * Coordinates arrive as strings together with the task and bridge ids; each emission of
         * the Observable is a complete member list.
         */
        Observable<List<BasicsCityBridgeMemberPo>> queryMembers(String longitude, String latitude, String taskId, String bridgeId);

    }

    interface View extends IView {

        void onPartsResult(List<DictRcCityBridgePartPo> parts);

        void onSubPartsResult(List<DictRcCityBridgeSubpartPo> subParts);

        void onMembersResult(List<BasicsCityBridgeMemberPo> members);

        void onMemberTemplateResult(List<BasicsCityBridgeMemberTemplatePo> memberTemplates);

        /**
         * Reports the part and subpart the new member was created under rather than the member
         * itself.
         */
        void onMemberCreateSucceed(DictRcCityBridgePartPo part, DictRcCityBridgeSubpartPo subPart);

        /**
         * Carries only an int position, not the deleted record, so the view must map it back to
         * its own list.
         */
        void onDeleteSucceed(int position);

    }

}
