package com.calmemex.module_entrance;

import com.calmemex.cmct_mis.Screen;
import com.calmemex.common_ip.db.IPConfigHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * E5 the whole password recovery: the code the server texts to the phone (read from the stand-in's inbox of
 * that phone), a new password, and a login with it. The user 13800000006 of the trial unit is this test's own.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordRecoveryTest {

    /** The code of the last text message the server sent to this phone. */
    private static String lastCode(String phone) throws IOException {
        URL inbox = new URL(IPConfigHelper.get().getDomain("basic") + "standin/sms/inbox?phone=" + phone);
        try (InputStream in = inbox.openStream()) {
            Matcher code = Pattern.compile("验证码 (\\d{6})").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            String last = null;
            while (code.find()) {
                last = code.group(1);
            }
            return last;
        }
    }

    @Test
    public void theTextedCodeSetsANewPasswordThatLogsIn() throws IOException {
        Screen screen = Screen.launch().tap("tv_forget_password");
        screen.type("et_user_phone", "13800000006").type("et_tenant_code", "trial");
        screen.tap("btn_code_get").until(() -> !screen.find("btn_code_get").isEnabled(), 10000);
        screen.type("et_sms_code", lastCode("13800000006")).tap("btn_nex_step");
        screen.until(() -> "ResetPasswordActivity".equals(screen.activity().getClass().getSimpleName()), 10000);

        screen.type("et_new_pwd", "zh654321").type("et_new_pwd_confirm", "zh654321").newToasts();
        screen.tap("btn_confirm").until(() -> "LoginActivity".equals(screen.activity().getClass().getSimpleName()), 10000);
        assertTrue(screen.newToasts().contains("密码修改成功，请重新登录"));

        screen.type("et_user_name", "13800000006").until(() -> screen.texts().contains("#tv_tenant: 示范路政试用单位"), 10000);
        screen.type("et_password", "zh654321").tap("cb_agree").tap("btn_login");
        screen.until(() -> !"LoginActivity".equals(screen.activity().getClass().getSimpleName()), 10000).settle(500);
        assertEquals("MainActivity", screen.activity().getClass().getSimpleName());
        assertTrue(screen.texts(), screen.tap("tab_mine").texts().contains("#tv_real_name: 周找回"));
    }
}
