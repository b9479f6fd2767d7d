package app.launch;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "air.com.littlebigsnake.littlebigsnak.MainActivity$initServices$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class InitServicesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $text;

    public InitServicesLambda(String text, Continuation<? super InitServicesLambda> continuation) {
        super(2, (Continuation) continuation);
        this.$text = text;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitServicesLambda(this.$text, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((InitServicesLambda) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String text = this.$text;
        return text;
    }
}
