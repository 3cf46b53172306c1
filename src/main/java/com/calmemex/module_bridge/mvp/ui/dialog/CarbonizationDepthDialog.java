/*
 * Dialog for entering carbonization depth readings, where each row holds three numbers kept in the
 * row item as one comma-separated string. The adapter shares the `data` list, so rows given to
 * setData appear when initEventAndData builds the list, and an empty list starts with one blank
 * row. Typing rewrites the row's string and recolors any value that is not a multiple of 0.25. On
 * save, every row must hold three non-empty multiples of 0.25 before the rows go to the callback
 * and the dialog closes.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.bean.CommonCallbackListener;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.NumberMaxMinFilter;
import com.calmemex.commondesign.utils.NumberValueFilter;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepthData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 碳化深度
 */

public class CarbonizationDepthDialog extends BaseUIDialog {

    @BindView(R2.id.list_view)RecyclerView listView;

    /**
     * The same list instance is handed to the adapter, so it must never be reassigned, only
     * cleared and refilled.
     */
    List<SpBridgeCarbonizationDepthData> data = new ArrayList<>();

    BaseQuickAdapter<SpBridgeCarbonizationDepthData, BaseViewHolder> adapter;

    CommonCallbackListener<List<SpBridgeCarbonizationDepthData>> callbackListener;

    int normalTextColor;
    int abnormalTextColor;

    private String carbonizationDepthId;

    /**
     * Replaces the current rows rather than appending; a null argument just leaves the list empty.
     */
    public void setData(List<SpBridgeCarbonizationDepthData> data) {
        this.data.clear();
        if(data!=null) {
            List<SpBridgeCarbonizationDepthData> list = ObjectUtils.gsonCopyList(data, SpBridgeCarbonizationDepthData.class);
            this.data.addAll(list);
        }
    }

    /**
     * Must be set before any row is added, because addRow copies this value into each new row.
     */
    public void setCarbonizationDepthId(String carbonizationDepthId) {
        this.carbonizationDepthId = carbonizationDepthId;
    }

    public void setCallbackListener(CommonCallbackListener<List<SpBridgeCarbonizationDepthData>> callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_carbonization_depth;
    }

    @Override
    protected void initEventAndData() {
        NumberValueFilter numberValueFilter = new NumberValueFilter();//数字过滤器
        numberValueFilter.setDigits(2);//限制2位小数
        // Limits typed values to the bounds 0.0 and 1000.0, alongside the two-decimal limit above.
        NumberMaxMinFilter numberMaxMinFilter = new NumberMaxMinFilter(1000.0, true,0.0,true);
        InputFilter[] inputFilters = new InputFilter[]{numberValueFilter,numberMaxMinFilter};//设置输入过滤

        // A value shows in normalTextColor when numberCheck accepts it, otherwise in
        // abnormalTextColor.
        normalTextColor = ContextCompat.getColor(getContext(), R.color.de_text_color);
        abnormalTextColor = ContextCompat.getColor(getContext(), R.color.de_text_color_clear);

        adapter = new BaseQuickAdapter<SpBridgeCarbonizationDepthData, BaseViewHolder>(R.layout.br_item_carbonization_depth, data) {

            @Override
            protected void convert(@NonNull BaseViewHolder holder, SpBridgeCarbonizationDepthData item) {
                // Row numbers are 1-based: the first row shows "1".
                holder.setText(R.id.serial_number, String.valueOf(holder.getAdapterPosition()+1));

                String dataStr = item.getData();
                // Defaults to three empty values when the row has no data yet.
                String[] values = new String[]{"","",""};
                if(StringUtils.isNotEmpty(dataStr)){
                    values = dataStr.split(",");
                }

                EditTextChangeUtils.bindTextChange((EditText) holder.getView(R.id.value_1), null);
                EditTextChangeUtils.bindTextChange((EditText) holder.getView(R.id.value_2), null);
                EditTextChangeUtils.bindTextChange((EditText) holder.getView(R.id.value_3), null);
                // String.split drops trailing empty strings, so "1.5,," yields only ["1.5"]; these
                // length checks fill the missing values with "".
                String value1 = values.length > 0 ? values[0] : "";
                String value2 = values.length > 1 ? values[1] : "";
                String value3 = values.length > 2 ? values[2] : "";
                holder.setText(R.id.value_1, value1);
                holder.setText(R.id.value_2, value2);
                holder.setText(R.id.value_3, value3);

                holder.setTextColor(R.id.value_1, numberCheck(value1) ? normalTextColor : abnormalTextColor);
                holder.setTextColor(R.id.value_2, numberCheck(value2) ? normalTextColor : abnormalTextColor);
                holder.setTextColor(R.id.value_3, numberCheck(value3) ? normalTextColor : abnormalTextColor);

                // After each edit, the three field texts are joined by commas into the item, so
                // "1.5", "" and "2" become "1.5,,2" with the middle slot kept.
                EditTextChangeUtils.OnTextChangeAfter onTextChangeAfter = (s) -> {
                    String text = StringUtils.join(",",((TextView) holder.getView(R.id.value_1)).getText().toString(),((TextView) holder.getView(R.id.value_2)).getText().toString(),((TextView) holder.getView(R.id.value_3)).getText().toString());
                    item.setData(text);
                    holder.setTextColor(R.id.value_1, numberCheck(((TextView) holder.getView(R.id.value_1)).getText().toString()) ? normalTextColor : abnormalTextColor);
                    holder.setTextColor(R.id.value_2, numberCheck(((TextView) holder.getView(R.id.value_2)).getText().toString()) ? normalTextColor : abnormalTextColor);
                    holder.setTextColor(R.id.value_3, numberCheck(((TextView) holder.getView(R.id.value_3)).getText().toString()) ? normalTextColor : abnormalTextColor);
                };
                // The listener is bound only after the setText calls above, so filling the fields
                // does not write back into the item.
                EditTextChangeUtils.bindTextChange((EditText) holder.getView(R.id.value_1), onTextChangeAfter);
                EditTextChangeUtils.bindTextChange((EditText) holder.getView(R.id.value_2), onTextChangeAfter);
                EditTextChangeUtils.bindTextChange((EditText) holder.getView(R.id.value_3), onTextChangeAfter);

                ((EditText) holder.getView(R.id.value_1)).setFilters(inputFilters);
                ((EditText) holder.getView(R.id.value_2)).setFilters(inputFilters);
                ((EditText) holder.getView(R.id.value_3)).setFilters(inputFilters);

                // Lets the child click listener below receive taps on this row's delete button.
                holder.addOnClickListener(R.id.btn_delete);
            }

        };
        // Removes the row at the tapped position from both the list and the screen.
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> this.adapter.remove(position));

