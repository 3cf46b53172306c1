/*
 * Defines how part, sub-part, member and member-template lists reach the View, plus callbacks for
 * member creation and deletion by position; the Model's only method returns members as an RxJava
 * stream.
 */
package com.calmemex.module_bridge.mvp.contract;

import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.MemberTemplatePo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.common_data.po.SubPartPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ComponentManageContract {
    interface Model extends IModel {

        /**
         * Filters members by task structure, part, sub-part and special member ids, returning them
         * as one list inside an Observable.
         */
        Observable<List<MemberPo>> queryMembers(String taskStructId, String partId, String subPartId, String specialMemberId);

    }
    interface View extends IView {

        void onPartsResult(List<PartPo> list);

        void onSubPartsResult(List<SubPartPo> list);

        void onMembersResult(List<MemberPo> list);

        void onMemberTemplateResult(List<MemberTemplatePo> list);

        void onMemberCreateSucceed(PartPo partPo, SubPartPo subPartPo);

        void onDeleteSucceed(int position);
    }
}
