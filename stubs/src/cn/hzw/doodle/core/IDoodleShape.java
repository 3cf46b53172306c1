/* Stand-in for Doodle (cn.hzw.doodle): the shape a brush stroke takes. */
package cn.hzw.doodle.core;

public interface IDoodleShape {
}
