/*
 * Records a crack on beam 1-1#T梁 through the part, member, disease and level choices, then fills
 * the parameter dialog. The tests cover a full save, a change made through btn_modify, and the
 * refusals for empty values.
 */
package com.calmemex.module_bridge;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 7, recording a disease of a member with its position and measured values. */
@RunWith(RobolectricTestRunner.class)
public class BridgeRecordTest {

    /** Part, member, disease and level; the level opens the parameter dialog. */
    private static Screen crackOfTheFirstBeam() {
        // The order matters: each tap opens the list the next one picks from, ending with the
        // level that opens the dialog.
        return BridgeScreens.picked().tap("btn_choose_component").tap("上部承重构件").tap("1-1#T梁").tap("裂缝")
                .tap("2、缝宽≤0.2mm");
    }

    @Test
    public void aCrackWithItsPositionAndLengthIsSaved() {
        Screen screen = crackOfTheFirstBeam();
        // Traced through the expected text: tv_params1 "3" gives 距3号墩, tv_params2 "2" gives 2m,
        // and et_attr_value "2" gives 长度：2m.
        screen.type("et_attr_value", "2").type("tv_params1", "3").type("tv_params2", "2").tap("ui_base_basic_save");
        assertTrue(screen.texts(), screen.texts().contains("#tv_dis_mess: 1-1#T梁：距3号墩2m，跨中，梁底纵向裂缝；长度：2m。"));
        screen.newToasts();
        screen.tap("save");
        assertEquals("[病害保存成功]", screen.newToasts().toString());
        // The saved type is 纵向裂缝, not the 裂缝 picked in the list.
        assertTrue(screen.texts(), screen.texts().contains("#tv_member_code: 构件编号：1-1#T梁\n#tv_dis_type: 病害类型：纵向裂缝"));
    }

    @Test
    public void aSavedCrackIsModifiedThroughItsParameters() {
        Screen screen = crackOfTheFirstBeam();
        screen.type("et_attr_value", "2").type("tv_params1", "3").type("tv_params2", "2").tap("ui_base_basic_save").tap("save");
        screen.tap("al_data_manage").tap("rb_testing_dis").settle(500).tap("病害名称：纵向裂缝").tap("btn_modify");
        // btn_pop reopens the parameter dialog of the saved crack, so its length can be changed to
        // 4.
        screen.tap("btn_pop").type("et_attr_value", "4").newToasts();
        screen.tap("ui_base_basic_save").tap("save");
        assertEquals("[病害保存成功]", screen.newToasts().toString());
    }

    @Test
    public void valuesLeftEmptyAreAskedFor() {
        Screen screen = crackOfTheFirstBeam();
        screen.newToasts();
        // The attribute is checked first; the position is checked only once the attribute has a
        // value.
        screen.tap("ui_base_basic_save");
        assertEquals("[病害属性不能为空]", screen.newToasts().toString());
        screen.type("et_attr_value", "2").tap("ui_base_basic_save");
        assertEquals("[病害位置2必须要有两个参数]", screen.newToasts().toString());
        // back() closes the dialog unsaved, so save finds neither attribute nor position.
        screen.back().tap("save");
        assertEquals("[请录入病害属性和位置参数]", screen.newToasts().toString());
    }
}
