/*
 * Adds server environments on the host edit screen reached from the login screen. The first test
 * switches to the added one and reads the address IPConfigHelper stores per service. The other two
 * check that a high port is accepted and a bare address is refused. Each test launches the app
 * afresh and fills the code, name and domain fields the same way.
 */
package com.calmemex.module_entrance;

import com.calmemex.cmct_mis.Screen;
import com.calmemex.common_ip.db.IPConfigHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The server environment from the login screen: E4 add one (HostEditActivity), E3 switch to it (HostSwitchDialog). */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentTest {

    @Test
    public void anAddedEnvironmentIsListedAndSwitchingToItGivesEveryServiceItsAddress() {
        Screen screen = Screen.launch().tap("changeEnvironment").tap("tv_add");
        // The domain is typed as host and port, and the saved row shows name and address joined by
        // a hyphen.
        screen.type("et_host_code", "lo").type("et_host_name", "本机二").type("et_domain", "127.0.0.2:18080");
        screen.tap("tv_action").tap("btn_confirm");
        assertTrue(screen.texts(), screen.texts().contains("#text: 本机二-127.0.0.2:18080"));

        // Switching returns to the login screen, and the stored domain gains the http scheme and a
        // trailing slash.
        screen.tap("本机二-127.0.0.2:18080").tap("tv_confirm");
        assertEquals("LoginActivity", screen.activity().getClass().getSimpleName());
        // what the next start hands to RetrofitUrlManager; "copy to all" reached the rows off screen too
        assertEquals("http://127.0.0.2:18080/", IPConfigHelper.get().getDomain("basic"));
        assertEquals("http://127.0.0.2:18080/", IPConfigHelper.get().getDomain("questionnaire"));
    }

    @Test
    public void anAddressWithAHighPortIsSaved() {
        Screen screen = Screen.launch().tap("changeEnvironment").tap("tv_add");
        // 60080 is still below the highest port, 65535, so it must be accepted like 18080.
        screen.type("et_host_code", "hp").type("et_host_name", "高端口").type("et_domain", "127.0.0.2:60080");
        screen.tap("tv_action").tap("btn_confirm");
        assertTrue(screen.texts(), screen.texts().contains("#text: 高端口-127.0.0.2:60080"));
    }

    @Test
    public void anAddressWithoutAPortIsRefused() {
        Screen screen = Screen.launch().tap("changeEnvironment").tap("tv_add");
        screen.type("et_host_code", "np").type("et_host_name", "无端口").type("et_domain", "127.0.0.2").tap("tv_action");
        // Tapping the form's action refuses the address without a port at once.
        assertEquals("[IP格式有误，请检查！]", screen.newToasts().toString());
        screen.tap("btn_confirm");
        // Confirming anyway raises the same message and keeps HostEditActivity on top.
        assertEquals("[IP格式有误，请检查！]", screen.newToasts().toString());
        assertEquals("HostEditActivity", screen.activity().getClass().getSimpleName());
    }
}
