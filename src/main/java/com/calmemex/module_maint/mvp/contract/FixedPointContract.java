/*
 * Defines a paged list of fixed patrol points with keyword search and deletion. The Model fetches
 * one page at a time by number and size. The View receives each page with flags for appended and
 * type-driven loads, and is told which row a deletion removed.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.module_maint.mvp.model.bean.PatrolPoint;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface FixedPointContract {
    //对于经常会使用到的view 的功能方法
    interface View extends IView {
        /**
         * 获取关键字
         * @return
         */
        String getKeyWords();

        /**
         * 数据回调
         * @param data
         */
        void onPointListResult(List<PatrolPoint> data, boolean loadMore, boolean isFromType);

        /**
         * Receives a list position, while deletePatrolPoint takes the point's key, so the caller
         * must map the deleted key back to its row.
         */
        void onPointDeleted(int position);
    }
    //Model 层定义接口, 外部只需关心Model 返回的数据, 无需关心内部细节, 及是否使用缓存
    interface Model extends IModel {
        /**
         * Takes primitive page numbers, so no null page can be requested; the response wraps a
         * Page of points.
         */
        Observable<BaseResponse<Page<PatrolPoint>>> requestFixedPoints(int pageNo, int pageSize);

        /**
         * Deletes by the point's primary key string and replies with a string-wrapping response.
         */
        Observable<BaseResponse<String>> deletePatrolPoint(String pointIdPk);
    }
}
