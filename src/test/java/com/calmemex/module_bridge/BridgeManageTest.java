/*
 * Works on the check records screen of the picked bridge. One test filters between this check and
 * history, asks for a diagnosis of last year's disease and saves the chosen result. The other
 * refuses to check a reviewed record again and copies it into this check instead.
 */
package com.calmemex.module_bridge;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 10, the records of this and earlier checks (filter, review, copy), and job 11, diagnosing one of them. */
@RunWith(RobolectricTestRunner.class)
public class BridgeManageTest {

    @Test
    public void lastYearsDiseaseIsListedAndDiagnosed() {
        Screen screen = BridgeScreens.picked().tap("al_data_manage").settle(1000);
        assertTrue(screen.texts(), screen.texts().contains("#tv_dis_name: 病害名称：剥落露筋"));
        screen.tap("rb_testing_dis").settle(500);
        // The this-check filter hides the history record, so its name is gone from the screen.
        assertFalse(screen.texts(), screen.texts().contains("剥落露筋"));
        screen.tap("rb_history_dis").settle(500).newToasts();
        screen.tap("btn_diagnose");
        // Diagnosis without a selected record is refused with a toast.
        assertEquals("[请选择要诊断的病害记录]", screen.newToasts().toString());
        screen.tap("病害名称：剥落露筋").tap("btn_diagnose");
        // Waits up to 10 seconds for the suggested diagnosis to be listed.
        screen.until(() -> screen.texts().contains("墩身混凝土剥落露筋"), 10000);
        screen.newToasts();
        screen.tap("墩身混凝土剥落露筋").tap("btn_save");
        // Saving closes the list, so the wait is for the suggestion to disappear.
        screen.until(() -> !screen.texts().contains("墩身混凝土剥落露筋"), 10000);
        assertEquals("[保存成功]", screen.newToasts().toString());
    }

    @Test
    public void lastYearsDiseaseIsCopiedIntoThisCheck() {
        Screen screen = BridgeScreens.picked().tap("al_data_manage").settle(1000).tap("病害名称：剥落露筋");
        screen.newToasts();
        screen.tap("btn_check");
        // A reviewed record refuses btn_check, yet btn_copy still works on it.
        assertEquals("[已复核的病害不能再次核对]", screen.newToasts().toString());
        screen.tap("btn_copy").settle(500);
        assertTrue(screen.texts(), screen.texts().contains("#tv_dis_mess: 1#墩墩身：墩身迎水面剥落露筋；面积：0.3m²。"));
        screen.tap("save");
        assertEquals("[病害保存成功]", screen.newToasts().toString());
        screen.tap("al_data_manage").tap("rb_testing_dis").settle(500);
        // After saving, the copy is listed under this check.
        assertTrue(screen.texts(), screen.texts().contains("#tv_dis_name: 病害名称：剥落露筋"));
    }
}
