package com.taobao.common.ui.viewmaker.adaptor;

import com.taobao.pandora.sword.BInterface;

import easier.taobao.com.easyadapter.ItemDelegate;

/**
 * Abstract group delegate returned by ViewMakers. It adds only type parameters to
 * ItemDelegate.
 */
public abstract class AdaptorListFactory<ViewModel extends BInterface, Data> extends ItemDelegate {

}
