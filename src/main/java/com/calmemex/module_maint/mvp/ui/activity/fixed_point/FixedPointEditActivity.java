/*
 * Runs the screen for entering a new fixed patrol point or editing an existing one: route,
 * section, stake direction, coordinates, stake number, structure type and name, remark and photos.
 * The presenter owns the PatrolPoint being edited (getPoint()). The selection setters write ids
 * and names into that point and mirror them in the views. The presenter reads direction,
 * coordinates, stake number, remark and photos back through the getters. Selections cascade: a new
 * route clears the section, and a new section or structure type clears the structure name.
 * Whenever the coordinates change and a section id is set, the stake number is looked up again
 * from the current latitude and longitude.
 */
package com.calmemex.module_maint.mvp.ui.activity.fixed_point;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.constants.C_Direction;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.RoutePo;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_map.utils.LocationHelper;
import com.calmemex.common_media.ui.MISMediaFragment;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.DefaultValueUtil;
import com.calmemex.module_maint.app.utils.StakeNoLocationUtil;
import com.calmemex.module_maint.di.component.DaggerFixedPointEditComponent;
import com.calmemex.module_maint.mvp.contract.FixedPointEditContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolPoint;
import com.calmemex.module_maint.mvp.presenter.FixedPointEditPresenter;
import com.calmemex.module_maint.mvp.ui.activity.LocationPickActivity;
import com.calmemex.module_maint.widget.PileNoEditView;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.internal.CancelAdapt;

public class FixedPointEditActivity extends BaseActivity<FixedPointEditPresenter> implements FixedPointEditContract.View, CancelAdapt {

    /**
     * Request code passed to LocationPickActivity and matched in onActivityResult, so that only
     * the picker's result updates the coordinates.
     */
    private static final int CODE_LOCATION_PICK = 0x455; // 位置选择

    @BindView(R2.id.siv_route)
    SelectItemView mSivRoute; // 路线
    @BindView(R2.id.siv_section)
    SelectItemView mSivSection; // 路段
    @BindView(R2.id.rg_direction)
    RadioGroup mRgDirection; // 桩号方向
    @BindView(R2.id.et_longitude)
    AppCompatEditText mEtLongitude; // 经度
    @BindView(R2.id.et_latitude)
    AppCompatEditText mEtLatitude; // 纬度
    @BindView(R2.id.iv_location_refresh)
    AppCompatImageView mIvLocationRefresh; // 刷新定位
    @BindView(R2.id.iv_location_pick)
    AppCompatImageView mIvLocationPick; // 地图选点
    @BindView(R2.id.ev_stake_no)
    PileNoEditView mEvStakeNo; // 桩号
    @BindView(R2.id.siv_structure_type)
    SelectItemView mSivStructureType; // 设施类型
    @BindView(R2.id.siv_structure_name)
    SelectItemView mSivStructureName; // 设施名称
    @BindView(R2.id.btn_commit)
    AppCompatButton mBtnCommit;
    @BindView(R2.id.et_remark)
    AppCompatEditText mEtRemark; // 备注

    /**
     * Photo list for the point; created in initData, filled by showPointInfo, read by getMediaData
     * and emptied after each successful save.
     */
    private MISMediaFragment<MediaAttachment> mMediaFragment; // 多媒体碎片

