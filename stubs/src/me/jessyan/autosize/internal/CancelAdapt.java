/* Stand-in for AndroidAutoSize (me.jessyan.autosize): marks an activity that keeps the system density. This
 * stand-in does no density adaptation at all, so the mark changes nothing. */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
