/* Stand-in for Matisse (com.zhihu.matisse): the media picker screen. There is no gallery or camera here, so
 * the user names the files: one path a line (or comma-separated) in the text field, which starts with the
 * intent extra or system property "picker.files". "确定" checks that each file exists, is of a type the picker
 * was opened for and that no more than maxSelectable are named, then returns them as Matisse does; "取消"
 * returns nothing. */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.util.ArrayList;

public class MatisseActivity extends Activity {
    public static final String EXTRA_FILES = "picker.files";

    private EditText mPaths;
    private TextView mMessage;
    private ImageView mPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SelectionSpec spec = SelectionSpec.getInstance();
        if (spec.themeId != 0) setTheme(spec.themeId);
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("选择文件（最多" + spec.maxSelectable + "个" + kind(spec) + "）");
        title.setTextSize(18);
        root.addView(title);

        TextView hint = new TextView(this);
        hint.setText("本机没有相册和相机：请输入文件路径，每行一个");
        root.addView(hint);

        mPaths = new EditText(this);
        mPaths.setHint("文件路径");
        mPaths.setMinLines(3);
        mPaths.setGravity(Gravity.TOP);
        String given = getIntent().getStringExtra(EXTRA_FILES);
        if (given == null) given = System.getProperty(EXTRA_FILES);
        if (given != null) mPaths.setText(given.replace(',', '\n'));
        root.addView(mPaths, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        mMessage = new TextView(this);
        root.addView(mMessage);

        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> confirm(spec));
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);

        mPreview = new ImageView(this);
        root.addView(mPreview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        showPreview(spec);
        setContentView(root);
    }

    private static String kind(SelectionSpec spec) {
        if (spec.mimeTypeSet != null && MimeType.ofVideo().containsAll(spec.mimeTypeSet)) return "视频";
        if (spec.mimeTypeSet != null && MimeType.ofImage().containsAll(spec.mimeTypeSet)) return "图片";
        return "文件";
    }

    private ArrayList<String> named() {
        ArrayList<String> paths = new ArrayList<>();
        for (String line : mPaths.getText().toString().split("[,\\n]")) {
            if (!TextUtils.isEmpty(line.trim())) paths.add(line.trim());
        }
        return paths;
    }

    /**
     * Only the first named path gets a preview here, loaded with loadImage at the screen width
     * once, when the screen opens. The library's picker shows a grid of thumbnails through
     * loadThumbnail and loadGifThumbnail.
     */
    private void showPreview(SelectionSpec spec) {
        ArrayList<String> paths = named();
        if (spec.imageEngine != null && !paths.isEmpty() && MimeType.ofImage().contains(MimeType.ofPath(paths.get(0)))
                && new File(paths.get(0)).isFile()) {
            int size = getResources().getDisplayMetrics().widthPixels;
            spec.imageEngine.loadImage(this, size, size, mPreview, Uri.fromFile(new File(paths.get(0))));
        }
    }

    private void confirm(SelectionSpec spec) {
        ArrayList<String> paths = named();
        if (paths.isEmpty()) {
            mMessage.setText("没有选择文件");
            return;
        }
        if (paths.size() > spec.maxSelectable) {
            mMessage.setText("最多只能选择" + spec.maxSelectable + "个文件");
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            if (!file.isFile()) {
                mMessage.setText("文件不存在：" + path);
                return;
            }
            MimeType type = MimeType.ofPath(path);
            if (spec.mimeTypeSet != null && (type == null || !spec.mimeTypeSet.contains(type))) {
                mMessage.setText("不支持的文件类型：" + path);
                return;
            }
            uris.add(Uri.fromFile(file));
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        // This is always false here, while the library returns whether the user chose to send the
        // original files.
        result.putExtra(Matisse.EXTRA_RESULT_ORIGINAL_ENABLE, false);
        setResult(RESULT_OK, result);
        finish();
    }
}
