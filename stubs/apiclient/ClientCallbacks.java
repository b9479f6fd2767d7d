// Stand-in for Play services' client connection callbacks.
package apiclient;

import android.os.Bundle;

import connection.ConnectionOutcome;

public interface ClientCallbacks {
    void onConnected(Bundle hint);

    void onConnectionFailed(ConnectionOutcome result);

    void onConnectionSuspended(int cause);
}
