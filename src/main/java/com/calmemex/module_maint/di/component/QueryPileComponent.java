/*
 * Activity-scoped Dagger component that injects QueryPileActivity using AppComponent's provisions,
 * QueryPileModule and the given view.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.QueryPileModule;
import com.calmemex.module_maint.mvp.contract.QueryPileContract;
import com.calmemex.module_maint.mvp.ui.activity.pile.QueryPileActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = QueryPileModule.class)
public interface QueryPileComponent {
    void inject(QueryPileActivity queryPileActivity);

    /**
     * Dagger generates the implementation of this builder, and view() and appComponent() each
     * return it so the calls can be chained before build().
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(QueryPileContract.View view);
        Builder appComponent(AppComponent appComponent);
        QueryPileComponent build();
    }
}
