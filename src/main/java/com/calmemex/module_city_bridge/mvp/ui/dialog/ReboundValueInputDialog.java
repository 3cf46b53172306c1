/*
 * Collects 16 rebound values through a tap-only keypad. A list of six rows shows the numbers 20 to
 * 79, and tapping one writes it into the selected slot, then moves the selection to the next slot.
 * Tapping a slot directly selects it instead. setData can prefill the slots from a comma string,
 * and saving joins all 16 slots back into one comma string for the callback.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.bean.CommonCallbackListener;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;

import java.util.ArrayList;
import java.util.List;

public class ReboundValueInputDialog extends BaseUIDialog {
    /**
     * The slot order here is the order used for prefill, keypad advance and the saved string.
     */
    @BindViews({R2.id.value_1, R2.id.value_2, R2.id.value_3, R2.id.value_4,
            R2.id.value_5, R2.id.value_6, R2.id.value_7, R2.id.value_8,
            R2.id.value_9, R2.id.value_10, R2.id.value_11, R2.id.value_12,
            R2.id.value_13, R2.id.value_14, R2.id.value_15, R2.id.value_16})
    TextView[] valueTextViews;

    @BindView(R2.id.data_list)
    RecyclerView dataList;

    String data;

    public void setData(String data) {
        this.data = data;
    }

    CommonCallbackListener<String> callbackListener;

    public void setCallbackListener(CommonCallbackListener<String> callbackListener) {
        this.callbackListener = callbackListener;
    }

    /**
     * Index of the selected slot, from 0 to 15. The keypad writes into this slot.
     */
    private int currentPosition;

    BaseQuickAdapter<Integer, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.cbr_dialog_rebound_value_input;
    }

    @Override
    protected void initEventAndData() {
        adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.cbr_item_rebound_value_input, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Integer item) {
                // A row for item n shows n*10 through n*10+9. For example, item 3 shows 30 to 39.
                helper.setText(R.id.value_1, String.valueOf(item * 10));
                helper.setText(R.id.value_2, String.valueOf(item * 10 + 1));
                helper.setText(R.id.value_3, String.valueOf(item * 10 + 2));
                helper.setText(R.id.value_4, String.valueOf(item * 10 + 3));
                helper.setText(R.id.value_5, String.valueOf(item * 10 + 4));
                helper.setText(R.id.value_6, String.valueOf(item * 10 + 5));
                helper.setText(R.id.value_7, String.valueOf(item * 10 + 6));
                helper.setText(R.id.value_8, String.valueOf(item * 10 + 7));
                helper.setText(R.id.value_9, String.valueOf(item * 10 + 8));
                helper.setText(R.id.value_10, String.valueOf(item * 10 + 9));
                helper.addOnClickListener(R.id.value_1, R.id.value_2, R.id.value_3, R.id.value_4,
                        R.id.value_5, R.id.value_6, R.id.value_7, R.id.value_8, R.id.value_9, R.id.value_10);
            }
        };

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            TextView textView = (TextView) view;
            // The view is cast to TextView because only the ten number cells register child
            // clicks.
            valueTextViews[currentPosition].setText(textView.getText().toString());

            // The index goes up by one but is capped at 15. At the last slot, further taps keep
            // overwriting slot 16.
            currentPosition = Math.min(valueTextViews.length - 1, ++currentPosition);
            onClickView(valueTextViews[currentPosition]);
        });

        dataList.setAdapter(adapter);

        // Rows 2 to 7 make the keypad cover 20 to 79.
        List<Integer> data = new ArrayList<>();
        data.add(2);
        data.add(3);
        data.add(4);
        data.add(5);
        data.add(6);
        data.add(7);

        adapter.setNewData(data);

        // The first slot is selected before prefill, so input starts at slot 1 even when data
        // exists.
        onClickView(valueTextViews[0]);

        if (StringUtils.isNotEmpty(this.data)) {
            String[] subData = this.data.split(",");
            for (int i = 0; i < subData.length; i++) {
                // Parts beyond the sixteenth are ignored. The return is safe only because nothing
                // follows this loop.
                if (i >= valueTextViews.length) {
                    return;
                }

                valueTextViews[i].setText(subData[i]);
            }
        }
    }

    /**
     * Each slot is selected only when it is the tapped view, and all others are deselected. A view
     * that is not a slot deselects them all and leaves currentPosition as it was.
     */
    @OnClick({R2.id.value_1, R2.id.value_2, R2.id.value_3, R2.id.value_4,
            R2.id.value_5, R2.id.value_6, R2.id.value_7, R2.id.value_8,
            R2.id.value_9, R2.id.value_10, R2.id.value_11, R2.id.value_12,
            R2.id.value_13, R2.id.value_14, R2.id.value_15, R2.id.value_16})
    public void onClickView(View view) {
        int length = valueTextViews.length;

        for (int i = 0; i < length; i++) {
            if (valueTextViews[i] == view) {
                currentPosition = i;
                valueTextViews[i].setSelected(true);
            } else {
                valueTextViews[i].setSelected(false);
            }
        }
    }

    /**
     * Any empty slot stops the save with a toast.
     */
    @Override
    protected void onClickSaveBtn() {
        StringBuilder builder = new StringBuilder();
        for (TextView textView : valueTextViews) {
            if (textView.length() == 0) {
                ToastUtils.showShort("回弹值输入不完整");
                return;
            }

            builder.append(textView.getText().toString());
            builder.append(",");
        }
        // This drops the trailing comma. It cannot fail, because reaching this line means all 16
        // slots were appended.
        builder.deleteCharAt(builder.length() - 1);

        if (callbackListener != null) {
            callbackListener.onCallback(builder.toString());
        }

        dismiss();
    }

    @Override
    protected int getDialogWidth() {
        // Same width rule as the table dialog: 95% of the screen width, truncated.
        return (int) (ScreenUtils.getScreenWidth() * 0.95);
    }

    @Override
    protected String getTitleStr() {
        return "录入回弹值";
    }
}
