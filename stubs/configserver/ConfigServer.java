// Stand-in for the app's remote config server: serves configserver/config.json (kept here in stubs/) over HTTP
// on localhost, at the port and path of the app's config_url string resource.
package configserver;

import android.content.Context;

import air.com.littlebigsnake.littlebigsnak.R;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class ConfigServer {
    private final HttpServer server;

    public ConfigServer(Context context) throws IOException, InterruptedException {
        this(context, Files.readAllBytes(Paths.get("stubs/configserver/config.json")));
    }

    /** Serves the given JSON in place of config.json. */
    public ConfigServer(Context context, byte[] body) throws IOException, InterruptedException {
        URI url = URI.create(context.getString(R.string.config_url));
        HttpServer bound = null;
        // another run on this machine may still hold the port for a moment
        for (int attempt = 0; bound == null; attempt++) {
            try {
                bound = HttpServer.create(new InetSocketAddress("localhost", url.getPort()), 0);
            } catch (BindException e) {
                if (attempt == 50) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
        server = bound;
        server.createContext(url.getPath(), exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}
