/*
 * Shows one reflected field: its name, its declared type, a list built by FieldDetailAdapter and,
 * when present, the string form of the object passed in. start() serializes the field and the
 * optional object through ObjectCodec into intent extras, and onCreate decodes them back, so both
 * sides must agree on the "object" and "field" keys.
 */
package com.prirovio.appex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.prirovio.appex.Layouts;
import com.prirovio.appex.R;
import com.prirovio.appex.ui.inspect.FieldDetailAdapter;
import com.prirovio.appex.ui.util.ObjectCodec;

import java.lang.reflect.Field;

public class FieldDetailActivity
        extends Activity {
    public static void start(Context context, @Nullable Object target, @NonNull Field field) {
        Intent intent = new Intent(context, FieldDetailActivity.class);
        // Without a target the "object" extra is left out, and onCreate takes whatever
        // ObjectCodec.deserialize gives for the missing extra.
        if (target != null) {
            intent.putExtra("object", ObjectCodec.serialize(target));
        }
        intent.putExtra("field", ObjectCodec.serialize(field));
        context.startActivity(intent);
    }

    private RecyclerView list;
    private TextView valueView;
    private TextView typeView;
    private TextView titleView;

    private Object target;
    private Field field;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.appex_activity_field_detail);

        // Must follow setContentView, because findViewById searches the inflated layout; the views
        // used below would otherwise be null.
        bindViews();

        target = ObjectCodec.deserialize(getIntent().getStringExtra("object"));

        field = (Field) ObjectCodec.deserialize((getIntent().getStringExtra("field")));
        titleView.setText(field.getName());

        list.setLayoutManager(new LinearLayoutManager(this));
        // With no decoded target the adapter is built from the Field itself; otherwise it is built
        // from the target object.
        FieldDetailAdapter adapter = new FieldDetailAdapter((target == null ? field : target));
        list.setAdapter(adapter);

        typeView.setText(field.getType().getCanonicalName());

        // With no target, valueView keeps whatever text its layout gives it.
        if (target != null) {
            valueView.setText(target.toString());
        }
    }

    private void bindViews() {
        list = (RecyclerView) findViewById(R.id.list);
        valueView = (TextView) findViewById(R.id.value);
        typeView = (TextView) findViewById(R.id.type);
        titleView = (TextView) findViewById(R.id.title);
    }
}
