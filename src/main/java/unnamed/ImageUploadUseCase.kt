/*
 * Uploads image files to signed URLs. uploadImages asks the repository for signed URLs for the
 * given files. matchUploadDetails then copies each local file, its type and its retry count onto
 * the response entry with the same file name. uploadImageFile takes the first entry of such a
 * list, builds a request body from its file and media type, and uploads it to that entry's signed
 * URL.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.image.SignedImageUrlDetail
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Response

class ImageUploadUseCase(private val imageUploadRepository: ImageUploadRepository) {

    fun uploadImageFile(filesList: List<SignedImageUrlDetail>): ApiResult2<Response<Void>>{
        // Only the first entry is used, so an empty list throws IndexOutOfBoundsException;
        // toMediaTypeOrNull gives null when fileType does not parse as a media type.
        var mediaType = filesList[0].fileType.toMediaTypeOrNull()
        val file = filesList[0].file
        val requestBody: RequestBody = RequestBody.create(mediaType, file)
        return imageUploadRepository.uploadImage(filesList[0].signedUrl, requestBody)
    }

    fun uploadImages(url: String, filesList: List<SignedImageUrlDetail>): ApiResult2<List<SignedImageUrlDetail>>{
        return imageUploadRepository.getSignedImageUrls(url, filesList)
            .flatMap {
                matchUploadDetails(filesList, it)
            }
    }

    companion object{
        fun matchUploadDetails(filesList: List<SignedImageUrlDetail>, response: List<SignedImageUrlDetail>): ApiResult<List<SignedImageUrlDetail>> {
            // An empty server reply is raised as EmptyListException rather than passed on as an
            // empty result.
            if(response.isEmpty())throw EmptyListException()
            var list: MutableList<SignedImageUrlDetail> = ArrayList()
            // The output follows the response order. Response entries whose name matches no local
            // file (ignoring case) are dropped. The break makes the first matching local file win,
            // and the response objects are changed in place.
            for(x in response){
                for (y in filesList){
                    if(x.fileName.equals(y.fileName, true)) {
                        x.file = y.file
                        x.retryCount = y.retryCount
                        x.fileType = y.fileType
                        list.add(x)
                        break;
                    }
                }
            }
            return ApiResult2.just(list)
        }
    }

}
