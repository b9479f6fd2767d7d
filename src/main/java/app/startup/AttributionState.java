/*
 * Holds process-wide attribution state as static fields, shared by the offer-building code:
 * identifiers, the deep-link authority, the base offer URL and the t-keyed query parameters. It
 * also holds two flows, each keeping only its newest value.
 */
package app.startup;

import kotlinx.coroutines.channels.BufferOverflow;

import java.util.LinkedHashMap;

public final class AttributionState {
    public static String appsFlyerId;
    public static String campaign;
    public static String adset;
    public static String mediaSource;
    public static String authority;
    public static boolean usingDefaults;
    /** The remote config's offer URL as it was before the first query was added to it. */
    public static String offerBaseUrl;
    /**
     * Insertion-ordered, so the query lists keys in the order they were first put; putting an
     * existing key again keeps its first position.
     */
    public static final LinkedHashMap<String, String> params;
    public static final kotlinx.coroutines.flow.SharedFlowImpl offerUrlFlow;
    public static final kotlinx.coroutines.flow.SharedFlowImpl pendingFlow;

    static {
        params = new LinkedHashMap<>();
        // Each flow replays one value and buffers one, dropping the oldest, so tryEmit never fails
        // and a late collector still gets the latest value.
        offerUrlFlow = new kotlinx.coroutines.flow.SharedFlowImpl(1, 1, BufferOverflow.DROP_OLDEST);
        pendingFlow = new kotlinx.coroutines.flow.SharedFlowImpl(1, 1, BufferOverflow.DROP_OLDEST);
    }
}
