/*
 * Screen for signing in to a patrol task. startIntent packs the task data into extras, and
 * initData reads them back, seeds the presenter's PatrolSign with plan id and patrol type, fills
 * the header, and sets up the inspector grid, the vehicle grid and the travel-way radio group.
 * Picks from the local-database dialogs flow through setInspector and setVehicle, which update the
 * presenter's sign, the adapter and the cached defaults together; removing a chip updates the same
 * three. Commit calls the presenter's save, and onPatrolSignPost then opens the map, posts a
 * refresh event and finishes.
 */
package com.calmemex.module_maint.mvp.ui.activity.patrol;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commonsdk.bean.SelectItem;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.DefaultValueUtil;
import com.calmemex.module_maint.di.component.DaggerPatrolSignComponent;
import com.calmemex.module_maint.mvp.contract.PatrolSignContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolSign;
import com.calmemex.module_maint.mvp.presenter.PatrolSignPresenter;
import com.calmemex.module_maint.mvp.ui.adapter.SignItemAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.internal.CancelAdapt;

import org.simple.eventbus.EventBus;

public class PatrolSignActivity extends BaseActivity<PatrolSignPresenter> implements PatrolSignContract.View, CancelAdapt {
    @BindView(R2.id.tv_task_no)
    AppCompatTextView mTvTaskNo;
    @BindView(R2.id.tv_patrol_section)
    AppCompatTextView mTvPatrolSection;
    @BindView(R2.id.tv_task_date)
    AppCompatTextView mTvTaskDate;
    @BindView(R2.id.tv_sign_car)
    AppCompatTextView mTvSignCar;
    @BindView(R2.id.rg_patrol_way)
    RadioGroup mRgPatrolWay;
    @BindView(R2.id.rv_patrol_person)
    RecyclerView mRvPatrolPerson;
    @BindView(R2.id.rv_patrol_car)
    RecyclerView mRvPatrolCar;
    @BindView(R2.id.et_mile)
    AppCompatEditText mEtMile;
    @BindView(R2.id.ll_mile)
    LinearLayout mLlMile;
    @BindView(R2.id.et_remark)
    AppCompatEditText mEtRemark;

    private SignItemAdapter<SelectItem> mPeopleAdapter;
    private SignItemAdapter<SelectItem> mCarAdapter;

    /** 任务Id */
    private String mTaskId;
    /** 项目Id */
    private String mProjectId;

    /**
     * Overwritten in initData from the extra, which also falls back to 1 when absent.
     */
    private int mPatrolType = 1;

