/*
 * Opens the disease of repair order WX20240502001 from the construction records and checks that
 * its quantity is recomputed from the measured length, and that completing it without photos is
 * refused.
 */
package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Construction records (施工记录): a repair order's disease, its quantity from the disease's formula. */
@RunWith(RobolectricTestRunner.class)
public class ConstructionTest {

    @Test
    public void theQuantityFollowsTheMeasuredAttributeAndCompletionNeedsPhotos() {
        Screen screen = MaintSteps.withBaseData(MaintSteps.ADMIN, "123456").tap("施工记录");
        screen.until(() -> screen.texts().contains("WX20240502001"), 5000);
        MaintSteps.tapInRow(screen, "WX20240502001", "rl_check");
        screen.until(() -> screen.texts().contains("伸缩缝堵塞"), 5000);
        screen.tap("伸缩缝堵塞");
        // Waits for the saved quantity of 6; after a length of 5 is typed below, the quantity must
        // read 5 with the unit m.
        screen.until(() -> screen.texts().contains("#et_quantities: {6}"), 5000);
        // 工程量 = param(长度)
        MaintSteps.typeFocused(screen, "et_item_value", "5");
        assertTrue(screen.texts(), screen.texts().contains("#et_item_value: {5}\n#tv_widget_item_unit: m\n#et_quantities: {5}"));
        screen.newToasts();
        screen.tap("btn_complete");
        assertEquals("[请选择施工后的照片]", screen.newToasts().toString());
    }
}
