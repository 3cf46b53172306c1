package com.calmemex.commondesign.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.calmemex.commondesign.R;

/**
 * 注释：列表（RecyclerView）里输入框的文字监听辅助类
 * A recycled row keeps its EditText, so binding first removes the watcher of the previous row,
 * then shows this row's value (without reporting it) and only then listens again.
 */
public class EditTextWatcherAssist<E extends EditText> {

    public interface OnTextChangeListener {
        void onTextChanged(CharSequence text, int start, int before, int count);
    }

    /**
     * @param value    该行当前的值
     * @param position 该行的位置，记在输入框上
     * @param editText 该行的输入框
     * @param listener 用户输入时回调
     */
    public void bindListener(String value, int position, E editText, OnTextChangeListener listener) {
        Object old = editText.getTag(R.id.de_text_watcher_assist);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.setTag(R.id.de_text_watcher_position, position);
        editText.setText(value);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the row the EditText is bound to now is told.
                if (listener != null && Integer.valueOf(position).equals(editText.getTag(R.id.de_text_watcher_position))) {
                    listener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.de_text_watcher_assist, watcher);
    }
}
