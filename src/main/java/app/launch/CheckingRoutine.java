package app.launch;

import app.startup.AttributionState;

import base.Unit;

import com.google.firebase.messaging.StringDecoder;

import common.Utils;

import coroutines.Continuation;

import errors.NothingValueException;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.SharedFlowImpl;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(c = "air.com.littlebigsnake.littlebigsnak.MainActivity$checking$1", f = "MainActivity.kt", l = 170, m = "invokeSuspend")
public final class CheckingRoutine extends SuspendLambda implements Function2 {
    public int label;

    public CheckingRoutine(Continuation<? super CheckingRoutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CheckingRoutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        new CheckingRoutine((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(-711248844133L));
            }
            Utils.throwOnFailure(result);
            // Collecting never completes normally
            throw new NothingValueException();
        }
        Utils.throwOnFailure(result);
        SharedFlowImpl offerUrlFlow = AttributionState.offerUrlFlow;
        CheckingCollector collector = CheckingCollector.INSTANCE;
        this.label = 1;
        SharedFlowImpl.collect$suspendImpl(offerUrlFlow, collector, this);
        return suspended;
    }
}
