/*
 * A client builder for the sign-in API. buildClient receives the context, looper, client
 * configuration, options and connection listeners, and casts the options to SignInCredentials, so
 * a non-null option of another type fails with ClassCastException.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import internal.ClientConfig;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientConfig clientConfig, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {

        SignInCredentials signInCredentials = (SignInCredentials) options;
        throw null;
    }
}
