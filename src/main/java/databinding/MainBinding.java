/*
 * Bundles four views, set once by the constructor into final fields: the root ConstraintLayout,
 * two Lottie animation views and a WebView. AppLauncher reads the two animation views' visibility
 * to report what the screen shows.
 */
package databinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/** The views of activity_main that the app reaches. */
public final class MainBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView loaderView;
    public final LottieAnimationView noNetworkView;
    public final WebView webView;

    public MainBinding(ConstraintLayout root, LottieAnimationView loaderView, LottieAnimationView noNetworkView, WebView webView) {
        this.root = root;
        this.loaderView = loaderView;
        this.noNetworkView = noNetworkView;
        this.webView = webView;
    }
}
