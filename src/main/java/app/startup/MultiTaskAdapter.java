/*
 * One class serves four callback interfaces, and the kind field picks the branch where a method
 * switches on it. create builds either a transport factory or a ContextComponent from a component
 * container. apply either turns a timeout into a DatabaseException or joins a cursor's blobs into
 * one array. onResult stores a deep-link authority for the offer code, and extract reports the
 * target SDK.
 */
package app.startup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.messaging.s_2;

import applinks.AppLinkResult;
import common.Tools;
import components.ComponentContainer;
import components.ComponentFactory;
import encoding.Encoding;
import eventstore.EventStore;
import services.ContextComponent;
import services.RequiredComponent;
import storage.DatabaseException;
import versions.VersionComponent;

import java.util.ArrayList;

public final class MultiTaskAdapter implements AppLinkResult.Callback, EventStore.Function, VersionComponent.Extractor, ComponentFactory {
    // selects which behaviour the shared callbacks run
    public final int kind;

    @Override
    public Object create(ComponentContainer container) {
        // Kind 0 selects the transport factory, and every other kind selects the ContextComponent
        // built on the container's Context.
        switch (kind) {
            case 0:
                return TransportRegistrar.createTransportFactory(container);
            default:
                {
                    Context androidContext = container.get(Context.class);
                    container.getProvider(RequiredComponent.class);
                    return new ContextComponent(androidContext);
                }
        }
    }

    @Override
    public Object apply(Object value) {
        // Here kind 1 selects the timeout branch, and every other kind selects the cursor branch,
        // so the same kind value can mean different things in create and apply.
        switch (kind) {
            case 1:
                {
                    Throwable it = (Throwable) value;
                    Encoding encoding = EventStore.encoding;
                    // This branch always throws, with the passed throwable as the cause, and never
                    // returns.
                    throw new DatabaseException("Timed out while trying to open db.", it);
                }
            default:
                {
                    // The first pass collects each row's column-0 blob and sums the lengths, and
                    // the second pass copies the blobs back to back. For example, blobs of 3 and 5
                    // bytes give an 8-byte array with the second blob at offset 3, and an empty
                    // cursor gives a zero-length array.
                    Cursor cursor = (Cursor) value;
                    Encoding encoding = EventStore.encoding;
                    ArrayList<byte[]> listOfBytes = new ArrayList<>();
                    int numBytes = 0;

                    while (cursor.moveToNext()) {
                        byte[] bytes = cursor.getBlob(0);
                        listOfBytes.add(bytes);
                        numBytes += bytes.length;
                    }

                    byte[] events = new byte[numBytes];
                    int currentIndex = 0;

                    for (int i = 0; i < listOfBytes.size(); ++i) {
                        byte[] bs = listOfBytes.get(i);
                        System.arraycopy(bs, 0, events, currentIndex, bs.length);
                        currentIndex += bs.length;
                    }

                    return events;
                }
        }
    }

    @Override
    public void onResult(AppLinkResult result) {
        // A null result changes nothing. Otherwise the authority is overwritten, and
        // OfferAttribution.loadOffer and ConversionDataHandler later split it into t parameters.
        if (result != null) {
            String appsFlyerId = AttributionState.appsFlyerId;
            Uri uri = result.uri;
            // A missing uri or authority stores null, so loadOffer falls back to its fixed values.
            AttributionState.authority = uri != null ? uri.getAuthority() : null;
            Tools.log(s_2.m(-13222488577381L) + AttributionState.authority);
        }
    }

    public MultiTaskAdapter(int dataType) {
        kind = dataType;
    }

    @Override
    public String extract(Context context) {
        // Returns the target SDK as decimal text, so 33 becomes "33", or an empty string when
        // getApplicationInfo returns null.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
            int targetSdk = applicationInfo.targetSdkVersion;
            return String.valueOf(targetSdk);
        } else {
            return "";
        }
    }
}
