/*
 * Collects Lottie trim-path contents and applies all of them to a Path.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PathOperations {
    public List<TrimPathContent> paths = new ArrayList<>();

    public PathOperations() {
    }

    public void addPath(TrimPathContent trimPath) {
        paths.add(trimPath);
    }

    public void applyTo(Path path) {
        // Walks from the last added trim to the first, so later additions are applied before
        // earlier ones; an empty list leaves the path untouched.
        for (int i = paths.size() - 1; i >= 0; i--) {
            Utils.applyTrimPathIfNeeded(path, paths.get(i));
        }
    }
}
