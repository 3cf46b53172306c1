/*
 * Loads an image, or a bundled template drawable when the image file does not exist, into a doodle
 * view and lets the user place recolored label icons, text and handwriting on it, then writes the
 * result as a JPEG and returns its path. onCreate reads DoodleParams from the launching intent,
 * decodes the bitmap, then runs initView, initData and initDoodle in that order, because the
 * doodle wrapper and its listeners write to the toolbar views. The doodle library then calls back
 * into onReady, which sets the starting sizes and pen, and into onSaved when a save is requested.
 * DoodleViewWrapper overrides the doodle setters so that pen, size and color changes are mirrored
 * into the toolbar and onto the selected item. The selection listener hands the tool settings to a
 * selected item and restores them when the selection clears, while mPenSizeMap remembers a size
 * for each pen.
 */
package com.calmemex.module_bridge.mvp.ui.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import cn.forward.androids.utils.ImageUtils;
import cn.forward.androids.utils.StatusBarUtil;
import cn.hzw.doodle.DoodleBitmap;
import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodleOnTouchGestureListener;
import cn.hzw.doodle.DoodleParams;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.DoodleText;
import cn.hzw.doodle.DoodleTouchDetector;
import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItemListener;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;
import cn.hzw.doodle.core.IDoodleShape;
import cn.hzw.doodle.core.IDoodleTouchDetector;
import cn.hzw.doodle.dialog.ColorPickerDialog;
import cn.hzw.doodle.dialog.DialogController;

import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.app.utils.BitmapUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.jessyan.autosize.internal.CancelAdapt;

public class DisLabelActivity extends AppCompatActivity implements CancelAdapt {
    /**
     * Intent extra key under which both launchers store the DoodleParams and from which onCreate
     * reads them back.
     */
    public static final String KEY_PARAMS = "key_doodle_params";
    /**
     * Label icon size, in doodle unit sizes; onReady multiplies it by getUnitSize() before storing
     * it for the bitmap pen.
     */
    public static final int DEFAULT_BITMAP_SIZE = 25;
    /**
     * Text size in doodle unit sizes, scaled the same way in onReady; it is a mutable static, so a
     * change affects every later instance.
     */
    public static float DEFAULT_TEXT_SIZE = 18;
    private DoodleView mDoodleView;
    /**
     * Both fields point to the same DoodleViewWrapper instance, and initDoodle reassigns them
     * together.
     */
    private IDoodle mDoodle;//mDoodleView的代理

    private LinearLayout mIvLabelLf;
    private LinearLayout mLabelPanel;
    private LinearLayout mOperationPanel;
    private FrameLayout mSizePanel;
    private LinearLayout mItemEditPanel;
    private AppCompatImageView mIvEditMode;
    private AppCompatImageView mIvPaintColor;
    private AppCompatImageView mIvUndo;
    private SeekBar mSeekBarSize;
    private AppCompatTextView mTvSize;
    private AppCompatTextView mTvItemScale;
    private AppCompatTextView mTvItemEdit;

    private DoodleParams mDoodleParams;
    private DoodleOnTouchGestureListener mTouchGestureListener;
    /**
     * Preset label texts for the text dialog; index 0 is the manual-input entry and never becomes
     * label text.
     */
    private List<String> mDefaultText;
    /**
     * Template drawables in the order of template dialog entries 1 to 5, so dialog entry n maps to
     * index n - 1.
     */
    private List<Integer> mTemplateList;

    /**
     * Last size used by each pen, filled by onReady and by the wrapper's setPen, so that switching
     * pens brings back that pen's own size.
     */
    private Map<IDoodlePen, Float> mPenSizeMap = new HashMap();

    private ValueAnimator mRotateAnimator;
    private String mCheckedText;
    private AlertDialog mDefaultTextDialog;
    private AlertDialog mTemplateDialog;
    /**
     * Resource id of the label icon that createDoodleBitmap draws; the label buttons in onClick
     * set it.
     */
    private int mPickedLabelResId;
    /**
     * Background used when the image path does not exist; the template dialog sets it to -1 to
     * mean a blank white canvas.
     */
    private int mCheckedTemplate = R.drawable.t;
    private String mImagePath;
    /**
     * Result of the last saveBitmap call, read by onSaved right after that call.
     */
    private boolean mSaved;

