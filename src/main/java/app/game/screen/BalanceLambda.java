/*
 * A suspend lambda that resumes with the captured long, boxed as a Long, whatever its input. Each
 * invoke builds a fresh copy through create and runs invokeSuspend on that copy.
 */
package app.game.screen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "air.com.littlebigsnake.littlebigsnak.game.screens.GameScreen$updateBalance$1$1$2", f = "GameScreen.kt", l = {}, m = "invokeSuspend")
public final class BalanceLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long value;

    public BalanceLambda(long value, Continuation<? super BalanceLambda> continuation) {
        super(2, (Continuation) continuation);
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BalanceLambda(this.value, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to Long, but create does not keep it, so only the captured
        // value reaches the result.
        return ((BalanceLambda) (Object) create((Long) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in on resume is rethrown here before any value is produced.
        ResultKt.throwOnFailure(obj);
        return new Long(this.value);
    }
}
