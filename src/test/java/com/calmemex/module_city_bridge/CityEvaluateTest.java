/*
 * Opens the judgment dialog of a downloaded city check and saves it empty to see the refusal. It
 * then ticks one verdict, saves, and reopens the dialog to find that verdict kept.
 */
package com.calmemex.module_city_bridge;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 9, the qualified-item judgment of a city check. */
@RunWith(RobolectricTestRunner.class)
public class CityEvaluateTest {

    @Test
    public void aJudgmentNeedsOneVerdictAndIsKept() {
        Screen screen = CityScreens.picked("解放路立交桥");
        // newToasts empties the toast list first, so the next list holds only what the empty save
        // raises.
        CityScreens.tapShown(screen, "btn_evaluate").newToasts();
        screen.tap("ui_base_basic_save");
        assertEquals("[请至少填写一项评定]", screen.newToasts().toString());
        screen.tap("cb_unqualified").tap("ui_base_basic_save");
        assertEquals("[保存成功]", screen.newToasts().toString());
        CityScreens.tapShown(screen, "btn_evaluate");
        // The kept verdict shows as the ticked box under the item's text, with the other box left
        // empty.
        assertTrue(screen.texts(), screen.texts().contains("主梁无结构性裂缝、无严重锈蚀\n#cb_qualified: ( ) 合格\n#cb_unqualified: (x) 不合格"));
    }
}
