/*
 * On API 21 and later, formats integers as hex when the exported property asks for it, e.g. 255
 * becomes "0xff"; otherwise it uses the decimal base format.
 */
package com.prirovio.appex.peer;

import android.annotation.TargetApi;
import android.support.annotation.Nullable;
import android.view.ViewDebug;

class HexValueFormatter extends ValueFormatter {

    HexValueFormatter() {
    }

    @Override
    @TargetApi(21)
    public String format(Integer value, @Nullable ViewDebug.ExportedProperty exportedProperty) {
        return exportedProperty != null && exportedProperty.formatToHexString() ?
                "0x" + Integer.toHexString(value) : super.format(value, exportedProperty);
    }
}
