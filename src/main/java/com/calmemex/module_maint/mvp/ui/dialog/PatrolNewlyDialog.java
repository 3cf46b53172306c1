/*
 * Collects a new patrol item from a small form and hands it back to a caller-supplied listener.
 * onViewCreated wires two checkboxes that set the road and side flags on a single PatrolItemPo
 * held by the dialog. It also wires a confirm button that requires a non-empty name, fills the id,
 * timestamp and status fields, reports the item through OnSelectAddDataListener and dismisses.
 * onResume sizes the window to a fraction of the screen.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.mvp.model.po.PatrolItemPo;
import com.calmemex.module_maint.widget.spinner.SelectEditSpinner;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public class PatrolNewlyDialog extends DialogFragment {

    private BaseQuickAdapter<PatrolItemPo, BaseViewHolder> mAdapter;
    private OnSelectAddDataListener onSelectAddDataListener;
    /**
     * The single item this form fills in. The checkbox listeners write its road and side flags as
     * they change, and the confirm button completes the remaining fields before handing this same
     * instance to the listener.
     */
    private PatrolItemPo mPatrol = new PatrolItemPo();

    public void setOnSelectAddDataListener(OnSelectAddDataListener onSelectAddDataListener) {
        this.onSelectAddDataListener = onSelectAddDataListener;
    }

    public static PatrolNewlyDialog getInstance() {
        return new PatrolNewlyDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_dialog_newly_patrol, container);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(view);
    }

    private void initData(View view) {
        TextView tvTitle = view.findViewById(R.id.title);
        SelectEditSpinner itemName = view.findViewById(R.id.item_name);
        CheckBox ckLane = view.findViewById(R.id.ck_lane);
        CheckBox ckRL = view.findViewById(R.id.ck_rl);
        MISButton btnConfirm = view.findViewById(R.id.btn_confirm);
        // Both flags start at 0, so an item confirmed without touching either checkbox has neither
        // road nor side set.
        mPatrol.setSide((byte) 0);
        mPatrol.setRoad((byte) 0);
        tvTitle.setText("新增巡查项");

        ckLane.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed skips changes that are not the user's own touch, such as the
            // setChecked(false) the other checkbox's listener makes, so that listener's flag reset
            // is not repeated from here.
            if (!buttonView.isPressed()) {
                return;
            }
            // Checking lane sets road to 1 and, if the side box is checked, unchecks it and clears
            // side, so user taps leave at most one of the two flags at 1.
            if (isChecked) {
                mPatrol.setRoad((byte) 1);
                if (ckRL.isChecked()) {
                    ckRL.setChecked(false);
                    mPatrol.setSide((byte) 0);
                }
            } else {
                mPatrol.setRoad((byte) 0);
            }
        });
        ckRL.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) {
                return;
            }
            if (isChecked) {
                mPatrol.setSide((byte) 1);
                if (ckLane.isChecked()){
                    ckLane.setChecked(false);
                    mPatrol.setRoad((byte) 0);
                }
            } else {
                mPatrol.setSide((byte) 0);
            }
        });
        btnConfirm.setOnClickListener(v -> {
            if (mPatrol == null) {
                ToastUtils.showShort("数据异常,请重新再试!");
                return;
            }
            // A missing name stops the confirm with a toast and leaves the dialog open for another
            // try.
            if (StringUtils.isEmpty(itemName.getText())) {
                ToastUtils.showShort("请输入巡查项名称!");
                return;
            }
            // Each confirm assigns a fresh random UUID. isNewly is set to true and sort to 0,
            // status is set to 1 and isDeleted to 0, and the creation time is the current time as
            // a string.
            mPatrol.setId(UUID.randomUUID().toString());
            mPatrol.setSort(0);
            mPatrol.setIsNewly(true);
            mPatrol.setGmtCreate(TimeUtils.getNowString());
            mPatrol.setIsDeleted((byte) 0);
            mPatrol.setName(itemName.getText());
            mPatrol.setStatus((byte) 1);
            // Without a listener the filled item goes nowhere, but the dialog still dismisses.
            if (onSelectAddDataListener != null) {
                onSelectAddDataListener.onAddClick(mPatrol);
            }
            dismiss();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Example: on a 1080 by 1920 screen the window becomes 918 by 1152 pixels, since the
            // int casts truncate 0.85 and 0.6 of each dimension.
            window.setLayout((int) (ScreenUtils.getAppScreenWidth() * 0.85),
                    (int) (ScreenUtils.getAppScreenHeight() * 0.6));
        }
    }

    /**
     * Receives the completed item once per successful confirm.
     */
    public interface OnSelectAddDataListener {
        void onAddClick(PatrolItemPo patrolItem);
    }
}
