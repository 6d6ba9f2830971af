/*
 * Helpers for writing a Bitmap to disk. buildFileName derives a target path whose extension
 * matches the compression format, and saveBitmap compresses a bitmap into the file at a given path
 * string.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Locale;

public class BitmapFileUtils {
    static {
        new DecimalFormat("#.##");
    }

    public static String buildFileName(Bitmap.CompressFormat compressFormat, String str, String str2, File file) {
        String name = file.getName();
        // The extension is the format's enum name in lower case, with jpeg shortened: JPEG gives
        // .jpg, PNG gives .png.
        String replace = ("." + compressFormat.name().toLowerCase(Locale.US)).replace("jpeg", "jpg");
        // An explicit name in str2 replaces the source file's base name entirely.
        if (str2 != null) {
            name = str2 + replace;
        } else {
            // Only the text after the last dot is replaced. For example, scan.raw.bmp with JPEG
            // becomes scan.raw.jpg, and scan with no dot becomes scan.jpg.
            int lastIndexOf = name.lastIndexOf(46);
            if (lastIndexOf == -1) {
                name = name + replace;
            } else {
                name = name.substring(0, lastIndexOf) + replace;
            }
        }
        return str + File.separator + name;
    }

    public static void saveBitmap(Bitmap bitmap, Bitmap.CompressFormat compressFormat, int i, String str) throws IOException {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(str);
            // The quality i is passed straight to compress, which reads it as 0 to 100.
            bitmap.compress(compressFormat, i, fileOutputStream);
        } catch (Throwable th) {
            // The stream is flushed and closed before the failure is rethrown, so the file handle
            // is released when compressing throws after the file opened.
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
            throw th;
        }
        fileOutputStream.flush();
        fileOutputStream.close();
    }
}
