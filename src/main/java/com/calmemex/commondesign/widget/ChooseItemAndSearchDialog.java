/*
 * Item picker dialog with a search box over a vertical list, for any type that supplies a display
 * name. The caller passes items with setDataList and a listener with setOnItemClickListener.
 * initEventAndData shows the stored list and subscribes to edits of the search box. Typing filters
 * the list after a one-second pause, and tapping a row reports that item and closes the dialog.
 * The text subscription is disposed on destroy.
 */
package com.calmemex.commondesign.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.R;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChooseItemAndSearchDialog<T extends ChooseItemBeanInterface> extends BaseDialog {

    EditText editText;
    RecyclerView itemList;
    BaseQuickAdapter<T, BaseViewHolder> adapter;
    Disposable disposable;

    OnItemClickListener<T> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Master copy of the items; searches filter from it and never change it.
     */
    List<T> list = new ArrayList<>();

    public void setDataList(List<T> dataList) {
        // Copies the items, so later additions or removals in the caller's list don't reach the
        // dialog.
        list.clear();
        list.addAll(dataList);
    }

    public List<T> getList() {
        return list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.de_dialog_choose_item;
    }

    @Override
    protected void initEventAndData() {
        editText = getRootView().findViewById(R.id.et_search);
        itemList = getRootView().findViewById(R.id.item_list);
        itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        itemList.setHasFixedSize(true);
        adapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.de_item_dialog_choose_item) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                helper.setText(R.id.text, item.getChooseItemShowName());
            }
        };
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is looked up in the adapter's current, possibly filtered, data, so the
            // position matches the row that was tapped.
            if (onItemClickListener != null) onItemClickListener.onItemClick(this.adapter.getItem(position));
            dismiss();
        });
        itemList.setAdapter(adapter);
        adapter.replaceData(list);
        // debounce waits until the text has been unchanged for 1000 ms. Results then move to the
        // main thread before the adapter is touched.
        disposable = RxTextView.textChanges(editText).debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> searchProject(charSequence.toString()));
    }

    private void searchProject(String keyword) {
        // An empty master list leaves the adapter as it is.
        if (list.isEmpty()) return;
        if (keyword.isEmpty()) {
            adapter.replaceData(list);
        } else {
            List<T> newList = new ArrayList<>();
            for (T it : list) {
                // Case-sensitive substring match: the keyword "ab" matches "Cab" but not "AB".
                if (it.getChooseItemShowName().contains(keyword)) {
                    newList.add(it);
                }
            }
            adapter.replaceData(newList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window is 30 percent of the screen width and 55 percent of the screen height.
        if (getDialog() != null)
            getDialog().getWindow()
                    .setLayout((int) (ScreenUtils.getScreenWidth() * 0.3),
                            (int) (ScreenUtils.getScreenHeight() * 0.55));
    }

    public interface OnItemClickListener<T extends ChooseItemBeanInterface> {
        void onItemClick(T t);
    }

    @Override
    public void onDestroy() {
        // Disposing first stops pending debounced searches from reaching the adapter during
        // teardown.
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }
}
