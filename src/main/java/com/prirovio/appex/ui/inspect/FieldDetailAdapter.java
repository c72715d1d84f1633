/*
 * Lists the class chain of an inspected object, or of a reflected field's declared type, as rows
 * ordered from the topmost class down to the concrete one. The constructor builds the chain once
 * by walking superclasses and then reverses it. Binding reads a row by position and indents it by
 * that position, so row 0 is the root class with no padding.
 */
package com.prirovio.appex.ui.inspect;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prirovio.appex.LayoutIds;
import com.prirovio.appex.ui.util.TypeNameFormatter;
import com.pnf.dex2jar0;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FieldDetailAdapter extends RecyclerView.Adapter<FieldDetailViewHolder> {

    /**
     * Set to null when the constructor receives a Field, because only the field's type is walked
     * then; otherwise it holds the inspected object.
     */
    private Object target;

    /**
     * Filled once in the constructor and ordered root-first after the reverse; its size is the
     * item count.
     */
    private List<Class> classHierarchy = new ArrayList<>();

    @Override
    public void onBindViewHolder(FieldDetailViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public FieldDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public FieldDetailAdapter(Object target) {
        classHierarchy.clear();
        if (target instanceof Field) {
            this.target = null;
            classHierarchy.addAll(getClassHierarchy(((Field) target).getType()));
        } else {
            this.target = target;
            classHierarchy.addAll(getClassHierarchy(target.getClass()));
        }
        Collections.reverse(classHierarchy);
        notifyDataSetChanged();
    }

    public FieldDetailViewHolder createHolder(ViewGroup parent, int viewType) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        return new FieldDetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.appex_field_detail_item, parent, false));
    }

    public void bindHolder(FieldDetailViewHolder holder, int position) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Position doubles as depth. For a String target the list is Object, then String, so
        // Object gets no padding and String gets 10 dp.
        Class clz = classHierarchy.get(position);
        String typeName = TypeNameFormatter.format(clz);
        holder.nameView.setText(typeName);
        // indent each class one step deeper than its superclass
        holder.cornerView.setPadding(dpToPx(holder.cornerView.getContext(), 10) * position, 0, 0, 0);
    }

    @Override
    public int getItemCount() {
        return classHierarchy.size();
    }

    /**
     * Returns clz followed by its superclasses, recursing until a class whose name matches
     * Object's. A null class yields an empty list, which also ends the walk for interfaces and
     * primitives, whose superclass is null.
     */
    private List<Class> getClassHierarchy(Class clz) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        List<Class> classes = new ArrayList<>();
        if (clz != null) {
            classes.add(clz);
            // Anonymous and local classes have no canonical name, so the simple name is compared
            // instead.
            if (clz.getCanonicalName() == null) {
                if (!clz.getSimpleName().equals(Object.class.getSimpleName())) {
                    classes.addAll(getClassHierarchy(clz.getSuperclass()));
                }
            } else {
                if (!clz.getCanonicalName().equals(Object.class.getCanonicalName())) {
                    classes.addAll(getClassHierarchy(clz.getSuperclass()));
                }
            }
        }
        return classes;
    }

    private int dpToPx(@NonNull Context context, float dp) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
