/*
 * Dialog that shows a progress layout stretched to fill the screen over a transparent background.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.zenviro.pitstopcustomerapp.R

class DialogWrapper(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.stripe_progress_dialog)
        // The window can be null, and then the layout size and background are left unchanged.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(R.color.stripe_transparent)
    }
}
