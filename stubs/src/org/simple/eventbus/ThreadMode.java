/* Stand-in for AndroidEventBus (org.simple.eventbus): the thread a @Subscriber method runs on. */
package org.simple.eventbus;

public enum ThreadMode {
    /** The main (UI) thread: at once when posted from it, else through the main looper. */
    MAIN,
    /** The thread that posts. */
    POST,
    /** A background thread. */
    ASYNC
}
