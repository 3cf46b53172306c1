/*
 * Shows the detail rows of one inspection record as a numbered list under two header names taken
 * from the launching Intent. initData builds the row adapter and then asks the presenter to load
 * rows for the record, equipment and structure ids, and the presenter hands them back through
 * showData, which replaces the list. Each row renders the check content name followed by inline
 * icons chosen from its type, plus upkeep and check result icons, and tapping a row opens a dialog
 * with that row's item. mPresenter must already be injected by setupActivityComponent when
 * initData runs, since initData calls it.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.SizeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.di.component.DaggerEleMaintenanceInspectionResultComponent;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspectionResultContract;
import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecordDetailsPo;
import com.calmemex.module_maint.mvp.presenter.EleMaintenanceInspectionResultPresenter;
import com.calmemex.module_maint.mvp.ui.dialog.EleMaintenanceInspectionResultDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EleMaintenanceInspectionResultActivity extends BaseActivity<EleMaintenanceInspectionResultPresenter> implements EleMaintenanceInspectionResultContract.View {
    /**
     * Intent extra keys a caller must fill: the record id is read as a long with -1 as the
     * default, and the other four are read as strings.
     */
    public static final String KEY_RECORD_ID = "KEY_RECORD_ID";
    public static final String KEY_EQUIPMENT_ID = "KEY_EQUIPMENT_ID";
    public static final String KEY_STRUCTURE_ID = "KEY_STRUCTURE_ID";
    public static final String KEY_EQUIPMENT_NAME = "KEY_EQUIPMENT_NAME";
    public static final String KEY_STRUCTURE_NAME = "KEY_STRUCTURE_NAME";

    @BindView(R2.id.tv_facility_name)
    MISTextView tvFacilityName;
    @BindView(R2.id.tv_system_name)
    MISTextView tvSystemName;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;

    /**
     * Created in initData, so showData must not be called before initData has run.
     */
    BaseQuickAdapter<MechanicalInspectionRecordDetailsPo, BaseViewHolder> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract View and injects mPresenter into
        // it.
        DaggerEleMaintenanceInspectionResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_ele_maintenance_inspection_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // One shared 20dp by 18dp bounds rectangle, converted to pixels, so all three inline icons
        // are the same size; an image span sizes itself from the drawable's bounds, so without
        // setBounds the icons would take no space.
        Rect imgRect = new Rect(0, 0, SizeUtils.dp2px(20F),SizeUtils.dp2px(18F));
        Drawable drawableJian = ContextCompat.getDrawable(this,R.mipmap.ma_icon_ele_jian);
        drawableJian.setBounds(imgRect);
        Drawable drawableYang = ContextCompat.getDrawable(this,R.mipmap.ma_icon_ele_yang);
        drawableYang.setBounds(imgRect);
        Drawable drawableXun = ContextCompat.getDrawable(this,R.mipmap.ma_icon_ele_xun);
        drawableXun.setBounds(imgRect);
        // Maps the src names written into the row HTML below to the prepared drawables; any other
        // src gets null.
        Html.ImageGetter imageGetter = source-> {
            switch (source) {
                case "jian" : return drawableJian;
                case "yang" : return drawableYang;
                case "xun" : return drawableXun;
                default : return null;
            }
        };

        adapter = new BaseQuickAdapter<MechanicalInspectionRecordDetailsPo, BaseViewHolder>(R.layout.ma_item_ele_maintenance_inspection_result, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MechanicalInspectionRecordDetailsPo item) {
                // A row with no check content gets an empty string and no icons.
                String content = item.getCheckContent() != null ? item.getCheckContent().getName() : "";
                if (item.getCheckContent() != null) {
                    // The checks use contains rather than equals, so one type string can add
                    // several icons, always in the order jian, yang, xun; for example a type of
                    // "13" appends the jian and then the xun image after the name.
                    if (item.getCheckContent().getType().contains("1")) {
                        content += "  <img src=\"jian\"/>";
                    }
                    if (item.getCheckContent().getType().contains("2")) {
                        content += "  <img src=\"yang\"/>";
                    }
                    if (item.getCheckContent().getType().contains("3")) {
                        content += "  <img src=\"xun\"/>";
                    }
                }

                // The name and the img tags are parsed together as HTML, with imageGetter
                // resolving each tag. The row number is the adapter position plus one, so the
                // first row shows "1".
                helper.setText(R.id.tv_content, Html.fromHtml(content, imageGetter, null))
                        .setText(R.id.tv_no, (helper.getAdapterPosition() + 1) + "");

                // Objects.equals compares without unboxing, so a null result is safe and goes to
                // the last branch: 1 shows the maintained icon, 2 the not-maintained icon, and
                // anything else sets resource 0 to clear the image so a recycled row does not keep
                // the previous row's icon.
                if (Objects.equals(item.getUpkeepResult(),1)) {
                    helper.setImageResource(R.id.iv_upkeep_result, R.mipmap.ma_icon_ele_mainted);
                } else if (Objects.equals(item.getUpkeepResult(), 2)) {
                    helper.setImageResource(R.id.iv_upkeep_result, R.mipmap.ma_icon_ele_no_maint);
                } else {
                    helper.setImageResource(R.id.iv_upkeep_result, 0);
                }

                // The same pattern for the check result: 0 shows the normal icon, 1 or 2 the
                // exception icon, and any other value, including null, clears it.
                if (Objects.equals(item.getCheckResult(),0)) {
                    helper.setImageResource(R.id.iv_check_result, R.mipmap.ma_icon_ele_normal);
                } else if (Objects.equals(item.getCheckResult(), 1) || Objects.equals(item.getCheckResult(), 2)) {
                    helper.setImageResource(R.id.iv_check_result, R.mipmap.ma_icon_ele_exception);
                } else {
                    helper.setImageResource(R.id.iv_check_result, 0);
                }
            }
        };
        adapter.bindToRecyclerView(rvContent);
        // Passes the tapped item to a new dialog each time and shows it under a fixed fragment
        // tag.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            EleMaintenanceInspectionResultDialog dialog = new EleMaintenanceInspectionResultDialog();
            dialog.setDetail((MechanicalInspectionRecordDetailsPo)adapter.getItem(position));
            dialog.show(getSupportFragmentManager(), "EleMaintenanceInspectionResultDialog");
        });

        // If an extra is missing, getStringExtra returns null and that header is set to null text.
        tvFacilityName.setText(getIntent().getStringExtra(KEY_STRUCTURE_NAME));
        tvSystemName.setText(getIntent().getStringExtra(KEY_EQUIPMENT_NAME));

        // A missing record id arrives as -1. The rows come back asynchronously through showData.
        mPresenter.loadData(getIntent().getLongExtra(KEY_RECORD_ID, -1L), getIntent().getStringExtra(KEY_EQUIPMENT_ID), getIntent().getStringExtra(KEY_STRUCTURE_ID));
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is toasted.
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
        finish();
    }

    @Override
    public void showData(List<MechanicalInspectionRecordDetailsPo> list) {
        // Replaces the whole list rather than appending, so numbering restarts from 1.
        adapter.setNewData(list);
    }
}
