/*
 * Supplies a fixed list of image URLs, built once when the class is first loaded by joining a
 * shared base path with one file name per entry. getBrandData hands out that single static list,
 * so every caller sees the same entries in insertion order.
 */
package com.zenviro.pitstopcustomerapp.data.models.brand;

import java.util.ArrayList;
import java.util.List;

public class Brands {

    /**
     * ArrayList keeps insertion order, so the order of the add calls below is the order in which
     * callers iterate.
     */
    private static final List<String> brandData = new ArrayList<> ();

    static {
        // Each entry repeats the same base path, so a change to the host or folder must be made on
        // every line.
        brandData.add ( "https://cdn.autoparts.example/assets/img/brand/" + "shell_logo.png" );
        brandData.add ( "https://cdn.autoparts.example/assets/img/brand/" + "bosch_logo.png" );
        brandData.add ( "https://cdn.autoparts.example/assets/img/brand/" + "hella_icon.png" );
        brandData.add ( "https://cdn.autoparts.example/assets/img/brand/" + "tvs_logo.png" );
        brandData.add ( "https://cdn.autoparts.example/assets/img/brand/" + "depo_icon.png" );
        brandData.add ( "https://cdn.autoparts.example/assets/img/brand/" + "sofima_icon.png" );
        brandData.add ( "https://cdn.autoparts.example/assets/img/brand/" + "lumax_icon.png" );
        brandData.add ( "https://cdn.autoparts.example/assets/img/brand/" + "vika_icon.png" );
        brandData.add ( "https://cdn.autoparts.example/assets/img/brand/" + "meyle_icon.png" );
        brandData.add ( "https://cdn.autoparts.example/assets/img/brand/" + "textar_icon.png" );
        brandData.add ( "https://cdn.autoparts.example/assets/img/brand/" + "mann_icon.png" );
        brandData.add ( "https://cdn.autoparts.example/assets/img/brand/" + "sachs_logo.png" );
        brandData.add ( "https://cdn.autoparts.example/assets/img/brand/" + "trw_logo.png" );
        brandData.add ( "https://cdn.autoparts.example/assets/img/brand/" + "monroe_icon.png" );
        brandData.add ( "https://cdn.autoparts.example/assets/img/brand/" + "luk_icon.png" );
        brandData.add ( "https://cdn.autoparts.example/assets/img/brand/" + "gabriel_icon.png" );
        brandData.add ( "https://cdn.autoparts.example/assets/img/brand/" + "bilstien_logo.png" );
        brandData.add ( "https://cdn.autoparts.example/assets/img/brand/" + "brembo_logo.png" );
        brandData.add ( "https://cdn.autoparts.example/assets/img/brand/" + "purolator_icon.png" );
        brandData.add ( "https://cdn.autoparts.example/assets/img/brand/" + "hi_q_icon.png" );
        brandData.add ( "https://cdn.autoparts.example/assets/img/brand/" + "excedy_icon.png" );
    }


    /**
     * Returns the list instance itself, not a copy, so an add or remove by one caller is visible
     * to every later caller.
     */
    public static List<String> getBrandData () {
        return brandData;
    }
}
