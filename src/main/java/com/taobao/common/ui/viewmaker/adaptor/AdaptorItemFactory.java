/*
 * Adds only ViewModel and Data type parameters to ListItemDelegate; ViewMakers.createItemFactory
 * returns one.
 */
package com.taobao.common.ui.viewmaker.adaptor;

import com.taobao.pandora.sword.BInterface;

import easier.taobao.com.easyadapter.ListItemDelegate;

public abstract class AdaptorItemFactory<ViewModel extends BInterface, Data> extends ListItemDelegate {

}
