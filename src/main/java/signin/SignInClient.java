/*
 * The contract for a sign-in API client: connect and disconnect, plus handlers for an account
 * result with a flag and for status callbacks.
 */
package signin;

import com.google.android.gms.common.api.Api;

import internal.AccountAccessor;
import signinservice.SignInCallbacks;

public interface SignInClient extends Api.Client {
    void connect();

    void disconnect();

    void handleResult(AccountAccessor accountAccessor, boolean flag);

    void handleStatus(SignInCallbacks callbacks);
}
