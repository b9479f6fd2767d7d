/*
 * The option type for the sign-in API, which SignInClientBuilder casts its options argument to.
 */
package signin;

import com.google.android.gms.common.api.Api;

public final class SignInCredentials implements Api.ApiOptions {

    @Override
    public boolean equals(Object obj) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
