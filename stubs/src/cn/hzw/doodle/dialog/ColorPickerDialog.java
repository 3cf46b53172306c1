/* Stand-in for Doodle (cn.hzw.doodle): picks the paint colour from a palette and the size with a slider. A
 * picture-paint (BitmapDrawable) that is kept is reported as a drawable, a plain colour as a colour. */
package cn.hzw.doodle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.hzw.doodle.core.IDoodle;

public class ColorPickerDialog extends Dialog {
    public interface OnColorChangedListener {
        void colorChanged(int color, int size);

        void colorChanged(Drawable drawable, int size);
    }

    private static final int[] PALETTE = {Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN, 0xFF00BCD4,
            Color.BLUE, 0xFF9C27B0, Color.BLACK, Color.GRAY, Color.WHITE};

    private final OnColorChangedListener mListener;

    public ColorPickerDialog(Context context, OnColorChangedListener listener, int themeResId) {
        super(context, themeResId);
        mListener = listener;
    }

    /** Opens the picker starting from the current paint and, when view is a doodle, its size. */
    public void show(View view, Drawable current, int maxSize) {
        Context context = getContext();
        float d = context.getResources().getDisplayMetrics().density;
        final int[] color = {current instanceof ColorDrawable ? ((ColorDrawable) current).getColor() : Color.RED};
        final boolean[] picked = {!(current instanceof BitmapDrawable)};
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * d);
        root.setPadding(pad, pad, pad, pad);

        final View preview = new View(context);
        preview.setBackground(current != null ? current : new ColorDrawable(color[0]));
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (32 * d)));

        LinearLayout palette = new LinearLayout(context);
        for (final int c : PALETTE) {
            View swatch = new View(context);
            swatch.setBackgroundColor(c);
            swatch.setOnClickListener(v -> {
                color[0] = c;
                picked[0] = true;
                preview.setBackground(new ColorDrawable(c));
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (32 * d), 1);
            lp.setMargins((int) (2 * d), (int) (8 * d), (int) (2 * d), (int) (8 * d));
            palette.addView(swatch, lp);
        }
        root.addView(palette);

        final TextView sizeLabel = new TextView(context);
        final SeekBar size = new SeekBar(context);
        size.setMax(Math.max(1, maxSize));
        size.setProgress(view instanceof IDoodle ? (int) ((IDoodle) view).getSize() : 1);
        sizeLabel.setText("大小：" + size.getProgress());
        size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress < 1) seekBar.setProgress(1);
                sizeLabel.setText("大小：" + Math.max(1, progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        root.addView(sizeLabel);
        root.addView(size);

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            dismiss();
            if (mListener == null) return;
            int s = Math.max(1, size.getProgress());
            if (picked[0]) {
                mListener.colorChanged(color[0], s);
            } else {
                mListener.colorChanged(current, s);
            }
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);
        setContentView(root);
        show();
    }
}
