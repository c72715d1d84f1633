package com.taobao.common.ui.viewmaker.adaptor;

import com.taobao.pandora.sword.BInterface;

import easier.taobao.com.easyadapter.ListGroupDelegate;

/**
 * Abstract group delegate returned by ViewMakers. It adds only type parameters to
 * ListGroupDelegate.
 */
public abstract class AdaptorListFactory<ViewModel extends BInterface, Data> extends ListGroupDelegate {

}
