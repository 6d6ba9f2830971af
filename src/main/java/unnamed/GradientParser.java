/*
 * Reads one JSON object's fields into a GradientShapeData, matching each key against
 * SHAPE_FIELD_NAMES and branching on its index, so the case numbers must stay in step with the key
 * order in that Options list. The reader must already be inside the object, since parse loops on
 * hasNext without calling beginObject or endObject. Unknown keys are skipped, and fields that
 * never appear keep their defaults: WINDING fill, not hidden, and null for the rest.
 */
package unnamed;

import android.graphics.Path;

import java.io.IOException;

public class GradientParser {

    public static final JsonReader.Options SHAPE_FIELD_NAMES = JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "r",
            "hd");
    public static final JsonReader.Options GRADIENT_FIELD_NAMES = JsonReader.Options.of("p", "k");

    public static GradientShapeData parse(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        Path.FillType fillType = Path.FillType.WINDING;
        GradientType gradientType = null;

        GradientColorValue ModelFactory = null;
        ShapeGradient shapeGradient = null;
        PointKeyframeAnimation startPoint = null;
        PointKeyframeAnimation endPoint = null;

        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(SHAPE_FIELD_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1: {
                    // The "p" count starts at -1 and is passed on when "k" is read, so it reaches
                    // readEnumList only if "p" comes before "k" in the JSON.
                    int color_points = -1;
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(GRADIENT_FIELD_NAMES)) {
                            case 0:
                                color_points = reader.nextInt();
                                break;
                            case 1:
                                ModelFactory = ListEncoders.readEnumList(reader, composition, color_points);
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                }
                case 2:
                    shapeGradient = ListEncoders.readIntList(reader, composition);
                    break;
                case 3:
                    // A "t" of 1 gives LINEAR; any other number, not only 2, gives RADIAL.
                    gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;
                case 4:
                    startPoint = ListEncoders.readRectList(reader, composition);
                    break;
                case 5:
                    endPoint = ListEncoders.readRectList(reader, composition);
                    break;
                case 6:
                    // An "r" of 1 keeps WINDING; any other value selects EVEN_ODD.
                    fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
                    break;
                case 7:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        return new GradientShapeData(name, gradientType, fillType, ModelFactory, shapeGradient, startPoint, endPoint, null, null, hidden);
    }
}
