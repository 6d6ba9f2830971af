/*
 * Mutable city record; numbers default to zero, strings to empty.
 */
package com.zenviro.pitstopcustomerapp.data.models.garage.city

class GarageCity {
    var colorCode: Int = 0
    var garageNumber: Int = 0
    var cityName: String = ""
    var cityIcon: String = ""
}
