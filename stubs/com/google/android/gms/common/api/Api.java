// Stand-in for Play services' Api: a named API with its client builder and client key.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import internal.ClientConfig;

public final class Api<O extends Api.ApiOptions> {
    /**
     * All three arguments are dropped here, while the real Api keeps them for its getters.
     */
    public Api(String name, AbstractClientBuilder clientBuilder, ClientKey<?> clientKey) {
    }

    public interface ApiOptions {
    }

    public interface Client {
    }

    public static final class ClientKey<C extends Client> {
    }

    public abstract static class AbstractClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ClientConfig clientConfig, Object options,
                GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                GoogleApiClient.OnConnectionFailedListener connectionFailedListener);
    }
}
