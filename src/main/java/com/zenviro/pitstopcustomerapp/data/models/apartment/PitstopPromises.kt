/*
 * Holds a fixed list of five image-URL and title pairs, filled once when the companion object
 * initializes, and returns it through itemListData. The shape and behaviour match
 * PitstopGarageChoose but there is no description field.
 */
package com.zenviro.pitstopcustomerapp.data.models.apartment

class PitstopPromises {
    var url: String
    var title: String

    constructor(url: String, title: String) {
        this.url = url
        this.title = title
    }

    companion object {
        /**
         * The entries keep the order of the add calls below, and itemListData returns this same
         * list each time.
         */
        private val promisesList = ArrayList<PitstopPromises>()
        init {
            promisesList.add(PitstopPromises("https://cdn.autocare.example/assets/img/promise/shell_engine_oil.svg","Shell Engine Oil"))
            promisesList.add(PitstopPromises("https://cdn.autocare.example/assets/img/promise/genuine_spare_parts.svg","Genuine Spare Parts"))
            promisesList.add(PitstopPromises("https://cdn.autocare.example/assets/img/promise/experienced_technicians.svg","Experienced Technicians"))
            promisesList.add(PitstopPromises("https://cdn.autocare.example/assets/img/promise/diagnostics_reports.svg","Diagnostics Reports"))
            promisesList.add(PitstopPromises("https://cdn.autocare.example/assets/img/promise/engine_scanning.svg","Engine Scanning"))
        }

        fun itemListData(): List<PitstopPromises> {
            return promisesList
        }
    }
}
