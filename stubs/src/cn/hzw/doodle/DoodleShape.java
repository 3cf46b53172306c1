/* Stand-in for Doodle (cn.hzw.doodle): brush shapes; a hand-written stroke follows the finger. */
package cn.hzw.doodle;

import cn.hzw.doodle.core.IDoodleShape;

public enum DoodleShape implements IDoodleShape {
    HAND_WRITE
}
