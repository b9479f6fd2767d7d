// Stand-in for Firebase's LibraryVersionComponent: reads a version string from the context.
package versions;

import android.content.Context;

public final class VersionComponent {
    public interface Extractor {
        String extract(Context context);
    }
}
