/*
 * Opens the disease records of a downloaded check. The history tab must list a downloaded disease,
 * and the tab of this check's own records must not.
 */
package com.calmemex.module_city_bridge;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 10, the disease records of a city check: the downloaded history apart from this check's. */
@RunWith(RobolectricTestRunner.class)
public class CityManageTest {

    @Test
    public void theHistoryIsListedApartFromThisCheck() {
        Screen screen = CityScreens.picked("解放路立交桥");
        CityScreens.tapShown(screen, "al_data_manage");
        assertTrue(screen.texts(), screen.texts().contains("#tv_part_number: 构件编号：1-2#钢箱梁\n#tv_dis_name: 病害名称：锈蚀"));
        // rb_testing_dis switches to this check's records, where the downloaded girder's disease
        // has to be absent.
        screen.tap("rb_testing_dis").settle(500);
        assertFalse(screen.texts(), screen.texts().contains("1-2#钢箱梁"));
    }
}
