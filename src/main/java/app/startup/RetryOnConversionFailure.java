/*
 * Singleton no-argument function that OfferAttribution runs through conversionFailChannel after a
 * conversion-data failure; invoking it builds the fallback offer URL through loadOffer and returns
 * Unit.
 */
package app.startup;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RetryOnConversionFailure extends Lambda implements Function0 {
    public static final RetryOnConversionFailure INSTANCE = new RetryOnConversionFailure();

    @Override
    public final Object invoke() {
        OfferAttribution.loadOffer(OfferAttribution.INSTANCE);
        return Unit.INSTANCE;
    }

    public RetryOnConversionFailure() {
        super(0);
    }
}
