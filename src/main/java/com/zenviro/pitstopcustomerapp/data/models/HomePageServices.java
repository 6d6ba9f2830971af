/*
 * Collects what the home screen needs about services: two availability flags, a cabin-sanitizer
 * service, lists of regular and subscription services, service meta ids and a map of services by
 * string key. Instances are assembled in code through the nested Builder rather than parsed from
 * JSON, as no field carries Gson annotations. clone gives a shallow copy for callers that want a
 * second holder pointing at the same lists and map.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageServices implements Cloneable, Serializable {

    private boolean isFastTagAvailable;
    private boolean isCabinSanitizer;
    private NewService cabinSanitizer;
    private List<NewService> newServiceList;
    /**
     * Starts as an empty HashMap, so getServiceMap returns a usable map until setServiceMap or
     * serviceMake replaces it; the lists have no such default and stay null until set.
     */
    private Map<String , NewService> serviceMap = new HashMap<>();
    private List<String> serviceMetaId;

    private List<NewService> subsciptionServiceList;

    public HomePageServices(){

    }

    /**
     * Object.clone copies field values only, so the clone and the original share the same lists,
     * map and NewService objects; a change to one list shows in both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean isCabinSanitizer() {
        return isCabinSanitizer;
    }

    /**
     * Overloaded with the NewService version below, and Java picks by argument type:
     * setCabinSanitizer(true) sets the flag read by isCabinSanitizer, while passing a NewService
     * sets the object returned by getCabinSanitizer.
     */
    public void setCabinSanitizer(boolean cabinSanitizer) {
        isCabinSanitizer = cabinSanitizer;
    }

    public NewService getCabinSanitizer() {
        return cabinSanitizer;
    }

    public void setCabinSanitizer(NewService cabinSanitizer) {
        this.cabinSanitizer = cabinSanitizer;
    }

    public List<NewService> getNewServiceList() {
        return newServiceList;
    }

    public void setNewServiceList(List<NewService> newServiceList) {
        this.newServiceList = newServiceList;
    }

    public List<String> getServiceMetaId() {
        return serviceMetaId;
    }

    public void setServiceMetaId(List<String> serviceMetaId) {
        this.serviceMetaId = serviceMetaId;
    }

    public Map<String, NewService> getServiceMap() {
        return serviceMap;
    }

    public void setServiceMap(Map<String, NewService> serviceMap) {
        this.serviceMap = serviceMap;
    }

    public List<NewService> getSubsciptionServiceList() {
        return subsciptionServiceList;
    }

    public void setSubsciptionServiceList(List<NewService> subsciptionServiceList) {
        this.subsciptionServiceList = subsciptionServiceList;
    }

    public boolean isFastTagAvailable() {
        return isFastTagAvailable;
    }

    public void setFastTagAvailable(boolean fastTagAvailable) {
        isFastTagAvailable = fastTagAvailable;
    }

    /**
     * Every setter-style method writes into the one instance made in the constructor and returns
     * this for chaining. build hands out that same instance, not a copy, so calling a builder
     * method after build still changes the object already returned.
     */
    public static class Builder {
        private final HomePageServices homePageServices;

        public Builder() {
            homePageServices = new HomePageServices();
        }

        public Builder isCabinSanitizer(boolean isCabinSanitizer) {
            homePageServices.setCabinSanitizer(isCabinSanitizer);
            return this;
        }

        public Builder fastTagAvailable(boolean isFastTagAvailable) {
            homePageServices.setFastTagAvailable(isFastTagAvailable);
            return this;
        }

        public Builder cabinSanitizer(NewService cabinSanitizer) {
            homePageServices.setCabinSanitizer(cabinSanitizer);
            return this;
        }

        public Builder newServiceList(List<NewService> newServiceList) {
            homePageServices.setNewServiceList(newServiceList);
            return this;
        }

        public Builder serviceMetaId(List<String> serviceMetaIdList) {
            homePageServices.setServiceMetaId(serviceMetaIdList);
            return this;
        }

        /**
         * Replaces the default empty map with the one given, keeping a reference rather than a
         * copy; passing null makes getServiceMap return null.
         */
        public Builder serviceMake(Map<String , NewService> serviceMap) {
            homePageServices.setServiceMap(serviceMap);
            return this;
        }

        public Builder subsciptionServiceList(List<NewService> subsciptionServiceList){
            homePageServices.setSubsciptionServiceList(subsciptionServiceList);
            return this;
        }

        /**
         * Returns the object as built so far; fields that were never set stay false or null,
         * except serviceMap, which stays the empty default.
         */
        public HomePageServices build() {
            return homePageServices;
        }
    }
}
