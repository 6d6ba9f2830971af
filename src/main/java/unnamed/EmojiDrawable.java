/*
 * Represents one emoji entry, picked out by index within metadata, and reads its sizes, id and
 * codepoints through a per-thread MetadataHolder. getHolder fills the calling thread's holder for
 * this index before every read, so threads never share a holder, but a holder handed back is
 * overwritten by that thread's next read of any entry. drawEmoji draws the entry's two characters
 * from metadata.eyd3OXAZgV() in the typeface from metadata.cWbN6pumKk(), then puts the paint's
 * previous typeface back.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

public class EmojiDrawable {

  public final int index;
  public final androidx.emoji2.text.R7N8DF4OVS metadata;

  // 0 until set; afterwards 2 for true and 1 for false
  public volatile int fontMode = 0;

  /**
   * One holder per thread is reused for every entry, so no holder is allocated per lookup; it
   * always describes the entry read last on that thread.
   */
  public static final ThreadLocal<MetadataHolder> LOCAL_HOLDER =
    new ThreadLocal<>();

  public EmojiDrawable(androidx.emoji2.text.R7N8DF4OVS metadata, int index) {
    this.metadata = metadata;
    this.index = index;
  }

  public final MetadataHolder getHolder() {
    MetadataHolder holder = LOCAL_HOLDER.get();
    if (holder == null) {
      holder = new MetadataHolder();
      LOCAL_HOLDER.set(holder);
    }
    metadata.DxDJysLV5r().a(holder, index);
    return holder;
  }

  @SuppressLint("KotlinPropertyAccess")
  public void setFontMode(boolean useEmojiFont) {
    this.fontMode = useEmojiFont ? 2 : 1;
  }

  @SuppressLint("KotlinPropertyAccess")
  public int getFontMode() {
    return fontMode;
  }

  public short getWidth() {
    return getHolder().width();
  }

  public short getAscent() {
    return getHolder().ascent();
  }

  public short getDescent() {
    return getHolder().descent();
  }

  public int getEmojiId() {
    return getHolder().emojiId();
  }

  public int getCodepointCount() {
    return getHolder().codepointCount();
  }

  public int getCodepointAt(int index) {
    return getHolder().codepointAt(index);
  }

  public void drawEmoji(Canvas canvas, float x,
    float y, Paint paint) {

    final Typeface typefaceEmoji = metadata.cWbN6pumKk();

    Typeface original = paint.getTypeface();
    paint.setTypeface(typefaceEmoji);

    // Each entry takes two chars of the text, so index 3 draws chars 6 and 7.
    int startIndex = index * 2;
    canvas.drawText(metadata.eyd3OXAZgV(), startIndex, 2, x, y, paint);
    paint.setTypeface(original);
  }

  public boolean hasGlyph() {
    return getHolder().hasGlyph();
  }

  @Override public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(super.toString());
    builder.append("");
    builder.append(Integer.toHexString(getEmojiId()));
    builder.append(", codepoints:");
    final int codepointCount = getCodepointCount();
    // Each codepoint is appended in hex and followed by a space; a value of 128512 shows as 1f600.
    for (int i = 0; i < codepointCount; i++) {
      builder.append(Integer.toHexString(getCodepointAt(i)));
      builder.append(" ");
    }
    return builder.toString();
  }
}
