/*
 * Dagger component that injects PileLocationActivity from three sources: AppComponent's exported
 * bindings, PileLocationModule and the bound view.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.PileLocationModule;
import com.calmemex.module_maint.mvp.contract.PileLocationContract;
import com.calmemex.module_maint.mvp.ui.activity.pile.PileLocationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PileLocationModule.class)
public interface PileLocationComponent {
    void inject(PileLocationActivity pileLocationActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PileLocationContract.View view);
        Builder appComponent(AppComponent appComponent);
        PileLocationComponent build();
    }
}
