/*
 * Activity-scoped Dagger component for NewRecordBuildActivity that combines NewRecordBuildModule,
 * AppComponent's exposed objects and the NewRecordBuildContract.View instance handed to its
 * builder.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.NewRecordBuildModule;
import com.calmemex.module_maint.mvp.contract.NewRecordBuildContract;
import com.calmemex.module_maint.mvp.ui.activity.construction.NewRecordBuildActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NewRecordBuildModule.class)
public interface NewRecordBuildComponent {
    void inject(NewRecordBuildActivity newRecordBuildActivity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance lets module providers depend on
         * NewRecordBuildContract.View without constructing it.
         */
        @BindsInstance
        Builder view(NewRecordBuildContract.View view);
        Builder appComponent(AppComponent appComponent);
        NewRecordBuildComponent build();
    }
}
