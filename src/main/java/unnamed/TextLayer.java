/*
 * Renders an animated text layer onto a Canvas in one of two modes chosen by the drawable. In
 * glyph mode it draws shape paths taken from the composition's characters; otherwise it draws
 * platform text with a Typeface. drawLayer resolves fill colour, stroke colour, opacity and stroke
 * width, taking a value-callback animation first, then a default animation from the layer's text
 * properties, then the current document keyframe. It then dispatches to drawGlyphLines or
 * drawTextLines, which split the text into lines, offset each for justification and vertical
 * centring, and advance the canvas after every character by its width plus tracking. The paints,
 * matrix, bounds rect, string builder and two caches are shared by all draw calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextLayer extends BaseLayer {
    /**
     * Scratch buffer reused by readWord; its initial capacity of 2 holds one surrogate pair.
     */
    public final StringBuilder textBuilder = new StringBuilder(2);
    public final RectF boundsRect = new RectF();
    public final Matrix matrix = new Matrix();
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG) {{
        setStyle(Paint.Style.FILL);
    }};
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG) {{
        setStyle(Paint.Style.STROKE);
    }};
    /**
     * One ShapeContent list per character, built on first use by getGlyphPaths and reused
     * afterwards.
     */
    public final Map<FontCharacter, List<ShapeContent>> glyphPathCache = new HashMap<>();
    /**
     * Keyed by the code-point hash computed in readWord, not by the text itself.
     */
    public final LongMap<String> stringCache = new LongMap<>();
    public final LottieDrawable fontProvider;
    public final LottieComposition glyphMap;
    public final DocumentKeyframeAnimation documentAnimation;
    /**
     * Overrides installed by addValueCallback; when non-null each takes precedence over the
     * matching default and the document value.
     */
    public BaseKeyframeAnimation<Integer, Integer> fillColorAnimation;
    public BaseKeyframeAnimation<Integer, Integer> strokeColorAnimation;
    public BaseKeyframeAnimation<Float, Float> strokeWidthAnimation;
    public BaseKeyframeAnimation<Float, Float> trackingAnimation;

    public BaseKeyframeAnimation<Float, Float> fontSizeAnimation;


    /**
     * The fill, stroke colour, stroke width and tracking defaults are created by the constructor
     * only when the layer's text properties define them; null means the document value is used.
     */
    public BaseKeyframeAnimation<Integer, Integer> fillColorDefault;
    public BaseKeyframeAnimation<Integer, Integer> strokeColorDefault;
    public BaseKeyframeAnimation<Float, Float> strokeWidthDefault;
    public BaseKeyframeAnimation<Float, Float> trackingDefault;
    public BaseKeyframeAnimation<Float, Float> fontSizeDefault;

    public TextLayer(LottieDrawable fontProvider, LayerModel layerModel) {
        super(fontProvider, layerModel);
        this.fontProvider = fontProvider;
        glyphMap = layerModel.getComposition();
        // Supplies the TextStyle for the current frame; registering this layer as a listener lets
        // value changes reach it.
        documentAnimation = layerModel.getDocumentData().createAnimation();

        documentAnimation.addUpdateListener(this);
        addAnimation(documentAnimation);

        // Text properties may be absent, so every default below is built only when both the
        // properties and that specific value exist.
        AnimatableTextProperties textProperties = layerModel.getTextProperties();
        if (textProperties != null && textProperties.fillColor != null) {
            fillColorDefault = textProperties.fillColor.createAnimation();
            fillColorDefault.addUpdateListener(this);
            addAnimation(fillColorDefault);
        }

        if (textProperties != null && textProperties.strokeColor != null) {
            strokeColorDefault = textProperties.strokeColor.createAnimation();
            strokeColorDefault.addUpdateListener(this);
            addAnimation(strokeColorDefault);
        }

        if (textProperties != null && textProperties.strokeWidth != null) {
            strokeWidthDefault = textProperties.strokeWidth.createAnimation();
            strokeWidthDefault.addUpdateListener(this);
            addAnimation(strokeWidthDefault);
        }

        if (textProperties != null && textProperties.tracking != null) {
            trackingDefault = textProperties.tracking.createAnimation();
            trackingDefault.addUpdateListener(this);
            addAnimation(trackingDefault);
        }
    }

    /**
     * The canvas starts at the line's left edge; right alignment shifts left by the full width and
     * centre by half, e.g. a 120-wide line moves by -120 or -60. Any other alignment leaves it.
     */
    public final void applyJustification(TextStyle.Alignment justification, Canvas canvas, float lineWidth) {
        switch (justification) {
            case RIGHT_ALIGN:
                canvas.translate(-lineWidth, 0);
                break;
            case CENTER:
                canvas.translate(-lineWidth / 2f, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Returns one code point plus any following code points accepted by isWordCodePoint, combining
     * them into a hash as it goes. For example, 'e' (101) followed by U+0301 (769) gives 31 * 101
     * + 769 = 3900. startIndex must lie inside text, or codePointAt throws.
     */
    public final String readWord(String text, int startIndex) {
        int endIndex = startIndex;
        // Extend the character over following combining and modifier code points.
        int hash = Character.codePointAt(text, endIndex);
        endIndex += Character.charCount(hash);
        // Stops at the first code point that is not a format, modifier symbol, non-spacing mark,
        // other symbol or surrogate, or at the end of text.
        while (endIndex < text.length() && isWordCodePoint(Character.codePointAt(text, endIndex))) {
            int nextCodePoint = Character.codePointAt(text, endIndex);
            hash = 31 * hash + nextCodePoint;
            endIndex += Character.charCount(nextCodePoint);
        }

        // Reuse a cached string for the same code point hash.
        if (stringCache.containsKey((long) hash)) {
            return stringCache.get((long) hash);
        }

        // On a cache miss the range from startIndex to endIndex is copied through the shared
        // builder, and the result is stored under the hash.
        textBuilder.setLength(0);
        int i = startIndex;
        while (i < endIndex) {
            int codePoint = Character.codePointAt(text, i);
            textBuilder.appendCodePoint(codePoint);
            i += Character.charCount(codePoint);
        }

        String result = textBuilder.toString();
        stringCache.put((long) hash, result);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        // Each of the five properties follows the same steps: the previous override is removed,
        // and a null callback leaves the field null so drawing falls back to the default or the
        // document. Otherwise a callback-driven animation is installed in its place. Any other
        // property is handled only by super.
        if (property == LottieProperty.COLOR) {
            if (fillColorAnimation != null) {
                removeAnimation(fillColorAnimation);
            }
            if (callback == null) {
                fillColorAnimation = null;
            } else {
                fillColorAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<Integer>) callback);
                fillColorAnimation.addUpdateListener(this);
                addAnimation(fillColorAnimation);
            }
        } else if (property == LottieProperty.STROKE_COLOR) {
            if (strokeColorAnimation != null) {
                removeAnimation(strokeColorAnimation);
            }
            if (callback == null) {
                strokeColorAnimation = null;
            } else {
                strokeColorAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<Integer>) callback);
                strokeColorAnimation.addUpdateListener(this);
                addAnimation(strokeColorAnimation);
            }
        } else if (property == LottieProperty.STROKE_WIDTH) {
            if (strokeWidthAnimation != null) {
                removeAnimation(strokeWidthAnimation);
            }
            if (callback == null) {
                strokeWidthAnimation = null;
            } else {
                strokeWidthAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<Float>) callback);
                strokeWidthAnimation.addUpdateListener(this);
                addAnimation(strokeWidthAnimation);
            }
        } else if (property == LottieProperty.TRACKING) {
            if (trackingAnimation != null) {
                removeAnimation(trackingAnimation);
            }
            if (callback == null) {
                trackingAnimation = null;
            } else {
                trackingAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<Float>) callback);
                trackingAnimation.addUpdateListener(this);
                addAnimation(trackingAnimation);
            }
        } else if (property == LottieProperty.TEXT_SIZE) {
            if (fontSizeAnimation != null) {
                removeAnimation(fontSizeAnimation);
            }

            if (callback == null) {
                fontSizeAnimation = null;
            } else {
                fontSizeAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<Float>) callback);
                fontSizeAnimation.addUpdateListener(this);
                addAnimation(fontSizeAnimation);
            }
        }
    }

    public final void drawTextRun(String text, Paint paint, Canvas canvas) {
        // Skip transparent colors and zero-width strokes.
        if (paint.getColor() == 0) {
            return;
        }
        if (paint.getStyle() == Paint.Style.STROKE && paint.getStrokeWidth() == 0) {
            return;
        }
        canvas.drawText(text, 0, text.length(), 0, 0, paint);
    }

    /**
     * Each path is transformed by the parent matrix, then a vertical shift of -letterSpacing times
     * the dp scale, then a uniform fontScale, with the pre-operations applied to the path before
     * the parent.
     */
    public final void drawGlyph(FontCharacter character, Matrix parentMatrix, float fontScale, TextStyle documentData, Canvas canvas) {
        List<ShapeContent> contents = getGlyphPaths(character);

        for (int i = 0; i < contents.size(); i++) {
            Path path = contents.get(i).getPath();
            path.computeBounds(boundsRect, false);
            matrix.set(parentMatrix);
            matrix.preTranslate(0, -documentData.letterSpacing * MiscUtils.getDpScale());
            matrix.preScale(fontScale, fontScale);
            path.transform(matrix);
            // Bold draws the stroke over the fill; otherwise the fill is drawn last and covers the
            // inner half of the stroke.
            if (documentData.bold) {
                drawPathWithPaint(path, fillPaint, canvas);
                drawPathWithPaint(path, strokePaint, canvas);
            } else {
                drawPathWithPaint(path, strokePaint, canvas);
                drawPathWithPaint(path, fillPaint, canvas);
            }
        }
    }

    public final void drawStrokeAndFill(String text, TextStyle data, Canvas canvas) {
        // Uses the same fill and stroke order rule as drawGlyph, for text drawn with the paints.
        if (data.bold) {
            drawTextRun(text, fillPaint, canvas);
            drawTextRun(text, strokePaint, canvas);
        } else {
            drawTextRun(text, strokePaint, canvas);
            drawTextRun(text, fillPaint, canvas);
        }
    }

    public final void drawCharacters(String line, TextStyle documentData, Canvas canvas, float textScale) {
        // Advances by readWord's length so a multi-char cluster is drawn once.
        for (int i = 0; i < line.length(); ) {
            String character = readWord(line, i);
            i += character.length();

            drawStrokeAndFill(character, documentData, canvas);
            // Only the first char of the cluster is measured for the advance.
            float stringWidth = fillPaint.measureText(character, 0, 1);

            // Document tracking is divided by 10 while animated tracking is added unscaled. For
            // example, tracking 50 gives 5, a default of 2 gives 7, and a textScale of 1.5 adds
            // 10.5 to the advance.
            float textTracking = documentData.tracking / 10f;

            if (this.trackingAnimation != null) {
                textTracking += trackingAnimation.getValue();
            } else if (this.trackingDefault != null) {
                textTracking += trackingDefault.getValue();
            }

            float charWidth = stringWidth + textTracking * textScale;
            canvas.translate(charWidth, 0);
        }
    }

    public final void drawPathWithPaint(Path path, Paint paint, Canvas canvas) {
        // Skip transparent colors and zero-width strokes.
        if (paint.getColor() == 0) {
            return;
        }
        if (paint.getStyle() == Paint.Style.STROKE && paint.getStrokeWidth() == 0) {
            return;
        }
        canvas.drawPath(path, paint);
    }

    public final void drawTextPath(String text, TextStyle data, Matrix matrix, FontMetadata font, Canvas canvas, float contentScale, float fontScale) {
        // Steps through UTF-16 chars one at a time; a char with no glyph for this family and style
        // is skipped without moving the canvas.
        for (int i = 0; i < text.length(); i++) {
            int hashcode = FontCharacter.getCharacterHash(text.charAt(i), font.getFamily(), font.getStyle());
            FontCharacter character = glyphMap.getCharacters().get(hashcode);

            if (character == null) {
                continue;
            }
            drawGlyph(character, matrix, fontScale, data, canvas);
            // Advance = glyph width × fontScale × dp scale × contentScale, plus tracking ×
            // contentScale, using the same tracking rule as drawCharacters.
            float charWidth = (float) character.getWidth() * fontScale * MiscUtils.getDpScale() * contentScale;

            float textTracking = data.tracking / 10f;


            if (this.trackingAnimation != null) {
                textTracking += trackingAnimation.getValue();
            } else if (this.trackingDefault != null) {
                textTracking += trackingDefault.getValue();
            }

            canvas.translate(charWidth + textTracking * contentScale, 0);
        }
    }

    public final void drawGlyphLines(TextStyle data, Matrix parentMatrix, FontMetadata font, Canvas canvas) {

        // Size priority is callback, then default, then document; fontScale is that size divided
        // by 100, e.g. 36 gives 0.36.
        float fontSize = fontSizeAnimation!= null ? fontSizeAnimation.getValue() : ( fontSizeDefault != null ? fontSizeDefault.getValue() : data.textSize);
        float fontScale = fontSize / 100f;
        final float matrixScale = MiscUtils.getScale(parentMatrix);
        String text = data.text;
        float lineHeight = data.lineSpacing * MiscUtils.getDpScale();
        List<String> lines = splitLines(text);


        for (int i = 0, count = lines.size(); i < count; i++) {
            String line = lines.get(i);
            // The width used for justification excludes tracking, since measureGlyphRun only sums
            // glyph widths.
            float lineWidth = measureGlyphRun(line, font, fontScale, matrixScale);
            // Saved and restored per line so each line starts from the same origin after
            // justification and the glyph advances.
            canvas.save();
            applyJustification(data.alignment, canvas, lineWidth);
            // Centres the block vertically on the origin: 3 lines with lineHeight 20 sit at -20, 0
            // and 20.
            canvas.translate(0, ((float) i * lineHeight) - ((float) (count - 1) * lineHeight) / 2f);

            drawTextPath(line, data, parentMatrix, font, canvas, matrixScale, fontScale);
            canvas.restore();

        }
    }

    public final void drawTextLines(TextStyle data, FontMetadata font, Matrix parentMatrix, Canvas canvas) {

        final float matrixScale = MiscUtils.getScale(parentMatrix);
        Typeface typeface = fontProvider.getTypeface(font.getFamily(), font.getStyle());
        // Without a typeface for the font's family and style, nothing is drawn in this mode.
        if (typeface == null) {
            return;
        }
        String text = data.text;
        TextDelegate textDelegate = fontProvider.getTextDelegate();
        if (textDelegate != null) {
            // The drawable's text delegate, when set, may replace the document text before layout.
            text = textDelegate.getTextInternal(text);
        }

        float fontSize = fontSizeAnimation!= null ? fontSizeAnimation.getValue() : (fontSizeDefault != null ? fontSizeDefault.getValue() : data.textSize);

        fillPaint.setTypeface(typeface);
        // The stroke paint copies the fill paint's typeface and size so both measure and draw
        // identically.
        fillPaint.setTextSize(fontSize * MiscUtils.getDpScale());
        strokePaint.setTypeface(fillPaint.getTypeface());
        strokePaint.setTextSize(fillPaint.getTextSize());

        float lineHeight = data.lineSpacing * MiscUtils.getDpScale();
        List<String> lines = splitLines(text);


        for (int i = 0, count = lines.size(); i < count; i++) {
            String line = lines.get(i);
            float lineWidth = strokePaint.measureText(line);
            applyJustification(data.alignment, canvas, lineWidth);
            canvas.translate(0, ((float) i * lineHeight) - ((float) (count - 1) * lineHeight) / 2f);

            drawCharacters(line, data, canvas, matrixScale);
            // Instead of save/restore, the canvas is reset to the parent matrix after each line;
            // this is the matrix drawLayer installs in this mode, so the next line starts fresh.
            canvas.setMatrix(parentMatrix);
        }
    }

    public final List<ShapeContent> getGlyphPaths(FontCharacter character) {
        if (glyphPathCache.containsKey(character)) {
            return glyphPathCache.get(character);
        }
        List<ShapeGroup> shapes = character.getShapes();
        int size = shapes.size();
        List<ShapeContent> paths = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            ShapeGroup sg = shapes.get(i);
            // Each ShapeContent is built with this layer as its owner, one per shape group of the
            // glyph.
            paths.add(new ShapeContent(fontProvider, this, sg));
        }

        glyphPathCache.put(character, paths);

        return paths;
    }

    public final float measureGlyphRun(String text, FontMetadata font, float fontScale, float parentScale) {
        float width = 0f;
        for (int i = 0; i < text.length(); i++) {
            int hashcode = FontCharacter.getCharacterHash(text.charAt(i), font.getFamily(), font.getStyle());
            FontCharacter character = glyphMap.getCharacters().get(hashcode);

            if (character != null) {
                // Unknown chars add nothing; known ones add width × fontScale × dp scale ×
                // parentScale, matching drawTextPath's advance without tracking.
                width = (float) (width + character.getWidth() * fontScale * MiscUtils.getDpScale() * parentScale);
            }
        }

        return width;
    }

    public final List<String> splitLines(String text) {
        // CRLF and LF are both turned into CR before splitting, so "a\r\nb\nc" gives [a, b, c].
        // split drops trailing empty strings, so "a\n" gives [a], while empty text gives one empty
        // line. The returned list is fixed-size.
        return Arrays.asList(text.replaceAll("\r\n", "\r").replaceAll("\n", "\r").split("\r"));
    }

    public final boolean isWordCodePoint(int codePoint) {
        // SURROGATE matches unpaired surrogate code units, which codePointAt returns as-is.
        return Character.getType(codePoint) == Character.FORMAT || Character.getType(codePoint) == Character.MODIFIER_SYMBOL || Character.getType(codePoint) == Character.NON_SPACING_MARK || Character.getType(codePoint) == Character.OTHER_SYMBOL || Character.getType(codePoint) == Character.SURROGATE;
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // The bounds computed by super are overwritten with the composition's width and height at
        // the origin, so parentMatrix and applyParents have no effect on the result.
        outBounds.set(0, 0, glyphMap.getBounds().width(), glyphMap.getBounds().height());
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {

        // Balanced by the restore at the end and by the one on the early return below.
        canvas.save();

        // Text mode draws through the canvas matrix; glyph mode leaves it alone and applies
        // parentMatrix to each path instead.
        if (!fontProvider.useTextGlyphs()) {
            canvas.setMatrix(parentMatrix);
        }
        TextStyle documentData = documentAnimation.getValue();
        FontMetadata font = glyphMap.getFonts().get(documentData.fontFamily);
        // A document font family missing from the composition's fonts means nothing is drawn for
        // this frame.
        if (font == null) {
            canvas.restore();
            return;
        }

        if (fillColorAnimation != null) {
            fillPaint.setColor(fillColorAnimation.getValue());
        } else if (fillColorDefault != null) {
            fillPaint.setColor(fillColorDefault.getValue());
        } else {
            fillPaint.setColor(documentData.textColor);
        }

        if (strokeColorAnimation != null) {
            strokePaint.setColor(strokeColorAnimation.getValue());
        } else if (strokeColorDefault != null) {
            strokePaint.setColor(strokeColorDefault.getValue());
        } else {
            strokePaint.setColor(documentData.backgroundColor);
        }

        // Opacity is a percentage mapped to 0–255 with integer arithmetic, e.g. 50 gives 12750 /
        // 100 = 127; with no value it is treated as 100, giving 255.
        int alpha = opacity.getValue() == null ? 100 : opacity.getValue().getValue();
        alpha = alpha * 255 / 100;
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);


        if (strokeWidthAnimation != null) {
            strokePaint.setStrokeWidth(strokeWidthAnimation.getValue());
        } else if (strokeWidthDefault != null) {
            strokePaint.setStrokeWidth(strokeWidthDefault.getValue());
        } else {
            // Only the document stroke width is scaled by dp and parent scale; callback and
            // default widths are used as-is.
            float parentScale = MiscUtils.getScale(parentMatrix);
            strokePaint.setStrokeWidth(documentData.strokeWidth * MiscUtils.getDpScale() * parentScale);
        }

        if (fontProvider.useTextGlyphs()) {
            drawGlyphLines(documentData, parentMatrix, font, canvas);
        } else {
            drawTextLines(documentData, font, parentMatrix, canvas);
        }

        canvas.restore();
    }

}
