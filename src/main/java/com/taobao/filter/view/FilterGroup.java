/*
 * Plain data holder pairing a group heading with its selectable option labels.
 */
package com.taobao.filter.view;

public class FilterGroup
{
  public String   title;
  public String[] options;
}
