/*
 * Parses a point scaled by the given factor from JSON given as an array, an object or bare
 * numbers; any other token throws IllegalArgumentException.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class PointFParser2 implements ValueParser<PointF> {
  public static final PointFParser2 INSTANCE = new PointFParser2();

  @Override
  public PointF parse(JsonReader reader, float scale) throws IOException {
    JsonReader.Token token = reader.peek();
    if (token == JsonReader.Token.BEGIN_ARRAY) {
      return JsonParserUtils.parsePoint(reader, scale);
    } else if (token == JsonReader.Token.BEGIN_OBJECT) {
      return JsonParserUtils.parsePoint(reader, scale);
    } else if (token == JsonReader.Token.NUMBER) {
      // For bare numbers, the first two become x and y, each multiplied by scale, and the
      // remaining values in the current container are skipped; for example, 3, 4 at scale 2 gives
      // (6, 8).
      PointF point = new PointF(((float) reader.nextDouble()) * scale,
          ((float) reader.nextDouble()) * scale);
      while (reader.hasNext()) {
        reader.skipValue();
      }
      return point;
    }
    throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
  }
}
