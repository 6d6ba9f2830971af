/*
 * Captures List<ServiceWhatsInclude> as a runtime type for Gson deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceWhatsInclude

class ServiceWhatsIncludeTypeToken : TypeToken<List<ServiceWhatsInclude>>()
