/*
 * A Dagger graph for SlopeMainFragment. SlopeMainModule provides the screen's bindings and
 * AppComponent the shared ones, and inject fills the fragment's @Inject members.
 */
package com.calmemex.module_slope.di.component;

import com.calmemex.module_slope.di.module.SlopeMainModule;
import com.calmemex.module_slope.mvp.contract.SlopeMainContract;
import com.calmemex.module_slope.mvp.ui.fragment.SlopeMainFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SlopeMainModule.class, dependencies = AppComponent.class)
public interface SlopeMainComponent {
    void inject(SlopeMainFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SlopeMainContract.View view);

        Builder appComponent(AppComponent appComponent);

        SlopeMainComponent build();
    }
}
