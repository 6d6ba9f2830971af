/*
 * Abstract shape content that starts visible with an empty modifier list, and sets three padding
 * fields from id5 conversions of 10, 5 and 5.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ShapeLayer extends ShapeContent {

    public List<ShapeModifier> shapes;
    public boolean visible = true;

    public ShapeLayer() {
        super();

        this.paddingLarge = id5.DxDJysLV5r(10.0f);
        this.paddingSmall = id5.DxDJysLV5r(5.0f);
        // paddingSmall and paddingMedium are given the same input of 5.
        this.paddingMedium = id5.DxDJysLV5r(5.0f);

        this.shapes = new ArrayList<>();
    }

    public boolean isVisible() {
        return this.visible;
    }

    public List<ShapeModifier> getShapes() {
        return shapes;
    }
}
