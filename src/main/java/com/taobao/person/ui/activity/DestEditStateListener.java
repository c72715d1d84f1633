/*
 * Lets a destination list react when the user turns edit mode on or off.
 */
package com.taobao.person.ui.activity;

public interface DestEditStateListener {
  void setEditMode(boolean editMode);
}
