package util;

import air.com.littlebigsnake.littlebigsnak.webView.WebViewFragment;

public final class Shared {
    /** The web-view screen on show, which file-chooser results go to. */
    public static WebViewFragment webViewFragment;
}
