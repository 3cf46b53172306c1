/*
 * Opens a photo on a doodle canvas with brush, text, undo, clear, cancel and save buttons.
 * onCreate reads the params, edit flag and optional default texts from the intent, decodes the
 * image and builds the DoodleView with two listeners. mDoodleListener sets size, pen and colour
 * when the canvas is ready and writes the file on save. mSelectionListener turns a tap made with
 * the text pen into text entry through chooseText, then inputText or addText. The screen finishes
 * at once when params are missing or the image cannot be decoded.
 */
package com.calmemex.commondesign.widget.oldmedia.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.calmemex.commondesign.R;
import com.calmemex.commonsdk.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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

/**
 * 注释：照片涂鸦编辑页面（画笔、文字标注、撤销、清屏、保存）
 * Receives DoodleParams under KEY_PARAMS. Saving writes the picture to params.mSavePath and
 * returns RESULT_OK with "key_image_path" (that path) and "key_image_modify" (the isEdit flag the
 * screen was started with: true when an existing photo was edited in place). Leaving without
 * saving returns RESULT_CANCELED.
 */
public class ImageDoodleActivity extends AppCompatActivity {

    public static final String KEY_PARAMS = "key_doodle_params";
    /**
     * The flag is only passed back under KEY_IMAGE_MODIFY; it changes nothing else on this screen.
     */
    public static final String KEY_IS_EDIT = "key_is_edit";
    public static final String KEY_DEFAULT_TEXT = "key_default_text";
    public static final String KEY_IMAGE_PATH = "key_image_path";
    public static final String KEY_IMAGE_MODIFY = "key_image_modify";

    /**
     * 文字大小为画笔单位大小的倍数
     */
    private static final float DEFAULT_TEXT_SIZE = 18;

    private DoodleParams mDoodleParams;
    private boolean mIsEdit;
    /**
     * Null when the starter passed no default texts.
     */
    private List<String> mDefaultText;
    private DoodleView mDoodleView;
    /**
     * The same object as mDoodleView, used through the IDoodle interface by the buttons and
     * listeners.
     */
    private IDoodle mDoodle;
    private DoodleOnTouchGestureListener mTouchGestureListener;

    /**
     * Overload without default texts, so a tap with the text pen goes straight to free input.
     */
    public static void startActivityForResult(Fragment fragment, DoodleParams params, boolean isEdit, int requestCode) {
        startActivityForResult(fragment, params, isEdit, null, requestCode);
    }

