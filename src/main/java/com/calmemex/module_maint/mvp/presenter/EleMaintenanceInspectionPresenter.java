/*
 * Drives the screen that starts an electromechanical inspection. downloadData fetches reference
 * data through the model. When the check-type request ends, refreshData rebuilds the check-type
 * list from the local database and attaches each type's frequencies. It also ticks the frequencies
 * that belong to an in-progress record and remembers the owning type in checkInspection. saveSign
 * and clearSign hold the chosen people, vehicles and remark between screens. The createInspection
 * overloads turn the ticked frequencies into a new record, store it locally and report its id back
 * to the view.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.po.VehiclePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.common_map.utils.LocationHelper;
import com.calmemex.commonsdk.core.Constants;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.SnowflakeId;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspectionContract;
import com.calmemex.module_maint.mvp.model.po.EleCheckFrequency;
import com.calmemex.module_maint.mvp.model.po.EleCheckType;
import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecord;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EleMaintenanceInspectionPresenter extends BasePresenter<EleMaintenanceInspectionContract.Model, EleMaintenanceInspectionContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The one check type whose frequencies refreshData ticked from an in-progress record. It is
     * reset to null at the start of every refresh and can also be replaced through the setter.
     */
    private EleCheckType checkInspection;

    /**
     * The signing selection kept by saveSign and wiped by clearSign. createInspection takes its
     * own arguments and does not read these fields.
     */
    private List<SysUserPo> selectedUsers;
    private List<VehiclePo> selectedVehicles;
    private String remark;

    @Inject
    public EleMaintenanceInspectionPresenter(EleMaintenanceInspectionContract.Model model, EleMaintenanceInspectionContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown so the presenter keeps nothing
        // alive once the activity is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public EleCheckType getCheckInspection() {
        return checkInspection;
    }

    public void setCheckInspection(EleCheckType checkInspection) {
        this.checkInspection = checkInspection;
    }

    /**
     * 下载基础数据
     *
     */
    public void downloadData() {
        // Five reference-data requests. Their Boolean results are ignored, and only the side
        // effects of the model calls matter here.
        List<Observable<Boolean>> list = new ArrayList<>();
        list.add(mModel.getCheckItemTreeVO());
        list.add(mModel.getEleStructs());
        list.add(mModel.getEleCheckContents());
        list.add(mModel.getEleEquipmentTypeTrees());
        list.add(mModel.getEleEquipments());
        // 这里一个接口出错,不影响其他接口的继续运行,因此采用mergeDelayError
        Observable.mergeDelayError(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
            @Override
            public void onNext(Boolean aBoolean) {

            }

            @Override
            public void onComplete() {
            }
        });
        // The loading indicator only covers the check-type request. refreshData runs when that
        // request completes or fails.
        mRootView.showLoading();
        // The check types are requested separately so that refreshData reads the database only
        // after this request has finished, whether it succeeded or failed.
        mModel.getEleCheckTypes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
            @Override
            public void onNext(Boolean aBoolean) {

            }

            @Override
            public void onComplete() {
                // The view may already be detached when the request ends, so it is checked before
                // use. refreshData below does its own check.
                if (null != mRootView) {
                    mRootView.hideLoading();
                }
                refreshData();
            }

            @Override
            public void onError(Throwable t) {
                // super.onError hands the error to the RxErrorHandler. The screen is still
                // refreshed, so it falls back to whatever check types are already cached.
                super.onError(t);
                if (null != mRootView) {
                    mRootView.hideLoading();
                }
                refreshData();
            }
        });
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        //获取缓存数据
        checkInspection = null;
        // checkInspection has just been cleared, so a tick left over from an earlier refresh
        // cannot survive. Only check types of the current tenant are loaded.
        List<EleCheckType> eleCheckTypes = DBHelper.get().queryEleCheckTypeByTenantId(UserHelper.getTenantId());
        // A null or empty query gives an empty list. Otherwise each type is enriched in turn, and
        // blockingGet runs all of this synchronously on the calling thread.
        final List<EleCheckType> finalEleCheckTypes = Util.isEmpty(eleCheckTypes) ? new ArrayList<>() : Observable.fromIterable(eleCheckTypes).map(checkInspection -> {
            List<EleCheckFrequency> eleCheckFrequencies = DBHelper.get().queryEleCheckFrequencyByCheckType(checkInspection.getId());
            for (EleCheckFrequency checkFrequency : eleCheckFrequencies) {
                checkFrequency.setEleCheckType(checkInspection);
                // frequencyIds of the in-progress record holds comma-separated ids. For example,
                // "4,9" splits to ["4","9"], so a frequency with id "9" matches.
                MechanicalInspectionRecord record = DBHelper.get().queryProcessingMechanicalInspectionRecord(checkInspection.getId());
                if (null != record && Arrays.asList(record.getFrequencyIds().split(",")).contains(checkFrequency.getId())) {
                    // Only the first type with a matching frequency claims checkInspection. A
                    // later type with its own in-progress record is skipped unless it equals the
                    // claimed one, so ticks end up on at most one type.
                    if (null == this.checkInspection || checkInspection.equals(this.checkInspection)) {
                        checkFrequency.setChecked(true);
                        this.checkInspection = checkInspection;
                    }
                }
            }
            // Each type gets its frequency list attached, which may be empty. createInspection
            // reads this list later.
            checkInspection.setListFrequency(eleCheckFrequencies);
            return checkInspection;
        }).toList().blockingGet();
        if (null != mRootView) {
            // The list is shown even when it is empty, so the view always replaces its old
            // content.
            mRootView.showData(finalEleCheckTypes);
        }

    }

    public MechanicalInspectionRecord queryExistRecord(String id, String waitUpload) {
        return DBHelper.get().queryMechanicalInspectionRecordById(id, waitUpload);
    }

    /**
     * Stores the references as given, without copying them. The getters below return the same
     * objects.
     */
    public void saveSign(List<SysUserPo> users, List<VehiclePo> vehicles, String remark) {
        selectedUsers = users;
        selectedVehicles = vehicles;
        this.remark = remark;
    }

    public void clearSign() {
        selectedUsers = null;
        selectedVehicles = null;
        remark = null;
    }

    public List<SysUserPo> getSelectedUsers() {
        return selectedUsers;
    }

    public List<VehiclePo> getSelectedVehicles() {
        return selectedVehicles;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * 创建记录
     * @param checkType
     */
    public void createInspection(EleCheckType checkType, List<SysUserPo> selectedUsers, List<VehiclePo> selectedVehicles, String remark) {
        MechanicalInspectionRecord record = new MechanicalInspectionRecord();
        // Only ticked frequencies go into the record. For example, ticked ids 3 and 5 become
        // frequencyIds "3,5".
        List<EleCheckFrequency> listFrequency = Observable.fromIterable(checkType.getListFrequency()).filter(EleCheckFrequency::isChecked).toList().blockingGet();
        record.setId(SnowflakeId.getId());
        record.setCheckTypeId(checkType.getId());
        record.setFrequencyIds(StringUtils.joinForObject(",", EleCheckFrequency::getId, listFrequency));
        // Vehicle ids and plate numbers are joined from the same list, so position n in each
        // string refers to the same vehicle. The same holds for the user ids and names below.
        record.setCarId(StringUtils.joinForObject(",", VehiclePo::getId, selectedVehicles));
        record.setCarNumber(StringUtils.joinForObject(",", VehiclePo::getNo, selectedVehicles));
        record.setInspectionPersonId(StringUtils.joinForObject(",", SysUserPo::requiredUserId, selectedUsers));
        record.setInspectionPerson(StringUtils.joinForObject(",", SysUserPo::getRealName, selectedUsers));
        record.setDeletes(Constants.NOT_DELETED.toString());
        record.setGmtCreate(new Date());
        record.setInspectionStatus("1");
        // gmtCreate and inspectionTime each call new Date() separately, so they can differ by a
        // few milliseconds.
        record.setInspectionTime(new Date());
        record.setTenantId(UserHelper.getTenantId());
        record.setRemark(remark);
        record.setWaitUpload(1);

        // The weather is taken from the location helper at the moment of creation.
        record.setWeather(LocationHelper.getInstance().getWeather());

        // The insert runs synchronously on the caller's thread before the view hears the new id.
        DBHelper.get().insertMechanicalInspectionRecord(record);
        mRootView.createSuccess(record.getId(), checkType);
    }


    /**
     * 创建记录
     * @param checkType
     * @param record
     */
    public void createInspection(EleCheckType checkType, MechanicalInspectionRecord record) {
        // Keeps every field of the caller's record and only overwrites frequencyIds with the
        // frequencies ticked now.
        List<EleCheckFrequency> listFrequency = Observable.fromIterable(checkType.getListFrequency()).filter(EleCheckFrequency::isChecked).toList().blockingGet();
        record.setFrequencyIds(StringUtils.joinForObject(",", EleCheckFrequency::getId, listFrequency));
        DBHelper.get().insertMechanicalInspectionRecord(record);
        mRootView.createSuccess(record.getId(), checkType);
    }
}
