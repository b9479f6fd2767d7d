/*
 * Acts as a single holder whose value plays a different role per use: a list of trim paths applied
 * to a path, the callbacks of a composite client, a reflective constructor, a clock provider for
 * scheduler settings, or a list, map or idle pool chosen by kind. Each method casts value to the
 * type it needs, so the constructor used decides which methods can work. The client callbacks hold
 * the client's lock and finish by asking the client to update.
 */
package app.checkbox;

import android.graphics.Path;
import android.os.Bundle;

import apiclient.ClientCallbacks;
import apiclient.CompositeClient;

import com.onesignal.OneSignalPrefs;

import content.TrimPath;

import factory.Factory;

import language.LanguageProvider;

import pathutil.PathUtils;
import pathutil.PathUtilsCompanion;

import pool.IdlePool;

import priority.Priority;

import provider.Provider;

import reflect.InstantiationFailedException;

import kotlin.jvm.internal.Intrinsics;

import scheduler.EntryImpl;
import scheduler.SchedulerSettings;
import scheduler.SchedulerSettingsImpl;

import tasks.TaskRunner;

import time.Clock;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class Wrapper implements Factory, ClientCallbacks, LanguageProvider {
    /**
     * Untyped: calling a method whose cast does not match the stored object throws
     * ClassCastException, and kinds other than 1, 3 and 7 leave it null.
     */
    public Object value;

    public Wrapper(int kind) {
        initForKind(kind);
    }

    public Wrapper(Object value) {
        this.value = value;
    }

    public Wrapper(TimeUnit unit) {
        initPool(unit);
    }

    public Wrapper(CompositeClient client) {
        this.value = client;
    }

    public final void applyTransforms(Path path) {
        // Walks the list from last to first, so later entries are applied before earlier ones;
        // null or hidden entries are skipped.
        for(int i = ((List)this.value).size() - 1; i >= 0; --i) {
            TrimPath trimPath = (TrimPath)((List)this.value).get(i);
            PathUtilsCompanion companion = PathUtils.COMPANION;
            if (trimPath != null && !trimPath.hidden) {
                // Start and end are divided by 100 and offset by 360, so start 25, end 75 and
                // offset 90 become 0.25, 0.75 and 0.25.
                PathUtils.applyTrim(path, trimPath.start.floatValue() / 100.0F, trimPath.end.floatValue() / 100.0F, trimPath.offset.floatValue() / 360.0F);
            }
        }

    }

    @Override
    public final void onConnected(Bundle hint) {
        ((CompositeClient)this.value).lock.lock();

        try {
            // The first hint is stored as given, even if null; later non-null hints are merged
            // into the stored bundle instead of replacing it.
            Bundle saved = ((CompositeClient)this.value).connectionHint;
            if (saved == null) {
                ((CompositeClient)this.value).connectionHint = hint;
            } else if (hint != null) {
                saved.putAll(hint);
            }

            ((CompositeClient)this.value).result = connection.ConnectionOutcome.SUCCESS;
            // Update runs while the lock is still held, after the outcome and hint above are
            // written.
            CompositeClient.update((CompositeClient)this.value);
        } finally {
            ((CompositeClient)this.value).lock.unlock();
        }
    }

    @Override
    public final void onConnectionFailed(connection.ConnectionOutcome result) {
        ((CompositeClient)this.value).lock.lock();

        try {
            ((CompositeClient)this.value).result = result;
            CompositeClient.update((CompositeClient)this.value);
        } finally {
            ((CompositeClient)this.value).lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ((CompositeClient)this.value).lock.lock();

        try {
            // Only the first suspension after a successful pending result goes to the secondary;
            // while the flag is set, the next one falls through, which tells the primary and
            // clears the pending result and outcome.
            if (!((CompositeClient)this.value).suspending && ((CompositeClient)this.value).pendingResult != null && ((CompositeClient)this.value).pendingResult.isSuccess()) {
                ((CompositeClient)this.value).suspending = true;
                ((CompositeClient)this.value).secondary.suspend(cause);
                // Returning inside try still runs the finally block, so the lock is released.
                return;
            }

            ((CompositeClient)this.value).suspending = false;
            ((CompositeClient)this.value).primary.onSuspended(cause);
            ((CompositeClient)this.value).pendingResult = null;
            ((CompositeClient)this.value).result = null;
        } finally {
            ((CompositeClient)this.value).lock.unlock();
        }
    }

    /**
     * Calls the stored constructor with args and wraps each reflection failure in
     * InstantiationFailedException naming the declaring class. The message tells apart bad
     * arguments, failure to create or access, and an exception thrown by the constructor itself.
     */
    public final Object newInstance(Object... args) throws InstantiationFailedException {
        try {
            return ((Constructor)this.value).newInstance(args);
        } catch (IllegalArgumentException e) {
            throw new InstantiationFailedException("Illegal argument(s) supplied to constructor for class: " + ((Constructor)this.value).getDeclaringClass().getName(), e);
        } catch (InstantiationException e) {
            throw new InstantiationFailedException("Could not instantiate instance of class: " + ((Constructor)this.value).getDeclaringClass().getName(), e);
        } catch (IllegalAccessException e) {
            throw new InstantiationFailedException("Could not instantiate instance of class: " + ((Constructor)this.value).getDeclaringClass().getName(), e);
        } catch (InvocationTargetException e) {
            throw new InstantiationFailedException("Exception occurred in constructor for class: " + ((Constructor)this.value).getDeclaringClass().getName(), e);
        }
    }

    @Override
    public final String getLanguage() {
        // Reads the stored language preference, falling back to "en" when none is saved.
        return OneSignalPrefs.getString(OneSignalPrefs.PREFS_ONESIGNAL, "PREFS_OS_LANGUAGE", "en");
    }

    // Builds the scheduling settings for every priority.
    @Override
    public final SchedulerSettingsImpl get() {
        // The provider is queried before any validation, so it runs even when the method later
        // throws.
        Clock clock = (Clock)((Provider)this.value).get();
        HashMap configs = new HashMap();
        Priority key = Priority.DEFAULT;
        EntryImpl.Builder builder = new EntryImpl.Builder();
        Set flags = Collections.emptySet();
        if (flags != null) {
            builder.flags = flags;
            // DEFAULT, HIGHEST and VERY_LOW get delta values of 30000, 1000 and 86400000, each
            // with a maxDelay of 86400000.
            builder.delta = 30000L;
            builder.maxDelay = 86400000L;
            configs.put(key, builder.build());
            key = Priority.HIGHEST;
            builder = new EntryImpl.Builder();
            flags = Collections.emptySet();
            if (flags != null) {
                builder.flags = flags;
                builder.delta = 1000L;
                builder.maxDelay = 86400000L;
                configs.put(key, builder.build());
                key = Priority.VERY_LOW;
                builder = new EntryImpl.Builder();
                flags = Collections.emptySet();
                if (flags != null) {
                    builder.flags = flags;
                    builder.delta = 86400000L;
                    builder.maxDelay = 86400000L;
                    // VERY_LOW's empty flag set is replaced by this one, so its entry carries the
                    // unmetered-network and device-idle flags.
                    flags = Collections.unmodifiableSet(new HashSet(Arrays.asList(SchedulerSettings.Flag.NETWORK_UNMETERED, SchedulerSettings.Flag.DEVICE_IDLE)));
                    if (flags != null) {
                        builder.flags = flags;
                        configs.put(key, builder.build());
                        if (clock == null) {
                            throw new NullPointerException("missing required property: clock");
                        } else if (configs.keySet().size() < Priority.values().length) {
                            throw new IllegalStateException("Not all priorities have been configured");
                        } else {
                            new HashMap();
                            return new SchedulerSettingsImpl(clock, configs);
                        }
                    } else {
                        throw new NullPointerException("Null flags");
                    }
                } else {
                    throw new NullPointerException("Null flags");
                }
            } else {
                throw new NullPointerException("Null flags");
            }
        } else {
            throw new NullPointerException("Null flags");
        }
    }

    // Kind 1 holds a list, 3 a concurrent map, 7 a pool kept alive in minutes; others hold nothing.
    private void initForKind(int kind) {
        if (kind != 1) {
            if (kind != 3) {
                if (kind != 7) {
                    return;
                }
                initPool(TimeUnit.MINUTES);
                return;
            }
            value = new ConcurrentHashMap<>();
            return;
        }
        value = new ArrayList<>();
    }

    /**
     * Shared by the TimeUnit constructor and kind 7; a null unit is rejected before the pool is
     * created on TaskRunner.INSTANCE.
     */
    private void initPool(TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "timeUnit");
        value = new IdlePool(TaskRunner.INSTANCE, unit);
    }
}
