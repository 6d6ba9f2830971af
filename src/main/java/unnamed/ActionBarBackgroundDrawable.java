/*
 * Draws an ActionBarContainer's background by delegating to drawables that the container holds,
 * and reads the container's fields on every call, so no state is cached here. When the container's
 * h flag is true, only g is drawn and used for the outline. Otherwise e is drawn first and f is
 * painted over it only when i is also true, while the outline still comes from e alone. Null
 * drawables are skipped, so nothing is drawn when the chosen one is absent.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

/**
 * Helper class to wrap the ActionBar "container" background. Draws either the regular background or
 * stacked background depending on the state of the associated ActionBarContainer.
 */
public class ActionBarBackgroundDrawable extends Drawable
{
    public final ActionBarContainer actionBarContainer;

    public ActionBarBackgroundDrawable(final ActionBarContainer actionBarContainer)
    {
        this.actionBarContainer = actionBarContainer;
    }

    @Override
    public void draw(final Canvas canvas)
    {
        if (actionBarContainer.h)
        {
            if (actionBarContainer.g != null)
            {
                actionBarContainer.g.draw(canvas);
            }
        } else
        {
            if (actionBarContainer.e != null)
            {
                actionBarContainer.e.draw(canvas);
            }
            // f is drawn after e, so it lands on top, and it is skipped unless i is true, even
            // when f is non-null.
            if (actionBarContainer.f != null && actionBarContainer.i)
            {
                actionBarContainer.f.draw(canvas);
            }
        }
    }

    @Override
    public void getOutline(final Outline outline)
    {
        if (actionBarContainer.h)
        {
            if (actionBarContainer.g != null)
            {
                actionBarContainer.g.getOutline(outline);
            }
        } else
        {
            if (actionBarContainer.e != null)
            {
                actionBarContainer.e.getOutline(outline);
            }
        }
    }

    @Override
    public void setAlpha(final int alpha)
    {
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter)
    {
    }

    @Override
    public int getOpacity()
    {
        return 0;
    }
}
