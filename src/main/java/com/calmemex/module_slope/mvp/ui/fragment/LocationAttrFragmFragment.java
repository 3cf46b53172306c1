/*
 * Shows location attributes as editable rows. Attributes of one exclusive group are merged into a
 * single row with a start field and an end field. setAttributePo supplies the attributes and an
 * optional selected level before the view is built. initData groups them with getListGroup, wraps
 * each group in a one-entry map keyed by its row number, and hands the rows to the adapter, whose
 * bind finds the group by the row's layout position. Typing into either field of a two-field row
 * stores the text and clears the other field, and getProAttributes flattens the rows back into one
 * list.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.R2;
import com.calmemex.module_slope.app.po.SlopeDisAttrPo;
import com.calmemex.module_slope.app.po.SysParam;
import com.calmemex.module_slope.app.utils.SlopeUtils;
import com.calmemex.module_slope.di.component.DaggerLocationAttrFragmComponent;
import com.calmemex.module_slope.mvp.contract.LocationAttrFragmContract;
import com.calmemex.module_slope.mvp.presenter.LocationAttrFragmPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocationAttrFragmFragment extends BaseFragment<LocationAttrFragmPresenter> implements LocationAttrFragmContract.View {

    /**
     * Attribute names containing this text mark the slope level attribute. Its value comes from
     * the selected level, and it is read-only when alone in its row.
     */
    public static final String LEVEL_STR = "级边坡";
    @BindView(R2.id.attr_recycler)
    RecyclerView attrRecycler;
    private BaseQuickAdapter<Map<Integer, List<SlopeDisAttrPo>>,BaseViewHolder> attrAdapter;
    private List<SlopeDisAttrPo> proAttributes;
    /**
     * Adapter rows. Each row is a map with one entry, whose key is the row's index and whose value
     * is that row's attributes.
     */
    private List<Map<Integer, List<SlopeDisAttrPo>>> location=new ArrayList<>();
    /**
     * Optional. When set, its param name becomes the value of every level attribute during
     * grouping.
     */
    private SysParam selectLevel;

    public static LocationAttrFragmFragment newInstance() {
        return new LocationAttrFragmFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLocationAttrFragmComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sp_fragment_disease_attrbuite, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        attrRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        attrRecycler.setHasFixedSize(true);
        attrAdapter = new BaseQuickAdapter<Map<Integer, List<SlopeDisAttrPo>>, BaseViewHolder>(R.layout.sp_dialog_disease_location_item) {
            @Override
            protected void convert(BaseViewHolder helper, Map<Integer, List<SlopeDisAttrPo>> item) {
                if(SlopeUtils.isEmpty(item)){
                    return;
                }
                // The key was assigned as the row's index in initData, so the layout position
                // finds it. A missing key yields null, and the row is left unbound.
                List<SlopeDisAttrPo> slopeDisAttrPos = item.get(helper.getLayoutPosition());
                if (SlopeUtils.isEmpty(slopeDisAttrPos)) return;

                //初始化View
                RelativeLayout endContainer =helper.getView(R.id.end_container);
                // Hidden by default, so a reused holder that showed two fields does not keep the
                // end field for a one-field row.
                endContainer.setVisibility(View.GONE);
                TextView tvname = helper.getView(R.id.tv_name);
                EditText etvalue = helper.getView(R.id.et_value);
                TextView tvunit = helper.getView(R.id.tv_unit);
                TextView tvnameend = helper.getView(R.id.tv_name_end);
                EditText etvalueend = helper.getView(R.id.et_value_end);
                TextView tvunitend = helper.getView(R.id.tv_unit_end);
                // Holders are reused, so watchers added by an earlier bind are taken off before
                // the fields are filled for this row.
                if (etvalue.getTag() instanceof TextWatcher) etvalue.removeTextChangedListener((TextWatcher) etvalue.getTag());
                if (etvalueend.getTag() instanceof TextWatcher) etvalueend.removeTextChangedListener((TextWatcher) etvalueend.getTag());

                // Editing is enabled again on every bind, because a reused holder may still be
                // read-only from a level row.
                etvalue.setFocusableInTouchMode(true);
                etvalue.setFocusable(true);
                etvalue.requestFocus();

                if (slopeDisAttrPos.size() > 0) {
                    SlopeDisAttrPo slopeDisAttrPo = slopeDisAttrPos.get(0);
                    // A level attribute alone in its row cannot be edited; its value was set
                    // during grouping.
                    if(slopeDisAttrPos.size()==1&&slopeDisAttrPo.getAttributeName().contains(LEVEL_STR)){
                        etvalue.setFocusable(false);
                        etvalue.setFocusableInTouchMode(false);
                    }
                    tvname.setText(slopeDisAttrPo.getAttributeName());
                    // The fields are filled while no watcher is attached, so showing the stored
                    // text neither writes it back nor clears the other field.
                    etvalue.setText(slopeDisAttrPo.getAttributeValue());
                    tvunit.setText(slopeDisAttrPo.getAttributeUnit());
                }

                // Only the first two attributes of a row get fields.
                if (slopeDisAttrPos.size() > 1) {
                    endContainer.setVisibility(View.VISIBLE);
                    SlopeDisAttrPo slopeDisAttrPo = slopeDisAttrPos.get(1);
                    tvnameend.setText(slopeDisAttrPo.getAttributeName());
                    etvalueend.setText(slopeDisAttrPo.getAttributeValue());
                    tvunitend.setText(slopeDisAttrPo.getAttributeUnit());
                }

                // Empty text is ignored. This also keeps clearing from bouncing back: clearing the
                // end field fires its watcher with empty text, which returns at once. Example:
                // typing 5 here stores 5 on the first attribute and sets the second to an empty
                // string.
                TextWatcher startWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (SlopeUtils.isEmpty(s)) return;
                        if(slopeDisAttrPos.size()>0){
                            slopeDisAttrPos.get(0).setAttributeValue(s.toString());
                        }
                        if(slopeDisAttrPos.size()>1){
                            slopeDisAttrPos.get(1).setAttributeValue("");
                            etvalueend.getText().clear();
                        }
                    }
                };
                etvalue.addTextChangedListener(startWatcher);
                // Kept in the tag so the next bind of this holder can detach it.
                etvalue.setTag(startWatcher);

                // The same rule as the start field, in the other direction: a non-empty end value
                // clears the first attribute and the start field.
                TextWatcher endWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (SlopeUtils.isEmpty(s)) return;
                        if(slopeDisAttrPos.size()>0){
                            slopeDisAttrPos.get(0).setAttributeValue("");
                            etvalue.getText().clear();
                        }
                        if(slopeDisAttrPos.size()>1) {
                            slopeDisAttrPos.get(1).setAttributeValue(s.toString());
                        }
                    }
                };
                etvalueend.addTextChangedListener(endWatcher);
                etvalueend.setTag(endWatcher);
            }
        };
        // Cleared so that a repeated initData does not add every row twice.
        location.clear();
        // With no attributes, the adapter is attached without rows.
        if(!SlopeUtils.isEmpty(proAttributes)) {
            Map<Integer, List<SlopeDisAttrPo>> listGroup = getListGroup(proAttributes);
            // Rows are numbered in the map's order. Each number becomes the key that convert looks
            // up by position.
            int i = 0;
            for (Map.Entry<Integer, List<SlopeDisAttrPo>> group : listGroup.entrySet()) {
                HashMap row = new HashMap<Integer, List<SlopeDisAttrPo>>();
                List<SlopeDisAttrPo> value = group.getValue();
                row.put(i, value);
                location.add(row);
                i++;
            }
            attrAdapter.replaceData(location);
        }
        attrRecycler.setAdapter(attrAdapter);
    }

    /**
     * Must be called before initData, which is the only place the attributes and the level are
     * read.
     */
    public void setAttributePo(List<SlopeDisAttrPo> proAttributes, SysParam selectLevel) {
        this.proAttributes = proAttributes;
        this.selectLevel = selectLevel;
    }

    /**
     * After initData, collects the attributes row by row, so the members of a group come out
     * together. Example: A in group 5, B in no group and C in group 5 form rows [A, C] and [B],
     * and are returned as A, C, B. Before initData, the list given to setAttributePo is returned
     * as it was.
     */
    public List<SlopeDisAttrPo> getProAttributes() {
        if (attrAdapter != null) {
            List<SlopeDisAttrPo> objects = new ArrayList<>();
            List<Map<Integer, List<SlopeDisAttrPo>>> data = attrAdapter.getData();
            for(int i=0;i<data.size();i++){
                for(Map.Entry<Integer, List<SlopeDisAttrPo>> entry:data.get(i).entrySet()){
                    objects.addAll(entry.getValue());
                }
            }
            return objects;
        } else {
            return proAttributes;
        }
    }

    //按分组归并属性，同组属性显示在同一行
    private Map<Integer,List<SlopeDisAttrPo>>getListGroup(List<SlopeDisAttrPo> list){
        // Rows keep the order of their first attribute. Attributes of one exclusive group share a
        // row; one outside any group (group 0) gets a row of its own under a negative key.
        Map<Integer,List<SlopeDisAttrPo>> map=new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i ++){
            SlopeDisAttrPo slopeDisAttrPo=list.get(i);
            // The level value is written onto the attribute object itself, so getProAttributes
            // returns it as well.
            if(slopeDisAttrPo.getAttributeName().contains(LEVEL_STR)&&!SlopeUtils.isEmpty(selectLevel)) slopeDisAttrPo.setAttributeValue(selectLevel.getParamName());
            // Example: A with no group, B and C in group id 5, and D with no group, at indexes 0
            // to 3, get keys -1, 5, 5 and -4. This gives the rows [A], [B, C] and [D].
            Integer key = slopeDisAttrPo.getMeoGroup() != 0 ? slopeDisAttrPo.getMeoGroupId() : -1 - i;
            if(!map.containsKey(key)){
                List<SlopeDisAttrPo> disAttrPos=new ArrayList<>();
                disAttrPos.add(slopeDisAttrPo);
                map.put(key,disAttrPos);
            }
            else {
                map.get(key).add(slopeDisAttrPo);
            }
        }
        return map;

    }
    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a short toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
