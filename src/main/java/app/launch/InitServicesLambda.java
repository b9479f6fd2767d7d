package app.launch;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "air.com.littlebigsnake.littlebigsnak.MainActivity$initServices$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class InitServicesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String id;

    public InitServicesLambda(String id, Continuation<? super InitServicesLambda> continuation) {
        super(2, (Continuation) continuation);
        this.id = id;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitServicesLambda(this.id, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((InitServicesLambda) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.id;
    }
}
