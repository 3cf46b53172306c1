/* Stand-in for MVPArms (com.jess.arms): something whose lifecycle events RxLifecycleUtils can bind to. */
package com.jess.arms.integration.lifecycle;

import android.support.annotation.NonNull;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {

    /** Emits each lifecycle event as it happens and replays the latest one (a BehaviorSubject). */
    @NonNull
    Subject<E> provideLifecycleSubject();
}
