/*
 * Hosts the disease detail form for one record of a structure and, when the form is editable,
 * saves it locally. initData reads the launch extras and sets the title and save button for
 * read-only or history mode. It then puts a bridge/culvert form or a tunnel form into the
 * container, chosen by structure type. On save, the matching form builds the record. The record is
 * written to the local database with its media attachments, posted on the event bus under the
 * often_structure_refresh tag, and logged before the screen closes.
 */
package com.calmemex.module_maint.mvp.ui.activity.often;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.di.component.DaggerOftenDisGatherComponent;
import com.calmemex.module_maint.mvp.contract.OftenDisGatherContract;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.calmemex.module_maint.mvp.presenter.OftenDisGatherPresenter;
import com.calmemex.module_maint.mvp.ui.fragment.often.OftenDisInfoFragment;
import com.calmemex.module_maint.mvp.ui.fragment.often.OftenTunnelDisInfoFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.autosize.internal.CancelAdapt;

import org.simple.eventbus.EventBus;

public class OftenDisGatherActivity extends BaseActivity<OftenDisGatherPresenter>
        implements OftenDisGatherContract.View, CancelAdapt {

    @BindView(R2.id.btn_save)
    Button mBtnSave;
    /**
     * At most one of the two form fields is set, matching mStructType; the other stays null.
     */
    private OftenDisInfoFragment mDisInfoFragment;
    private OftenTunnelDisInfoFragment mTunnelDisInfoFragment;
    /**
     * -1 means no structure type was read. In that case neither form is created and save does
     * nothing.
     */
    private byte mStructType = -1;

    /**
     * 病害详情
     * @param structure 当前结构物信息
     */
    public static void startIntent(Context context,
                                   String recordId, OftenTaskStructurePo structure,
                                   boolean isReadonly, boolean isNative) {
        // Same as the full overload with isHistory set to false.
        startIntent(context, recordId, structure, isReadonly, isNative, false);
    }

    public static void startIntent(Context context,
                                   String recordId, OftenTaskStructurePo structure,
                                   boolean isReadonly, boolean isNative, boolean isHistory) {
        // These keys must match the ones read in initData; the isReadonly parameter is stored
        // under "isReadOnly".
        Intent intent = new Intent(context, OftenDisGatherActivity.class);
        intent.putExtra("recordId", recordId);
        intent.putExtra("structure", structure);
        intent.putExtra("isReadOnly", isReadonly);
        intent.putExtra("isNative", isNative);
        intent.putExtra("isHistory", isHistory);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOftenDisGatherComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_often_dis_gather;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        boolean isReadOnly = getIntent().getBooleanExtra("isReadOnly", false);
        // A missing isNative extra defaults to true, while the other two flags default to false.
        boolean isNative = getIntent().getBooleanExtra("isNative", true);
        boolean isHistory = getIntent().getBooleanExtra("isHistory", false);
        String recordId = getIntent().getStringExtra("recordId");
        OftenTaskStructurePo structure = getIntent().getParcelableExtra("structure");

        // Read-only hides save and sets the details title. The history check runs after it, so a
        // read-only history view ends up with the history title.
        if (isReadOnly) {
            mBtnSave.setVisibility(View.GONE);
            setTitle("病害详情");
        }
        if (isHistory) {
            setTitle("历史病害");
        }

        // With no structure or no type, no form is placed and mStructType stays -1.
        if (structure != null && structure.getStructureType() != null) {
            mStructType = structure.getStructureType();

            // Bridge and culvert share one form and tunnel uses its own; any other type gets no
            // form.
            if (mStructType == CProfession.BRIDGE.byteValue() ||
                    mStructType == CProfession.CULVERT.byteValue()) {
                mDisInfoFragment = OftenDisInfoFragment.newInstance(recordId,
                        structure, isReadOnly, isNative, isHistory);

                FragmentUtils.replace(getSupportFragmentManager(), mDisInfoFragment, R.id.info_container);
            } else if (mStructType == CProfession.TUNNEL.byteValue()) {
                mTunnelDisInfoFragment = OftenTunnelDisInfoFragment.newInstance(recordId,
                        structure, isReadOnly, isNative, isHistory);

                FragmentUtils.replace(getSupportFragmentManager(), mTunnelDisInfoFragment, R.id.info_container);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(R2.id.btn_save)
    public void onViewClicked(View view) {
        if (!ClickFilter.checkEnable(view)) {
            return;
        }

        if (view.getId() == R.id.btn_save) {
            OftenDisRecordPo disRecord = null;
            // This repeats the type test from initData, so the fragment called here is the one
            // that was created there.
            if (mStructType == CProfession.BRIDGE.byteValue() ||
                    mStructType == CProfession.CULVERT.byteValue()) {
                disRecord = mDisInfoFragment.createDisRecord();
            } else if (mStructType == CProfession.TUNNEL.byteValue()) {
                disRecord = mTunnelDisInfoFragment.createDisRecord();
            }

            // A null record means either no form exists or the form returned none. In that case
            // nothing is stored and the screen stays open.
            if (disRecord == null) {
                return;
            }

            // The record is stored first, then its attachments, and then the refresh event is
            // posted. All three happen before the log entry is written.
            DBHelper.get().insertOftenDisRecord(disRecord);
            CommonDBHelper.get().insertMediaAttachments(disRecord.getAttachments());
            EventBus.getDefault().post("病害保存成功", "often_structure_refresh");

            //创建日志
            DBLogPo db = CommonDBHelper.get().createDBLog();
            // The log action joins a fixed prefix with the current screen title, which initData
            // may have changed. The saved record is stored as JSON in the log content.
            db.setHandle("经常检查-" + getTitle() + "病害保存");
            db.setHandleType(1);
            db.setContent(JsonUtils.toJson(disRecord));
            CommonDBHelper.get().insertDBLog(db);

            showMessage("保存成功");
            finish();
        }
    }
}
