/*
 * A Dagger graph for one DiseaseAttrbuiteFragment. DiseaseAttrbuiteModule supplies the screen's
 * bindings, AppComponent supplies the shared ones, and inject fills the fragment's @Inject fields.
 */
package com.calmemex.module_slope.di.component;

import com.calmemex.module_slope.di.module.DiseaseAttrbuiteModule;
import com.calmemex.module_slope.mvp.contract.DiseaseAttrbuiteContract;
import com.calmemex.module_slope.mvp.ui.fragment.DiseaseAttrbuiteFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DiseaseAttrbuiteModule.class, dependencies = AppComponent.class)
public interface DiseaseAttrbuiteComponent {
    void inject(DiseaseAttrbuiteFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given DiseaseAttrbuiteContract.View into the graph. This call and appComponent
         * must both happen before build, or build throws.
         */
        @BindsInstance
        Builder view(DiseaseAttrbuiteContract.View view);

        Builder appComponent(AppComponent appComponent);

        DiseaseAttrbuiteComponent build();
    }
}
