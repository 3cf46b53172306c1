/*
 * Dagger component for PlayerVideoActivity that resolves the activity's dependencies from
 * AppComponent's exports, PlayerVideoModule and the view bound through the builder.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.PlayerVideoModule;
import com.calmemex.module_maint.mvp.contract.PlayerVideoContract;
import com.calmemex.module_maint.mvp.ui.activity.player.PlayerVideoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PlayerVideoModule.class)
public interface PlayerVideoComponent {
    void inject(PlayerVideoActivity playerVideoActivity);

    @Component.Builder
    interface Builder {
        /**
         * Because the view is bound as an instance, modules can depend on PlayerVideoContract.View
         * without having to construct it.
         */
        @BindsInstance
        Builder view(PlayerVideoContract.View view);
        Builder appComponent(AppComponent appComponent);
        PlayerVideoComponent build();
    }
}
