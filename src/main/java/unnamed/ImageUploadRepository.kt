/*
 * Wraps two image calls on a Retrofit-built ApiService. The first asks a server URL for signed
 * URLs for a batch of files, and the second sends one request body to an upload URL.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.image.SignedImageUrlDetail
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.Retrofit

class ImageUploadRepository(
    private val retrofit: Retrofit,
    authManager: AuthManager
) {
    fun getSignedImageUrls(url: String, filesList: List<SignedImageUrlDetail>): ApiResult2<List<SignedImageUrlDetail>> {
        val fileNames = mutableListOf<String>()
        // Only each detail's file name goes to the server.
        for (file in filesList) {
            fileNames.add(file.fileName)
        }
        // A fresh ApiService proxy is created on every call.
        return retrofit.create(ApiService::class.java)
            .getSignedImageUrls(url, fileNames)
    }
    fun uploadImage(url: String, requestBody: RequestBody): ApiResult2<Response<Void>> {
        return retrofit.create(ApiService::class.java).uploadFile(url, requestBody)
    }
}
