/*
 * Parses keyframe lists from a JsonReader into typed animation wrappers. Every reader calls
 * KeyframeParser.parseList with a value parser and a scale. readListOf fixes the scale at 1.0,
 * readList takes it from the caller, and the color, rect and scaled float readers pass
 * DensityScale.getScale(). Each wrapper constructor receives the parsed list as returned.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class ListEncoders {

    /**
     * Despite the name, values are parsed as floats. When zip is false the scale is 1.0, which
     * gives the same result as readListOf.
     */
    public static FloatKeyframeAnimation readBooleanList(
            JsonReader reader, LottieComposition composition, boolean zip) throws IOException {
        float scale = zip ? DensityScale.getScale() : 1.0f;
        return new FloatKeyframeAnimation(readList(reader, scale, composition, FloatParser.INSTANCE));
    }

    /**
     * Always passes zip as true, so float values are parsed with the density scale.
     */
    public static FloatKeyframeAnimation readFloatList(JsonReader reader, LottieComposition composition)
            throws IOException {
        return readBooleanList(reader, composition, true);
    }

    public static DoubleKeyframeAnimation readDoubleList(
            JsonReader reader, LottieComposition composition) throws IOException {
        return new DoubleKeyframeAnimation(readListOf(reader, composition, DoubleParser.INSTANCE));
    }

    public static ColorKeyframeAnimation readColorList(JsonReader reader, LottieComposition composition)
            throws IOException {
        return new ColorKeyframeAnimation(
                readList(reader, DensityScale.getScale(), composition, ColorParser.INSTANCE));
    }

    /**
     * Parses points with PointFParser2 at the density scale. readPointList instead uses
     * PointParser at scale 1.0.
     */
    public static PointKeyframeAnimation readRectList(JsonReader reader, LottieComposition composition)
            throws IOException {
        return new PointKeyframeAnimation(
                readList(reader, DensityScale.getScale(), composition, PointFParser2.INSTANCE));
    }

    public static PointKeyframeAnimation2 readPointList(JsonReader reader, LottieComposition composition)
            throws IOException {
        return new PointKeyframeAnimation2(readListOf(reader, composition, PointParser.INSTANCE));
    }

    public static StringKeyframeAnimation readStringList(JsonReader reader, LottieComposition composition)
            throws IOException {
        return new StringKeyframeAnimation(readListOf(reader, composition, StringParser.INSTANCE));
    }

    public static ShapeGradient readIntList(JsonReader reader, LottieComposition composition)
            throws IOException {
        return new ShapeGradient(readListOf(reader, composition, IntegerParser.INSTANCE));
    }

    /**
     * arrayLength is handed to the EnumParser that parses each keyframe value.
     */
    public static GradientColorStops readEnumList(JsonReader reader, LottieComposition composition, int arrayLength)
            throws IOException {
        return new GradientColorStops(readListOf(reader, composition, new EnumParser(arrayLength)));
    }

    /**
     * Fixes the scale at 1.0 for readers whose values are parsed without scaling.
     */
    public static <T> List<Keyframe<T>> readListOf(
            JsonReader reader, LottieComposition composition, ValueParser<T> valueParser)
            throws IOException {
        return KeyframeParser.parseList(reader, composition, 1.0f, valueParser);
    }

    public static <T> List<Keyframe<T>> readList(
            JsonReader reader,
            float scale,
            LottieComposition composition,
            ValueParser<T> valueParser)
            throws IOException {
        return KeyframeParser.parseList(reader, composition, scale, valueParser);
    }
}
