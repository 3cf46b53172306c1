/*
 * Starts each case from TunnelSteps.chosen() and checks the tunnel's basic screens through
 * on-screen texts and toasts. A hole's stakes are edited on the device only, history is copied
 * once per hole, and camera bytes become a portal photo. Notes and cross aisles are validated
 * before saving, and clearing a ticked tunnel removes its recorded diseases.
 */
package com.calmemex.module_tunnel;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Tunnel T8 basic info, T9 portal photos, T10 notebook, T13 cross aisles, T14 copy history and T12 clear data, from the home menu against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TunnelBasicTest {

    @Test
    public void basicInfoShowsTheTunnelAndAHoleStakeIsEditedLocally() {
        Screen screen = TunnelSteps.chosen().tap("al_data_basis");
        String texts = screen.texts();
        assertTrue(texts, texts.contains("隧道名称\n#marque_text: 七道梁隧道"));
        assertTrue(texts, texts.contains("洞别\n#marque_text: 左洞,右洞"));
        // Each hole shows its start and end stakes; the left hole runs from ZK27+850 to ZK29+150.
        assertTrue(texts, texts.contains("#tv_title: 左洞\n#marque_text: ZK27+850\n~\n#marque_text: ZK29+150"));

        screen.tap("tunnel_hole_config");
        // Editing the stake first shows a warning that only the local stakes change. btn_confirm
        // accepts it, and after the save the left hole starts at ZK27+900.
        assertTrue(screen.texts(), screen.texts().contains("当前会修改本地桩号信息,请尽快在web端修改桩号范围"));
        screen.tap("btn_confirm").type("et_start_stake", "ZK27+900").tap("保存");
        assertTrue(screen.texts(), screen.texts().contains("#tv_title: 左洞\n#marque_text: ZK27+900"));
    }

    @Test
    public void historyIsCopiedOncePerHole() {
        Screen screen = TunnelSteps.chosen().tap("iv_more").tap("btn_copy_his");
        assertTrue(screen.texts(), screen.texts().contains("是否复制全部历史病害"));
        screen.newToasts();
        screen.tap("btn_confirm");
        // The first copy brings in the earlier inspection's findings, which 数据管理 then lists. A
        // second copy for the same hole is refused with its own toast.
        assertEquals("[复制成功]", screen.newToasts().toString());
        screen.tap("al_data_manage").settle(500);
        assertTrue(screen.texts(), screen.texts().contains("2023年检查发现"));

        screen.tap("iv_more").tap("btn_copy_his");
        assertEquals("[历史病害已复制]", screen.newToasts().toString());
    }

    @Test
    public void aPortalPhotoFromTheCameraIsSaved() {
        Screen screen = TunnelSteps.chosen().tap("al_data_basis").tap("btn_photo_info");
        assertTrue(screen.texts(), screen.texts().contains("#title: 左洞 进口 洞口"));
        // The decoded bytes are returned as the camera's picture. The new photo is marked 未上传, and
        // saving it confirms with a toast.
        screen.tap("btn_add_media_hole").takePhoto(Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC")).settle(1000);
        assertTrue(screen.texts(), screen.texts().contains("#load_tag: 未上传"));
        screen.newToasts();
        screen.tap("btn_save");
        assertEquals("[保存成功!]", screen.newToasts().toString());
    }

    @Test
    public void aNoteIsKeptInTheNotebook() {
        Screen screen = TunnelSteps.chosen().tap("al_data_basis").tap("btn_remark_info").tap("add_new_remark_info");
        screen.newToasts();
        screen.tap("ui_base_basic_save");
        // An empty note is refused; once saved, the note is listed with its text.
        assertEquals("[备注信息不能为空]", screen.newToasts().toString());

        screen.type("remark_info", "左洞入口照明灯损坏两盏").tap("ui_base_basic_save");
        assertEquals("[保存成功]", screen.newToasts().toString());
        assertTrue(screen.texts(), screen.texts().contains("#remark_info: 左洞入口照明灯损坏两盏"));
    }

    @Test
    public void aCrossAisleIsAddedToTheHole() {
        Screen screen = TunnelSteps.chosen().tap("iv_more").tap("tv_cross_aisle");
        assertTrue(screen.texts(), screen.texts().contains("{ZK28+500}"));
        screen.tap("btn_add");
        screen.newToasts();
        screen.tap("ui_base_basic_save");
        // Saving the newly added row with no stake fails the stake format check.
        assertEquals("[桩号格式错误]", screen.newToasts().toString());

        // The stake and length go into the row that btn_add appended inside ll_content.
        TunnelSteps.typeInLastRow(screen, "ll_content", "tv_center_peg", "ZK28+900");
        TunnelSteps.typeInLastRow(screen, "ll_content", "tv_length", "30").tap("ui_base_basic_save");
        // the hole's types are read when a hole is chosen
        screen.tap("tv_item_select_hole").tap("左洞");
        // A centre stake of ZK28+900 makes this the second aisle after the existing ZK28+500 one.
        assertTrue(screen.texts(), screen.texts().contains("#text: 2号人行横通道(ZK28+900)"));
    }

    @Test
    public void aCrossAisleLengthBegunWithAPointIsAskedForAgain() {
        Screen screen = TunnelSteps.chosen().tap("iv_more").tap("tv_cross_aisle").tap("btn_add");
        TunnelSteps.typeInLastRow(screen, "ll_content", "tv_center_peg", "ZK28+900");
        // A length of only "." counts as empty rather than as a number.
        TunnelSteps.typeInLastRow(screen, "ll_content", "tv_length", ".");
        screen.newToasts();
        screen.tap("ui_base_basic_save");
        assertEquals("[长度不能为空]", screen.newToasts().toString());
    }

    @Test
    public void clearingATunnelRemovesItsRecords() {
        Screen screen = TunnelSteps.recordDisease(TunnelSteps.chosen());
        screen.tap("al_data_basis").tap("btn_data_delete");
        screen.newToasts();
        screen.tap("clear_sure");
        assertEquals("[请选择项目]", screen.newToasts().toString());

        screen.tap("check_all").tap("clear_sure");
        assertTrue(screen.texts(), screen.texts().contains("是否清除采集的病害信息？"));
        screen.tap("btn_confirm");
        // The deletion finishes after the tap, so the toasts are polled for up to 5000 ms instead
        // of being read once.
        screen.until(() -> screen.newToasts().contains("删除成功"), 5000);
        screen.tap("al_data_manage").settle(500);
        // After the clear, 数据管理 lists no records for the tunnel.
        assertTrue(screen.texts(), screen.texts().contains("#tv_data_count: 当前共0条数据"));
    }
}