    //与手指操作有关的监听器
    private DoodleOnTouchGestureListener.ISelectionListener mSelectionListener = new DoodleOnTouchGestureListener.ISelectionListener() {
        // The tool pen, color and size from before the first item was selected; null means nothing
        // is saved, so moving the selection between items keeps the original settings.
        IDoodlePen mLastPen = null;
        IDoodleColor mLastColor = null;
        Float mSize = null;

        IDoodleItemListener mIDoodleItemListener = new IDoodleItemListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPropertyChanged(int property) {
                if (mTouchGestureListener.getSelectedItem() == null) {
                    return;
                }

                // scale property changed
                if (property == 1) {
                    // Shows the item scale as a rounded percentage, for example 1.234 gives 123.4
                    // + 0.5 = 123.9, shown as "123%".
                    mTvItemScale.setText((int) (mTouchGestureListener.getSelectedItem().getScale() * 100 + 0.5F) + "%");
                }
            }
        };

        @SuppressLint("SetTextI18n")
        @Override
        public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {
            // Selecting an item enters edit mode and loads the item's pen, color and size into the
            // doodle, so the seek bar and color picker then act on that item.
            if (selected) {
                if (mLastPen == null) {
                    mLastPen = mDoodle.getPen();
                }

                if (mLastColor == null) {
                    mLastColor = mDoodle.getColor();
                }

                if (mSize == null) {
                    mSize = mDoodle.getSize();
                }

                mDoodleView.setEditMode(true);
                mDoodle.setPen(selectableItem.getPen());
                mDoodle.setColor(selectableItem.getColor());
                mDoodle.setSize(selectableItem.getSize());
                // The seek bar holds whole numbers, so a size of 24.7 shows as progress 24.
                mSeekBarSize.setProgress((int) selectableItem.getSize());

                mItemEditPanel.setVisibility(View.VISIBLE);
                mSizePanel.setVisibility(View.VISIBLE);
                mTvItemScale.setText((int) (selectableItem.getScale() * 100 + 0.5F) + "%");
                // The listener keeps the scale label up to date while the item is pinch-scaled; it
                // is removed again on deselect.
                selectableItem.addItemListener(mIDoodleItemListener);
            } else {
                selectableItem.removeItemListener(mIDoodleItemListener);
                // Restores the saved tool settings only when no other item is still selected, so a
                // swap from one item to another leaves them saved.
                if (mTouchGestureListener.getSelectedItem() == null) {
                    if (mLastPen != null) {
                        mDoodle.setPen(mLastPen);
                        mLastPen = null;
                    }

                    if (mLastColor != null) {
                        mDoodle.setColor(mLastColor);
                        mLastColor = null;
                    }

                    if (mSize != null) {
                        mDoodle.setSize(mSize);
                        mSize = null;
                    }

                    // Only the item panel is hidden here; the size panel stays as it is.
                    mItemEditPanel.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void onCreateSelectableItem(IDoodle doodle, float x, float y) {
            // A canvas tap creates an item only for the text and bitmap pens; with any other pen
            // nothing is created.
            if (mDoodle.getPen() == DoodlePen.TEXT) {
                createDoodleText(null, x, y);
            } else if (mDoodle.getPen() == DoodlePen.BITMAP) {
                createDoodleBitmap(null, x, y);
            }
        }
    };

    private IDoodleListener mDoodleListener = new IDoodleListener() {
        @Override
        public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback) {
            // The image is written to mSavePath, and the same path is returned in the "path" extra
            // with RESULT_OK before the activity closes. If writing fails, a message is shown and
            // the activity stays open. The callback is not run.
            saveBitmap(bitmap,mDoodleParams.mSavePath);
            if (!mSaved) {
                Toast.makeText(DisLabelActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("path", mDoodleParams.mSavePath);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        @Override
        public void onReady(IDoodle doodle) {
            // The seek bar covers sizes 1 to 1000; onProgressChanged pushes 0 back up to 1.
            mSeekBarSize.setMax(1000);
            // Per-pen defaults in pixels, for example a unit size of 2 gives text 36 and label
            // icons 50.
            mPenSizeMap.put(DoodlePen.TEXT, DEFAULT_TEXT_SIZE * mDoodle.getUnitSize());
            mPenSizeMap.put(DoodlePen.BITMAP, DEFAULT_BITMAP_SIZE * mDoodle.getUnitSize());

            // Brush size precedence: mPaintUnitSize scaled by the unit size, else mPaintPixelSize,
            // else the doodle's current size. For example, unit size 3 at getUnitSize() 2 gives 6.
            float size = 0;
            if (mDoodleParams.mPaintUnitSize > 0) {
                size = mDoodleParams.mPaintUnitSize * mDoodle.getUnitSize();
            }

            if (size <= 0) {
                if (mDoodleParams.mPaintPixelSize > 0) {
                    size = mDoodleParams.mPaintPixelSize;
                } else {
                    size = mDoodle.getSize();
                }
            }
            mDoodle.setSize(size);
            // Nothing is selected yet, so the wrapper's setPen stores the size just set under the
            // previous pen and switches to the bitmap pen's stored default size.
            mDoodle.setPen(DoodlePen.BITMAP);
            // Triggers the first label button's click handler; onClick handles that id by choosing
            // its icon and highlighting the button.
            mIvLabelLf.performClick();
            // Set after the pen so that the configured paint color is what the doodle and the
            // color swatch start with.
            mDoodle.setColor(new DoodleColor(mDoodleParams.mPaintColor));

            // A zoomer scale of zero or less hides the zoom button.
            if (mDoodleParams.mZoomerScale <= 0) {
                findViewById(R.id.iv_zoom).setVisibility(View.INVISIBLE);
            }
            mDoodle.setZoomerScale(mDoodleParams.mZoomerScale);
            mTouchGestureListener.setSupportScaleItem(mDoodleParams.mSupportScaleItem);

            // Stored last, so a later switch to the brush pen gets this computed size back.
            mPenSizeMap.put(DoodlePen.BRUSH, size);
        }
    };

    private SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress 0 is pushed up to 1; that setProgress call re-enters this listener with 1.
            if (progress <= 0) {
                mSeekBarSize.setProgress(1);
                return;
            }

            // The wrapper's setSize calls setProgress, which calls back here; this equality check
            // ends that round trip.
            if ((int) mDoodle.getSize() == progress) {
                return;
            }

            mDoodle.setSize(progress);
            if (mTouchGestureListener.getSelectedItem() != null) {
                mTouchGestureListener.getSelectedItem().setSize(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Long clicks are always consumed. A long press on undo asks before clearing all items unless
     * a dialog interceptor handles it, and a long press on the scale label resets the selected
     * item to scale 1.
     */
    private View.OnLongClickListener mLongClickListener = v -> {
        int id = v.getId();
        if (id == R.id.iv_undo) {
            if (DoodleParams.getDialogInterceptor() != null && DoodleParams.getDialogInterceptor().onShow(DisLabelActivity.this, mDoodle, DoodleParams.DialogType.CLEAR_ALL)) {
                return true;
            }

            DialogController.showEnterCancelDialog(DisLabelActivity.this, getString(R.string.doodle_clear_screen),
                    getString(R.string.doodle_cant_undo_after_clearing), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mDoodle.clear();
                        }
                    }, null);
        } else if (id == R.id.tv_item_scale) {
            if (mTouchGestureListener.getSelectedItem() == null) {
                return true;
            }
            mTouchGestureListener.getSelectedItem().setScale(1);
        }

        return true;
    };
    /**
     * Ids of every label button, filled the first time checkLabelUI runs.
     */
    private Set<Integer> mLabelIds = new HashSet<>();

    /**
     * Callers get RESULT_OK with the saved file path in the "path" extra after a successful save.
     */
    public static void startActivityForResult(final Activity activity, final DoodleParams doodleParams, int requestCode) {
        Intent intent = new Intent(activity, DisLabelActivity.class);
        intent.putExtra(KEY_PARAMS, doodleParams);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(final Fragment fragment, final DoodleParams doodleParams, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), DisLabelActivity.class);
        intent.putExtra(KEY_PARAMS, doodleParams);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarTranslucent(this, true, false);
        if (mDoodleParams == null) {
            mDoodleParams = (DoodleParams) getIntent().getParcelableExtra(KEY_PARAMS);
        }
        // Without parameters there is nothing to edit, so the activity closes at once.
        if (mDoodleParams == null) {
            finish();
            return;
        }
        if (mDoodleParams.mIsFullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        Bitmap bitmap = null;
        mImagePath = mDoodleParams.mImagePath;
        File file = new File(mImagePath);
        // When no file exists at the path, the default template drawable is used as the
        // background.
        if (!file.exists()) {
            bitmap = BitmapFactory.decodeResource(getResources(), mCheckedTemplate);
        } else {
            bitmap = ImageUtils.createBitmapFromPath(mImagePath, this);
        }

        // A bitmap that cannot be decoded closes the activity before any view is set up.
        if (bitmap == null) {
            finish();
            return;
        }

        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.br_activity_dis_label);

        // initView must come first, since the doodle created in initDoodle calls back into setters
        // that update these views.
        initView();
        initData();
        initDoodle(bitmap);
    }

    /**
     * Writes the bitmap as JPEG at quality 100, creating missing parent folders. mSaved is cleared
     * first, so an early return or an exception leaves it false, and it becomes true only if
     * compress reports success.
     */
    private void saveBitmap(Bitmap bitmap, String imgUrl) {
        mSaved = false;
        File file = new File(imgUrl);
        try {
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            // An existing file is overwritten; a file that cannot be created ends the save with
            // mSaved still false.
            if (!file.exists() && !file.createNewFile()) {
                return;
            }
            FileOutputStream fos = new FileOutputStream(file);
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            mSaved = written;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the preset text and template lists; the template dialog reads mTemplateList by dialog
     * position minus one.
     */
    private void initData() {
        String[] text = new String[]{"手动输入", "破损", "露筋", "锈蚀", "掉角", "变形", "开裂", "纵向裂缝",
                "横向裂缝", "竖向裂缝", "斜向裂缝", "网状裂缝", "空洞孔洞", "蜂窝麻面"};
        mDefaultText = new ArrayList<>();
        mDefaultText.addAll(Arrays.asList(text));

        Integer[] list = new Integer[]{R.drawable.t, R.drawable.tt, R.drawable.ttt, R.drawable.tttt, R.drawable.ttttt};
        mTemplateList = new ArrayList<>();
        mTemplateList.addAll(Arrays.asList(list));
    }

    private void initView() {
        mIvEditMode = findViewById(R.id.iv_edit_model);
        mIvPaintColor = findViewById(R.id.iv_set_color);
        mIvUndo = findViewById(R.id.iv_undo);
        mIvLabelLf = findViewById(R.id.ll_label_lf);
        mLabelPanel = findViewById(R.id.label_panel);
        mOperationPanel = findViewById(R.id.operating_panel);
        mItemEditPanel = findViewById(R.id.item_edit_panel);
        mSizePanel = findViewById(R.id.size_panel);
        mTvSize = findViewById(R.id.tv_size);
        mTvItemScale = findViewById(R.id.tv_item_scale);
        mTvItemEdit = findViewById(R.id.tv_item_edit);
        mSeekBarSize = findViewById(R.id.seek_bar_size);

        // Only long-click and seek bar listeners are attached here; short clicks go through
        // onClick.
        mIvUndo.setOnLongClickListener(mLongClickListener);
        mTvItemScale.setOnLongClickListener(mLongClickListener);
        mSeekBarSize.setOnSeekBarChangeListener(mSeekBarChangeListener);
    }

    /**
     * Runs from onCreate and again from each template choice. Each run builds a new wrapper around
     * the given bitmap and replaces the old view in the container, so items on the previous doodle
     * are dropped.
     */
    private void initDoodle(Bitmap bitmap) {
        // The touch detector is passed as null here and set below, because the gesture listener it
        // needs takes the view as an argument.
        mDoodle = mDoodleView = new DoodleViewWrapper(this, bitmap, mDoodleParams.mOptimizeDrawing, mDoodleListener, null);

        mTouchGestureListener = new DoodleOnTouchGestureListener(mDoodleView, mSelectionListener) {
            @Override
            public void setSupportScaleItem(boolean supportScaleItem) {
                super.setSupportScaleItem(supportScaleItem);

                // Showing the scale label only when item scaling is supported keeps the long-press
                // reset reachable only when it can apply.
                if (supportScaleItem) {
                    mTvItemScale.setVisibility(View.VISIBLE);
                } else {
                    mTvItemScale.setVisibility(View.INVISIBLE);
                }
            }
        };
        IDoodleTouchDetector touchDetector = new DoodleTouchDetector(this, mTouchGestureListener);
        mDoodleView.setDefaultTouchDetector(touchDetector);
        mDoodle.setIsDrawableOutside(mDoodleParams.mIsDrawableOutside);
        FrameLayout container = findViewById(R.id.fl_doodle_container);
        container.removeAllViews();
        container.addView(mDoodleView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mDoodle.setDoodleMinScale(mDoodleParams.mMinScale);
        mDoodle.setDoodleMaxScale(mDoodleParams.mMaxScale);
    }

    /**
     * Adds or edits a text item. A preset picked in the text dialog is placed straight at x, y and
     * then consumed. Otherwise an input dialog opens, prefilled with the existing text when an
     * item is being edited.
     */
    private void createDoodleText(final DoodleText doodleText, final float x, final float y) {
        if (isFinishing()) {
            return;
        }

        // When editing an existing item, a pending preset is ignored and the input dialog is used.
        if (mCheckedText != null && doodleText == null) {
            // The item gets a copy of the current color, so later tool color changes don't alter
            // it.
            DoodleText newText = new DoodleText(mDoodle, mCheckedText, mDoodle.getSize(), mDoodle.getColor().copy(), x, y);
            mDoodle.addItem(newText);
            mTouchGestureListener.setSelectedItem(newText);
            mDoodle.refresh();
            mCheckedText = null;
            return;
        }

        DialogController.showInputTextDialog(this, doodleText == null ? null : doodleText.getText(), v -> {
            String inputText = ("" + v.getTag()).trim();
            // Empty or all-whitespace input changes nothing.
            if (TextUtils.isEmpty(inputText)) return;

            if (doodleText == null) {
                DoodleText newText = new DoodleText(mDoodle, inputText, mDoodle.getSize(), mDoodle.getColor().copy(), x, y);
                mDoodle.addItem(newText);
                mTouchGestureListener.setSelectedItem(newText);
            } else {
                doodleText.setText(inputText);
            }

            mDoodle.refresh();
        }, null);
    }

    /**
     * Adds a label icon at x, y, or swaps the icon of an existing one. It only works with a plain
     * color, not a bitmap color, because the icon is recolored with that single color.
     */
    private void createDoodleBitmap(final DoodleBitmap doodleBitmap, float x, float y) {

        DoodleColor color = null;
        if (mDoodle.getColor() instanceof DoodleColor) {
            color = (DoodleColor) mDoodle.getColor();
        }

        if (color == null || color.getType() != DoodleColor.Type.COLOR) {
            return;
        }

        // The icon is square at a quarter of the view width, for example 270 by 270 on a
        // 1080-pixel-wide view.
        int width = mDoodleView.getWidth() / 4;
        Bitmap bitmap = BitmapUtil.createBitmapFromRes(DisLabelActivity.this, mPickedLabelResId, width, width);

        if (bitmap == null) {
            return;
        }

        bitmap = BitmapUtil.replaceIconColor(bitmap, color.getColor());//替换颜色

        if (doodleBitmap == null) {
            DoodleBitmap newBitmap = new DoodleBitmap(mDoodle, bitmap, mDoodle.getSize(), x, y);
            mDoodle.addItem(newBitmap);
            mTouchGestureListener.setSelectedItem(newBitmap);
        } else {
            doodleBitmap.setBitmap(bitmap);
        }

        mDoodle.refresh();
    }

    /**
     * Dispatches clicks by view id. Each label button selects the bitmap pen, picks its icon and
     * highlights itself, while the toolbar ids run undo, zoom, color, save, cancel, rotate and the
     * item actions.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_label_text) {
            mDoodle.setPen(DoodlePen.TEXT);
            checkLabelUI(v.getId());
            // The dialog only stores a preset; the text itself is created on the next canvas tap
            // through onCreateSelectableItem.
            showTextDialog();
        } else if (id == R.id.ll_label_hand_write) {
            mDoodle.setPen(DoodlePen.BRUSH);
            mDoodle.setShape(DoodleShape.HAND_WRITE);
            checkLabelUI(v.getId());
        } else if (id == R.id.iv_edit_model) {
            mDoodleView.setEditMode(!mDoodleView.isEditMode());
        } else if (id == R.id.iv_undo) {
            mDoodle.undo();
        } else if (id == R.id.iv_zoom) {
            mDoodleView.enableZoomer(!mDoodleView.isEnableZoomer());
        } else if (id == R.id.set_color_panel) {
            checkColor();
        } else if (id == R.id.iv_finish) {
            mDoodle.save();
        } else if (id == R.id.iv_cancel) {
            cancel();
        } else if (id == R.id.iv_rotate) {
            rotate();
        } else if (id == R.id.tv_item_edit) {
            if (mTouchGestureListener.getSelectedItem() instanceof DoodleText) {
                // Coordinates are ignored when an existing item is edited, so -1 is passed.
                createDoodleText((DoodleText) mTouchGestureListener.getSelectedItem(), -1, -1);
            } else if (mTouchGestureListener.getSelectedItem() instanceof DoodleBitmap) {
                createDoodleBitmap((DoodleBitmap) mTouchGestureListener.getSelectedItem(), -1, -1);
            }
        } else if (id == R.id.tv_item_remove) {
            mDoodle.removeItem(mTouchGestureListener.getSelectedItem());
            mTouchGestureListener.setSelectedItem(null);
        } else if (id == R.id.tv_put_item_top) {
            mDoodle.topItem(mTouchGestureListener.getSelectedItem());
        } else if (id == R.id.tv_put_item_bottom) {
            mDoodle.bottomItem(mTouchGestureListener.getSelectedItem());
        } else if (id == R.id.ll_label_lf) {
            mDoodle.setPen(DoodlePen.BITMAP);
            mPickedLabelResId = R.mipmap.br_ic_label_lf;
            checkLabelUI(v.getId());
        }else if (id==R.id.ll_label_lj){
            mDoodle.setPen(DoodlePen.BITMAP);
            mPickedLabelResId = R.mipmap.br_ic_label_lj;
            checkLabelUI(v.getId());
        }else if (id==R.id.ll_label_kd){
            mDoodle.setPen(DoodlePen.BITMAP);
            mPickedLabelResId = R.mipmap.br_ic_label_kd;
            checkLabelUI(v.getId());
        }else if (id==R.id.ll_label_bl){
            mDoodle.setPen(DoodlePen.BITMAP);
            mPickedLabelResId = R.mipmap.br_ic_label_bl;
            checkLabelUI(v.getId());
        }else if (id==R.id.ll_label_ps){
            mDoodle.setPen(DoodlePen.BITMAP);
            mPickedLabelResId = R.mipmap.br_ic_label_ps;
            checkLabelUI(v.getId());
        }else if (id==R.id.ll_label_dj){
            mDoodle.setPen(DoodlePen.BITMAP);
            mPickedLabelResId = R.mipmap.br_ic_label_dj;
            checkLabelUI(v.getId());
        }else if (id==R.id.ll_label_mm){
            mDoodle.setPen(DoodlePen.BITMAP);
            mPickedLabelResId = R.mipmap.br_ic_label_mm;
            checkLabelUI(v.getId());
        }else if (id == R.id.iv_template) {
            showTemplateDialog();
        }
    }

    /**
     * Deselects every label button and then selects the given one, so at most one appears active;
     * viewId must be one of the ids in the set.
     */
    private void checkLabelUI(int viewId) {
        if (mLabelIds.size() == 0) {
            mLabelIds.add(R.id.ll_label_lf);
            mLabelIds.add(R.id.ll_label_lj);
            mLabelIds.add(R.id.ll_label_kd);
            mLabelIds.add(R.id.ll_label_bl);
            mLabelIds.add(R.id.ll_label_ps);
            mLabelIds.add(R.id.ll_label_dj);
            mLabelIds.add(R.id.ll_label_mm);
            mLabelIds.add(R.id.ll_label_text);
            mLabelIds.add(R.id.ll_label_hand_write);
        }

        for (Integer id : mLabelIds) {
            findViewById(id).setSelected(false);
        }

        findViewById(viewId).setSelected(true);
    }

    private void cancel() {
        // With no items there is nothing to lose, so the activity closes without asking.
        if (mDoodle.getAllItem() == null || mDoodle.getItemCount() == 0) {
            finish();
            return;
        }

        if (DoodleParams.getDialogInterceptor() == null || !DoodleParams.getDialogInterceptor().onShow(DisLabelActivity.this, mDoodle, DoodleParams.DialogType.SAVE)) {
            // Confirming saves, and onSaved then closes the activity; declining closes without
            // saving.
            DialogController.showEnterCancelDialog(DisLabelActivity.this, getString(R.string.doodle_saving_picture), null, v -> mDoodle.save(), v -> finish());
        }
    }

    /**
     * Opens the color picker unless an interceptor handles it; the chosen solid color or pattern
     * bitmap, together with the chosen size, becomes the doodle's color and size.
     */
    private void checkColor() {
        DoodleColor color = null;
        if (mDoodle.getColor() instanceof DoodleColor) {
            color = (DoodleColor) mDoodle.getColor();
        }

        if (color == null) {
            return;
        }

        if (DoodleParams.getDialogInterceptor() != null && DoodleParams.getDialogInterceptor().onShow(DisLabelActivity.this, mDoodle, DoodleParams.DialogType.COLOR_PICKER)) {
            return;
        }
        // The picker's theme matches the activity's own full-screen flag.
        boolean isFullScreen = (getWindow().getAttributes().flags &
                WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
        int theme;
        if (isFullScreen) {
            theme = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
        } else {
            theme = android.R.style.Theme_Translucent_NoTitleBar;
        }

        new ColorPickerDialog(DisLabelActivity.this, new ColorPickerDialog.OnColorChangedListener() {
            @Override
            public void colorChanged(int color, int size) {
                mDoodle.setColor(new DoodleColor(color));
                mDoodle.setSize(size);
            }

            @Override
            public void colorChanged(Drawable drawable, int size) {
                Bitmap bitmap = ImageUtils.getBitmapFromDrawable(drawable);
                mDoodle.setColor(new DoodleColor(bitmap));
                mDoodle.setSize(size);
            }
        }, theme).show(mDoodleView, mIvPaintColor.getBackground(), Math.min(mDoodleView.getWidth(), mDoodleView.getHeight()));
    }

    /**
     * Rotates the doodle by 90 degrees over 250 ms, updating the rotation on each animation frame.
     * Taps while the animation is running are ignored, so rotations never overlap; for example,
     * 270 animates to 360 with no wrap-around here.
     */
    private void rotate() {
        if (mRotateAnimator == null) {
            mRotateAnimator = new ValueAnimator();
            mRotateAnimator.addUpdateListener(animation -> {
                int value = (Integer) animation.getAnimatedValue();
                mDoodle.setDoodleRotation(value);
            });
            mRotateAnimator.setDuration(250);
        }

        if (mRotateAnimator.isRunning()) {
            return;
        }

        mRotateAnimator.setIntValues(mDoodle.getDoodleRotation(), mDoodle.getDoodleRotation() + 90);
        mRotateAnimator.start();
    }

    private void showTextDialog() {
        if (mDefaultTextDialog == null) {
            // The dialog is built once. Picking entry 0 clears any preset so that the next tap
            // opens the input dialog, and any other entry stores its text for the next tap.
            mDefaultTextDialog = new AlertDialog.Builder(this).setItems(mDefaultText.toArray(new String[0]), (dialog, which) -> mCheckedText = which == 0 ? null : mDefaultText.get(which)).create();
        }
        mDefaultTextDialog.show();
    }

    private void showTemplateDialog() {
        if (mTemplateDialog == null) {
            String[] templates = new String[]{"无", "20mT梁", "25mT梁", "30mT梁", "35mT梁", "40mT梁"};

            mTemplateDialog = new AlertDialog.Builder(this).setItems(templates, (dialog, which) -> {
                // Entry 0 means no template (-1); entry 2, for example, reads index 1, which is
                // R.drawable.tt.
                mCheckedTemplate = which == 0 ? -1 : mTemplateList.get(which - 1);
                Bitmap bitmap = null;
                if (mCheckedTemplate != -1) {
                    bitmap = BitmapFactory.decodeResource(getResources(), mCheckedTemplate);
                } else {
                    int screenWidth = ScreenUtils.getScreenWidth();
                    // A blank canvas is white, as wide as the screen and half as tall, for example
                    // 1080 by 540.
                    bitmap = Bitmap.createBitmap(screenWidth, screenWidth / 2, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.parseColor("#FFFFFF"));
                }

                // Rebuilds the doodle with the new background, dropping every item drawn so far.
                initDoodle(bitmap);
            }).create();
        }
        mTemplateDialog.show();
    }

    private class DoodleViewWrapper extends DoodleView {
        /**
         * The drawable-outside flag saved on entering edit mode, restored on leaving it; null
         * until edit mode has been entered once.
         */
        Boolean mLastIsDrawableOutside = null;

        public DoodleViewWrapper(Context context, Bitmap bitmap, boolean optimizeDrawing, IDoodleListener doodleListener, IDoodleTouchDetector defaultDoodleTouchDetector) {
            super(context, bitmap, optimizeDrawing, doodleListener, defaultDoodleTouchDetector);
        }

        @Override
        public void setPen(IDoodlePen pen) {
            // The outgoing pen is captured before the change so that its size can be stored under
            // it.
            IDoodlePen curPen = getPen();
            super.setPen(pen);
            if (pen == DoodlePen.TEXT) {
                mTvItemEdit.setVisibility(View.VISIBLE);
            } else {
                mTvItemEdit.setVisibility(View.GONE);
            }

            if (mTouchGestureListener.getSelectedItem() == null) {
                // With nothing selected, the current size is stored for the old pen and the new
                // pen's stored size is applied. For example, a brush at 12 switching to text
                // stores BRUSH=12 and applies the TEXT size.
                mPenSizeMap.put(curPen, getSize());
                Float size = mPenSizeMap.get(pen);
                if (size != null) {
                    mDoodle.setSize(size);
                }

                if (isEditMode()) {
                    mLabelPanel.setVisibility(View.INVISIBLE);
                    mOperationPanel.setVisibility(View.INVISIBLE);
                }

                if (pen == DoodlePen.BRUSH || pen == DoodlePen.TEXT) {
                    // The brush and text pens take their color from the swatch background, which
                    // setColor keeps as either a ColorDrawable or a BitmapDrawable.
                    Drawable drawable = mIvPaintColor.getBackground();
                    if (drawable instanceof ColorDrawable) {
                        mDoodle.setColor(new DoodleColor((((ColorDrawable) drawable).getColor())));
                    } else {
                        mDoodle.setColor(new DoodleColor((((BitmapDrawable) drawable).getBitmap())));
                    }
                }
            } else {
                mLabelPanel.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void setShape(IDoodleShape shape) {
            super.setShape(shape);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void setSize(float size) {
            super.setSize(size);
            // setProgress calls back into the seek bar listener, which stops because the
            // whole-number sizes are equal.
            mSeekBarSize.setProgress((int) size);
            mTvSize.setText("" + (int) size);

            if (mTouchGestureListener.getSelectedItem() != null) {
                // A size change also resizes the selected item, so the seek bar edits it directly.
                mTouchGestureListener.getSelectedItem().setSize(getSize());
            }
        }

        @Override
        public void setColor(IDoodleColor color) {
            getPen();
            super.setColor(color);

            DoodleColor dc = null;
            if (color instanceof DoodleColor) {
                dc = (DoodleColor) color;
            }

            if (dc != null) {
                if (dc.getType() == DoodleColor.Type.COLOR) {
                    // The swatch mirrors the color, either as a solid background or as a bitmap
                    // drawable, and setPen later reads it back from there.
                    mIvPaintColor.setBackgroundColor(dc.getColor());
                } else if (dc.getType() == DoodleColor.Type.BITMAP) {
                    mIvPaintColor.setBackgroundDrawable(new BitmapDrawable(dc.getBitmap()));
                }

                if (mTouchGestureListener.getSelectedItem() != null) {
                    // The selected item gets its own copy of the color.
                    mTouchGestureListener.getSelectedItem().setColor(getColor().copy());
                }
            }
        }

        @Override
        public boolean undo() {
            // The selection is cleared before undoing, so no item that the undo removes is left
            // selected.
            mTouchGestureListener.setSelectedItem(null);
            return super.undo();
        }

        @Override
        public void clear() {
            super.clear();
            mTouchGestureListener.setSelectedItem(null);
        }

        @Override
        public void enableZoomer(boolean enable) {
            super.enableZoomer(enable);
            DisLabelActivity.this.findViewById(R.id.iv_zoom).setSelected(enable);
            if (enable) {
                // Shows the magnifier scale, for example "x2.5".
                Toast.makeText(DisLabelActivity.this, "x" + mDoodleParams.mZoomerScale, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void setEditMode(boolean editMode) {
            // Ignoring a repeated mode leaves the saved flag as it was and avoids a second toast.
            if (editMode == isEditMode()) {
                return;
            }
            super.setEditMode(editMode);
            mIvEditMode.setSelected(editMode);

            if (editMode) {
                Toast.makeText(DisLabelActivity.this, R.string.doodle_edit_mode, Toast.LENGTH_SHORT).show();
                mLastIsDrawableOutside = mDoodle.isDrawableOutside();//记录涂鸦笔绘制的图可以超出涂鸦笔的范围，否则编辑模式中缩放后可能无法看清对象
                // Editing always allows drawing outside the image, while panels and undo are
                // hidden.
                mDoodle.setIsDrawableOutside(true);
                mLabelPanel.setVisibility(View.INVISIBLE);
                mSizePanel.setVisibility(View.INVISIBLE);
                mOperationPanel.setVisibility(View.INVISIBLE);
                mIvUndo.setVisibility(View.INVISIBLE);
            } else {
                if (mLastIsDrawableOutside != null) {
                    mDoodle.setIsDrawableOutside(mLastIsDrawableOutside);
                }
                // On leaving edit mode the view is recentered, and when nothing is selected the
                // current pen is applied again so that its stored size and color come back.
                mTouchGestureListener.center();
                if (mTouchGestureListener.getSelectedItem() == null) {
                    setPen(getPen());
                }

                mTouchGestureListener.setSelectedItem(null);//置空，防止进入编辑模式前选中了item
                mLabelPanel.setVisibility(View.VISIBLE);
                mSizePanel.setVisibility(View.VISIBLE);
                mOperationPanel.setVisibility(View.VISIBLE);
                mIvUndo.setVisibility(View.VISIBLE);

            }
        }
    }
}
