/*
 * Dagger component, scoped to the fragment, that injects BuildRecordFragment using
 * BuildRecordModule and AppComponent bindings.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.BuildRecordModule;
import com.calmemex.module_maint.mvp.contract.BuildRecordContract;
import com.calmemex.module_maint.mvp.ui.fragment.construction.BuildRecordFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BuildRecordModule.class)
public interface BuildRecordComponent {
    void inject(BuildRecordFragment buildRecordFragment);

    @Component.Builder
    interface Builder {
        /**
         * The view instance joins the graph as-is, and both setters must run before build()
         * succeeds.
         */
        @BindsInstance
        Builder view(BuildRecordContract.View view);
        Builder appComponent(AppComponent appComponent);
        BuildRecordComponent build();
    }
}
