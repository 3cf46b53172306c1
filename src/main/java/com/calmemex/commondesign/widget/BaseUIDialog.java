/*
 * Abstract dialog shell that wraps a subclass layout in a shared frame with a title bar, a back
 * control and a button row with a save button. onCreateView is final: it inflates the frame, nests
 * the layout from getLayoutId, and routes clicks to the onClickSaveBtn and onClickBackBtn hooks.
 * Subclasses supply the title through getTitleStr and may hide or extend the title bar and button
 * row once the view exists. The window is sized on resume, and a registered DismissListener is
 * told when the fragment is destroyed.
 */
package com.calmemex.commondesign.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmemex.commondesign.R;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.ScreenUtils;

public abstract class BaseUIDialog extends BaseDialog {

    LinearLayout contentLayout;
    TextView titleBack;
    FrameLayout titleContainer;
    TextView dialogTitle;
    Button basicSave;
    LinearLayout btnLayout;

    /**
     * Cached window size. -1 means not yet computed, so getDialogWidth and getDialogHeight run
     * only on the first resume.
     */
    private int w = -1;
    private int h = -1;

    private DismissListener listener;

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * When true, the back control only calls onClickBackBtn and the dialog stays open.
     */
    private boolean isUpper = false;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.de_dialog_ui_base, container, false);
        contentLayout = v.findViewById(R.id.ui_base_content_layout);
        // Subclass content fills the content area at full width and height.
        View contentView = inflater.inflate(getLayoutId(), null);
        contentLayout.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        titleContainer = v.findViewById(R.id.ui_base_title_layout);
        titleBack = v.findViewById(R.id.ui_base_title_back);
        dialogTitle = v.findViewById(R.id.ui_base_dialog_title);
        basicSave = v.findViewById(R.id.ui_base_basic_save);
        basicSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSaveBtn();
            }
        });
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBackBtn();
                // The hook runs before dismissal, so it can still read the dialog's views and
                // state.
                if (!isUpper) {
                    dismiss();
                }
            }
        });
        btnLayout = v.findViewById(R.id.ui_base_btn_layout);
        return v;
    }

    protected void onClickBackBtn() {

    }

    protected void onClickSaveBtn() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialogTitle.setText(getTitleStr());
        // Touches outside the dialog do not close it.
        getDialog().setCanceledOnTouchOutside(false);
    }

    protected abstract String getTitleStr();

    protected void setBtnStr(String fin) {
        basicSave.setText(fin);
    }

    protected void hideBtnLayout() {
        btnLayout.setVisibility(View.GONE);
    }

    protected void showBtnLayout() {
        btnLayout.setVisibility(View.VISIBLE);
    }

    protected void hideBtn() {
        basicSave.setVisibility(View.GONE);
    }

    protected void hideTitleLayout() {
        titleContainer.setVisibility(View.GONE);
    }

    public FrameLayout getTitleContainer() {
        return titleContainer;
    }

    protected void setUpper(boolean isUpper) {
        this.isUpper = isUpper;
    }

    /**
     * Replaces the content area's params with full width, wrap-content height and 10 px top and
     * bottom margins.
     */
    protected void cancelContentMargin() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = 10;
        params.topMargin = 10;
        contentLayout.setLayoutParams(params);
    }

    protected void addToBtnLayou(View view) {
        // Index 0 puts the new view before the views already in the row.
        btnLayout.addView(view, 0);
    }

    public LinearLayout getBtnLayout() {
        return btnLayout;
    }

    protected void addToBtnLayou(View view, int pos) {
        btnLayout.addView(view, pos);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null) {
            if (w == -1) {
                w = getDialogWidth();
            }

            if (h == -1) {
                h = getDialogHeight();
            }
            getDialog().getWindow()
                    .setLayout(w, h);
        }
    }

    /**
     * The listener fires on destroy, not on dismiss, so it runs once the fragment is torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * The default size is 80 percent of the screen on each axis. Subclasses can override it, and
     * each instance reads the value only once.
     */
    protected int getDialogWidth() {
        return (int) (ScreenUtils.getScreenWidth() * 0.8);
    }

    protected int getDialogHeight() {
        return (int) (ScreenUtils.getScreenHeight() * 0.8);
    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }
}
