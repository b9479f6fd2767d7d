/*
 * Connects AppsFlyer callbacks to the offer URL built from AttributionState. Conversion-data
 * success hands the map to a ConversionDataHandler through conversionDataChannel, and a conversion
 * or attribution failure runs a retry object through its own gate. Each retry object, and the
 * request listener's error, calls loadOffer, which builds the same kind of URL from the deep-link
 * authority or from fixed t values. Both paths fill params through storeParams, extend the remote
 * config's base offer URL with a query and identifiers, and emit the result or null on
 * offerUrlFlow.
 */
package app.startup;

import air.com.littlebigsnake.littlebigsnak.util.network.RemoteConfig;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.google.firebase.messaging.s_2;

import kotlin.collections.IntIterator;
import common.Tools;
import range.IntRange;
import strings.StringUtil;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OfferAttribution {
    public static final kotlinx.coroutines.scheduling.RunOnceGate conversionDataChannel;
    public static final kotlinx.coroutines.scheduling.RunOnceGate conversionFailChannel;
    public static final kotlinx.coroutines.scheduling.RunOnceGate attributionFailChannel;
    public static final AppsFlyerRequestListener requestListener;
    public static final AppsFlyerConversionListener conversionListener;

    public static final OfferAttribution INSTANCE;

    /**
     * The argument is never read; every input comes from AttributionState and RemoteConfig.
     */
    public static final void loadOffer(OfferAttribution attribution) {
        String authority = AttributionState.authority;
        boolean isNullOrEmpty = authority == null || authority.length() == 0;
        if (!isNullOrEmpty) {
            // This static flag is not reset here; real conversion data clears it again.
            AttributionState.usingDefaults = true;
            List list = StringsKt.split(authority, new String[]{s_2.m(-10185946699109L)}, false, 0);
            storeParams((String[]) list.toArray(new String[0]));
        } else {
            // without an authority, t1..t5 get a fixed value
            IntRange indices = new IntRange(1, 5);

            Iterator iterator = indices.iterator();

            while (iterator.hasNext()) {
                int index = ((IntIterator) iterator).nextInt();
                // Entries above t5 left by an earlier, longer authority stay, because only
                // storeParams removes such keys.
                AttributionState.params.put(
                        StringUtil.concat("t", index),
                        s_2.m(-10666983036261L));
            }
        }
        {
            // A fixed entry is put after the t values, so on a first call the query lists t1
            // through tN first and this entry last.
            LinkedHashMap<String, String> params = AttributionState.params;
            String key = s_2.m(-10701342774629L);
            String value = s_2.m(-10748587414885L);
            params.put(key, value);
        }

        // Each entry becomes key=value& in insertion order, without encoding, so the query ends
        // with an ampersand after the fixed prefix.
        String url = s_2.m(-10782947153253L);
        Collection<String> keys = AttributionState.params.keySet();
        Iterator<String> keyIterator = keys.iterator();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            String value = AttributionState.params.get(key);
            url = url + key + "=" + value + "&";
        }
        // The stored offer URL is read, extended and written back. A second call appends another
        // query to the base kept in offerBaseUrl, not to the already extended value.
        RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
        if (AttributionState.offerBaseUrl == null) {
            AttributionState.offerBaseUrl = remoteConfig.getOfferUrl();
        }
        StringBuilder urlBuilder = new StringBuilder();
        // Unlike the ConversionDataHandler build, adset is not appended here; a null identifier
        // appears as the text null.
        urlBuilder
                .append(AttributionState.offerBaseUrl)
                .append(url)
                .append(s_2.m(-10791537087845L))
                .append(AttributionState.appsFlyerId)
                .append(s_2.m(-11010580419941L))
                .append(AttributionState.mediaSource)
                .append(s_2.m(-11070709962085L))
                .append(AttributionState.campaign)
                .append(s_2.m(-11143724406117L))
                .append(AttributionState.usingDefaults)
                .append(s_2.m(-11190969046373L));
        remoteConfig.setOfferUrl(urlBuilder.toString());
        Tools.log(s_2.m(-11229623752037L) + remoteConfig.getOfferUrl());
        String offerUrl = remoteConfig.getOfferUrl();
        // The URL is emitted only when it contains a fixed marker and the query is non-empty;
        // otherwise null is emitted and replaces the one replayed value.
        if (offerUrl != null && StringsKt.contains(offerUrl, s_2.m(-11328407999845L), false) && url.length() > 0) {
            kotlinx.coroutines.flow.SharedFlowImpl offerUrlFlow = AttributionState.offerUrlFlow;
            String currentUrl = remoteConfig.getOfferUrl();
            offerUrlFlow.tryEmit(currentUrl);
        } else {
            AttributionState.offerUrlFlow.tryEmit(null);
        }
    }

    // stores the parts as t1, t2, ... in order
    public static void storeParams(String[] parts) {
        // Higher t entries that an earlier source with more parts left are dropped.
        int stale = parts.length + 1;
        // For example, with 2 parts after an earlier 4, t3 and t4 are removed before t1 and t2 are
        // overwritten. Removal stops at the first missing key, so keys above a gap stay.
        while (AttributionState.params.remove("t" + stale) != null) {
            stale++;
        }
        // An empty array gives the empty range 0..-1, so nothing is stored and only stale keys
        // from t1 upward are removed.
        IntRange indices = new IntRange(0, parts.length - 1);

        Iterator iterator = indices.iterator();

        while (iterator.hasNext()) {
            int it = ((IntIterator) iterator).nextInt();
            AttributionState.params.put("t" + (it + 1), parts[it]);
        }
    }

    static {
        s_2.m(-11680595318117L);
        INSTANCE = new OfferAttribution();
        conversionDataChannel = new kotlinx.coroutines.scheduling.RunOnceGate();
        conversionFailChannel = new kotlinx.coroutines.scheduling.RunOnceGate();
        attributionFailChannel = new kotlinx.coroutines.scheduling.RunOnceGate();
        // onSuccess only logs. onError logs the code and description, then calls loadOffer
        // directly with no gate, so every request error rebuilds the fallback URL.
        requestListener = new AppsFlyerRequestListener() {
            @Override
            public final void onSuccess() {
                Tools.log(s_2.m(-9253938795877L));
            }

            @Override
            public final void onError(int errorCode, String errorDesc) {
                Tools.log(s_2.m(-9451507291493L) + errorCode + s_2.m(-9971198334309L) + errorDesc + s_2.m(-10130112124261L));
                loadOffer(OfferAttribution.INSTANCE);
            }
        };
        conversionListener = new AppsFlyerConversionListener() {
            @Override
            public final void onConversionDataSuccess(Map conversionData) {
                // A new handler wraps each map and is passed to conversionDataChannel.runOnce
                // rather than invoked here, so repeated callbacks go through that gate.
                conversionDataChannel.runOnce(new ConversionDataHandler(conversionData));
            }

            @Override
            public final void onConversionDataFail(String error) {
                Tools.log(s_2.m(-8545269192037L).concat(error));
                // Conversion failures and attribution failures each have their own gate object in
                // front of the same loadOffer retry.
                conversionFailChannel.runOnce(RetryOnConversionFailure.INSTANCE);
            }

            @Override
            public final void onAppOpenAttribution(Map attributionData) {
                // App-open attribution data is only logged and leaves AttributionState unchanged.
                Tools.log(s_2.m(-8798672262501L));
            }

            @Override
            public final void onAttributionFailure(String error) {
                Tools.log(s_2.m(-9077845136741L).concat(error));
                attributionFailChannel.runOnce(RetryOnAttributionFailure.INSTANCE);
            }
        };
    }
}
