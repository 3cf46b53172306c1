package com.calmemex.module_tunnel;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Tunnel T5 record a disease on the 2D sketch, from the home menu against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TunnelSketchTest {

    @Test
    public void aCrackDrawnOnTheSketchIsSavedAsARecord() {
        Screen screen = TunnelSteps.transport().tap("al_map");
        screen.newToasts();
        screen.tap("btn_save_disease");
        assertEquals("[请选择项目]", screen.newToasts().toString());

        screen = TunnelSteps.chosen().tap("al_map").tap("裂缝").tap("横向裂缝").drag("sketch_view", 0, 150);
        // the width is left open, so no rule can recommend a status
        screen.tap("btn_save_disease").tap("ui_base_basic_save");
        String texts = screen.texts();
        assertTrue(texts, texts.contains("#btn_diseases_type: 横向裂缝\n病害部位\n#btn_diseases_loc: 左边墙"));
        screen.newToasts();
        screen.tap("save");
        assertEquals("[请选择技术状况值]", screen.newToasts().toString());

        screen.tap("btn_tec_status").tap("1:宽度小于3mm，无发展").tap("save");
        assertEquals("[保存成功]", screen.newToasts().toString());
        screen.tap("al_data_manage").settle(500);
        assertTrue(screen.texts(), screen.texts().contains("#tv_data_count: 当前共1条数据"));
        assertTrue(screen.texts(), screen.texts().contains("横向裂缝"));
    }
}
