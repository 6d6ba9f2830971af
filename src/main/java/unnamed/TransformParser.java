/*
 * Reads a transform from JSON into ShapeData, one key at a time. Each key's index in
 * TRANSFORM_KEYS selects a case in parse, and that case hands the value to a path or value parser.
 * After reading, each optional property that is static at its default (zero, or unit scale) is
 * replaced with null. Opacity and the start and end opacities are never nulled.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class TransformParser {

  /**
   * Position in this list is the case number in parse: "a" → 0, "rz" → 3, "r" → 4, "sa" → 9.
   */
  public static JsonReader.Options TRANSFORM_KEYS = JsonReader.Options.of(
          "a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
  /**
   * The anchor value is nested under this single "k" key.
   */
  public static JsonReader.Options VALUE_KEY = JsonReader.Options.of("k");

  public static ShapeData parse(JsonReader reader, LottieComposition composition)
          throws IOException {
    // Braces are consumed only when an object comes next; otherwise names are read in the caller's
    // current object.
    boolean isObject = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
    if (isObject) {
      reader.beginObject();
    }
    AnimatableFloatValue rotation = null;
    AnimatableDoubleValue opacity = null;
    AnimatablePointValue anchor = null;
    AnimatableValue<PointF, PointF> position = null;
    AnimatableScaleValue scale = null;
    AnimatableFloatValue skew = null;
    AnimatableFloatValue skewAngle = null;
    AnimatableFloatValue startOpacity = null;
    AnimatableFloatValue endOpacity = null;

    while (reader.hasNext()) {
      switch (reader.selectName(TRANSFORM_KEYS)) {
        case 0:
          // Anchor "a" is an object; only its "k" member is parsed and any other member is
          // skipped.
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(VALUE_KEY)) {
              case 0:
                anchor = AnimatablePathValueParser.parse(reader, composition);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 1:
          position = AnimatablePathValueParser.parseSplitPath(reader, composition);
          break;
        case 2:
          scale = AnimatableValueParser.parseScale(reader, composition);
          break;
        case 3:
          composition.addWarning("Lottie doesn't support 3D layers.");
          // Falls through: the value is read as the rotation.
        case 4:
          rotation = AnimatableValueParser.parseFloat(reader, composition, false);
          // Rotation is given a first keyframe with non-null zero values when it has none, or when
          // its first start is null, so isZeroOpacity can read keyframe 0 safely.
          if (rotation.getKeyframes().isEmpty()) {
            rotation.getKeyframes().add(new Keyframe<>(composition, 0f, 0f, null, 0f,
                    composition.getFrameRate()));
          } else if (rotation.getKeyframes().get(0).startValue == null) {
            rotation.getKeyframes().set(0, new Keyframe<>(composition, 0f, 0f, null, 0f,
                    composition.getFrameRate()));
          }
          break;
        case 5:
          // "o" is parsed as a double; the other scalar properties here are parsed as floats.
          opacity = AnimatableValueParser.parseDouble(reader, composition);
          break;
        case 6:
          startOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 7:
          endOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 8:
          skew = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 9:
          skewAngle = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        default:
          // Unknown keys are skipped by name and value so the loop stays aligned.
          reader.skipName();
          reader.skipValue();
      }
    }
    if (isObject) {
      reader.endObject();
    }

    // Example: a static anchor of (0, 0) or a static scale of (1, 1) becomes null. An animated
    // value is always kept, even if it starts at the default.
    if (isZeroAnchor(anchor)) {
      anchor = null;
    }
    // A split-dimension position is kept even when static at (0, 0), because the helper excludes
    // that type.
    if (isZeroSplitPosition(position)) {
      position = null;
    }
    // isZeroOpacity is applied to the rotation and nulls it when static at 0.
    if (isZeroOpacity(rotation)) {
      rotation = null;
    }
    if (isUnitScale(scale)) {
      scale = null;
    }
    if (isZeroSkew(skew)) {
      skew = null;
    }
    if (isZeroSkewAxis(skewAngle)) {
      skewAngle = null;
    }
    // Argument order: anchor, position, scale, rotation, opacity, start opacity, end opacity,
    // skew, skew angle.
    return new ShapeData(anchor, position, scale, rotation, opacity, startOpacity, endOpacity,
            skew, skewAngle);
  }

  /**
   * isStatic is checked before reading keyframe 0, and null counts as default.
   */
  public static boolean isZeroAnchor(AnimatablePointValue value) {
    return value == null // Default anchor.
            || (value.isStatic() && ((PointF) value.getKeyframes().get(0).startValue).equals(0f, 0f));
  }

  public static boolean isZeroSplitPosition(AnimatableValue<PointF, PointF> value) {
    return value == null // Default position.
            || (!(value instanceof AnimatableSplitDimensionPathValue)
            && value.isStatic() && ((PointF) value.getKeyframes().get(0).startValue).equals(0f, 0f));
  }

  /**
   * True for null or a static first value of exactly 0.
   */
  public static boolean isZeroOpacity(AnimatableFloatValue value) {
    return value == null // Default rotation.
      // All values are equal and 0
      || (value.isStatic() && ((Float) value.getKeyframes().get(0).startValue).floatValue() == 0);
  }

  public static boolean isUnitScale(AnimatableScaleValue value) {
    return value == null // Default scale.
            || (value.isStatic() && ((ScaleXY) value.getKeyframes().get(0).startValue).equals(1f, 1f));
  }

  public static boolean isZeroSkew(AnimatableFloatValue value) {
    return value == null // Default skew.
            || (value.isStatic() && ((Float) value.getKeyframes().get(0).startValue).floatValue() == 0);
  }

  public static boolean isZeroSkewAxis(AnimatableFloatValue value) {
    return value == null // Default skew axis.
            || (value.isStatic() && ((Float) value.getKeyframes().get(0).startValue).floatValue() == 0);
  }
}
