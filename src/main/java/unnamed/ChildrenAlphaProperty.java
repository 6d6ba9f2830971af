package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.google.android.material.R;

/**
 * Controls alpha for every child by modifying alpha property on each child instead of modifying alpha directly on the
 * parent ViewGroup.
 */
public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup object) {
        // Returns the last value stored by set, or 1 when none was ever set.
        Float alpha = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
        return alpha != null ? alpha : 1f;
    }

    @Override
    public void set(ViewGroup object, Float value) {
        // Unboxing makes a null value throw. Only children present now are updated; children added
        // later keep their own alpha.
        float alpha = value;
        object.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
        int childCount = object.getChildCount();
        for (int i = 0; i < childCount; i++) {
            object.getChildAt(i).setAlpha(alpha);
        }
    }
}
