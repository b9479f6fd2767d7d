/*
 * Turns an attribution conversion-data map into the offer URL when invoked. It fills
 * AttributionState.params with t entries from a split field of the data, or from the stored
 * deep-link authority, or with fixed values, and then adds one more keyed entry. It then joins
 * every param into a query and appends that query and the identifiers to the remote config's base
 * offer URL. The result is written back to RemoteConfig and emitted on offerUrlFlow, or null is
 * emitted. OfferAttribution.loadOffer builds the same kind of URL on the failure paths, from the
 * same static state.
 */
package app.startup;

import air.com.littlebigsnake.littlebigsnak.util.network.RemoteConfig;

import com.google.firebase.messaging.s_2;

import kotlin.collections.IntIterator;
import common.Tools;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import range.IntRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import strings.StringUtil;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ConversionDataHandler extends Lambda implements Function0 {
    public final Map<String, Object> conversionData;


    @Override
    public final Object invoke() {
        Tools.log(s_2.m(-5298273916261L) + this.conversionData + s_2.m(-5792195155301L));
        String source;
        String separator;
        // This branch is taken only when the key is present, its value is non-null and differs
        // from a fixed string. The value is split on a fixed separator, so parts a, b, c become
        // t1=a, t2=b, t3=c, and usingDefaults is cleared.
        if (this.conversionData.containsKey(s_2.m(-5869504566629L)) && this.conversionData.get(s_2.m(-5908159272293L)) != null
                && !Intrinsics.areEqual(this.conversionData.get(s_2.m(-5946813977957L)), s_2.m(-5985468683621L))) {
            source = String.valueOf(this.conversionData.get(s_2.m(-6006943520101L)));
            separator = s_2.m(-6045598225765L);
            List parts = StringsKt.split(source, new String[]{separator}, false, 0);
            String[] params = (String[]) parts.toArray(new String[0]);
            OfferAttribution.storeParams(params);
            AttributionState.usingDefaults = false;
        } else {
            // Falls back to the authority stored by MultiTaskAdapter.onResult, split into t
            // entries the same way, with usingDefaults set to true.
            source = AttributionState.authority;
            boolean isNullOrEmpty = source == null || source.length() == 0;
            if (!isNullOrEmpty) {
                AttributionState.usingDefaults = true;
                source = AttributionState.authority;
                separator = s_2.m(-6526634562917L);
                List parts = StringsKt.split(source, new String[]{separator}, false, 0);
                OfferAttribution.storeParams((String[]) parts.toArray(new String[0]));
            } else {
                // With neither source, t1 through t5 each get the same fixed value. Any t6 or
                // higher left by an earlier longer split stays, because only storeParams removes
                // such keys.
                IntRange indices = new IntRange(1, 5);

                Iterator iterator = indices.iterator();

                while (iterator.hasNext()) {
                    int index = ((IntIterator) iterator).nextInt();
                    String key = StringUtil.concat("t", index);
                    String value = s_2.m(-7007670900069L);
                    AttributionState.params.put(key, value);
                }
            }
        }

        // Only a present, non-null value that differs from a fixed string replaces mediaSource.
        // Otherwise the previous value is kept, and a null one is later appended as the text null.
        if (this.conversionData.containsKey(s_2.m(-7042030638437L)) && this.conversionData.get(s_2.m(-7093570245989L)) != null
                && !Intrinsics.areEqual(this.conversionData.get(s_2.m(-7145109853541L)), s_2.m(-7196649461093L))) {
            String appsFlyerId = AttributionState.appsFlyerId;
            AttributionState.mediaSource = String.valueOf(this.conversionData.get(s_2.m(-7218124297573L)));
        }

        // This entry is written on every call: from the data when the key exists (String.valueOf
        // turns a null value into the text null), else with a fixed value.
        if (this.conversionData.containsKey(s_2.m(-7269663905125L))) {
            AttributionState.params.put(s_2.m(-7325498479973L), String.valueOf(this.conversionData.get(s_2.m(-7372743120229L))));
        } else {
            AttributionState.params.put(s_2.m(-7428577695077L), s_2.m(-7475822335333L));
        }

        Tools.log(s_2.m(-7510182073701L) + AttributionState.params);
        // Each entry becomes key=value& in insertion order, with no URL encoding, so the query
        // ends with an ampersand; for example, {t1=a, t2=b} gives the fixed prefix followed by
        // t1=a&t2=b&.
        String url = s_2.m(-7656210961765L);
        Iterator<String> keys = AttributionState.params.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = AttributionState.params.get(key);
            url = url + key + "=" + value + "&";
        }

        Tools.log(s_2.m(-7664800896357L) + url);
        RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
        // Built on the config's own offer URL, as loadOffer does, so a second build adds no second query.
        if (AttributionState.offerBaseUrl == null) {
            AttributionState.offerBaseUrl = remoteConfig.getOfferUrl();
        }
        // The identifiers are appended between fixed separators, and a null one appears as null.
        // Unlike loadOffer, this build also appends adset.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder
                .append(AttributionState.offerBaseUrl)
                .append(url)
                .append(s_2.m(-7797944882533L))
                .append(AttributionState.appsFlyerId)
                .append(s_2.m(-8016988214629L))
                .append(AttributionState.adset)
                .append(s_2.m(-8081412724069L))
                .append(AttributionState.mediaSource)
                .append(s_2.m(-8141542266213L))
                .append(AttributionState.campaign)
                .append(s_2.m(-8214556710245L))
                .append(AttributionState.usingDefaults)
                .append(s_2.m(-8261801350501L));
        // Overwrites the config's offer URL; later getOfferUrl reads return this extended value,
        // which is why the base is kept in offerBaseUrl.
        remoteConfig.setOfferUrl(urlBuilder.toString());
        Tools.log(s_2.m(-8304751023461L) + remoteConfig.getOfferUrl());

        String offerUrl = remoteConfig.getOfferUrl();
        // The URL is emitted only when it contains a fixed marker and the query is non-empty;
        // otherwise null is emitted. Either value replaces the single replayed one.
        if (offerUrl != null && StringsKt.contains(offerUrl, s_2.m(-8403535271269L), false) && url.length() > 0) {
            kotlinx.coroutines.flow.SharedFlowImpl offerUrlFlow = AttributionState.offerUrlFlow;
            String currentUrl = remoteConfig.getOfferUrl();
            offerUrlFlow.tryEmit(currentUrl);
        } else {
            AttributionState.offerUrlFlow.tryEmit(null);
        }
        return Unit.INSTANCE;
    }

    /**
     * The map is stored as given and read only when invoke runs.
     */
    public ConversionDataHandler(Map<String, ? extends Object> conversionData) {
        super(0);
        this.conversionData = (Map<String, Object>) conversionData;
    }
}
