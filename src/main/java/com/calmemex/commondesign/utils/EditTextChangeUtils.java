/*
 * Keeps at most one text-change callback per EditText bound through these helpers. Its TextWatcher
 * is stored in the view tag under de_text_change_listener, so a later bind or remove can find it
 * and detach it.
 */
package com.calmemex.commondesign.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.calmemex.commondesign.R;

public class EditTextChangeUtils {

    /**
     * 设置EditText和变化监听方法
     * @param editText
     * @param listener
     */
    public static void bindTextChange(EditText editText, final OnTextChangeAfter listener) {
        //先关闭之前的监听
        TextWatcher watcherTag = (TextWatcher)editText.getTag(R.id.de_text_change_listener);
        // Removing the earlier watcher first stops repeated binds from stacking callbacks, so a
        // null listener just unbinds.
        if (watcherTag != null){
            editText.removeTextChangedListener(watcherTag);
        }
        if (listener != null){
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Receives the whole text after every change, including changes made by
                    // setText.
                    listener.onChange(s.toString());
                }
            };
            editText.addTextChangedListener(watcher);
            // getBindTextChange returns this tag, and the next bind or removeBindTextChange uses
            // it to find the watcher to detach.
            editText.setTag(R.id.de_text_change_listener, watcher);
        }
    }

    /**
     * 获取绑定的变化监听方法
     * @param editText
     * @return
     */
    public static TextWatcher getBindTextChange(EditText editText){
        return (TextWatcher)editText.getTag(R.id.de_text_change_listener);
    }

    /**
     * 移除绑定的事件
     * @param editText
     */
    public static void removeBindTextChange(EditText editText){
        TextWatcher watcherTag = (TextWatcher)editText.getTag(R.id.de_text_change_listener);
        if (watcherTag != null){
            editText.removeTextChangedListener(watcherTag);
        }
    }

    public interface OnTextChangeAfter {
        void onChange(String content);
    }
}
