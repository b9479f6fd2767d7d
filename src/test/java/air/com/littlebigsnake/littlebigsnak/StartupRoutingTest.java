package air.com.littlebigsnake.littlebigsnak;

import static air.com.littlebigsnake.littlebigsnak.AppTestSupport.await;
import static air.com.littlebigsnake.littlebigsnak.AppTestSupport.lastDestination;
import static air.com.littlebigsnake.littlebigsnak.AppTestSupport.read;
import static air.com.littlebigsnake.littlebigsnak.AppTestSupport.waitFor;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import air.com.littlebigsnake.littlebigsnak.util.network.RemoteConfig;

import app.launch.CheckDataStoreRoutine;
import app.startup.AttributionState;
import app.startup.ConversionDataHandler;
import app.startup.OfferAttribution;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.s_2;
import com.onesignal.OneSignal;

import configserver.ConfigServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

import keys.StoreKey;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartupRoutingTest {
    private MainActivity activity;

    @Before
    public void setUp() throws ReflectiveOperationException {
        AppTestSupport.resetStatics();
        AppTestSupport.resetAttribution();
        AppsFlyerLib.getInstance().customerUserId = null;
        OneSignal.externalId = null;
        activity = Robolectric.buildActivity(MainActivity.class).get();
    }

    @After
    public void tearDown() {
        JobKt.cancel(activity.scope.getCoroutineContext(), null);
    }

    private void checkDataStore() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CheckDataStoreRoutine(activity, null));
    }

    @Test
    public void nothingSavedReadsTheConfigAndStartsTheServices() throws Exception {
        // the server down: the offer stays hidden, the services still start (and no decision is saved)
        checkDataStore();
        assertEquals(Boolean.FALSE, RemoteConfig.INSTANCE.isDisplayOffer());
        assertEquals(AttributionState.appsFlyerId, AppsFlyerLib.getInstance().customerUserId);

        AppsFlyerLib.getInstance().customerUserId = null;
        ConfigServer server = new ConfigServer(RuntimeEnvironment.getApplication());
        try {
            checkDataStore();
        } finally {
            server.stop();
        }
        assertEquals("http://localhost:18473/linker", RemoteConfig.INSTANCE.getLinkerUrl());
        assertTrue(RemoteConfig.INSTANCE.getOfferUrl().startsWith("http://localhost:18473/offer?"));
        assertEquals(Boolean.TRUE, RemoteConfig.INSTANCE.isDisplayOffer());
        assertEquals(AttributionState.appsFlyerId, AppsFlyerLib.getInstance().customerUserId);
    }

    @Test
    public void initServicesSavesTheIdAndRegistersTheListeners() throws InterruptedException {
        await(c -> MainActivity.initServices(activity, c));
        AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
        assertEquals(AttributionState.appsFlyerId, read(StoreKey.Id.INSTANCE));
        assertEquals(AttributionState.appsFlyerId, appsFlyer.customerUserId);
        assertSame(OfferAttribution.conversionListener, appsFlyer.conversionListener);
        assertSame(OfferAttribution.requestListener, appsFlyer.requestListener);
        assertEquals("00000000-0000-0000-0000-000000000000", AttributionState.campaign);
        assertEquals(appsFlyer.getAppsFlyerUID(activity), AttributionState.adset);
        assertEquals(36, OneSignal.externalId.length());
    }

    @Test
    public void loadOfferBuildsAndPublishesTheUrl() throws ReflectiveOperationException {
        String separator = s_2.m(-10185946699109L);
        AttributionState.authority = "a" + separator + "b";
        RemoteConfig.INSTANCE.setOfferUrl("http://offer/" + s_2.m(-11328407999845L));
        OfferAttribution.loadOffer(OfferAttribution.INSTANCE);
        assertEquals("a", AttributionState.params.get("t1"));
        assertEquals("b", AttributionState.params.get("t2"));
        assertTrue(AttributionState.usingDefaults);
        assertEquals(RemoteConfig.INSTANCE.getOfferUrl(), AttributionState.offerUrlFlow.getReplayCache().get(0));
        // a second build starts again from the config's URL
        String first = RemoteConfig.INSTANCE.getOfferUrl();
        OfferAttribution.loadOffer(OfferAttribution.INSTANCE);
        assertEquals(first, RemoteConfig.INSTANCE.getOfferUrl());

        AppTestSupport.resetAttribution();
        ShadowLog.clear();
        RemoteConfig.INSTANCE.setOfferUrl("http://offer/");
        // each channel runs its work once, and the last build alone makes the query
        OfferAttribution.conversionListener.onConversionDataFail("e");
        OfferAttribution.conversionListener.onConversionDataFail("e");
        for (int i = 1; i <= 5; i++) {
            assertEquals(s_2.m(-10666983036261L), AttributionState.params.get("t" + i));
        }
        assertFalse(AttributionState.usingDefaults);
        assertNull(AttributionState.offerUrlFlow.getReplayCache().get(0));
        OfferAttribution.conversionListener.onAttributionFailure("e");
        OfferAttribution.conversionListener.onAttributionFailure("e");
        OfferAttribution.conversionListener.onConversionDataSuccess(new HashMap<>());
        OfferAttribution.conversionListener.onConversionDataSuccess(new HashMap<>());
        assertEquals(2, ShadowLog.getLogsForTag("App").stream().filter(l -> l.msg.startsWith(s_2.m(-11229623752037L))).count());
        assertEquals(1, ShadowLog.getLogsForTag("App").stream().filter(l -> l.msg.startsWith(s_2.m(-8304751023461L))).count());
        String url = RemoteConfig.INSTANCE.getOfferUrl();
        assertEquals(0, url.split(s_2.m(-10791537087845L), -1).length - 1);
        assertEquals(1, url.split(s_2.m(-7797944882533L), -1).length - 1);
    }

    @Test
    public void conversionDataGivesTheParams() {
        HashMap<String, Object> data = new HashMap<>();
        for (long key : new long[] {-5869504566629L, -5908159272293L, -5946813977957L, -7042030638437L, -7093570245989L,
                -7145109853541L, -7269663905125L}) {
            data.put(s_2.m(key), "x");
        }
        data.put(s_2.m(-6006943520101L), "c" + s_2.m(-6045598225765L) + "d");
        data.put(s_2.m(-7218124297573L), "media");
        data.put(s_2.m(-7372743120229L), "extra");
        RemoteConfig.INSTANCE.setOfferUrl("http://offer/" + s_2.m(-8403535271269L));
        new ConversionDataHandler(data).invoke();
        assertEquals("c", AttributionState.params.get("t1"));
        assertEquals("d", AttributionState.params.get("t2"));
        assertEquals("media", AttributionState.mediaSource);
        assertEquals("extra", AttributionState.params.get(s_2.m(-7325498479973L)));
        assertEquals(RemoteConfig.INSTANCE.getOfferUrl(), AttributionState.offerUrlFlow.getReplayCache().get(0));

        data.remove(s_2.m(-7269663905125L));
        new ConversionDataHandler(data).invoke();
        assertEquals(s_2.m(-7475822335333L), AttributionState.params.get(s_2.m(-7428577695077L)));
    }

    /** A full start (the last one's work stopped, the statics cleared), run until it opens the destination. */
    private void startUntil(int destination) throws Exception {
        JobKt.cancel(activity.scope.getCoroutineContext(), null);
        AppTestSupport.resetStatics();
        AppTestSupport.resetAttribution();
        OneSignal.externalId = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> Integer.valueOf(destination).equals(lastDestination()));
    }

    @Test
    public void aStartOpensTheOfferAndTheNextStartItsSavedUrl() throws Exception {
        ConfigServer server = new ConfigServer(RuntimeEnvironment.getApplication());
        try {
            startUntil(R.id.webViewFragment);
            String offerUrl = (String) AttributionState.offerUrlFlow.getReplayCache().get(0);
            assertTrue(offerUrl.contains(s_2.m(-11328407999845L)));
            assertEquals(offerUrl, MainActivity.webViewUrl);
            assertEquals(s_2.m(-2579240293L), read(StoreKey.State.INSTANCE));
            assertEquals(offerUrl, read(StoreKey.Url.INSTANCE));

            // the next start opens the saved URL and runs the push init, with no config request
            startUntil(R.id.webViewFragment);
            assertEquals(offerUrl, MainActivity.webViewUrl);
            waitFor(() -> OneSignal.externalId != null);
            assertNull(RemoteConfig.INSTANCE.getLinkerUrl());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aStartWithTheFlagOffOpensTheGameAndSoDoesTheNextStart() throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs/configserver/config.json")), UTF_8);
        ConfigServer server = new ConfigServer(RuntimeEnvironment.getApplication(),
                json.replace(s_2.m(-4327611307365L), "off").getBytes(UTF_8));
        try {
            startUntil(R.id.gameFragment);
            assertEquals(s_2.m(-144313161061L), read(StoreKey.State.INSTANCE));

            // the next start opens the game at once, with no config request
            startUntil(R.id.gameFragment);
            assertNull(RemoteConfig.INSTANCE.getLinkerUrl());
        } finally {
            server.stop();
        }
    }
}
