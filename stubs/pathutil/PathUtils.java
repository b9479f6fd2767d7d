// Stand-in for Lottie's path utilities: trimming a path.
package pathutil;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathUtils {
    public static final PathUtilsCompanion COMPANION = new PathUtilsCompanion();

    private PathUtils() {
    }

    /** Keeps the part of the path from start to end (fractions of its length), both moved by offset. */
    public static void applyTrim(Path path, float start, float end, float offset) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        Path trimmed = new Path();
        measure.getSegment((start + offset) * length, (end + offset) * length, trimmed, true);
        path.set(trimmed);
    }
}
