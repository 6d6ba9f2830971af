/*
 * Holds one vehicle record as plain fields. Gson fills it from JSON using the key named in each
 * @SerializedName, and Java serialization can carry it as one object. Each getter returns its
 * field unchanged, and each setter overwrites it with no checks, so the object keeps whatever the
 * last parse or setter call left. Numeric fields are primitive ints and date-like values stay as
 * raw strings; no parsing, formatting or cross-field rule lives here.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and copies serialized before the change then fail to load with
 * InvalidClassException.
 */
public class VehicleDetails implements Serializable {

    /**
     * This is a primitive int, so when the JSON has no accountId key or holds null, Gson leaves
     * the default 0. A missing value therefore cannot be told apart from a real zero, and the same
     * holds for every other int field here.
     */
    @SerializedName("accountId")
    @Expose
    private int accountId;

    /**
     * Kept as the raw JSON string, so callers must parse any date themselves. created,
     * insuranceExpiry, packageExpiry and registrationDate are handled the same way.
     */
    @SerializedName("agreementExpiry")
    @Expose
    private String agreementExpiry;

    /**
     * This status arrives as a bare int, as do importVehicleStatus, isRetrieved and status. No
     * mapping to named states exists here, so readers compare the raw number.
     */
    @SerializedName("agreementStatus")
    @Expose
    private int agreementStatus;

    @SerializedName("created")
    @Expose
    private String created;

    @SerializedName("engineCapacity")
    @Expose
    private int engineCapacity;

    @SerializedName("fuelType")
    @Expose
    private String fuelType;

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("importVehicleStatus")
    @Expose
    private int importVehicleStatus;

    @SerializedName("insuranceExpiry")
    @Expose
    private String insuranceExpiry;

    @SerializedName("isRetrieved")
    @Expose
    private int isRetrieved;

    @SerializedName("locationId")
    @Expose
    private int locationId;

    @SerializedName("manufacturer")
    @Expose
    private String manufacturer;

    @SerializedName("model")
    @Expose
    private String model;

    @SerializedName("packageExpiry")
    @Expose
    private String packageExpiry;

    @SerializedName("packageId")
    @Expose
    private int packageId;

    @SerializedName("registrationDate")
    @Expose
    private String registrationDate;

    @SerializedName("registrationNumber")
    @Expose
    private String registrationNumber;

    @SerializedName("rowKey")
    @Expose
    private String rowKey;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("userId")
    @Expose
    private int userId;


    public int getAccountId() {
        return accountId;
    }

    public String getAgreementExpiry() {
        return agreementExpiry;
    }

    public int getAgreementStatus() {
        return agreementStatus;
    }

    public String getCreated() {
        return created;
    }

    public int getEngineCapacity() {
        return engineCapacity;
    }

    public String getFuelType() {
        return fuelType;
    }

    public int getId() {
        return id;
    }

    public int getImportVehicleStatus() {
        return importVehicleStatus;
    }

    public String getInsuranceExpiry() {
        return insuranceExpiry;
    }

    public int getIsRetrieved() {
        return isRetrieved;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getPackageExpiry() {
        return packageExpiry;
    }

    public int getPackageId() {
        return packageId;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getRowKey() {
        return rowKey;
    }

    public int getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Setters assign with no validation, so zero or negative values are stored as given.
     */
    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAgreementExpiry(String agreementExpiry) {
        this.agreementExpiry = agreementExpiry;
    }

    public void setAgreementStatus(int agreementStatus) {
        this.agreementStatus = agreementStatus;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setEngineCapacity(int engineCapacity) {
        this.engineCapacity = engineCapacity;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImportVehicleStatus(int importVehicleStatus) {
        this.importVehicleStatus = importVehicleStatus;
    }

    public void setInsuranceExpiry(String insuranceExpiry) {
        this.insuranceExpiry = insuranceExpiry;
    }

    public void setIsRetrieved(int isRetrieved) {
        this.isRetrieved = isRetrieved;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPackageExpiry(String packageExpiry) {
        this.packageExpiry = packageExpiry;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


}
