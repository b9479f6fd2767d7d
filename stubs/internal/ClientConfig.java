// Stand-in for Play services' internal client settings handed to a client builder.
package internal;

public final class ClientConfig {
}
