/*
 * Records tunnel diseases from TunnelSteps.chosen() and checks what 数据管理 lists. Custom disease
 * groups and diseases are added from the pick screen once a stake such as 28+300 is typed and a
 * list is open. They are then edited to link one more check item or part while keeping their
 * names. Records one case leaves on the device remain for the next case. So the case that counts
 * two records works in the right hole, and the case that records 坑洞 deletes it again. Two cases
 * set a 1600 dp tall screen so that every row they tap is laid out.
 */
package com.calmemex.module_tunnel;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Tunnel T4 record on the form, T6 custom disease groups and diseases, T7 manage records (the hand-chosen filter, batch delete), from the home menu against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TunnelRecordTest {

    @Test
    public void aDiseaseRecordedOnTheFormIsListedWithItsRecorder() {
        Screen screen = TunnelSteps.recordDisease(TunnelSteps.chosen());
        String texts = screen.texts();
        // The toasts serve as the failure message, so a refused save shows why. After a save, the
        // form returns to an unselected check item.
        assertTrue(screen.newToasts().toString(), texts.contains("#btn_select_type: [选择检查项目]"));
        screen.tap("al_data_manage").settle(500);
        texts = screen.texts();
        // Exactly one record is listed, still marked as not uploaded, with the name of the user
        // who recorded it.
        assertTrue(texts, texts.contains("#tv_data_count: 当前共1条数据"));
        assertTrue(texts, texts.contains("滴水"));
        assertTrue(texts, texts.contains("#tv_create_user: 李巡查"));
        assertTrue(texts, texts.contains("#tv_load_tag: 未上传"));
    }

    @Test
    public void aRecordIsMovedToTheOtherHoleAndDeletedThere() {
        Screen screen = TunnelSteps.recordDisease(TunnelSteps.chosen()).tap("al_data_manage").settle(500);
        screen.newToasts();
        screen.tap("btn_delete");
        // Deleting with no record ticked is refused.
        assertEquals("[当前选择的数据为空]", screen.newToasts().toString());

        // Moving the ticked record first asks for confirmation. Afterwards the left hole's list is
        // empty and the record sits under 右洞's 主洞, where it is deleted.
        screen.tap("cb_item").tap("btn_change_hole").tap("右洞");
        assertTrue(screen.texts(), screen.texts().contains("该病害数据转换到右洞，是否继续？"));
        screen.tap("btn_confirm").settle(500);
        assertTrue(screen.texts(), screen.texts().contains("#tv_data_count: 当前共0条数据"));

        screen.tap("tv_item_select_hole").tap("右洞").tap("主洞").settle(500);
        assertTrue(screen.texts(), screen.texts().contains("#tv_data_count: 当前共1条数据"));
        screen.tap("cb_item").tap("btn_delete").tap("btn_confirm").settle(500);
        assertTrue(screen.texts(), screen.texts().contains("#tv_data_count: 当前共0条数据"));
    }

    @Test
    public void aCustomDiseaseGroupIsAddedToTheCheckItem() {
        Screen screen = TunnelSteps.chosen().tap("al_data_pick");
        screen.newToasts();
        screen.tap("btn_custom_add");
        // Custom add is refused until a disease type list or a disease name list is open.
        assertEquals("[请先打开病害类型或病害名称列表]", screen.newToasts().toString());

        // Kilometre 28 and metre 300 make a stake the pick screen accepts. The 1000 ms settle lets
        // the stake be checked before the type list opens.
        screen.type("et_peg_part0_km", "28").type("et_peg_part0_m", "300").settle(1000);
        screen.tap("btn_select_type").tap("衬砌").tap("btn_custom_add");
        assertTrue(screen.texts(), screen.texts().contains("自定义病害类型"));
        // the group is linked to the check item it was opened from; without any it is refused
        screen.type("et_disease_name", "变形").tap("衬砌").tap("ui_base_basic_save");
        assertEquals("[请填写关联的检查项目]", screen.newToasts().toString());
        screen.tap("衬砌").tap("ui_base_basic_save");
        assertTrue(screen.texts(), screen.texts().contains("#choose_item_num: 当前总数：4条"));
        screen.tap("btn_custom_look");
        assertTrue(screen.texts(), screen.texts().contains("变形"));
    }

    @Test
    @Config(qualifiers = "h1600dp") // the whole group list in sight
    public void aCustomDiseaseGroupKeepsItsNameAndIsLinkedToOneMoreCheckItem() {
        Screen screen = TunnelSteps.chosen().tap("al_data_pick");
        screen.type("et_peg_part0_km", "28").type("et_peg_part0_m", "300").settle(1000);
        screen.tap("btn_select_type").tap("衬砌").tap("btn_custom_add");
        screen.type("et_disease_name", "变形").tap("ui_base_basic_save").tap("btn_custom_look");
        screen.newToasts();
        screen.tap("btn_edit").tap("路面").tap("ui_base_basic_save");
        // Linking 路面 as well saves with no toast, and the group is then offered under 路面.
        assertEquals("[]", screen.newToasts().toString());
        screen.tap("ui_base_title_back").tap("btn_select_type").tap("路面");
        assertTrue(screen.texts(), screen.texts().contains("#text: 变形"));
    }

    @Test
    public void aCustomDiseaseIsOfferedInTheListAndRecorded() {
        Screen screen = TunnelSteps.chosen().tap("al_data_pick");
        screen.type("et_peg_part0_km", "28").type("et_peg_part0_m", "300").settle(1000);
        screen.tap("btn_select_type").tap("路面").tap("破损").tap("btn_custom_add");
        screen.type("et_disease_name", "坑洞").tap("左侧路面").tap("面积(m²)").tap("ui_base_basic_save");
        String texts = screen.texts();
        // The new disease is listed after 剥落, giving two diseases under 破损.
        assertTrue(texts, texts.contains("#choose_item_num: 当前总数：2条"));
        assertTrue(texts, texts.contains("#text: 剥落\n#text: 坑洞"));

        // Records 坑洞 on 左侧路面 with area 2, scale 1 and 新生.
        screen.tap("坑洞").tap("左侧路面").tap("choose_item_sure");
        screen.type("area_vaule", "2").tap("choose_item_sure").tap("1").tap("新生");
        screen.newToasts();
        screen.tap("save");
        assertEquals("[保存成功]", screen.newToasts().toString());
        screen.tap("al_data_manage").settle(500);
        assertTrue(screen.texts(), screen.texts().contains("#tv_disease_name: 病害名称：坑洞"));
        // the hole is left as it was found
        screen.tap("病害名称：坑洞").tap("btn_delete").tap("btn_confirm").settle(500);
        assertFalse(screen.texts(), screen.texts().contains("坑洞"));
    }

    @Test
    public void aCustomDiseaseKeepsItsNameAndIsLinkedToOneMorePart() {
        Screen screen = TunnelSteps.chosen().tap("al_data_pick");
        screen.type("et_peg_part0_km", "28").type("et_peg_part0_m", "300").settle(1000);
        screen.tap("btn_select_type").tap("路面").tap("破损").tap("btn_custom_add");
        screen.type("et_disease_name", "坑洞").tap("左侧路面").tap("面积(m²)").tap("ui_base_basic_save").tap("btn_custom_look");
        screen.newToasts();
        // Adding 右侧路面 keeps the name 坑洞 and offers the new part once 坑洞 is picked.
        screen.tap("btn_edit").tap("右侧路面").tap("ui_base_basic_save");
        assertEquals("[]", screen.newToasts().toString());
        screen.tap("ui_base_title_back").tap("坑洞");
        assertTrue(screen.texts(), screen.texts().contains("#text: 右侧路面"));
    }

    @Test
    @Config(qualifiers = "h1600dp") // both records in sight
    public void theBoxListsTheRecordsChosenByHandAndTwoRecordsAreDeletedAtOnce() {
        // the right hole: aDiseaseRecordedOnTheFormIsListedWithItsRecorder leaves its record in the left one
        Screen screen = TunnelSteps.downloaded().tap("tv_item_select_project").tap("七道梁隧道").tap("右洞").tap("主洞");
        TunnelSteps.recordDisease(screen);
        // 横向裂缝 at the portal's 洞口边仰坡: the sketch has no place for the portal
        screen.tap("al_data_pick").type("et_peg_part0_km", "28").type("et_peg_part0_m", "300").settle(1000);
        // Records 横向裂缝 at 洞口边仰坡 with area 2, scale 1 and 新生, making the second record.
        screen.tap("btn_select_type").tap("洞口").tap("裂缝").tap("横向裂缝").tap("洞口边仰坡").tap("choose_item_sure");
        screen.type("area_vaule", "2").tap("choose_item_sure").tap("1").tap("新生").tap("save");
        screen.tap("al_data_manage").settle(500);
        assertTrue(screen.texts(), screen.texts().contains("#cbOnlyClick: ( ) 仅手动选择\n#tv_data_count: 当前共2条数据"));

        // 滴水 on the lining was placed on the sketch (collect mode 1); the portal crack was not (mode 0)
        screen.tap("cbOnlyClick").settle(500);
        String texts = screen.texts();
        assertTrue(texts, texts.contains("#cbOnlyClick: (x) 仅手动选择\n#tv_data_count: 当前共1条数据"));
        assertTrue(texts, texts.contains("#tv_disease_name: 病害名称：横向裂缝"));
        assertFalse(texts, texts.contains("滴水"));

        screen.tap("cbOnlyClick").settle(500);
        // With the filter off again, both records are ticked by their names and deleted together.
        screen.tap("病害名称：横向裂缝").tap("病害名称：滴水");
        screen.newToasts();
        screen.tap("btn_delete").tap("btn_confirm");
        // The list is polled for up to 5000 ms until it is empty, and only then is the summary
        // toast read.
        screen.until(() -> screen.texts().contains("#tv_data_count: 当前共0条数据"), 5000);
        assertEquals("[删除成功2条，删除失败0条]", screen.newToasts().toString());
    }

    @Test
    public void aStakeWithoutThreeMetreDigitsIsRefused() {
        Screen screen = TunnelSteps.chosen().tap("al_data_pick");
        // A metre part of "3" has fewer than three digits, so opening the type list is refused.
        screen.type("et_peg_part0_km", "28").type("et_peg_part0_m", "3").settle(1000);
        screen.newToasts();
        screen.tap("btn_select_type");
        assertEquals("[桩号格式不正确]", screen.newToasts().toString());
    }
}
