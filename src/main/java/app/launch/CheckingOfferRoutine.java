package app.launch;

import app.startup.AttributionState;

import kotlin.Unit;

import com.google.firebase.messaging.s_2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.SharedFlowImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "air.com.littlebigsnake.littlebigsnak.MainActivity$checking$2", f = "MainActivity.kt", l = 177, m = "invokeSuspend")
public final class CheckingOfferRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public CheckingOfferRoutine(Continuation<? super CheckingOfferRoutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CheckingOfferRoutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        new CheckingOfferRoutine((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(s_2.m(-1973969229157L));
            }
            ResultKt.throwOnFailure(result);
            // Collecting never completes normally
            throw new KotlinNothingValueException();
        }
        ResultKt.throwOnFailure(result);
        SharedFlowImpl pendingFlow = AttributionState.pendingFlow;
        OfferCollector collector = OfferCollector.INSTANCE;
        this.label = 1;
        pendingFlow.collect(collector, this);
        return suspended;
    }
}
