package unnamed;

import androidx.fragment.app.Fragment;

/** Base of the plain content fragments. */
public abstract class BaseFragment2 extends Fragment {
}
