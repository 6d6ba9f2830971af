/*
 * Holds one car model record as Gson maps it from JSON, with each field under its own name as the
 * key. The nested Builder wraps a single instance and passes each of its set calls to the matching
 * setter. The Builder's setters return the builder itself so that the calls can be chained. All
 * numeric and flag fields are boxed, so a key missing from the JSON leaves null rather than 0 or
 * false.
 */
package com.zenviro.pitstopcustomerapp.data.models.vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarModel {
    @Expose
    @SerializedName("accountId")
    private Integer accountId;
    @Expose
    @SerializedName("carSize")
    private String carSize;
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("make")
    private String make;
    @Expose
    @SerializedName("model")
    private String model;
    @Expose
    @SerializedName("priority")
    private Integer priority;
    @Expose
    @SerializedName("rowKey")
    private String rowKey;
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("title")
    private String title;

    public Integer getAccountId() {
        return accountId;
    }

    public String getCarSize() {
        return carSize;
    }

    public String getCreated() {
        return created;
    }

    public Integer getId() {
        return id;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getRowKey() {
        return rowKey;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public void setCarSize(String carSize) {
        this.carSize = carSize;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class Builder {
        /**
         * The Builder owns one CarModel from its constructor onwards. Calling build more than once
         * returns the same object, so two builds share their state.
         */
        private final CarModel carModel;

        public Builder() {
            carModel = new CarModel();
        }

        public CarModel build() {
            return carModel;
        }

        /**
         * The Builder's methods use set names but return the builder, unlike the void setters on
         * CarModel, so that calls chain as new Builder().setMake("x").setModel("y").build().
         */
        public Builder setAccountId(Integer accountId) {
            carModel.setAccountId(accountId);
            return this;
        }

        public Builder setCarSize(String carSize) {
            carModel.setCarSize(carSize);
            return this;
        }

        public Builder setCreated(String created) {
            carModel.setCreated(created);
            return this;
        }

        public Builder setId(Integer id) {
            carModel.setId(id);
            return this;
        }

        public Builder setMake(String make) {
            carModel.setMake(make);
            return this;
        }

        public Builder setModel(String model) {
            carModel.setModel(model);
            return this;
        }

        public Builder setPriority(Integer priority) {
            carModel.setPriority(priority);
            return this;
        }

        public Builder setRowKey(String rowKey) {
            carModel.setRowKey(rowKey);
            return this;
        }

        public Builder setStatus(Boolean status) {
            carModel.setStatus(status);
            return this;
        }

        public Builder setTitle(String title) {
            carModel.setTitle(title);
            return this;
        }
    }
}
