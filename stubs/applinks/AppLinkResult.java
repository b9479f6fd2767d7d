// Stand-in for the Facebook SDK's AppLinkData: the deferred deep link's target URI, and its callback.
package applinks;

import android.net.Uri;

public final class AppLinkResult {
    public final Uri uri;

    public AppLinkResult(Uri uri) {
        this.uri = uri;
    }

    public interface Callback {
        void onResult(AppLinkResult result);
    }
}
