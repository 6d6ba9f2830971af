/*
 * Holds one service name with a selection flag that can be changed after construction, and is
 * Serializable so the pair can be passed whole.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import java.io.Serializable;

public class ServiceIssues implements Serializable{
    private String serviceName;
    private boolean isSelected;

    /**
     * The flag comes first and the name second, the reverse of the field order above.
     */
    public ServiceIssues(boolean isSelected,String serviceName) {
        this.isSelected = isSelected;
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
