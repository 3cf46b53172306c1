/*
 * Declares the main screen's version check and data download. The view gets the new version, a
 * start call with the list of progress items, per-item and total progress updates, and a
 * completion flag. The model fetches the version, downloads structure types and reports whether
 * basic data exists locally.
 */
package com.calmemex.module_entrance.mvp.contract;

import com.calmemex.common_data.bean.AppVersion;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.http.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MainContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView{
    void onNewVersionResponse(AppVersion version);
    // 开始下载
    void onDownloadStart(List<NumberProgressBarDialog.ProgressItem> progressItems);
    // 下载进度
    void onDownloadProgress(String itemName, int itemProgress, int totalProgress);
    // 下载完成
    void onDownloadComplete(Boolean success);
  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseResponse<AppVersion>> requestAppVersion(final String version);
    // 下载结构化类型
    Observable<BaseResponse<List<SpinnerItem>>> downloadStructureType();
    // 本地是否有基础数据
    Boolean hasBasicData();
  }
}
