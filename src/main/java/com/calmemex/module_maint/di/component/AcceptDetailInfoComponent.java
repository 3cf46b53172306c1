/*
 * Fragment-scoped Dagger component that fills the @Inject members of AcceptDetailInfoFragment,
 * using AcceptDetailInfoModule together with the AppComponent dependency.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.AcceptDetailInfoModule;
import com.calmemex.module_maint.mvp.contract.AcceptDetailInfoContract;
import com.calmemex.module_maint.mvp.ui.fragment.accept.AcceptDetailInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AcceptDetailInfoModule.class)
public interface AcceptDetailInfoComponent {
    void inject(AcceptDetailInfoFragment acceptDetailInfoFragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here can be taken by module providers, and a null argument throws
         * NullPointerException.
         */
        @BindsInstance
        Builder view(AcceptDetailInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        AcceptDetailInfoComponent build();
    }
}
