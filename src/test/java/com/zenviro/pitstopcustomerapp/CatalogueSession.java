package com.zenviro.pitstopcustomerapp;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonParser;
import com.zenviro.pitstopcustomerapp.db.entity.DefaultVehicleEntity;

import backend.BackendState;
import unnamed.AuthManager;
import unnamed.DatabaseModule;

/** A logged-in customer in Bengaluru whose default vehicle is a diesel Honda City, as login and Home leave them. */
public final class CatalogueSession {

    private CatalogueSession() {
    }

    public static void loggedInWithDefaultVehicle() throws InterruptedException {
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        AuthManager session = app.getDaggerComponent().authManager();
        session.setLoggedIn(true);
        session.setCustomerId(7);
        session.prefs.edit().putString("app_key", "blr").putString("city", "Bengaluru").apply();
        // defVehicle 1 marks this row as the default vehicle. Nickname and image are empty strings
        // rather than null.
        DefaultVehicleEntity vehicle = new DefaultVehicleEntity.Builder()
                .setDefVehicle(1).setId(11).setRegNumber("KA01AB1234").setMake("Honda").setModel("City")
                .setType("Diesel").setRowKey("honda-city").setCarSize("sedan").setNickName("").setImageUrl("").build();
        // Room keeps its writes off the main thread
        Thread writer = new Thread(() -> new DatabaseModule().provideCustomerDatabase(app).cartDao().insertDefaultVehicle(vehicle));
        writer.start();
        // join makes the vehicle present in Room before the caller continues.
        writer.join();
    }

    /** The same car among customer 7's vehicles on the server, where login would have found it. */
    public static void vehicleOnTheServer(BackendState backend) {
        // Customer ids are keys as strings. id 11, rowKey and make must match the local vehicle so
        // the two are one car. The vehicles section must already hold a byCustomer object.
        backend.section("vehicles").getAsJsonObject("byCustomer").add("7", JsonParser.parseString("[{\"id\": 11, \"make\": \"Honda\","
                + " \"model\": \"City\", \"type\": \"Diesel\", \"rowKey\": \"honda-city\", \"carSize\": \"sedan\", \"defVehicle\": 1}]"));
    }
}
