/*
 * Downloads the city task and opens the upload tab. It checks that uploading needs a ticked
 * bridge, then ticks one and waits for the end note.
 */
package com.calmemex.module_city_bridge;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 3, uploading a downloaded bridge of the city task. */
@RunWith(RobolectricTestRunner.class)
public class CityUploadTest {

    @Test
    public void aCheckedBridgeIsUploaded() {
        Screen screen = CityScreens.downloaded();
        // Toasts are emptied only after the list has loaded, so the refusal is the only toast the
        // next check sees.
        screen.tap("rb_upload").until(() -> screen.texts().contains("桥梁名称：滨河路人行桥"), 10000).newToasts();
        screen.tap("btn_upload");
        assertEquals("[请勾选要上传的数据]", screen.newToasts().toString());
        // Tapping the bridge's row ticks it; the upload is given up to twenty seconds to report
        // its end.
        screen.tap("桥梁名称：滨河路人行桥").tap("btn_upload");
        screen.until(() -> screen.texts().contains("数据上传完成"), 20000);
        assertTrue(screen.texts(), screen.texts().contains("#content: 数据上传完成"));
    }
}
