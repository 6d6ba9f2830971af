/*
 * Top-level text helpers: HTML to Spanned, a registration-number check, coupon captions, a Glide
 * builder for SVG pictures, an upper-case alphanumeric input filter and asset reading. The
 * functions are independent and share no state.
 */
@file:JvmName("TextUtilsKt")

package unnamed

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.os.Build
import android.text.Html
import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.io.IOException
import org.apache.commons.lang3.StringUtils

fun String.toSpanned(): Spanned {
    // FROM_HTML_MODE_LEGACY needs API 24, so older versions fall back to the one-argument call.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

fun isValidRegNumber(regNum: String):Boolean{
    val trimmed = regNum.trim { it <= ' ' }
    val hasNumber = trimmed.any { it.isDigit() }
    val hasLetter = trimmed.any { it.isLetter()  }
  // Needs at least one letter and one digit anywhere in the text: "KA01" passes, while "1234" and
  // "ABCD" fail.
  return StringUtils.isNotBlank(regNum) && hasLetter && hasNumber
}

fun replaceText(replacingData: String,actualString:String, data: String): String {
    // Replaces every occurrence, not only the first.
    return actualString.replace(replacingData,data)
}

fun getCouponText(couponType: String, discountValue: String): String {
    // An unknown coupon type gives an empty string, and "percent" with "10" gives "Get 10% Off".
    return when (couponType) {
        "percent" -> {
            "Get $discountValue% Off"
        }
        "fixed" -> {
            "Get Flat {₹} $discountValue Off"
        }
        "labour_percent" -> {
            "Get $discountValue% Off on Labour"
        }
        else -> {
            ""
        }
    }
}

fun getSvgRequestBuilder(context: Context): RequestBuilder<PictureDrawable> {
    // Decodes into PictureDrawable with a cross-fade, and attaches SvgSoftwareLayerSetter as the
    // listener of every request built from this builder.
    return Glide.with(context)
        .`as`(PictureDrawable::class.java)
        .transition(DrawableTransitionOptions.withCrossFade())
        .listener(SvgSoftwareLayerSetter())
}

private fun filterNonAlphanumeric(
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int
): CharSequence {
    // Drops everything but letters A-Z, a-z and digits; lowercase is kept so that AllCaps,
    // later in the filter list, can upper-case it.
    return source.replace(Regex("[^A-Za-z0-9]"), "")
}

fun EditText.applyAlphanumericFilter(){
    // Adds to any existing filters instead of replacing them. The alphanumeric filter runs before
    // AllCaps, so typing "ka-01" leaves "KA01".
    filters = filters + arrayOf<InputFilter>(
        InputFilter { source, start, end, dest, dstart, dend ->
            filterNonAlphanumeric(source, start, end, dest, dstart, dend)
        },
        InputFilter.AllCaps()
    )
}

fun readAssetFile(context: Context, fileName: String): String? {
    // Returns null when the asset cannot be opened or read, and use closes the reader in both
    // cases.
    return try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}
