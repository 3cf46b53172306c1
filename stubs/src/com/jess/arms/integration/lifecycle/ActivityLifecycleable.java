/* Stand-in for MVPArms (com.jess.arms): a Lifecycleable emitting rxlifecycle2 ActivityEvents. */
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
