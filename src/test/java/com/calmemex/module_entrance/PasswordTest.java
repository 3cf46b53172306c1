/*
 * Checks password recovery and password change through the login and Mine screens. The recovery
 * test stops at the code check. The change tests use the seeded account 13800000002, and one of
 * them submits its own password unchanged so later logins with it still work.
 */
package com.calmemex.module_entrance;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** E5 recover the password by SMS code, E14 change it from the Mine screen. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Test
    public void aCodeIsSentByTextMessageAndAWrongCodeIsRefused() {
        Screen screen = Screen.launch().tap("tv_forget_password");
        screen.type("et_user_phone", "13800000002").type("et_tenant_code", "demo").newToasts();
        // A disabled code button shows the request went out and the resend countdown began; until
        // polls up to ten seconds for it.
        screen.tap("btn_code_get").until(() -> !screen.find("btn_code_get").isEnabled(), 10000);
        assertEquals("[短信验证码已发送]", screen.newToasts().toString());
        assertFalse(screen.find("btn_code_get").isEnabled());
        assertTrue(screen.texts(), screen.texts().contains("秒后再次获取"));

        // the server's codes have six digits
        screen.type("et_sms_code", "1234567").tap("btn_nex_step").settle(1000);
        // A seven-digit entry cannot match, so the refusal is tested without reading the real
        // code, and the screen stays on RetrievePasswordActivity.
        assertEquals("[验证码错误]", screen.newToasts().toString());
        assertEquals("RetrievePasswordActivity", screen.activity().getClass().getSimpleName());
    }

    @Test
    public void changingThePasswordLogsOut() {
        Screen screen = Screen.loggedIn("13800000002", "sg123456").tap("tab_mine").tap("修改密码");
        // the same password again: the whole change runs, and the seeded login stays as it is for the other tests
        screen.type("et_original_pwd", "sg123456").type("et_new_pwd", "sg123456").type("et_new_pwd_confirm", "sg123456");
        // Empties the toast record so the success toast checked below is the change's own.
        screen.newToasts();
        screen.tap("btn_confirm").settle(1500);
        assertTrue(screen.newToasts().contains("密码修改成功，请重新登录"));
        assertEquals("LoginActivity", screen.activity().getClass().getSimpleName());
    }

    @Test
    public void mismatchedNewPasswordsAreNotSent() {
        Screen screen = Screen.loggedIn("13800000002", "sg123456").tap("tab_mine").tap("修改密码");
        // The two new passwords differ only in their last character; the toast and staying on
        // ChangePasswordActivity are what show the change was refused.
        screen.type("et_original_pwd", "sg123456").type("et_new_pwd", "abc12345").type("et_new_pwd_confirm", "abc12346");
        screen.newToasts();
        screen.tap("btn_confirm").settle(1000);
        assertEquals("[两次输入的密码不一致]", screen.newToasts().toString());
        assertEquals("ChangePasswordActivity", screen.activity().getClass().getSimpleName());
    }
}
