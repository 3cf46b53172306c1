/*
 * A bottom-sheet dialog for picking equipment. setEquipments adds the entries to the dialog's own
 * list, sorts them by distance from the current location and appends an empty entry that stands
 * for "other". initEventAndData shows that list filtered by the search text and filters it again
 * on every edit. Tapping the last row toggles the remark field. On confirm the checked rows are
 * validated, and those with a number are handed to SelectListener together with the remark.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_map.utils.LocationHelper;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.mvp.model.po.EleEquipment;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EleMaintenanceSelectEquipmentDialog extends BaseDialog {

    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.et_remark)
    MISEditText etRemark;

    /**
     * setEquipments adds to this list rather than replacing it.
     */
    private List<EleEquipment> equipments = new ArrayList<>();

    BaseQuickAdapter<EleEquipment, BaseViewHolder> adapter;

    private SelectListener selectListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getContext(), R.style.ma_Dialog_Fullscreen_Bottom);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_ele_maintenance_select_equipment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.getDialog() != null) {
            this.getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            this.getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getScreenHeight() * 0.8F));
            this.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected void initEventAndData() {
        adapter = new BaseQuickAdapter<EleEquipment, BaseViewHolder>(R.layout.ma_item_ele_maintenance_select_equipment, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, EleEquipment item) {
                // An entry with an id shows "pileNo-no", so pile K12 with number 3 reads "K12-3".
                // The id-less placeholder shows a fixed label instead.
                String pileNo = null;
                if (item.getId() != null) {
                    pileNo = String.format("%s-%s", item.getPileNo(), item.getNo());
                } else {
                    pileNo = "其它";
                }
                helper.setText(R.id.tv_value, pileNo);
                // The selected state follows the item's check flag, so a recycled view shows the
                // right highlight.
                helper.getView(R.id.tv_value).setSelected(item.isCheck());
            }
        };
        adapter.bindToRecyclerView(rvContent);
        // The first fill uses the same filter as search edits; with an empty search box it is the
        // whole list.
        adapter.setNewData(filterMechanicalEquipment(equipments, etSearch.getText().toString().trim()));
        adapter.setOnItemClickListener((a, v, position) -> {
            // The last entry is the "other" placeholder, which needs a remark
            if(position==a.getItemCount()-1){
                // Each tap on the last row flips the remark field's visibility, in step with the
                // check toggle below.
                etRemark.setVisibility(etRemark.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
            }
            EleEquipment eleEquipment = (EleEquipment) a.getItem(position);
            // The flag lives on the shared EleEquipment object, so a selection survives filtering
            // and refiltering.
            eleEquipment.setCheck(!eleEquipment.isCheck());
            a.notifyItemChanged(position);
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters again from the full list on every edit, so clearing the text brings
                // every entry back.
                adapter.setNewData(filterMechanicalEquipment(equipments, etSearch.getText().toString().trim()));
            }
        });
    }

    public void setEquipments(List<EleEquipment> equipments) {
        this.equipments.addAll(equipments);
        if (!ObjectUtils.isEmpty(this.equipments)) {

            // Nearest to the current location first; entries without coordinates go last
            final double latitude = LocationHelper.getInstance().getLatitude();
            final double longitude = LocationHelper.getInstance().getLongitude();
            // Entries missing lat or lng compare equal to each other and after any entry that has
            // coordinates. The rest are ordered by squared degree distance, with no square root
            // needed. For example, a location of (30, 120) and a point at (30.3, 120.4) gives 0.09
            // + 0.16 = 0.25.
            Collections.sort(this.equipments, (m1, m2) -> {
                if (TextUtils.isEmpty(m1.getLat()) || TextUtils.isEmpty(m1.getLng())) {
                    return TextUtils.isEmpty(m2.getLat()) || TextUtils.isEmpty(m2.getLng()) ? 0 : 1;
                }
                if (TextUtils.isEmpty(m2.getLat()) || TextUtils.isEmpty(m2.getLng())) {
                    return -1;
                }
                float lng1 = Float.parseFloat(m1.getLng());
                float lat1 = Float.parseFloat(m1.getLat());
                float lng2 = Float.parseFloat(m2.getLng());
                float lat2 = Float.parseFloat(m2.getLat());

                double distance1 = Math.pow((lng1 - longitude), 2) + Math.pow((lat1 - latitude), 2);
                double distance2 = Math.pow((lng2 - longitude), 2) + Math.pow((lat2 - latitude), 2);
                // Comparing the sign of the difference avoids casting a small double gap to int,
                // which would round it to 0.
                if (distance1 - distance2 < 0) {
                    return -1;
                }
                if (distance1 - distance2 > 0) {
                    return 1;
                }
                return 0;
            });
        }
        // Empty entry at the end stands for "other"
        if(this.equipments!=null){
            // Added after sorting, so the placeholder always ends up last.
            this.equipments.add(this.equipments.size(), new EleEquipment());
        }
    }

    /**
     * An empty keyword returns the list itself. Otherwise it keeps id-less entries, so "other"
     * stays reachable and last, plus entries whose name or number contains the keyword as a
     * case-sensitive substring.
     */
    private List<EleEquipment> filterMechanicalEquipment(List<EleEquipment> equipments, String keyword) {
       if(TextUtils.isEmpty(keyword)){
           return equipments;
       }
       return Observable.fromIterable(equipments)
                .filter(new Predicate<EleEquipment>() {
                    @Override
                    public boolean test(EleEquipment eleEquipment) throws Exception {
                        if(TextUtils.isEmpty(eleEquipment.getId())){
                            return true;
                        }
                        return eleEquipment.getName().contains(keyword) || eleEquipment.getNo().contains(keyword);
                    }
                }).toList()
                .blockingGet();
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @OnClick(R2.id.btn_cancel)
    public void onBtnCancelClicked() {
        dismiss();
    }

    @OnClick(R2.id.btn_confirm)
    public void onBtnConfirmClicked() {
        // Only the shown (filtered) rows are read, so checked entries hidden by the current search
        // are left out.
        List<EleEquipment> checkedEquiments = Observable.fromIterable(adapter.getData())
                .filter(new Predicate<EleEquipment>() {
                    @Override
                    public boolean test(EleEquipment eleEquipment) throws Exception {
                        return eleEquipment.isCheck();
                    }
                }).toList().blockingGet();
        if (ObjectUtils.isEmpty(checkedEquiments)) {
            showMessage("请选择设备");
            return;
        }
        // A checked entry with an empty number, such as the placeholder, requires a non-empty
        // remark.
        boolean isNotSelectNo = Observable.fromIterable(checkedEquiments)
                .any(new Predicate<EleEquipment>() {
                    @Override
                    public boolean test(EleEquipment eleEquipment) throws Exception {
                        return TextUtils.isEmpty(eleEquipment.getNo());
                    }
                }).blockingGet();

        String remark =  etRemark.getText().toString().trim();
        if(isNotSelectNo&&TextUtils.isEmpty(remark)){
            showMessage("请输入设备说明");
            return;
        }
        // Entries without a number are dropped. If only "other" is checked, the listener gets an
        // empty list plus the remark.
        List<EleEquipment> equipments = Observable.fromIterable(checkedEquiments)
                .filter(new Predicate<EleEquipment>() {
                    @Override
                    public boolean test(EleEquipment eleEquipment) throws Exception {
                        return !TextUtils.isEmpty(eleEquipment.getNo());
                    }
                }).toList().blockingGet();

        if (selectListener != null) {
            // Called only if a listener was set; the dialog closes either way.
            selectListener.onEquipmentSelected(equipments, remark);
        }
        dismiss();
    }

    public interface SelectListener {
        void onEquipmentSelected(List<EleEquipment> eleEquipment,String remark);
    }
}
