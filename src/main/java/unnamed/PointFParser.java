/*
 * Parses a PointF from JSON by delegating to JsonParserUtils.parsePoint with the given scale;
 * callers share one field-free instance.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class PointFParser implements ValueParser<PointF> {
  public static final PointFParser instance = new PointFParser();

  @Override
  public PointF parse(JsonReader reader, float scale) throws IOException {
    return JsonParserUtils.parsePoint(reader, scale);
  }
}
