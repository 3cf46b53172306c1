/*
 * Base for dialog fragments. It inflates the subclass layout, binds ButterKnife to the created
 * view and then hands control to initEventAndData. Every lifecycle callback pushes the matching
 * FragmentEvent into one subject, so Rx chains bound through provideLifecycleSubject can stop on a
 * chosen event. Creation events are emitted after the super call and teardown events before it.
 * The repository manager and error handler are filled in onAttach, so they are null until the
 * dialog is attached.
 */
package com.calmemex.commonsdk.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmemex.commonsdk.utils.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 对话框基类：布局来自 getLayoutId()，视图创建后绑定 ButterKnife 并调用 initEventAndData()。
 * 作为 IView 可交给 RxUtils 显示加载框，作为 FragmentLifecycleable 可交给 RxLifecycleUtils 绑定生命周期；
 * 网络请求用 mIRepositoryManager，错误交给 mErrorHandler。
 */
public abstract class BaseDialog extends DialogFragment implements IView, FragmentLifecycleable {

    /**
     * A BehaviorSubject replays the latest event to a new subscriber, so a chain bound after
     * RESUME still sees the current state.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();
    /**
     * Set in onViewCreated and released in onDestroyView; it is null while no view is bound.
     */
    private Unbinder mUnbinder;

    /**
     * Both fields are assigned in onAttach from the app-wide component, and subclasses use them
     * after attachment.
     */
    protected IRepositoryManager mIRepositoryManager;
    protected RxErrorHandler mErrorHandler;

    /**
     * Layout resource that onCreateView inflates.
     */
    protected abstract int getLayoutId();

    /**
     * Called at the end of onViewCreated, after binding and the CREATE_VIEW event, so bound views
     * are usable here.
     */
    protected abstract void initEventAndData();

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The component is reached through the attaching context, which is why these fields can't
        // be filled in the constructor.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        mIRepositoryManager = appComponent.repositoryManager();
        mErrorHandler = appComponent.rxErrorHandler();
        mLifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment adds the view itself; container only
        // supplies layout params.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 在这里绑定，子类重写 onCreateView 包一层外框时（BaseUIDialog）也能绑定到自己的控件
        mUnbinder = ButterKnife.bind(this, view);
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        initEventAndData();
    }

    /**
     * 对话框的根视图（onCreateView 返回的视图）
     */
    public View getRootView() {
        return getView();
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Teardown events go out before super, so bound subscribers stop while the fragment is
        // still in its current state.
        mLifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
        // EMPTY has nothing to release, and clearing the field afterwards keeps a later
        // onDestroyView from unbinding twice.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        mLifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages sent to this view are shown as a short toast.
        ToastUtils.showShort(message);
    }
}
