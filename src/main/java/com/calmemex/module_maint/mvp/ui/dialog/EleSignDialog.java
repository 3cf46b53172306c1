/*
 * Shows a bottom dialog for signing one daily electrical patrol row; the caller passes the date
 * header, the row and a source tag through setData, then shows it. When the view is ready,
 * initEventAndData hides the record-person section for the clean source, sets up three two-column
 * lists (check persons, record persons, patrol car) and fills them from saved defaults. Choosing
 * entries in a chooser dialog, or removing one through an item's callback, replaces that list and
 * saves it again under the same key, so the next opening starts with it. Confirm builds one
 * MechanicalCheckSign plus one associate row per selected person or car, writes them through
 * DBHelper, notifies the listener and closes.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.TunnelBasePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.common_map.utils.LocationHelper;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.bean.SelectItem;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.DefaultValueUtil;
import com.calmemex.module_maint.app.utils.SnowflakeId;
import com.calmemex.module_maint.mvp.model.ele.ElePatrolDate;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSign;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSignAssociate;
import com.calmemex.module_maint.mvp.ui.adapter.SignItemAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The bound view fields have package visibility because the generated EleSignDialog_ViewBinding
 * assigns them directly from outside the class.
 */
public class EleSignDialog extends BaseDialog {
    @BindView(R2.id.ll_record_container)
    LinearLayout mllRecordContainer;
    @BindView(R2.id.rv_check_person)
    RecyclerView mRvCheckPerson;
    @BindView(R2.id.rv_record_person)
    RecyclerView mRvRecordPerson;
    @BindView(R2.id.rv_patrol_car)
    RecyclerView mRvPatrolCar;
    @BindView(R2.id.et_remark)
    EditText mEtRemark;

    /**
     * Each adapter's data is the current selection of its section, and onClickConfirm reads these
     * lists directly, so what the adapters hold is exactly what gets saved.
     */
    private SignItemAdapter<SelectItem> mPeopleAdapter;
    private SignItemAdapter<SelectItem> mPeopleRecordAdapter;
    private SignItemAdapter<SelectItem> mCarAdapter;
    /**
     * Optional; when it is null, confirm still saves the records and dismisses, only without
     * notifying anyone.
     */
    private OnClickConfirmListener onClickConfirmListener;
    private ElePatrolDate parentItem;// 日检：栏目头
    private TunnelBasePo item;// 日检：行信息
    /**
     * Also stored as the check type of the saved sign. initEventAndData and setDefaultInspector
     * call equals on it, so it must be set before the dialog's view is created.
     */
    private String fromView;// 清扫界面传'clean'，此时隐藏记录人员

    public void setOnClickConfirmListener(OnClickConfirmListener onClickConfirmListener) {
        this.onClickConfirmListener = onClickConfirmListener;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The module style supplies the dialog's look, while the window's actual size and gravity
        // are applied later in onResume.
        return new Dialog(getContext(), R.style.ma_Dialog_Fullscreen_Bottom);
    }

