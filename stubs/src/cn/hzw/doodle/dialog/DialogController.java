/* Stand-in for Doodle (cn.hzw.doodle): the doodle screens' small dialogs. The buttons are handed to the
 * listeners as the clicked view; the text dialog puts the entered text in the "确定" button's tag. */
package cn.hzw.doodle.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogController {

    public static Dialog showEnterCancelDialog(Activity activity, String title, String msg,
                                               View.OnClickListener enterClick, View.OnClickListener cancelClick) {
        LinearLayout root = column(activity);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextSize(18);
        root.addView(titleView);
        if (!TextUtils.isEmpty(msg)) {
            TextView message = new TextView(activity);
            message.setText(msg);
            root.addView(message);
        }
        return show(activity, root, null, enterClick, cancelClick);
    }

    public static Dialog showInputTextDialog(Activity activity, String text,
                                             View.OnClickListener enterClick, View.OnClickListener cancelClick) {
        LinearLayout root = column(activity);
        EditText input = new EditText(activity);
        input.setMinLines(2);
        if (text != null) {
            input.setText(text);
            input.setSelection(text.length());
        }
        root.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return show(activity, root, input, enterClick, cancelClick);
    }

    private static LinearLayout column(Activity activity) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        return root;
    }

    private static Dialog show(Activity activity, LinearLayout root, EditText input,
                               View.OnClickListener enterClick, View.OnClickListener cancelClick) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout buttons = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (cancelClick != null) cancelClick.onClick(v);
        });
        Button enter = new Button(activity);
        enter.setText("确定");
        enter.setOnClickListener(v -> {
            if (input != null) v.setTag(input.getText().toString());
            dialog.dismiss();
            if (enterClick != null) enterClick.onClick(v);
        });
        buttons.addView(cancel);
        buttons.addView(enter);
        root.addView(buttons);
        dialog.setContentView(root);
        dialog.show();
        return dialog;
    }
}
