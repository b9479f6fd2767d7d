// Stand-in for Play services' composite API client: two clients, one lock, the connection results.
package apiclient;

import android.os.Bundle;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import connection.ConnectionOutcome;

public final class CompositeClient {
    public interface Primary {
        void onConnected(Bundle hint);

        void onConnectionFailed(ConnectionOutcome result);

        void onSuspended(int cause);
    }

    public interface Secondary {
        void suspend(int cause);
    }

    public final Lock lock = new ReentrantLock();
    public final Primary primary;
    public final Secondary secondary;
    public Bundle connectionHint;
    public ConnectionOutcome result;
    public ConnectionOutcome pendingResult;
    public boolean suspending;

    public CompositeClient(Primary primary, Secondary secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /** Tells the primary client of the current result. */
    public static void update(CompositeClient client) {
        if (client.result.isSuccess()) {
            client.primary.onConnected(client.connectionHint);
        } else {
            client.primary.onConnectionFailed(client.result);
        }
    }
}
