// Stand-in for Lottie's path utilities: trimming a path.
package pathutil;

import android.graphics.Path;

public final class PathUtils {
    public static final PathUtilsCompanion COMPANION = new PathUtilsCompanion();

    private PathUtils() {
    }

    /** Keeps the part of the path from start to end (fractions of its length), both moved by offset. */
    public static void applyTrim(Path path, float start, float end, float offset) {
        // Robolectric's PathMeasure has no getSegment: the kept part is built from the path's own points
        // ([fraction, x, y] triples; where the fraction does not grow, a new contour starts).
        float[] points = path.approximate(0.5F);
        Path trimmed = new Path();
        boolean drawing = false;
        for (int i = 3; i < points.length; i += 3) {
            float f0 = points[i - 3], f1 = points[i];
            float from = Math.max(start + offset, f0), to = Math.min(end + offset, f1);
            if (!(from < to)) {
                drawing = false;
                continue;
            }
            float x = points[i - 2], y = points[i - 1];
            float dx = (points[i + 1] - x) / (f1 - f0), dy = (points[i + 2] - y) / (f1 - f0);
            if (!drawing) trimmed.moveTo(x + dx * (from - f0), y + dy * (from - f0));
            trimmed.lineTo(x + dx * (to - f0), y + dy * (to - f0));
            drawing = true;
        }
        path.set(trimmed);
    }
}
