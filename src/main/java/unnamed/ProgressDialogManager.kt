/*
 * Keeps one shared progress dialog in the companion object, so callers throughout the app show and
 * hide it without holding a reference. showDialog first dismisses any dialog that is showing and
 * then builds a new one. dismissDialog hides it and clears the reference.
 */
package unnamed

import android.content.Context

class ProgressDialogManager {
    companion object controller {
        /**
         * Only one dialog is tracked; a second showDialog replaces the first rather than stacking
         * on it.
         */
        private var dialog: DialogWrapper? = null

        fun showDialog(context: Context?, isCancelable: Boolean) {
            if (dialog != null && dialog?.isShowing == true) {
                try {
                    dialog?.dismiss()
                } catch (e: Exception) {
                    // ignored
                }
                // The reference is cleared only when the dialog was showing; a dialog that is not
                // showing stays referenced until it is overwritten.
                dialog = null
            }
            // With a null context the old dialog is still dismissed, so the call acts as a plain
            // dismiss.
            if (context == null) {
                return
            }

            try {
                dialog = DialogWrapper(context)
                val loadingFragment = dialog
                loadingFragment?.setCanceledOnTouchOutside(true)
                // Cancelable is set after cancel-on-touch-outside, so the caller's isCancelable is
                // the last value applied.
                loadingFragment?.setCancelable(isCancelable)

                loadingFragment?.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun dismissDialog() {
            if (dialog != null && dialog!!.isShowing == true) {
                try {
                    dialog?.dismiss()
                } catch (e: Exception) {
                    // ignored
                }
                dialog = null
            }
        }
    }
}
