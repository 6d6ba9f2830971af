/*
 * Reads one shape object from a JSON stream and hands it to the parser for its type code. It scans
 * names until the first "ty", recording "d" if it comes earlier. After the chosen parser runs, it
 * skips whatever values are left so that endObject closes the object that beginObject opened.
 */
package unnamed;

import java.io.IOException;

public class ShapeParser {
  public static JsonReader.Options shapeNames = JsonReader.Options.of("ty", "d");

  /**
   * When there are no more items in the shapes array, we return null.
   */
  public static ShapeContent parseShape(
      JsonReader reader, LottieComposition composition) throws IOException {
    reader.beginObject();
    String type = null;
    // Default used when no "d" precedes "ty"; only the ellipse parser receives it.
    // {"d":3,"ty":"el"} passes 3, while {"ty":"el","d":3} passes 2 and leaves "d" unread here.
    int hiddenInt = 2;

    findType:
    while (reader.hasNext()) {
      switch (reader.selectName(shapeNames)) {
        case 0:
          type = reader.nextString();
          // Stopping at the type leaves the rest of the object for that type's parser.
          break findType;
        case 1:
          hiddenInt = reader.nextInt();
          break;
        default:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }

    if (type == null) {
      return null;
    }

    ShapeContent shape = null;
    switch (type) {
      case "gr":
        shape = ResultParser.parse(reader, composition);
        break;
      case "st":
        shape = StrokeParser.parse(reader, composition);
        break;
      case "gs":
        shape = GradientStrokeParser.parse(reader, composition);
        break;
      case "fl":
        shape = FillParser.parse(reader, composition);
        break;
      case "gf":
        shape = GradientParser.parse(reader, composition);
        break;
      case "tr":
        shape = TransformParser.parse(reader, composition);
        break;
      case "sh":
        shape = PathParser.parse(reader, composition);
        break;
      case "el":
        shape = EllipseParser.parse(reader, composition, hiddenInt);
        break;
      case "rc":
        shape = RectangleParser.parse(reader, composition);
        break;
      case "tm":
        shape = TrimPathParser.parse(reader, composition);
        break;
      case "sr":
        shape = PolystarParser.parse(reader, composition);
        break;
      case "mm":
        shape = MergePathsParser.parse(reader);
        // Parsing still succeeds; the warning is only recorded on the composition.
        composition.addWarning("Animation contains merge paths. Merge paths are only "
            + "supported on KitKat+ and must be manually enabled by calling "
            + "enableMergePathsForKitKatAndAbove().");
        break;
      case "rp":
        shape = RepeaterParser.parse(reader, composition);
        break;
      // Unknown types log a warning and return null after the object is consumed.
      default:
        Logger.warning("Unknown shape type " + type);
        break;
    }

    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endObject();

    return shape;
  }
}
