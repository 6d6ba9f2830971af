/*
 * A Room entity for one row of a vehicle table, filled either field by field or through its nested
 * Builder. The Builder creates one entity when it is constructed, and each setter writes straight
 * into that entity. defVehicle exists only in memory and is never stored with the row.
 */
package com.zenviro.pitstopcustomerapp.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** The customer's default vehicle, one row of default_vehicle. */
@Entity(tableName = "default_vehicle")
public class DefaultVehicleEntity {
    /** The row's key: the server's vehicle id, or 1, the row that CustomerRepository.refreshCartCount updates, for a vehicle the server does not know. */
    @PrimaryKey
    public int id = 1;
    public String regNumber;
    public int vehicleId;
    public String make;
    public String model;
    public String imageUrl;
    public String type;
    public String carSize;
    public String rowKey;
    public String nickName;
    @Ignore
    public int defVehicle;

    public static class Builder {
        /**
         * build returns this same object rather than a copy, so a setter called after build
         * changes the entity already handed out, and two calls to build return one object.
         */
        private final DefaultVehicleEntity vehicle = new DefaultVehicleEntity();

        public Builder setDefVehicle(int defVehicle) {
            vehicle.defVehicle = defVehicle;
            return this;
        }

        /**
         * Without a call to setId, the built entity keeps id 1 from the field's initializer.
         */
        public Builder setId(int id) {
            vehicle.id = id;
            return this;
        }

        public Builder setVehicleId(int vehicleId) {
            vehicle.vehicleId = vehicleId;
            return this;
        }

        public Builder setRegNumber(String regNumber) {
            vehicle.regNumber = regNumber;
            return this;
        }

        public Builder setMake(String make) {
            vehicle.make = make;
            return this;
        }

        public Builder setModel(String model) {
            vehicle.model = model;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            vehicle.imageUrl = imageUrl;
            return this;
        }

        public Builder setType(String type) {
            vehicle.type = type;
            return this;
        }

        public Builder setRowKey(String rowKey) {
            vehicle.rowKey = rowKey;
            return this;
        }

        public Builder setCarSize(String carSize) {
            vehicle.carSize = carSize;
            return this;
        }

        public Builder setNickName(String nickName) {
            vehicle.nickName = nickName;
            return this;
        }

        public DefaultVehicleEntity build() {
            return vehicle;
        }
    }
}
