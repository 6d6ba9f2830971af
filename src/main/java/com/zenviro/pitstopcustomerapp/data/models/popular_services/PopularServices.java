/*
 * Supplies fixed lists of image addresses for popular services: one shared list filled once when
 * the class loads, and a shorter list built fresh on each call.
 */
package com.zenviro.pitstopcustomerapp.data.models.popular_services;

import java.util.ArrayList;
import java.util.List;

public class PopularServices {

    private static final List<String> imagesList = new ArrayList<>();

    static
    {
        imagesList.add("https://cube.carcare.example/assets/img/complete_car_service-05012021.png");
        imagesList.add("https://cube.carcare.example/assets/img/body_repair-05012021.png");
        imagesList.add("https://cube.carcare.example/assets/img/oil_change_service-05012021.png");
        imagesList.add("https://cube.carcare.example/assets/img/battery_replacement-05012021.png");
        imagesList.add("https://cube.carcare.example/assets/img/revive_pack-05012021.png");
        imagesList.add("https://cube.carcare.example/assets/img/ac_disinfection_and_interior_sanitization-05012021.png");
    }

    /**
     * Returns the shared static list itself, so a change made by one caller shows up for every
     * later caller.
     */
    public static List<String> getImagesList() {
        return imagesList;
    }

    /**
     * Builds a new list of four entries on each call, so callers may change it without touching
     * the shared list.
     */
    public static List<String> getPopularImageListForApartment(){
      List<String> list= new ArrayList<>();
        list.add("https://cube.carcare.example/assets/img/complete_car_service-05012021.png");
        list.add("https://cube.carcare.example/assets/img/oil_change_service-05012021.png");
        list.add("https://cube.carcare.example/assets/img/battery_replacement-05012021.png");
        list.add("https://cube.carcare.example/assets/img/revive_pack-05012021.png");

        return list;
    }
}
