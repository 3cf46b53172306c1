/* Stand-in for LandscapeVideoCamera (com.jmolsmobile.landscapevideocapture): the video capture screen. There
 * is no camera here, so the user names the video file to hand back as the recording: the text field starts
 * with the intent extra or system property "capture.video". "确定" checks that the file exists and is within
 * the configuration's file size limit, copies it to the output file (the name given under
 * EXTRA_OUTPUT_FILENAME, as .mp4, in the app's external Movies folder) and ends with RESULT_OK and the output
 * path under EXTRA_OUTPUT_FILENAME; "取消" ends with RESULT_CANCELED. */
package com.jmolsmobile.landscapevideocapture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jmolsmobile.landscapevideocapture.configuration.CaptureConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCaptureActivity extends Activity {
    public static final String EXTRA_CAPTURE_CONFIGURATION = "com.jmolsmobile.extracaptureconfiguration";
    public static final String EXTRA_OUTPUT_FILENAME = "com.jmolsmobile.extraoutputfilename";
    public static final String EXTRA_SOURCE_FILE = "capture.video";

    private EditText mSource;
    private TextView mMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("录像");
        title.setTextSize(18);
        root.addView(title);
        TextView hint = new TextView(this);
        hint.setText("本机没有相机：请输入作为录像的视频文件路径");
        root.addView(hint);
        mSource = new EditText(this);
        mSource.setHint("视频文件路径");
        String given = getIntent().getStringExtra(EXTRA_SOURCE_FILE);
        if (given == null) given = System.getProperty(EXTRA_SOURCE_FILE);
        if (given != null) mSource.setText(given);
        root.addView(mSource);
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
        ok.setOnClickListener(v -> confirm());
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);
        setContentView(root);
    }

    private void confirm() {
        File source = new File(mSource.getText().toString().trim());
        if (!source.isFile()) {
            mMessage.setText("文件不存在：" + source.getPath());
            return;
        }
        CaptureConfiguration configuration = getIntent().getParcelableExtra(EXTRA_CAPTURE_CONFIGURATION);
        if (configuration != null && configuration.getMaxCaptureFileSize() > 0
                && source.length() > configuration.getMaxCaptureFileSize()) {
            mMessage.setText("视频超过大小限制");
            return;
        }
        String name = getIntent().getStringExtra(EXTRA_OUTPUT_FILENAME);
        if (name == null || name.isEmpty()) name = "video_" + System.currentTimeMillis();
        if (!name.endsWith(".mp4")) name += ".mp4";
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) dir = getFilesDir();
        File out = new File(dir, name);
        try {
            if (!dir.isDirectory()) dir.mkdirs();
            try (InputStream in = new FileInputStream(source); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) os.write(buffer, 0, n);
            }
        } catch (IOException e) {
            mMessage.setText("保存失败：" + e.getMessage());
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT_FILENAME, out.getAbsolutePath()));
        finish();
    }
}
