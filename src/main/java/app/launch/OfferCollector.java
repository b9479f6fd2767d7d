package app.launch;

import air.com.littlebigsnake.littlebigsnak.MainActivity;
import air.com.littlebigsnake.littlebigsnak.R;
import air.com.littlebigsnake.littlebigsnak.util.network.RemoteConfig;

import app.startup.AttributionState;
import app.startup.LocalStore;

import kotlin.Unit;

import com.google.firebase.messaging.s_2;

import common.Tools;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import keys.StoreKey;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlowImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class OfferCollector<T> implements FlowCollector {
    public static final OfferCollector INSTANCE = new OfferCollector<>();

    public final Object emit(String value, Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "air.com.littlebigsnake.littlebigsnak.MainActivity$checking$2$1", f = "MainActivity.kt", l = {181,
                182, 183, 189}, m = "emit")
        final class EmitContinuation extends ContinuationImpl {
            public MainActivity.Companion companion;
            public Object result;
            public int label;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= Integer.MIN_VALUE;
                return OfferCollector.this.emit(null, this);
            }
        }
        EmitContinuation emitContinuation;
        resolveContinuation: {
            // A resumed continuation carries the sign bit in its label
            if (EmitContinuation.class.isInstance(continuation)) {
                emitContinuation = (EmitContinuation) (Object) continuation;
                int currentLabel = emitContinuation.label;
                if ((currentLabel & Integer.MIN_VALUE) != 0) {
                    emitContinuation.label = currentLabel - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            emitContinuation = new EmitContinuation(continuation);
        }
        Object result = emitContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = emitContinuation.label;
        SharedFlowImpl destinationFlow;
        Integer destination;
        openGame: {
            MainActivity.Companion companion;
            openWebView: {
                storeUrl: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    if (label != 4) {
                                        throw new IllegalStateException(s_2.m(-1767810798949L));
                                    }
                                    ResultKt.throwOnFailure(result);
                                    break openGame;
                                }
                                companion = emitContinuation.companion;
                                ResultKt.throwOnFailure(result);
                                break openWebView;
                            }
                            ResultKt.throwOnFailure(result);
                            break storeUrl;
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        if (!Intrinsics.areEqual(value, s_2.m(-1574537270629L))
                                || !Intrinsics.areEqual(RemoteConfig.INSTANCE.isDisplayOffer(), Boolean.TRUE)) {
                            Tools.log(s_2.m(-1711976224101L));
                            LocalStore.Entry stateKey = StoreKey.State.INSTANCE;
                            OfferFallbackLambda fallback = new OfferFallbackLambda(null);
                            emitContinuation.label = 4;
                            if (stateKey.update(fallback, emitContinuation) == suspended) {
                                return suspended;
                            }
                            break openGame;
                        }
                        Tools.log(s_2.m(-1591717139813L));
                        LocalStore.Entry stateKey = StoreKey.State.INSTANCE;
                        OfferUrlLambda offerState = new OfferUrlLambda(null);
                        emitContinuation.label = 1;
                        if (stateKey.update(offerState, emitContinuation) == suspended) {
                            return suspended;
                        }
                    }
                    LocalStore.Entry urlKey = StoreKey.Url.INSTANCE;
                    OfferFetchRoutine fetch = new OfferFetchRoutine(null);
                    emitContinuation.label = 2;
                    if (urlKey.update(fetch, emitContinuation) == suspended) {
                        return suspended;
                    }
                }
                companion = MainActivity.companion;
                SharedFlowImpl offerUrlFlow = AttributionState.offerUrlFlow;
                emitContinuation.companion = companion;
                emitContinuation.label = 3;
                result = FlowKt.first(offerUrlFlow, emitContinuation);
                if (result == suspended) {
                    return suspended;
                }
            }
            Intrinsics.checkNotNull(result);
            String offerUrl = (String) result;
            MainActivity.webViewUrl = offerUrl;
            Tools.log(s_2.m(-1651846681957L) + MainActivity.webViewUrl);
            destinationFlow = MainActivity.orientationFlow;
            destination = new Integer(R.id.webViewFragment);
            destinationFlow.tryEmit(destination);
            return Unit.INSTANCE;
        }
        destinationFlow = MainActivity.orientationFlow;
        destination = new Integer(R.id.gameFragment);
        destinationFlow.tryEmit(destination);
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return emit((String) value, continuation);
    }
}
