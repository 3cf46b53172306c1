/*
 * Dialog that lists the address configs stored under the "basic" service code, lets the user pick
 * one, and on confirm saves that entry's code and relaunches the app. mCheckedIP is shared between
 * the row renderer and the click handlers. A tap sets it and redraws every row, and each row
 * compares its id with it to show or hide the check mark. Every onResume reloads both the list and
 * the current selection from IPConfigHelper, so changes made in HostEditActivity appear when the
 * dialog returns. initData uses mAdapter, so it depends on initEventAndData having created the
 * adapter first.
 */
package com.calmemex.module_entrance.mvp.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_ip.db.IPConfigHelper;
import com.calmemex.common_ip.po.IPConfig;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.AppUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.module_entrance.R;
import com.calmemex.module_entrance.R2;
import com.calmemex.module_entrance.mvp.ui.activity.HostEditActivity;

import java.util.List;
import java.util.Objects;

public class HostSwitchDialog extends BaseDialog {

    public static HostSwitchDialog newInstance() {
        Bundle args = new Bundle();
        HostSwitchDialog fragment = new HostSwitchDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private BaseQuickAdapter<IPConfig, BaseViewHolder> mAdapter;
    @BindView(R2.id.rv_host)
    RecyclerView mRvHost;

    /**
     * The selected entry, or null when nothing is selected; the confirm button only acts when this
     * is set.
     */
    private IPConfig mCheckedIP;

    @Override
    protected int getLayoutId() {
        return R.layout.en_dialog_host_switch;
    }

    @Override
    protected void initEventAndData() {
        mRvHost.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseQuickAdapter<IPConfig, BaseViewHolder>(R.layout.de_item_cust_list_portrait) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, IPConfig item) {
                // The sequence number is 1-based: the row at adapter position 0 shows "1", and
                // position 4 shows "5".
                helper.setText(R.id.text, item.toString()).setText(R.id.tv_sequence, (helper.getAdapterPosition() + 1) + "");
                AppCompatImageView imageView = helper.getView(com.calmemex.commondesign.R.id.iv_selected);
                // TextUtils.equals treats two null ids as equal. With no selection, no row shows
                // the mark.
                boolean isChecked = mCheckedIP != null && TextUtils.equals(mCheckedIP.getId(), item.getId());
                // INVISIBLE rather than GONE keeps the icon's space, so rows keep the same width
                // whether or not they are checked.
                imageView.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
            }

        };
        // bindToRecyclerView attaches the adapter to mRvHost, so rows appear once initData
        // supplies the list.
        mAdapter.bindToRecyclerView(mRvHost);
        //初始化item点击事件
        initItemClick();
    }

    @OnClick({R2.id.tv_add, R2.id.tv_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_add) {
            // Passes a null code, unlike the long-press path, which passes the pressed entry's
            // code.
            HostEditActivity.startIntent(this, null);
        } else if (id == R.id.tv_confirm) {
            // Confirm does nothing until a row is tapped or initData found a config matching the
            // stored code.
            if (mCheckedIP != null) {
                IPConfigHelper.get().saveEnCode(mCheckedIP.getEnCode());
                // The relaunch follows the save, so the app starts again with the newly stored
                // code in place.
                AppUtils.relaunchApp(true);
            }
        }
    }

    private void initItemClick() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps rejected by ClickFilter leave the selection unchanged.
            if (!ClickFilter.checkEnable(view)) return;
            IPConfig item = mAdapter.getItem(position);
            mCheckedIP = item;
            // A full refresh is needed so the previously checked row also loses its mark, not only
            // the new row gaining one.
            mAdapter.notifyDataSetChanged();
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            IPConfig item = mAdapter.getItem(position);
            if (item != null)
                HostEditActivity.startIntent(this, item.getEnCode());
            // Returning true consumes the long press, so a plain item click does not also fire.
            return true;
        });
    }

    private void initData() {
        List<IPConfig> publicConfigs = IPConfigHelper.get().getIPConfigsBySvCode("basic");
        String enCode = IPConfigHelper.get().getEnCode();
        // The selection is looked up from the stored code, so it is null when that code matches no
        // "basic" entry.
        mCheckedIP = IPConfigHelper.get().getIPConfig("basic", enCode);
        mAdapter.setNewData(publicConfigs);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Window width is set to 95% of the app screen width (for example, 1080 px gives 1026),
        // and the height wraps its content.
        if (getDialog() != null)
            Objects.requireNonNull(getDialog().getWindow()).setLayout((int) (ScreenUtils.getAppScreenWidth() * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
        // Reloading on every resume picks up entries added or edited in HostEditActivity.
        initData();
    }

}
