/*
 * Lets the user mark up an image by stamping recoloured label icons, placing preset or typed text
 * and drawing by hand, then saves the result as a JPEG and returns its path. Callers pass
 * DoodleParams through startActivityForResult. onCreate loads the photo or a template bitmap and
 * builds the views, and initDoodle wraps a DoodleView whose overridden setters keep the toolbar,
 * size seek bar and color button in step. Canvas taps reach mSelectionListener, which creates an
 * item for the current pen or switches to item editing; in that case it saves the pen, color and
 * size and restores them later. Saving ends in mDoodleListener.onSaved, which writes the file and
 * finishes with RESULT_OK.
 */
package com.calmemex.module_city_bridge.mvp.ui.activity;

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
import android.view.ViewGroup.LayoutParams;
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
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.app.utils.BitmapUtil;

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

/**
 * A screen that offers simple drawing, you can set the brush color of the size and color, etc.
 * Contains Doodle(your finger or stylus drawn view, as the core content), some tools.
 */

public class DisLabelActivity extends AppCompatActivity implements CancelAdapt {
    /**
     * Extra key under which both startActivityForResult overloads store the DoodleParams and
     * onCreate reads them back.
     */
    public static final String KEY_PARAMS = "key_doodle_params";

    private LinearLayout mIvLabelLf;
    private LinearLayout mLabelPanel;   //新图片容器
    private LinearLayout mOperationPanel;   //01相关操作
    private LinearLayout mItemEditPanel;
    private FrameLayout mSizePanel;
    private AppCompatTextView mTvSize;
    private AppCompatTextView mTvItemScale;
    private AppCompatTextView mTvItemEdit;
    private SeekBar mSeekBarSize;

    private AppCompatImageView mIvPaintColor;   //02颜色
    private AppCompatImageView mIvEditMode;    //03编辑
    private AppCompatImageView mIvUndo;     //04撤回

    private DoodleView mDoodleView;
    private IDoodle mDoodle;
    private DoodleParams mDoodleParams;
    /**
     * Size remembered per pen: the wrapper's setPen stores the outgoing pen's size here and
     * restores the incoming pen's size, so text, brush and labels each keep their own width.
     */
    private Map<IDoodlePen, Float> mPenSizeMap = new HashMap<>();//save differ size of pen
    /**
     * Preset text picked in the text dialog; when non-null the next text tap places it directly,
     * otherwise the user is asked to type.
     */
    private String mCheckedText;
    private List<String> mDefaultText;
    private AlertDialog mDefaultTextDialog;
    private String mImagePath;
    /**
     * Mipmap resource of the label icon to stamp next; set by the label buttons and read by
     * createDoodleBitmap.
     */
    private int mPickedLabelResId;
    private DoodleOnTouchGestureListener mTouchGestureListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarTranslucent(this, true, false);

        if (mDoodleParams == null) {
            mDoodleParams = getIntent().getParcelableExtra(KEY_PARAMS);
        }
        // Without params there is no save path or paint setup, so the screen closes at once.
        if (mDoodleParams == null) {
            finish();
            return;
        }

        if (mDoodleParams.mIsFullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mImagePath = mDoodleParams.mImagePath;

        Bitmap bitmap;
        // When no file exists at the given path, the template in mCheckedTemplate (its initial
        // value at this point) becomes the canvas instead.
        if (!new File(mImagePath).exists()) {
            bitmap = BitmapFactory.decodeResource(getResources(), mCheckedTemplate);
        } else {
            bitmap = ImageUtils.createBitmapFromPath(mImagePath, this);
        }

        // Nothing to draw on if decoding failed, so the screen closes.
        if (bitmap == null) {
            finish();
            return;
        }

        // The window feature must be requested before setContentView. The views must exist before
        // initDoodle, because its gesture listener and the later onReady callback use them.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cbr_activity_dis_label);
        initView();
        initData();

        initDoodle(bitmap);
    }

    private boolean mBitmapSaved;

