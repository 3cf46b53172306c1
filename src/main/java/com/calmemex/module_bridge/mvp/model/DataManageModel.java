package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.calmemex.common_data.api.CDService;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.module_bridge.app.utils.DBHelper;
import com.calmemex.module_bridge.mvp.contract.DataManageContract;
import com.calmemex.module_bridge.mvp.model.api.BrService;
import com.calmemex.module_bridge.mvp.model.bean.DiagnoseSolutionBridge;
import com.calmemex.module_bridge.mvp.model.po.RCDisRecordPo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Gson and Application are set by field injection only after the constructor returns, so neither
 * can be used inside the constructor.
 */
@FragmentScope
public class DataManageModel extends BaseModel implements DataManageContract.Model {
	@Inject
	Gson mGson;
	@Inject
	Application mApplication;

	@Inject
	public DataManageModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// After onDestroy both fields are null, and anything that reads them afterwards gets null.
		mGson = null;
		mApplication = null;
	}


	/**
	 * 查询历史数据
	 *
	 * @param diseaseCode 病害code
	 * @param routeCode   路线code
	 * @param startMile   开始里程
	 * @param endMile     结束里程
	 * @param leftRight   左右幅
	 * @param is2d        标是否为2d
	 * @param startDate   任务开始时间
	 * @param pageNum     页面
	 */
	@Override
	public Observable<Page<RCDisRecordPo>> queryHistoryRcRecord(String diseaseCode, String routeCode, String startMile, String endMile, boolean leftRight, Boolean is2d, String startDate, int pageNum) {
		// Cold source: the database query runs again on every subscription, on the subscribing
		// thread, and emits one page before completing. A thrown exception or a null result
		// reaches onError instead.
		return Observable.create(e -> {
			e.onNext(DBHelper.getInstance().queryHistoryRcRecord(diseaseCode, routeCode, startMile, endMile, leftRight, is2d, startDate, pageNum));
			e.onComplete();
		});
	}

	/**
	 * 查询当前任务有病害的里程
	 *
	 * @param taskCode  任务code
	 * @param diseCode  病害code
	 * @param shaft     轴
	 * @param isLeft    是否左图
	 * @param pageRange 页面范围
	 */
	@Override
	public Observable<Page<RCDisRecordPo>> queryTaskRcRecord(String taskCode, String diseCode, String shaft, boolean isLeft, Boolean visible, int pageRange) {
		return Observable.create(e -> {
			// The final argument is always 1 here; callers cannot change it.
			e.onNext(DBHelper.getInstance().queryTaskRcRecord(taskCode, diseCode, shaft, isLeft, visible, pageRange, 1));
			e.onComplete();
		});
	}

	/**
	 * 根据b6标准图解析病害类型
	 *
	 * @param param 标准图随机码
	 * @return 病害Code
	 */
	@Override
	public Observable<BaseResponse<List<String>>> analysisDiseaseInfo(String param) {
		return mRepositoryManager.obtainRetrofitService(CDService.class).analysisContent(param);
	}

	/**
	 * 根据病害code和等级查询病害诊断措施
	 *
	 * @param diseaseCode 病害code
	 * @param level       病害等级
	 */
	@Override
	public Observable<BaseResponse<DiagnoseSolutionBridge>> queryDiseaseDiagnoseInfo(String diseaseCode, String level) {
		return mRepositoryManager.obtainRetrofitService(BrService.class).queryDiseaseDiagnoseInfo(diseaseCode, level);
	}


}
