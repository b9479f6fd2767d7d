// Stand-in for Firebase's TransportRegistrar: its component factory makes a transport factory for the context.
package com.google.firebase.datatransport;

import android.content.Context;

import components.ComponentContainer;

public final class TransportRegistrar {
    public static TransportFactory createTransportFactory(ComponentContainer container) {
        return new TransportFactory(container.get(Context.class).getApplicationContext());
    }

    public static final class TransportFactory {
        public final Context context;

        TransportFactory(Context context) {
            this.context = context;
        }
    }
}
