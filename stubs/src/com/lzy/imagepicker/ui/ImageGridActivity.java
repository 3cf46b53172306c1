/* Stand-in for ImagePicker (com.lzy.imagepicker): the image picking screen. There is no gallery or camera
 * here, so the user names the images: one path a line (or comma-separated) in the text field, which starts
 * with the intent extra or system property "picker.files". "确定" checks that each file exists and is an
 * image and that no more than the select limit are named, then ends with RESULT_CODE_ITEMS and the
 * ImageItems; "取消" ends with nothing picked. */
package com.lzy.imagepicker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class ImageGridActivity extends ImageBaseActivity {
    public static final String EXTRA_FILES = "picker.files";
    private static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    private EditText mPaths;
    private TextView mMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePicker picker = ImagePicker.getInstance();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("选择图片（最多" + picker.getSelectLimit() + "张）");
        title.setTextSize(18);
        root.addView(title);
        TextView hint = new TextView(this);
        hint.setText("本机没有相册和相机：请输入图片路径，每行一个");
        root.addView(hint);

        mPaths = new EditText(this);
        mPaths.setHint("图片路径");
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
        ok.setOnClickListener(v -> confirm(picker));
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);

        ImageView preview = new ImageView(this);
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        ArrayList<String> paths = named();
        if (picker.getImageLoader() != null && !paths.isEmpty() && new File(paths.get(0)).isFile()) {
            int size = getResources().getDisplayMetrics().widthPixels;
            picker.getImageLoader().displayImage(this, paths.get(0), preview, size, size);
        }
        setContentView(root);
    }

    private ArrayList<String> named() {
        ArrayList<String> paths = new ArrayList<>();
        for (String line : mPaths.getText().toString().split("[,\\n]")) {
            if (!TextUtils.isEmpty(line.trim())) paths.add(line.trim());
        }
        return paths;
    }

    /**
     * This goes by the end of the name alone, whereas the library's grid offers the files that the
     * device's media store lists as images, so a non-image file named with one of these endings
     * passes here.
     */
    private static boolean isImage(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        for (String extension : IMAGE_EXTENSIONS) {
            if (lower.endsWith(extension)) return true;
        }
        return false;
    }

    private void confirm(ImagePicker picker) {
        ArrayList<String> paths = named();
        if (paths.isEmpty()) {
            mMessage.setText("没有选择图片");
            return;
        }
        if (paths.size() > picker.getSelectLimit()) {
            mMessage.setText("最多选择" + picker.getSelectLimit() + "张图片");
            return;
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            if (!file.isFile()) {
                mMessage.setText("文件不存在：" + path);
                return;
            }
            if (!isImage(path)) {
                mMessage.setText("不是图片：" + path);
                return;
            }
            ImageItem item = new ImageItem();
            item.path = file.getAbsolutePath();
            item.name = file.getName();
            items.add(item);
        }
        Intent result = new Intent();
        result.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        setResult(ImagePicker.RESULT_CODE_ITEMS, result);
        finish();
    }
}
