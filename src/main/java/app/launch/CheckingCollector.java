package app.launch;

import app.startup.AttributionState;

import base.Unit;

import com.google.firebase.messaging.StringDecoder;

import common.Utils;

import coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CheckingCollector<T> implements FlowCollector {
    public static final CheckingCollector INSTANCE = new CheckingCollector<>();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String offerUrl = (String) value;
        Utils.log(StringDecoder.decode(-603874661733L) + offerUrl);
        if (offerUrl != null) {
            AttributionState.pendingFlow.tryEmit(StringDecoder.decode(-694068974949L));
        }
        return Unit.INSTANCE;
    }
}
