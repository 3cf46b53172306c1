/*
 * Declares the fragment-scoped graph that injects ConnectFragment from ConnectModule, the connect
 * contract view and AppComponent; DaggerConnectComponent implements it.
 */
package com.calmemex.module_bridge.di.component;

import com.calmemex.module_bridge.di.module.ConnectModule;
import com.calmemex.module_bridge.mvp.contract.ConnectFragmentContract;
import com.calmemex.module_bridge.mvp.ui.fragment.ConnectFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ConnectModule.class)
public interface ConnectComponent {
    void inject(ConnectFragment fragment);

    /**
     * Callers set view and appComponent and then call build; the implementation rejects null in
     * either setter and an unset value at build.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ConnectFragmentContract.View view);
        Builder appComponent(AppComponent appComponent);
        ConnectComponent build();
    }
}
