/*
 * Shows a two-column grid of disease attributes, each with a name, an editable value and a unit,
 * and writes every edit straight back into its SlopeDisAttrPo. The caller passes the list to
 * setAttributePo before initData, which loads it into the adapter once. Row binding swaps each
 * EditText's text watcher so recycled rows write only to their own item. getProAttributes returns
 * the adapter's data once the view exists, and the list that was set before then.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.R2;
import com.calmemex.module_slope.app.po.SlopeDisAttrPo;
import com.calmemex.module_slope.di.component.DaggerDiseaseAttrbuiteComponent;
import com.calmemex.module_slope.mvp.contract.DiseaseAttrbuiteContract;
import com.calmemex.module_slope.mvp.presenter.DiseaseAttrbuitePresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class DiseaseAttrbuiteFragment extends BaseFragment<DiseaseAttrbuitePresenter>
        implements DiseaseAttrbuiteContract.View {

    @BindView(R2.id.attr_recycler)
    RecyclerView attrRecycler;

    /**
     * Set by setAttributePo; read once in initData and by getProAttributes until the adapter
     * exists.
     */
    private List<SlopeDisAttrPo> proAttributes;
    private BaseQuickAdapter<SlopeDisAttrPo, BaseViewHolder> attrAdapter;

    public DiseaseAttrbuiteFragment() {
    }

    public static DiseaseAttrbuiteFragment newInstance() {
        return new DiseaseAttrbuiteFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDiseaseAttrbuiteComponent //如找不到该类,请编译一下项目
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
        attrRecycler.setLayoutManager(new GridLayoutManager(getContext(),2));
        attrRecycler.setHasFixedSize(true);
        this.attrAdapter = new BaseQuickAdapter<SlopeDisAttrPo, BaseViewHolder>(R.layout.sp_dialog_disease_attr_item){
            @Override
            protected void convert(BaseViewHolder helper, SlopeDisAttrPo disAttrPo) {
                // A null item leaves the row as it was last bound.
                if (disAttrPo == null) {
                    return;
                }
                if (disAttrPo != null) {
                    helper.setText(R.id.tv_name, disAttrPo.getAttributeName());
                    EditText etValue = helper.getView(R.id.et_value);
                    // The last bind's watcher is kept in the view's tag; removing it before
                    // setText stops a recycled EditText from writing this item's value into the
                    // previous item.
                    Object oldWatcher = etValue.getTag(R.id.et_value);
                    if (oldWatcher instanceof TextWatcher) {
                        etValue.removeTextChangedListener((TextWatcher) oldWatcher);
                    }
                    // Set while no watcher is attached, so binding does not write back.
                    helper.setText(R.id.et_value, disAttrPo.getAttributeValue());
                    helper.setText(R.id.tv_unit, disAttrPo.getAttributeUnit());
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Each change stores the whole current text as the attribute value.
                            disAttrPo.setAttributeValue(editable.toString());
                        }
                    };
                    etValue.addTextChangedListener(watcher);
                    // Saved so the next bind of this view can remove it.
                    etValue.setTag(R.id.et_value, watcher);
                }
            }
        };
        // A null list becomes an empty one, so the grid shows nothing rather than failing.
        this.attrAdapter.replaceData(proAttributes != null ? proAttributes : new ArrayList<>());
        attrRecycler.setAdapter(this.attrAdapter);
    }

    /**
     * Takes effect only if called before initData; afterwards the adapter is not updated and
     * getProAttributes no longer reads this field.
     */
    public void setAttributePo(List<SlopeDisAttrPo> proAttributes) {
        this.proAttributes = proAttributes;
    }

    /**
     * After initData the adapter's data is returned, carrying the edited values.
     */
    public List<SlopeDisAttrPo> getProAttributes() {
        if (attrAdapter != null) {
            return attrAdapter.getData();
        }
        return proAttributes;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Loading and lifecycle hooks of the view contract do nothing here.
     */
    @Override
    public void hideLoading() {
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

}
