/*
 * Builds Typeface objects with the platform Font, FontFamily and Typeface.CustomFallbackBuilder
 * APIs, overriding TypefaceImplBase. A single resource id becomes a one-font family. A family
 * resource or an array of font files becomes one family whose fonts each carry their own weight,
 * slant and TTC index, with the requested style applied through a FontStyle. The building methods
 * return null on failure instead of throwing, while the stream-based creation and font lookup
 * methods throw RuntimeException whenever called.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public class ApiLevel29FontProvider extends TypefaceImplBase {

    @Override
    public Typeface createFromResource(Context context, Resources res, int id, String path,
            int style) {
        try {
            // The font is built from the resource id alone, and the typeface takes its style from
            // the font itself through getStyle rather than from the style argument.
            final Font font = new Font.Builder(res, id).build();
            final FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Typeface createFromInputStream(Context context, InputStream is) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public FontFiles.FontFile findFontFile(FontFiles.FontFile[] families, int style) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface createFromFamilyResource(Context context,
            FontResources.FontFamilyResource family, Resources resources, int style) {
        try {
            // Stays null until the first font loads, because FontFamily.Builder needs a font in
            // its constructor; the first successful font seeds it and later fonts are added.
            FontFamily.Builder familyBuilder = null;
            for (final FontResources.FontResourceFile fontFile : family.getEntries()) {
                // An IOException skips only this entry; other exceptions escape to the outer catch
                // and make the whole call return null.
                try {
                    // Each entry's weight, italic flag, TTC index and variation settings are
                    // copied onto its font so the family can choose among them.
                    final Font font = new Font.Builder(resources, fontFile.getResourceId())
                                              .setWeight(fontFile.getWeight())
                                              .setSlant(fontFile.isItalic() ? FontStyle.FONT_SLANT_ITALIC
                                                                            : FontStyle.FONT_SLANT_UPRIGHT)
                                              .setTtcIndex(fontFile.getTtcIndex())
                                              .setFontVariationSettings(fontFile.getVariationSettings())
                                              .build();
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(font);
                    } else {
                        familyBuilder.addFont(font);
                    }
                } catch (IOException e) {
                    // ignore exception
                }
            }
            // Null here means the entry list was empty or every entry failed to load, so no family
            // can be built.
            if (familyBuilder == null) {
                return null;
            }
            // Maps the Typeface style bits: BOLD|ITALIC (3) gives FONT_WEIGHT_BOLD (700) with
            // italic slant, NORMAL (0) gives FONT_WEIGHT_NORMAL (400) upright, and ITALIC alone
            // (2) gives 400 italic.
            final FontStyle fontStyle = new FontStyle((style & Typeface.BOLD) != 0
                            ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL,
                    (style & Typeface.ITALIC) != 0
                            ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
            final FontFamily fontFamily = familyBuilder.build();
            // The FontStyle is the requested style the builder uses when matching a font from the
            // family.
            return new Typeface.CustomFallbackBuilder(fontFamily).setStyle(fontStyle).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Typeface createFromFonts(Context context, CancellationSignal cancellationSignal,
            FontFiles.FontFile[] fonts, int style) {
        // The resolver opens each font URI for reading; the cancellation signal lets a caller
        // abort a pending open.
        final ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily.Builder familyBuilder = null;
            for (final FontFiles.FontFile fontFile : fonts) {
                // Try-with-resources closes each descriptor once its font has been built or has
                // failed.
                try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(
                        fontFile.getUri(), "r", cancellationSignal)) {
                    // openFileDescriptor may return null, and such entries are skipped like failed
                    // ones.
                    if (pfd == null) {
                        continue;
                    }
                    // Unlike the resource path, no variation settings are applied to fonts loaded
                    // from files.
                    final Font font = new Font.Builder(pfd)
                                              .setWeight(fontFile.getWeight())
                                              .setSlant(fontFile.isItalic() ? FontStyle.FONT_SLANT_ITALIC
                                                                            : FontStyle.FONT_SLANT_UPRIGHT)
                                              .setTtcIndex(fontFile.getTtcIndex())
                                              .build();
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(font);  // new family
                    } else {
                        familyBuilder.addFont(font);
                    }
                } catch (IOException e) {
                    // ignore exception
                }
            }
            if (familyBuilder == null) {
                return null;  // none of fonts loaded
            }
            // Same mapping of style bits to weight and slant as in createFromFamilyResource.
            final FontStyle fontStyle = new FontStyle((style & Typeface.BOLD) != 0
                            ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL,
                    (style & Typeface.ITALIC) != 0
                            ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
            final FontFamily fontFamily = familyBuilder.build();
            return new Typeface.CustomFallbackBuilder(fontFamily).setStyle(fontStyle).build();
        } catch (Exception e) {
            // A cancelled open throws OperationCanceledException, a runtime exception, so it lands
            // here and ends the whole call with null, as do other resolver errors.
            return null;
        }
    }
}
