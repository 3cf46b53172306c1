/*
 * Supplies the label that ChooseItemAndSearchDialog shows and filters on.
 */
package com.calmemex.commondesign.widget;

@Deprecated
public interface ChooseItemBeanInterface {
    String getChooseItemShowName();
}
