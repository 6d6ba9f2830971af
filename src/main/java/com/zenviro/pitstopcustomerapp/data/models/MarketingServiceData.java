/*
 * Holds one marketable service's id, name, amount, type and category as a plain Serializable
 * value. It can be filled by writing the public fields, by the setters, or through the nested
 * Builder. Each Builder method forwards to the matching setter, so the object the Builder returns
 * is the same one it has been changing all along.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import java.io.Serializable;

public class MarketingServiceData implements Serializable {

    /**
     * These fields are public and also wrapped by getters and setters, so both routes read and
     * write the same storage. Unset numbers stay 0 and unset strings stay null.
     */
    public int serviceId;
    public String serviceName;
    public double serviceAmount;
    public String serviceType;
    public String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public double getServiceAmount() {
        return serviceAmount;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setServiceAmount(double serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public String toString() {
        // Unset strings print as null inside the quotes. For example, a fresh object gives
        // serviceName='null' and serviceAmount=0.0.
        return "MarketingServiceData{" +
                "serviceId=" + serviceId +
                ", serviceName='" + serviceName + '\'' +
                ", serviceAmount=" + serviceAmount +
                ", serviceType='" + serviceType + '\'' +
                ", categoryName='" + categoryName + '\'' +
                '}';
    }

    public static class Builder {
        /**
         * Created once per Builder and never copied, so repeated build() calls return this same
         * instance, and later builder calls keep changing it.
         */
        private final MarketingServiceData marketingServiceData = new MarketingServiceData();

        public MarketingServiceData build(){
            return this.marketingServiceData;
        }

        public Builder categoryName(String categoryName){
            this.marketingServiceData.setCategoryName(categoryName);
            return this;
        }

        public Builder serviceAmount(double serviceAmount){
            this.marketingServiceData.setServiceAmount(serviceAmount);
            return this;
        }

        public Builder serviceId(int serviceId){
            this.marketingServiceData.setServiceId(serviceId);
            return this;
        }

        public Builder serviceName(String serviceName){
            this.marketingServiceData.setServiceName(serviceName);
            return this;
        }

        public Builder serviceType(String serviceType){
            this.marketingServiceData.setServiceType(serviceType);
            return this;
        }
    }
}
