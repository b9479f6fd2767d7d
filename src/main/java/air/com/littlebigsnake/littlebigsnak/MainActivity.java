package air.com.littlebigsnake.littlebigsnak;

import activity.BaseActivity;

import ads.AdvertisingIdFetcher;

import air.com.littlebigsnake.littlebigsnak.webView.WebViewFragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callbacks.ExitHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.s_2;

import common.Tools;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import databinding.MainBinding;

import deeplink.FetchTask;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.security.MessageDigest;
import java.util.Base64;
import java.util.Iterator;
import java.util.UUID;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlowImpl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.launch.CheckDataStoreRoutine;
import app.launch.InitServicesContinuation;
import app.launch.InitServicesLambda;

import navigation.ControllerLookup;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import navigation.ParentLookup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import runtime.Support;

import sdk.Sdk;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import app.startup.AttributionState;
import app.startup.LottieLoader;
import app.startup.MultiTaskAdapter;
import app.startup.OfferAttribution;
import app.startup.OneSignalUtil;
import app.startup.ShowLoaderJob;
import app.startup.ShowNotNetworkJob;
import app.startup.LocalStore;

import keys.StoreKey;

import util.Shared;

import validate.Validate;

/**
 * Single activity holding its binding, NavController and flows in static fields, so the coroutine
 * and collector classes can reach them.
 */
public final class MainActivity extends BaseActivity implements ExitHandler.Listener {
    public static final Companion companion = new Companion();
    public static final SharedFlowImpl orientationFlow = new SharedFlowImpl(1, 1, BufferOverflow.DROP_OLDEST);

    public static NavController navController;

    public static MainBinding binding;
    public static boolean initialized;

    public static String token = s_2.m(-5251029276005L);

    /** The page the web-view screen opens. */
    public static String webViewUrl;

    /**
     * Built on the first getConfig call, which reads the binding, so it must not be touched before
     * onCreate stores the binding.
     */
    public static final Lazy<LottieLoader> config = LazyKt.lazy(MainActivity.ConfigFactory.INSTANCE);

    public static final CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

