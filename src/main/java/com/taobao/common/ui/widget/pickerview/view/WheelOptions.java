/*
 * Builds up to three NumberPicker wheels in the container, one per non-null option level. Any
 * wheel change calls refreshLinked, which refills the second and third wheels. Unless linkageNone
 * is set, they are refilled from the sub-lists chosen by the earlier wheels; with it set, from the
 * first sub-list. fill rebuilds a wheel's range and labels while keeping its value in range.
 * setPicker must run before the other methods, since they read the wheels it creates.
 */
package com.taobao.common.ui.widget.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to three option wheels in the given container. Unless linkageNone is set, the second wheel
 * shows the second-level list of the option chosen in the first wheel, and the third wheel that
 * of the second.
 */
public class WheelOptions<T> {

    /**
     * The cast means the view passed in must be a ViewGroup. The wheels get LinearLayout weight 1
     * each, which splits the width evenly inside a LinearLayout.
     */
    private final ViewGroup view;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private ArrayList<T> items1;
    private ArrayList<ArrayList<T>> items2;
    private ArrayList<ArrayList<ArrayList<T>>> items3;
    private boolean linkageNone;

    public WheelOptions(View view) {
        this.view = (ViewGroup) view;
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkageNone) {
        this.items1 = options1Items;
        this.items2 = options2Items;
        this.items3 = options3Items;
        this.linkageNone = linkageNone;
        view.removeAllViews();
        // Three lists give 3 wheels. With options3Items null and options2Items non-null, there are
        // 2 wheels. With only options1Items, there is 1 wheel.
        int columns = options3Items != null ? 3 : options2Items != null ? 2 : 1;
        for (int i = 0; i < 3; i++) {
            // Every slot is reset, so a slot past the new column count never holds a wheel from an
            // earlier call.
            wheels[i] = null;
            if (i < columns) {
                wheels[i] = new NumberPicker(view.getContext());
                wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        // A change to any wheel, including the last one, refreshes the linked
                        // wheels.
                        refreshLinked();
                    }
                });
                view.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        fill(wheels[0], options1Items);
        // The first wheel is filled before the linked ones, because refreshLinked reads its value.
        refreshLinked();
    }

    private void refreshLinked() {
        if (wheels[1] != null) {
            // With items2 = [[a, b], [c]] and the first wheel on 1, the second wheel shows just
            // "c". With linkageNone it always shows [a, b].
            fill(wheels[1], items2.get(linkageNone ? 0 : wheels[0].getValue()));
        }
        if (wheels[2] != null) {
            fill(wheels[2], items3.get(linkageNone ? 0 : wheels[0].getValue()).get(linkageNone ? 0 : wheels[1].getValue()));
        }
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        // An empty list still gives one blank entry, so the range 0..0 stays valid.
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        // The current value is clamped to the new range. A wheel on 3 refilled with 2 items lands
        // on 1.
        int value = Math.min(wheel.getValue(), texts.length - 1);
        // The displayed values are cleared before the range changes, so the old array never has to
        // cover the new range. Then the new labels are set.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(value);
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        int[] options = {option1, option2, option3};
        for (int i = 0; i < 3; i++) {
            if (wheels[i] != null) {
                // Each wheel is refreshed right after it is set, so the next wheel's range already
                // matches this choice before its value is set. Values outside the range are
                // clamped by NumberPicker.
                wheels[i].setValue(options[i]);
                refreshLinked();
            }
        }
    }

    /**
     * Applies wrap-around to every wheel that exists.
     */
    public void setCyclic(boolean cyclic) {
        for (NumberPicker wheel : wheels) {
            if (wheel != null) {
                wheel.setWrapSelectorWheel(cyclic);
            }
        }
    }

    /**
     * The chosen index of each wheel; a missing wheel gives 0.
     */
    public int[] getCurrentItems() {
        int[] current = new int[3];
        for (int i = 0; i < 3; i++) {
            current[i] = wheels[i] == null ? 0 : wheels[i].getValue();
        }
        return current;
    }
}
