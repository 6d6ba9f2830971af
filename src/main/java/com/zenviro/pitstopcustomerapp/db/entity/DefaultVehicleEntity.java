package com.zenviro.pitstopcustomerapp.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The customer's default vehicle, one row of default_vehicle. */
@Entity(tableName = "default_vehicle")
public class DefaultVehicleEntity {
    @PrimaryKey
    public int id;
    public String regNumber;
    public int vehicleId;
    public String make;
    public String model;
    public String imageUrl;
    public String type;
    public String carSize;
    public String rowKey;
    public String nickName;
}
