/*
 * Supplies the timeout behaviour for a socket: a SocketTimeoutException as the reported error, and
 * closing the socket when the timeout fires.
 */
package app.net;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

/**
 * An {@link AsyncTimeout} that closes its socket when a timeout occurs.
 */
public final class SocketAsyncTimeout extends AsyncTimeout {

    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public IOException newTimeoutException(IOException cause) {
        // The message is timeout, and cause is chained only when one is given.
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public void timedOut() {
        // Close failures are logged at WARNING rather than thrown; an AssertionError is rethrown
        // unless isAndroidGetsocknameError accepts it.
        try {
            socket.close();
        } catch (Exception e) {
            IoLog.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            if (!com.google.firebase.messaging.s_2.isAndroidGetsocknameError(e)) {
                throw e;
            }

            IoLog.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }
}
