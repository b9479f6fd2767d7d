package app.launch;

import app.startup.AttributionState;

import base.Unit;

import com.google.firebase.messaging.StringDecoder;

import common.Utils;

import coroutines.Continuation;

import flows.FlowUtils;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.SharedFlowImpl;

import runtime.Checks;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(c = "air.com.littlebigsnake.littlebigsnak.MainActivity$checking$2$1$2", f = "MainActivity.kt", l = 182, m = "invokeSuspend")
public final class OfferFetchRoutine extends SuspendLambda implements Function2 {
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
                throw new IllegalStateException(StringDecoder.decode(-1145040541029L));
            }
            Utils.throwOnFailure(result);
        } else {
            Utils.throwOnFailure(result);
            SharedFlowImpl offerUrlFlow = AttributionState.offerUrlFlow;
            this.label = 1;
            result = FlowUtils.first(offerUrlFlow, this);
            if (result == suspended) {
                return suspended;
            }
        }
        Checks.checkNotNull(result);
        return result;
    }
}
