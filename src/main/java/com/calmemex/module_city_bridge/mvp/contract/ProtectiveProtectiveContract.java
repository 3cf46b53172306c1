/*
 * Declares the view for a protective-layer thickness form, and its model adds nothing to IModel.
 * The view has callbacks that fill the form, load the location, surface, part and member lists,
 * and show a result. It also exposes four getters so the caller can read the pad thickness, design
 * value, span and broken flag back from the form.
 */
package com.calmemex.module_city_bridge.mvp.contract;

import com.calmemex.common_data.bean.CommonMember;
import com.calmemex.common_data.bean.CommonPart;
import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.module_city_bridge.mvp.model.po.DisAttributePo;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThickness;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ProtectiveProtectiveContract {

    interface Model extends IModel {

    }

    interface View extends IView {
        void clearData();
        void initView(SpBridgeProtectiveThickness mThickness, List<SpBridgeFile> mFiles);
        void onCheckLocalResult(List<DisAttributePo> disAttributeList);
        void onSurfaceResult(List<DictCommonParam> surfaceList);

        <T extends CommonPart> void onPartListResult(List<T> partList);

        void onMemberListResult(List<? extends CommonMember> memberList);

        void setCheckResult(String checkResult);

        void showProtectiveThicknessDialog();

        void saveSuccess();

        /**
         * These getters return boxed types, so each one can return null when the form holds no
         * value.
         */
        Float getPadThickness();

        Integer getDesignValue();

        String getSpan();

        Integer getIsBroken();
    }
}
