/*
 * Activity-scoped Dagger component that injects BridgeDiagnoseActivity from BridgeDiagnoseModule
 * and the AppComponent dependency.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.BridgeDiagnoseModule;
import com.calmemex.module_maint.mvp.contract.BridgeDiagnoseContract;
import com.calmemex.module_maint.mvp.ui.activity.diagnose.BridgeDiagnoseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BridgeDiagnoseModule.class)
public interface BridgeDiagnoseComponent {
    void inject(BridgeDiagnoseActivity bridgeDiagnoseActivity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, and build() throws IllegalStateException unless view
         * and appComponent were both provided.
         */
        @BindsInstance
        Builder view(BridgeDiagnoseContract.View view);
        Builder appComponent(AppComponent appComponent);
        BridgeDiagnoseComponent build();
    }
}
