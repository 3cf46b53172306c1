/* Stand-in for AndroidEventBus (org.simple.eventbus): marks a one-parameter method of a registered object as
 * receiving the events posted with its tag whose type fits the parameter. */
package org.simple.eventbus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {

    /** The tag the events must be posted with; post(event) without a tag uses EventBus.DEFAULT_TAG. */
    String tag() default EventBus.DEFAULT_TAG;

    ThreadMode mode() default ThreadMode.MAIN;
}
