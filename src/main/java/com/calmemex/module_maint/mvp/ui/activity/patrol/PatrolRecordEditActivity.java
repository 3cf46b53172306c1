/*
 * Screen for filing or viewing a patrol record, used as a situation report, a live patrol or a
 * historical defect. initData reads a PatrolRecordBundle from the intent, sets button visibility
 * from day or night permissions, embeds PatrolRecordInfoFragment and asks the presenter for
 * construction (type 2) and supervision (type 5) units. Each action asks the fragment for a
 * PatrolRecord, then either confirms and calls the presenter's save with a mode number, or first
 * opens a dialog when no single unit is known. curUnit and curSupUnit are shared state filled by
 * onUnitResult; they start null, so instruction paths used before results arrive go through the
 * dialogs. onSubmitSuccess shows a message chosen by source and closes the screen.
 */
package com.calmemex.module_maint.mvp.ui.activity.patrol;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.constants.C_Direction;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.ListDialogUtil;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.SelectListDialog;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.di.component.DaggerPatrolRecordEditComponent;
import com.calmemex.module_maint.mvp.contract.PatrolRecordEditContract;
import com.calmemex.module_maint.mvp.model.bean.InstructConserveBo;
import com.calmemex.module_maint.mvp.model.bean.InstructDirectBo;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNotice;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecordBundle;
import com.calmemex.module_maint.mvp.model.bean.SpinnerItemUnit;
import com.calmemex.module_maint.mvp.model.event.PatrolClientMessage;
import com.calmemex.module_maint.mvp.presenter.PatrolRecordEditPresenter;
import com.calmemex.module_maint.mvp.ui.dialog.PatrolAccidentDialog;
import com.calmemex.module_maint.mvp.ui.dialog.PatrolInstructConserveDialog;
import com.calmemex.module_maint.mvp.ui.dialog.PatrolInstructDialog;
import com.calmemex.module_maint.mvp.ui.fragment.patrol.PatrolRecordInfoFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import org.simple.eventbus.EventBus;

/**
 * 巡查记录(情况上报)编辑
 */
public class PatrolRecordEditActivity extends BaseActivity<PatrolRecordEditPresenter> implements PatrolRecordEditContract.View, CancelAdapt {

    /**
     * Four ButterKnife-bound action buttons: conserve, accident and direct are shown or hidden by
     * permission in initData, and save is hidden for read-only bundles.
     */
    @BindView(R2.id.btn_conserve)
    AppCompatButton mBtnConserve;

    @BindView(R2.id.btn_accident)
    AppCompatButton mBtnAccident;

    @BindView(R2.id.btn_direct)
    AppCompatButton mBtnDirect;

    @BindView(R2.id.btn_save)
    AppCompatButton mBtnSave;

    /**
     * Fragment that owns the form; every action asks it for a PatrolRecord through createRecord,
     * and a null result aborts that action.
     */
    private PatrolRecordInfoFragment mInfoFragment;

    /**
     * Intent payload whose read-only flag, source, patrol type and project id drive the title,
     * permissions, unit requests and success message.
     */
    private PatrolRecordBundle bundle;

    /**
     * Construction unit, set only when the type-2 unit request returns exactly one unit, otherwise
     * null.
     */
    private SpinnerItemUnit curUnit;
    /**
     * Supervision unit, set by the same one-unit rule from the type-5 request.
     */
    private SpinnerItemUnit curSupUnit;

    /**
     * When false the save button turns gray and tapping it shows a hint instead of reporting; the
     * button itself stays clickable.
     */
    boolean defEnable = true;

