/*
 * Reads one JSON object into a ShapeGroup. The key nm gives the name, hd the hidden flag, and it
 * an array whose elements ShapeParser turns into shape models; any other key is skipped.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ResultParser {
  public static JsonReader.Options FIELD_OPTIONS = JsonReader.Options.of(new String[] { "nm", "hd", "it" });
  
  public static ShapeGroup parse(JsonReader reader, LottieComposition composition) throws IOException {
    List<ContentModel> shapes = new ArrayList<>();
    // Defaults for keys that are absent: null name, not hidden and an empty shape list.
    String name = null;
    boolean hidden = false;
    while (reader.hasNext()) {
      // The index is the key's position in FIELD_OPTIONS; any other result is an unlisted key,
      // whose value is skipped.
      int index = reader.selectName(FIELD_OPTIONS);
      if (index != 0) {
        if (index != 1) {
          if (index != 2) {
            reader.skipValue();
            continue;
          } 
          reader.beginArray();
          while (reader.hasNext()) {
            ContentModel model = ShapeParser.parseShape(reader, composition);
            // Elements that ShapeParser returns as null are left out of the group.
            if (model != null)
              shapes.add(model); 
          } 
          reader.endArray();
          continue;
        } 
        hidden = reader.nextBoolean();
        continue;
      } 
      name = reader.nextString();
    } 
    return new ShapeGroup(name, shapes, hidden);
  }
}
