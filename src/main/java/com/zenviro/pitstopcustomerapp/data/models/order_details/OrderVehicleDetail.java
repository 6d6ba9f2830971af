/*
 * Holds a vehicle attached to an order: identity values such as id, regNumber, vin and
 * engineNumber, plus make, model, type, carSize, document URLs and default flags, each mapped to a
 * JSON key through Gson annotations. Several fields are public, so callers may read or write them
 * directly instead of through the getters and setters. The accessors do nothing beyond reading or
 * storing, so both routes have the same effect. The nested Builder fills one instance through
 * those setters and hands it back from build. isSelected is the only field with no Gson
 * annotations.
 */
package com.zenviro.pitstopcustomerapp.data.models.order_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderVehicleDetail implements Serializable, Cloneable {

    @Expose
    @SerializedName("regNumber")
    public String regNumber;

    /**
     * A primitive int, so a payload without id leaves it 0, which looks the same as an explicit 0.
     */
    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("make")
    public String make;

    @Expose
    @SerializedName("model")
    public String model;

    @Expose
    @SerializedName("vin")
    private String vin;

    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;

    @Expose
    @SerializedName("type")
    public String type;

    /**
     * defaultVehicle and defVehicle are separate JSON keys with different types, and nothing here
     * keeps them in step. A payload can set defaultVehicle to true while defVehicle stays 0.
     */
    @Expose
    @SerializedName("defaultVehicle")
    private boolean defaultVehicle;

    @Expose
    @SerializedName("rowKey")
    public String rowKey;

    @Expose
    @SerializedName("carSize")
    public String carSize;

    @Expose
    @SerializedName("defVehicle")
    private int defVehicle;

    @Expose
    @SerializedName("manufacturing")
    private String manufacturing;

    @Expose
    @SerializedName("rcUrl")
    private String rcUrl;

    @Expose
    @SerializedName("pucUrl")
    private String pucUrl;

    @Expose
    @SerializedName("insuranceUrl")
    private String insuranceUrl;

    @Expose
    @SerializedName("registrationExpiry")
    private String registrationExpiry;

    @Expose
    @SerializedName("engineNumber")
    private String engineNumber;

    @Expose
    @SerializedName("nickName")
    public String nickName;

    public Boolean isSelected;

    public String getCarSize() {
        return carSize;
    }

    public int getDefVehicle() {
        return defVehicle;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInsuranceUrl() {
        return insuranceUrl;
    }

    public String getMake() {
        return make;
    }

    public String getManufacturing() {
        return manufacturing;
    }

    public String getModel() {
        return model;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPucUrl() {
        return pucUrl;
    }

    public String getRcUrl() {
        return rcUrl;
    }

    public String getRegNumber() {
        return regNumber;
    }

    public String getRegistrationExpiry() {
        return registrationExpiry;
    }

    public String getRowKey() {
        return rowKey;
    }

    /**
     * Returns the boxed value as is, so check it for null before using it in a condition.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    public String getType() {
        return type;
    }

    public String getVin() {
        return vin;
    }

    public boolean isDefaultVehicle() {
        return defaultVehicle;
    }

    public void setCarSize(String carSize) {
        this.carSize = carSize;
    }

    public void setDefVehicle(int defVehicle) {
        this.defVehicle = defVehicle;
    }

    public void setDefaultVehicle(boolean defaultVehicle) {
        this.defaultVehicle = defaultVehicle;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInsuranceUrl(String insuranceUrl) {
        this.insuranceUrl = insuranceUrl;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setManufacturing(String manufacturing) {
        this.manufacturing = manufacturing;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPucUrl(String pucUrl) {
        this.pucUrl = pucUrl;
    }

    public void setRcUrl(String rcUrl) {
        this.rcUrl = rcUrl;
    }

    public void setRegNumber(String regNumber) {
        this.regNumber = regNumber;
    }

    public void setRegistrationExpiry(String registrationExpiry) {
        this.registrationExpiry = registrationExpiry;
    }

    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        // Wraps each string in single quotes, so a null field prints as 'null' and cannot be told
        // apart from the text "null". It includes vin and engineNumber, so logging it writes those
        // values out too.
        return "OrderVehicleDetail{" +
                "regNumber='" + regNumber + '\'' +
                ", id=" + id +
                ", make='" + make + '\'' +
                ", model='" + model + '\'' +
                ", vin='" + vin + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", type='" + type + '\'' +
                ", defaultVehicle=" + defaultVehicle +
                ", rowKey='" + rowKey + '\'' +
                ", carSize='" + carSize + '\'' +
                ", defVehicle=" + defVehicle +
                ", manufacturing='" + manufacturing + '\'' +
                ", rcUrl='" + rcUrl + '\'' +
                ", pucUrl='" + pucUrl + '\'' +
                ", insuranceUrl='" + insuranceUrl + '\'' +
                ", registrationExpiry='" + registrationExpiry + '\'' +
                ", engineNumber='" + engineNumber + '\'' +
                ", nickName='" + nickName + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * Each Builder owns exactly one OrderVehicleDetail, created in its constructor. Every method
     * forwards to the matching setter and returns this, so calls chain, as in new
     * Builder().id(5).make(m).build(). Fields never set keep Java defaults: null for the strings
     * and isSelected, 0 for id and defVehicle, and false for defaultVehicle.
     */
    public static class Builder {

        private final OrderVehicleDetail orderVehicleDetail;

        /**
         * The target is created up front, so each chained call writes into it at once. build
         * checks no required fields.
         */
        public Builder() {
            orderVehicleDetail = new OrderVehicleDetail();
        }

        /**
         * Returns the same instance on every call rather than a copy. Setter calls made on this
         * Builder after build still change the object already handed out, so use a new Builder for
         * each vehicle.
         */
        public OrderVehicleDetail build() {
            return orderVehicleDetail;
        }

        public Builder carSize(String carSize) {
            orderVehicleDetail.setCarSize(carSize);
            return this;
        }

        public Builder defVehicle(int defVehicle) {
            orderVehicleDetail.setDefVehicle(defVehicle);
            return this;
        }

        public Builder defaultVehicle(boolean defaultVehicle) {
            orderVehicleDetail.setDefaultVehicle(defaultVehicle);
            return this;
        }

        public Builder engineNumber(String engineNumber) {
            orderVehicleDetail.setEngineNumber(engineNumber);
            return this;
        }

        public Builder id(int id) {
            orderVehicleDetail.setId(id);
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            orderVehicleDetail.setImageUrl(imageUrl);
            return this;
        }

        public Builder insuranceUrl(String insuranceUrl) {
            orderVehicleDetail.setInsuranceUrl(insuranceUrl);
            return this;
        }

        public Builder make(String make) {
            orderVehicleDetail.setMake(make);
            return this;
        }

        public Builder manufacturing(String manufacturing) {
            orderVehicleDetail.setManufacturing(manufacturing);
            return this;
        }

        public Builder model(String model) {
            orderVehicleDetail.setModel(model);
            return this;
        }

        public Builder nickName(String nickName) {
            orderVehicleDetail.setNickName(nickName);
            return this;
        }

        public Builder pucUrl(String pucUrl) {
            orderVehicleDetail.setPucUrl(pucUrl);
            return this;
        }

        public Builder rcUrl(String rcUrl) {
            orderVehicleDetail.setRcUrl(rcUrl);
            return this;
        }

        public Builder regNumber(String regNumber) {
            orderVehicleDetail.setRegNumber(regNumber);
            return this;
        }

        public Builder registrationExpiry(String registrationExpiry) {
            orderVehicleDetail.setRegistrationExpiry(registrationExpiry);
            return this;
        }

        public Builder rowKey(String rowKey) {
            orderVehicleDetail.setRowKey(rowKey);
            return this;
        }

        /**
         * Accepts null, which leaves isSelected null, the same as a Builder that never calls this
         * method.
         */
        public Builder selected(Boolean selected) {
            orderVehicleDetail.setSelected(selected);
            return this;
        }

        public Builder type(String type) {
            orderVehicleDetail.setType(type);
            return this;
        }

        public Builder vin(String vin) {
            orderVehicleDetail.setVin(vin);
            return this;
        }

    }
}
