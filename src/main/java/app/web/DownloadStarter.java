/*
 * Hands each WebView download to another app by building an Intent whose data is the download URL
 * and starting it from the fragment's activity.
 */
package app.web;

import air.com.littlebigsnake.littlebigsnak.webView.WebViewFragment;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.google.firebase.messaging.s_2;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadStarter implements DownloadListener {
    public final WebViewFragment fragment;

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intrinsics.checkNotNullParameter(this.fragment, s_2.m(-17040714503525L));
        // Only the URL is used; the user agent, content disposition, MIME type and length are
        // ignored.
        Intent intent = new Intent(s_2.m(-17070779274597L));
        intent.setData(Uri.parse(url));
        this.fragment.getActivity().startActivity(intent);
    }

    public DownloadStarter(WebViewFragment fragment) {
        this.fragment = fragment;
    }
}
