package com.taobao.pandora.sword;

import android.support.annotation.LayoutRes;

/**
 * 
 * The Interface BInterface used for Binder Holder
 *
 */
public interface BInterface
{
    /**
     * Default layout resource id.
     *
     * @return the layout resource id
     */
    @LayoutRes int defaultLayoutId();

}