    /**
     * Writes the bitmap as a JPEG at quality 100, creating parent folders and the file as needed.
     * mBitmapSaved is reset first and set true only when compress reports success, so a failed
     * createNewFile or any exception leaves it false for onSaved to check.
     */
    private void saveBitmap(Bitmap mBitmap, String savePath) {
        mBitmapSaved = false;
        File filePic = new File(savePath);
        try {
            if (!filePic.getParentFile().exists()) {
                filePic.getParentFile().mkdirs();
            }
            if (!filePic.exists()) {
                if (!filePic.createNewFile()) {
                    return;
                }
            }
            FileOutputStream fos = new FileOutputStream(filePic);
            boolean written = mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            mBitmapSaved = written;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drawable ids of the templates, in the same order as the template dialog entries that follow
     * its first "none" entry.
     */
    private List<Integer> mTemplateList;
    /**
     * Current template resource, or -1 after "none" is picked; its initial value is the fallback
     * canvas used in onCreate.
     */
    private int mCheckedTemplate = R.drawable.t;
    private void initData() {
        // Entry 0 is the manual-input choice: showTextDialog maps it to a null mCheckedText, so
        // only entries 1 to 13 are ever placed as preset text.
        mDefaultText = new ArrayList<>();
        String[] strings = new String[]{"手动输入","破损","露筋",
                "锈蚀","掉角","变形","开裂","纵向裂缝","横向裂缝","竖向裂缝",
                "斜向裂缝","网状裂缝","空洞孔洞","蜂窝麻面"};
        mDefaultText.addAll(Arrays.asList(strings));

        mTemplateList = new ArrayList<>();
        Integer[] integers = new Integer[]{R.drawable.t, R.drawable.tt, R.drawable.ttt, R.drawable.tttt,
                R.drawable.ttttt};
        mTemplateList.addAll(Arrays.asList(integers));
    }

    /**
     * Binds the toolbar views. Long clicks on undo and on the scale label go to
     * mLongClickListener, and seek bar moves change the pen or item size.
     */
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

        mIvUndo.setOnLongClickListener(mLongClickListener);
        mTvItemScale.setOnLongClickListener(mLongClickListener);

        mSeekBarSize.setOnSeekBarChangeListener(mSeekBarChangeListener);
    }

    /**
     * Builds a fresh DoodleViewWrapper on the bitmap and makes it the only child of the container,
     * replacing any earlier view. It is also called from the template dialog, so mDoodle,
     * mDoodleView and mTouchGestureListener are reassigned and items on the previous view are not
     * carried over. Pen, size and color are applied afterwards in mDoodleListener.onReady.
     */
    private void initDoodle(Bitmap bitmap) {
        mDoodleView = new DoodleViewWrapper(this, bitmap, mDoodleParams.mOptimizeDrawing, mDoodleListener, null);//Create the view
        mDoodle = mDoodleView;

        // This subclass shows the scale percentage label only while item scaling is supported,
        // which onReady sets from mSupportScaleItem.
        mTouchGestureListener = new DoodleOnTouchGestureListener(mDoodleView, mSelectionListener){
            @Override
            public void setSupportScaleItem(boolean cansupport) {
                super.setSupportScaleItem(cansupport);
                if (cansupport) {
                    mTvItemScale.setVisibility(View.VISIBLE);
                } else {
                    mTvItemScale.setVisibility(View.INVISIBLE);
                }
            }
        };
        // The detector passes touches to mTouchGestureListener, which selects and creates items
        // and reports them to mSelectionListener.
        DoodleTouchDetector detector = new DoodleTouchDetector(this, mTouchGestureListener);
        mDoodleView.setDefaultTouchDetector(detector);

        mDoodle.setIsDrawableOutside(mDoodleParams.mIsDrawableOutside);//Whether to allow drawing outside the picture area

        FrameLayout containerLayout = findViewById(R.id.fl_doodle_container);
        containerLayout.removeAllViews();
        containerLayout.addView(mDoodleView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        mDoodle.setDoodleMinScale(mDoodleParams.mMinScale);//Minimum magnification
        mDoodle.setDoodleMaxScale(mDoodleParams.mMaxScale);//Maximum magnification
    }

    /**
     * Ids of every label-choice view, filled on first use by checkLabelUI.
     */
    private Set<Integer> mLabelIds = new HashSet<>();

    /**
     * Dispatches clicks on toolbar and panel views by view id. Label buttons only choose the pen
     * and icon; the item itself is created when the canvas is tapped and
     * mSelectionListener.onCreateSelectableItem runs.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        if (v.getId() == R.id.ll_label_text) {//文字
            mDoodle.setPen(DoodlePen.TEXT);
            checkLabelUI(v.getId());
            showTextDialog();

        } else if (v.getId() == R.id.ll_label_hand_write) {
            mDoodle.setPen(DoodlePen.BRUSH);
            mDoodle.setShape(DoodleShape.HAND_WRITE);
            checkLabelUI(v.getId());

        } else if (v.getId() == R.id.iv_edit_model) {//编辑
            mDoodleView.setEditMode(!mDoodleView.isEditMode());

        } else if (v.getId() == R.id.iv_undo) { //撤回
            mDoodle.undo();

        } else if (v.getId() == R.id.iv_zoom) {
            mDoodleView.enableZoomer(!mDoodleView.isEnableZoomer());

        } else if (v.getId() == R.id.set_color_panel) {  //设置颜色
            checkColor();

        } else if (v.getId() == R.id.iv_finish) {
            mDoodle.save();

        } else if (v.getId() == R.id.iv_cancel) {
            cancel();

        } else if (v.getId() == R.id.iv_rotate) {   //旋转
            rotate();

        } else if (v.getId() == R.id.tv_item_edit) {
            // Editing reuses the create methods with the selected item; the -1 coordinates go
            // unused because an existing item keeps its place. For text this opens the input
            // dialog prefilled with the item's text; for a label it swaps in the currently picked
            // icon, recoloured with the current color.
            if (mTouchGestureListener.getSelectedItem() instanceof DoodleText) {
                createDoodleText((DoodleText) mTouchGestureListener.getSelectedItem(), -1, -1);
            } else if (mTouchGestureListener.getSelectedItem() instanceof DoodleBitmap) {
                createDoodleBitmap((DoodleBitmap) mTouchGestureListener.getSelectedItem(), -1, -1);
            }
        } else if (v.getId() == R.id.tv_item_remove) {//移除
            // Selection is cleared after removal so the edit panel no longer points at the removed
            // item.
            mDoodle.removeItem(mTouchGestureListener.getSelectedItem());
            mTouchGestureListener.setSelectedItem(null);

        } else if (v.getId() == R.id.tv_put_item_top) {
            mDoodle.topItem(mTouchGestureListener.getSelectedItem());

        } else if (v.getId() == R.id.tv_put_item_bottom) {
            mDoodle.bottomItem(mTouchGestureListener.getSelectedItem());

        }  else if (v.getId() == R.id.ll_label_lf) {
            mDoodle.setPen(DoodlePen.BITMAP);
            mPickedLabelResId = R.mipmap.br_ic_label_lf;
            checkLabelUI(v.getId());

        } else if (v.getId() == R.id.ll_label_lj) {
            mDoodle.setPen(DoodlePen.BITMAP);
            mPickedLabelResId = R.mipmap.br_ic_label_lj;
            checkLabelUI(v.getId());

        } else if (v.getId() == R.id.ll_label_kd) { //空洞
            mDoodle.setPen(DoodlePen.BITMAP);
            mPickedLabelResId = R.mipmap.br_ic_label_kd;
            checkLabelUI(v.getId());

        } else if (v.getId() == R.id.ll_label_bl) { //剥落
            mDoodle.setPen(DoodlePen.BITMAP);
            mPickedLabelResId = R.mipmap.br_ic_label_bl;
            checkLabelUI(v.getId());

        } else if (v.getId() == R.id.ll_label_ps) { //破损
            mDoodle.setPen(DoodlePen.BITMAP);
            mPickedLabelResId = R.mipmap.br_ic_label_ps;
            checkLabelUI(v.getId());

        } else if (v.getId() == R.id.ll_label_dj) { //掉角
            mDoodle.setPen(DoodlePen.BITMAP);
            mPickedLabelResId = R.mipmap.br_ic_label_dj;
            checkLabelUI(v.getId());

        } else if (v.getId() == R.id.ll_label_mm) { //蜂窝麻面
            mDoodle.setPen(DoodlePen.BITMAP);
            mPickedLabelResId = R.mipmap.br_ic_label_mm;
            checkLabelUI(v.getId());

        } else if (v.getId() == R.id.iv_template) { //模板
            showTemplateDialog();
        }
    }

    /**
     * Highlights only the given view: every id in mLabelIds is deselected, then id is selected, so
     * at most one label choice looks active.
     */
    private void checkLabelUI(int id) {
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

        for (Integer mLabelId : mLabelIds) {
            findViewById(mLabelId).setSelected(false);
        }
        findViewById(id).setSelected(true);
    }

    /**
     * Leaving with no items closes at once. Otherwise, unless a dialog interceptor handles the
     * prompt, a dialog offers to save (mDoodle.save, which ends in onSaved) or to discard and
     * finish.
     */
    private void cancel() {
        if (mDoodle.getAllItem() == null || mDoodle.getItemCount() == 0) {
            finish();
            return;
        }
        if (DoodleParams.getDialogInterceptor() == null
                || !DoodleParams.getDialogInterceptor().onShow(this, mDoodle, DoodleParams.DialogType.SAVE)) {
            DialogController.showEnterCancelDialog(this, getString(R.string.doodle_saving_picture), null, v -> mDoodle.save(), v -> finish());
        }
    }

    /**
     * Opens the picker only when the current color is a DoodleColor and no interceptor took the
     * event. Both picker callbacks set color and size together, one with a plain color and one
     * with a drawable turned into a bitmap color.
     */
    private void checkColor() {
        DoodleColor color = null;
        if (mDoodle.getColor() instanceof DoodleColor) {
            color = (DoodleColor) mDoodle.getColor();
        }
        if (color == null) { // only DoodleColor is supported
            return;
        }

        if (DoodleParams.getDialogInterceptor() != null
                && DoodleParams.getDialogInterceptor().onShow(this, mDoodle, DoodleParams.DialogType.COLOR_PICKER)) {
            return;
        }

        // The dialog theme follows the window: the fullscreen translucent theme when
        // FLAG_FULLSCREEN is set, the plain translucent theme otherwise.
        int theme = ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                != 0) ? android.R.style.Theme_Translucent_NoTitleBar_Fullscreen : android.R.style.Theme_Translucent_NoTitleBar;

        new ColorPickerDialog(this, new ColorPickerDialog.OnColorChangedListener() {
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

    private ValueAnimator mRotateAnimator;
    //旋转
    private void rotate() {
        // The animator is created once and reused; its listener applies each animated value as the
        // doodle rotation.
        if (mRotateAnimator == null) {
            mRotateAnimator = new ValueAnimator();
            mRotateAnimator.addUpdateListener(animation -> {
                int val = (Integer) (animation.getAnimatedValue());
                mDoodle.setDoodleRotation(val);
            });
            mRotateAnimator.setDuration(250);
        }

        // A tap during a running turn is ignored, so a new turn never starts from a mid-animation
        // angle and rotations stay in 90-degree steps.
        if (mRotateAnimator.isRunning()) {
            return;
        }
        // Animates from the current rotation to 90 degrees more, for example from 90 to 180 over
        // 250 ms.
        mRotateAnimator.setIntValues(mDoodle.getDoodleRotation(), mDoodle.getDoodleRotation() + 90);
        mRotateAnimator.start();
    }


    private AlertDialog mTemplateDialog;
    /**
     * Shows the cached preset-text dialog. Picking only records the choice; the text is placed on
     * the next canvas tap through createDoodleText.
     */
    private void showTextDialog() {
        if (mDefaultTextDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setItems(mDefaultText.toArray(new String[0]), (dialog, which) -> {
                mCheckedText = which == 0 ? null : mDefaultText.get(which);
            });
            mDefaultTextDialog = builder.create();
        }
        mDefaultTextDialog.show();
    }

    /**
     * Choosing an entry rebuilds the canvas through initDoodle. Entry 0 gives -1 and a blank white
     * canvas; entry n uses mTemplateList.get(n - 1), so the third entry (which = 2) gives the
     * second drawable.
     */
    private void showTemplateDialog() {
        if (mTemplateDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String[] strings = new String[]{"无", "20mT梁", "25mT梁", "30mT梁",
                    "35mT梁", "40mT梁"};
            builder.setItems(strings, (dialog, which) -> {
                mCheckedTemplate = which == 0 ? -1 : mTemplateList.get(which-1);
                Bitmap bitmap;
                if (mCheckedTemplate != -1) {
                    bitmap = BitmapFactory.decodeResource(getResources(), mCheckedTemplate);
                } else {
                    int screenWidth = ScreenUtils.getScreenWidth();
                    // A blank canvas is the screen width by half of it, for example 1080 x 540
                    // pixels.
                    bitmap = Bitmap.createBitmap(screenWidth, screenWidth/2, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.parseColor("#FFFFFF") );//填充颜色
                }
                initDoodle(bitmap);
            });
            mTemplateDialog = builder.create();
        }
        mTemplateDialog.show();
    }

    /**
     * Adds a new text item at (x, y) when item is null, or edits the given one; nothing happens
     * while the activity is finishing.
     */
    private void createDoodleText(DoodleText item, float x, float y) {
        if (isFinishing()) {
            return;
        }

        // A preset text is used once without any dialog, then cleared, so the next tap asks for
        // input unless another preset is chosen.
        if (item == null && mCheckedText != null) {
            DoodleText doodleText = new DoodleText(mDoodle, mCheckedText,
                    mDoodle.getSize(), mDoodle.getColor().copy(), x, y);
            mDoodle.addItem(doodleText);
            mTouchGestureListener.setSelectedItem(doodleText);
            mDoodle.refresh();
            mCheckedText = null;
            return;
        }

        DialogController.showInputTextDialog(this, item == null ? null : item.getText(), v -> {
            // The dialog hands back the typed text as the view's tag; input that is blank after
            // trimming changes nothing.
            String inputText = ("" + v.getTag()).trim();
            if (TextUtils.isEmpty(inputText)) {
                return;
            }
            if (item == null) {//add new
                DoodleText doodleText = new DoodleText(mDoodle, inputText,
                        mDoodle.getSize(), mDoodle.getColor().copy(), x, y);
                mDoodle.addItem(doodleText);
                mTouchGestureListener.setSelectedItem(doodleText);
            } else {//change text of old item
                item.setText(inputText);
            }
            mDoodle.refresh();
        }, null);
    }

    //添加标签
    private void createDoodleBitmap(DoodleBitmap item, float x, float y) {
        // Stamps the picked label icon at (x, y), or replaces the bitmap of an existing item. This
        // works only with a plain DoodleColor, and the icon is recoloured with it; other colors
        // return without change.
        DoodleColor doodleColor = null;
        if (mDoodle.getColor() instanceof DoodleColor) {
            doodleColor = (DoodleColor) mDoodle.getColor();
        }

        if (doodleColor == null) { // only DoodleColor is supported
            return;
        }

        if (doodleColor.getType() != DoodleColor.Type.COLOR) {// only plain colors are supported
            return;
        }

        // The icon is a square a quarter of the canvas view's width, for example 270 x 270 pixels
        // on a 1080-pixel-wide view.
        int len = mDoodleView.getWidth() / 4;
        Bitmap bitmap = BitmapUtil.createBitmapFromRes(this, mPickedLabelResId, len, len);
        if (bitmap == null) {
            return;
        }

        bitmap = BitmapUtil.replaceIconColor(bitmap, doodleColor.getColor());
        if (item == null) {//add new
            item = new DoodleBitmap(mDoodle, bitmap, mDoodle.getSize(), x, y);
            mDoodle.addItem(item);
            mTouchGestureListener.setSelectedItem(item);
        } else {
            item.setBitmap(bitmap);
        }
        mDoodle.refresh();
    }


    /**
     * Keeps the scale label in step while the selected item is resized; it is registered in
     * onSelectedItem and removed on deselection.
     */
    private IDoodleItemListener mIDoodleItemListener = new IDoodleItemListener() {
        @Override
        @SuppressLint("SetTextI18n")
        public void onPropertyChanged(int property) {
            if (mTouchGestureListener.getSelectedItem() == null) {
                return;
            }
            // Only the scale change is handled; other properties are ignored.
            if (property == IDoodleItemListener.PROPERTY_SCALE) { // scale changed
                // Rounds to the nearest percent: scale 1.234 gives 123.4 + 0.5 = 123.9, shown as
                // "123%".
                String perc = (int) (mTouchGestureListener.getSelectedItem().getScale() * 100 + 0.5f) + "%";
                mTvItemScale.setText(perc);
            }
        }
    };

    //选中字体时，创建
    private DoodleOnTouchGestureListener.ISelectionListener mSelectionListener = new DoodleOnTouchGestureListener.ISelectionListener() {
        //editing item will change mDoodle's pen,color,size, they is called out property
        IDoodlePen mLastPen = null;
        IDoodleColor mLastColor = null;
        Float mSize = null;

        @SuppressLint("SetTextI18n")
        @Override
        public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {
            // On selection the doodle takes on the item's pen, color and size, so the toolbar and
            // seek bar show and edit the item; edit mode is switched on and the edit and size
            // panels appear.
            if (selected) {
                if (mLastPen == null) {//避免连续对两个Item调用该方法时，覆盖mLastPen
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
                mSeekBarSize.setProgress((int) selectableItem.getSize());
                mItemEditPanel.setVisibility(View.VISIBLE);
                mSizePanel.setVisibility(View.VISIBLE);

                @SuppressLint("DefaultLocale") String perc = (int) (selectableItem.getScale() * 100 + 0.5f) + "%";
                mTvItemScale.setText(perc);

                // Lets mIDoodleItemListener refresh the scale label while this item is scaled.
                selectableItem.addItemListener(mIDoodleItemListener);

            } else {
                selectableItem.removeItemListener(mIDoodleItemListener);

                // State is restored only when no item remains selected, so moving from one item to
                // another keeps the saved pen, color and size until the last deselection. Each
                // field is reset to null so the next selection saves afresh.
                if (mTouchGestureListener.getSelectedItem() == null) {//if selected other item, don't change mode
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
                    mItemEditPanel.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Runs for a tap that should create an item: text and bitmap pens create one at the tap
        // point, and other pens do nothing here.
        @Override
        public void onCreateSelectableItem(IDoodle doodle, float x, float y) {
            if (mDoodle.getPen() == DoodlePen.TEXT) {
                createDoodleText(null, x, y);
            } else if (mDoodle.getPen() == DoodlePen.BITMAP){
                createDoodleBitmap(null, x, y);
            }
        }
    };

    private SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Size 0 is not allowed: the bar is pushed to 1, which calls this listener again with
            // 1.
            if (progress <= 0) {
                mSeekBarSize.setProgress(1);
                return;
            }
            // The wrapper's setSize moves the bar, which calls back here; comparing with the
            // truncated current size stops that loop, so size 12.7 and progress 12 return at once.
            if ((int)mDoodle.getSize() == progress) {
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
     * A long click on undo asks to clear everything, which cannot be undone, unless an interceptor
     * handles it. A long click on the scale label resets the selected item to scale 1, shown as
     * 100%. Returning true consumes the long click so the ordinary click does not also run.
     */
    private View.OnLongClickListener mLongClickListener = (v) -> {
        if (v.getId() == R.id.iv_undo) {
            if (DoodleParams.getDialogInterceptor() == null
                    || !DoodleParams.getDialogInterceptor().onShow(this, mDoodle, DoodleParams.DialogType.CLEAR_ALL)) {
                DialogController.showEnterCancelDialog(this, getString(R.string.doodle_clear_screen), getString(R.string.doodle_cant_undo_after_clearing), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDoodle.clear();
                    }
                }, null);
            }
        } else if (v.getId() == R.id.tv_item_scale) {
            if (mTouchGestureListener.getSelectedItem() != null) {
                mTouchGestureListener.getSelectedItem().setScale(1);
            }
        }
        return true;
    };

    /**
     * 保存完成后返回图片路径并关闭页面。
     */
    private IDoodleListener mDoodleListener = new IDoodleListener() {
        @Override
        public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback) {
            // Errors while writing are printed; the screen stays open so the save can be repeated.
            saveBitmap(bitmap, mDoodleParams.mSavePath);
            // mBitmapSaved was just set by saveBitmap, so it reflects this save only.
            if (!mBitmapSaved) {
                Toast.makeText(DisLabelActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("path", mDoodleParams.mSavePath);
            // The caller reads the saved file from the "path" extra.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        @Override
        public void onReady(IDoodle doodle) {
            // Applies the starting drawing state for each new doodle view; the bar's maximum of
            // 1000 bounds the sizes it can set.
            mSeekBarSize.setMax(1000);
            // Text and label defaults are in the doodle's unit size, so a unit of 2 gives text 36
            // and labels 50.
            mPenSizeMap.put(DoodlePen.TEXT, DEFAULT_TEXT_SIZE * mDoodle.getUnitSize());
            mPenSizeMap.put(DoodlePen.BITMAP, DEFAULT_BITMAP_SIZE * mDoodle.getUnitSize());

            // Brush size comes from mPaintUnitSize times the unit size when positive, else
            // mPaintPixelSize when positive, else the doodle's current size; for example 6 units
            // at unit 2 gives 12.
            float paintUnitSize = 0;
            if (mDoodleParams.mPaintUnitSize > 0) {
                paintUnitSize = mDoodleParams.mPaintUnitSize * mDoodle.getUnitSize();
            }
            if (paintUnitSize <= 0) {
                if (mDoodleParams.mPaintPixelSize > 0) {
                    paintUnitSize = mDoodleParams.mPaintPixelSize;
                } else {
                    paintUnitSize = mDoodle.getSize();
                }
            }
            mDoodle.setSize(paintUnitSize);
            // Both this call and the label click go through the wrapper's setPen, which stores the
            // outgoing pen's size and loads the label default, so the current size ends as the
            // bitmap default.
            mDoodle.setPen(DoodlePen.BITMAP);
            // performClick runs onClick for that view, which picks and highlights the first label
            // icon.
            mIvLabelLf.performClick();
            // Setting the color through the wrapper also paints the color button, which setPen
            // later reads back for the brush and text pens.
            mDoodle.setColor(new DoodleColor(mDoodleParams.mPaintColor));

            // A zoom scale of zero or less hides the zoom button.
            if (mDoodleParams.mZoomerScale <= 0) {//Not use zoomer
                findViewById(R.id.iv_zoom).setVisibility(View.INVISIBLE);
            }
            mDoodle.setZoomerScale(mDoodleParams.mZoomerScale);

            mTouchGestureListener.setSupportScaleItem(mDoodleParams.mSupportScaleItem);

            // Written last because the setPen calls above store sizes in the map; this keeps the
            // configured size for hand-writing whatever pen was current before.
            mPenSizeMap.put(DoodlePen.BRUSH, paintUnitSize);
        }
    };

    /**
     * Default text size in doodle units, read in onReady and multiplied by the unit size there.
     */
    public static float DEFAULT_TEXT_SIZE = 18;
    public static final int DEFAULT_BITMAP_SIZE = 25;

    /**
     * Custom view, intercept some drawing methods to monitor drawing changes.
     */
    private class DoodleViewWrapper extends DoodleView {
        /**
         * Drawable-outside setting saved when edit mode is entered and restored when it is left;
         * null until edit mode is first entered.
         */
        Boolean mLastIsDrawableOutside = null;

        public DoodleViewWrapper(Context context, Bitmap bitmap, boolean optimizeDrawing, IDoodleListener doodleListener, IDoodleTouchDetector defaultTouchDetector) {
            super(context, bitmap, optimizeDrawing, doodleListener, defaultTouchDetector);
        }

        /**
         * With no item selected, the outgoing pen's size is saved and the incoming pen's size
         * restored through mPenSizeMap, and brush or text pens take their color from the color
         * button. With an item selected the pen came from that item, so only the label panel is
         * hidden.
         */
        @Override
        public void setPen(IDoodlePen pen) {
            IDoodlePen lastPen = getPen();
            super.setPen(pen);
            //Only text pen show mTvItemEdit TextView
            mTvItemEdit.setVisibility(pen == DoodlePen.TEXT ? View.VISIBLE : View.GONE);

            if (mTouchGestureListener.getSelectedItem() == null) {
                IDoodleColor color;
                mPenSizeMap.put(lastPen, getSize());
                Float size = mPenSizeMap.get(pen);
                if (size != null) {
                    // mDoodle is this view, so this runs the overridden setSize and also updates
                    // the seek bar and size text.
                    mDoodle.setSize(size);//also update UI
                }

                if (isEditMode()) {
                    mLabelPanel.setVisibility(View.INVISIBLE);
                    mOperationPanel.setVisibility(View.INVISIBLE);
                }

                if (pen == DoodlePen.BRUSH || pen == DoodlePen.TEXT) {
                    Drawable drawable = mIvPaintColor.getBackground();
                    if (drawable instanceof ColorDrawable) {
                        int c = ((ColorDrawable)drawable).getColor();
                        color = new DoodleColor(c);
                    } else {
                        // Any background that is not a ColorDrawable is treated as the
                        // BitmapDrawable that setColor sets for bitmap colors.
                        Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
                        color = new DoodleColor(bitmap);
                    }
                    mDoodle.setColor(color);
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
            mSeekBarSize.setProgress((int) size);
            mTvSize.setText(((int) size) + "");
            if (mTouchGestureListener.getSelectedItem() != null) {
                mTouchGestureListener.getSelectedItem().setSize(getSize());
            }
        }

        /**
         * Mirrors the color into the button background, as a plain color or as the color's bitmap,
         * and gives any selected item its own copy.
         */
        @Override
        public void setColor(IDoodleColor color) {
            getPen();
            super.setColor(color);

            DoodleColor doodleColor = null;
            if (color instanceof DoodleColor) {
                doodleColor = (DoodleColor) color;
            }
            if (doodleColor != null) {
                if (doodleColor.getType() == DoodleColor.Type.COLOR) {
                    mIvPaintColor.setBackgroundColor(doodleColor.getColor());
                } else if (doodleColor.getType() == DoodleColor.Type.BITMAP) {
                    mIvPaintColor.setBackgroundDrawable(new BitmapDrawable(doodleColor.getBitmap()));
                }

                if (mTouchGestureListener.getSelectedItem() != null) { // change item's color
                    // if some item is selected and you change the color, the item will be changed
                    mTouchGestureListener.getSelectedItem().setColor(getColor().copy());
                }
            }
        }

        /**
         * The selection is dropped before undoing so the editing state does not point at an item
         * the undo may take away.
         */
        @Override
        public boolean undo() {
            mTouchGestureListener.setSelectedItem(null);
            return super.undo();
        }

        @Override
        public void clear() {
            // Selection is dropped after clearing, since no items remain to edit.
            super.clear();
            mTouchGestureListener.setSelectedItem(null);
        }

        @Override
        public void enableZoomer(boolean enable) {
            // Keeps the zoom button's selected state in step, and shows the zoom factor when the
            // zoomer is turned on.
            super.enableZoomer(enable);
            DisLabelActivity.this.findViewById(R.id.iv_zoom).setSelected(enable);

            if (enable) {
                Toast.makeText(DisLabelActivity.this, "x" + mDoodleParams.mZoomerScale, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void setEditMode(boolean editMode) {
            // Returns early when the mode is unchanged, so mLastIsDrawableOutside is saved only on
            // a real switch into edit mode.
            boolean lastEdit = isEditMode();
            if (editMode == lastEdit) {
                return;
            }
            super.setEditMode(editMode);
            mIvEditMode.setSelected(editMode);

            if (editMode) {
                Toast.makeText(DisLabelActivity.this, R.string.doodle_edit_mode, Toast.LENGTH_SHORT).show();
                mLastIsDrawableOutside = mDoodle.isDrawableOutside();
                // While editing, drawing outside the image is allowed and the panels and undo
                // button are hidden.
                mDoodle.setIsDrawableOutside(true);
                mLabelPanel.setVisibility(View.INVISIBLE);
                mSizePanel.setVisibility(View.INVISIBLE);
                mOperationPanel.setVisibility(View.INVISIBLE);
                mIvUndo.setVisibility(View.INVISIBLE);
            } else {
                if (mLastIsDrawableOutside != null) {
                    mDoodle.setIsDrawableOutside(mLastIsDrawableOutside);
                }
                // Leaving edit mode restores the saved setting and recenters the view.
                mTouchGestureListener.center();

                if (mTouchGestureListener.getSelectedItem() == null) {
                    // Re-running setPen with the same pen reapplies its stored size and, for the
                    // brush and text pens, the button color.
                    setPen(getPen());
                }
                mTouchGestureListener.setSelectedItem(null); // 取消所有选择
                mLabelPanel.setVisibility(View.VISIBLE);
                mSizePanel.setVisibility(View.VISIBLE);
                mOperationPanel.setVisibility(View.VISIBLE);
                mIvUndo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Starts the screen for a result; the result intent carries the saved file path under "path".
     */
    public static void startActivityForResult(Activity activity, DoodleParams params, int requestCode) {
        Intent intent = new Intent(activity, DisLabelActivity.class);
        intent.putExtra(KEY_PARAMS, params);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Fragment fragment, DoodleParams params, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), DisLabelActivity.class);
        intent.putExtra(KEY_PARAMS, params);
        fragment.startActivityForResult(intent, requestCode);
    }

}
