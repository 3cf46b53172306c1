/*
 * Stand-in for TBS (X5) TbsReaderView, the document viewer of com.tencent.tbs:tbssdk. The served jar's view
 * needs the X5 core that Tencent installs on a phone and refuses to work without it ("Current SDK not support
 * TbsReaderView"), so this plain view takes its place on the class path: it opens plain-text documents and
 * shows their text; for other types preOpen answers false, as the real view does when it has no plugin for
 * the type. Only the members the app calls.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class TbsReaderView extends FrameLayout {

    private final ReaderCallback callback;
    private final TextView text;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
        ScrollView scroll = new ScrollView(context);
        text = new TextView(context);
        text.setPadding(16, 16, 16, 16);
        scroll.addView(text);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Whether a document of this extension can be shown: plain text only. */
    public boolean preOpen(String extension, boolean fromBrowser) {
        return extension != null && (extension.equalsIgnoreCase("txt") || extension.equalsIgnoreCase("log"));
    }

    /** Shows the document named by the bundle's "filePath". */
    public void openFile(Bundle bundle) {
        String path = bundle.getString("filePath");
        try {
            text.setText(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            text.setText("文件打开失败：" + path);
        }
    }

    public void onSizeChanged(int width, int height) {
        requestLayout();
    }

    public void onStop() {
    }

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }
}
