package com.calmemex.module_questionnaire;

import android.view.View;
import android.widget.TextView;

import com.calmemex.cmct_mis.Screen;

/**
 * The steps the questionnaire jobs begin with, as a person takes them against the backend stand-in: log in as
 * the user of two units (picking the highway unit), open 问卷调查, download the parameters (Q4), and fill the
 * 泥石流 form row by row.
 */
final class QuestionSteps {

    private QuestionSteps() {
    }

    /** The questionnaire home, logged in. */
    static Screen home() {
        Screen screen = Screen.launch().type("et_user_name", "13800000000");
        screen.until(() -> screen.find("tv_tenant") != null && ((TextView) screen.find("tv_tenant")).length() > 0, 10000);
        screen.tap("tv_tenant").tap("示范高速公路养护有限公司").type("et_password", "123456").tap("cb_agree").tap("btn_login");
        screen.until(() -> screen.find("问卷调查") != null, 10000);
        return screen.tap("问卷调查");
    }

    /** The questionnaire home with the parameters downloaded. */
    static Screen downloaded() {
        return home().tap("btn_download").tap("btn_complete").settle(2000);
    }

    /** The view with this id name in the form row titled so. */
    static View row(Screen screen, String title, String id) {
        View view = screen.find(title);
        int viewId = view.getResources().getIdentifier(id, "id", view.getContext().getPackageName());
        while (view.findViewById(viewId) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(viewId);
    }

    static Screen type(Screen screen, String title, String text) {
        ((TextView) row(screen, title, "edit_spinner_edit")).setText(text);
        return screen.settle(300);
    }

    static Screen tapRow(Screen screen, String title, String id) {
        row(screen, title, id).performClick();
        return screen.settle(500);
    }

    /**
     * Q2 on the open 泥石流 form: its required rows for a point with no disaster and no damaged structure
     * (name, number, route, stake, position from the device, the two answers), all but 破损严重程度.
     */
    static Screen fillAllButTheDamage(Screen screen, String name) {
        type(screen, "灾害名称", name);
        type(screen, "灾害编号", "NSL-001");
        tapRow(screen, "路线名称", "edit_spinner_edit").tap("G75兰海高速");
        screen.type("edt_appear_pegNo_k", "12").type("edt_appear_pegNo", "300");
        tapRow(screen, "经度", "edit_spinner_arrow");
        return screen.tap("否").tap("无");
    }

    /** Q2 from the home: a 泥石流 record saved under this name. */
    static Screen saveRecord(Screen screen, String name) {
        fillAllButTheDamage(screen.tap("btn_inquiry").tap("泥石流").settle(500), name);
        tapRow(screen, "破损严重程度", "edit_spinner_edit").tap("轻微（局部破损，功能基本完好）");
        return screen.tap("btn_save").settle(500);
    }
}
