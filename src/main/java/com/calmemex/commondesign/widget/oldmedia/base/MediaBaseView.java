/*
 * Empty marker type that bounds the view a presenter attaches.
 */
package com.calmemex.commondesign.widget.oldmedia.base;

public interface MediaBaseView {
}