    /**
     * @param defaultText 文字标注时可直接选择的默认文字，可为null
     */
    public static void startActivityForResult(Fragment fragment, DoodleParams params, boolean isEdit,
                                              ArrayList<String> defaultText, int requestCode) {
        // fragment.getContext() is null for a detached fragment, so the fragment must be attached
        // when this is called.
        Intent intent = new Intent(fragment.getContext(), ImageDoodleActivity.class);
        intent.putExtra(KEY_PARAMS, params);
        intent.putExtra(KEY_IS_EDIT, isEdit);
        // A null list is stored as a null extra and comes back as null in onCreate.
        intent.putStringArrayListExtra(KEY_DEFAULT_TEXT, defaultText);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDoodleParams = getIntent().getParcelableExtra(KEY_PARAMS);
        // Without params there is nothing to edit, so the screen closes before any layout is set.
        if (mDoodleParams == null) {
            finish();
            return;
        }
        mIsEdit = getIntent().getBooleanExtra(KEY_IS_EDIT, false);
        mDefaultText = getIntent().getStringArrayListExtra(KEY_DEFAULT_TEXT);
        // The window flag is set before setContentView so the first layout already takes the full
        // screen.
        if (mDoodleParams.mIsFullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // decodeFile returns null for a missing or unreadable file; a null path skips decoding,
        // and both cases close the screen.
        Bitmap bitmap = mDoodleParams.mImagePath == null ? null : BitmapFactory.decodeFile(mDoodleParams.mImagePath);
        if (bitmap == null) {
            ToastUtils.showShort("图片不存在");
            finish();
            return;
        }
        setContentView(R.layout.de_activity_image_doodle);

        // The listeners are final fields set when the activity object is constructed, so they are
        // non-null by the time onCreate runs.
        mDoodle = mDoodleView = new DoodleView(this, bitmap, mDoodleParams.mOptimizeDrawing, mDoodleListener, null);
        // The gesture listener handles item selection and reports new-item taps to
        // mSelectionListener; the detector feeds touches to it.
        mTouchGestureListener = new DoodleOnTouchGestureListener(mDoodleView, mSelectionListener);
        mDoodleView.setDefaultTouchDetector(new DoodleTouchDetector(this, mTouchGestureListener));
        FrameLayout container = findViewById(R.id.fl_doodle_container);
        container.addView(mDoodleView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        findViewById(R.id.btn_brush).setOnClickListener(v -> mDoodle.setPen(DoodlePen.BRUSH));
        findViewById(R.id.btn_text).setOnClickListener(v -> mDoodle.setPen(DoodlePen.TEXT));
        findViewById(R.id.btn_undo).setOnClickListener(v -> mDoodle.undo());
        findViewById(R.id.btn_clear).setOnClickListener(v -> mDoodle.clear());
        findViewById(R.id.btn_cancel).setOnClickListener(v -> finish());
        // The save button only asks the canvas to save; the file is written when onSaved receives
        // the rendered bitmap.
        findViewById(R.id.btn_save).setOnClickListener(v -> mDoodle.save());
    }

    private final IDoodleListener mDoodleListener = new IDoodleListener() {
        @Override
        public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback) {
            // An empty mSavePath falls back to mImagePath, so the original photo file is
            // overwritten.
            String savePath = TextUtils.isEmpty(mDoodleParams.mSavePath) ? mDoodleParams.mImagePath : mDoodleParams.mSavePath;
            // On failure the screen stays open with its drawing, so the user can try saving again.
            if (!saveBitmap(bitmap, savePath)) {
                ToastUtils.showShort("保存失败");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra(KEY_IMAGE_PATH, savePath);
            intent.putExtra(KEY_IMAGE_MODIFY, mIsEdit);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        @Override
        public void onReady(IDoodle doodle) {
            // Unit size wins when positive, then pixel size, else the canvas's current size; e.g.
            // mPaintUnitSize 3 with a unit of 2 px gives a 6 px brush.
            float size = mDoodleParams.mPaintUnitSize > 0 ? mDoodleParams.mPaintUnitSize * mDoodle.getUnitSize()
                    : (mDoodleParams.mPaintPixelSize > 0 ? mDoodleParams.mPaintPixelSize : mDoodle.getSize());
            mDoodle.setSize(size);
            // The brush is the starting pen, whatever pen the canvas chose by default.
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
            // Taps made with other pens create nothing here.
            if (mDoodle.getPen() == DoodlePen.TEXT) {
                chooseText(x, y);
            }
        }
    };

    /**
     * Offers the default texts first, then free input.
     */
    private void chooseText(float x, float y) {
        // With no default texts the choice list is skipped and free input opens directly.
        if (mDefaultText == null || mDefaultText.isEmpty()) {
            inputText(x, y);
            return;
        }
        // One extra slot holds the custom entry; e.g. two defaults give [d0, d1, 自定义文字], and which
        // 2 opens free input.
        String[] items = new String[mDefaultText.size() + 1];
        for (int i = 0; i < mDefaultText.size(); i++) {
            items[i] = mDefaultText.get(i);
        }
        items[items.length - 1] = "自定义文字";
        new AlertDialog.Builder(this)
                .setTitle("选择标注文字")
                .setItems(items, (dialog, which) -> {
                    if (which == items.length - 1) {
                        inputText(x, y);
                    } else {
                        addText(items[which], x, y);
                    }
                })
                .show();
    }

    private void inputText(float x, float y) {
        // The typed text is read from the clicked view's tag and trimmed; blank input adds
        // nothing.
        DialogController.showInputTextDialog(this, null, v -> {
            String text = ("" + v.getTag()).trim();
            if (!TextUtils.isEmpty(text)) {
                addText(text, x, y);
            }
        }, null);
    }

    private void addText(String text, float x, float y) {
        // Text size is DEFAULT_TEXT_SIZE times the canvas unit size, e.g. a unit of 2 px gives 36
        // px; the text takes the canvas's current colour.
        DoodleText doodleText = new DoodleText(mDoodle, text, DEFAULT_TEXT_SIZE * mDoodle.getUnitSize(),
                mDoodle.getColor().copy(), x, y);
        mDoodle.addItem(doodleText);
        // The new text becomes the selected item before the redraw.
        mTouchGestureListener.setSelectedItem(doodleText);
        mDoodle.refresh();
    }

    private static boolean saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        // Missing parent folders are created; if that fails, opening the stream below throws and
        // the method returns false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The format follows the extension: ".png" in any letter case gives PNG, anything else
        // JPEG; 95 is the compression quality, which PNG ignores.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        // try-with-resources closes the stream on both success and failure.
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 95, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
