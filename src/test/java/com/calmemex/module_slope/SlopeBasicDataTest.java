/*
 * Drives the slope 基础数据 screens through Screen. Each case starts from SlopeSteps.chosen() or
 * downloaded(), so it begins logged in with the seed task, and usually with its slope
 * K22+050-K22+180 picked. Assertions read the on-screen texts, where each "#id: value" line names
 * a view and braces mark an editable field. Toasts are read through newToasts(), which is called
 * once before the checked action so that only the toasts that action raises are compared. The map
 * position comes from the amap.location system property, which the After method removes so that
 * later cases get no fixed location.
 */
package com.calmemex.module_slope;

import android.support.v7.widget.RecyclerView;

import com.calmemex.cmct_mis.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Slope 基础数据: S6 basic info with a map point, S7 photos, S8 protection facilities, S9 survey data and its
 * formula checks, S10 notepad, S11 version check, S12 clear data.
 */
@RunWith(RobolectricTestRunner.class)
public class SlopeBasicDataTest {

    @After
    public void clearDevice() {
        // Runs after every case, including cases that never set the property.
        System.clearProperty("amap.location");
    }

    @Test
    public void basicInfoTakesTheCentreFromTheMapAndChecksTheStakes() {
        // The property holds latitude, then longitude. The centre line below shows them swapped
        // and padded to six decimals, so 30.39,104.55 becomes "104.550000, 30.390000".
        System.setProperty("amap.location", "30.39,104.55");
        Screen screen = SlopeSteps.chosen().tap("基础数据").settle(500);
        assertTrue(screen.texts(), screen.texts().contains("#slope_name: {K22+100右侧路堑边坡}"));
        // The 2500 ms settle lets the map screen take the location before the centre is read.
        screen.tap("slope_location_name").settle(2500);
        assertTrue(screen.texts(), screen.texts().contains("#tv_center_location: 104.550000, 30.390000"));
        // Choosing the point copies it into the two centre fields, longitude first.
        screen.tap("使用此位置");
        assertTrue(screen.texts(), screen.texts().contains("#slope_loctation_longitude: {104.550000}\n中心纬度\n#slope_loctation_latitude: {30.390000}"));

        // "K22" has no +metres part, so the save is refused. The newToasts call here drops the
        // toasts raised so far.
        screen.type("slope_peg_start", "K22").newToasts();
        screen.tap("btn_slope_save");
        assertEquals("[起点桩号格式错误，例如K12+050]", screen.newToasts().toString());
        // A lowercase k passes, so the stake check does not insist on the capital letter used in
        // the error's example.
        screen.type("slope_peg_start", "k22+050").tap("btn_slope_save");
        assertEquals("[保存成功]", screen.newToasts().toString());
    }

    @Test
    public void aNewSlopeSavedTwiceIsListedOnceForUpload() {
        Screen screen = SlopeSteps.chosen().tap("基础数据").tap("btn_slope_add");
        screen.type("slope_peg_start", "K23+000").type("slope_peg_end", "K23+100").type("slope_position", "右侧");
        // The first save has no name and the second save adds one, but both save the same new
        // slope, so the upload list must show it only once.
        screen.tap("btn_slope_save").type("slope_name", "K23+050右侧边坡").tap("btn_slope_save");
        screen.tap("数据传输").tap("数据上传").settle(500);
        assertTrue(screen.texts(), screen.texts().contains("起始桩号：K23+000"));
        // the seed slope and the new one
        assertEquals(2, ((RecyclerView) screen.find("rv_item_list")).getAdapter().getItemCount());
    }

    @Test
    public void aPhotoFromTheCameraIsKeptForTheSlope() {
        Screen screen = SlopeSteps.chosen().tap("基础数据").tap("边坡照片");
        RecyclerView front = (RecyclerView) screen.find("rv_photos");
        assertEquals(1, front.getAdapter().getItemCount());
        // The decoded bytes are returned as the camera's picture, and the photo list grows from
        // its one existing item to two.
        screen.tap("image").takePhoto(Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC")).settle(1500);
        assertEquals(2, front.getAdapter().getItemCount());
    }

    @Test
    public void protectionFacilitiesTickedAreSaved() {
        Screen screen = SlopeSteps.chosen().tap("基础数据").tap("防护设施");
        // The box after 坡面防护 starts unticked, shown as "( )", and the tap below ticks it.
        assertTrue(screen.texts(), screen.texts().contains("#title: 坡面防护\n#protect_check: ( ) \n#title: 排水设施"));
        screen.tap("protect_check").newToasts();
        screen.tap("保存").settle(500);
        assertEquals("[更新成功]", screen.newToasts().toString());
    }

    @Test
    public void surveyValuesAreCheckedByTheirFormulaBeforeSaving() {
        Screen screen = SlopeSteps.chosen().tap("基础数据").tap("调查数据");
        // the slope's own height, angle and length come in filled
        assertTrue(screen.texts(), screen.texts().contains("#tv_name: 坡高\n#tv_result: {24.5}"));
        // For the seeded height of 24.5, a value of 300 falls outside the range the height's
        // formula allows, while 30 passes.
        screen.type("tv_result", "300").newToasts();
        screen.tap("保存").settle(500);
        assertEquals("[坡高结果超出范围]", screen.newToasts().toString());
        screen.type("tv_result", "30").tap("保存").settle(500);
        assertEquals("[保存成功]", screen.newToasts().toString());
    }

    @Test
    public void aNoteNeedsItsTextAndIsListed() {
        Screen screen = SlopeSteps.chosen().tap("基础数据").tap("记事本").tap("新增记事");
        screen.newToasts();
        // Saving with remark_info empty is refused before anything is listed.
        screen.tap("保存");
        assertEquals("[备注信息不能为空]", screen.newToasts().toString());
        screen.type("remark_info", "坡脚有落石").tap("保存");
        assertTrue(screen.texts(), screen.texts().contains("#remark_info: 备注信息：坡脚有落石"));
    }

    @Test
    public void theVersionCheckFindsTheAppCurrent() {
        // The 1500 ms settle lets the version request to the backend answer before the result is
        // read.
        Screen screen = SlopeSteps.downloaded().tap("基础数据").tap("版本检查").settle(1500);
        assertTrue(screen.texts(), screen.texts().contains("#tv_new_version: 当前已是最新版本"));
    }

    @Test
    public void clearingTakesTheTickedSlopesLocalData() {
        Screen screen = SlopeSteps.chosen().tap("基础数据").tap("数据清除");
        screen.newToasts();
        assertTrue(screen.texts(), screen.texts().contains("#tv_peg: K22+050~K22+180"));
        // With nothing ticked, the clear is refused. check_all then ticks the listed slope, and
        // after the deletion its stake range is gone from the screen.
        screen.tap("clear_sure");
        assertEquals("[请选择项目]", screen.newToasts().toString());
        screen.tap("check_all").tap("clear_sure").settle(500);
        assertEquals("[删除成功]", screen.newToasts().toString());
        assertFalse(screen.texts(), screen.texts().contains("K22+050~K22+180"));
    }
}
