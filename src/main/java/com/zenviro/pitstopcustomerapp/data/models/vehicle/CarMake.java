/*
 * Holds a car make's name and icon URL. The nested Builder fills in one instance through the plain
 * setters.
 */
package com.zenviro.pitstopcustomerapp.data.models.vehicle;

public class CarMake {
    private String iconUrl;
    private String makeName;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMakeName() {
        return makeName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    public static class Builder {
        /**
         * This instance is created once per Builder, and build returns the same object every time,
         * so a setter called after build still changes the car make that was already returned.
         */
        private final CarMake carMake;

        public Builder() {
            carMake = new CarMake();
        }

        public CarMake build() {
            return carMake;
        }

        public Builder iconUrl(String iconUrl) {
            carMake.setIconUrl(iconUrl);
            return this;
        }

        public Builder makeName(String makeName) {
            carMake.setMakeName(makeName);
            return this;
        }
    }
}
