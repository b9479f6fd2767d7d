/*
 * Singleton no-argument function that OfferAttribution runs through attributionFailChannel after
 * an attribution failure; invoking it builds the fallback offer URL through loadOffer and returns
 * Unit.
 */
package app.startup;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RetryOnAttributionFailure extends Lambda implements Function0 {
    public static final RetryOnAttributionFailure INSTANCE = new RetryOnAttributionFailure();

    @Override
    public final Object invoke() {
        OfferAttribution.loadOffer(OfferAttribution.INSTANCE);
        return Unit.INSTANCE;
    }

    public RetryOnAttributionFailure() {
        super(0);
    }
}
