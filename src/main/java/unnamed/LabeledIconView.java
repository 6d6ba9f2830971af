/*
 * Plain View subclass that carries an icon drawable, a text and an icon padding as public fields
 * for callers.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class LabeledIconView extends View {

    public Drawable icon;
    public CharSequence text;
    public int iconPadding;

    public LabeledIconView(Context context) {
        super(context);
    }
}
