/*
 * Describes one car entry with size, model and row key read from JSON, plus a carId that can also
 * be filled through the nested Builder. Setters and Builder methods write straight to the fields
 * with no validation.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarList implements Serializable
{

    @SerializedName("carSize")
    @Expose
    private String carSize;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("rowKey")
    @Expose
    private String rowKey;
    private int carId;

    public int getCarId() {
        return carId;
    }

    public String getCarSize() {
        return carSize;
    }

    public String getModel() {
        return model;
    }

    public String getRowKey() {
        return rowKey;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setCarSize(String carSize) {
        this.carSize = carSize;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }

    /**
     * Wraps a single CarList created up front, and each method sets one field and returns the
     * builder for chaining. build() hands back that same instance, so calling build() twice yields
     * one shared object, and later builder calls still change it.
     */
    public static class Builder {

        private final CarList carList;

        public Builder() {
            carList = new CarList();
        }

        public CarList build() {
            return carList;
        }

        public Builder carId(int carId) {
            carList.setCarId(carId);
            return this;
        }

        public Builder carSize(String carSize) {
            carList.setCarSize(carSize);
            return this;
        }

        public Builder model(String model) {
            carList.setModel(model);
            return this;
        }

        public Builder rowKey(String rowKey) {
            carList.setRowKey(rowKey);
            return this;
        }
    }

}
