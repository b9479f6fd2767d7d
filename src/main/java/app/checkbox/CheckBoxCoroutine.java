/*
 * Collects the check box's checkedFlow and calls onCheckedChange with each value, written as a
 * suspend lambda's state machine. create builds a fresh instance for a new continuation, and
 * invoke starts that instance's invokeSuspend with Unit. In invokeSuspend, label 0 starts the
 * collection and label 1 means it has already begun.
 */
package app.checkbox;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/** The check box's collector: every value of checkedFlow goes to its onCheckedChange. */
public final class CheckBoxCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckBoxModel checkBox;
    public int label;

    public CheckBoxCoroutine(CheckBoxModel checkBox, Continuation<?> continuation) {
        // Arity 2: the receiver scope and the continuation.
        super(2, (Continuation) continuation);
        this.checkBox = checkBox;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new CheckBoxCoroutine(checkBox, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CheckBoxCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in on resumption is rethrown before any state is touched.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // Set before collecting, so a resumption after suspension skips collect and reaches
            // the throw.
            label = 1;
            // The continuation is unused: the value goes straight to onCheckedChange and the
            // collector never suspends.
            FlowCollector<Boolean> collector = (checked, continuation) -> checkBox.onCheckedChange.invoke(checked);
            if (checkBox.checkedFlow.collect(collector, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        // A state flow's collect never returns.
        throw new KotlinNothingValueException();
    }
}
