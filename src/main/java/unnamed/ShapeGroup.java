/*
 * A named, possibly hidden group of shapes that is itself a Shape, so groups can nest. toContent
 * wraps the group in ShapeContent for the given drawable and layer.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements Shape {
  public final List<Shape> shapes;
  public final String name;
  public final boolean hidden;

  public ShapeGroup(String name, List<Shape> shapes, boolean hidden) {
    this.name = name;
    this.shapes = shapes;
    this.hidden = hidden;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public Content toContent(LottieDrawable drawable, BaseLayer layer) {
    return new ShapeContent(drawable, layer, this);
  }

  public List<Shape> getShapes() {
    return shapes;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    // Prints each child through its own toString, for example ShapeGroup{name='a' Shapes: [...]}.
    return "ShapeGroup{"
        + "name='"
        + name
        + "' Shapes: "
        + Arrays.toString(shapes.toArray())
        + '}';
  }
}
