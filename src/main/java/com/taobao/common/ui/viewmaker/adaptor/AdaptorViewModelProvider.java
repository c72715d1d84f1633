/*
 * Supplies the view model for each holder a factory creates, once per holder.
 */
package com.taobao.common.ui.viewmaker.adaptor;

import com.taobao.common.viewmodel.AdaptorViewModel;

public interface AdaptorViewModelProvider {
    AdaptorViewModel getViewModel();
}