        listView.setAdapter(adapter);

        // An empty list gets one blank row so there is always a place to type.
        if(ObjectUtils.isEmpty(data)){
            addRow();
        }

    }

    // 非空且为0.25的倍数
    private boolean numberCheck(String number){
        return StringUtils.isNotEmpty(number) && Float.parseFloat(number) % 0.25F == 0.0F;
    }

    @Override
    protected void onClickSaveBtn() {
        // At least one row is required.
        if(adapter.getData().size() < 1){
            ToastUtils.showShort("请采集至少1组数据");
            return;
        }

        for (SpBridgeCarbonizationDepthData item: adapter.getData()) {
            String data = item.getData();
            if(StringUtils.isEmpty(data)){
                ToastUtils.showShort("请输入完整的数据");
                return;
            }
            // Because split drops trailing empties, "1.5,2," gives two parts and is rejected here
            // as incomplete, while "1.5,,2" gives three parts and is caught by the empty check
            // below.
            String[] arr = data.split(",");
            if(arr.length != 3){
                ToastUtils.showShort("请输入完整的数据");
                return;
            }
            // Empty values are reported as incomplete before the multiple-of-0.25 rule is checked.
            for (String value : arr) {
                if(StringUtils.isEmpty(value)){
                    ToastUtils.showShort("请输入完整的数据");
                    return;
                }
                if(!numberCheck(value)){
                    ToastUtils.showShort("只能输入0.25的倍数");
                    return;
                }

            }
        }

        // Reached only when every row passed; the callback receives the adapter's live list.
        if(callbackListener!=null){
            callbackListener.onCallback(adapter.getData());
        }

        dismiss();
    }

    private void addRow(){
        SpBridgeCarbonizationDepthData item = new SpBridgeCarbonizationDepthData();
        // Each new row gets a random UUID as its own id and the parent id from
        // setCarbonizationDepthId.
        item.setId(UUID.randomUUID().toString());
        item.setCarbonizationDepthId(carbonizationDepthId);
        adapter.addData(item);
    }

    @OnClick(R2.id.btn_add)
    public void onClickView(View view){
        addRow();
    }

    @Override
    protected String getTitleStr() {
        return "碳化深度";
    }
}
