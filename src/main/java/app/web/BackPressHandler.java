/*
 * Function object that steps the fragment's WebView back one page in its history each time it is
 * invoked with an OnBackPressedCallback.
 */
package app.web;

import air.com.littlebigsnake.littlebigsnak.webView.WebViewFragment;

import androidx.activity.OnBackPressedCallback;

import com.google.firebase.messaging.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressHandler extends Lambda implements Function1 {
    public final WebViewFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        OnBackPressedCallback callback = (OnBackPressedCallback) obj;
        // The callback is only checked for null; nothing else in the method uses it.
        Intrinsics.checkNotNullParameter(callback, s_2.m(-16207490848101L));
        WebViewFragment webViewFragment = this.fragment;
        // With no earlier page this does nothing and still returns Unit, so the back press has no
        // effect here.
        if (webViewFragment.getWebView().canGoBack()) {
            webViewFragment.getWebView().goBack();
        }
        return Unit.INSTANCE;
    }

    public BackPressHandler(WebViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
