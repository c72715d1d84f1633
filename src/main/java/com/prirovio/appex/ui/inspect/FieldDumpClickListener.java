/*
 * Captures a field and the value read from it at bind time, and on a tap starts
 * FieldDetailActivity with both, using the row's context. The value is not read again here, so a
 * later change to the field does not show.
 */
package com.prirovio.appex.ui.inspect;

import android.view.View;

import com.prirovio.appex.ui.FieldDetailActivity;
import com.pnf.dex2jar0;

import java.lang.reflect.Field;

class FieldDumpClickListener implements View.OnClickListener {
    final FieldDumpAdapter adapter;
    final FieldDumpViewHolder holder;
    final Object value;
    final Field field;

    FieldDumpClickListener(FieldDumpAdapter adapter, FieldDumpViewHolder holder, Object value, Field field) {
        this.adapter = adapter;
        this.holder = holder;
        this.value = value;
        this.field = field;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        FieldDetailActivity.start(holder.root.getContext(), value, field);
    }
}
