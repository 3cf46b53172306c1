/*
 * Checks the three ways a session ends, driving the app through Screen from a seeded login:
 * confirming the logout question, cancelling it, and a stored token the server rejects. Each test
 * reads the foreground activity's class name and the user kept by UserHelper to tell a logged-in
 * state from a logged-out one.
 */
package com.calmemex.module_entrance;

import com.calmemex.cmct_mis.Screen;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.utils.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** E20 log out: asked in a MISEnsureDialog (a BaseDialog), and forced when the server no longer knows the login. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void confirmingTheQuestionLogsOut() {
        Screen screen = Screen.loggedIn("13800000001", "xj123456").tap("tab_mine").tap("btn_logout");
        assertTrue(screen.texts(), screen.texts().contains("你确定要退出登录吗？"));
        screen.tap("确定");
        assertEquals("LoginActivity", screen.activity().getClass().getSimpleName());
        // A null user shows the stored login was wiped, not just that the login screen is on top.
        assertNull(UserHelper.getUserPo());
    }

    @Test
    public void cancellingTheQuestionStaysLoggedIn() {
        Screen screen = Screen.loggedIn("13800000001", "xj123456").tap("tab_mine").tap("btn_logout").tap("取消");
        assertEquals("MainActivity", screen.activity().getClass().getSimpleName());
        assertEquals("李巡查", UserHelper.getUserRealName());
    }

    @Test
    public void aLoginTheServerNoLongerKnowsLogsOut() {
        Screen screen = Screen.loggedIn("13800000001", "xj123456");
        SysUserPo user = UserHelper.getUserPo();
        // Saving a changed token makes the next request carry a login the server no longer knows,
        // so the logout that follows comes from that request and not from any tap.
        user.setToken("expired");
        UserHelper.saveUserInfo(user);
        screen.newToasts();
        screen.tap("tab_mine").settle(1000);
        assertTrue(screen.newToasts().contains("登录过期，请重新登录"));
        assertEquals("LoginActivity", screen.activity().getClass().getSimpleName());
        assertNull(UserHelper.getUserPo());
    }
}
