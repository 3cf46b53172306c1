/*
 * Dialog with a drawing surface whose content is saved as a JPEG to a path passed in the fragment
 * arguments. initEventAndData reads the path, binds the buttons and hides the brush-size and mode
 * buttons; the save, clear and close buttons each route to a handler. Saving renders the drawing
 * view's drawing cache to the file, reports the result by toast and to an optional listener, and
 * then dismisses. onResume sizes the window to 80% of the screen in each dimension.
 */
package com.calmemex.commondesign.widget;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import com.calmemex.commondesign.R;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class HandPaintDialog extends BaseDialog {

    /**
     * Argument key for the output file path. getArguments() must be non-null when the dialog
     * initializes, because it is read without a check.
     */
    public final static String KEY_FILE_PATH = "KEY_FILE_PATH";

    HuaBanView drawView;
    Button btnSave;
    Button btnClear;
    Button btnClose;
    Button paintSize;
    Button paintModel;

    private String filePath;

    OnBitmapSaveListener onBitmapSaveListener;

    @Override
    protected int getLayoutId() {
        return R.layout.de_hand_paint_dialog;
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getArguments();
        filePath = bundle.getString(KEY_FILE_PATH);

        drawView = (HuaBanView) getView().findViewById(R.id.draw_view);
        btnSave = (Button) getView().findViewById(R.id.btn_save);
        btnClear = (Button) getView().findViewById(R.id.btn_clear);
        btnClose = (Button) getView().findViewById(R.id.btn_close);
        paintSize = (Button) getView().findViewById(R.id.btn_paint_size);
        paintModel = (Button) getView().findViewById(R.id.btn_model);
        paintSize.setVisibility(View.GONE);
        paintModel.setVisibility(View.GONE);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnSaveClicked();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnCloseClicked();
            }
        });

        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnClearClicked();
            }
        });
    }

    public void onBtnSaveClicked() {
        // The listener gets the saved path on success and null on failure. The dialog closes in
        // both cases.
        if (saveScreen(filePath, drawView)) {
            ToastUtils.showShort("保存成功");

            if (null != onBitmapSaveListener) {
                onBitmapSaveListener.onBitmapSave(filePath);
            }
        } else {
            ToastUtils.showShort("保存失败，请检查SD卡是否可用！");

            if (null != onBitmapSaveListener) {
                onBitmapSaveListener.onBitmapSave(null);
            }
        }

        dismiss();
    }

    public void onBtnCloseClicked() {
        dismiss();
    }

    public void onBtnClearClicked() {
        drawView.clearScreen();
    }

    /**
     * Returns false when external storage is not mounted, the output file cannot be opened for
     * writing or the image cannot be encoded.
     */
    public static boolean saveScreen(String path, View view) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return false;
        }
        // 创建文件
        FileUtils.createFileByDeleteOldFile(path);

        try {
            // The drawing cache is turned on only for this capture and turned off again after
            // encoding.
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            Bitmap bm = view.getDrawingCache();
            FileOutputStream out = new FileOutputStream(new File(path));
            // Quality 100 is the highest JPEG quality. The result is compress's own success flag,
            // so an encoding failure also returns false.
            boolean saved = bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
            view.setDrawingCacheEnabled(false);
            out.close();
            return saved;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setOnBitmapSaveListener(OnBitmapSaveListener onBitmapSaveListener) {
        this.onBitmapSaveListener = onBitmapSaveListener;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (null != getDialog()) {
            // The window size is set here, after the dialog is shown, to 80% of the screen width
            // and height; a 1080 x 1920 screen gives 864 x 1536.
            getDialog().getWindow().setLayout(getDialogWidth(), getDialogHeight());
        }
    }

    protected int getDialogWidth() {
        return (int) (ScreenUtils.getScreenWidth() * 0.8);
    }

    protected int getDialogHeight() {
        return (int) (ScreenUtils.getScreenHeight() * 0.8);
    }

    public interface OnBitmapSaveListener {
        void onBitmapSave(String path);
    }
}
