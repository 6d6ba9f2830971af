/*
 * Abstract data-binding base that exposes five TextViews, each kept in the public field matching
 * its ordinal argument, after forwarding the binding component, root and field count to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FiveTextBinding extends ViewDataBinding {

    public final TextView fifthText;

    public final TextView firstText;

    public final TextView fourthText;

    public final TextView secondText;

    public final TextView thirdText;

    public FiveTextBinding(
        final Object _bindingComponent,
        final View _root,
        final int _localFieldCount,
        final LinearLayout root,
        final TextView first,
        final TextView second,
        final TextView third,
        final TextView fourth,
        final TextView fifth
    ) {

        // Java requires the superclass constructor to run first; the five final view fields are
        // assigned after it returns.
        super(_bindingComponent, _root, _localFieldCount);

        fifthText = fifth;

        firstText = first;

        fourthText = fourth;

        secondText = second;

        thirdText = third;
    }
}
