package app.launch;

import base.Unit;

import com.google.firebase.messaging.StringDecoder;

import common.Utils;

import coroutines.Continuation;

import functions.Function2;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(c = "air.com.littlebigsnake.littlebigsnak.MainActivity$checking$2$1$3", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class OfferFallbackLambda extends SuspendLambda implements Function2 {
    public OfferFallbackLambda(Continuation<? super OfferFallbackLambda> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OfferFallbackLambda((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return new OfferFallbackLambda((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Utils.throwOnFailure(result);
        return StringDecoder.decode(-1351198971237L);
    }
}
