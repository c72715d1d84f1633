/*
 * Shows a bottom option dialog for a list of items or a single item; the title may be null and the
 * listener gets the chosen item's id.
 */
package com.taobao.common.ui.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

public interface ShareDialogDisplayer {


    void show(@NonNull Context context, @Nullable String title, @NonNull List<DialogItem> dataList, @NonNull OnItemSelectListener listener);


    void show(@NonNull Context context, @Nullable String title, @NonNull DialogItem item, @NonNull OnItemSelectListener listener);

}
