/*
 * Dagger graph for OftenTodoSubFragment, joining OftenTodoSubModule with the objects AppComponent
 * exposes and the contract view supplied when the component is built.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.OftenTodoSubModule;
import com.calmemex.module_maint.mvp.contract.OftenTodoSubContract;
import com.calmemex.module_maint.mvp.ui.fragment.often.OftenTodoSubFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OftenTodoSubModule.class)
public interface OftenTodoSubComponent {
    void inject(OftenTodoSubFragment oftenTodoSubFragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance as OftenTodoSubContract.View, so module providers can take it as
         * a parameter.
         */
        @BindsInstance
        Builder view(OftenTodoSubContract.View view);
        Builder appComponent(AppComponent appComponent);
        OftenTodoSubComponent build();
    }
}
