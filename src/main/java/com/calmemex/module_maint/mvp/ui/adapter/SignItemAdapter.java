/*
 * Shows items as removable tags whose text comes from the callback's getDisplay. A tap on a row's
 * close view reports the item and its position to onItemRemove. editEnable turns the close views
 * on or off and redraws every row.
 */
package com.calmemex.module_maint.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.module_maint.R;

public class SignItemAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private CallBack<T> mCallback;

    private boolean mEditEnable = true;

    /**
     * Private, so instances are created only through the callback constructor with the fixed sign
     * layout.
     */
    private SignItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SignItemAdapter(CallBack<T> callBack) {
        this(R.layout.ma_item_sign);
        mCallback = callBack;
        setOnItemChildClickListener((adapter, view, position) -> {
            // Taps rejected by ClickFilter.checkEnable are ignored before the callback is reached.
            if (!ClickFilter.checkEnable(view)) {
                return;
            }
            if (mCallback != null) {
                mCallback.onItemRemove(getItem(position), position);
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        helper.setText(R.id.tv_sign_content, mCallback.getDisplay(item))
                .setGone(R.id.v_sign_close, mEditEnable);
        // The close click is registered only in edit mode, so hidden close views never report
        // removals.
        if (mEditEnable) {
            helper.addOnClickListener(R.id.v_sign_close);
        }
    }

    public void editEnable(boolean isEditEnable) {
        mEditEnable = isEditEnable;
        notifyDataSetChanged();
    }

    public interface CallBack<T> {
        void onItemRemove(T t, int pos);

        /**
         * Defaults to toString, so implementations override it only for custom tag text.
         */
        default String getDisplay(T t) {
            return t.toString();
        }
    }
}