    /**
     * A non-null patrolPoint opens the screen in edit mode and null in create mode; the
     * "patrolPoint" key must match the one read in initData.
     */
    public static void startIntent(Context context, PatrolPoint patrolPoint) {
        Intent intent = new Intent(context, FixedPointEditActivity.class);
        intent.putExtra("patrolPoint", patrolPoint);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which nearly every method below dereferences through
        // Objects.requireNonNull and which fails fast if injection did not run.
        DaggerFixedPointEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_fixed_point_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 多媒体
        mMediaFragment = new MISMediaFragment<>();
        // Attachments are saved under this directory name, hold MediaAttachment items and accept
        // photos only.
        mMediaFragment.setSaveDir("固定店采集");
        mMediaFragment.setItemClz(MediaAttachment.class);
        mMediaFragment.setOnlyPhoto(true);
        // The fragment is created and attached before the presenter is initialised, because
        // showPointInfo writes into mMediaFragment and would fail on a null field.
        FragmentUtils.replace(getSupportFragmentManager(), mMediaFragment, R.id.media_container);

        // The point may be null here; the presenter is initialised with it either way, and only
        // the button label and the default route differ between the two modes.
        PatrolPoint patrolPoint = getIntent().getParcelableExtra("patrolPoint");
        Objects.requireNonNull(mPresenter).init(patrolPoint);
        if (patrolPoint != null) {
            mBtnCommit.setText("修改固定点");
        } else {
            // 设置默认路线
            Objects.requireNonNull(mPresenter).setDefaultRoute();
        }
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
        // Enforces the @NonNull contract at runtime rather than showing an empty toast.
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

    @Override
    public void showPointInfo(PatrolPoint patrolPoint) {
        // With a null point the text fields are cleared, but latitude and longitude still get the
        // current fix from LocationHelper so a new point starts at the device position; empty
        // names show through ViewUtils.emptyToNone.
        mSivRoute.setValue(patrolPoint == null ? "" : ViewUtils.emptyToNone(patrolPoint.getRouteName()));
        mSivSection.setValue(patrolPoint == null ? "" : ViewUtils.emptyToNone(patrolPoint.getSectionName()));
        mSivStructureName.setValue(patrolPoint == null ? "" : ViewUtils.emptyToNone(patrolPoint.getStructureName()));
        mSivStructureType.setValue(patrolPoint == null ? "" : CStructure.getDes(patrolPoint.getStructureType()));

        // A direction that matches none of DOWN, UP or OTHER, or a null direction, leaves no radio
        // button checked, and getDirection then returns null.
        if (patrolPoint != null && patrolPoint.getPileDirection() != null) {
            if (patrolPoint.getPileDirection().equals(C_Direction.DOWN)) {
                // 下行
                mRgDirection.check(R.id.rb_down);
            } else if (patrolPoint.getPileDirection().equals(C_Direction.UP)) {
                // 上行
                mRgDirection.check(R.id.rb_up);
            } else if (patrolPoint.getPileDirection().equals(C_Direction.OTHER)) {
                mRgDirection.check(R.id.rb_other);
            } else {
                mRgDirection.clearCheck();
            }
        } else {
            mRgDirection.clearCheck();
        }

        // String concatenation turns the double fix into text, for example 30.25 becomes "30.25".
        mEtLatitude.setText(patrolPoint == null ? "" + LocationHelper.getInstance().getLatitude() : patrolPoint.getLat());
        mEtLongitude.setText(patrolPoint == null ? "" + LocationHelper.getInstance().getLongitude() : patrolPoint.getLng());
        mEvStakeNo.setPegNo(patrolPoint == null ? "" : patrolPoint.getPileNo());
        mEtRemark.setText(patrolPoint == null || patrolPoint.getRemark() == null ? "" : patrolPoint.getRemark());
        // A null point gets an empty list, so photos from an earlier point do not remain.
        mMediaFragment.setMediaFiles(patrolPoint == null ? new ArrayList<>() : patrolPoint.getSysAttachment());
    }

    @Override
    public void onRouteResult(List<RoutePo> route) {
        // An empty or null list only shows a toast; no dialog opens and the current route is kept.
        if (ObjectUtils.isEmpty(route)) {
            showMessage("暂无可选路线");
            return;
        }

        // 选择路线
        DialogUtils.showListDialog(
                getSupportFragmentManager(),
                "请选择路线",
                route,
                this::setRoute
        );
    }

    @Override
    public void onSectionResult(List<SectionPo> section) {
        if (ObjectUtils.isEmpty(section)) {
            showMessage("暂无可选路段");
            return;
        }
        DialogUtils.showListDialog(
                getSupportFragmentManager(),
                "请选择路段",
                section,
                this::setSection
        );
    }

    @Override
    public void onStructureTypeResult(List<SpinnerItem> structureType) {
        if (ObjectUtils.isEmpty(structureType)) {
            showMessage("暂无可选类型");
            return;
        }
        DialogUtils.showListDialog(
                getSupportFragmentManager(),
                "请选择设施类型",
                structureType,
                item -> {
                    // The item's value string is parsed as a Byte, for example "3" becomes 3. The
                    // description is stored alongside it, and the structure name is cleared
                    // because it was chosen under the previous type.
                    Objects.requireNonNull(mPresenter).getPoint().setStructureType(Byte.valueOf(item.getValue()));
                    mPresenter.getPoint().setStructureDes(item.getText());
                    mSivStructureType.setValue(item.getText());
                    setStructureName(null);
                }
        );
    }

    @Override
    public void onStructureResult(List<MISStructure> misStructures) {
        if (ObjectUtils.isEmpty(misStructures)) {
            showMessage("暂无可选设施");
            return;
        }
        DialogUtils.showListDialog(
                getSupportFragmentManager(),
                "请选择设施名称",
                misStructures,
                this::setStructureName
        );
    }

    @Override
    public void setRoute(RoutePo routePo) {
        // Writes the route into the presenter's point. A non-null route is also cached under
        // "default_patrol_point_route" for later entries, and null clears the id, name and view.
        PatrolPoint patrolPoint = Objects.requireNonNull(mPresenter).getPoint();
        if (routePo != null) {
            patrolPoint.setRouteId(routePo.getId());
            patrolPoint.setRouteName(routePo.getName());
            mSivRoute.setValue(routePo.getName());
            // 缓存默认路线
            DefaultValueUtil.putDefaultRoute("default_patrol_point_route", routePo);
        } else {
            patrolPoint.setRouteId(null);
            patrolPoint.setRouteName(null);
            mSivRoute.setValue("");
        }
        // Any route change, including clearing, clears the section; that in turn clears the stake
        // number and the structure name, so no section from another route survives.
        setSection(null);
    }

    @Override
    public void setSection(SectionPo sectionPo) {
        PatrolPoint patrolPoint = Objects.requireNonNull(mPresenter).getPoint();
        if (sectionPo != null) {
            patrolPoint.setSectionId(sectionPo.getId());
            patrolPoint.setSectionName(sectionPo.getName());
            mSivSection.setValue(sectionPo.getName());
            // 缓存默认路段
            DefaultValueUtil.putDefaultSection("default_patrol_point_section", sectionPo);

            // The id is read back from the point right after being set. The nearest stake lookup
            // uses whatever the latitude and longitude fields hold now, and its callback
            // overwrites the stake number view.
            String sectionId = patrolPoint.getSectionId();
            if (!TextUtils.isEmpty(sectionId)) {
                StakeNoLocationUtil.INSTANCE.getNearPoint(this, getLat(), getLng(), sectionId, stakeNo -> {
                    mEvStakeNo.setPegNo(stakeNo);
                });
            }
        } else {
            patrolPoint.setSectionId(null);
            patrolPoint.setSectionName(null);
            mSivSection.setValue("");
            // Without a section no stake lookup is possible, so the stake number is emptied as
            // well.
            mEvStakeNo.setPegNo("");
        }
        // The structure name is cleared on every section change, both when a section is set and
        // when it is cleared.
        setStructureName(null);
    }

    /**
     * Stores the structure's name and id in the point and the view; null clears all three, which
     * is how the cascades reset it.
     */
    private void setStructureName(MISStructure structure) {
        PatrolPoint patrolPoint = Objects.requireNonNull(mPresenter).getPoint();
        if (structure != null) {
            patrolPoint.setStructureName(structure.getName());
            patrolPoint.setStructureId(structure.getId());
            mSivStructureName.setValue(structure.getName());
        } else {
            patrolPoint.setStructureName(null);
            patrolPoint.setStructureId(null);
            mSivStructureName.setValue("");
        }
    }

    @Override
    public String getRemark() {
        // getText() is declared nullable; requireNonNull turns a null into an immediate exception
        // instead of a later one.
        return Objects.requireNonNull(mEtRemark.getText()).toString();
    }

    @Override
    public Integer getDirection() {
        // Maps the checked button back to C_Direction; when nothing is checked the group reports
        // -1, which falls through to null.
        int checkedRadioButtonId = mRgDirection.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rb_down) {
            // 下行
            return C_Direction.DOWN;
        } else if (checkedRadioButtonId == R.id.rb_up) {
            // 上行
            return C_Direction.UP;
        } else if (checkedRadioButtonId == R.id.rb_other) {
            return C_Direction.OTHER;
        } else {
            return null;
        }
    }

