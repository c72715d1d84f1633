/*
 * Declares the two entry points for an update check: one plain, and one that also says whether the
 * user asked for it.
 */
package com.taobao.update.core;

import android.content.Context;
import android.support.annotation.NonNull;

public interface UpdateChecker {

    void checkUpdate(@NonNull Context context);

    void checkUpdate(@NonNull Context context, boolean isManual);

}
