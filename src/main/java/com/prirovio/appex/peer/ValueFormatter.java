package com.prirovio.appex.peer;

import android.os.Build;
import android.support.annotation.Nullable;
import android.view.ViewDebug;

public class ValueFormatter {

    private static ValueFormatter instance;

    public static ValueFormatter getInstance() {
        if (instance == null) {
            synchronized (ValueFormatter.class) {
                if (instance == null) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        instance = new HexValueFormatter();
                    } else {
                        instance = new ValueFormatter();
                    }
                }
            }
        }

        return instance;
    }

    ValueFormatter() {
    }

    public String format(Integer value, @Nullable ViewDebug.ExportedProperty exportedProperty) {
        // A null value yields the text "null".
        return String.valueOf(value);
    }
}
