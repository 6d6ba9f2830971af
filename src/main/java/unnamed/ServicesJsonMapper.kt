/*
 * Converts a ServicesEntity to and from a JSON string with Gson. Each method passes the entity
 * type through a type token and builds a new Gson on every call.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity

class ServicesJsonMapper {
    class ToJsonType : TypeToken<ServicesEntity>()
    class FromJsonType : TypeToken<ServicesEntity>()

    fun toJson(service: ServicesEntity?): String {
        return Gson().toJson(service, ToJsonType().type)
    }

    fun fromJson(s: String?): ServicesEntity? {
        return Gson().fromJson(s, FromJsonType().type)
    }
}
