package app.launch;

import kotlin.Unit;

import com.google.firebase.messaging.s_2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "air.com.littlebigsnake.littlebigsnak.MainActivity$checking$2$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class OfferUrlLambda extends SuspendLambda implements Function2<Object, Object, Object> {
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
        ResultKt.throwOnFailure(result);
        return s_2.m(-2579240293L);
    }
}
