/*
 * Shows one row per evaluation item, each with a serial number, its content, a pair of
 * qualified/unqualified checkboxes, a remark box and an embedded media fragment. setData,
 * setBridgeName and setCallbackListener are called before showing, because initEventAndData builds
 * the rows from data. Edits go into copies of the caller's items. Save collects each row's media
 * by the same row index used to create the fragments and passes on only the items with a qualified
 * value.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calmemex.common_data.bean.CommonCallbackListener;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.ui.fragment.BridgeMediaFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CityBridgeEvaluateDialog extends BaseUIDialog {

    /**
     * Prefix of the media path string that each row's fragment gets through its callback.
     */
    String bridgeName;

    /**
     * Working copies that the checkboxes, remarks and media edit in place.
     */
    List<RcCityBridgeEvaluationPo>data = new ArrayList<>();

    @BindView(R2.id.linear_layout)
    LinearLayout linearLayout;

    /**
     * Maps the row index, as a string, to that row's media fragment, and save looks fragments up
     * with the same counter.
     */
    private Map<String, BridgeMediaFragment> fragmentMap;
    CommonCallbackListener<List<RcCityBridgeEvaluationPo>> callbackListener;

    public void setBridgeName(String bridgeName) {
        this.bridgeName = bridgeName;
    }

    public void setData(List<RcCityBridgeEvaluationPo> data) {
        // Earlier items are dropped; a null argument leaves the list empty.
        this.data.clear();
        if (data != null){
             //防止数据污染
            this.data.addAll(ObjectUtils.gsonCopyList(data, RcCityBridgeEvaluationPo.class));
        }
    }

    public void setCallbackListener(CommonCallbackListener<List<RcCityBridgeEvaluationPo>> callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cbr_dialog_city_bridge_evaluate;
    }

    @Override
    protected void initEventAndData() {
        fragmentMap = new HashMap<>();
        initLinearLayout();
    }


    private void initLinearLayout() {
        int row = 0;
        for (RcCityBridgeEvaluationPo rcCityBridgeEvaluationPo : data){
            BridgeMediaFragment mediaFragment;
            String fragmentKey = String.valueOf(row++);
            View view = getLayoutInflater().inflate(R.layout.cbr_item_city_bridge_evaluate, null);
            TextView serialNumber = view.findViewById(R.id.serial_number);
            // One-based serial number taken from the item's position in data.
            serialNumber.setText(String.valueOf(data.indexOf(rcCityBridgeEvaluationPo) + 1));
            TextView content = view.findViewById(R.id.item_content);
            content.setText(rcCityBridgeEvaluationPo.getEvaluationContent());
            CheckBox qualified = view.findViewById(R.id.cb_qualified);
            // A qualified value of 1 ticks the qualified box, 0 ticks unqualified and null ticks
            // neither.
            qualified.setChecked(Objects.equals(rcCityBridgeEvaluationPo.getQualified(), 1));
            CheckBox unqualified = view.findViewById(R.id.cb_unqualified);
            unqualified.setChecked(Objects.equals(rcCityBridgeEvaluationPo.getQualified(), 0));

            // The two boxes are exclusive but may both be off. Take a value of 1 and the user
            // ticks unqualified: the value becomes 0 and qualified is unticked. That fires this
            // listener with false, but unqualified is checked, so the value stays 0. Unticking the
            // only ticked box resets the value to null.
            qualified.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked){
                    rcCityBridgeEvaluationPo.setQualified(1);
                    if (unqualified.isChecked()){
                        unqualified.setChecked(false);
                    }
                } else {
                    if (! unqualified.isChecked()){
                        rcCityBridgeEvaluationPo.setQualified(null);
                    }
                }
            });

            unqualified.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked){
                    rcCityBridgeEvaluationPo.setQualified(0);
                    if (qualified.isChecked()){
                        qualified.setChecked(false);
                    }
                } else {
                    if (! qualified.isChecked()){
                        rcCityBridgeEvaluationPo.setQualified(null);
                    }
                }
            });

            EditText remark = view.findViewById(R.id.item_remark);
            remark.setText(rcCityBridgeEvaluationPo.getRemark());
            EditTextChangeUtils.bindTextChange(remark, s -> rcCityBridgeEvaluationPo.setRemark(s));

            //添加view
            linearLayout.addView(view,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            FrameLayout framtContent;
            // The fragment container is the first child of the R.id.content frame.
            framtContent  = (FrameLayout) ((FrameLayout)view.findViewById(R.id.content)).getChildAt(0);

            // Fragments are keyed by row position, so each row has its own fragment and its
            // media.
            mediaFragment = fragmentMap.get(fragmentKey);
            if (mediaFragment == null) {
                //增加fragment
                mediaFragment = new BridgeMediaFragment();
                // The fragment asks for its path as bridge name plus item content, for example
                // "B1/Deck cracking".
                mediaFragment.setMediaCallBack(() -> bridgeName + "/" + rcCityBridgeEvaluationPo.getEvaluationContent());
                fragmentMap.put(fragmentKey, mediaFragment);
            }
            // A generated id gives each row's container a distinct id, so each replace transaction
            // targets its own row and not the first row using the layout's id.
            int frameId = View.generateViewId();
            framtContent.setId(frameId);
            getChildFragmentManager().beginTransaction().replace(frameId, mediaFragment).commit();
            if (rcCityBridgeEvaluationPo.getMediaBaseFiles() != null){
                mediaFragment.setMediaData(rcCityBridgeEvaluationPo.getMediaBaseFiles());
            } else {
                mediaFragment.setMediaData(new ArrayList<>());
            }

        }

    }


    @Override
    protected void onClickSaveBtn() {
        //image 获取
        int row = 0;
        // The row counter matches the keys made in initLinearLayout, so fragment i pairs with item
        // i; a row with no media gets an empty list.
        for (RcCityBridgeEvaluationPo rcCityBridgeEvaluationPo : data) {
            BridgeMediaFragment mediaFragment = fragmentMap.get(String.valueOf(row++));
            if (mediaFragment == null || ObjectUtils.isEmpty(mediaFragment.getMediaData())){
                rcCityBridgeEvaluationPo.setMediaBaseFiles(new ArrayList<>());
            } else {
                rcCityBridgeEvaluationPo.setMediaBaseFiles(mediaFragment.getMediaData());
            }
        }

        // Only items with a non-null qualified value are passed on. If there are none, a message
        // is shown and the dialog stays open, though media have already been copied into every
        // item.
        List<RcCityBridgeEvaluationPo> temList = Observable.fromIterable(data).filter(rcCityBridgeEvaluationPo ->
                (rcCityBridgeEvaluationPo!= null) && (rcCityBridgeEvaluationPo.getQualified() != null)).toList().blockingGet();
        if (ObjectUtils.isEmpty(temList)){
            showMessage("请至少填写一项评定");
            return;
        }

        if (callbackListener != null){
            callbackListener.onCallback(temList);
        }
        dismiss();
    }


    @Override
    protected int getDialogWidth() {
        // 95% of the screen width, for example 1080 px gives 1026.
        return (int) (ScreenUtils.getScreenWidth() * 0.95);
    }

    @Override
    protected String getTitleStr() {
        return "城市桥梁技术状况直接评定项";
    }


}
