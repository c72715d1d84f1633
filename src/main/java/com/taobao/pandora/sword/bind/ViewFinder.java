/*
 * Resolves a binding's target view from a name and an id; FieldBinder passes -1 as the id for
 * fields without @Bind.
 */
package com.taobao.pandora.sword.bind;

import android.view.View;

public interface ViewFinder {
    View findView(String name, int id);
}
