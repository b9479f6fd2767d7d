/*
 * Builds a WebView in code, hands its page loads, downloads and back presses to helper objects,
 * and loads MainActivity.webViewUrl. onCreateView also registers a back callback with the
 * activity's dispatcher and launches a job that hides the splash loader. File picks are a round
 * trip: onShowFileChooser keeps the WebView's callback and starts the chooser, and
 * handleActivityResult answers that callback once and clears it.
 */
package air.com.littlebigsnake.littlebigsnak.webView;

import activity.BaseActivity;

import air.com.littlebigsnake.littlebigsnak.MainActivity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import app.startup.HideLoaderJob;
import app.startup.LottieLoader;
import app.web.BackPressHandler;
import app.web.DownloadStarter;
import app.web.UrlRouter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import util.Shared;

/** The web-view screen: a WebView showing MainActivity.webViewUrl. */
public final class WebViewFragment extends Fragment {
    /** Request code of the file chooser. */
    public static int fileChooserRequestCode = 1;

    private WebView webView;
    /**
     * The pending file-chooser answer, set by onShowFileChooser and cleared once
     * handleActivityResult has answered it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private OnBackPressedCallback backCallback;

    public WebView getWebView() {
        return webView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Shared.webViewFragment = this;
        webView = new WebView(getActivity());
        webView.setWebViewClient(new UrlRouter(getActivity()));
        webView.setDownloadListener(new DownloadStarter(this));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                filePathCallback = callback;
                // Started from the activity, so the result reaches the activity's
                // onActivityResult, which has to pass it on to handleActivityResult.
                getActivity().startActivityForResult(params.createIntent(), fileChooserRequestCode);
                // Returning true means the callback must be answered later, even with null.
                return true;
            }
        });
        BackPressHandler backPressHandler = new BackPressHandler(this);
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backPressHandler.invoke(this);
            }
        };
        ((BaseActivity) getActivity()).getOnBackPressedDispatcher().addCallback(backCallback);
        // The splash loader is hidden through its own scope as the page opens.
        LottieLoader loader = MainActivity.Companion.getConfig();
        HideLoaderJob job = new HideLoaderJob(loader, null);
        BuildersKt.launch(loader.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        webView.loadUrl(MainActivity.webViewUrl);
        return webView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disabled, not removed: it stays registered with the dispatcher but stops taking back
        // presses, and a new view adds another callback.
        backCallback.setEnabled(false);
    }

    /** A file-chooser result that came back to the activity. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, or a result with no callback waiting, are ignored.
        if (requestCode == fileChooserRequestCode && filePathCallback != null) {
            // the picked file's URI, or null when nothing was picked (parseResult needs the WebView provider)
            Uri picked = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            filePathCallback.onReceiveValue(picked == null ? null : new Uri[] {picked});
            // Cleared so a late or repeated result cannot answer the same callback twice.
            filePathCallback = null;
        }
    }
}
