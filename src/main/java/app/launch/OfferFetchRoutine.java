package app.launch;

import app.startup.AttributionState;

import kotlin.Unit;

import com.google.firebase.messaging.s_2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.SharedFlowImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "air.com.littlebigsnake.littlebigsnak.MainActivity$checking$2$1$2", f = "MainActivity.kt", l = 182, m = "invokeSuspend")
public final class OfferFetchRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public OfferFetchRoutine(Continuation<? super OfferFetchRoutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OfferFetchRoutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return new OfferFetchRoutine((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(s_2.m(-1145040541029L));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            SharedFlowImpl offerUrlFlow = AttributionState.offerUrlFlow;
            this.label = 1;
            result = FlowKt.first(offerUrlFlow, this);
            if (result == suspended) {
                return suspended;
            }
        }
        Intrinsics.checkNotNull(result);
        return result;
    }
}
