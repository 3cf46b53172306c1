/*
 * An editable text field that shows a modal list popup anchored to itself when clicked, filled
 * with the strings last passed to setItems. Picking a row replaces the text, moves the cursor to
 * the end, closes the popup and then forwards the click to the caller's listener. Every
 * constructor runs init to build the popup and its handlers, and the popup stays empty until
 * setItems has run.
 */
package com.calmemex.commondesign.widget.editspinner;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.ListPopupWindow;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 注释：可输入的下拉框。输入框可直接编辑；点击时弹出全部选项，选中后把选项文字填入输入框，
 * 并以选项在setItems列表中的位置回调OnItemClickListener。
 */
public class EditSpinner extends AppCompatEditText {

    /**
     * The field owns this list; setItems clears and refills it in place, and the adapter shows
     * this same list, so a click position indexes straight into it.
     */
    private final List<String> items = new ArrayList<>();
    private ListPopupWindow popupWindow;
    private AdapterView.OnItemClickListener onItemClickListener;

    public EditSpinner(Context context) {
        super(context);
        init();
    }

    public EditSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        popupWindow = new ListPopupWindow(getContext());
        popupWindow.setAnchorView(this);
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            // Rows appear in list order, so with items [A, B] a tap on the second row (position 1)
            // sets the text to B.
            setText(items.get(position));
            // Puts the cursor after the inserted text so typing continues at the end.
            setSelection(getText() == null ? 0 : getText().length());
            popupWindow.dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(parent, view, position, id);
            }
        });
        setOnClickListener(v -> showDropDown());
    }

    public void setItems(List<String> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        // A new adapter is built on each call; a null argument leaves the list empty, so the popup
        // will not open.
        popupWindow.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, this.items));
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void showDropDown() {
        // With no items there is nothing to show, and before the view is attached the anchor has
        // no window for the popup.
        if (!items.isEmpty() && isAttachedToWindow()) {
            popupWindow.show();
        }
    }
}
