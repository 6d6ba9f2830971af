/*
 * Abstract data binding for a slot date list item, keeping two frame containers and a radio
 * button.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemSlotDateBinding extends ViewDataBinding {
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;
    public final RadioButton selectButton;

    /**
     * The image view argument is accepted but not stored; the first frame becomes leftContainer
     * and the second becomes rightContainer.
     */
    public ListItemSlotDateBinding(Object obj, View view, int i,
                                   AppCompatImageView appCompatImageView, FrameLayout frameLayout1,
                                   FrameLayout frameLayout2, RadioButton radioButton) {

        super(obj, view, i);
        this.leftContainer = frameLayout1;
        this.rightContainer = frameLayout2;
        this.selectButton = radioButton;
    }
}
