/*
 * onCreate checks the incoming DoodleParams and image, builds a DoodleView over the decoded bitmap
 * and wires six buttons to it. Pen size, pen and color are applied later, in onReady. Text is
 * added only in text mode, through an input dialog at the touched point. Save asks the view for
 * the bitmap; onSaved writes it with saveBitmap and finishes only if writing succeeded.
 */
package com.calmemex.module_city_bridge.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.forward.androids.utils.ImageUtils;
import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodleOnTouchGestureListener;
import cn.hzw.doodle.DoodleParams;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleText;
import cn.hzw.doodle.DoodleTouchDetector;
import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleSelectableItem;
import cn.hzw.doodle.dialog.DialogController;
import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 病害照片涂鸦：draws strokes and text on a disease photo. It receives DoodleParams under KEY_PARAMS,
 * writes the picture to mSavePath on save and returns RESULT_OK with that path in the "path" extra,
 * as DisLabelActivity does.
 */
public class ImageDoodleActivity extends AppCompatActivity implements CancelAdapt {
    /**
     * Extra name that both starter methods write and onCreate reads back.
     */
    public static final String KEY_PARAMS = "key_doodle_params";
    /**
     * Text size in multiples of the doodle's unit size.
     */
    private static final float DEFAULT_TEXT_SIZE = 18;

    private DoodleParams mDoodleParams;
    private DoodleView mDoodleView;
    private IDoodle mDoodle;
    private DoodleOnTouchGestureListener mTouchGestureListener;

    public static void startActivityForResult(final Activity activity, final DoodleParams doodleParams, int requestCode) {
        Intent intent = new Intent(activity, ImageDoodleActivity.class);
        intent.putExtra(KEY_PARAMS, doodleParams);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(final Fragment fragment, final DoodleParams doodleParams, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), ImageDoodleActivity.class);
        intent.putExtra(KEY_PARAMS, doodleParams);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extra, the activity finishes before any layout or result is set, so the caller
        // gets RESULT_CANCELED.
        mDoodleParams = getIntent().getParcelableExtra(KEY_PARAMS);
        if (mDoodleParams == null) {
            finish();
            return;
        }
        if (mDoodleParams.mIsFullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // An empty path skips decoding; that case and a failed decode both end in the toast and
        // finish.
        Bitmap bitmap = TextUtils.isEmpty(mDoodleParams.mImagePath) ? null
                : ImageUtils.createBitmapFromPath(mDoodleParams.mImagePath, this);
        if (bitmap == null) {
            ToastUtils.showShort("图片不存在");
            finish();
            return;
        }
        setContentView(R.layout.de_activity_image_doodle);

        // mDoodle and mDoodleView are the same object: the IDoodle side takes drawing calls, the
        // DoodleView side takes layout and touch setup.
        mDoodle = mDoodleView = new DoodleView(this, bitmap, mDoodleParams.mOptimizeDrawing, mDoodleListener, null);
        // Passing mSelectionListener lets the gesture listener call onCreateSelectableItem below.
        mTouchGestureListener = new DoodleOnTouchGestureListener(mDoodleView, mSelectionListener);
        mDoodleView.setDefaultTouchDetector(new DoodleTouchDetector(this, mTouchGestureListener));
        FrameLayout container = findViewById(R.id.fl_doodle_container);
        container.addView(mDoodleView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mDoodle.setDoodleMinScale(mDoodleParams.mMinScale);
        mDoodle.setDoodleMaxScale(mDoodleParams.mMaxScale);

        findViewById(R.id.btn_brush).setOnClickListener(v -> mDoodle.setPen(DoodlePen.BRUSH));
        findViewById(R.id.btn_text).setOnClickListener(v -> mDoodle.setPen(DoodlePen.TEXT));
        findViewById(R.id.btn_undo).setOnClickListener(v -> mDoodle.undo());
        findViewById(R.id.btn_clear).setOnClickListener(v -> mDoodle.clear());
        findViewById(R.id.btn_cancel).setOnClickListener(v -> finish());
        // This only asks the view to save; the file is written in onSaved.
        findViewById(R.id.btn_save).setOnClickListener(v -> mDoodle.save());
    }

    private final IDoodleListener mDoodleListener = new IDoodleListener() {
        @Override
        public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback) {
            // On failure no result is set and the screen stays open, so the user can press save
            // again.
            if (!saveBitmap(bitmap, mDoodleParams.mSavePath)) {
                ToastUtils.showShort("保存失败");
                return;
            }
            Intent intent = new Intent();
            // The result repeats the requested save path rather than any new one.
            intent.putExtra("path", mDoodleParams.mSavePath);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        @Override
        public void onReady(IDoodle doodle) {
            // Unit size wins over pixel size: with mPaintUnitSize 3 and a unit size of 2, the pen
            // is 6. mPaintPixelSize applies only when mPaintUnitSize is zero or less, and if both
            // are zero or less, the view's own size is kept.
            float size = mDoodle.getSize();
            if (mDoodleParams.mPaintUnitSize > 0) {
                size = mDoodleParams.mPaintUnitSize * mDoodle.getUnitSize();
            } else if (mDoodleParams.mPaintPixelSize > 0) {
                size = mDoodleParams.mPaintPixelSize;
            }
            mDoodle.setSize(size);
            // Each ready call resets the pen to the brush and the color to the one from the
            // params.
            mDoodle.setPen(DoodlePen.BRUSH);
            mDoodle.setColor(new DoodleColor(mDoodleParams.mPaintColor));
            mTouchGestureListener.setSupportScaleItem(mDoodleParams.mSupportScaleItem);
        }
    };

    private final DoodleOnTouchGestureListener.ISelectionListener mSelectionListener = new DoodleOnTouchGestureListener.ISelectionListener() {
        @Override
        public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {
        }

        @Override
        public void onCreateSelectableItem(IDoodle doodle, float x, float y) {
            // Only the text pen creates items; touches with the brush are ignored here.
            if (mDoodle.getPen() != DoodlePen.TEXT) {
                return;
            }
            DialogController.showInputTextDialog(ImageDoodleActivity.this, null, v -> {
                // The typed text is read from the tag and trimmed, so blank input adds nothing.
                String text = ("" + v.getTag()).trim();
                if (TextUtils.isEmpty(text)) return;
                // Text size scales with the view: 18 times a unit size of 1.5 gives 27.
                DoodleText doodleText = new DoodleText(mDoodle, text, DEFAULT_TEXT_SIZE * mDoodle.getUnitSize(),
                        mDoodle.getColor().copy(), x, y);
                mDoodle.addItem(doodleText);
                // Marked as selected before the refresh, so the redraw shows it selected.
                mTouchGestureListener.setSelectedItem(doodleText);
                mDoodle.refresh();
            }, null);
        }
    };

    /**
     * JPEG at quality 100, as DisLabelActivity writes its labels; missing folders are created.
     */
    private static boolean saveBitmap(Bitmap bitmap, String path) {
        // A null or empty path fails at once, which onSaved reports as a save failure.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // The result of mkdirs is ignored; if the folders can't be made, opening the stream throws
        // and the method returns false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // try-with-resources closes the stream on every path; an existing file at the path is
        // overwritten.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false from compress is returned as is, so it also counts as a failed save.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
