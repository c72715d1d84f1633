/*
 * Runnable that calls setSelection on the given DayPickerView with the position captured when the
 * task was built.
 */
package com.taobao.base.view.picker;

class SetSelectionTask implements Runnable {
    final DayPickerView view;
    final int position;

    SetSelectionTask(DayPickerView v, int p) {
        view = v;
        position = p;
    }

    @Override
    public void run() {
        view.setSelection(position
        );
    }
}
