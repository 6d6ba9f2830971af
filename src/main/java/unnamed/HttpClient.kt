/*
 * Declares a single injection entry point that takes a ClaimProductActivity.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.presentation.apartment.claim_product.ClaimProductActivity

interface HttpClient {

    fun inject(activity: ClaimProductActivity)

}
