package app.launch;

import kotlin.Unit;

import com.google.firebase.messaging.s_2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "air.com.littlebigsnake.littlebigsnak.MainActivity$checking$2$1$3", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class OfferFallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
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
        ResultKt.throwOnFailure(result);
        return s_2.m(-144313161061L);
    }
}
