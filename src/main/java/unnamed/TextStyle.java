package unnamed;

/**
 * Represents text-related styling attributes, including size, alignment and color.
 */
public class TextStyle {

    /**
     * Text alignment.
     */
    public final Alignment alignment;

    /**
     * Text to be rendered.
     */
    public final String text;

    /**
     * Font family must not be null, because hashCode dereferences it.
     */
    public final String fontFamily;

    public final int fontWeight;

    public final float lineSpacing;

    public final float shadowRadius;

    public final float textSize;

    public final float letterSpacing;

    public final int textColor;

    public final int backgroundColor;

    public final boolean bold;

    /**
     * Creates a TextStyle with the provided styling parameters.
     */
    public TextStyle(
            String text,
            String fontFamily,
            float lineSpacing,
            Alignment alignment,
            int fontWeight,
            float textSize,
            float letterSpacing,
            int textColor,
            int backgroundColor,
            float shadowRadius,
            boolean bold
    ) {
        this.text = text;
        this.fontFamily = fontFamily;
        this.lineSpacing = lineSpacing;
        this.alignment = alignment;
        this.fontWeight = fontWeight;
        this.textSize = textSize;
        this.letterSpacing = letterSpacing;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.shadowRadius = shadowRadius;
        this.bold = bold;
    }

    /**
     * Returns a hash generated from text, font family, line spacing, alignment,
     * font weight, text size and text color.
     */
    @Override
    public int hashCode() {
        // text, fontFamily and alignment must be non-null, or hashCode throws
        // NullPointerException.
        int result = text.hashCode();
        result = 31 * result + fontFamily.hashCode();
        // Line spacing is added as a float and then truncated, so values that differ only in the
        // fraction can hash the same.
        result = (int) (31 * result + lineSpacing);
        result = 31 * result + alignment.ordinal();
        result = 31 * result + fontWeight;

        // An int widened to long has no meaningful upper 32 bits, so the shift-and-xor leaves the
        // raw float bits mostly unchanged.
        long textSizeBits = Float.floatToRawIntBits(textSize);
        result = 31 * result + (int) (textSizeBits ^ (textSizeBits >>> 32));

        // Letter spacing, background color, shadow radius and bold are left out of the hash.
        result = 31 * result + textColor;
        return result;
    }

    /**
     * Text alignment enum.
     */
    public enum Alignment {
        LEFT_ALIGN,
        RIGHT_ALIGN,
        CENTER
    }
}
