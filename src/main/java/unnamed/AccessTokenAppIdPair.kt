/*
 * Pairs an access token string with an application id as a value key. Blank tokens become null,
 * and equality and hashing use both fields. Java serialization writes a SerializationProxy, whose
 * readResolve rebuilds the pair through the primary constructor.
 */
package unnamed
import com.facebook.FacebookSdk

import com.facebook.AccessToken
import com.facebook.internal.Utility
import java.io.Serializable

internal class AccessTokenAppIdPair(accessToken: String?, val applicationId: String) : Serializable {
    /**
     * Null and empty token strings are both stored as null, so they compare equal.
     */
    val accessToken: String? = if (Utility.isNullOrEmpty(accessToken)) null else accessToken

    constructor(accessToken: AccessToken) : this(
        accessToken.token,
        FacebookSdk.getApplicationId()
    )

    @Throws(java.io.ObjectStreamException::class)
    private fun writeReplace(): Any {
        return SerializationProxy(
            accessToken,
            applicationId
        )
    }

    override fun equals(o: Any?): Boolean {
        return if (o !is AccessTokenAppIdPair) {
            false
        } else Utility.areObjectsEqual(o.accessToken, accessToken) && Utility.areObjectsEqual(
            o.applicationId,
            applicationId
        )
    }

    override fun hashCode(): Int {
        // A null token hashes as 0, so the result is just the application id's hash.
        return (accessToken?.hashCode() ?: 0) xor applicationId.hashCode()
    }

    internal class SerializationProxy(
        val accessToken: String?,
        val appId: String
    ) : Serializable {

        @Throws(java.io.ObjectStreamException::class)
        private fun readResolve(): Any {
            return AccessTokenAppIdPair(accessToken, appId)
        }

        companion object {
            private const val serialVersionUID = -2488473066578201069L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }

}
