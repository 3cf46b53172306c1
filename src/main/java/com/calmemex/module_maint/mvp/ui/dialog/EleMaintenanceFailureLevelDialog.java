/*
 * Bottom sheet half the screen tall that lists three fixed level labels. Tapping a row reports its
 * 1-based level to the SelectListener and closes the dialog.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 故障等级
 */
public class EleMaintenanceFailureLevelDialog extends BaseDialog {

    BaseQuickAdapter<String, BaseViewHolder> adapter;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    private SelectListener selectListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getContext(), R.style.ma_Dialog_Fullscreen_Bottom);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_ele_maintenance_select_failure_level;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Height is half the screen height, truncated to int; a 1920 px screen gives 960 px.
            getDialog().getWindow().setLayout( ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getScreenHeight() * 0.5f));
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected void initEventAndData() {



        // The adapter starts with an empty list and gets the labels only after it is bound.
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.ma_item_ele_maintenance_select_failure_level, new ArrayList<String>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_value, item);
            }
        };
        adapter.bindToRecyclerView(rvContent);
        // Collects the three labels into a list synchronously; blockingGet returns at once because
        // fromArray is finite and emits on the calling thread.
        adapter.setNewData(Observable.fromArray("一级", "二级", "三级").toList().blockingGet());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Position becomes the level by adding one, so the first row gives 1 and the third
            // gives 3. A listener must be set before the user taps a row, because it is called
            // directly here.
            selectListener.onLevelSelected(position + 1);
            dismiss();
        });
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener {
        /**
         * 选择了一个等级
         * @param level 等级
         */
        void onLevelSelected(int level);
    }
}
