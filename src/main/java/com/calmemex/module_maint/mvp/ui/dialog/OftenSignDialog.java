/*
 * Shows the sign-in/sign-out form for one task. On opening it asks the server whether the task has
 * an open sign-in and writes the answer to the local sign table. If it has one, the form is locked
 * and shows the server's data. If not, leader, members and vehicles are filled from stored
 * defaults. The picker dialogs and each list's remove callback keep three things in step: the
 * adapters, the pending OftenSignPost and the stored defaults. setTaskId must be called before
 * initEventAndData runs, because the query, the start post and the end post all send mTaskId.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.common_map.bean.WeatherLive;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.bean.SelectItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.DefaultValueUtil;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.OftenSign;
import com.calmemex.module_maint.mvp.model.bean.OftenSignPost;
import com.calmemex.module_maint.mvp.model.bean.TempMISItem;
import com.calmemex.module_maint.mvp.model.po.SignRecordPo;
import com.calmemex.module_maint.mvp.ui.adapter.SignItemAdapter;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 经常性质保签到签退弹窗
 */
public class OftenSignDialog extends BaseDialog {

    /**
     * Filled by OftenSignDialog_ViewBinding; the three label views open the pickers and are
     * disabled by disableStart once the task is signed in.
     */
    @BindView(R2.id.tv_leader)
    TextView mTvLeader;
    @BindView(R2.id.rv_leader)
    RecyclerView mRvLeader;
    @BindView(R2.id.tv_people)
    TextView mTvPeople;
    @BindView(R2.id.rv_people)
    RecyclerView mRvPeople;
    @BindView(R2.id.tv_car)
    TextView mTvCar;
    @BindView(R2.id.rv_car)
    RecyclerView mRvCar;
    @BindView(R2.id.et_remark)
    AppCompatEditText mEtRemark;
    @BindView(R2.id.btn_start)
    AppCompatButton mBtnStart;
    @BindView(R2.id.btn_end)
    AppCompatButton mBtnEnd;

    /**
     * Each adapter mirrors one part of mOftenSignPost; the leader adapter holds at most one item,
     * set by setLeader or initUI.
     */
    private SignItemAdapter<SelectItem> mLeaderAdapter;
    private SignItemAdapter<SelectItem> mPeopleAdapter;
    private SignItemAdapter<SelectItem> mCarAdapter;
    private String mTaskId;

    /**
     * Request body built up while the user picks: leader id, recorder ids and car ids. startSign
     * adds remark, weather and taskId just before posting it.
     */
    private OftenSignPost mOftenSignPost = new OftenSignPost();

    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_often_sign;
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(getContext());
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    protected void initEventAndData() {
        // The leader list is a single column, while members and vehicles use two-column grids.
        mRvLeader.setLayoutManager(new LinearLayoutManager(getContext()));
        // Removing the leader clears leaderId to an empty string, so startSign refuses until a new
        // leader is picked. The shortened, possibly empty, list is saved as the new default.
        mLeaderAdapter = new SignItemAdapter<>((selectItem, position) -> {
            mOftenSignPost.setLeaderId("");
            mLeaderAdapter.remove(position);
            DefaultValueUtil.putDefaultMisItems("default_often_sign_leader", mLeaderAdapter.getData());
        });
        mLeaderAdapter.bindToRecyclerView(mRvLeader);

        mRvPeople.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Removes the item's id from recorderIds by value, skipped when ObjectUtils reports the
        // list empty. If the last member is removed, recorderIds is empty and startSign rejects.
        mPeopleAdapter = new SignItemAdapter<>((selectItem, position) -> {
            List<String> recorderIds = mOftenSignPost.getRecorderIds();
            if (!ObjectUtils.isEmpty(recorderIds)) {
                recorderIds.remove(selectItem.getId());
            }
            mPeopleAdapter.remove(position);
            DefaultValueUtil.putDefaultMisItems("default_often_sign_member", mPeopleAdapter.getData());
        });
        mPeopleAdapter.bindToRecyclerView(mRvPeople);

        mRvCar.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Same as the member callback but for carIds; startSign does not check car ids, so an
        // emptied vehicle list is still posted.
        mCarAdapter = new SignItemAdapter<>((selectItem, position) -> {
            List<String> carIds = mOftenSignPost.getCarIds();
            if (!ObjectUtils.isEmpty(carIds)) {
                carIds.remove(selectItem.getId());
            }
            mCarAdapter.remove(position);
            DefaultValueUtil.putDefaultMisItems("default_often_sign_vehicle", mCarAdapter.getData());
        });
        mCarAdapter.bindToRecyclerView(mRvCar);

        // Runs last, after all three adapters exist, because either response branch fills them.
        querySignInfo();
    }

