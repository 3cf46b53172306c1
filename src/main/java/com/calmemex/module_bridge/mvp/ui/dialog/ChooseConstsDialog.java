/*
 * Offers a titled list of strings in a centred dialog; tapping an item passes the string and its
 * position to the choose listener and closes the dialog. Titles, items and listeners are plain
 * fields read when the view is initialised, so their setters must run before the dialog is shown.
 * The width is set to 80% of the screen when the dialog is created and reset to 70% on every
 * resume. Any dismissal is reported to the optional dismiss listener.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.base.adapter.listener.OnRVItemClickListener;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.mvp.ui.adapter.ConstsAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChooseConstsDialog extends BaseDialog {

    @BindView(R2.id.tv)
    MISTextView tv;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.view_btn)
    View viewBtn;
    @BindView(R2.id.line)
    View line;

    /**
     * The array overload wraps the array with Arrays.asList, giving a fixed-size list backed by
     * that array.
     */
    private List<String> itemNames;

    private String title;

    /**
     * Must be set before an item can be tapped, because the click handler calls it directly.
     */
    private ChooseListener chooseListener;
    private DismissListener dismissListener;

    private List<Integer> selectedList = new ArrayList<>();

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setSelectedList(List<Integer> selectedList) {
        this.selectedList = selectedList;
    }

    /**
     * When false, the button area and its divider line are hidden.
     */
    private boolean multiple = false;

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    private ConstsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_choose_consts;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The initial width is 80% of the screen, so a 1080-pixel-wide screen gives 864.
        Dialog dialog = new Dialog(getContext(), R.style.br_center_dialog);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        dialog.getWindow().setAttributes(lp);
        // Touching outside the dialog closes it, which still reaches onDismiss.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null) {
            // Resets the width to 70% of screen width. For example, on a 1080×1920 screen the
            // width goes from 864 to 756.
            getDialog().getWindow().setLayout((int) (ScreenUtils.getScreenWidth() * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void initEventAndData() {
        tv.setText(title);
        if (!multiple) {
            viewBtn.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setHasFixedSize(true);

        adapter = new ConstsAdapter(getContext());
        adapter.setOnRvItemClickListener(new OnRVItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                String item = adapter.getItem(position);
                // The choice is reported before dismissal, so the choose listener runs before the
                // dismiss listener.
                chooseListener.onChooseItem(item, position);
                dismiss();
            }
        });
        adapter.setDatas(itemNames);
        recyclerView.setAdapter(adapter);

    }

    public void setItemNames(List<String> itemNames) {
        this.itemNames = itemNames;
    }

    public void setItemNames(String[] itemNames) {
        this.itemNames = Arrays.asList(itemNames);
    }

    public List<String> getItemNames() {
        return itemNames;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setChooseListener(ChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public interface ChooseListener {
        void onChooseItem(String item, int pos);
    }

    public interface DismissListener {
        void onDismiss();
    }

}
