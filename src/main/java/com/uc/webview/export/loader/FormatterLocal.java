/*
 * Gives each thread its own Formatter that writes into a StringBuilder. The Formatter is built on
 * the thread's first get, and its buffer is emptied before every later hand-out.
 */
package com.uc.webview.export.loader;

import com.pnf.dex2jar0;

import java.util.Formatter;
import java.util.Locale;

final class FormatterLocal extends ThreadLocal<Formatter> {
    @Override
    public final Formatter get() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Formatter formatter = super.get();
        ((StringBuilder) formatter.out()).setLength(0);
        return formatter;
    }

    @Override
    protected final Formatter initialValue() {
        return createFormatter();
    }

    StringBuilder buffer;

    FormatterLocal() {
        buffer = new StringBuilder();
    }
    
    private Formatter createFormatter() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Formatter formatter;
        synchronized (FormatterLocal.this) {
            formatter = new Formatter(new StringBuilder(), Locale.getDefault());
        }
        return formatter;
    }
}
