package unnamed;

import androidx.fragment.app.DialogFragment;

/** Base of the small dialogs that show a result (order cancelled, coupon applied). */
public abstract class BaseFragment extends DialogFragment {
}
