package air.com.littlebigsnake.littlebigsnak;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import air.com.littlebigsnake.littlebigsnak.webView.WebViewFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.web.UrlRouter;

import com.google.firebase.messaging.s_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;

import util.Shared;

/** Jobs 8 (the web-view screen) and 9 (the privacy policy, Android half). */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    private static final String PAGE = "http://localhost/page";
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        AppTestSupport.resetStatics();
        Shared.webViewFragment = null;
        // offline, the start runs no background work; the screen is then opened as the orientation collector opens it
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    private WebViewFragment shownScreen() {
        MainActivity.webViewUrl = PAGE;
        new MainActivity.OrientationCollector<>(controller.get()).emit(R.id.webViewFragment, null);
        shadowOf(Looper.getMainLooper()).idle();
        return Shared.webViewFragment;
    }

    @Test
    public void theScreenOpensTheWebViewUrl() {
        // the splash loader, shown until the screen opens its page
        View loader = MainActivity.Companion.getConfig().binding.loaderView;
        shadowOf(Looper.getMainLooper()).idle();
        loader.setVisibility(View.VISIBLE);
        WebViewFragment fragment = shownScreen();
        assertEquals(View.GONE, loader.getVisibility());
        assertTrue(fragment.isResumed());
        assertTrue(fragment.getParentFragment() instanceof NavHostFragment);
        assertEquals(PAGE, shadowOf(fragment.getWebView()).getLastLoadedUrl());
        assertTrue(fragment.getWebView().isAttachedToWindow());
        assertTrue(shadowOf(fragment.getWebView()).getWebViewClient() instanceof UrlRouter);
    }

    @Test
    public void backDownloadAndFileChooser() {
        MainActivity activity = controller.get();
        WebViewFragment fragment = shownScreen();
        ShadowWebView webView = shadowOf(fragment.getWebView());
        // back: no earlier page, nothing happens (the activity stays); then one page back
        activity.onBackPressed();
        assertEquals(0, webView.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        webView.pushEntryToHistory(PAGE);
        webView.pushEntryToHistory(PAGE + "/next");
        activity.onBackPressed();
        assertEquals(1, webView.getGoBackInvocations());
        assertEquals(PAGE, fragment.getWebView().getOriginalUrl());
        activity.onBackPressed();
        assertEquals(1, webView.getGoBackInvocations());

        // a download goes to another app as a view intent with the URL
        webView.getDownloadListener().onDownloadStart(PAGE + "/file", "agent", "attachment", "text/plain", 3);
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(s_2.m(-17070779274597L), download.getAction());
        assertEquals(Uri.parse(PAGE + "/file"), download.getData());

        // the file chooser's result comes back through the activity to the pending callback
        List<Uri[]> received = new ArrayList<>();
        ValueCallback<Uri[]> callback = received::add;
        Intent chooser = new Intent(Intent.ACTION_GET_CONTENT);
        webView.getWebChromeClient().onShowFileChooser(fragment.getWebView(), callback, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[0]; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return chooser; }
        });
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        Uri file = Uri.parse("content://localhost/file");
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(1, received.size());
        assertArrayEquals(new Uri[] {file}, received.get(0));
    }

    @Test
    public void urlRouterBranches() {
        Recorder kept = new Recorder();
        Recorder viewContext = new Recorder();
        WebView view = new WebView(viewContext);
        UrlRouter router = new UrlRouter(kept);

        // share: a chooser carrying the replaced text, started from the kept context
        String share = s_2.m(-14755791902053L) + "a" + s_2.m(-15125159089509L) + "b";
        assertTrue(router.shouldOverrideUrlLoading(view, share));
        Intent chooser = kept.started.remove(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(s_2.m(-14785856673125L), sent.getAction());
        assertEquals(s_2.m(-14931885561189L), sent.getType());
        assertEquals(s_2.m(-14755791902053L) + "a" + s_2.m(-15159518827877L) + "b",
                sent.getStringExtra(s_2.m(-15009194972517L)));

        // a view intent, started from the kept context
        String viewed = s_2.m(-15241123206501L) + "x";
        assertTrue(router.shouldOverrideUrlLoading(view, viewed));
        Intent viewIntent = kept.started.remove(0);
        assertEquals(s_2.m(-15262598042981L), viewIntent.getAction());
        assertEquals(Uri.parse(viewed), viewIntent.getData());

        // three prefixes start from the view's context; with no view they are only reported handled
        long[][] prefixes = {{-15438691702117L, -15511706146149L}, {-15687799805285L, -15782289085797L},
                {-15928317973861L, -15945497843045L}};
        for (long[] prefix : prefixes) {
            String url = s_2.m(prefix[0]) + "y";
            assertTrue(router.shouldOverrideUrlLoading(view, url));
            Intent intent = viewContext.started.remove(0);
            assertEquals(s_2.m(prefix[1]), intent.getAction());
            assertEquals(Uri.parse(url), intent.getData());
            assertTrue(router.shouldOverrideUrlLoading(null, url));
        }
        assertTrue(kept.started.isEmpty());
        assertTrue(viewContext.started.isEmpty());

        // the two web prefixes load in the page; anything else is held back
        assertFalse(router.shouldOverrideUrlLoading(view, s_2.m(-16134476404069L) + "z"));
        assertFalse(router.shouldOverrideUrlLoading(view, s_2.m(-16168836142437L) + "z"));
        assertTrue(router.shouldOverrideUrlLoading(view, "other:z"));
        assertTrue(kept.started.isEmpty() && viewContext.started.isEmpty());

        // the game host navigates to the game destination (a controller with no host: no game fragment shown)
        NavController navController = new NavController(RuntimeEnvironment.getApplication());
        NavGraph graph = navController.getInflater().inflate(R.xml.nav_graph);
        graph.setStartDestination(R.id.webViewFragment);
        navController.setGraph(graph, null);
        MainActivity.navController = navController;
        assertTrue(router.shouldOverrideUrlLoading(view, "https://" + s_2.m(-16091526731109L) + "/play"));
        assertEquals(2, navController.backQueue.size());
        assertEquals(R.id.gameFragment, navController.backQueue.last().destination.id);
    }

    /** A context that records the activities started from it. */
    private static final class Recorder extends ContextWrapper {
        final List<Intent> started = new ArrayList<>();

        Recorder() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void startActivity(Intent intent) {
            started.add(intent);
        }
    }
}
