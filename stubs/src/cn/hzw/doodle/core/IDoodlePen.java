/* Stand-in for Doodle (cn.hzw.doodle): what a touch on the doodle makes (a stroke, a text, a picture). */
package cn.hzw.doodle.core;

public interface IDoodlePen {
    /** true for pens whose items are placed by a tap and can be selected, moved and scaled afterwards. */
    boolean isSelectable();
}
