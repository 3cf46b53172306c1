/*
 * Wires the connect screen: a builder collects the AppComponent and the contract view, and build
 * checks both before constructing the component. initialize turns AppComponent accessors into
 * providers that feed one shared ConnectModel. Each inject call builds a new
 * ConnectFragmentPresenter from that model and the view. It then fills the presenter's error
 * handler, application, image loader and app manager fields from AppComponent, and stores the
 * presenter in the fragment's mPresenter.
 */
package com.calmemex.module_bridge.di.component;

import android.app.Application;

import com.calmemex.module_bridge.mvp.contract.ConnectFragmentContract;
import com.calmemex.module_bridge.mvp.model.ConnectModel;
import com.calmemex.module_bridge.mvp.model.ConnectModel_Factory;
import com.calmemex.module_bridge.mvp.presenter.ConnectFragmentPresenter;
import com.calmemex.module_bridge.mvp.presenter.ConnectFragmentPresenter_Factory;
import com.calmemex.module_bridge.mvp.presenter.ConnectFragmentPresenter_MembersInjector;
import com.calmemex.module_bridge.mvp.ui.fragment.ConnectFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ConnectComponent with hand-wired providers; instances come only through builder(),
 * because the constructor is private.
 */
public final class DaggerConnectComponent implements ConnectComponent {
    private final AppComponent appComponent;
    private final ConnectFragmentContract.View view;

    /**
     * Assigned once in initialize and never reassigned; the three AppComponent providers are read
     * only when connectModelProvider is built.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<ConnectModel> connectModelProvider;

    /**
     * The fields are set before initialize, so the component is complete before any provider
     * exists; the model provider creates nothing until its first get.
     */
    private DaggerConnectComponent(AppComponent appComponent, ConnectFragmentContract.View view) {
        this.view = view;
        this.appComponent = appComponent;
        initialize(appComponent, view); // 内部所有 Provider 在这里成形
    }

    public static ConnectComponent.Builder builder() {
        return new Builder();
    }

    // 获取 presenter（每次调用都会 new 一个，非单例）
    private ConnectFragmentPresenter getConnectFragmentPresenter() {
        // The model comes from the double-checked provider, so every presenter from this component
        // shares one ConnectModel. The factory passes the constructor arguments, and field
        // injection then runs on the new instance.
        return injectConnectFragmentPresenter(
                ConnectFragmentPresenter_Factory.newInstance(connectModelProvider.get(), view));
    }

    // 内部初始化：创建依赖图上的所有 Provider
    private void initialize(final AppComponent component, ConnectFragmentContract.View view) {
        // These wrappers hold only the AppComponent reference and call it on each get, so nothing
        // is fetched here; they must exist before ConnectModel_Factory.create captures them below.
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(component);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(component);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(component);
        // 注意 ConnectModel 在本 component 内是单例（DoubleCheck）
        this.connectModelProvider =
                DoubleCheck.provider(ConnectModel_Factory.create(
                        repositoryManagerProvider, gsonProvider, applicationProvider));
    }

    // --- 注入入口 1：Fragment 注入 ---
    @Override
    public void inject(ConnectFragment fragment) {
        // Delegates to the private helper, which also returns the fragment.
        injectConnectFragment(fragment);
    }

    // --- 注入入口 2a：presenter 各 @Inject 字段赋值 ---
    @CanIgnoreReturnValue
    private ConnectFragmentPresenter injectConnectFragmentPresenter(ConnectFragmentPresenter instance) {
        // mErrorHandler、mApplication 等都是从 AppComponent 获取
        ConnectFragmentPresenter_MembersInjector.injectMErrorHandler(instance,
                Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                        "Cannot return null from a non-@Nullable component method"));
        ConnectFragmentPresenter_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(appComponent.application(),
                        "Cannot return null from a non-@Nullable component method"));
        ConnectFragmentPresenter_MembersInjector.injectMImageLoader(instance,
                Preconditions.checkNotNull(appComponent.imageLoader(),
                        "Cannot return null from a non-@Nullable component method"));
        ConnectFragmentPresenter_MembersInjector.injectMAppManager(instance,
                Preconditions.checkNotNull(appComponent.appManager(),
                        "Cannot return null from a non-@Nullable component method"));
        // Returning the same instance lets getConnectFragmentPresenter hand the filled presenter
        // straight to the fragment.
        return instance;
    }

    // --- 注入入口 2b：Fragment 父类（BaseFragment）的 mPresenter 字段赋值 ---
    @CanIgnoreReturnValue
    private ConnectFragment injectConnectFragment(ConnectFragment instance) {
        // Injecting the same fragment twice replaces mPresenter with a second presenter, while
        // both presenters share this component's ConnectModel.
        BaseFragment_MembersInjector.injectMPresenter(instance, getConnectFragmentPresenter());
        return instance;
    }

    // --- builder：builder 本身只持有 appComponent & view；build 时创建真正的 component ---
    private static final class Builder implements ConnectComponent.Builder {
        private AppComponent appComponent;
        private ConnectFragmentContract.View view;

        @Override
        public Builder view(ConnectFragmentContract.View view) {
            // A null view fails here with NullPointerException instead of at build.
            this.view = Preconditions.checkNotNull(view); // 必填 view
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent); // 依赖
            return this;
        }

        @Override
        public ConnectComponent build() {
            // 构建时校验并创建真正的 component 实例，把 view/appComponent 传给它
            Preconditions.checkBuilderRequirement(view, ConnectFragmentContract.View.class);
            // If either setter was skipped, build throws IllegalStateException naming the missing
            // type, before any component is created.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerConnectComponent(appComponent, view);
        }
    }

    // --- Provider 实现：从 AppComponent 获取实例 ---
    private static class com_jess_arms_di_component_AppComponent_repositoryManager
            implements Provider<IRepositoryManager> {
        /**
         * Holds the dependency component rather than its result, so each get reaches AppComponent
         * again.
         */
        private final AppComponent appComponent;
        com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public IRepositoryManager get() {
            // A null from AppComponent becomes a NullPointerException with this message instead of
            // reaching ConnectModel.
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
        private final AppComponent appComponent;
        com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The same lazy lookup as above for the Application, which ConnectModel_Factory receives as
     * its third provider.
     */
    private static class com_jess_arms_di_component_AppComponent_application
            implements Provider<Application> {
        private final AppComponent appComponent;
        com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
