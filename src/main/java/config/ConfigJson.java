/*
 * Fetches the remote config with a plain HTTP GET and parses the whole response body as one JSON
 * object.
 */
package config;

import air.com.littlebigsnake.littlebigsnak.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.Support;

/** The remote config: an HTTP GET of the config_url resource, parsed as JSON. */
public final class ConfigJson {
    public static JSONObject load() throws IOException, JSONException {
        // Support.appContext must already be set, or this line throws a NullPointerException.
        URL url = new URL(Support.getContext().getString(R.string.config_url));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // For an error status such as 404, getInputStream throws an IOException, and the finally
        // block still disconnects.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            // Decodes the body as UTF-8 whatever charset the server names; an empty or non-object
            // body throws JSONException.
            return new JSONObject(body.toString(StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }
}
