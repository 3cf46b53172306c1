/*
 * Declares a fragment-scoped Dagger graph for ConcreteStrengthFragment. Its objects come from
 * ConcreteStrengthModule, from the supplied view, and from AppComponent's exposed objects.
 */
package com.calmemex.module_bridge.di.component;

import com.calmemex.module_bridge.di.module.ConcreteStrengthModule;
import com.calmemex.module_bridge.mvp.contract.ConcreteStrengthContract;
import com.calmemex.module_bridge.mvp.ui.fragment.ConcreteStrengthFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ConcreteStrengthModule.class)
public interface ConcreteStrengthComponent {
    void inject(ConcreteStrengthFragment fragment);

    /**
     * view binds ConcreteStrengthContract.View straight into the graph; appComponent provides the
     * shared parent objects; build requires both.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ConcreteStrengthContract.View view);
        Builder appComponent(AppComponent appComponent);
        ConcreteStrengthComponent build();
    }
}
