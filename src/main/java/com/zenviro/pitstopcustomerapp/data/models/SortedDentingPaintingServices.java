/*
 * Groups DentingPaintingService entries under one panel name with a priority. It offers two
 * orderings: natural order by priority through compareTo, and a static comparator that sorts by
 * panel name ignoring case.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class SortedDentingPaintingServices implements Serializable, Comparable<SortedDentingPaintingServices>{
    private String panelName;
    private int priority;
    private List<DentingPaintingService> services;

    /**
     * Upper-cases both panel names with the default locale and then compares them, so "door" and
     * "Door" compare equal. A null panel name throws NullPointerException when toUpperCase is
     * called on it.
     */
    public static Comparator<SortedDentingPaintingServices> sortedDentingPaintingServicesComparator =
            (itemOne,itemTwo) ->{
                int returnDataFlag = itemOne.getPanelName().toUpperCase(Locale.getDefault()).compareTo(itemTwo.getPanelName().toUpperCase(Locale.getDefault()));
                return returnDataFlag;
            };

    public String getPanelName() {
        return panelName;
    }

    public int getPriority() {
        return priority;
    }

    public List<DentingPaintingService> getServices() {
        return services;
    }

    public void setPanelName(String panelName) {
        this.panelName = panelName;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setServices(List<DentingPaintingService> services) {
        this.services = services;
    }

    @Override
    public int compareTo(SortedDentingPaintingServices sortedDentingPaintingServices) {
        // Ascending by priority. For example, priority 2 against 5 gives 2 - 5 = -3, so the
        // priority 2 group sorts first.
        return (this.getPriority() - sortedDentingPaintingServices.getPriority());
    }
}
