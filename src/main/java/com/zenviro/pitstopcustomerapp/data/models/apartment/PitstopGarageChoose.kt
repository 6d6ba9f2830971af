/*
 * Builds a fixed list of five entries, each an image URL, a title and a description, once when the
 * companion object is first used, and hands it out through itemListData. The class adds nothing
 * after init and has no method that removes entries. So callers should see the same five entries,
 * in the order of the add calls below.
 */
package com.zenviro.pitstopcustomerapp.data.models.apartment

class PitstopGarageChoose {
    var url: String
    var title: String
    var desc: String


    constructor(url: String, title: String, desc: String) {
        this.url = url
        this.title = title
        this.desc = desc
    }


    companion object {
        private var itemList = ArrayList<PitstopGarageChoose>()

        init {
            itemList.add(PitstopGarageChoose("https://cdn.autocare.example/assets/img/promise/doorstep_service.svg","Covenient","We bring the car garage right at the convience of your apartment"))
            itemList.add(PitstopGarageChoose("https://cdn.autocare.example/assets/img/promise/genuine_spare_parts.svg","Transparent","Never worry about genuine parts again.Watch what goes inside your car"))
            itemList.add(PitstopGarageChoose("https://cdn.autocare.example/assets/img/promise/quality.svg","Quality","Your car is in safe hands with our trained and knowledgeable in house technicians"))
            itemList.add(PitstopGarageChoose("https://cdn.autocare.example/assets/img/promise/reliable.svg","Reliable","Peace of mind gauranteed with 1 year of service warranty"))
            itemList.add(PitstopGarageChoose("https://cdn.autocare.example/assets/img/promise/reasonable_price.svg","Economical","Fair and reasonable price to give you best value for your money"))
        }

        /**
         * Returns the companion's own ArrayList typed as a read-only List, not a copy, so every
         * caller shares one instance.
         */
        fun itemListData(): List<PitstopGarageChoose> {
            return itemList
        }
    }
}
