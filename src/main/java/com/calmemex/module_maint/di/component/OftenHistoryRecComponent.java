/*
 * Fragment-scoped Dagger graph for OftenHistoryRecFragment, assembled from OftenHistoryRecModule,
 * AppComponent's exposed objects and the view bound through the builder.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.OftenHistoryRecModule;
import com.calmemex.module_maint.mvp.contract.OftenHistoryRecContract;
import com.calmemex.module_maint.mvp.ui.fragment.often.OftenHistoryRecFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OftenHistoryRecModule.class)
public interface OftenHistoryRecComponent {
    void inject(OftenHistoryRecFragment oftenHistoryRecFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OftenHistoryRecContract.View view);
        Builder appComponent(AppComponent appComponent);
        OftenHistoryRecComponent build();
    }
}