    /**
     * The bundle travels under the "bundle" extra, which initData reads back with the same key.
     */
    public static void startIntent(Context context, PatrolRecordBundle bundle) {
        Intent intent = new Intent(context, PatrolRecordEditActivity.class);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter field.
        DaggerPatrolRecordEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_patrol_record_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing bundle finishes the activity at once, since every later step reads from it.
        bundle = getIntent().getParcelableExtra("bundle");
        if(bundle == null) {
            showMessage("参数错误");
            finish();
            return;
        }
        // Read-only mode hides save and shows the detail title; otherwise source 2 selects the
        // historical-defect title and any other source the situation-report title.
        if(bundle.isReadOnly()) {
            mBtnSave.setVisibility(View.GONE);
            setTitle("病害详情");
        } else {
            setTitle(bundle.getSource().equals(Integer.valueOf(2)) ? "历史病害" : "情况上报");
        }
        // Patrol type 1 checks day permission keys and type 2 night keys; for any other type the
        // three buttons keep their layout visibility.
        Integer type = bundle.getPatrolType();
        if(type == 1) {
            // 白天权限
            boolean bMaintain = CommonDBHelper.get().hasPermission("app_bt_day_plan_release_report_maintain");
            boolean bDirect = CommonDBHelper.get().hasPermission("app_bt_day_plan_release_report_direct");
            boolean bAccident = CommonDBHelper.get().hasPermission("app_bt_day_plan_release_report_accident");
            mBtnConserve.setVisibility(bMaintain ? View.VISIBLE : View.GONE);
            mBtnDirect.setVisibility(bDirect ? View.VISIBLE : View.GONE);
            mBtnAccident.setVisibility(bAccident ? View.VISIBLE : View.GONE);
        } else if(type == 2) {
            // 晚上权限
            boolean bMaintain = CommonDBHelper.get().hasPermission("app_bt_night_plan_release_report_maintain");
            boolean bDirect = CommonDBHelper.get().hasPermission("app_bt_night_plan_release_report_direct");
            boolean bAccident = CommonDBHelper.get().hasPermission("app_bt_night_plan_release_report_accident");
            mBtnConserve.setVisibility(bMaintain ? View.VISIBLE : View.GONE);
            mBtnDirect.setVisibility(bDirect ? View.VISIBLE : View.GONE);
            mBtnAccident.setVisibility(bAccident ? View.VISIBLE : View.GONE);
        }
        // Direct construction starts disabled and gray, and nothing in this class enables it
        // again.
        setEnableDirectButton(false);
        setEnableDefaultButton(true);
        // The fragment gets the same bundle, so form and buttons describe the same record.
        mInfoFragment = PatrolRecordInfoFragment.newInstance(bundle);
        FragmentUtils.replace(getSupportFragmentManager(), mInfoFragment, R.id.info_container);
        // Both answers arrive in onUnitResult, told apart by the second argument (2 construction,
        // 5 supervision).
        mPresenter.requestUnitList(bundle.getProjectId(), 2);
        mPresenter.requestUnitList(bundle.getProjectId(), 5);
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

    /**
     * 设置“直接施工”按钮状态
     */
    public void setEnableDirectButton(boolean enable) {
        // Changes clickability and background together: red when enabled, gray when disabled.
        mBtnDirect.setEnabled(enable);
        if(enable) {
            mBtnDirect.setBackgroundResource(R.drawable.de_selector_direct_button_red_bg);
        } else {
            mBtnDirect.setBackgroundResource(R.drawable.de_selector_direct_button_gray_bg);
        }
    }

    /**
     * 设置保存按钮状态
     */
    public void setEnableDefaultButton(boolean enable) {
        // Only stores the flag and swaps the background; onViewClicked enforces it.
        this.defEnable = enable;
        if(defEnable) {
            mBtnSave.setBackgroundResource(R.drawable.de_selector_common_button_bg);
        } else {
            mBtnSave.setBackgroundResource(R.drawable.de_selector_direct_button_gray_bg);
        }
    }

    @OnClick({R2.id.btn_save, R2.id.btn_conserve, R2.id.btn_direct, R2.id.btn_accident})
    public void onViewClicked(View view) {
        // A click rejected by ClickFilter is dropped before any dispatch.
        if(!ClickFilter.checkEnable(view)) return;
        int viewId = view.getId();
        if (viewId == R.id.btn_save) { // 直接上报
            if(!defEnable) {
                ToastUtils.showLong("“上报”功能需删除“处理后多媒体”的照片");
                return;
            }
            DialogUtils.showAlertDialog(getSupportFragmentManager(), "提示", "是否确定进行上报", () -> {
                // The record is built inside the confirmation callback, so form values are read
                // after the user confirms; sources type 0 with save mode 0 and no extra data is
                // the plain report.
                PatrolRecord record = mInfoFragment.createRecord(false); // 默认保存
                if(record == null) return;
                record.setSourcesType(0);
                mPresenter.save(record, 0, null);
            });
        } else if (viewId == R.id.btn_conserve) {// 保养指令
            // This record only checks that the form is valid and is then discarded;
            // showResultConserve builds its own when it runs.
            PatrolRecord record = mInfoFragment.createRecord(false);
            if(record == null) return;
            // 获取施工单位
            mPresenter.getPatrolResultUnit(bundle.getProjectId());
        } else if (viewId == R.id.btn_direct) {// 直接施工
            // Built only as a form check; showResultDirect builds the record again.
            PatrolRecord record = mInfoFragment.createRecord(false); // 默认保存
            if(record == null) return;
            showResultDirect();
        } else if (viewId == R.id.btn_accident) {// 事故路损
            // Form check only; showResultAccident builds the record again.
            PatrolRecord record = mInfoFragment.createRecord(false); // 默认保存
            if(record == null) return;
            showResultAccident();
        }
    }

    @Override
    public void onSubmitSuccess() {
        // Sources 3 and 2 only show a message; source 1 also posts a PatrolClientMessage with the
        // patrol point id under the "patrol_client_message" tag so listeners can refresh. Every
        // source then closes the screen.
        int source = bundle.getSource();
        if(source == 3) { // 情况上报
            showMessage("情况上报成功");
        } else if(source == 1) { // 实时巡查
            showMessage("巡查成功");
            // 发出通知 刷新当前列表 .
            PatrolClientMessage message = new PatrolClientMessage();
            message.setPointId(bundle.getPatrolPoint().getId());
            EventBus.getDefault().post(message, "patrol_client_message");
        } else if(source == 2) { // 历史病害
            showMessage("历史病害更新成功");
        }
        killMyself();
    }

    @Override
    public void onUnitResult(List<SpinnerItemUnit> units, int operType) {
        if(operType == 2) { // 施工单位
            // Example: one unit returned is stored; an empty list or three units give null, which
            // forces the dialog paths.
            if(ObjectUtils.isNotEmpty(units) && units.size() == 1) { // 仅有一个单位时直接使用
                curUnit = units.get(0);
            } else {
                curUnit = null;
            }
        } else if(operType == 5) { // 监理单位
            if(ObjectUtils.isNotEmpty(units) && units.size() == 1) { // 仅有一个单位时直接使用
                curSupUnit = units.get(0);
            } else {
                curSupUnit = null;
            }
        }
    }

    /**
     * 选择直接处理、保养指令
     * @param bOperType true:直接处理 false:弹出选择列表
     */
    @Override
    public void showResultConserve(Boolean bOperType) {
        // true skips the choice and goes straight to direct processing: sources type 2, save mode
        // 1 with 0.
        if(bOperType) {
            PatrolRecord record = mInfoFragment.createRecord(true);
            if(record == null) return;
            record.setSourcesType(2);
            DialogUtils.showAlertDialog(getSupportFragmentManager(), "提示", "是否确定进行直接处理", () -> mPresenter.save(record, 1, 0));
        } else {
            // Only the item position decides the branch (0 direct processing, 1 maintenance
            // instruction); the item ids are not read.
            List<SpinnerItem> itemList = new ArrayList<>(2);
            itemList.add(new SpinnerItem("0","直接处理"));
            itemList.add(new SpinnerItem("1","保养指令"));
            ListDialogUtil.showListDialog(getSupportFragmentManager(), "选择", itemList, new SelectListDialog.CallBack<SpinnerItem>() {
                @Override
                public void onItemSelected(SpinnerItem data, int pos) {
                    if (pos == 0) {
                        PatrolRecord record = mInfoFragment.createRecord(true);
                        if(record == null) return;
                        record.setSourcesType(2);
                        DialogUtils.showAlertDialog(getSupportFragmentManager(), "提示", "是否确定进行直接处理", () -> mPresenter.save(record, 1, 0));
                    } else { // 保养指令
                        // The construction unit id is copied only when a single unit is known.
                        PatrolRecord record = mInfoFragment.createRecord(false);
                        if(record == null) return;
                        record.setProjectId(bundle.getProjectId());
                        if(ObjectUtils.isNotEmpty(curUnit)) {
                            record.setConstructionUnitId(curUnit.getId());
                        }
                        // 无唯一施工单位时弹窗填写指令信息
                        boolean b = (ObjectUtils.isEmpty(curUnit));
                        // With no single construction unit, the dialog collects the instruction,
                        // and its callback supplies the InstructConserveBo that leads to the same
                        // save mode 1 with 1.
                        if(b) {
                            PatrolInstructConserveDialog dialog = PatrolInstructConserveDialog.getInstance();
                            dialog.setPatrolRecord(record);
                            dialog.setOnPostInstructListener((bo) -> {
                                record.setConstructionTime(bo);
                                record.setSourcesType(2);
                                DialogUtils.showAlertDialog(getSupportFragmentManager(), "提示", "是否确定进行保养指令", () -> mPresenter.save(record, 1, 1));
                            });
                            dialog.show(getSupportFragmentManager(), "保养指令");
                        } else {
                            // With a known unit the instruction is filled automatically: that
                            // unit, an expiration of 1 day and the current time as creation time.
                            InstructConserveBo bo = new InstructConserveBo();
                            bo.setConstructionId(curUnit.getId()); // 施工单位
                            bo.setExpirationTime(1); // 天数
                            bo.setGmtCreate(TimeUtils.getNowString()); // 时间
                            record.setConstructionTime(bo);
                            record.setSourcesType(2);
                            DialogUtils.showAlertDialog(getSupportFragmentManager(), "提示", "是否确定进行保养指令", () -> mPresenter.save(record, 1, 1));
                        }
                    }
                }
            });
        }
    }

    /**
     * 弹出直接施工对话框
     */
    public void showResultDirect() {
        // Direct construction uses sources type 1 and save mode 2 with 0.
        PatrolRecord record = mInfoFragment.createRecord(true);
        if(record == null) return;
        record.setSourcesType(1);
        record.setProjectId(bundle.getProjectId());
        // The dialog is skipped only when both a construction and a supervision unit are known; if
        // either is missing, PatrolInstructDialog gathers the data.
        boolean b = (ObjectUtils.isEmpty(curUnit) || ObjectUtils.isEmpty(curSupUnit));
        if(!b) {
            record.setConstructionUnitId(curUnit.getId());
            record.setSupervisionUnitId(curSupUnit.getId());
        }
        if(b) {
            // 施工或监理单位不唯一时弹窗填写指令信息
            PatrolInstructDialog dialog = PatrolInstructDialog.getInstance();
            dialog.setPatrolRecord(record);
            dialog.setOnPostInstructListener((rec) -> {
                // The listener argument is unused; save receives the record object that was passed
                // to setPatrolRecord.
                DialogUtils.showAlertDialog(getSupportFragmentManager(), "提示", "是否确定进行直接施工", () -> mPresenter.save(record, 2, 0));
            });
            dialog.show(getSupportFragmentManager(), "直接施工");
        } else {
            DialogUtils.showAlertDialog(getSupportFragmentManager(), "提示", "是否确定进行直接施工", () -> mPresenter.save(record, 2, 0));
        }
    }

    /**
     * 弹出事故路损对话框
     */
    public void showResultAccident() {
        // Mirrors direct construction with sources type 3 and save mode 3, but sends an
        // InstructDirectBo wrapping a MaintenanceNotice, taken from the dialog when units are
        // unknown and otherwise built by releaseMessage.
        PatrolRecord record = mInfoFragment.createRecord(false);
        if(record == null) return;
        record.setSourcesType(3);
        record.setProjectId(bundle.getProjectId());
        boolean b = (ObjectUtils.isEmpty(curUnit) || ObjectUtils.isEmpty(curSupUnit));
        if(!b) {
            record.setConstructionUnitId(curUnit.getId());
            record.setSupervisionUnitId(curSupUnit.getId());
        }
        if(b) {
            // 施工或监理单位不唯一时弹窗填写通告信息
            PatrolAccidentDialog dialog = PatrolAccidentDialog.getInstance();
            dialog.setPatrolRecord(record);
            dialog.setOnPostInstructListener((notice) -> {
                InstructDirectBo toInstructBo = new InstructDirectBo(notice, null);
                DialogUtils.showAlertDialog(getSupportFragmentManager(), "提示", "是否确定进行事故路损", () -> mPresenter.save(record, 3, toInstructBo));
            });
            dialog.show(getSupportFragmentManager(), "事故路损");
        } else {
            // releaseMessage reads both unit ids, and this branch is reached only after both units
            // were checked non-empty.
            MaintenanceNotice notice = releaseMessage(record);
            InstructDirectBo toInstructBo = new InstructDirectBo(notice, null);
            DialogUtils.showAlertDialog(getSupportFragmentManager(), "提示", "是否确定进行事故路损", () -> mPresenter.save(record, 3, toInstructBo));
        }
    }

    // 发布通告
    private MaintenanceNotice releaseMessage(PatrolRecord record) {
        // 发布通告标题
        StringBuffer sb = new StringBuffer();
        // The title joins section, direction text, pile number, item name and first defect
        // description with hyphens and ends with the repair suffix, e.g.
        // "A-<direction>-K10-<item>-<defect>维修" for section A and pile K10.
        sb.append(record.getSectionName()).append("-")
                .append(C_Direction.getDes(record.getPileDirection())).append("-")
                .append(record.getPileNo()).append("-")
                .append(record.getPatrolItemName()).append("-")
                .append(record.getFirstDisNameDesc()).append("维修");
        // 内容
        StringBuffer contentBuffer = new StringBuffer();
        // The content repeats the same parts with the section in parentheses and ends with a
        // handling order; trim removes only outer whitespace.
        contentBuffer.append("(").append(record.getSectionName()).append(")").append("-")
                .append(C_Direction.getDes(record.getPileDirection())).append("-")
                .append(record.getPileNo()).append("-")
                .append(record.getPatrolItemName()).append("-")
                .append(record.getFirstDisNameDesc()).append("等病害,特令你部及时处理。");
        MaintenanceNotice notice = new MaintenanceNotice();
        notice.setName(sb.toString()); // 标题
        // Both unit ids come from the single-unit fields, so this method depends on the caller's
        // non-empty check.
        notice.setConstructionUnit(curUnit.getId());// 施工单位的ID
        notice.setSupervisionUnit(curSupUnit.getId());// 监理单位ID
        notice.setStatus(1);
        notice.setReleasePeople(UserHelper.getUserId()); // 用户ID
        notice.setReleasePeopleName(UserHelper.getUserRealName()); // 发布者
        // The maintenance date is tomorrow as yyyy-MM-dd, while the release date is the current
        // time string.
        notice.setMaintainDate(tomorrowDateStr());
        notice.setReleaseDate(TimeUtils.getNowString()); // 时间
        notice.setContent(contentBuffer.toString().trim()); // 内容

        // The project id was set on the record by showResultAccident just before this call.
        notice.setProjectId(record.getProjectId()); // 项目ID
        // 路段信息
        notice.setSectionId(record.getSectionId());
        notice.setSectionName(record.getSectionName());

        return notice;
    }

    private String tomorrowDateStr() {
        Date date = new Date();  //获取当前时间
        Calendar calComplete = Calendar.getInstance();
        calComplete.setTime(date);
        // Calendar.add carries over months and years, so the last day of a month yields the first
        // day of the next month.
        calComplete.add(calComplete.DATE, +1); //把日期往后增加一天.
        date = calComplete.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String resultTime = sdf.format(date);    //获取到的日期
        return resultTime;
    }

}