    @Override
    public String getLat() {
        return Objects.requireNonNull(mEtLatitude.getText()).toString();
    }

    @Override
    public String getLng() {
        return Objects.requireNonNull(mEtLongitude.getText()).toString();
    }

    @Override
    public String getStakeNo() {
        return mEvStakeNo.getPileNo();
    }

    @Override
    public List<MediaAttachment> getMediaData() {
        return mMediaFragment.getMediaFiles();
    }

    /**
     * Route, section, structure type and name, direction and remark are left as they are, so the
     * next point can be entered with the same selections. Only the location is refreshed, the
     * photos are cleared and the stake number is reset.
     */
    @Override
    public void onSaveSucceed() {
        // 刷新定位
        refreshLocation();
        // 清空多媒体数据
        mMediaFragment.clearMediaData();
        mEvStakeNo.setPegNo("");
    }

    /**
     * Spins the refresh icon once over 500 ms, writes the latest LocationHelper fix into both
     * fields, and then repeats the stake lookup when a section is set.
     */
    @SuppressLint("SetTextI18n")
    private void refreshLocation() {
        // 刷新动画
        mIvLocationRefresh.animate().rotationBy(360).setDuration(500).start();
        // 刷新定位
        mEtLatitude.setText("" + LocationHelper.getInstance().getLatitude());
        mEtLongitude.setText("" + LocationHelper.getInstance().getLongitude());
        // 刷新桩号
        String sectionId = Objects.requireNonNull(mPresenter).getPoint().getSectionId();
        if (!TextUtils.isEmpty(sectionId)) {
            StakeNoLocationUtil.INSTANCE.getNearPoint(this, getLat(), getLng(), sectionId, stakeNo -> {
                mEvStakeNo.setPegNo(stakeNo);
            });
        }
    }

