/*
 * Walks the Mine tab's rows from a seeded login and checks each row's effect where it lands: shown
 * texts, toasts, the foreground activity, values saved through SPUtils or UserHelper, and intents
 * sent out. Most tests start from mine(), which logs in and opens the tab; the profile test logs
 * in as another account. The avatar test passes its image file through the picker.files system
 * property, which noPickedFile clears after every test.
 */
package com.calmemex.module_entrance;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.calmemex.cmct_mis.Screen;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Mine screen's rows: E13 header, E12 profile and avatar, E15 text size, E16 voice broadcast, E17 push
 * settings, E11 base data, E10 version check, E19 sharing the offline data.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @After
    public void noPickedFile() {
        System.clearProperty("picker.files");
    }

    private static Screen mine() {
        return Screen.loggedIn("13800000001", "xj123456").tap("tab_mine");
    }

    @Test
    public void theHeaderShowsTheUserAndNoPayRowForAnUnpaidTenant() {
        String texts = mine().settle(500).texts();
        assertTrue(texts, texts.contains("#tv_real_name: 李巡查"));
        assertFalse(texts, texts.contains("产品付费"));
    }

    @Test
    public void theProfileShowsTheUserAndAPickedAvatarIsUploaded() throws IOException {
        File photo = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The decoded bytes become the picked file's content; the file's name is what the
            // avatar URL must end with below.
            out.write(Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"));
        }
        // Set before ll_avatar is tapped below, so that the pick returns this file.
        System.setProperty("picker.files", photo.getPath());
        Screen screen = Screen.loggedIn("13800000002", "sg123456").tap("tab_mine").tap("个人信息").settle(500);
        String texts = screen.texts();
        assertTrue(texts, texts.contains("#tv_account: shigong"));
        assertTrue(texts, texts.contains("#tv_unit: 路桥施工一队"));

        // Pick, confirm, then save; the settle gives the upload and the reload time to finish
        // before the URL is read.
        screen.tap("ll_avatar").tap("确定").tap("保存").settle(1500);
        assertEquals("MainActivity", screen.activity().getClass().getSimpleName());
        // the Mine screen reloaded the user on "user_avatar_modified": the avatar is now the uploaded file
        assertTrue(UserHelper.getUserAvatarUrl(), UserHelper.getUserAvatarUrl().startsWith("http://")
                && UserHelper.getUserAvatarUrl().endsWith(photo.getName()));
    }

    @Test
    public void aLargerTextSizeIsUsedFromTheNextStart() {
        Screen screen = mine();
        screen.tap("字体大小").tap("rb_huge").tap("tv_setting_confirm");
        // Confirming the size returns to LoginActivity, so the new size is read from the screen
        // shown after that.
        assertEquals("LoginActivity", screen.activity().getClass().getSimpleName());
        TextView agree = (TextView) screen.find("cb_agree");
        // The paint's size divided by the 1.4 multiple gives the unscaled size, e.g. 19.6 / 1.4 =
        // 14.
        float normal = agree.getPaint().getTextSize() / 1.4f;
        // The multiple is kept under this key; the 1f default would only show if nothing was
        // saved.
        assertEquals(1.4f, SPUtils.getInstance().getFloat("app_text_size_multiple", 1f), 0f);
        assertTrue(agree.getTextSize() > normal * 1.39f);
    }

    @Test
    public void voiceBroadcastDistancesAreSaved() {
        Screen screen = mine().tap("语音播报设置");
        // Both distances are typed before the toast record is emptied, so the check after confirm
        // sees only the save's toasts.
        screen.type("edt_setting_arrive", "300").type("edt_setting_come_down", "2000").newToasts();
        screen.tap("tv_setting_confirm").settle(1500);
        assertEquals("[设置保存成功]", screen.newToasts().toString());
        assertEquals(300, SPUtils.getInstance().getInt("sp_arrive_in"));
        assertEquals(2000, SPUtils.getInstance().getInt("sp_come_down"));
    }

    @Test
    public void anArriveDistanceOutOfRangeIsRefused() {
        Screen screen = mine().tap("语音播报设置");
        // 150 is refused while 300 in the test above is saved; the come-down value is the same
        // 2000 that was accepted there, so only the arrive field can be the cause.
        screen.type("edt_setting_arrive", "150").type("edt_setting_come_down", "2000").newToasts();
        screen.tap("tv_setting_confirm");
        assertEquals("[请输入正确的到达播报距离]", screen.newToasts().toString());
        // The settings dialog stays open after the refusal.
        assertTrue(screen.texts(), screen.texts().contains("--- dialog ---"));
    }

    @Test
    public void pushSettingsShowTheThreeKindsOfMessage() {
        String texts = mine().tap("推送设置").texts();
        assertTrue(texts, texts.contains("#sw_disease: (x) 病害消息"));
        assertTrue(texts, texts.contains("#sw_security: (x) 安全管理消息"));
        assertTrue(texts, texts.contains("#sw_approval: (x) 待办审批消息"));
    }

    @Test
    public void baseDataIsDownloadedAgainOnRequest() {
        Screen screen = mine().tap("基础数据更新").settle(3000);
        // The dialog's message row reports the finished download once the three-second settle is
        // over.
        assertTrue(screen.texts(), screen.texts().contains("#message: 数据下载完成"));
    }

    @Test
    public void theVersionCheckSaysTheAppIsUpToDate() {
        Screen screen = mine();
        screen.newToasts();
        screen.tap("版本信息").settle(1000);
        assertEquals("[当前已是最新版本]", screen.newToasts().toString());
    }

    @Test
    public void offlineDataIsSharedAsAZip() {
        Screen screen = mine().tap("离线数据分享").settle(2000);
        // The last intent sent out is the chooser; the share intent itself travels inside it as
        // EXTRA_INTENT.
        Intent chooser = screen.sentOut().get(screen.sentOut().size() - 1);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/zip", share.getType());
        Uri zip = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(zip.toString(), zip.toString().endsWith(".zip"));
    }
}
