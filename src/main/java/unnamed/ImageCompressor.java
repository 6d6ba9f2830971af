package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Compresses a photo before it is uploaded: the picture is scaled down so that its longer side is at
 * most the given dimension, and written in the given format and quality to outputPath/fileName
 * (BitmapFileUtils names the file). The result is the written file, delivered later.
 */
public class ImageCompressor {

    public final Context context;
    /**
     * Defaults: longer side at most 1080 pixels, quality 80, JPEG.
     */
    public int maxDimension = 1080;
    public int quality = 80;
    public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public String outputPath;
    public String fileName;
    public File source;

    public ImageCompressor(Context context) {
        this.context = context;
    }

    public ImageCompressor setMaxDimension(int maxDimension) {
        this.maxDimension = maxDimension;
        return this;
    }

    public ImageCompressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public ImageCompressor setFormat(String format) {
        // Needs the exact enum name, such as "JPEG", "PNG" or "WEBP"; any other string throws
        // IllegalArgumentException.
        this.format = Bitmap.CompressFormat.valueOf(format);
        return this;
    }

    public ImageCompressor setOutputPath(String outputPath) {
        this.outputPath = outputPath;
        return this;
    }

    public ImageCompressor setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public ImageCompressor setSource(File source) {
        this.source = source;
        return this;
    }

    public ApiResult2<File> compress() {
        // fromCallable runs compressNow only on subscription, and its exception becomes the
        // Single's error.
        return new ApiResult2<>(io.reactivex.Single.fromCallable(this::compressNow));
    }

    public File compressNow() throws java.io.IOException {
        // source must be set beforehand.
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
        // decodeFile gives null for a missing, unreadable or non-image file.
        if (bitmap == null) {
            throw new java.io.IOException("Cannot read " + source);
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Only shrinks: a 4000×3000 photo with 1080 scales by 0.27 to 1080×810, while a smaller
        // one keeps its size.
        if (longer > maxDimension) {
            float scale = (float) maxDimension / longer;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        String path = BitmapFileUtils.buildFileName(format, outputPath, fileName, source);
        BitmapFileUtils.saveBitmap(bitmap, format, quality, path);
        return new File(path);
    }
}
