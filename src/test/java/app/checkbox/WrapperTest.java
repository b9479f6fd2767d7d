package app.checkbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import animation.KeyframeAnimation;
import apiclient.CompositeClient;
import com.onesignal.OneSignalPrefs;
import connection.ConnectionOutcome;
import content.TrimPath;
import pool.IdlePool;
import priority.Priority;
import reflect.InstantiationFailedException;
import runtime.Support;
import scheduler.EntryImpl;
import scheduler.SchedulerSettings;
import scheduler.SchedulerSettingsImpl;
import tasks.TaskRunner;
import time.Clock;

@RunWith(RobolectricTestRunner.class)
public class WrapperTest {
    /** A trim whose values log their reads, so the order the trims are applied in shows. */
    private static TrimPath trim(String name, boolean hidden, float start, float end, float offset, List<String> reads) {
        return new TrimPath(hidden, logged(name, start, reads), logged(name, end, reads), logged(name, offset, reads));
    }

    private static KeyframeAnimation logged(String name, float value, List<String> reads) {
        return new KeyframeAnimation(value) {
            @Override
            public float floatValue() {
                reads.add(name);
                return super.floatValue();
            }
        };
    }

    @Test
    public void trimsApplyLastToFirstSkippingHidden() {
        List<String> reads = new ArrayList<>();
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(100, 0);
        Wrapper trims = new Wrapper(new ArrayList<>(Arrays.asList(trim("a", false, 50, 100, 0, reads),
                trim("hidden", true, 0, 10, 0, reads), trim("b", false, 0, 50, 90, reads), null)));

        trims.applyTransforms(path);

        assertEquals(Arrays.asList("b", "b", "b", "a", "a", "a"), reads);
        // "b" keeps 25..75 of the line, then "a" the second half of that
        assertEquals(25, new PathMeasure(path, false).getLength(), 0.01F);
        assertArrayEquals(new float[] {0, 50, 0, 1, 75, 0}, path.approximate(0.5F), 0.01F);
    }

    @Test
    public void clientCallbacksRunUnderTheLock() {
        List<String> events = new ArrayList<>();
        CompositeClient[] holder = new CompositeClient[1];
        CompositeClient client = new CompositeClient(new CompositeClient.Primary() {
            @Override
            public void onConnected(Bundle hint) {
                events.add("connected " + hint.getString("k") + " " + locked());
            }

            @Override
            public void onConnectionFailed(ConnectionOutcome result) {
                events.add("failed " + result.code + " " + locked());
            }

            @Override
            public void onSuspended(int cause) {
                events.add("primary suspended " + cause + " " + locked());
            }

            private boolean locked() {
                return ((ReentrantLock) holder[0].lock).isHeldByCurrentThread();
            }
        }, cause -> events.add("secondary suspended " + cause));
        holder[0] = client;
        Wrapper callbacks = new Wrapper(client);
        Bundle first = new Bundle();
        first.putString("k", "a");
        Bundle second = new Bundle();
        second.putString("k", "b");

        callbacks.onConnected(first);
        callbacks.onConnected(second);
        callbacks.onConnected(null);
        callbacks.onConnectionFailed(new ConnectionOutcome(7));
        client.pendingResult = ConnectionOutcome.SUCCESS;
        callbacks.onConnectionSuspended(1);
        callbacks.onConnectionSuspended(2);

        assertEquals(Arrays.asList("connected a true", "connected b true", "connected b true", "failed 7 true",
                "secondary suspended 1", "primary suspended 2 true"), events);
        assertSame(first, client.connectionHint);
        assertNull(client.pendingResult);
        assertNull(client.result);
        assertFalse(client.suspending);
        assertFalse(((ReentrantLock) client.lock).isLocked());
    }

    public abstract static class AbstractThing {
        public AbstractThing() {
        }
    }

    @Test
    public void constructorFailuresNameTheClass() throws Exception {
        Wrapper builder = new Wrapper(StringBuilder.class.getConstructor(String.class));
        assertEquals("a", builder.newInstance("a").toString());

        InstantiationFailedException e = assertThrows(InstantiationFailedException.class, () -> builder.newInstance(1));
        assertEquals("Illegal argument(s) supplied to constructor for class: java.lang.StringBuilder", e.getMessage());
        e = assertThrows(InstantiationFailedException.class,
                () -> new Wrapper(Integer.class.getConstructor(String.class)).newInstance("x"));
        assertEquals("Exception occurred in constructor for class: java.lang.Integer", e.getMessage());
        assertTrue(e.getCause().getCause() instanceof NumberFormatException);
        e = assertThrows(InstantiationFailedException.class,
                () -> new Wrapper(AbstractThing.class.getConstructor()).newInstance());
        assertEquals("Could not instantiate instance of class: " + AbstractThing.class.getName(), e.getMessage());
    }

    @Test
    public void languageIsReadFromPrefs() {
        Context context = RuntimeEnvironment.getApplication();
        Support.appContext = context;
        Wrapper provider = new Wrapper(0);
        assertEquals("en", provider.getLanguage());

        context.getSharedPreferences(OneSignalPrefs.PREFS_ONESIGNAL, Context.MODE_PRIVATE).edit().putString("PREFS_OS_LANGUAGE", "fr").commit();
        assertEquals("fr", provider.getLanguage());
    }

    @Test
    public void settingsCoverEveryPriority() {
        Clock clock = new Clock() {
        };
        SchedulerSettingsImpl settings = new Wrapper((provider.Provider<Clock>) () -> clock).get();

        assertSame(clock, settings.clock);
        assertEquals(Priority.values().length, settings.entries.size());
        EntryImpl normal = settings.entries.get(Priority.DEFAULT);
        assertEquals(30000L, normal.delta);
        assertEquals(86400000L, normal.maxDelay);
        assertTrue(normal.flags.isEmpty());
        assertEquals(1000L, settings.entries.get(Priority.HIGHEST).delta);
        EntryImpl low = settings.entries.get(Priority.VERY_LOW);
        assertEquals(86400000L, low.delta);
        assertEquals(EnumSet.of(SchedulerSettings.Flag.NETWORK_UNMETERED, SchedulerSettings.Flag.DEVICE_IDLE), low.flags);

        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new Wrapper((provider.Provider<Clock>) () -> null).get());
        assertEquals("missing required property: clock", e.getMessage());
    }

    @Test
    public void kindsHoldTheirValues() {
        assertNull(new Wrapper(0).value);
        assertTrue(new Wrapper(1).value instanceof ArrayList);
        assertTrue(new Wrapper(3).value instanceof ConcurrentHashMap);
        IdlePool pool = (IdlePool) new Wrapper(7).value;
        assertSame(TaskRunner.INSTANCE, pool.taskRunner);
        assertEquals(TimeUnit.MINUTES, pool.keepAliveUnit);
        assertEquals(TimeUnit.SECONDS, ((IdlePool) new Wrapper(TimeUnit.SECONDS).value).keepAliveUnit);
    }
}
