/*
 * Lets the user view, create, edit or delete one environment: a set of per-service IP:port entries
 * that share one environment code and name. An empty or missing "enCode" extra means create mode,
 * which starts with one blank row per service of the "cs" environment. Otherwise the rows of that
 * environment are loaded and the code and name fields are locked. Each row's text field writes
 * back into its IPConfig, so the adapter's list is the working copy that confirm checks and saves.
 * Delete removes every entry under the original code.
 */
package com.calmemex.module_entrance.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_ip.db.IPConfigHelper;
import com.calmemex.common_ip.po.IPConfig;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RegexUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_entrance.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.internal.CancelAdapt;

public class HostEditActivity extends AppCompatActivity implements CancelAdapt {

    private BaseQuickAdapter<IPConfig, BaseViewHolder> mAdapter;
    /**
     * Code of the environment being edited. It stays empty in create mode, and initData, the
     * confirm checks and delete all branch on it.
     */
    private String mEnCode = "";

    @BindView(R.id.rv_host)
    RecyclerView mRvHost;
    @BindView(R.id.et_host_code)
    MISEditText mEtEnCode;
    @BindView(R.id.et_host_name)
    MISEditText mEtEnName;
    @BindView(R.id.btn_confirm)
    MISButton mBtnConfirm;
    @BindView(R.id.btn_delete)
    MISButton mBtnDelete;

    /**
     * Passing null or an empty code opens the screen in create mode.
     */
    public static void startIntent(Fragment fragment, String enCode) {
        Intent intent = new Intent(fragment.getContext(), HostEditActivity.class);
        intent.putExtra("enCode", enCode);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.en_activity_host_edit);
        ButterKnife.bind(this);

        // getStringExtra returns null when the extra is missing, and TextUtils.isEmpty treats null
        // the same as "", so both mean create mode.
        mEnCode = getIntent().getStringExtra("enCode");

        mRvHost.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<IPConfig, BaseViewHolder>(R.layout.en_item_ip_edit) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, IPConfig item) {
                helper.setText(R.id.tv_service_name, item.getSvName() + "：")
                        .setText(R.id.et_domain, item.getIp())
                        .addOnClickListener(R.id.tv_action);
                EditText et = helper.getView(R.id.et_domain);
                // Every edit is written back into the row's IPConfig, so getData() already holds
                // the typed IPs when confirm or copyAll reads it.
                EditTextChangeUtils.bindTextChange(et, text -> item.setIp(et.getText().toString()));
            }
        };
        mAdapter.bindToRecyclerView(mRvHost);
        // Tapping a row's tv_action copies that row's IP to every row; see copyAll.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            IPConfig data = mAdapter.getItem(position);
            if (data != null) {
                copyAll(data);
            }
        });

        initData();
    }

    private void initData() {
        if (!TextUtils.isEmpty(mEnCode)) {
            mEtEnCode.setEnabled(false);
            mEtEnName.setEnabled(false);

            List<IPConfig> ipConfigs = IPConfigHelper.get().getIPConfigsByEnCode(mEnCode);
            mAdapter.setNewData(ipConfigs);

            // Code and name come from the first row, since all rows of one environment share them.
            // getItem returns null on an empty list, which leaves both fields blank.
            IPConfig ipConfig = mAdapter.getItem(0);
            if (ipConfig != null) {
                mEtEnCode.setText(ipConfig.getEnCode());
                mEtEnName.setText(ipConfig.getEnName());
            }
        } else {
            // hide the delete button
            mBtnDelete.setVisibility(View.GONE);
            // take the service list of the "cs" environment, without its IPs
            List<IPConfig> ipConfigs = IPConfigHelper.get().getIPConfigsByEnCode("cs");
            List<IPConfig> newList = new ArrayList<>();
            for (IPConfig ipConfig : ipConfigs) {
                // New items carry only the service code and name. Their id is empty, so confirm
                // assigns the code, name and id when saving.
                IPConfig item = new IPConfig();
                item.setSvCode(ipConfig.getSvCode());
                item.setSvName(ipConfig.getSvName());
                newList.add(item);
            }
            mAdapter.setNewData(newList);
        }
    }

    /**
     * If the source IP fails isUrlValid, this shows an error toast and changes no row. Otherwise
     * it overwrites every row and redraws, so the text fields show the new value.
     */
    private void copyAll(IPConfig data) {
        if (!isUrlValid(data.getIp())) {
            ToastUtils.showLong("IP格式有误，请检查！");
            return;
        }
        for (IPConfig config : mAdapter.getData()) {
            config.setIp(data.getIp());
        }
        mAdapter.notifyDataSetChanged();
    }

    private boolean isUrlValid(String url) {
        //判断ip地址是否符合
        String ipv4 = "^(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])"
                + "\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])"
                + "\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])"
                + "\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])"
                + "\\:([0-9]|[1-9]\\d{1,3}|[1-5]\\d{4}|6[0-4]\\d{3}|65[0-4]\\d{2}|655[0-2]\\d|6553[0-5])$";
        return RegexUtils.isMatch(ipv4, url);
    }

    @OnClick({R.id.btn_confirm, R.id.btn_delete})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_confirm) {
            String enCode = Objects.requireNonNull(mEtEnCode.getText()).toString();
            String enName = Objects.requireNonNull(mEtEnName.getText()).toString();
            if (TextUtils.isEmpty(enCode) || TextUtils.isEmpty(enName)) {
                ToastUtils.showLong("请输入环境编码和环境名称");
                return;
            }

            // Only a new environment is checked for a clashing code. In edit mode the code field
            // is disabled, so the code cannot change.
            if (TextUtils.isEmpty(mEnCode)) { // create a new environment
                List<IPConfig> oldEnvironments = IPConfigHelper.get().getIPConfigsByEnCode(enCode);
                if (!ObjectUtils.isEmpty(oldEnvironments)) {
                    ToastUtils.showLong("环境编码已存在，请重新输入");
                    return;
                }
            }

            List<IPConfig> dataList = mAdapter.getData();
            // Stops at the first row whose IP fails isUrlValid, before anything is saved. A row
            // with no id gets the entered code and name plus an id built from its service code and
            // the environment code. A row that already has an id keeps its own values.
            for (IPConfig item : dataList) {
                if (!isUrlValid(item.getIp())) {
                    ToastUtils.showLong("IP格式有误，请检查！");
                    return;
                }
                if (TextUtils.isEmpty(item.getId())) {
                    item.setEnCode(enCode);
                    item.setEnName(enName);
                    item.setId(item.getSvCode(), enCode);
                }
            }
            IPConfigHelper.get().saveIPConfigs(dataList);

            finish();
        } else if (id == R.id.btn_delete) {
            // The delete runs only after the user confirms in the dialog.
            new MISEnsureDialog("删除环境配置", "确定要删除改环境配置吗？", confirmed -> {
                if (confirmed) {
                    IPConfigHelper.get().deleteIPConfigByEnCode(mEnCode);
                    ToastUtils.showLong("删除成功");
                    finish();
                }
            }).show(getSupportFragmentManager(), null);
        }
    }
}
