package app.launch;

import air.com.littlebigsnake.littlebigsnak.MainActivity;
import air.com.littlebigsnake.littlebigsnak.R;
import air.com.littlebigsnake.littlebigsnak.util.network.RemoteConfig;

import app.startup.AttributionState;
import app.startup.LocalStore;

import base.Unit;

import com.google.firebase.messaging.StringDecoder;

import common.Utils;

import coroutines.Continuation;

import flows.FlowUtils;

import intrinsics.CoroutineSingletons;

import keys.StoreKey;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlowImpl;

import runtime.Checks;

import suspending.ContinuationImpl;
import suspending.DebugMetadata;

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
                                        throw new IllegalStateException(StringDecoder.decode(-1767810798949L));
                                    }
                                    Utils.throwOnFailure(result);
                                    break openGame;
                                }
                                companion = emitContinuation.companion;
                                Utils.throwOnFailure(result);
                                break openWebView;
                            }
                            Utils.throwOnFailure(result);
                            break storeUrl;
                        }
                        Utils.throwOnFailure(result);
                    } else {
                        Utils.throwOnFailure(result);
                        if (!Checks.areEqual(value, StringDecoder.decode(-1574537270629L))
                                || !Checks.areEqual(RemoteConfig.INSTANCE.isDisplayOffer(), Boolean.TRUE)) {
                            Utils.log(StringDecoder.decode(-1711976224101L));
                            LocalStore.Entry stateKey = StoreKey.State.INSTANCE;
                            OfferFallbackLambda fallback = new OfferFallbackLambda(null);
                            emitContinuation.label = 4;
                            if (stateKey.update(fallback, emitContinuation) == suspended) {
                                return suspended;
                            }
                            break openGame;
                        }
                        Utils.log(StringDecoder.decode(-1591717139813L));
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
                result = FlowUtils.first(offerUrlFlow, emitContinuation);
                if (result == suspended) {
                    return suspended;
                }
            }
            Checks.checkNotNull(result);
            String offerUrl = (String) result;
            MainActivity.webViewUrl = offerUrl;
            String message = StringDecoder.decode(-1651846681957L);
            Utils.log(message + MainActivity.webViewUrl);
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
