/*
 * Turns JSON keyframe data into a Keyframe, either a single static value or an animated segment
 * with start and end values, a frame, optional tangents and an easing interpolator. Easing curves
 * built from two control points are cached by a hash of the clamped points in a shared static
 * cache of weak references. Identical curves therefore reuse one interpolator until it is garbage
 * collected. Cache reads and writes go through synchronized static methods.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class KeyframeParser {

  /**
   * Shared instance used for hold keyframes and for segments that lack either control point.
   */
  public static final Interpolator linearInterpolator = new LinearInterpolator();

  public static InterpolatorCache<WeakReference<Interpolator>> interpolatorCache;

  public static InterpolatorCache<WeakReference<Interpolator>> getInterpolatorCache() {
    if(interpolatorCache == null) {
      interpolatorCache = new InterpolatorCache<>();
    }
    return interpolatorCache;
  }
  public static JsonReader.Options jsonNames = JsonReader.Options.of("", "", "", "", "", "",
      "", "");

  /**
   * Non-animated input is read as one value; animated input must be a JSON object.
   */
  public static <T> Keyframe<T> parseKeyframe(JsonReader reader,
      LottieComposition composition, float scale, ValueParser<T> valueParser, boolean animated)
      throws IOException {
    if (animated) {
      return parseKeyframeWithPath(composition, reader, scale, valueParser);
    } else {
      return parseValue(reader, scale, valueParser);
    }
  }

  public static <T> Keyframe<T> parseValue(JsonReader reader,
      float scale, ValueParser<T> valueParser) throws IOException {
      T start = valueParser.parse(reader, scale);
      return new Keyframe<>(start);
  }

  public static <T> Keyframe<T> parseKeyframeWithPath(LottieComposition composition, JsonReader reader,
      float scale, ValueParser<T> valueParser) throws IOException {
    T valueStart = null;
    T valueEnd = null;
    PointF tangentOut = null;
    PointF tangentIn = null;
    float frame = 0;
    boolean hold = false;
    PointF cp1 = null;
    PointF cp2 = null;

    reader.beginObject();

    while (reader.hasNext()) {
      // Indices follow the order of names in jsonNames: frame, start value, end value, two control
      // points, hold flag, incoming and outgoing tangents; any other name is skipped.
      switch (reader.selectName(jsonNames)) {
        case 0:
          frame = (float) reader.nextDouble();
          break;
        case 1:
          valueStart = valueParser.parse(reader, scale);
          break;
        case 2:
          valueEnd = valueParser.parse(reader, scale);
          break;
        case 3:
          cp1 = JsonParserUtils.parsePoint(reader, scale);
          break;
        case 4:
          cp2 = JsonParserUtils.parsePoint(reader, scale);
          break;
        case 5:
          // Only the integer 1 turns hold on.
          hold = reader.nextInt() == 1;
          break;
        case 6:
          tangentIn = JsonParserUtils.parsePoint(reader, scale);
          break;
        case 7:
          tangentOut = JsonParserUtils.parsePoint(reader, scale);
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();
      Interpolator interpolator = null;
      // A hold keyframe keeps its start value for the whole segment, so the end value is
      // overwritten with the start.
      if (hold) {
        interpolator = linearInterpolator;
          valueEnd = valueStart;
      } else if (cp1 != null && cp2 != null) {

          // Clamping happens before hashing, so points that clamp to the same values share a cache
          // entry; with scale 2, an x of 3 becomes 2.
          cp1.x = MathUtils.clamp(cp1.x, -scale, scale);
          cp1.y = MathUtils.clamp(cp1.y, -100f, 100f);
          cp2.x = MathUtils.clamp(cp2.x, -scale, scale);
          cp2.y = MathUtils.clamp(cp2.y, -100f, 100f);

          int hash = HashUtils.hash(cp1.x, cp1.y, cp2.x, cp2.y);
          WeakReference<Interpolator> interpolatorRef = getCachedInterpolator(hash);
          if(interpolatorRef != null) interpolator = interpolatorRef.get();

          // Both a cache miss and a weak reference whose target was collected lead to a rebuilt
          // interpolator.
          if(interpolatorRef == null || interpolator == null) {

              // The curve is built in unit space: with scale 2, a clamped x of 2 becomes 1.
              cp1.x /= scale;
              cp1.y /= scale;
              cp2.x /= scale;
              cp2.y /= scale;

              try {
                  interpolator = PathInterpolatorCompat.create(cp1.x, cp1.y, cp2.x, cp2.y);
              } catch (IllegalArgumentException e){
                  // For this message the curve is retried with the first x capped at 1 and the
                  // second x raised to at least 0; any other argument error falls back to a new
                  // linear interpolator.
                  if (e.getMessage().equals("The Path cannot loop back on itself.")) {
                     interpolator = PathInterpolatorCompat.create(Math.min(cp1.x, 1f), cp1.y, Math.max(cp2.x, 0f), cp2.y);
                  } else {
                      interpolator = new LinearInterpolator();
                  }
              }

              try {
                  // The keyframe keeps the interpolator built above whether or not it reaches the
                  // cache.
                  putCachedInterpolator(hash, new WeakReference<>(interpolator));
              } catch (ArrayIndexOutOfBoundsException ignored) {
                  // a failed cache write is ignored
              }
          }
      } else {
          interpolator = linearInterpolator;
      }

      Keyframe<T> keyframe = new Keyframe<>(composition, valueStart, valueEnd, interpolator, frame, null);
    keyframe.tangentIn = tangentIn;
    keyframe.tangentOut = tangentOut;
    return keyframe;
  }

  public static synchronized WeakReference<Interpolator> getCachedInterpolator(int hash) {
    return getInterpolatorCache().get(hash);
  }

  /**
   * Uses the field directly, so it relies on getCachedInterpolator having created the cache first,
   * as the parse path always does.
   */
  public static synchronized void putCachedInterpolator(int hash, WeakReference<Interpolator> interpolator) {
    interpolatorCache.put(hash, interpolator);
  }
}
