package com.calmemex.module_maint;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.amap.api.location.DevicePosition;
import com.calmemex.cmct_mis.Screen;
import com.calmemex.common_ip.db.IPConfigHelper;
import com.calmemex.module_maint.service.PatrolService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The patrol on the map: PatrolService records the device's track, sends it to the server and speaks near a
 * known disease. Data changed: 周巡线's own task XC20240601016 is signed in and paused, his speech setting saved.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolTrackTest {

    @After
    public void clearDevice() {
        PatrolSteps.clear();
        DevicePosition.clear();
    }

    @Test
    public void thePatrolSendsMyTrackAndWarnsAtTheBridgeWithADisease() throws Exception {
        System.setProperty("amap.location", PatrolSteps.HERE);
        Screen screen = PatrolSteps.withBaseData(Screen.loggedIn("13800000016", "zx123456"));
        // 我的 → 语音提示设置: speak 200 m before arriving, 1000 m to slow down
        screen.tap("tab_mine").tap("ll_audio_setting").type("edt_setting_arrive", "200")
                .type("edt_setting_come_down", "1000").tap("edt_setting_report").tap("tv_setting_confirm");
        screen.until(() -> screen.newToasts().contains("设置保存成功"), 5000);

        // 1.8 km before the bridge K12+300, where the seed's disease 伸缩缝堵塞 is
        DevicePosition.set(36.0700, 103.8500);
        screen.tap("tab_home").tap("日常巡查");
        screen.until(() -> screen.find("开始执行") != null, 5000);
        screen.tap("开始执行").settle(500);
        screen.tap("tv_patrol_person").tap("周巡线").tap("确定").tap("btn_commit");
        screen.until(() -> "PatrolMapActivity".equals(screen.activity().getClass().getSimpleName()), 5000);
        ServiceController<PatrolService> service = startedService(screen);
        // the patrol goes down the road (下行), where the seed's diseases lie
        screen.tap("btn_direction_switch");
        assertTrue(screen.texts(), screen.texts().contains("下行"));

        screen.settle(2500);
        DevicePosition.set(36.0650, 103.8420);
        screen.settle(2500);
        DevicePosition.set(36.0612, 103.8343);
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        screen.until(() -> shadowOf(speech).getSpokenTextList().contains("已到达病害点，请注意靠边停车"), 5000);
        String spoken = shadowOf(speech).getSpokenTextList().toString();
        assertTrue(spoken, spoken.contains("即将到达病害点，请注意减速慢行, 已到达病害点，请注意靠边停车"));

        // pausing stops the service, which sends the points it holds
        screen.settle(600).tap("ll_start");
        assertEquals(PatrolService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        String[] tracks = new String[1];
        screen.until(() -> (tracks[0] = tracks()).contains("36.0612"), 5000);
        assertTrue(tracks[0], tracks[0].contains("36.07") && tracks[0].contains("36.065") && tracks[0].contains("36.0612"));
    }

    /** Android creates the service the screen started. */
    private static ServiceController<PatrolService> startedService(Screen screen) {
        Intent[] start = new Intent[1];
        screen.until(() -> (start[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null, 5000);
        assertNotNull("the map started no service", start[0]);
        return Robolectric.buildService(PatrolService.class, start[0]).create().startCommand(0, 1);
    }

    /** The tracks the stand-in server holds from this user's device. */
    private static String tracks() {
        try (InputStream in = new URL(IPConfigHelper.get().getDomain("basic") + "standin/patrol/tracks?userId=u-track").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return e.toString();
        }
    }
}
