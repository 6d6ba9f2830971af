/*
 * Holds car catalogue data read from JSON as two maps keyed by the JSON object's string keys:
 * carModelMap groups CarList entries and carvariantMap groups plain strings. An absent key leaves
 * its map null, and the getters return the stored maps themselves.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CarData implements Serializable
{

    @SerializedName("carModelMap")
    @Expose
    private Map<String, List<CarList>> carModelMap;
    @SerializedName("carvariantMap")
    @Expose
    private Map<String, List<String>> carvariantMap;

    public Map<String, List<CarList>> getCarModelMap() {
        return carModelMap;
    }

    public Map<String, List<String>> getCarvariantMap() {
        return carvariantMap;
    }

    public void setCarModelMap(Map<String, List<CarList>> carModelMap) {
        this.carModelMap = carModelMap;
    }

    public void setCarvariantMap(Map<String, List<String>> carvariantMap) {
        this.carvariantMap = carvariantMap;
    }

}
