/*
 * Declares the contract for a member list screen. The model queries members by company, bridge,
 * part and sub-part IDs and returns them as an RxJava Observable. The view receives members,
 * parts, sub-parts and member templates, and is told about a deletion at a given position or a
 * member created under a part and sub-part.
 */
package com.calmemex.module_city_bridge.mvp.contract;

import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.MemberTemplatePo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.common_data.po.SubPartPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MemberContract {
    interface Model extends IModel {
        Observable<List<MemberPo>> queryMembers(String companyId, String bridgeId, String partId, String subPartId);
    }

    interface View extends IView {
        void onMembersResult(List<MemberPo> members);
        void onDeleteSucceed(int position);
        void onMemberCreateSucceed(PartPo part, SubPartPo subPart);
        void onPartsResult(List<PartPo> parts);
        void onSubPartsResult(List<SubPartPo> subParts);
        void onMemberTemplateResult(List<MemberTemplatePo> templateList);
    }
}
