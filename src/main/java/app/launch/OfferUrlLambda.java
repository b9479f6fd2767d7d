package app.launch;

import base.Unit;

import com.google.firebase.messaging.StringDecoder;

import common.Utils;

import coroutines.Continuation;

import functions.Function2;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(c = "air.com.littlebigsnake.littlebigsnak.MainActivity$checking$2$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class OfferUrlLambda extends SuspendLambda implements Function2 {
    public OfferUrlLambda(Continuation<? super OfferUrlLambda> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OfferUrlLambda((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return new OfferUrlLambda((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Utils.throwOnFailure(result);
        return StringDecoder.decode(-917407274341L);
    }
}
