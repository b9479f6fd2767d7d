/*
 * Builds the sign-in Api descriptor once, at class load. A fresh client key and the shared
 * SignInOptionsClientBuilder go into the Api constructor under the name "SignIn.API", and both the
 * builder and the Api are exposed as static fields.
 */
package signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class SignInApi {

    public static final SignInOptionsClientBuilder clientBuilder;

    public static final Api<SignInOptions> API;

    static {

        Api.ClientKey clientKey = new Api.ClientKey<>();

        Api.ClientKey<SignInClient> signInClientKey = new Api.ClientKey<>();

        clientBuilder = new SignInOptionsClientBuilder();

        final SignInClientBuilder signInClientBuilder = new SignInClientBuilder();

        Scope profileScope = new Scope(1, "profile");
        Scope emailScope = new Scope(1, "email");

        API = new Api<>("SignIn.API", clientBuilder, clientKey);
    }
}
