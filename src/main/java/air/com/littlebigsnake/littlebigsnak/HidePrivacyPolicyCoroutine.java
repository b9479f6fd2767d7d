package air.com.littlebigsnake.littlebigsnak;

import android.view.View;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

@DebugMetadata(c = "air.com.littlebigsnake.littlebigsnak.MainActivity$Companion$hidePrivacyPolicy$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class HidePrivacyPolicyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HidePrivacyPolicyCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public HidePrivacyPolicyCoroutine(Continuation<? super HidePrivacyPolicyCoroutine> completion) {
        // Arity 2 matches invoke, which takes the scope and the completion.
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new HidePrivacyPolicyCoroutine((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // getBinding throws if MainActivity.onCreate has not stored the binding yet. An INVISIBLE
        // view still keeps its layout space.
        MainActivity.companion.getClass();
        MainActivity.Companion.getBinding().webView.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }
}
