/*
 * Wires PileLocationListActivity: the builder takes the view and AppComponent, and build() yields
 * a component whose inject call fills the activity's @Inject members.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.PileLocationListModule;
import com.calmemex.module_maint.mvp.contract.PileLocationListContract;
import com.calmemex.module_maint.mvp.ui.activity.pile.PileLocationListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PileLocationListModule.class)
public interface PileLocationListComponent {
    void inject(PileLocationListActivity pileLocationListActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PileLocationListContract.View view);
        Builder appComponent(AppComponent appComponent);
        PileLocationListComponent build();
    }
}
