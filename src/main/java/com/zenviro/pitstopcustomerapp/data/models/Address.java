/*
 * Models one saved address exchanged as JSON: postal lines, locality, city, state, country,
 * pincode, optional coordinates, tags and default markers. Gson binds most fields by
 * @SerializedName, while isDefForOrder has no annotation and is skipped whenever Gson is set to
 * require @Expose. There are two ways to copy an address. The copy constructor copies sixteen
 * fields but leaves both boolean flags false, while clone() copies every field, so only clone()
 * carries the default markers over.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Address implements Serializable, Cloneable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("pincode")
    @Expose
    private String pincode;

    @SerializedName("line1")
    @Expose
    private String line1;

    @SerializedName("line2")
    @Expose
    private String line2;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("addressType")
    @Expose
    private String addressType;

    @SerializedName("tag")
    @Expose
    private String tag;

    @SerializedName("tagType")
    @Expose
    private String tagType;

    /**
     * A boxed Double, so a missing or null coordinate stays null instead of 0.0; unboxing it into
     * a double without a check throws NullPointerException.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("longitude")
    @Expose
    private Double longitude;

    @SerializedName("locality")
    @Expose
    private String locality;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("country")
    @Expose
    private String country;

    /**
     * An int read from the key "defAddress", separate from the boolean isDefault read from the key
     * "default"; the class never keeps the two in step.
     */
    @SerializedName("defAddress")
    @Expose
    private int defAddress;

    @SerializedName("apartmentId")
    @Expose
    private int apartmentId;

    /**
     * Reads each value through the source's getters, so a null argument throws
     * NullPointerException. Strings and Double are immutable, so sharing their references still
     * gives an independent copy. isDefForOrder and isDefault are not assigned here and start
     * false.
     */
    public Address(Address address){
        this.id = address.getId();
        this.line2 = address.getLine2();
        this.line1 = address.getLine1();
        this.pincode = address.getPincode();
        this.city = address.getCity();
        this.name = address.getName();
        this.addressType = address.getAddressType();
        this.tag = address.getTag();
        this.tagType = address.getTagType();
        this.latitude = address.getLatitude();
        this.longitude = address.getLongitude();
        this.locality = address.getLocality();
        this.state = address.getState();
        this.country = address.getCountry();
        this.defAddress = address.getDefAddress();
        this.apartmentId = address.getApartmentId();
    }

    private boolean isDefForOrder;

    /**
     * Bound to the JSON key "default", which is a Java keyword and so cannot be used as the field
     * name.
     */
    @SerializedName("default")
    @Expose
    private boolean isDefault;

    public String getAddressType() {
        return addressType;
    }

    public int getApartmentId() {
        return apartmentId;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public int getDefAddress() {
        return defAddress;
    }

    public int getId() {
        return id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public String getLocality() {
        return locality;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getPincode() {
        return pincode;
    }

    public String getState() {
        return state;
    }

    public String getTag() {
        return tag;
    }

    public String getTagType() {
        return tagType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setApartmentId(int apartmentId) {
        this.apartmentId = apartmentId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDefAddress(int defAddress) {
        this.defAddress = defAddress;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public boolean isDefForOrder() {
        return isDefForOrder;
    }

    public void setDefForOrder(boolean defForOrder) {
        isDefForOrder = defForOrder;
    }

    @Override
    public String toString() {
        // Prints every field, including both flags; null strings and coordinates appear as null,
        // and string values are wrapped in single quotes.
        return "Address{" +
                "id=" + id +
                ", pincode='" + pincode + '\'' +
                ", line1='" + line1 + '\'' +
                ", line2='" + line2 + '\'' +
                ", city='" + city + '\'' +
                ", name='" + name + '\'' +
                ", addressType='" + addressType + '\'' +
                ", tag='" + tag + '\'' +
                ", tagType='" + tagType + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", locality='" + locality + '\'' +
                ", state='" + state + '\'' +
                ", country='" + country + '\'' +
                ", defAddress=" + defAddress +
                ", apartmentId=" + apartmentId +
                ", isDefForOrder=" + isDefForOrder +
                ", isDefault=" + isDefault +
                '}';
    }

    /**
     * Object.clone makes a field-by-field shallow copy of all fields, flags included. Because the
     * class implements Cloneable it does not actually throw, but the throws clause still makes
     * callers handle CloneNotSupportedException.
     */
    @Override
    public Address clone() throws CloneNotSupportedException {
        return (Address) super.clone();
    }

    /**
     * Needed because declaring the copy constructor removes Java's implicit default constructor;
     * new Address() and Gson's instance creation both use this one.
     */
    public Address() {

    }
}
