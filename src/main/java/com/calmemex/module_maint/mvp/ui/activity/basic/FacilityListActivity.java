/*
 * Shows a two-tab list of structures, all of them and those waiting for submission, with a menu
 * action that syncs basic data from the server. Sync is refused while the pending tab still holds
 * unsubmitted items, and a dialog then moves the user to that tab. Otherwise the downloads run in
 * the background behind a loading indicator. On success the all-structures list is refreshed and a
 * tagged EventBus event is posted. The subscription is kept so onDestroy can cancel it.
 */
package com.calmemex.module_maint.mvp.ui.activity.basic;

import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.utils.BasicDownloader;
import com.calmemex.commondesign.ui.TabActivity;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.mvp.ui.fragment.basic.StructureListFragment;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class FacilityListActivity extends TabActivity {

    private StructureListFragment mAllStructListFragment;
    private StructureListFragment mUnUploadStructListFragment;
    private Disposable mDisposable;

    @Override
    protected String[] getTitleRes() {
        // The titles pair with getFragments by position, so this order must match the order the
        // fragments are added.
        return new String[]{"所有设施", "待提交"};
    }

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        // Tab position follows insertion order: this list is tab 0 and the next is tab 1.
        mAllStructListFragment = StructureListFragment.newInstance(1);
        list.add(mAllStructListFragment);
        mUnUploadStructListFragment = StructureListFragment.newInstance(2);
        list.add(mUnUploadStructListFragment);
        return list;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ma_menu_single_text, menu);
        menu.findItem(R.id.action_text).setTitle("数据同步");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_text) {
            // Relies on getFragments having already run so this field is set.
            if (mUnUploadStructListFragment.hasUnUploadStruct()) {
                // Switch to the "pending submission" tab
                new MISEnsureDialog("提示", "请先在待提交页面提交设施数据，然后再进行数据同步操作",
                        isPositive -> {
                            // Index 1 is the pending-submission list added second in getFragments.
                            this.goToPage(1);
                        })
                        .show(getSupportFragmentManager(), null);
            } else {
                downloadBasicData();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void downloadBasicData() {
        LoadingHelper.get().showLoading(this, "正在同步数据...");
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        // mergeDelayError lets every download run even if one fails, and reports errors only after
        // the rest finish, so onComplete and its success toast happen only when all succeed.
        Observable.mergeDelayError(new BasicDownloader().download())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> LoadingHelper.get().hideLoading())
                .doOnSubscribe(disposable -> {
                    // Kept so onDestroy can cancel a sync still running when the screen closes.
                    mDisposable = disposable;
                })
                .subscribe(new ErrorHandleSubscriber<MultiRequestInfo>(rxErrorHandler) {
                    // Per-request results are ignored; only overall completion matters here.
                    @Override
                    public void onNext(MultiRequestInfo multiRequestInfo) {
                    }

                    @Override
                    public void onComplete() {
                        ToastUtils.showLong("数据同步成功");
                        mAllStructListFragment.onRefresh();
                        // The payload is empty; listeners match on the tag alone.
                        EventBus.getDefault().post("", "struct_map_refresh");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no sync was ever started.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
