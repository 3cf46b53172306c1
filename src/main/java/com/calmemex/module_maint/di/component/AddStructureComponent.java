/*
 * Activity-scoped Dagger component that injects AddStructureActivity from AddStructureModule plus
 * the bindings exposed by AppComponent.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.AddStructureModule;
import com.calmemex.module_maint.mvp.contract.AddStructureContract;
import com.calmemex.module_maint.mvp.ui.activity.often.AddStructureActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddStructureModule.class)
public interface AddStructureComponent {
    void inject(AddStructureActivity addStructureActivity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance so it can be injected, and build() fails unless this and
         * appComponent were both called.
         */
        @BindsInstance
        Builder view(AddStructureContract.View view);
        Builder appComponent(AppComponent appComponent);
        AddStructureComponent build();
    }
}
