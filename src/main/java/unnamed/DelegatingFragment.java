/*
 * Fragment that forwards its activity results and its resume events to a ResultDelegate, which
 * onCreate builds around the fragment itself.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

@Deprecated
public class DelegatingFragment extends Fragment {

    public ResultDelegate delegate;

    @Override
    public void onActivityResult(
            final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Depends on onCreate having run already, because that is where delegate is assigned.
        delegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate = new ResultDelegate(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.onResume();
    }
}
