/* Stand-in for Doodle (cn.hzw.doodle): the pens: a brush that draws strokes, text and pictures (stickers). */
package cn.hzw.doodle;

import cn.hzw.doodle.core.IDoodlePen;

public enum DoodlePen implements IDoodlePen {
    BRUSH, TEXT, BITMAP;

    @Override
    public boolean isSelectable() {
        return this == TEXT || this == BITMAP;
    }
}
