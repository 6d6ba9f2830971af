/*
 * Mutable record whose fields all default to zero or empty text, so it can be built without
 * arguments.
 */
package com.zenviro.pitstopcustomerapp.data.models.search_services

class SearchData {

    var count: Int = 0
    var id: Int = 0
    var serviceMetaId: Int = 0
    var type: String = ""
    var name: String = ""
    var sortKey: String = ""
    var serviceType: String = ""
}
