/*
 * View model for list items; render fills it from one data element at the given position.
 */
package com.taobao.pandora.sword.viewmodel;

public abstract class BAdaptorViewModel<Data> extends BViewModel{
    public abstract void render(Data data,final int position);
}
