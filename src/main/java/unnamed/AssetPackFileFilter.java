/*
 * Accepts or rejects each file name by passing it to a static predicate in the Play asset packs
 * library; the shared FILTER instance holds no state.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class AssetPackFileFilter implements FilenameFilter {
    public static final FilenameFilter FILTER = new AssetPackFileFilter();

    @Override
    public final boolean accept(File file, String str) {
        return com.google.android.play.core.assetpacks.d.Wja3o2vx62(str);
    }
}
