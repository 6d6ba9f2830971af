/*
 * Decides whether a view counts as sensitive input by running a chain of TextView checks on input
 * type, password masking, card-number validity and email text. Each check is guarded by
 * CrashShieldHandler. When the object is flagged as crashing, the check returns false without
 * looking at the view. Any thrown error goes to handleThrowable and also yields false.
 */
package unnamed
import com.facebook.appevents.codeless.internal.ViewHierarchy
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView

object SensitiveInputDetector {

    /**
     * Views that are not TextViews are never sensitive. The checks run in the order written, and
     * the first true one skips the rest.
     */
    @JvmStatic
    fun isSensitiveView(view: View): Boolean {
        if (CrashShieldHandler.isObjectCrashing(SensitiveInputDetector::class.java)) {
            return false
        }
        return try {
            view is TextView && (isPasswordInput(view) || isCreditCardNumber(view) || isNumberPasswordInput(
                view
            ) || isWebPasswordInput(view) || isPhoneInput(view) || isEmailInput(view))
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, SensitiveInputDetector::class.java)
            false
        }
    }

    /**
     * Compares the whole inputType value, so only an exact match with the constant counts.
     */
    private fun isPhoneInput(view: TextView): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false
        }
        return try {
            view.inputType == InputType.TYPE_CLASS_PHONE
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            false
        }
    }

    private fun isNumberPasswordInput(view: TextView): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false
        }
        return try {
            view.inputType == InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            false
        }
    }

    /**
     * Runs a Luhn check on the view's text with whitespace removed. A length outside 12 to 19, or
     * any non-digit, returns false. For 4111 1111 1111 1111, the leading 4 doubles to 8, seven
     * doubled 1s give 14 and eight plain 1s give 8. The sum 30 ends in 0, so the result is true.
     */
    private fun isCreditCardNumber(view: TextView): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false
        }
        return try {
            val trim = ViewHierarchy.getTextOfView(view).replace("\\s".toRegex(), "")
            val cardNumberLength = trim.length
            if (cardNumberLength < 12 || cardNumberLength > 19) {
                return false
            }
            var sum = 0
            var even = false //doubling of every 2nd number
            for (i in cardNumberLength - 1 downTo 0) {
                val character = trim[i]
                if (!Character.isDigit(character)) {
                    return false
                }
                var digit = character.digitToInt()
                if (even) {
                    digit *= 2
                    if (digit > 9) {
                        // Folds a doubled digit to the sum of its two digits, so 7*2=14 becomes 5.
                        // Doubled values never exceed 18.
                        digit = (digit % 10) + 1
                    }
                }
                sum += digit
                even = !even
            }
            sum % 10 == 0
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            false
        }
    }

    private fun isWebPasswordInput(view: TextView): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false
        }
        return try {
            view.inputType == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            false
        }
    }

    private fun isEmailInput(view: TextView): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false
        }
        return try {
            // True for an email input type, or when the view's whole text matches the platform
            // email pattern whatever the input type. Empty or null text never matches.
            view.inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS || ViewHierarchy.getTextOfView(view).let {
                !it.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(it).matches()
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            false
        }
    }

    private fun isPasswordInput(view: TextView): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false
        }
        // Either the password input-type value or a PasswordTransformationMethod on the view is
        // enough.
        return try {
            (view.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD || view.transformationMethod is PasswordTransformationMethod)
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            false
        }
    }
}