    /**
     * The keys here must match those read in initData; planId travels under "taskId" and taskDate
     * under "patrolDate".
     */
    public static void startIntent(Context context, int patrolType, String planId, String taskNo, String sectionName, String taskDate, String projectId) {
        Intent intent = new Intent(context, PatrolSignActivity.class);
        intent.putExtra("taskId", planId);
        intent.putExtra("patrolType", patrolType);
        intent.putExtra("taskNo", taskNo);
        intent.putExtra("sectionName", sectionName);
        intent.putExtra("patrolDate", taskDate);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPatrolSignComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_patrol_sign;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTaskId = getIntent().getStringExtra("taskId");
        mProjectId = getIntent().getStringExtra("projectId");
        mPatrolType = getIntent().getIntExtra("patrolType", 1);
        // requireNonNull fails fast if no presenter was injected; the sign must hold plan id and
        // type before save runs.
        Objects.requireNonNull(mPresenter).getSign().setPlanId(mTaskId);
        mPresenter.getSign().setPatrolType(mPatrolType);
        String taskNo = getIntent().getStringExtra("taskNo");
        String patrolSection = getIntent().getStringExtra("sectionName");
        String taskDate = getIntent().getStringExtra("patrolDate");
        mTvTaskNo.setText(taskNo);
        mTvPatrolSection.setText(patrolSection);
        mTvTaskDate.setText(ViewUtils.formatDateTen(taskDate));

        // setInspector and setVehicle use both adapters, so these must exist before anything calls
        // them. configTravelWay must run before the check() calls below so that its listener
        // reacts to the restored choice.
        configRvPerson();
        configRvCar();
        configTravelWay();

        mPresenter.setDefaultInspector();
        // Restores the last travel way. "1" checks car, which via the listener shows the mileage
        // and vehicle views, and loads the default vehicle. Any other number checks foot, and a
        // non-numeric value is logged and ignored, leaving the radio group as the layout set it.
        String defaultValue = DefaultValueUtil.getDefaultValue("default_patrol_sign_inspect_way");
        if (defaultValue != null) {
            try {
                if (Integer.parseInt(defaultValue) == 1) {
                    mRgPatrolWay.check(R.id.rb_patrol_car);
                    Objects.requireNonNull(mPresenter).setDefaultVehicle();
                } else {
                    mRgPatrolWay.check(R.id.rb_patrol_foot);
                }
            } catch (NumberFormatException exception) {
                exception.printStackTrace();
            }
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
    public String getRemark() {
        // requireNonNull throws if the field's Editable is null.
        return Objects.requireNonNull(mEtRemark.getText()).toString();
    }

    @Override
    public String getStartMile() {
        return Objects.requireNonNull(mEtMile.getText()).toString();
    }

    @Override
    public Integer getTravelType() {
        // Anything other than the car button gives 2, including no selection (id -1).
        return mRgPatrolWay.getCheckedRadioButtonId() == R.id.rb_patrol_car ? 1 : 2;
    }

    @Override
    public void onPatrolSignPost() {
        // Order matters: the map screen is started and the list refresh posted before this screen
        // finishes.
        showMessage("签到成功");
        PatrolMapActivity.startIntent(this, mTaskId);
        // 通知列表刷新
        EventBus.getDefault().post("", "patrol_task_refresh");
        finish();
    }

    @Override
    public void setInspector(List<SelectItem> data, List<String> patrolIds) {
        // The passed list becomes the sign's own list, and the person-removal callback later
        // removes ids from this same instance.
        Objects.requireNonNull(mPresenter).getSign().setPatrolIds(patrolIds);
        mPeopleAdapter.setNewData(data);
        // 缓存巡查人员
        DefaultValueUtil.putDefaultMisItems("default_patrol_sign_inspector", data);
    }

    @Override
    public void setVehicle(List<SelectItem> data, List<String> vehicleIds) {
        // If either list is null or empty, the vehicle id becomes "" and the cache is left alone;
        // otherwise the first id is used. For example, switching to foot calls setVehicle(null,
        // null), giving id "" and an adapter set with null.
        PatrolSign sign = Objects.requireNonNull(mPresenter).getSign();
        if (ObjectUtils.isEmpty(data) || ObjectUtils.isEmpty(vehicleIds)) {
            sign.setVehicleId("");
        } else {
            sign.setVehicleId(vehicleIds.get(0));
            // 缓存巡查车辆
            DefaultValueUtil.putDefaultMisItems("default_patrol_sign_vehicle", data);
        }
        // Runs in both branches, so a cleared vehicle also empties the grid.
        mCarAdapter.setNewData(data);
    }

    @OnClick({
        R2.id.tv_patrol_person,
        R2.id.tv_sign_car,
        R2.id.btn_commit
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_patrol_person) {
            showPeopleDialog();
        } else if (id == R.id.tv_sign_car) {
            showCarDialog();
        } else if (id == R.id.btn_commit) {
            // mProjectId is null if the launching intent had no "projectId" extra.
            Objects.requireNonNull(mPresenter).save(mProjectId);
        }
    }

    private void configRvPerson() {
        // Two-column grid of chips. Tapping a chip's remove callback drops its id from the sign
        // (if the list is non-empty), removes the row and re-caches what is left.
        mRvPatrolPerson.setLayoutManager(new GridLayoutManager(this, 2));
        mPeopleAdapter = new SignItemAdapter<>((item, position) -> {
            List<String> ids = Objects.requireNonNull(mPresenter).getSign().getPatrolIds();
            if (!ObjectUtils.isEmpty(ids)) {
                // List.remove(Object) drops only the first matching id.
                ids.remove(item.getId());
            }
            mPeopleAdapter.remove(position);
            DefaultValueUtil.putDefaultMisItems("default_patrol_sign_inspector", mPeopleAdapter.getData());
        });
        mPeopleAdapter.bindToRecyclerView(mRvPatrolPerson);
    }

    private void configRvCar() {
        mRvPatrolCar.setLayoutManager(new GridLayoutManager(this, 2));
        mCarAdapter = new SignItemAdapter<>((item, position) -> {
            // Only one vehicle is kept, so removing it clears the id outright rather than editing
            // a list.
            Objects.requireNonNull(mPresenter).getSign().setVehicleId("");
            mCarAdapter.remove(position);
            DefaultValueUtil.putDefaultMisItems("default_patrol_sign_vehicle", mCarAdapter.getData());
        });
        mCarAdapter.bindToRecyclerView(mRvPatrolCar);
    }

    private void configTravelWay() {
        // Car shows the mileage row, vehicle label and vehicle grid, loads the default vehicle and
        // caches "1". Foot hides them, clears the vehicle through setVehicle and caches "2".
        mRgPatrolWay.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_patrol_car) {
                mLlMile.setVisibility(View.VISIBLE);
                mTvSignCar.setVisibility(View.VISIBLE);
                mRvPatrolCar.setVisibility(View.VISIBLE);
                Objects.requireNonNull(mPresenter).setDefaultVehicle();
                DefaultValueUtil.putDefaultValue("default_patrol_sign_inspect_way", String.valueOf(1));
            } else {
                mLlMile.setVisibility(View.GONE);
                mTvSignCar.setVisibility(View.GONE);
                mRvPatrolCar.setVisibility(View.GONE);
                setVehicle(null, null);
                DefaultValueUtil.putDefaultValue("default_patrol_sign_inspect_way", String.valueOf(2));
            }
        });
    }

    private void showPeopleDialog() {
        // 巡查人员对话框
        ArrayList<SelectItem> itemList = new ArrayList<>(CommonDBHelper.get().queryUserByUnitId(UserHelper.getUnitId()));
        DialogUtils.showMultiListDialog(getSupportFragmentManager(), "巡查人员",
                itemList, items -> {
                    // The chosen items replace the whole inspector selection, with ids collected
                    // in the same order as the items.
                    List<String> idList = new ArrayList<>();
                    for (SelectItem item : items) {
                        idList.add(item.getId());
                    }
                    setInspector(items, idList);
                });
    }

    private void showCarDialog() {
        // 巡查车辆对话框
        ArrayList<SelectItem> itemList = new ArrayList<>(CommonDBHelper.get().queryVehicleByUnitId(UserHelper.getUnitId()));
        // Single choice: the one picked item is wrapped in one-element lists, so setVehicle
        // replaces any earlier vehicle.
        DialogUtils.showListDialog(getSupportFragmentManager(), "巡查车辆",
                itemList, item -> {
                    // 巡查车辆的数据
                    List<SelectItem> ids = new ArrayList<>();
                    // 将该集合添加到模型中.巡查车辆
                    List<String> carIds = new ArrayList<>();
                    ids.add(item);
                    carIds.add(item.getId());
                    setVehicle(ids, carIds);
                });
    }
}
