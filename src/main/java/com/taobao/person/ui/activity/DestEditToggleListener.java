/*
 * Flips the activity's shared edit mode and pushes it to both destination lists, then relabels the
 * clicked text view to match the new state.
 */
package com.taobao.person.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.taobao.person.PersonResourceIds;

class DestEditToggleListener implements View.OnClickListener {
  final MyDestActivity activity;

  DestEditToggleListener(MyDestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Both lists receive the same flag from this listener, so they switch together.
    activity.editMode = !activity.editMode;
    activity.destList.setEditMode(activity.editMode);
    activity.wantList.setEditMode(activity.editMode);
    // The clicked view must be a TextView, or the cast fails.
    if (activity.editMode) {
      ((TextView) v).setText(PersonResourceIds.person_dest_complete);
    } else {
      ((TextView) v).setText(PersonResourceIds.person_dest_edit);
    }
  }
}
