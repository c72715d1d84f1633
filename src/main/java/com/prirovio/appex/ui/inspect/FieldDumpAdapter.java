/*
 * Lists the fields declared by an inspected object's class, each row showing type, name, current
 * value and a color bar for its access level. When the class declares no fields, the declared
 * fields of its direct superclass are listed instead. Tapping a row hands that field and its value
 * to FieldDumpClickListener.
 */
package com.prirovio.appex.ui.inspect;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prirovio.appex.LayoutIds;
import com.pnf.dex2jar0;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FieldDumpAdapter extends RecyclerView.Adapter<FieldDumpViewHolder> {

    private List<Field> fields = new ArrayList<>();

    /**
     * The instance whose field values are read on every bind.
     */
    private Object target;

    @Override
    public void onBindViewHolder(FieldDumpViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public FieldDumpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public FieldDumpAdapter(Object target) {
        fields.clear();
        this.target = target;
        Field[] fieldArray = target.getClass().getDeclaredFields();
        if (fieldArray == null || fieldArray.length == 0) {
            //目前仅支持一级父类的属性查找
            fieldArray = target.getClass().getSuperclass().getDeclaredFields();
        }
        Collections.addAll(fields, fieldArray);
        notifyDataSetChanged();
    }

    public FieldDumpViewHolder createHolder(ViewGroup parent, int viewType) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        return new FieldDumpViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.appex_field_dump_item, parent, false));
    }

    public void bindHolder(FieldDumpViewHolder holder, int position) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Field field = fields.get(position);
        // Access is forced before reading so that non-public fields can be read. If the read still
        // throws, the error is printed and no click listener is set.
        field.setAccessible(true);
        holder.typeView.setText(field.getType().getSimpleName());
        holder.nameView.setText(field.getName());
        holder.indicator.setBackgroundColor(getAccessColor(field));
        try {
            Object value = field.get(target);
            // A null value is shown as the text "null". The same value that was read here is
            // passed to the click listener.
            holder.valueView.setText(value == null ? "null" : value.toString());
            holder.root.setOnClickListener(new FieldDumpClickListener(this, holder, value, field));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }

    /**
     * Returns one color for public fields, another for private fields, and a third for protected
     * and package-private fields.
     */
    private int getAccessColor(Field field) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        int modifier = field.getModifiers();
        if (Modifier.isPublic(modifier)) {
            return Color.parseColor("#04DD98");
        } else if(Modifier.isPrivate(modifier)) {
            return Color.parseColor("#D32F2F");
        } else {
            return Color.parseColor("#AD8C3D");
        }
    }
}
