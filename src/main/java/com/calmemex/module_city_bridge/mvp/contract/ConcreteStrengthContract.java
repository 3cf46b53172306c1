/*
 * Declares an empty model and a view that is both fed results and read from. Results include
 * parameter dictionaries, member and part lists, check results and stored strength,
 * carbonization-depth and file records. Getters let the caller read pump, design-thickness and
 * span values back from the view.
 */
package com.calmemex.module_city_bridge.mvp.contract;

import com.calmemex.common_data.bean.CommonMember;
import com.calmemex.common_data.bean.CommonPart;
import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.module_city_bridge.mvp.model.po.DisAttributePo;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepth;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteStrength;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeFile;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ConcreteStrengthContract {

    interface Model extends IModel {

    }

    interface View extends IView {

        void onAngleResult(List<DictCommonParam> params);

        void onDesignStrengthResult(List<DictCommonParam> params);

        /**
         * Delivers two parameter lists in one call, so the view receives collection-test
         * parameters and public parameters together.
         */
        void onRatedValuePublicParamResult(List<DictCommonParam> collectTestParams, List<DictCommonParam> publicParams);

        /**
         * The wildcard lets a list of any CommonMember subtype be passed without copying it into a
         * List<CommonMember>.
         */
        void onMemberListResult(List<? extends CommonMember> commonMembers);

        void onSurfaceResult(List<DictCommonParam> publicParams);

        <T extends CommonPart> void onPartListResult(List<T> publicParams);

        void saveSuccess();

        void clearData();

        void setCheckResult(String param);

        /**
         * Fills the view from one strength record, one carbonization-depth record and their file
         * list in a single step.
         */
        void initView(SpBridgeConcreteStrength strength, SpBridgeCarbonizationDepth carbonizationDepth, List<SpBridgeFile> files);

        void onCheckLocalResult(List<DisAttributePo> result);

        /**
         * Boxed Integer return types let the view answer null when no value is set, unlike a
         * primitive int.
         */
        Integer getIsPump();

        Integer getDesignThickness();

        /**
         * Returns the span as text rather than a number, leaving any parsing to the caller.
         */
        String getSpan();
    }

}
