/*
 * Shows a titled list of items and lets the user pick one. Before the dialog initialises, callers
 * set the title, the items (any type exposing a name through CommonSlopeCheckItemBean) and a
 * listener. initEventAndData then passes the list to a SelectItemCommonAdapter in a vertical
 * RecyclerView, and a row click closes the dialog and reports the item at that position.
 */
package com.calmemex.module_slope.mvp.ui.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.base.adapter.listener.OnRVItemClickListener;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.R2;
import com.calmemex.module_slope.mvp.ui.adapter.SelectItemCommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class SlopeCheckItemCommonDialog<T extends SlopeCheckItemCommonDialog.CommonSlopeCheckItemBean> extends BaseDialog {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    private String title;
    /**
     * setData copies the caller's items into this list, so later changes to the caller's list are
     * not seen; click positions index into this copy.
     */
    private List<T> commonSlopeCheckItemBeans = new ArrayList<>();
    private OnChooseItemListener<T> listener;

    @Override
    protected int getLayoutId() {
        return R.layout.sp_dialog_common_check_item;
    }

    @Override
    protected void initEventAndData() {
        tvTitle.setText(title);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        SelectItemCommonAdapter adapter = new SelectItemCommonAdapter(getContext());
        adapter.setOnRvItemClickListener(new OnRVItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // The dialog closes before the listener runs, and the item is chosen by adapter
                // position.
                dismiss();
                if(listener!=null){
                    listener.chooseItem(commonSlopeCheckItemBeans.get(pos));
                }
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setDatas(commonSlopeCheckItemBeans);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setListener(OnChooseItemListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Replaces any earlier items, so calling it twice does not add the lists together.
     */
    public void setData(List<T> lists){
        this.commonSlopeCheckItemBeans.clear();
        commonSlopeCheckItemBeans.addAll(lists);
    }

    /**
     * T is bounded by this interface, so every item handed to the adapter exposes a name through
     * getCommonCheckItemName.
     */
    public interface CommonSlopeCheckItemBean{
        String getCommonCheckItemName();
    }

    public interface OnChooseItemListener<T>{
        void chooseItem(T item);
    }
}
