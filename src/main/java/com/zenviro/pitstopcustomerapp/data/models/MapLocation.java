package com.zenviro.pitstopcustomerapp.data.models;


/**
 * Where a job's driver is, as getLocation reports it.
 */
public class MapLocation {
}
