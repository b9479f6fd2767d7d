// Stand-in for the Facebook SDK's deferred app-link fetch. No Graph API exists here: the callback gets no link.
package deeplink;

import android.content.Context;

import applinks.AppLinkResult;

public final class FetchTask implements Runnable {
    private final AppLinkResult.Callback callback;

    public FetchTask(Context context, String appId, AppLinkResult.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult(null);
    }
}