    /**
     * 地图选点
     */
    private void pickLocation() {
        // Passes the fields' current contents to the map picker so that it opens at the position
        // already entered.
        String latStr = Objects.requireNonNull(mEtLatitude.getText()).toString();
        String lngStr = Objects.requireNonNull(mEtLongitude.getText()).toString();

        // An empty or unparsable field is sent to the picker as 0.
        double lat = parseCoordinate(latStr);
        double lng = parseCoordinate(lngStr);

        // The picker takes longitude before latitude; the result comes back in onActivityResult
        // under CODE_LOCATION_PICK.
        LocationPickActivity.startIntent(this, lng, lat, true, CODE_LOCATION_PICK);
    }

    /**
     * Text that is not a number, such as "" or "abc", gives 0.0, and "30.25" gives 30.25; the
     * picker therefore always receives a number.
     */
    private static double parseCoordinate(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    @OnClick({
            R2.id.siv_route,
            R2.id.siv_section,
            R2.id.iv_location_refresh,
            R2.id.iv_location_pick,
            R2.id.siv_structure_type,
            R2.id.siv_structure_name,
            R2.id.btn_commit
    })
    public void onViewClicked(View view) {
        // The route, section, type and structure clicks only ask the presenter to query; the
        // choice dialogs are opened by the on…Result methods when lists are delivered to them.
        int id = view.getId();
        if (id == R.id.siv_route) {
            // 选择路线
            Objects.requireNonNull(mPresenter).queryRoute();
        } else if (id == R.id.siv_section) {
            // 选择路段
            Objects.requireNonNull(mPresenter).querySection();
        } else if (id == R.id.iv_location_refresh) {
            // 刷新定位
            refreshLocation();
        } else if (id == R.id.iv_location_pick) {
            // 地图选点
            pickLocation();
        } else if (id == R.id.siv_structure_type) {
            // 选择设施类型
            Objects.requireNonNull(mPresenter).queryStructureType();
        } else if (id == R.id.siv_structure_name) {
            // 选择设施
            Objects.requireNonNull(mPresenter).queryStructureName();
        } else if (id == R.id.btn_commit) {
            // Saving reads the field values through this activity's getters, so whatever the views
            // show at that moment is what gets saved.
            Objects.requireNonNull(mPresenter).save();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent leaves the coordinates unchanged.
        if (requestCode == CODE_LOCATION_PICK && resultCode == Activity.RESULT_OK && data != null) {
            // 更新定位
            Double lng = data.getDoubleExtra("lng", 0);
            Double lat = data.getDoubleExtra("lat", 0);
            // Formats to six decimal places, for example 120.1234567 becomes "120.123457".
            DecimalFormat decimalFormat = new DecimalFormat("#.000000");
            mEtLongitude.setText(decimalFormat.format(lng));
            mEtLatitude.setText(decimalFormat.format(lat));

            // 刷新桩号
            String sectionId = Objects.requireNonNull(mPresenter).getPoint().getSectionId();
            if (!TextUtils.isEmpty(sectionId)) {
                // Re-queries the stake number for the picked position; getLat and getLng read the
                // fields that were just set.
                StakeNoLocationUtil.INSTANCE.getNearPoint(this, getLat(), getLng(), sectionId, stakeNo -> {
                    mEvStakeNo.setPegNo(stakeNo);
                });
            }
        }
    }
}