    // 外部传入参数
    public void setData(ElePatrolDate parentItem, TunnelBasePo item, String fromView) {
        this.parentItem = parentItem;
        this.item = item;
        this.fromView = fromView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_ele_sign;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sizing is reapplied on every resume, once the dialog window exists: full screen
        // width, 70% of the screen height, pinned to the bottom. On a 2000-pixel-tall screen the
        // height becomes (int) (2000 * 0.7) = 1400.
        if (getDialog() != null) {
            // A transparent window background leaves only the layout's own background visible.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getScreenHeight() * 0.7f));
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected void initEventAndData() {
        // For the clean source the record-person block is hidden; its adapter is still created but
        // stays empty, so confirm adds no record-user rows.
        if(fromView.equals("clean")) {
            mllRecordContainer.setVisibility(View.GONE);
        } else {
            mllRecordContainer.setVisibility(View.VISIBLE);
        }

        // The adapters must exist before setDefaultInspector fills them, so these three calls come
        // first.
        configRvPerson();
        configRvRecordPerson();
        configRvCar();

        // 设置默认巡检人
        setDefaultInspector();
    }

    /**
     * Check persons go in a two-column grid. An item's callback removes that entry and at once
     * saves the shortened list as the new default, so the removal persists even if the dialog is
     * then closed without confirming.
     */
    private void configRvPerson() {
        mRvCheckPerson.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mPeopleAdapter = new SignItemAdapter<>(((item, pos) -> {
            mPeopleAdapter.remove(pos);
            DefaultValueUtil.putDefaultMisItems("default_ele_sign_inspector", mPeopleAdapter.getData());
        }));
        mPeopleAdapter.bindToRecyclerView(mRvCheckPerson);
    }

    /**
     * Follows the same pattern as configRvPerson, for record persons under their own default key.
     */
    private void configRvRecordPerson() {
        mRvRecordPerson.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mPeopleRecordAdapter = new SignItemAdapter<>(((item, pos) -> {
            mPeopleRecordAdapter.remove(pos);
            DefaultValueUtil.putDefaultMisItems("default_ele_record_sign_inspector", mPeopleRecordAdapter.getData());
        }));
        mPeopleRecordAdapter.bindToRecyclerView(mRvRecordPerson);
    }

    /**
     * Follows the same pattern for the patrol car list. showCarDialog always sets a single car,
     * while removal saves whatever list remains.
     */
    private void configRvCar() {
        mRvPatrolCar.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mCarAdapter = new SignItemAdapter<>(((item, pos) -> {
            mCarAdapter.remove(pos);
            DefaultValueUtil.putDefaultMisItems("default_ele_sign_vehicle", mCarAdapter.getData());
        }));
        mCarAdapter.bindToRecyclerView(mRvPatrolCar);
    }

    /**
     * 设置默认巡检人、记录人员和巡查车辆
     */
    public void setDefaultInspector() {
        ArrayList<SelectItem> userList = new ArrayList<>(CommonDBHelper.get().queryUserByManaeUnit());

        List<SelectItem> selectItemList = DefaultValueUtil.getDefaultMisItems("default_ele_sign_inspector", userList);
        if (!ObjectUtils.isEmpty(selectItemList)) {
            List<String> tempUserStrList = new ArrayList<>();
            for (SelectItem user : selectItemList) {
                tempUserStrList.add(user.getId());
            }
            mPeopleAdapter.setNewData(selectItemList);
            DefaultValueUtil.putDefaultMisItems("default_ele_sign_inspector", selectItemList);
        } else {
            // Fallback to the logged-in user: if the current user id is in the unit list, the
            // section shows just that user and it becomes the saved default. If the id is not in
            // the unit list, the section stays empty and an empty default is stored.
            List<SelectItem> tempUserList = Util.filter(userList, user -> user.getId().equals(UserHelper.getUserId()));
            List<String> tempUserStrList = new ArrayList<>();
            for (SelectItem user : tempUserList) {
                tempUserStrList.add(user.getId());
            }
            mPeopleAdapter.setNewData(tempUserList);
            DefaultValueUtil.putDefaultMisItems("default_ele_sign_inspector", tempUserList);
        }

        // Skipped for the clean source, so the hidden record section never receives defaults.
        if(!fromView.equals("clean")) {
            selectItemList = DefaultValueUtil.getDefaultMisItems("default_ele_record_sign_inspector", userList);
            if (!ObjectUtils.isEmpty(selectItemList)) {
                List<String> tempUserStrList = new ArrayList<>();
                for (SelectItem user : selectItemList) {
                    tempUserStrList.add(user.getId());
                }
                mPeopleRecordAdapter.setNewData(selectItemList);
                DefaultValueUtil.putDefaultMisItems("default_ele_record_sign_inspector", selectItemList);
            }
        }

        selectItemList = DefaultValueUtil.getDefaultMisItems("default_ele_sign_vehicle",userList);
        if(!ObjectUtils.isEmpty(selectItemList)) {
            List<String> tempUserStrList = new ArrayList<>();
            for (SelectItem user : selectItemList) {
                tempUserStrList.add(user.getId());
            }
            mCarAdapter.setNewData(selectItemList);
            DefaultValueUtil.putDefaultMisItems("default_ele_sign_vehicle", selectItemList);
        }
    }


    /**
     * Offers every user of the management unit in a multi-select list. The chosen list replaces
     * the section entirely rather than merging with it, and is saved as the new default.
     */
    private void showPeopleDialog() {
        ArrayList<SelectItem> selectItem = new ArrayList<>(CommonDBHelper.get().queryUserByManaeUnit());
        DialogUtils.showMultiListDialog(getChildFragmentManager(), "检查人员", selectItem, (peopleList) -> {
            List<String> tempUserList = new ArrayList<>();
            for (SelectItem user : peopleList) {
                tempUserList.add(user.getId());
            }
            mPeopleAdapter.setNewData(peopleList);
            DefaultValueUtil.putDefaultMisItems("default_ele_sign_inspector", peopleList);
        });
    }

    /**
     * Works like showPeopleDialog, but for record persons under the record default key.
     */
    private void showRecordPeopleDialog() {
        ArrayList<SelectItem> selectItem = new ArrayList<>(CommonDBHelper.get().queryUserByManaeUnit());
        DialogUtils.showMultiListDialog(getChildFragmentManager(), "记录人员", selectItem, (peopleList) -> {
            List<String> tempUserList = new ArrayList<>();
            for (SelectItem user : peopleList) {
                tempUserList.add(user.getId());
            }
            mPeopleRecordAdapter.setNewData(peopleList);
            DefaultValueUtil.putDefaultMisItems("default_ele_record_sign_inspector", peopleList);
        });
    }

    /**
     * Cars come from the current user's unit. The single-choice callback wraps the one chosen car
     * in a new list, so each pick replaces any earlier car in the section and in the saved
     * default.
     */
    private void showCarDialog() {
        ArrayList<SelectItem> selectItems = new ArrayList<>(CommonDBHelper.get().queryVehicleByUnitId(UserHelper.getUnitId()));
        DialogUtils.showListDialog(getChildFragmentManager(), "巡查车辆", selectItems, (item) -> {
            List<SelectItem> selectItemList = new ArrayList<>();
            List<String> userList = new ArrayList<>();
            selectItemList.add(item);
            userList.add(item.getId());
            mCarAdapter.setNewData(selectItemList);
            DefaultValueUtil.putDefaultMisItems("default_ele_sign_vehicle", selectItemList);
        });
    }

    /**
     * Reached through the listeners set by the generated binder for these four views. Dispatch
     * compares the clicked view's id against the matching R ids.
     */
    @OnClick({R2.id.rl_sign_person, R2.id.rl_sign_record_person, R2.id.rl_sign_car, R2.id.btn_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_sign_person) {
            showPeopleDialog();
        } else if (id == R.id.rl_sign_record_person) {
            showRecordPeopleDialog();
        } else if (id == R.id.rl_sign_car) {
            showCarDialog();
        } else if (id == R.id.btn_confirm) {
            onClickConfirm();
        }
    }

    /**
     * Needs at least one check person; record persons and car are optional and add no rows when
     * empty. Every associate row gets its own new id from SnowflakeId, points back to the sign
     * through signId, and uses its type to mark its section. For example, two check persons, one
     * recorder and one car give four associate rows plus the sign.
     */
    public void onClickConfirm() {
        List<SelectItem> pplist = mPeopleAdapter.getData();
        List<SelectItem> pprecordlist = mPeopleRecordAdapter.getData();
        List<SelectItem> carlist = mCarAdapter.getData();

        // Returns before anything is built or written, leaving the dialog open so a person can
        // still be chosen.
        if (pplist.size() == 0) {
            showMessage("请选择检查人员");
            return;
        }

        MechanicalCheckSign check = new MechanicalCheckSign();
        check.setId(SnowflakeId.getId());
        // item, parentItem and fromView all come from setData, while the structure type and task
        // type are fixed values set here.
        check.setStructId(item.getId());
        check.setStructType("4");
        check.setCheckType(fromView);
        check.setRemark(mEtRemark.getText().toString());
        check.setWeather(LocationHelper.getInstance().getWeather());
        // The start time joins the header's date title with the current clock time: at 09:15:30 it
        // becomes the title, a space, then 09:15:30. End, create and update times each read the
        // current time separately.
        check.setStartTime(parentItem.getDateTitle() + " " + TimeUtils.date2String(new Date(), new SimpleDateFormat("HH:mm:ss")));
        check.setEndTime(TimeUtils.getNowString());
        check.setGmtCreate(TimeUtils.getNowString());
        check.setGmtUpdate(TimeUtils.getNowString());
        check.setCreateBy(UserHelper.getUserId());
        check.setCreateUnitBy(UserHelper.getUnitId());
        check.setTenantId(UserHelper.getTenantId());
        check.setGroupByDate(parentItem.getDateTitle());
        check.setTaskType(0);

        ArrayList<MechanicalCheckSignAssociate> associates = new ArrayList<>();
        if (!Util.isEmpty(pplist)) {
            // 检查人员
            for (SelectItem people : pplist) {
                MechanicalCheckSignAssociate associate = new MechanicalCheckSignAssociate();
                associate.setId(SnowflakeId.getId());
                associate.setRid(people.getId());
                associate.setSignId(check.getId());
                associate.setType("checkUser");
                associates.add(associate);
            }
        }
        if(!Util.isEmpty(pprecordlist)) {
            // 记录人员
            for (SelectItem people : pprecordlist) {
                MechanicalCheckSignAssociate associate = new MechanicalCheckSignAssociate();
                associate.setId(SnowflakeId.getId());
                associate.setRid(people.getId());
                associate.setSignId(check.getId());
                associate.setType("recordUser");
                associates.add(associate);
            }
        }
        if (!Util.isEmpty(carlist)) {
            // 巡检车辆
            for (SelectItem car : carlist) {
                MechanicalCheckSignAssociate associate = new MechanicalCheckSignAssociate();
                associate.setId(SnowflakeId.getId());
                associate.setRid(car.getId());
                associate.setSignId(check.getId());
                associate.setType("car");
                associates.add(associate);
            }
        }

        // 持久化数据
        DBHelper.get().insertOrReplaceInTxMechanicalCheckSignAssociate(associates);
        DBHelper.get().insertOrReplaceInTxMechanicalCheckSign(check);

        if (onClickConfirmListener != null) {
            // The listener receives the same sign object that was just written.
            onClickConfirmListener.confirm(check);
        }

        dismiss();
    }

    /**
     * The host implements this callback, which is called once for each confirm that passes the
     * check-person check, after the records are written.
     */
    public interface OnClickConfirmListener {
        void confirm(MechanicalCheckSign mechanicalCheckSign);
    }
}
