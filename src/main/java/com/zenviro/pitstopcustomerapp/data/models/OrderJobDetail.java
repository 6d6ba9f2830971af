/*
 * Holds name, rating, job status, destination and temperature values for one job, with no Gson
 * annotations on its fields. Its nested Builder creates a single instance and fills it through the
 * matching setters, each builder method returning the builder so calls chain, and build hands out
 * that instance. Fields never set keep Java defaults: null for Strings and 0 for numbers.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import java.io.Serializable;

public class OrderJobDetail implements Serializable {

    /**
     * All fields are primitives or Strings, so Java serialization of an instance needs nothing
     * more.
     */
    private String designation;
    private String name;
    private String number;
    private String imageLink;
    private String dropDriverName;
    private double rating;
    /**
     * status and jobStatus are separate int fields, so setting one never updates the other.
     */
    private int jobId;
    private int status;
    private int jobStatus;
    private String jobType;
    /**
     * Coordinates are primitive doubles, so an unset destination reads as 0.0, 0.0 and cannot be
     * told from a real point at those values.
     */
    private double destinationLat;
    private double destinationLng;
    private String regNumber;
    /**
     * temperature, tmpUnit and temperatureRecordTime are set independently, so one can be filled
     * while the others stay 0 or null.
     */
    private double temperature;
    private String temperatureRecordTime;
    private String tmpUnit;

    /**
     * Getters return fields directly, and the String ones return null for anything never set.
     */
    public String getDesignation() {
        return designation;
    }

    public double getDestinationLat() {
        return destinationLat;
    }

    public double getDestinationLng() {
        return destinationLng;
    }

    public String getDropDriverName() {
        return dropDriverName;
    }

    public String getImageLink() {
        return imageLink;
    }

    public int getJobId() {
        return jobId;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public String getJobType() {
        return jobType;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public double getRating() {
        return rating;
    }

    public String getRegNumber() {
        return regNumber;
    }

    public int getStatus() {
        return status;
    }

    public double getTemperature() {
        return temperature;
    }

    public String getTemperatureRecordTime() {
        return temperatureRecordTime;
    }

    public String getTmpUnit() {
        return tmpUnit;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDestinationLat(double destinationLat) {
        this.destinationLat = destinationLat;
    }

    public void setDestinationLng(double destinationLng) {
        this.destinationLng = destinationLng;
    }

    public void setDropDriverName(String dropDriverName) {
        this.dropDriverName = dropDriverName;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public void setRegNumber(String regNumber) {
        this.regNumber = regNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public void setTemperatureRecordTime(String temperatureRecordTime) {
        this.temperatureRecordTime = temperatureRecordTime;
    }

    public void setTmpUnit(String tmpUnit) {
        this.tmpUnit = tmpUnit;
    }

    /**
     * Builds by mutation: the builder owns one OrderJobDetail from construction and each method
     * calls a setter on it, so calling the same method twice keeps the last value, as rating(3.5)
     * then rating(4.0) leaves 4.0.
     */
    public static class Builder {

        /**
         * Final, so a builder never switches to a fresh instance and every build from it yields
         * this same object.
         */
        private final OrderJobDetail orderJobDetail;

        /**
         * Creating the instance here means even a builder with no calls yields an object whose
         * fields all hold defaults.
         */
        public Builder() {
            orderJobDetail = new OrderJobDetail();
        }

        /**
         * Returns this builder so calls chain, and their order does not matter because each method
         * writes a different field.
         */
        public Builder designation(String designation) {
            orderJobDetail.setDesignation(designation);
            return this;
        }

        public Builder destinationLat(double destinationLat) {
            orderJobDetail.setDestinationLat(destinationLat);
            return this;
        }

        public Builder destinationLng(double destinationLng) {
            orderJobDetail.setDestinationLng(destinationLng);
            return this;
        }

        public Builder dropDriverName(String dropDriverName) {
            orderJobDetail.setDropDriverName(dropDriverName);
            return this;
        }

        public Builder imageLink(String imageLink) {
            orderJobDetail.setImageLink(imageLink);
            return this;
        }

        public Builder jobId(int jobId) {
            orderJobDetail.setJobId(jobId);
            return this;
        }

        public Builder jobStatus(int jobStatus) {
            orderJobDetail.setJobStatus(jobStatus);
            return this;
        }

        public Builder jobType(String jobType) {
            orderJobDetail.setJobType(jobType);
            return this;
        }

        public Builder name(String name) {
            orderJobDetail.setName(name);
            return this;
        }

        public Builder number(String number) {
            orderJobDetail.setNumber(number);
            return this;
        }

        public Builder rating(double rating) {
            orderJobDetail.setRating(rating);
            return this;
        }

        public Builder regNumber(String regNumber) {
            orderJobDetail.setRegNumber(regNumber);
            return this;
        }

        public Builder status(int status) {
            orderJobDetail.setStatus(status);
            return this;
        }

        public Builder temperature(double temperature) {
            orderJobDetail.setTemperature(temperature);
            return this;
        }

        public Builder temperatureRecordTime(String temperatureRecordTime) {
            orderJobDetail.setTemperatureRecordTime(temperatureRecordTime);
            return this;
        }

        public Builder tmpUnit(String tmpUnit) {
            orderJobDetail.setTmpUnit(tmpUnit);
            return this;
        }

        /**
         * Returns the same instance each time, not a copy, so builder calls made after build still
         * change the object already returned, and two builds give one shared object.
         */
        public OrderJobDetail build() {
            return orderJobDetail;
        }

    }

}
