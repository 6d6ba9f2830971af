/*
 * Describes one panel side by name, priority and count, and offers two orderings: natural order by
 * priority, and a static comparator by name.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Locale;

public class PanelSide implements Serializable, Comparable<PanelSide> {
  private String panelName;
  private int priority;
  private int panelCount;

  /**
   * Compares names case-insensitively by upper-casing both in the default locale; a null name
   * throws NullPointerException.
   */
  public static Comparator<PanelSide> panelSideComparator = (side1, side2)
      -> side1.getPanelName().toUpperCase(Locale.getDefault())
      .compareTo(side2.getPanelName().toUpperCase(Locale.getDefault()));

  public int getPanelCount() {
    return panelCount;
  }

  public String getPanelName() {
    return panelName;
  }

  public int getPriority() {
    return priority;
  }

  public void setPanelCount(int panelCount) {
    this.panelCount = panelCount;
  }

  public void setPanelName(String panelName) {
    this.panelName = panelName;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  @Override
  public int compareTo(PanelSide o) {
    // Sorts by ascending priority: priority 2 against 5 gives -3, so the lower number comes first.
    return this.getPriority() - o.getPriority();
  }
}
