/*
 * Opens the basic data of 解放路立交桥. One test reads a downloaded row, types into one field and saves.
 * The other pastes a new width over the selected old value. field() finds a row by its title by
 * scrolling the RecyclerView that holds the first title, one position at a time.
 */
package com.calmemex.module_city_bridge;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 4, a city bridge's basic data: shown from the download, edited and saved. */
@RunWith(RobolectricTestRunner.class)
public class CityBasicDataTest {

    @Test
    public void theBridgeInfoIsSaved() {
        Screen screen = CityScreens.picked("解放路立交桥");
        CityScreens.tapShown(screen, "al_data_basis");
        assertTrue(screen.texts(), screen.texts().contains("#tv_title: 所属路段\n#tv_content: 解放路东段"));
        // Types 7 into the field found by 无, then drains the toasts so only the save toast is
        // compared.
        screen.type("无", "7").newToasts();
        CityScreens.tapShown(screen, "btn_bridge_save").settle(500);
        assertEquals("[保存成功]", screen.newToasts().toString());
    }

    @Test
    public void aWidthIsReplacedByTheValueTypedOverIt() {
        Screen screen = CityScreens.picked("解放路立交桥");
        CityScreens.tapShown(screen, "al_data_basis");
        // The width row lies below the first rows, so field() scrolls to reach it.
        EditText width = (EditText) field(screen, "所属项目", "桥梁总宽（m）");
        assertEquals("30", width.getText().toString());
        screen.newToasts();
        // the old value is selected and the new one pasted over it
        width.selectAll();
        // Replacing the selection models a paste over the old value.
        width.getText().replace(width.getSelectionStart(), width.getSelectionEnd(), "30.5");
        screen.settle(300);
        assertEquals("30.5", width.getText().toString());
        // Replacing the value raises no toast.
        assertEquals("[]", screen.newToasts().toString());
    }

    /** The field of the row with this title, in the list that shows the first title, scrolled row by row. */
    private static TextView field(Screen screen, String firstTitle, String title) {
        // Walks up from the first title to its RecyclerView; the title must sit inside one.
        View list = screen.find(firstTitle);
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        RecyclerView rows = (RecyclerView) list;
        // Row ids are looked up by name in the app's package.
        int titleId = screen.activity().getResources().getIdentifier("tv_title", "id", screen.activity().getPackageName());
        int fieldId = screen.activity().getResources().getIdentifier("et_content", "id", screen.activity().getPackageName());
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // A row gets a view holder only once it is laid out, so each position is scrolled to
            // before it is read.
            rows.scrollToPosition(i);
            screen.settle(50);
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            // contentEquals compares the title with the row's CharSequence text.
            if (title.contentEquals(((TextView) row.findViewById(titleId)).getText())) {
                return row.findViewById(fieldId);
            }
        }
        // Lists the screen texts so a missing title shows what was there.
        throw new AssertionError("no row " + title + " on\n" + screen.texts());
    }
}
