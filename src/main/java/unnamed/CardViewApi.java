/*
 * Declares what a card view implementation supplies: setup with a background color, radius and two
 * elevations, a getter and setter for each of these, minimum width and height, and padding updates
 * when compat padding or corner-overlap prevention changes. Every method except initStatic takes
 * the host card it acts on.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardViewApi {

    void initialize(CardViewHost cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    void setRadius(CardViewHost cardView, float radius);

    float getRadius(CardViewHost cardView);

    void setElevation(CardViewHost cardView, float elevation);

    float getElevation(CardViewHost cardView);

    void initStatic();

    void setMaxElevation(CardViewHost cardView, float maxElevation);

    float getMaxElevation(CardViewHost cardView);

    float getMinWidth(CardViewHost cardView);

    float getMinHeight(CardViewHost cardView);

    void updatePadding(CardViewHost cardView);

    void onCompatPaddingChanged(CardViewHost cardView);

    void onPreventCornerOverlapChanged(CardViewHost cardView);

    void setBackgroundColor(CardViewHost cardView, ColorStateList color);

    ColorStateList getBackgroundColor(CardViewHost cardView);

}
