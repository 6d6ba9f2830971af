/*
 * Captures the List<ServiceWhatsInclude> type at runtime for Gson deserialisation.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceWhatsInclude

class WhatsIncludeListType : TypeToken<List<ServiceWhatsInclude>>() { }
