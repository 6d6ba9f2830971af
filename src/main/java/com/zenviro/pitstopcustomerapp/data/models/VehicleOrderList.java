/*
 * Groups a list of CustomerOrder2 entries with two double totals. The accessors only get and set
 * fields, and nothing recomputes the totals from the list.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import java.io.Serializable;
import java.util.List;

import unnamed.CustomerOrder2;

public class VehicleOrderList implements Serializable {

    private List<CustomerOrder2> dashboardOrderList;

    private double totalAmount;
    private double totalDiscount;

    public List<CustomerOrder2> getDashboardOrderList() {
        return dashboardOrderList;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getTotalDiscount() {
        return totalDiscount;
    }

    public void setDashboardOrderList(List<CustomerOrder2> dashboardOrderList) {
        this.dashboardOrderList = dashboardOrderList;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalDiscount(double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }
}
