/*
 * Dagger component that injects OftenDiseaseRecFragment from OftenDiseaseRecModule, the objects
 * AppComponent exposes and the OftenDiseaseRecContract.View given to its builder.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.OftenDiseaseRecModule;
import com.calmemex.module_maint.mvp.contract.OftenDiseaseRecContract;
import com.calmemex.module_maint.mvp.ui.fragment.often.OftenDiseaseRecFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OftenDiseaseRecModule.class)
public interface OftenDiseaseRecComponent {
    void inject(OftenDiseaseRecFragment oftenDiseaseRecFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OftenDiseaseRecContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Fails if either the view or appComponent was not supplied, since both are required
         * inputs of this builder.
         */
        OftenDiseaseRecComponent build();
    }
}
