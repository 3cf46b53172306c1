/*
 * Shows a local file inside a Tencent TbsReaderView added to the layout's container. onCreate
 * reads the path from the filePath extra that start sets. addTbsReaderView then asks the reader
 * whether the file's extension can be opened, and either opens the file or shows a text view
 * naming the path. onDestroy stops the reader, and onConfigurationChanged passes the container's
 * new size to it after rotation.
 */
package com.calmemex.module_maint.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.module_maint.R;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class PreviewAttachmentActivity extends AppCompatActivity {

    private RelativeLayout mFlRoot;
    private TextView mFlEmpty;

    private TbsReaderView mTbsReaderView;
    private File mFile;

    public static void start(Context context, String filePath){
        Intent intent = new Intent(context, PreviewAttachmentActivity.class);
        intent.putExtra("filePath", filePath);

        context.startActivity(intent);
    }

    private TbsReaderView.ReaderCallback readerCallback = (actionType, args, result) -> {

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_attachment);

        mFlRoot = (RelativeLayout)findViewById(R.id.fl_container);

        mFlEmpty = (TextView) findViewById(R.id.empty);
        String filePath = getIntent().getStringExtra("filePath");
        // The filePath extra must be present, because the File constructor throws
        // NullPointerException on a null path.
        mFile = new File(filePath);

        addTbsReaderView(filePath);
    }

    private void addTbsReaderView(String filePath) {
        mTbsReaderView = new TbsReaderView(this,readerCallback);
        mFlRoot.addView(mTbsReaderView, new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // The reader receives a cache directory from FileUtils as tempPath alongside the file
        // path.
        String bsReaderTemp = FileUtils.createCachePath(this);
        String extensionName = FileUtils.getFileType(mFile.getPath());
        Bundle localBundle = new Bundle();
        localBundle.putString("filePath", mFile.getPath());
        localBundle.putString("tempPath", bsReaderTemp);
        // preOpen decides by extension alone. When it returns false the file is never opened, and
        // the empty view shows the path instead.
        boolean result = mTbsReaderView.preOpen(extensionName, false);
        if (result) {
            mFlEmpty.setVisibility(View.GONE);
            mTbsReaderView.openFile(localBundle);
        } else {
            mFlEmpty.setVisibility(View.VISIBLE);
            mFlEmpty.setText("暂不支持此格式，请在" + filePath + "点击查看");
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before addTbsReaderView created the reader.
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int rot = getWindowManager().getDefaultDisplay().getRotation();
        Log.d("TAG", "onConfigurationChanged : " + newConfig + ", rot : " + rot);
        // ROTATION_180 matches neither branch, so the reader keeps its previous size.
        if (rot == Surface.ROTATION_90 || rot == Surface.ROTATION_270) {
            // Posting defers reading the container's size until after the pending layout, so width
            // and height reflect the new orientation instead of the old one.
            mFlRoot.post(()->{
                int h = mFlRoot.getHeight();
                int width = mFlRoot.getWidth();
                mTbsReaderView.onSizeChanged(width, h);
            });
        } else if (rot == Surface.ROTATION_0) {
            mFlRoot.post(()->{
                int h = mFlRoot.getHeight();
                int width = mFlRoot.getWidth();
                mTbsReaderView.onSizeChanged(width, h);
            });
        }
    }
}
