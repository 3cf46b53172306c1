package com.calmemex.module_bridge;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calmemex.cmct_mis.Screen;
import com.calmemex.common_data.po.MemberPo;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 13, the concrete strength of a member from its rebound readings and carbonation depths. */
@RunWith(RobolectricTestRunner.class)
public class BridgeConcreteTest {

    @Test
    public void reboundReadingsGiveTheStrengthOfTheBeam() {
        Screen screen = BridgeScreens.pickedWithBasicData().tap("al_special_check").tap("btn_special_type").tap("混凝土强度");
        screen.type("单位mm", "30");
        // each pick opens the next list: member, position, design strength, surface, angle, then the calibration
        screen.tap("选择部件").tap("上部承重构件").tap("1-1#T梁").tap("梁底").tap("C30").tap("底面").tap("向上90°");
        screen.tap("check_time").tap("检测前").tap("check_angle").tap("0°");
        screen.type("value_1", "80").type("value_2", "81").type("value_3", "80").tap("ui_base_basic_save");
        assertTrue(screen.texts(), screen.texts().contains("#et_check_result: 1-1#T梁梁底底面；角度：向上90°；设计强度：C30；设计厚度：30mm。"));
        screen.tap("碳化深度").type("value_1", "1").type("value_2", "1.25").type("value_3", "1.5").tap("ui_base_basic_save");
        // the readings are tapped on the number pad, each into the next slot (the pad's texts are found after the slots')
        screen.tap("回弹值").tap("value_1");
        for (int reading = 30; reading < 45; reading++) {
            screen.tap(String.valueOf(reading));
        }
        screen.newToasts();
        screen.tap("ui_base_basic_save");
        assertEquals("[回弹值输入不完整]", screen.newToasts().toString());
        // one test area only: the rebound dialog asks before it keeps fewer than 10
        screen.tap("45").tap("ui_base_basic_save").tap("ui_base_basic_save").tap("btn_confirm");
        screen.tap("btn_save").settle(500);
        assertEquals("[保存成功]", screen.newToasts().toString());
        // mean of the middle ten 37.5, upward -4.3, bottom face -1.7: 31.5 on the curve at 1.0 mm carbonation
        screen.tap("1-1#梁底底面").tap("btn_data_handle").settle(500);
        assertTrue(screen.texts(), screen.texts().contains("#cd_average_value: 1.0mm\n比值：\n#cd_ratio: 0.03"));
        assertTrue(screen.texts(), screen.texts().contains("#cs_average_value: 23.8\n标准差：\n#cs_standard_value: /\n"
                + "最小值：\n#cs_minimum_value: 23.8\n推定值：\n#cs_estimated_value: 23.8\n推定强度匀质系数：\n#cs_esuc: 0.79"));
    }

    @Test
    public void membersPastTheFirstPageAreListedOnce() {
        Screen screen = BridgeScreens.pickedWithBasicData().tap("al_data_basis").tap("btn_component_manage").settle(500);
        // 60 spans of two beams: more beams than the 100 of one page of the member list
        screen.tap("btn_add_template").tap("tv_template").tap("简支T梁桥").tap("上部承重构件").tap("tv_template_params");
        screen.type("et_element01", "1-60").type("et_element02", "1-2").tap("ui_base_basic_save").settle(1500);
        screen.tap("al_special_check").tap("btn_special_type").tap("混凝土强度");
        screen.tap("选择部件").tap("上部承重构件").settle(500);
        View list = screen.find("1-1#T梁");
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        RecyclerView rows = (RecyclerView) list;
        // scrolling to the end of the list asks for the next page
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        screen.settle(1000);
        List<?> members = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        Set<String> names = new HashSet<>();
        for (Object member : members) {
            assertTrue(((MemberPo) member).getName(), names.add(((MemberPo) member).getName()));
        }
        assertTrue(names.toString(), names.contains("60-2#T梁"));
    }
}
