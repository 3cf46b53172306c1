/*
 * Photographs the first check part with a typed picture path, then saves and reopens the part to
 * see the photo kept.
 */
package com.calmemex.module_bridge;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Job 8, a photo that shows a part of the bridge is intact. */
@RunWith(RobolectricTestRunner.class)
public class BridgeIntactPartTest {

    @Test
    public void thePhotoOfAnIntactPartIsKept() {
        Screen screen = BridgeScreens.picked().tap("choose_item_check_part");
        // There is no gallery, so the picker takes a path; picture() writes a one-pixel PNG to a
        // temp file.
        screen.tap("拍照").type("图片路径", BridgeScreens.picture()).tap("确定").settle(1000);
        // The remark names the photo after the part with index 1.
        assertTrue(screen.texts(), screen.texts().contains("#part_name: 上部承重构件\n拍照\n#part_remark: {上部承重构件_1}"));
        screen.tap("ui_base_basic_save").settle(500).tap("choose_item_check_part");
        // Reopening after the save proves the remark was stored and not only shown.
        assertTrue(screen.texts(), screen.texts().contains("#part_remark: {上部承重构件_1}"));
    }
}
