/*
 * Activity-scoped Dagger component that injects XiZangOftenDisListActivity using AppComponent's
 * provisions, XiZangOftenDisListModule and the bound view instance.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.XiZangOftenDisListModule;
import com.calmemex.module_maint.mvp.contract.XiZangOftenDisListContract;
import com.calmemex.module_maint.mvp.ui.activity.XiZangOftenDisListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = XiZangOftenDisListModule.class)
public interface XiZangOftenDisListComponent {
    void inject(XiZangOftenDisListActivity xiZangOftenDisListActivity);

    /**
     * Provide both the view and AppComponent, then call build(); omitting either makes build()
     * throw, and each built component keeps its own scoped bindings.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(XiZangOftenDisListContract.View view);
        Builder appComponent(AppComponent appComponent);
        XiZangOftenDisListComponent build();
    }
}
