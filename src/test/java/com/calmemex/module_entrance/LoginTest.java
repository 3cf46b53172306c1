/*
 * Covers the login screen: its fields at start, the two agreement pages, and a login that reaches
 * the home menu. It also checks the refusals for a missing unit, an unticked agreement and a wrong
 * password. Each test launches the app afresh. Where the server must answer, the test waits after
 * typing the phone number so the unit lookup ends before the password is typed.
 */
package com.calmemex.module_entrance;

import com.calmemex.cmct_mis.Screen;
import com.calmemex.commondesign.widget.X5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app's start and the login screen (E1, E2 the agreements in WebActivity), against the backend stand-in that ./test starts. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void appStartsOnTheLoginScreen() {
        Screen screen = Screen.launch();
        assertEquals("LoginActivity", screen.activity().getClass().getSimpleName());
        String texts = screen.texts();
        // Each id must appear in the text dump, and a missing one fails with the whole dump in its
        // message.
        for (String view : new String[]{"#et_user_name", "#et_password", "#tv_tenant", "#cb_agree", "#btn_login"}) {
            assertTrue(view + " missing from\n" + texts, texts.contains(view));
        }
    }

    @Test
    public void loginWithAnEmptyUserNameAsksForTheUnitFirst() {
        Screen screen = Screen.launch();
        screen.newToasts();
        // With no user name typed no unit is found, so the first refusal concerns the unit.
        screen.tap("btn_login");
        assertEquals("[请先选择单位]", screen.newToasts().toString());
    }

    @Test
    public void aPhoneNumberFindsItsUnitAndTheAgreementMustBeTicked() {
        Screen screen = Screen.launch();
        // The 1.5 second settle gives the unit lookup for this number time to fill tv_tenant.
        screen.type("et_user_name", "13800000001").settle(1500);
        assertTrue(screen.texts(), screen.texts().contains("#tv_tenant: 示范高速公路养护有限公司"));
        // Toasts are emptied here so the login tap's message is the only one; the agreement box
        // stays unticked.
        screen.type("et_password", "xj123456").newToasts();
        screen.tap("btn_login");
        assertEquals("[请先阅读《隐私协议》和《用户服务协议》并同意]", screen.newToasts().toString());
    }

    @Test
    public void theAgreementLinksOpenTheirPages() {
        // tapLink taps the link text inside the agreement line, which opens WebActivity.
        Screen screen = Screen.launch().tapLink("《隐私协议》");
        assertEquals("WebActivity", screen.activity().getClass().getSimpleName());
        X5WebView page = (X5WebView) screen.find("x5webview");
        // Each page is told apart by the id parameter in its URL.
        assertTrue(page.getUrl(), page.getUrl().contains("id=app-private-policy"));
        // back returns to the login screen before the second link is tapped.
        screen.back().tapLink("《用户服务协议》");
        page = (X5WebView) screen.find("x5webview");
        assertTrue(page.getUrl(), page.getUrl().contains("id=app-agreement"));
    }

    @Test
    public void loginOpensTheHomeMenuFromTheServersPermissions() {
        Screen screen = Screen.launch();
        screen.type("et_user_name", "13800000001").settle(1500);
        // With the agreement ticked the login goes through; two seconds cover the server's answer
        // and the switch to MainActivity.
        screen.type("et_password", "xj123456").tap("cb_agree").tap("btn_login").settle(2000);
        assertEquals("MainActivity", screen.activity().getClass().getSimpleName());
        // The menu entries come from the permissions the server returns for this user.
        assertTrue(screen.texts(), screen.texts().contains("#menu_name: 日常巡查"));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        Screen screen = Screen.launch();
        screen.type("et_user_name", "13800000001").settle(1500);
        screen.type("et_password", "wrong").tap("cb_agree").newToasts();
        screen.tap("btn_login").settle(1500);
        assertEquals("LoginActivity", screen.activity().getClass().getSimpleName());
        // The server's message is found with contains among the new toasts, and the screen stays
        // on LoginActivity.
        assertTrue(screen.newToasts().contains("账号或密码错误"));
    }
}
