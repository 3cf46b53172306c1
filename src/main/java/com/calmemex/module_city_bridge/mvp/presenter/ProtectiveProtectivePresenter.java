/*
 * Edits one protective-layer thickness record for a bridge that has special inspection, and saves
 * it. init fixes the target bridge, then clearData, modify or reuse prepares the record and its
 * readings in memory. The view then drives a chain of choices, part to member to check position to
 * surface, and each choice is stored on the record and refreshes a summary text. saveData checks
 * the inputs, computes statistics from the readings, and writes the record, readings, result,
 * files and a log row. The shared state is checkBean, protectiveThickness, protectiveThicknessData
 * and mode. Most methods read checkBean, so init with a suitable bean has to come first.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.bean.CommonMember;
import com.calmemex.common_data.bean.CommonPart;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.app.utils.DBHelper1;
import com.calmemex.module_city_bridge.app.utils.calculate.protective_thickness.ProtectiveThicknessResult;
import com.calmemex.module_city_bridge.app.utils.calculate.protective_thickness.ProtectiveThicknessUtils;
import com.calmemex.module_city_bridge.mvp.contract.ProtectiveProtectiveContract;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgePartPo;
import com.calmemex.module_city_bridge.mvp.model.po.DisAttributePo;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThickness;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThicknessData;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThicknessResult;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ProtectiveProtectivePresenter extends BasePresenter<ProtectiveProtectiveContract.Model, ProtectiveProtectiveContract.View> {

	@Inject
	RxErrorHandler mErrorHandler;
	@Inject
	Application mApplication;
	@Inject
	ImageLoader mImageLoader;
	@Inject
	AppManager mAppManager;

	/**
	 * Holds a bean only when its special flag equals 1 and is null otherwise. initData and
	 * queryPartList stop with a toast while it is null.
	 */
	CheckTaskStructurePo checkBean;

	private int mode = 1;//默认为insert模式（1：新增，2：修改）

	/**
	 * The record being edited. clearData and initData replace it, and every setter below writes
	 * into it.
	 */
	SpBridgeProtectiveThickness protectiveThickness;
	/**
	 * Each item's data is a comma-separated string of readings, which saveData splits before
	 * calculating.
	 */
	List<SpBridgeProtectiveThicknessData> protectiveThicknessData;

	@Inject
	public ProtectiveProtectivePresenter(ProtectiveProtectiveContract.Model model, ProtectiveProtectiveContract.View rootView) {
		super(model, rootView);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops the injected references once the base teardown has run.
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
	}

	public void init(CheckTaskStructurePo bean) {
		// Reset first so that a bean without special inspection, or a null bean, does not leave
		// the previous bridge selected.
		this.checkBean = null;
		if (bean != null) {
			if (bean.getSpecial() != null && bean.getSpecial().equals(1)) {
				this.checkBean = bean;
			}else {
				ToastUtils.showShort("该桥梁没有专项检测");
			}
		}

		// Runs in every case, so the view is cleared even when no bridge was accepted.
		clearData();
	}

	/**
	 * Reuses the record's own id, so saving replaces the same record instead of adding a new one.
	 */
	public void modify(SpBridgeProtectiveThickness dataBean){
		initData(dataBean.getId(),dataBean);
		this.mode=2;
	}
	/**
	 * Prepares an editable copy of dataBean under newId and shows it. The readings and files are
	 * looked up by dataBean's original id and then repointed to newId. It returns false, and
	 * changes nothing, when no bridge is selected.
	 */
	public boolean initData(String newId,SpBridgeProtectiveThickness dataBean){
		if (checkBean == null) {
			ToastUtils.showShort("请选择有专项检测的桥梁");
			return false;
		}
		String Id=dataBean.getId();
		// Works on an object rebuilt from dataBean's JSON, so the setters below change the copy
		// and not the caller's bean.
		this.protectiveThickness= JsonUtils.getModel(JsonUtils.toJson(dataBean), SpBridgeProtectiveThickness.class);
		protectiveThickness.setId(newId);
		this.protectiveThickness.setTaskStructId(checkBean.getTaskStructId());
		this.protectiveThickness.setBridgeId(checkBean.getStructId());
		// Queried with the id captured from dataBean, because the copy's id has just been replaced
		// by newId.
		this.protectiveThicknessData=DBHelper.getInstance().getSpBridgeProtectiveThicknessDataByProtectiveThicknessId(Id);
		for (SpBridgeProtectiveThicknessData ppot : this.protectiveThicknessData){
			// Each reading gets a fresh id even in modify mode and is linked to the record id that
			// saveData will write.
			ppot.setId(UUID.randomUUID().toString());
			ppot.setProtectiveThicknessId(protectiveThickness.getId());
		}
		List<SpBridgeFile> fileList=DBHelper.getInstance().getSpBridgeFileByRid(Id,3);

		// Files are moved to the record id and, on reuse, their row id is cleared. The view then
		// receives them without their old ids.
		for (SpBridgeFile file : fileList){
			file.setRid(protectiveThickness.getId());
			if (!TextUtils.equals(newId, Id)) file.setId(null);
		}

		mRootView.initView(this.protectiveThickness,fileList);
		return true;
	}
	/**
	 * Copies an existing record into a new one with a fresh id. mode 1 makes saveData set the
	 * creation time and creator.
	 */
	public void reuse(SpBridgeProtectiveThickness dataBean){
		String newId=UUID.randomUUID().toString();
		initData(newId,dataBean);
		this.mode=1;
	}

	/**
	 * Starts an empty record with a new random id, in insert mode and with no readings. It is
	 * linked to the task and bridge only when a bridge is selected.
	 */
	public void clearData() {
		protectiveThickness = new SpBridgeProtectiveThickness();
		this.protectiveThickness.setId(UUID.randomUUID().toString());
		this.mode = 1;
		protectiveThicknessData = new ArrayList<>();
		if (this.checkBean != null) {
			this.protectiveThickness.setTaskStructId(checkBean.getTaskStructId());
			this.protectiveThickness.setBridgeId(checkBean.getStructId());
		}

		mRootView.clearData();
	}

	/**
	 * 展示 填报专项结果 的内容
	 */
	public void setCheckResult() {
		// Example: member "1#梁", position "无", surface "底面", design value 30 and pad thickness 25
		// give "1#梁底面；设计值：30mm；垫块厚度：25mm。". A position or surface named "无" adds nothing to the
		// text.
		if (checkBaseInfo()) {

			String location = protectiveThickness.getPositionAttribute().getName();
			location = "无".equals(location) ? "" :  location;

			String member = protectiveThickness.getMemberName() + location
					+ ("无".equals(protectiveThickness.getSurface().getName()) ? "" : protectiveThickness.getSurface().getName()) +
					"；设计值：" + mRootView.getDesignValue() + "mm；垫块厚度：" + mRootView.getPadThickness() + "mm。";

			mRootView.setCheckResult(member);
		}else {
			mRootView.setCheckResult("");
		}

	}

	/**
	 * 基本信息是否填写好了
	 */
	public boolean checkBaseInfo() {
		// Needs a member code, a position, a surface and both values from the view. The part is
		// not checked here, only the member that was picked under it.
		if (protectiveThickness == null
				|| !StringUtils.isNotEmpty(protectiveThickness.getMemberCode())
				|| protectiveThickness.getPositionAttribute() == null
				|| protectiveThickness.getSurface() == null
				|| mRootView.getDesignValue() == null
				|| mRootView.getPadThickness() == null) {

			return false;
		}

		return true;
	}

	//-------------------------------------------------------model获取------------------------------------------------------------

	/**
	 * 获取部件选项数据
	 */
	public void queryPartList() {
		// City checks and other bridges read from different tables and member sources. Both
		// branches drop every part that has no members, so the view lists only parts that lead to
		// a choice.
		if (checkBean == null) {
			ToastUtils.showShort("请选择有专项检测的桥梁");
			return;
		}

		if (checkBean.isCityCheck()) {
			List<DictRcCityBridgePartPo> list = DBHelper.getInstance().queryPartByBridgeType(checkBean.getStructId());

			Iterator<DictRcCityBridgePartPo> iterator = list.iterator();
			while (iterator.hasNext()) {
				DictRcCityBridgePartPo part = iterator.next();
				List<BasicsCityBridgeMemberPo> subpartList = DBHelper.getInstance().queryMembers1(checkBean.getStructId(), part.getCode(), null, null);
				if (ObjectUtils.isEmpty(subpartList)) {
					// Removal goes through the iterator, which avoids the
					// ConcurrentModificationException that removing from the list inside the loop
					// would raise.
					iterator.remove();
				}
			}

			mRootView.onPartListResult(list);
		}else {
			List<PartPo> partList = DBHelper.getInstance().getRoadBridgePartListByBridgeId(checkBean.getStructId(), null);

			Iterator<PartPo> iterator = partList.iterator();
			while (iterator.hasNext()) {
				PartPo part = iterator.next();
				List<MemberPo> subpartList = CommonDBHelper.get().queryMembers1(checkBean.getStructId(), part.getCode(), null, null);
				if (ObjectUtils.isEmpty(subpartList)) {
					iterator.remove();
				}
			}

			mRootView.onPartListResult(partList);
		}

	}

	/**
	 * 设置选择好的部件
	 */
	public void setPart(CommonPart part, boolean needQueryMemberList) {
		protectiveThickness.setPartName(part == null ? null : part.getPartName());
		protectiveThickness.setPartCode(part == null ? null : part.getPartCode());

		if (part != null && needQueryMemberList) {
			queryMemberList();
		}
	}

	/**
	 * 获取构件选项数据
	 */
	public void queryMemberList() {
		// A part must be set first, because its code limits the member query.
		if (TextUtils.isEmpty(protectiveThickness.getPartCode())) {
			ToastUtils.showShort("请先选择部件");
			return;
		}

		if (checkBean.isCityCheck()) {
			String span = mRootView.getSpan();
			// The span currently shown in the view is passed along with the part code to narrow
			// the member list.
			List<BasicsCityBridgeMemberPo> memberList = DBHelper.getInstance().queryMembers1(checkBean.getStructId(), protectiveThickness.getPartCode(), span, "");

			mRootView.onMemberListResult(memberList);
		}else {
			String span = mRootView.getSpan();
			List<MemberPo> list = CommonDBHelper.get().queryMembers1(checkBean.getStructId(), protectiveThickness.getPartCode(), span, "");

			mRootView.onMemberListResult(list);
		}

	}

	/**
	 * 设置选择好的构件
	 */
	public void setMember(CommonMember member, boolean needQueryCheckLocal) {
		// A null member clears its code, id and name together. The summary is rebuilt even when
		// the position lookup is skipped.
		protectiveThickness.setMemberCode(member == null ? null : member.getMemberCode());
		protectiveThickness.setMemberId(member == null ? null : member.getMemberId());
		protectiveThickness.setMemberName(member == null ? null : member.getMemberName());

		if (member != null && needQueryCheckLocal) {
			queryCheckLocal();
		}
		setCheckResult();
	}

	/**
	 * 获取检测位置数据
	 */
	public void queryCheckLocal() {
		if (StringUtils.isEmpty(protectiveThickness.getMemberCode())) {
			ToastUtils.showShort("请选择构件");
			return;
		}

		if (checkBean.isCityCheck()) {
			// The member is looked up again only to get its subpart id. If it is missing the
			// method stops, and the position list in the view stays as it was.
			BasicsCityBridgeMemberPo memberPo = DBHelper.getInstance().queryMember(checkBean.getStructId(), protectiveThickness.getMemberCode());
			if (memberPo == null) {
				ToastUtils.showShort("构件不存在");
				return;
			}

			List<DisAttributePo> list = DBHelper.getInstance().queryDisAttrListBySubPart(memberPo.getSubpartId(), (byte)1);
			mRootView.onCheckLocalResult(list);
		}else {
			MemberPo memberPo = CommonDBHelper.get().queryMember(checkBean.getStructId(), protectiveThickness.getMemberCode());
			if (memberPo == null) {
				ToastUtils.showShort("构件不存在");
				return;
			}

			// Non-city bridges run the same position query through DBHelper1 instead of DBHelper.
			List<DisAttributePo> list = DBHelper1.getInstance().queryDisAttrListBySubPart(memberPo.getSubpartId(), (byte)1);
			mRootView.onCheckLocalResult(list);
		}

	}

	/**
	 * 设置选择好的检测部位
	 */
	public void setCheckLocal(DisAttributePo disease, boolean needQuerySurface) {
		// Both the id and the object are kept; setCheckResult and checkBaseInfo read the object.
		protectiveThickness.setPositionAttributeId(disease == null ? null : disease.getId());
		protectiveThickness.setPositionAttribute(disease);

		if (disease != null && needQuerySurface) {
			querySurface();
		}

		setCheckResult();
	}

	/**
	 * 获取面数据
	 */
	public void querySurface() {
		// The surface options come from the common dictionary and do not depend on the chosen
		// member.
		List<DictCommonParam> list = CommonDBHelper.get().getPublicParamListByParentCode("surface");
		mRootView.onSurfaceResult(list);
	}

	/**
	 * 设置选择好的面
	 */
	public void setSurface(DictCommonParam dictPublic, boolean showProtectiveThicknessDialog) {
		// The reading dialog opens only when a surface was actually chosen and the caller asked
		// for it.
		protectiveThickness.setSurfaceId(dictPublic == null ? null : dictPublic.getId());
		protectiveThickness.setSurface(dictPublic == null ? null : dictPublic);
		if (dictPublic != null && showProtectiveThicknessDialog) {
			mRootView.showProtectiveThicknessDialog();
		}
		setCheckResult();
	}

	/**
	 * The id changes after each clearData or reuse call, so read it after the record is prepared.
	 */
	public String getSpBridgeProtectiveThicknessId() {
		return protectiveThickness.getId();
	}

	/**
	 * Replaces the list reference; saveData later validates and computes with whatever list is
	 * held here.
	 */
	public void setProtectiveThicknessData(List<SpBridgeProtectiveThicknessData> protectiveThicknessData) {
		this.protectiveThicknessData = protectiveThicknessData;
	}

	public List<SpBridgeProtectiveThicknessData> getProtectiveThicknessData() {
		return protectiveThicknessData;
	}

	/**
	 * 保存数据
	 */
	public void saveData(List<MediaBaseFile> fileList, String checkDesc, String checkResult) {
		if(protectiveThickness == null || !checkBaseInfo()){
			ToastUtils.showShort("录入信息不完整或有误");
			return;
		}


		// Saving needs at least one reading row, because the statistics are computed from them.
		if (ObjectUtils.isEmpty(protectiveThicknessData)) {
			ToastUtils.showShort("请录入保护层厚度数据");
			return;
		}
		protectiveThickness.setRemark(checkDesc);
		protectiveThickness.setResult(checkResult);

		List<SpBridgeFile> fileNewList=new ArrayList<>();

		// Files already stored for this record are collected first. The loop moves the ones still
		// in the view into fileNewList, gives new rows to files without an id, and leaves out any
		// stored file the view no longer holds.
		List<SpBridgeFile> fileOldList=DBHelper.getInstance().getSpBridgeFileByRid(protectiveThickness.getId(),3);
		if (!ObjectUtils.isEmpty(fileList)) {
			for (MediaBaseFile file : fileList) {
				if (TextUtils.isEmpty(file.getId())) {
					SpBridgeFile f = new SpBridgeFile();
					f.setId(UUID.randomUUID().toString());
					f.setTaskStructId(protectiveThickness.getTaskStructId());
					f.setType(3);
					f.setRid(protectiveThickness.getId());
					f.setFileName(file.getFileName());
					f.setLocalFileUrl(file.getLinkUrl());
					f.setFileStatus(1);
					f.setFileType(file.getFileType());
					f.setGmtCreate(new Date());
					f.setIsDeleted(0);
					f.setFileUpload(0);
					f.setGmtUpdate(new Date());
					fileNewList.add(f);
				} else {
					Iterator<SpBridgeFile> iterator = fileOldList.iterator();
					while (iterator.hasNext()) {
						SpBridgeFile f = iterator.next();
						if (TextUtils.equals(f.getId(), file.getId())) {
							fileNewList.add(f);
							iterator.remove();
							// The match is removed from fileOldList and the search stops, so each
							// stored file is taken at most once.
							break;
						}
					}
				}
			}
		}

		// The update time, the updater and the check date change on every save. In mode 2 the
		// creation values come from the loaded record and stay as they are.
		protectiveThickness.setGmtUpdate(new Date());
		protectiveThickness.setUpdateBy(UserHelper.getUserId());
		protectiveThickness.setCheckDate(new Date());
		if (this.mode == 1) {
			protectiveThickness.setGmtCreate(new Date());
			protectiveThickness.setCreateBy(UserHelper.getUserId());
		}
		protectiveThickness.setTenantId(UserHelper.getTenantId());
		protectiveThickness.setIsDeleted(0);
		protectiveThickness.setIsBroken(mRootView.getIsBroken());

		// checkBaseInfo has already confirmed that both view values are non-null, so toString is
		// reached only for real values.
		protectiveThickness.setDesignValue(mRootView.getDesignValue().toString());
		protectiveThickness.setBlockThickness(mRootView.getPadThickness().toString());

		//************  保护层厚度算法  *************
		List<List<String>> raw = new ArrayList<>(protectiveThicknessData.size());
		for (SpBridgeProtectiveThicknessData data : protectiveThicknessData) {
			// Example: "32,35,30" becomes ["32","35","30"]. The list from Arrays.asList has a
			// fixed size.
			List<String> list = Arrays.asList(data.getData().split(","));
			raw.add(list);
		}

		ProtectiveThicknessResult result = ProtectiveThicknessUtils.calculate(raw, protectiveThickness.getDesignValue(), protectiveThickness.getBlockThickness());
		SpBridgeProtectiveThicknessResult r = new SpBridgeProtectiveThicknessResult();
		r.setId(UUID.randomUUID().toString());
		r.setProtectiveThicknessId(protectiveThickness.getId());
		r.setAverageValue(result.getAverageValue());
		r.setEigenValue(result.getEigenValue());
		r.setMaximumValue(result.getMaximumValue());
		r.setMinimumValue(result.getMinimumValue());
		r.setRatio(result.getRatio());
		// The scale is stored as the string form of the result's getScale().
		r.setScale(String.valueOf(result.getResult().getScale()));
		r.setStandardDeviation(result.getStandardDeviation());



		//*****************  主要数据的插入 和 替换  ********************
		DBHelper.getInstance().insertSpBridgeProtectiveThickness(protectiveThickness);
		DBHelper.getInstance().insertSpBridgeProtectiveThicknessData(protectiveThicknessData, protectiveThickness.getId());
		DBHelper.getInstance().replaceSpBridgeProtectiveThicknessResult(r);
		DBHelper.getInstance().reInsertSpBridgeFile(protectiveThickness.getId(), 3, fileNewList);//Insert




		//***************  添加日志  ***************
		DBLogPo dbLogPo = CommonDBHelper.get().createDBLog();
		// The log text and handleType both follow mode (1 new, 2 modify), and the content is the
		// saved record as JSON.
		dbLogPo.setHandle("城市桥梁-专项检测-"  + (this.mode == 1 ? "新增" : "修改") + "专项数据");
		dbLogPo.setHandleType(this.mode);
		dbLogPo.setContent(JsonUtils.toJson(protectiveThickness));
		CommonDBHelper.get().insertDBLog(dbLogPo);

		// Reached only after every write; each validation failure above returns early with a toast
		// instead.
		mRootView.saveSuccess();
	}



}