    /**
     * Must be called before the dialog initialises, since querySignInfo reads mTaskId during
     * initEventAndData.
     */
    public void setTaskId(String id) {
        mTaskId = id;
    }

    /**
     * Only reached for an open sign-in; a null OftenSign leaves the form untouched. The leader id
     * and name are wrapped in one TempMISItem so the leader list shows one entry. The server lists
     * are copied into new ArrayLists, so adapter edits do not change the OftenSign object.
     * mOftenSignPost is not filled here because disableStart locks the form.
     */
    private void initUI(OftenSign oftenSign) {
        if (oftenSign == null) return;
        List<SelectItem> items = new ArrayList<>();
        SelectItem item = new TempMISItem(oftenSign.getLeaderId(), oftenSign.getRealName(), false);
        items.add(item);
        mLeaderAdapter.setNewData(items);
        mPeopleAdapter.setNewData(new ArrayList<>(oftenSign.getFcSigninRecorderVos()));
        mCarAdapter.setNewData(new ArrayList<>(oftenSign.getFcSigninCarVos()));
        mEtRemark.setText(ViewUtils.emptyToNone(oftenSign.getRemark()));
    }

    private void querySignInfo() {
        // The request is subscribed on io, while the later subscribeOn(mainThread) makes the
        // subscription, and so showLoading in doOnSubscribe, happen on the main thread. doFinally
        // hides loading after success, error or disposal. The lifecycle binding disposes the call
        // along with the dialog.
        mIRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestOftenSignInfo(mTaskId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OftenSign>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OftenSign> oftenSignBaseResponse) {
                        // When isSuccess is false neither branch runs, so neither button is
                        // disabled and nothing is filled.
                        if (oftenSignBaseResponse.isSuccess()) {
                            OftenSign oftenSign = oftenSignBaseResponse.getData();
                            // Null data means the server has no open sign-in. The last local
                            // record for the task is marked invalid so local state agrees,
                            // sign-out is disabled, and the pickers start from stored defaults.
                            if (oftenSign == null) {
                                SignRecordPo signRecord = DBHelper.get().queryLastSignByTaskId(mTaskId);
                                if (signRecord != null) {
                                    signRecord.setStatus(MaConstants.STATUS_INVALID);
                                    DBHelper.get().insertSignRecord(signRecord);
                                }
                                // 未签到
                                disableEnd();
                                setDefaultLeader();
                                setDefaultInspector();
                                setDefaultVehicle();
                            } else {
                                // The server reports an open sign-in, so a new valid local record
                                // is written with the server's sign id, the task id and the
                                // current time. Then the form is locked and filled from the
                                // response.
                                SignRecordPo signRecord = new SignRecordPo();
                                signRecord.setSignId(oftenSign.getId());
                                signRecord.setStatus(MaConstants.STATUS_VALID);
                                signRecord.setTaskId(mTaskId);
                                signRecord.setGmtCreate(new Date());
                                DBHelper.get().insertSignRecord(signRecord);
                                // 已签到
                                disableStart();
                                initUI(oftenSign);
                            }
                        }
                    }
                });
    }

    /**
     * 默认的负责人
     */
    public void setDefaultLeader() {
        // Reads the stored leader list under the same key that setLeader and the leader remove
        // callback write, passing the unit's users as the second argument. Only the first entry is
        // used, through setLeader, which saves it back.
        List<SelectItem> defaultLeaders = DefaultValueUtil.getDefaultMisItems("default_often_sign_leader",
                new ArrayList<>(CommonDBHelper.get().queryUserByUnitId(UserHelper.getUnitId())));
        if (!ObjectUtils.isEmpty(defaultLeaders)) {
            setLeader(defaultLeaders.get(0));
        }
    }

    /**
     * 默认的参加人员
     */
    public void setDefaultInspector() {
        // Every stored member becomes a participant. Ids are collected in list order, and
        // setInspector stores both lists and saves them back as the default.
        List<SelectItem> defaultInspectors = DefaultValueUtil.getDefaultMisItems("default_often_sign_member",
                new ArrayList<>(CommonDBHelper.get().queryUserByUnitId(UserHelper.getUnitId())));
        if (!ObjectUtils.isEmpty(defaultInspectors)) {
            List<String> inspectors = new ArrayList<>();
            for (SelectItem selectItem : defaultInspectors) {
                inspectors.add(selectItem.getId());
            }
            setInspector(defaultInspectors, inspectors);
        }
    }

    /**
     * 默认的车辆
     */
    public void setDefaultVehicle() {
        // Same pattern as the member defaults, using the vehicle key and the unit's vehicles, with
        // setVehicle filling carIds.
        List<SelectItem> defaultInspectors = DefaultValueUtil.getDefaultMisItems("default_often_sign_vehicle",
                new ArrayList<>(CommonDBHelper.get().queryVehicleByUnitId(UserHelper.getUnitId())));
        if (!ObjectUtils.isEmpty(defaultInspectors)) {
            List<String> cars = new ArrayList<>();
            for (SelectItem selectItem : defaultInspectors) {
                cars.add(selectItem.getId());
            }
            setVehicle(defaultInspectors, cars);
        }
    }

    private void startSign() {
        // A leader and at least one participant are required; a missing one shows a message and
        // nothing is sent. Vehicles are optional.
        if (TextUtils.isEmpty(mOftenSignPost.getLeaderId())) {
            showMessage("请选择负责人");
            return;
        }

        if (ObjectUtils.isEmpty(mOftenSignPost.getRecorderIds())) {
            showMessage("请选择参加人员");
            return;
        }

        // requireNonNull throws if the EditText returns no Editable, so a null remark is never
        // posted.
        mOftenSignPost.setRemark(Objects.requireNonNull(mEtRemark.getText()).toString());
        // Weather comes from the JSON cached under the "weather" preference. If getModel returns
        // null, the post is sent without weather.
        WeatherLive weatherLive = JsonUtils.getModel(SPUtils.getInstance().getString("weather"),
                WeatherLive.class);
        if (weatherLive != null) {
            // A non-empty day-and-night temperature overwrites temperature before the object is
            // serialised; an empty one keeps the cached temperature.
            weatherLive.setTemperature(StringUtils.isEmpty(weatherLive.getDayAndNightTemp()) ? weatherLive.getTemperature() :
                    weatherLive.getDayAndNightTemp());
            mOftenSignPost.setWeather(JsonUtils.toJson(weatherLive));
        }
        // Set here rather than when the field is created, because mOftenSignPost exists before
        // setTaskId is called.
        mOftenSignPost.setTaskId(mTaskId);
        mIRepositoryManager.obtainRetrofitService(MaintainService.class)
                .postOftenSignStart(mOftenSignPost)
                .compose(RxUtils.apply(true, this))
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        // The returned string becomes the sign id of a new valid local record, the
                        // same kind of record querySignInfo writes for an open sign-in; then the
                        // dialog closes.
                        SignRecordPo signRecord = new SignRecordPo();
                        signRecord.setSignId(s);
                        signRecord.setStatus(MaConstants.STATUS_VALID);
                        signRecord.setTaskId(mTaskId);
                        signRecord.setGmtCreate(new Date());
                        DBHelper.get().insertSignRecord(signRecord);
                        showMessage("签到成功");
                        dismiss();
                    }
                });
    }

    private void endSign() {
        // Sends only the task id. On success it marks the last local record invalid, the same step
        // querySignInfo takes when the server has no open sign-in, then closes.
        mIRepositoryManager.obtainRetrofitService(MaintainService.class)
                .postOftenSignEnd(mTaskId)
                .compose(RxUtils.apply(true, this))
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        SignRecordPo signRecord = DBHelper.get().queryLastSignByTaskId(mTaskId);
                        if (signRecord != null) {
                            signRecord.setStatus(MaConstants.STATUS_INVALID);
                            DBHelper.get().insertSignRecord(signRecord);
                        }
                        showMessage("签到已结束");
                        dismiss();
                    }
                });
    }

    private void showLeaderDialog() {
        // Single-choice picker over the unit's users; the chosen item goes to setLeader and
        // replaces any previous leader.
        List<? extends SelectItem> users = new ArrayList<>(CommonDBHelper.get().queryUserByUnitId(UserHelper.getUnitId()));
        DialogUtils.showListDialog(getChildFragmentManager(), "负责人", users, this::setLeader);
    }

    private void showPeopleDialog() {
        List<SelectItem> users = new ArrayList<>(CommonDBHelper.get().queryUserByUnitId(UserHelper.getUnitId()));
        // The returned selection replaces the whole member list rather than adding to it, and its
        // ids become recorderIds in the same order.
        DialogUtils.showMultiListDialog(getChildFragmentManager(), "参加人员", users, selectItems -> {
            List<String> inspectors = new ArrayList<>();
            for (SelectItem selectItem : selectItems) {
                inspectors.add(selectItem.getId());
            }
            setInspector(selectItems, inspectors);
        });
    }

    private void showCarDialog() {
        List<SelectItem> cars = new ArrayList<>(CommonDBHelper.get().queryVehicleByUnitId(UserHelper.getUnitId()));
        // Vehicle picker; as with members, the selection replaces the list and its ids become
        // carIds.
        DialogUtils.showMultiListDialog(getChildFragmentManager(), "车辆", cars, selectItems -> {
            List<String> carIds = new ArrayList<>();
            for (SelectItem selectItem : selectItems) {
                carIds.add(selectItem.getId());
            }
            setVehicle(selectItems, carIds);
        });
    }

    public void setLeader(SelectItem selectItem) {
        mOftenSignPost.setLeaderId(selectItem.getId());
        // Clearing before addData keeps the leader list at one entry, the chosen item.
        mLeaderAdapter.setNewData(null);
        mLeaderAdapter.addData(selectItem);
        DefaultValueUtil.putDefaultMisItems("default_often_sign_leader", mLeaderAdapter.getData());
    }

    public void setInspector(List<SelectItem> selectItems, List<String> ids) {
        // recorderIds, the adapter contents and the stored default all get the same selection.
        // Later removals through the adapter callback edit the ids list and re-save the adapter
        // data.
        mOftenSignPost.setRecorderIds(ids);
        mPeopleAdapter.setNewData(selectItems);
        DefaultValueUtil.putDefaultMisItems("default_often_sign_member", selectItems);
    }

    public void setVehicle(List<SelectItem> selectItems, List<String> ids) {
        // Vehicle counterpart of setInspector, updating carIds and the vehicle default.
        mOftenSignPost.setCarIds(ids);
        mCarAdapter.setNewData(selectItems);
        DefaultValueUtil.putDefaultMisItems("default_often_sign_vehicle", selectItems);
    }

    private void disableEnd() {
        // Used when no sign-in is open. The end button is disabled and its background is tinted
        // with the hint colour; SRC mode replaces the background colour entirely.
        mBtnEnd.setEnabled(false);
        mBtnEnd.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.de_text_color_hint),
                PorterDuff.Mode.SRC);
    }

    private void disableStart() {
        // Used when a sign-in is open: the lists stop accepting edits, the pickers and remark stop
        // responding, and the start button is disabled and tinted as in disableEnd.
        mLeaderAdapter.editEnable(false);
        mPeopleAdapter.editEnable(false);
        mCarAdapter.editEnable(false);
        mTvLeader.setEnabled(false);
        mTvPeople.setEnabled(false);
        mTvCar.setEnabled(false);
        mEtRemark.setEnabled(false);
        mBtnStart.setEnabled(false);
        mBtnStart.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.de_text_color_hint),
                PorterDuff.Mode.SRC);
    }

    @OnClick({R2.id.tv_leader, R2.id.tv_people, R2.id.tv_car, R2.id.btn_start, R2.id.btn_end})
    public void onViewClicked(View view) {
        // If ClickFilter rejects the click, nothing runs; otherwise the view id chooses a picker
        // or the start or end request.
        if (!ClickFilter.checkEnable(view))
            return;

        int id = view.getId();
        if (id == R.id.tv_leader) {
            showLeaderDialog();
        } else if (id == R.id.tv_people) {
            showPeopleDialog();
        } else if (id == R.id.tv_car) {
            showCarDialog();
        } else if (id == R.id.btn_start) {
            startSign();
        } else if (id == R.id.btn_end) {
            endSign();
        }
    }
}