    /**
     * Activity-level scope on the default dispatcher; exitApp cancels it.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

            /**
             * Suspend state machine. Label 0 gathers IDs and suspends in store.update, label 1
             * starts attribution and the deferred fetch, and label 2 returns Unit after
             * OneSignalUtil.initialize.
             */
            public static final Object initServices(MainActivity self, Continuation completion) {
                InitServicesContinuation cont;
                resolve:
                {
                    // The caller's continuation is reused only when its top bit marks a resume;
                    // clearing that bit leaves the real label. Otherwise a fresh continuation
                    // wraps the caller.
                    if (completion instanceof InitServicesContinuation) {
                        cont = (InitServicesContinuation) completion;
                        int label = cont.label;
                        if ((label & Integer.MIN_VALUE) != 0) {
                            cont.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    cont = new InitServicesContinuation(self, completion);
                }

                Object result = cont.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                boolean completed = false;
                int label = cont.label;
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2)
                            completed = true;
                        if (completed) {
                            ResultKt.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        // Any other label is a state this method never sets.
                        throw new IllegalStateException(s_2.m(-3803625297253L));
                    } else {
                        self = (MainActivity) cont.owner;
                        ResultKt.throwOnFailure(result);
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    var attribution = AdvertisingIdFetcher.fetch(Support.getContext());
                    AttributionState.campaign = attribution.id;
                    AttributionState.adset = AppsFlyerLib.getInstance().getAppsFlyerUID(Support.getContext());
                    // A new random UUID is made on every call; it is both saved to the store and
                    // used as the customer user ID below.
                    var uuid = AttributionState.appsFlyerId = UUID.randomUUID().toString();
                    LocalStore.Entry store = StoreKey.Id.INSTANCE;
                    InitServicesLambda lambda = new InitServicesLambda(uuid, null);
                    // owner and label are saved before the call, so a suspended resume continues
                    // at label 1 with self restored.
                    cont.owner = self;
                    cont.label = 1;
                    if (store.update(lambda, cont) == suspended)
                        return suspended;
                }

                OfferAttribution.INSTANCE.getClass();
                Intrinsics.checkNotNullParameter(self, s_2.m(-11349882836325L));

                Tools.log(s_2.m(-11388537541989L));
                AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
                appsFlyer.setDebugLog(true);
                appsFlyer.setCustomerUserId(AttributionState.appsFlyerId);
                // init registers the conversion listener before start is called with the request
                // listener.
                appsFlyer.init(s_2.m(-11483026822501L), OfferAttribution.conversionListener, self);
                appsFlyer.start(self, s_2.m(-11581811070309L), OfferAttribution.requestListener);

                Tools.log(s_2.m(-13136589231461L));
                Context context = Support.getContext();
                var callback = new MultiTaskAdapter(0);
                Validate.notNull("context", context);
                var appId = Sdk.getAppId();
                var applicationContext = context.getApplicationContext();
                // The fetch task runs on the Sdk executor and gets the application context, not
                // the activity.
                Sdk.getExecutor().execute(new FetchTask(applicationContext, appId, callback));

                var onesignalInterface = OneSignalUtil.INSTANCE;
                // owner is cleared because the last step does not need self; label 2 makes a
                // resume return Unit.
                cont.owner = null;
                cont.label = 2;
                if (onesignalInterface.initialize(cont) == suspended)
                    return suspended;

                return Unit.INSTANCE;
            }


            static {
                initialized = false;
            }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int id;
        // Each required child is looked up in turn, and id tracks the current one so the exception
        // at the end can name the missing view.
        var root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        id = R.id.lottie_loader;
        LottieAnimationView lottieLoader = (LottieAnimationView) Support.findChildViewById(root, R.id.lottie_loader);
        if (lottieLoader != null) {
            id = R.id.lottie_network;
            LottieAnimationView lottieNetwork = (LottieAnimationView) Support.findChildViewById(root, R.id.lottie_network);
            if (lottieNetwork != null) {
                id = R.id.webView;
                WebView webView = (WebView) Support.findChildViewById(root, R.id.webView);
                if (webView != null) {
                    var binding = new MainBinding((ConstraintLayout) root, lottieLoader, lottieNetwork, webView);
                    s_2.m(-3700546082149L);
                    companion.getClass();
                    s_2.m(-2772833146213L);
                    // The binding is stored before setContentView because getBinding throws while
                    // it is null.
                    MainActivity.binding = binding;
                    setContentView(Companion.getBinding().root);
                    var viewId = R.id.nav_host_fragment;
                    View view;
                    // API 28 and later provide requireViewById; older versions do the same null
                    // check by hand.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        view = this.requireViewById(viewId);
                    } else {
                        view = this.findViewById(viewId);
                        if (view == null) {
                            throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(view, "requireViewById<View>(activity, viewId)");
                    // Walks up the view parents and takes the first NavController found.
                    Sequence parents = SequencesKt.generateSequence(view, ParentLookup.INSTANCE);
                    Sequence controllers = SequencesKt.map(parents, ControllerLookup.INSTANCE);
                    Sequence nonNullControllers = SequencesKt.filterNotNull(controllers);
                    Iterator iterator = nonNullControllers.iterator();
                    // Only the first controller is used, which is the closest one up the parent
                    // chain.
                    var navController = (NavController) (!iterator.hasNext() ? null : iterator.next());
                    if (navController == null) {
                        throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131230957");
                    } else {
                        s_2.m(-2867322426725L);
                        MainActivity.navController = navController;
                        try {
                            // GET_SIGNATURES is what fills info.signatures.
                            var info = this.getPackageManager().getPackageInfo("air.com.littlebigsnake.littlebigsnak", PackageManager.GET_SIGNATURES);
                            Signature[] signatures = info.signatures;
                            // Logs the hash of each signing certificate.
                            for (var signature : signatures) {
                                // "SHA" selects SHA-1, so each logged hash is a Base64 string of
                                // 20 bytes.
                                var digest = MessageDigest.getInstance("SHA");
                                digest.update(signature.toByteArray());
                                Tools.log("KeyHash: " + Base64.getEncoder().encodeToString(digest.digest()));
                            }
                        } catch (Exception e) {
                            Tools.log("error - " + e);
                        }
                        Tools.log(s_2.m(-3369833600357L) + s_2.isNetworkConnected(this));
                        boolean online = s_2.isNetworkConnected(this);
                        LottieLoader loader = Companion.getConfig();
                        // When this check is false, only the no-network animation is launched and
                        // none of the loading work runs.
                        if (!online) {
                            BuildersKt.launch(loader.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowNotNetworkJob(loader, null));
                        } else {
                            BuildersKt.launch(loader.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowLoaderJob(loader, null));
                            var io = Dispatchers.getIO();
                            var checkDataStore = new CheckDataStoreRoutine(this, null);
                            var scope = this.scope;
                            // The data-store check runs on IO in the activity scope, so exitApp
                            // cancels it.
                            BuildersKt.launch(scope, io, CoroutineStart.DEFAULT, checkDataStore);

                            @DebugMetadata(c = "air.com.littlebigsnake.littlebigsnak.MainActivity$onCreate$1", f = "MainActivity.kt", l = 73, m = "invokeSuspend")
                            final class OnCreateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                                public int label;

                                @Override
                                public final Object invokeSuspend(Object result) {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    switch (this.label) {
                                        case 0:
                                            ResultKt.throwOnFailure(result);

                                            MainActivity.companion.getClass();
                                            var flow = MainActivity.orientationFlow;
                                            var collector = new MainActivity.OrientationCollector<>(MainActivity.this);
                                            // The label is set before collecting, so a resume goes
                                            // to case 1.
                                            label = 1;
                                            flow.collect(collector, this);
                                            return suspended;
                                        case 1:
                                            ResultKt.throwOnFailure(result);
                                            throw new KotlinNothingValueException();
                                        default:
                                            throw new IllegalStateException(s_2.m(-3163675170149L));
                                    }
                                }

                                @Override
                                public final Object invoke(Object scope, Object completion) {
                                    ((OnCreateCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                                }

                                public OnCreateCoroutine(Continuation<? super OnCreateCoroutine> completion) {
                                    super(2, (Continuation) completion);
                                }

                                @Override
                                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                                    return (Continuation<Unit>) (Continuation) new OnCreateCoroutine((Continuation) completion);
                                }
                            }
                            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new OnCreateCoroutine(null));
                        }

                        return;
                    }
                }
            }
        }

        // Reached only when one of the three required views is missing; id names that view.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        var webViewFragmentClient = Shared.webViewFragment;
        if (webViewFragmentClient != null) {
            webViewFragmentClient.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void exitApp() {
        // The activity scope is cancelled before the task is finished. System.exit ends the
        // process, so the throw after it is never reached.
        CoroutineScopeKt.cancel(this.scope, null);
        this.finishAndRemoveTask();
        System.exit(0);
        throw new RuntimeException(s_2.m(-3417078240613L));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // exitApp never returns, so destroying this activity ends the process.
        this.exitApp();
        throw null;
    }

    /**
     * Builds the LottieLoader from the current binding; the lazy config calls it once.
     */
    public static final class ConfigFactory extends Lambda implements Function0 {
            public static final ConfigFactory INSTANCE;

            @Override
            public final Object invoke() {
                MainActivity.companion.getClass();
                var binding = MainActivity.Companion.getBinding();
                return new LottieLoader(binding);
            }

            public ConfigFactory() {
                super(0);
            }

            static {
                INSTANCE = new MainActivity.ConfigFactory();
            }
        }

        public static final class Companion {
            public static LottieLoader getConfig() {
                return MainActivity.config.getValue();
            }

            /**
             * Throws when onCreate has not stored the binding yet.
             */
            public static MainBinding getBinding() {
                var binding = MainActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(s_2.m(-2738473407845L));
                    throw null;
                }

                return binding;
            }
        }

        public static final class OrientationCollector<T> implements FlowCollector {
            public final MainActivity activity;

            @Override
            public final Object emit(Object value, Continuation completion) {
                int code = ((Number) value).intValue();
                // The value is a destination id. The game fragment gets portrait, and every
                // other destination gets full user.
                int orientation = code != R.id.gameFragment ? ActivityInfo.SCREEN_ORIENTATION_FULL_USER : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                this.activity.setRequestedOrientation(orientation);
                MainActivity.companion.getClass();
                var navController = MainActivity.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(s_2.m(-2807192884581L));
                    throw null;
                }

                // Each value re-inflates the whole graph with that id as its start, so setGraph
                // replaces the back stack instead of navigating.
                NavGraph navGraph = navController.getInflater().inflate(R.xml.nav_graph);
                navGraph.setStartDestination(code);
                navController.setGraph(navGraph, null);
                return Unit.INSTANCE;
            }

            public OrientationCollector(MainActivity activity) {
                this.activity = activity;
            }
        }
    }
