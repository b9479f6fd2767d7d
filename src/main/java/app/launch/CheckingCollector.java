package app.launch;

import app.startup.AttributionState;

import kotlin.Unit;

import com.google.firebase.messaging.s_2;

import common.Tools;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CheckingCollector<T> implements FlowCollector {
    public static final CheckingCollector INSTANCE = new CheckingCollector<>();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String offerUrl = (String) value;
        Tools.log(s_2.m(-603874661733L) + offerUrl);
        if (offerUrl != null) {
            AttributionState.pendingFlow.tryEmit(s_2.m(-1574537270629L));
        }
        return Unit.INSTANCE;
    }
}
