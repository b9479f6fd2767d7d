package app.startup;

import runtime.Flows;

import java.util.LinkedHashMap;

/**
 * Process-wide mutable attribution state shared by both URL builders. Entries in params accumulate
 * across calls.
 */
public final class AttributionState {
    public static String appsFlyerId;
    public static String campaign;
    public static String adset;
    public static String mediaSource;
    public static String authority;
    public static boolean usingDefaults;
    public static final LinkedHashMap<String, String> params;
    public static final kotlinx.coroutines.flow.k_2 offerUrlFlow;
    public static final kotlinx.coroutines.flow.k_2 pendingFlow;

    static {
        // Insertion order is kept so the query lists keys in the order they were first put.
        params = new LinkedHashMap<>();
        offerUrlFlow = Flows.create();
        pendingFlow = Flows.create();
    }
}
